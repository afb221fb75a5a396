package app.wallet.ui;

/**
 * One wallet of the wallet grid: the main wallet or a platform wallet, with the flags that mark
 * it as the transfer's source or target.
 */
public class WalletItem {
    public String walletCode;
    public String imageUrl;
    public String name;
    public String balance;
    public boolean isFromSelected;
    public boolean isToSelected;
}
