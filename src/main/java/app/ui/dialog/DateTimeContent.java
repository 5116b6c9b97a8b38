/*
 * Re-runs DatePickerHelper.DatePickerContent with the date, time, callbacks, modifier and options
 * captured at construction. This lets the composer call the same content again with only a
 * composer and a flags integer.
 */
package app.ui.dialog;

import app.base.Done;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.runtime.ComposerOps;
import app.runtime.UiComposer;
import app.uicore.Modifier2;

import java.time.LocalDate;
import java.time.LocalTime;

public final class DateTimeContent implements Transform2 {
    public final LocalDate date;
    public final Transform1 onValueChange;
    public final Producer0 onDismiss;
    public final Modifier2 modifier;
    public final boolean firstOption;
    public final boolean secondOption;
    public final LocalTime time;
    public final int changedFlags;
    public final int defaultFlags;

    public DateTimeContent(LocalDate date, Transform1 onValueChange, Producer0 onDismiss, Modifier2 modifier, boolean firstOption,
            boolean secondOption, LocalTime time, int changedFlags, int defaultFlags) {
        this.date = date;
        this.onValueChange = onValueChange;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.time = time;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The flags integer passed in is only cast and null-checked on the next line; the stored
        // changedFlags drive the call instead.
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on before updateChangedFlags maps the value, so stored 0x6 becomes 0x7.
        // defaultFlags passes through unchanged.
        int bits = ComposerOps.updateChangedFlags(this.changedFlags | 1);
        DatePickerHelper.DatePickerContent(this.date, this.onValueChange, this.onDismiss, this.modifier, this.firstOption, this.secondOption,
                this.time, composer, bits, this.defaultFlags);
        return Done.INSTANCE;
    }
}
