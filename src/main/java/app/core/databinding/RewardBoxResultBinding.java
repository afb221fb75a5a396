/*
 * Holds the views of the reward box result dialog in final public fields: the root, the dialog
 * background, the close image, a title text, a list of collected rewards and two further texts.
 * All are set once by the constructor and never reassigned.
 */
package app.core.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class RewardBoxResultBinding {
    public final RelativeLayout rootView;
    public final LinearLayout dialogBackground;
    public final ImageView dialogCloseButton;
    public final TextView dialogTitleTV;
    /**
     * This is a ListView rather than the RecyclerView used in other bindings here, so the caller
     * fills it through a ListAdapter.
     */
    public final ListView rewardCollectedLV;
    public final TextView text1;
    public final TextView text2;

    /**
     * Views of dialog_reward_box_result. The guidelines, headerLayout and topBar are accepted but
     * not stored, so this object cannot reach them. dialogTitleTV, text1 and text2 share a type,
     * so their order must match the caller's.
     */
    public RewardBoxResultBinding(RelativeLayout rootView,
                             LinearLayout dialogBackground,
                             ImageView dialogCloseButton,
                             TextView dialogTitleTV,
                             Guideline guideline1,
                             Guideline guideline2,
                             Guideline guideline3,
                             LinearLayout headerLayout,
                             ListView rewardCollectedLV,
                             TextView text1,
                             TextView text2,
                             ConstraintLayout topBar) {
        // No argument is checked. A null passed in stays in its field, and the first view call on
        // it throws NullPointerException.
        this.rootView = rootView;
        this.dialogBackground = dialogBackground;
        this.dialogCloseButton = dialogCloseButton;
        this.dialogTitleTV = dialogTitleTV;
        this.rewardCollectedLV = rewardCollectedLV;
        this.text1 = text1;
        this.text2 = text2;
    }
}
