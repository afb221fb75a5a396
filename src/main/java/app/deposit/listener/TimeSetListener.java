/*
 * Pads the chosen hour and minute to two digits, appends them to the fragment's selectedDate, and
 * shows the combined text in the date-time label.
 */
package app.deposit.listener;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.util.StringUtils;

import java.util.Objects;

public final  class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final  CryptoPayFragment fragment;

    public TimeSetListener(CryptoPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
 CryptoPayFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        String hourText = String.valueOf(hourOfDay);
        String minuteText = String.valueOf(minute);
        // hourOfDay uses the 24-hour clock, so hour 9 and minute 5 become 09 and 05, while 14
        // stays 14.
        if (hourOfDay < 10) {
            hourText = StringUtils.concatInt("0", hourOfDay);
        }
        if (minute < 10) {
            minuteText = StringUtils.concatInt("0", minute);
        }
        // This appends to whatever selectedDate already holds. It relies on DateSetListener
        // having stored the date first.
        String dateTime = fragment.selectedDate + " " + StringUtils.joinParts(hourText, ":", minuteText);
        // Writing the result back means selectedDate now holds both date and time, matching what
        // the label shows.
        fragment.selectedDate = dateTime;
        fragment.binding.dateTimeTV.setText(dateTime);
    }
}
