/*
 * Turns the date chosen in the picker into a zero-padded year-month-day string stored on the
 * fragment. It then opens the fragment's time picker, so the user picks a time next.
 */
package app.deposit.listener;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.util.StringUtils;

import java.util.Objects;

public final  class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final  CryptoPayFragment fragment;

    public DateSetListener(CryptoPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
 CryptoPayFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        String paddedMonth;
        String paddedDay;
        // The picker counts months from zero, so one is added before padding; month 2 and day 5
        // become 03 and 05.
        String str = String.valueOf(month + 1);
        String str2 = String.valueOf(dayOfMonth);
        if (month + 1 < 10) {
            paddedMonth = StringUtils.concatInt("0", month + 1);
        } else {
            paddedMonth = str;
        }
        if (dayOfMonth < 10) {
            paddedDay = StringUtils.concatInt("0", dayOfMonth);
        } else {
            paddedDay = str2;
        }
        // selectedDate holds only the date part here. TimeSetListener appends the time to it, so
        // the time picker must come after.
        fragment.selectedDate = year + "-" + paddedMonth + "-" + paddedDay;
        fragment.timePicker.show();
    }
}
