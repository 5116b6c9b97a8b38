/*
 * Zero-argument function object that runs one of two fixed calls, chosen by mode, which each
 * constructor sets. Mode 0 returns ConfigHolder.localRect for the stored holder, coordinates and
 * rect supplier. Mode 1 turns the picker state's two values into a LocalTime, hands it to the
 * stored function and then runs the callback.
 */
package app.compose.ui;

import app.functions2.Function0;
import kotlin.jvm.functions.Function1;

import cn.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import cn.j_2;

import java.time.LocalTime;

import mm.Unit;

import o4.b1_2;

import app.sync4.i8_2;

public final class ClockTimePickerFunction extends FunctionReferenceImpl implements Function0 {
    public final int mode;
    public final Object receiver;
    public final Object argument;
    public final Function0 callback;

    public ClockTimePickerFunction(ConfigHolder configHolder, b1_2 coordinates, a7.a_2 rectSupplier) {
        super(0, j_2.class, "localRect", "bringIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.mode = 0;
        this.receiver = configHolder;
        this.argument = coordinates;
        this.callback = rectSupplier;
    }

    public ClockTimePickerFunction(i8_2 timePickerState, Function1 function1, Function0 function0) {
        super(0, j_2.class, "onConfirmClicked", "ClockTimePickerDialog$onConfirmClicked(Landroidx/compose/material3/TimePickerState;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function0;)V", 0);
        this.mode = 1;
        this.receiver = timePickerState;
        this.argument = function1;
        this.callback = function0;
    }

    // The mode selects which of the two referenced functions is invoked.
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                return ConfigHolder.localRect((ConfigHolder) this.receiver, (b1_2) this.argument, (a7.a_2) this.callback);
            default:
                i8_2 timePickerState = (i8_2) this.receiver;
                Function1 function1 = (Function1) this.argument;
                // LocalTime.of reads the two values as hour then minute and throws
                // DateTimeException unless they lie in 0–23 and 0–59, so 14 and 5 give 14:05.
                LocalTime localTimeOf = LocalTime.of(timePickerState.l(), timePickerState.e());
                Intrinsics.checkNotNull(localTimeOf);
                function1.invoke(localTimeOf);
                // The callback runs only after the time has been delivered, and it is skipped if
                // the function throws.
                this.callback.invoke();
                return unit;
        }
    }
}
