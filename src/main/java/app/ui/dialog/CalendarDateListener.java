/*
 * Receives the date a platform DatePickerDialog reports and forwards year, month and day
 * unchanged, along with the held calendar and callback, to DatePickerHelper.setCalendarDate, which
 * writes them into the calendar and reports the resulting LocalDate.
 */
package app.ui.dialog;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

public final class CalendarDateListener implements DatePickerDialog.OnDateSetListener {

    public final Calendar calendar;
    public final Function1 onDateChange;

    public CalendarDateListener(Calendar calendar, Function1 onDateChange) {
        this.calendar = calendar;
        this.onDateChange = onDateChange;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        DatePickerHelper.setCalendarDate(this.calendar, this.onDateChange, year, month, dayOfMonth);
    }
}
