package app.deposit.bank;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.util.StringUtils;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final BankDepositFragment fragment;

    public TimeSetListener(BankDepositFragment bankDepositFragment) {
        this.fragment = bankDepositFragment;
    }

    /**
     * The hour is 0–23 because the picker is created in 24-hour mode.
     */
    @Override
    public void onTimeSet(TimePicker timePicker, int i, int i2) {
        BankDepositFragment bankDepositFragment = this.fragment;
        String valueOf = String.valueOf(i);
        String valueOf2 = String.valueOf(i2);
        // Zero-pad hour and minute to two digits
        String concat = StringUtils.joinParts(i < 10 ? StringUtils.concatInt("0", i) : valueOf, ":", i2 < 10 ? StringUtils.concatInt("0", i2) : valueOf2);
        StringBuilder sb = new StringBuilder();
        // The time is appended after the date text already in selectedDate, separated by one
        // space.
        sb.append(bankDepositFragment.selectedDate);
        sb.append(" ");
        sb.append(concat);
        bankDepositFragment.selectedDate = sb.toString();
        bankDepositFragment.binding.dateTimeText.setText(bankDepositFragment.selectedDate);
    }
}
