/*
 * Deferred composable call: invoke takes a composer and an int and calls
 * PasscodeScreensKt.PasscodeIndicator with the count and state captured here.
 */
package app.passcode;

import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p3.p_2;

public final class PasscodeDigitContent implements Function2 {
    public final int count;
    public final int changed;
    public final p_2 state;

    public PasscodeDigitContent(int count, int changed, p_2 state) {
        this.count = count;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v_2 composer = (v_2) obj;
        ((Integer) obj2).intValue();
        // The stored changed flags get bit 1 set and pass through w_2.H; the int argument of
        // invoke is unboxed but not otherwise used.
        int flags = w_2.H(this.changed | 1);
        // Calls the indicator with the count first, then the flags, the composer and the state.
        PasscodeScreensKt.PasscodeIndicator(this.count, flags, composer, this.state);
        return Unit.INSTANCE;
    }
}
