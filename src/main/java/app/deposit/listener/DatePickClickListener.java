/*
 * Creates a date dialog seeded with today and a 24-hour time dialog seeded with the current time.
 * Only the date dialog is shown; the time dialog is stored in the fragment's timePicker field, and
 * the fragment's dateListener and timeListener receive the picks.
 */
package app.deposit.listener;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import app.core.ui.ClickTracker;

import java.util.Calendar;
import java.util.Objects;

public final class DatePickClickListener implements View.OnClickListener {
    public final CryptoPayFragment owner;

    public DatePickClickListener(CryptoPayFragment cryptoPayFragment) {
        this.owner = cryptoPayFragment;
    }

    @Override
    public final void onClick(View v) {
        CryptoPayFragment cryptoPayFragment = owner;
        ClickTracker.getInstance().track(v);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so no +1 is applied here.
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        DatePickerDialog datePickerDialog = new DatePickerDialog(cryptoPayFragment.getContext(), android.R.style.Theme_Holo_Light_Dialog_MinWidth, cryptoPayFragment.dateListener, year, month, date);
        // The final true selects 24-hour display. Each click builds new dialogs and replaces the
        // stored timePicker.
        cryptoPayFragment.timePicker = new TimePickerDialog(cryptoPayFragment.getContext(), android.R.style.Theme_Holo_Light_Dialog_MinWidth, cryptoPayFragment.timeListener, hour, minute, true);
        // requireNonNull throws NullPointerException rather than calling through a null window;
        // the transparent background leaves only the themed dialog visible.
        Objects.requireNonNull(datePickerDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Objects.requireNonNull(cryptoPayFragment.timePicker.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The maximum date is the current moment, so future days cannot be picked; past dates are
        // not limited.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }
}
