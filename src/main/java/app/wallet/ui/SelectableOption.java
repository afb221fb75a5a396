package app.wallet.ui;

public class SelectableOption {
    public int id;
    public String label;
    public String code;

    public SelectableOption(int id, String label, String username, String currency_code, String wallet_code, String img, String balance, String code) {
        this.id = id;
        this.label = label;
        this.code =code;
    }

    /**
     * Anything that shows this object through toString displays the label.
     */
    @Override
    public String toString() {
        return label;
    }
}
