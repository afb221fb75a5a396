package com.ixvevel.lg.Withdraw;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of a withdrawal to a bank card.
 */
public class WithdrawSubmitData {
    @SerializedName("bank_card_id")
    public int cardId;
    public double amount;

    public WithdrawSubmitData(int cardId, double amount) {
        this.cardId = cardId;
        this.amount = amount;
    }
}
