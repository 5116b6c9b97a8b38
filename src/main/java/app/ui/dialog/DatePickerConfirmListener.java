/*
 * Confirms a year and month choice: on click it reads both number pickers and reports them, with
 * day 1, to the owning fragment's date-set listener if one is set.
 */
package app.ui.dialog;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.NumberPicker;

public final class DatePickerConfirmListener implements DialogInterface.OnClickListener {
    public final YearMonthPickerFragment owner;
    public final NumberPicker yearPicker;
    public final NumberPicker monthPicker;

    public DatePickerConfirmListener(YearMonthPickerFragment owner, NumberPicker yearPicker, NumberPicker monthPicker) {
        this.owner = owner;
        this.yearPicker = yearPicker;
        this.monthPicker = monthPicker;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DatePickerDialog.OnDateSetListener onDateSetListener = this.owner.dateSetListener;
        if (onDateSetListener != null) {
            // No DatePicker is passed, so the listener receives null for the view. The month is
            // forwarded exactly as the picker holds it, with no offset applied.
            onDateSetListener.onDateSet(null, this.yearPicker.getValue(), this.monthPicker.getValue(), 1);
        }
    }
}
