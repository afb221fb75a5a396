/*
 * Starts picking the deposit date and time. Both a date dialog and a 24-hour time dialog are
 * built, using the fragment's own date and time listeners and seeded from the current moment. Only
 * the date dialog is shown here. The time dialog is stored in the fragment's timePicker field,
 * where other fragment code can reach it and show it later. The chosen time is then appended to
 * the date by TimeSetListener.
 */
package app.deposit.bank;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import app.core.ui.ClickTracker;

import java.util.Calendar;

public final class DateTimePickClickListener implements View.OnClickListener {
    public final BankDepositFragment fragment;

    public DateTimePickClickListener(BankDepositFragment bankDepositFragment) {
        this.fragment = bankDepositFragment;
    }

    @Override
    public void onClick(View view) {
        BankDepositFragment bankDepositFragment = this.fragment;
        ClickTracker.getInstance().track(view);
        // One Calendar snapshot seeds both dialogs, so they open on the same current date and
        // time.
        Calendar instance = Calendar.getInstance();
        // The month is zero-based, as the pickers expect.
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int dayOfMonth = instance.get(Calendar.DAY_OF_MONTH);
        int hourOfDay = instance.get(Calendar.HOUR_OF_DAY);
        int minute = instance.get(Calendar.MINUTE);
        DatePickerDialog datePickerDialog = new DatePickerDialog(bankDepositFragment.requireContext(), android.R.style.Theme_Holo_Light_Dialog_MinWidth, bankDepositFragment.dateSetListener, year, month, dayOfMonth);
        // The final true selects 24-hour mode, which matches the hour range 0 to 23 that
        // TimeSetListener pads to two digits.
        bankDepositFragment.timePicker = new TimePickerDialog(bankDepositFragment.requireContext(), android.R.style.Theme_Holo_Light_Dialog_MinWidth, bankDepositFragment.timeSetListener, hourOfDay, minute, true);
        // The window background is transparent, so only the picker's own themed body is visible.
        datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bankDepositFragment.timePicker.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Capping the picker at the current moment makes today the latest selectable day, so
        // future deposit dates cannot be chosen.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }
}
