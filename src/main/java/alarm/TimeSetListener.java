/*
 * Forwards TimePickerDialog's time-set event to AlarmTimePicker.applyPickedTime, which fills a
 * shared Calendar and passes the resulting LocalTime to onPicked.
 */
package alarm;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.functions2.Transform1;

import java.util.Calendar;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final Calendar calendar;
    public final Transform1 onPicked;

    public TimeSetListener(Calendar calendar, Transform1 onPicked) {
        this.calendar = calendar;
        this.onPicked = onPicked;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hour, int minutes) {
        // The same Calendar is changed in place on each pick, so its date and seconds carry over
        // from earlier state.
        AlarmTimePicker.applyPickedTime(this.calendar, this.onPicked, hour, minutes);
    }
}
