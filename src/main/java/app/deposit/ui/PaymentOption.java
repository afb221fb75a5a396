/*
 * Spinner entry holding a label, a code and optional JSON details; toString returns the label, so
 * views that draw items by toString show it.
 */
package app.deposit.ui;

import org.json.JSONObject;

public class PaymentOption {
    public String label;
    public String code;
    public JSONObject details;

    public PaymentOption(String label, String code, JSONObject details) {
        this.label = label;
        this.code = code;
        this.details = details;
    }

    @Override
    public String toString() {
        return label;
    }
}
