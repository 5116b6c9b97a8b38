/*
 * Wraps a character-taking callback as a no-argument function: invoke passes the stored character,
 * boxed, to the callback and returns Unit, so the key press can run later.
 */
package app.passcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CharClearAction implements Function0 {
    public final Function1 callback;
    public final char pressedChar;

    public CharClearAction(Function1 callback, char pressedChar) {
        this.callback = callback;
        this.pressedChar = pressedChar;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Character.valueOf(this.pressedChar));
        return Unit.INSTANCE;
    }
}
