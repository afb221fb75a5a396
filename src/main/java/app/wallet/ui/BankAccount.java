/*
 * Models a bank card or account and builds lists of them from JSON arrays. parseList walks the
 * array, skips entries that are not objects and turns each of the rest into a BankAccount through
 * parseOne. Depending on its flags, it either marks the first entry selected or puts a "Select
 * Bank" placeholder in front. parseOne reads the account fields from the top level and the bank
 * details from either a nested "bank" object or flat "bank_*" keys.
 */
package app.wallet.ui;

import app.core.AppUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BankAccount {
    public int id = 0;
    public boolean selected = false;
    public String bankName;
    public String accountName;
    public String accountNumber;

//For QR Code
    public String qrCode;

    // Account number to be displayed.
    public String displayNumber;
    public int bankId = 0;
    public String bankImageUrl;
    public String minWithdrawal;
    public String maxWithdrawal;


    public BankAccount() {

    }

    public static ArrayList<BankAccount> parseList(JSONArray jsonArray, boolean selectFirst,
                                                   boolean isRebate) {
        // The capacity covers the parsed entries; the placeholder can push the list one past it,
        // which ArrayList absorbs by growing.
        ArrayList<BankAccount> arrayList = new ArrayList<>(jsonArray.length());
        if (selectFirst) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.optJSONObject(i);
                if (json == null) {
                    continue;
                }
                // Selection is tied to raw index 0, so if element 0 is not an object, no entry
                // comes back selected.
                arrayList.add(parseOne(json, i == 0));
            }

        } else {
            // The placeholder goes first only when selectFirst and isRebate are both false: a JSON
            // array of two cards then yields three items, with the placeholder at index 0.
            if (!isRebate) {
                //Common default Item, for default select prompt.
                BankAccount defaultItem = new BankAccount();
                defaultItem.selected = false;
                defaultItem.id = 0;
                defaultItem.accountName = "Select Bank";
                defaultItem.accountNumber = "";
                defaultItem.qrCode = "";
                defaultItem.displayNumber = "";
                defaultItem.bankId = 0;
                defaultItem.bankName = "";
                defaultItem.bankImageUrl = "";
                defaultItem.minWithdrawal = "0.00";
                defaultItem.maxWithdrawal = "0.00";
                arrayList.add(defaultItem);
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.optJSONObject(i);
                if (json == null) {
                    continue;
                }
                arrayList.add(parseOne(json, false));
            }
        }

        return arrayList;
    }

    public static BankAccount parseOne(JSONObject cardJSONObj, boolean selected) {
        BankAccount item = new BankAccount();
        item.selected = selected;
        item.id = cardJSONObj.optInt("id", 0);
        item.accountName = cardJSONObj.optString("bank_account_name", "");
        item.accountNumber = cardJSONObj.optString("bank_account_number", "");
        item.qrCode = AppUtils.OptStringOrNull(cardJSONObj, "qr_code");
        // displayNumber starts as a copy of the full account number.
        item.displayNumber = item.accountNumber;

        JSONObject bankJSONObj = cardJSONObj.optJSONObject("bank");
        // A nested "bank" object wins; the flat keys are read only when "bank" is absent or is not
        // an object.
        boolean isNotNewObject = bankJSONObj != null;
        if (isNotNewObject) {
            // Bank details in a nested "bank" object
            item.bankId = bankJSONObj.optInt("id", 0);
            item.bankName = bankJSONObj.optString("name", "");
            item.bankImageUrl = bankJSONObj.optString("img", "");
            item.minWithdrawal = bankJSONObj.optString("min_withdrawal", "0.00");
            item.maxWithdrawal = bankJSONObj.optString("max_withdrawal", "0.00");
            bankJSONObj.optString("max_deposit", "0.00");
            bankJSONObj.optString("min_deposit", "0.00");
            bankJSONObj.optString("prefix", "");
        } else {
            // Bank details as flat "bank_*" fields
            item.bankId = cardJSONObj.optInt("bank_id", 0);
            item.bankName = cardJSONObj.optString("bank_name", "");
            item.bankImageUrl = cardJSONObj.optString("bank_img", "");
            item.minWithdrawal = cardJSONObj.optString("bank_min_withdrawal", "0.00");
            item.maxWithdrawal = cardJSONObj.optString("bank_max_withdrawal", "0.00");
            cardJSONObj.optString("bank_max_deposit", "0.00");
            cardJSONObj.optString("bank_min_deposit", "0.00");
        }

        return item;
    }

    @Override
    public String toString() {
        // The placeholder therefore renders as "Select Bank" wherever an item is shown through
        // toString.
        return this.accountName;
    }
}
