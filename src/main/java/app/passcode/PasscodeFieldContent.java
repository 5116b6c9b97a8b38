/*
 * Deferred composable call for one number key: invoke takes a composer and an int and calls
 * PasscodeScreensKt.NumberKeyButton with the key, callback, state and enabled flag captured here.
 */
package app.passcode;

import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import p3.p_2;

public final class PasscodeFieldContent implements Function2 {
    public final char key;
    public final Function1 callback;
    public final p_2 state;
    public final boolean enabled;
    public final int changed;

    public PasscodeFieldContent(char key, Function1 callback, p_2 state, boolean enabled, int changed) {
        this.key = key;
        this.callback = callback;
        this.state = state;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v_2 composer = (v_2) obj;
        ((Integer) obj2).intValue();
        // The stored changed flags get bit 1 set and pass through w_2.H before the call; the int
        // argument of invoke is not used.
        int flags = w_2.H(this.changed | 1);
        PasscodeScreensKt.NumberKeyButton(this.key, this.callback, this.state, this.enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
