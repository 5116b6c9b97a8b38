/*
 * Shows a 24-hour time dialog whose minute spinner has twelve slots labelled 00 to 55, and
 * converts between real minutes and slot indexes wherever a time goes in or out. The constructor
 * and updateTime divide minutes by 5 to get an index, and onAttachedToWindow rewrites the system
 * minute spinner once its view exists. onClick multiplies the chosen index back by 5 before
 * calling the stored listener. picker is set only in onAttachedToWindow, so updateTime and onClick
 * do nothing before the dialog is attached.
 */
package alarm;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.util.Log;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import java.util.ArrayList;
import java.util.Locale;

import jvm.Intrinsics;

import log.Logger2;

// Time picker whose minute spinner moves in steps of five minutes.
public final class MinuteStepTimePickerDialog extends TimePickerDialog {
    public TimePicker picker;

    public final TimePickerDialog.OnTimeSetListener timeSetListener;

    public MinuteStepTimePickerDialog(Context context, TimePickerDialog.OnTimeSetListener callback, int hourOfDay, int minuteOfHour) {
        // The base dialog gets a null listener, so only onClick below reports a time. It is also
        // given the slot index, not the minute: 37 becomes 7, which the spinner shows as "35".
        super(context, 3, null, hourOfDay, minuteOfHour / 5, true);
        this.timeSetListener = callback;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            Resources systemResources = Resources.getSystem();
            this.picker = (TimePicker) findViewById(systemResources.getIdentifier("timePicker", "id", "android"));
            TimePicker timePicker = this.picker;
            if (timePicker != null) {
                NumberPicker minuteSpinner = (NumberPicker) timePicker.findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"));
                minuteSpinner.setMinValue(0);
                minuteSpinner.setMaxValue(11);

                ArrayList<String> labels = new ArrayList<String>();
                // Builds twelve labels, 00, 05 up to 55, so the label at index i reads i*5 and
                // lines up with the 0..11 range set above.
                for (int minute = 0; minute < 60; minute = minute + 5) {
                    labels.add(String.format(Locale.JAPAN, "%02d", new Object[]{Integer.valueOf(minute)}));
                }

                minuteSpinner.setDisplayedValues(labels.toArray(new String[0]));
            }
        } catch (Exception exception) {
            // An exception from the lookups, the casts or the spinner setup is logged here instead
            // of propagating out of onAttachedToWindow.
            Logger2.ErrorLogger.log("b0", new Object[]{Log.getStackTraceString(exception)});
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // -2 and -1 are DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE; any other button does
        // nothing.
        if (which == -2) {
            cancel();
        } else if (which == -1) {
            TimePicker p = this.picker;
            if (p != null && this.timeSetListener != null) {
                // Turns the index back into minutes, so index 11 reports 55; the hour passes
                // through unchanged.
                this.timeSetListener.onTimeSet(p, p.getHour(), p.getMinute() * 5);
            }
        }
    }

    @Override
    public final void updateTime(int hourOfDay, int minuteOfHour) {
        TimePicker timePicker = this.picker;
        if (timePicker != null) {
            timePicker.setHour(hourOfDay);
        }
        timePicker = this.picker;
        if (timePicker != null) {
            // Integer division rounds down to the lower step, so 59 selects index 11 and shows as
            // 55.
            timePicker.setMinute(minuteOfHour / 5);
        }
    }
}
