/*
 * Converts a JSON array of bank objects into BankItem values, with missing keys becoming empty
 * strings or zero. parseList marks only the item from array index 0 as selected.
 */
package app.deposit.ui;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BankItem {
    public int bankId, minAmount, maxAmount;
    public String bankName, bankCode, imageUrl, promoRate;
    public boolean selected = false;

    public static ArrayList<BankItem> parseList(JSONArray array) {
        int len = array.length();
        ArrayList<BankItem> list = new ArrayList<>(len);

        for (int i = 0; i < len; i++) {
            JSONObject bankObj = array.optJSONObject(i);
            // Non-object entries are skipped; when index 0 is one of them, no item in the result
            // is selected.
            if (bankObj == null) continue;

            boolean selected = i == 0;
            list.add(BankItem.fromJsonObject(selected, bankObj));
        }
        return list;
    }

    public static BankItem fromJsonObject(boolean selected, JSONObject bankObject) {
        BankItem bank = new BankItem();
        bank.selected = selected;
        bank.bankCode = bankObject.optString("bank_code", "");
        bank.bankName = bankObject.optString("bank_name", "");
        bank.imageUrl = bankObject.optString("img", "");
        bank.minAmount = bankObject.optInt("min_amount", 0);
        bank.maxAmount = bankObject.optInt("max_amount", 0);
        bank.bankId = bankObject.optInt("id", 0);

        bankObject.optString("promo_rate", "");
        String display = bankObject.optString("promo_rate_display", "");
        // The text null in any case is treated as no promo, so promoRate is always a non-null
        // string, which the adapter needs for isEmpty.
        bank.promoRate = (!display.equalsIgnoreCase("null")) ? display : "";

        return bank;
    }
}
