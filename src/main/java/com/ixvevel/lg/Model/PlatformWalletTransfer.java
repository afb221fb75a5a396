package com.ixvevel.lg.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body moving money between the main wallet and a platform wallet.
 */
public class PlatformWalletTransfer {
    @SerializedName("from_wallet")
    public String fromWallet;
    @SerializedName("to_wallet")
    public String toWallet;
    @SerializedName("is_auto")
    public boolean isAuto;

    public PlatformWalletTransfer(String fromWallet, String toWallet, boolean isAuto) {
        this.fromWallet = fromWallet;
        this.toWallet = toWallet;
        this.isAuto = isAuto;
    }
}
