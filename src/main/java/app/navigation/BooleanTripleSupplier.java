/*
 * Builds a BackFlagsTriple from the current values of three LazyHolder fields each time produce is
 * called. The holders are captured at construction and read afresh on every call, so the triple
 * holds their values at call time, not at construction. kind is stored and switched on, but every
 * branch builds the same triple.
 */
package app.navigation;

import core.BackFlagsTriple;
import app.functions2.Producer0;
import androidx.compose.runtime.LazyHolder;

public final class BooleanTripleSupplier implements Producer0 {
    public final int kind;
    public final LazyHolder first;
    public final LazyHolder second;
    public final LazyHolder third;

    /**
     * Argument order differs from field order: kind comes last here.
     */
    public BooleanTripleSupplier(LazyHolder first, LazyHolder second, LazyHolder third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object produce() {
        switch (this.kind) {
            case 0:
                // Arguments are evaluated left to right, so getValue runs on first, second, then
                // third. A null value fails unboxing with NullPointerException and a non-Boolean
                // value fails the cast, so no triple is built in either case.
                return new BackFlagsTriple(Boolean.valueOf(((Boolean) this.first.getValue()).booleanValue()), Boolean.valueOf(((Boolean) this.second.getValue()).booleanValue()), Boolean.valueOf(((Boolean) this.third.getValue()).booleanValue()));
            case 1:
                return new BackFlagsTriple(Boolean.valueOf(((Boolean) this.first.getValue()).booleanValue()), Boolean.valueOf(((Boolean) this.second.getValue()).booleanValue()), Boolean.valueOf(((Boolean) this.third.getValue()).booleanValue()));
            case 2:
                return new BackFlagsTriple(Boolean.valueOf(((Boolean) this.first.getValue()).booleanValue()), Boolean.valueOf(((Boolean) this.second.getValue()).booleanValue()), Boolean.valueOf(((Boolean) this.third.getValue()).booleanValue()));
            case 3:
                return new BackFlagsTriple(Boolean.valueOf(((Boolean) this.first.getValue()).booleanValue()), Boolean.valueOf(((Boolean) this.second.getValue()).booleanValue()), Boolean.valueOf(((Boolean) this.third.getValue()).booleanValue()));
            case 4:
                return new BackFlagsTriple(Boolean.valueOf(((Boolean) this.first.getValue()).booleanValue()), Boolean.valueOf(((Boolean) this.second.getValue()).booleanValue()), Boolean.valueOf(((Boolean) this.third.getValue()).booleanValue()));
            case 5:
                return new BackFlagsTriple(Boolean.valueOf(((Boolean) this.first.getValue()).booleanValue()), Boolean.valueOf(((Boolean) this.second.getValue()).booleanValue()), Boolean.valueOf(((Boolean) this.third.getValue()).booleanValue()));
            // Any kind above 5 or below 0 takes this branch.
            default:
                return new BackFlagsTriple(Boolean.valueOf(((Boolean) this.first.getValue()).booleanValue()), Boolean.valueOf(((Boolean) this.second.getValue()).booleanValue()), Boolean.valueOf(((Boolean) this.third.getValue()).booleanValue()));
        }
    }
}
