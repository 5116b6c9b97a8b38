/*
 * Defers a call to a two-argument callback. When produce runs, it passes the stored integer and an
 * empty string to the callback and returns Unit. The variant is stored, but each of its three
 * branches makes that same call.
 */
package app.profile;

import app.functions2.Producer0;
import app.functions2.Transform2;

import kotlin.Unit;

public final class IntegerCallback implements Producer0 {
    public final int $variant;
    public final Transform2 $callback;
    public final int $value;

    public IntegerCallback(int value, int variant, Transform2 callback) {
        this.$variant = variant;
        this.$callback = callback;
        this.$value = value;
    }

    @Override
    public final Object produce() {
        switch ($variant) {
            case 0:
                this.$callback.apply(this.$value, "");
                return Unit.INSTANCE;
            case 1:
                this.$callback.apply(this.$value, "");
                return Unit.INSTANCE;
            default:
                this.$callback.apply(this.$value, "");
                return Unit.INSTANCE;
        }
    }
}
