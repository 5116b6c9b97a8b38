/*
 * Binds a fixed index to a two-argument callback, turning it into a one-argument text handler:
 * each invoke calls callback(index, text) and returns Unit.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexedTextCallback implements Function1 {
    public final int kind;
    public final Function2 callback;
    public final int index;

    public IndexedTextCallback(int index, int kind, Function2 callback) {
        this.kind = kind;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        // A non-String argument throws ClassCastException here, while null passes through to the
        // callback. Every kind branch makes the same call.
        String text = (String) o;
        switch (kind) {
            case 0:
                {
                    callback.invoke(index, text);
                    break;
                }
            case 1:
                {
                    callback.invoke(index, text);
                    break;
                }
            default:
                {
                    callback.invoke(index, text);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
