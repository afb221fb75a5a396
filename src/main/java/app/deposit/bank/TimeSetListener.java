/*
 * Finishes the deposit date-time text when a time is picked. The hour and minute are formatted as
 * HH:mm and appended, after a space, to the fragment's selectedDate, and the result is shown in
 * dateTimeText.
 */
package app.deposit.bank;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.util.StringUtils;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final BankDepositFragment fragment;

    public TimeSetListener(BankDepositFragment bankDepositFragment) {
        this.fragment = bankDepositFragment;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        BankDepositFragment bankDepositFragment = this.fragment;
        String hourText = String.valueOf(hourOfDay);
        String minuteText = String.valueOf(minute);
        // Zero-pad hour and minute to two digits
        String time = StringUtils.joinParts(hourOfDay < 10 ? StringUtils.concatInt("0", hourOfDay) : hourText, ":", minute < 10 ? StringUtils.concatInt("0", minute) : minuteText);
        StringBuilder sb = new StringBuilder();
        sb.append(bankDepositFragment.selectedDate);
        sb.append(" ");
        sb.append(time);
        // Appends to the existing value, so selectedDate must hold only the date when this runs. A
        // second time pick without a new date adds another time after the first.
        bankDepositFragment.selectedDate = sb.toString();
        bankDepositFragment.binding.dateTimeText.setText(bankDepositFragment.selectedDate);
    }
}
