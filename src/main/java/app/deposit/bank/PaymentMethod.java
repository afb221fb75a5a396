/*
 * Plain holder for a payment method. toString returns the label, so widgets that render items with
 * toString show it.
 */
package app.deposit.bank;

import org.json.JSONArray;

public class PaymentMethod {
    public String code;
    public String label;
    public String type;
    public JSONArray accounts;


    @Override
    public String toString() {
        return label;
    }
}
