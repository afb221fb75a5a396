package app.core.adapters;

/**
 * One collected reward, a row of RewardBoxDialog's list.
 */
public class RewardEntry {
    public String dateTime;
    public String amount;

    public RewardEntry(String dateTime, String amount) {
        this.dateTime = dateTime;
        this.amount = amount;
    }
}
