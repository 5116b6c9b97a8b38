/*
 * Deferred call to PasscodeScreensKt.PasscodeEntry: it captures the value, callback, content
 * lambda, state, enabled flag, change flags and defaults mask, and invoke replays them with the
 * composer it receives.
 */
package app.passcode;

import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import p3.p_2;

public final class PasscodeItemContent implements Function2 {
    public final int value;
    public final Function1 callback;
    public final Function0 content;
    public final p_2 state;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public PasscodeItemContent(int value, Function1 callback, Function0 content, p_2 state, boolean enabled, int changed, int defaults) {
        this.value = value;
        this.callback = callback;
        this.content = content;
        this.state = state;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v_2 composer = (v_2) obj;
        ((Integer) obj2).intValue();
        // changed gets bit 1 set and passes through w_2.H; defaults goes through unchanged as the
        // last argument, after the composer and flags.
        int flags = w_2.H(this.changed | 1);
        PasscodeScreensKt.PasscodeEntry(this.value, this.callback, this.content, this.state, this.enabled, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
