/*
 * Stores the picked date on the fragment as year-MM-dd text, then opens the fragment's time
 * picker, so the date is always picked before the time.
 */
package app.deposit.bank;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.util.StringUtils;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final BankDepositFragment owner;

    public DatePickedListener(BankDepositFragment bankDepositFragment) {
        this.owner = bankDepositFragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        BankDepositFragment bankDepositFragment = owner;

        // DatePicker months are zero-based, hence the +1. Month 0 and day 7 give "-01-07"; month 9
        // gives "10" without padding.
        String monthText = String.valueOf(month+1);
        String day = String.valueOf(dayOfMonth);
        bankDepositFragment.selectedDate = year + "-" + (month<9 ? StringUtils.concatInt("0",(month+1)) : monthText) + "-" + (dayOfMonth<10 ? StringUtils.concatInt("0",dayOfMonth) : day);
        // timePicker must already have been created, or this throws NullPointerException.
        bankDepositFragment.timePicker.show();
    }
}
