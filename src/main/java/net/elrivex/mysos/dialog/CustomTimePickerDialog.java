/*
 * Wraps the platform TimePickerDialog without changes, passing the context, listener, initial hour
 * and minute and the 24-hour flag straight to it.
 */
package net.elrivex.mysos.dialog;

import android.app.TimePickerDialog;
import android.content.Context;

/**
 * 時刻選択ダイアログ。
 * A plain TimePickerDialog; the chosen time goes to the given listener when the set button is
 * pressed.
 */
public class CustomTimePickerDialog extends TimePickerDialog {

    public CustomTimePickerDialog(Context context, OnTimeSetListener listener,
                                  int hourOfDay, int minute, boolean is24HourView) {
        super(context, listener, hourOfDay, minute, is24HourView);
    }
}
