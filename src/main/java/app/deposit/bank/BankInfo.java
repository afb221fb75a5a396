/*
 * Bank entry for the deposit screen, built from a JSON array by parseList. toString returns the
 * bank name, so widgets that render items with toString show that name.
 */
package app.deposit.bank;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BankInfo {
    public String bankCode;
    public String bankName;
    public String imageUrl;
    public int minAmount;
    public int maxAmount;
    public JSONArray bankAccounts;
    public int bankId;
    public String promoRate;
    public boolean defaultSelected;

    public BankInfo() {
        defaultSelected=false;
    }

    /**
     * Missing keys fall back to "" or 0, and elements that are not objects are skipped. Only JSON
     * index 0 is flagged defaultSelected, so if element 0 is not an object, no bank in the result
     * is the default.
     */
    public static ArrayList<BankInfo> parseList(JSONArray banks) {
        ArrayList<BankInfo> bankList = new ArrayList<>(banks.length());
        for (int i = 0; i< banks.length(); i++) {
            JSONObject bankObj = banks.optJSONObject(i);
            if (bankObj != null) {
                BankInfo bank = new BankInfo();
                bank.defaultSelected = i == 0;
                bank.bankCode = bankObj.optString("bank_code", "");
                bank.bankName = bankObj.optString("bank_name", "");
                bank.imageUrl = bankObj.optString("img", "");
                bank.minAmount = bankObj.optInt("min_amount", 0);
                bank.maxAmount = bankObj.optInt("max_amount", 0);
                bank.bankId = bankObj.optInt("id", 0);
                bankObj.optString("promo_rate", "");
                String promoRateDisplay = bankObj.optString("promo_rate_display", "");
                // A promo display of "null" in any letter case becomes "", which the list adapter
                // treats as no promo badge.
                bank.promoRate = "null".equalsIgnoreCase(promoRateDisplay)?"":promoRateDisplay;
                // optJSONArray yields null when the key is absent or is not an array, so
                // bankAccounts may be null.
                bank.bankAccounts = bankObj.optJSONArray("bank_accounts");
                bankList.add(bank);
            }
        }
        return bankList;
    }

    @Override
    public String toString() {
        return bankName;
    }
}
