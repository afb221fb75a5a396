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
        // hourOfDay runs from 0 to 23. Values under 10 go through padWith with "0".
        String str = String.valueOf(hourOfDay);
        String str2 = String.valueOf(minute);
        if (hourOfDay < 10) {
            str = StringUtils.concatInt("0", hourOfDay);
        }
        if (minute < 10) {
            str2 = StringUtils.concatInt("0", minute);
        }
        // This appends to whatever accountNumber already holds. It relies on DateSetListener
        // having stored the date first.
        String sb = fragment.accountNumber + " " + StringUtils.joinParts(str, ":", str2);
        fragment.accountNumber = sb;
        fragment.binding.dateTimeTV.setText(sb);
    }
}
