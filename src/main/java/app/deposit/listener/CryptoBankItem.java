/*
 * Builds CryptoBankItem values from a JSON array of bank objects, reading each field with opt
 * getters so that missing keys become empty strings or zero. parseList marks only the item from
 * array index 0 as selected, and the adapter highlights that flag.
 */
package app.deposit.listener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CryptoBankItem {
    public int bankId, minAmount, maxAmount;
    public String bankName, bankCode, imageUrl, promoRate,network,fxRate;
    public boolean selected = false;
    public JSONArray bankAccounts;
    public static ArrayList<CryptoBankItem> parseList(JSONArray array) {
        int len = array.length();
        ArrayList<CryptoBankItem> list = new ArrayList<>(len);

        for (int i = 0; i < len; i++) {
            JSONObject bankObj = array.optJSONObject(i);
            // Entries that are not JSON objects are skipped; if index 0 is one of them, nothing is
            // selected, so [5, {..}, {..}] gives two unselected items.
            if (bankObj == null) continue;

            boolean selected = i == 0;
            list.add(CryptoBankItem.fromJsonObject(selected, bankObj));
        }
        return list;
    }

    public static CryptoBankItem fromJsonObject(boolean selected, JSONObject bankObject) {
        CryptoBankItem bank = new CryptoBankItem();
        bank.selected = selected;
        bank.network=bankObject.optString("network", "");
        bank.fxRate=bankObject.optString("fx_rate", "");
        bankObject.optBoolean("is_crypto", false);
        bank.bankCode = bankObject.optString("bank_code", "");
        bank.bankName = bankObject.optString("bank_name", "");
        bank.imageUrl = bankObject.optString("img", "");
        bank.minAmount = bankObject.optInt("min_amount", 0);
        bank.maxAmount = bankObject.optInt("max_amount", 0);
        bank.bankId = bankObject.optInt("id", 0);

        bankObject.optString("promo_rate", "");
        String display = bankObject.optString("promo_rate_display", "");
        // The text null in any letter case counts as no promo, so promoRate is never null.
        bank.promoRate = (!display.equalsIgnoreCase("null")) ? display : "";
        // optJSONArray returns null when the key is missing or not an array, so bankAccounts may
        // be null.
        bank.bankAccounts=bankObject.optJSONArray("bank_accounts");

        return bank;
    }

    @Override
    public String toString() {
        return bankName;
    }
}
