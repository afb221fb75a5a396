package app.deposit.ui;

/**
 * One quick amount chip: the amount as shown and typed, and whether it is chosen.
 */
public class AmountItem {
    public String amount;
    public boolean selected;

    public AmountItem(String amount, boolean selected) {
        this.amount = amount;
        this.selected = selected;
    }
}
