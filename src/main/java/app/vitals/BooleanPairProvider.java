/*
 * Builds a new Pair of two Boolean values on every call, reading both from their lazy holders at
 * that moment instead of caching them.
 */
package app.vitals;

import core.Pair;

import functions.Function0;

import androidx.compose.runtime.LazyHolder;

public final class BooleanPairProvider implements Function0 {
    public final LazyHolder firstFlag;
    public final LazyHolder secondFlag;
    public final int caseIndex;

    public BooleanPairProvider(LazyHolder firstFlag, LazyHolder secondFlag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public Object invoke() {
        int i = this.caseIndex;
        LazyHolder lazyHolder2 = secondFlag;
        LazyHolder lazyHolder = firstFlag;
        // All three branches, default included, do the same work, so caseIndex never changes the
        // result: any index, even a negative one, gives a Pair of firstFlag then secondFlag.
        switch (i) {
            case 0: {
                Boolean first = (Boolean) lazyHolder.getValue();
                // The discarded unboxing still matters, because a holder that yields null throws
                // NullPointerException here, so a returned Pair never holds a null flag.
                first.booleanValue();
                Boolean second = (Boolean) lazyHolder2.getValue();
                second.booleanValue();
                return new Pair(first, second);
            }
            case 1: {
                Boolean first = (Boolean) lazyHolder.getValue();
                first.booleanValue();
                Boolean second = (Boolean) lazyHolder2.getValue();
                second.booleanValue();
                return new Pair(first, second);
            }
            default: {
                Boolean first = (Boolean) lazyHolder.getValue();
                first.booleanValue();
                Boolean second = (Boolean) lazyHolder2.getValue();
                second.booleanValue();
                return new Pair(first, second);
            }
        }
    }
}
