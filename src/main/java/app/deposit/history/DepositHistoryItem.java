package app.deposit.history;

/**
 * One row of the deposit history.
 */
public class DepositHistoryItem {
    public String date, referenceNo, paymentMethod, currency, amount, status, remark, fromWallet, toWallet, promotionName;
}
