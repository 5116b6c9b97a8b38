/*
 * Dialog button listener whose kind selects the target. Kinds 0 and 1 forward to a
 * YearMonthPickerFragment's listeners; any other kind passes Boolean.TRUE to a Transform1.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import app.functions2.Transform1;

public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    /**
     * owner must be a YearMonthPickerFragment for kinds 0 and 1 and a Transform1 otherwise,
     * because onClick casts it that way.
     */
    public ButtonClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                YearMonthPickerFragment yearMonthPickerFragment = (YearMonthPickerFragment) owner;
                DialogInterface.OnCancelListener onCancelListener = yearMonthPickerFragment.cancelListener;
                if (onCancelListener != null) {
                    // Reports the fragment's own dialog rather than the DialogInterface passed in,
                    // and ignores the button index.
                    onCancelListener.onCancel(yearMonthPickerFragment.dialog);
                }
                return;
            }
            case 1: {
                DialogInterface.OnClickListener onClickListener = ((YearMonthPickerFragment) owner).clickListener;
                if (onClickListener != null) {
                    // Forwards the clicked dialog and button index unchanged.
                    onClickListener.onClick(dialogInterface, i);
                }
                return;
            }
            default: {
                ((Transform1) owner).apply(Boolean.TRUE);
                return;
            }
        }
    }
}
