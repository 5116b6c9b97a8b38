/*
 * Keeps a pair of number pickers from exceeding an upper bound while state.value is true. Each
 * change joins two values into one number, with the second zero-padded to two digits. If that
 * number exceeds maxValue, np3 is set back to the previous value. kind decides whether the changed
 * picker supplies the leading or the trailing digits.
 */
package app.ui.dialog;

import android.widget.NumberPicker;

import java.util.Arrays;

import app.checks.BoolRef;

public final class MaxValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final int kind;
    public final BoolRef state;
    public final int maxValue;
    public final NumberPicker np2;
    public final NumberPicker np3;

    /**
     * The fragment argument is not stored; i becomes the bound and i2 the kind.
     */
    public MaxValueChangeListener(BoolRef state, YearMonthPickerFragment yearMonthPickerFragment, int i, NumberPicker np2, NumberPicker np3, int i2) {
        this.kind = i2;
        this.state = state;
        this.maxValue = i;
        this.np2 = np2;
        this.np3 = np3;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        switch (this.kind) {
            case 0:
                if (this.state.value) {
                    String format = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(this.np2.getValue())}, 1));
                    // For example, a new value of 2025 with np2 at 7 gives 202507; with maxValue
                    // 202506, np3 goes back to the old value.
                    if (Integer.parseInt(i2 + format) > this.maxValue) {
                        this.np3.setValue(i);
                    }
                }
                break;
            default:
                if (this.state.value) {
                    String format2 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i2)}, 1));
                    // Here np2 leads: np2 at 2025 with a new value of 7 gives 202507. If the
                    // joined digits exceed the int range, parseInt throws NumberFormatException.
                    if (Integer.parseInt(this.np2.getValue() + format2) > this.maxValue) {
                        this.np3.setValue(i);
                        break;
                    }
                }
                break;
        }
    }
}
