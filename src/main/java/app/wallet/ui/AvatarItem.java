/*
 * Pairs an avatar drawable resource id with whether it is the chosen avatar.
 */
package app.wallet.ui;

public class AvatarItem {

    public AvatarItem(int imageRes, boolean selected){
        this.imageRes = imageRes;
        this.selected = selected;
    }

    public int imageRes = 999999;
    public boolean selected;
}
