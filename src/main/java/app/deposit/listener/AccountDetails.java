/*
 * Plain holder for account fields and a JSON array of accounts; toString returns only the account
 * name.
 */
package app.deposit.listener;

import org.json.JSONArray;

public class AccountDetails {

    public String accountName, accountNumber, accountId, code;
    public JSONArray accounts;

    @Override
    public String toString() {
        return this.accountName;
    }

}
