/*
 * Holds an option's id, label and code; toString returns the label, so the option shows by name.
 */
package app.wallet.ui;

public class SelectableOption {
    public int id;
    public String label;
    public String code;

    public SelectableOption(int id, String label, String img, String minDeposit, String maxDeposit, String minWithdrawal, String maxWithdrawal, String code) {
        this.id = id;
        this.label = label;
        this.code =code;
    }

    @Override
    public String toString() {
        return label;
    }
}
