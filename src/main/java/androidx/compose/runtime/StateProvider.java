/*
 * Wraps a value producer in a state holder and turns provided values into state records, reusing
 * the previous record whenever it still fits.
 */
package androidx.compose.runtime;

import app.functions2.Producer0;
import intrinsics.Intrinsics;

public abstract class StateProvider {

    public final FeedViewModel mState;

    public StateProvider(Producer0 valueProducer) {
        final FeedViewModel p = new FeedViewModel(valueProducer);
        mState = p;
    }

    public SecurityViewModel getState() {
        return mState;
    }

    /**
     * Keeps previousState when it fits: an ImmutableMap is updated in place when value has
     * hasTintMode set, and a ValueRecord is kept when the value is plain and equal. For example, a
     * previous 5 and a provided 5 keep the record, while 6 builds a new ValueRecord(6).
     */
    public final SecurityViewModel resolveState(final ButtonTintHelper value, final SecurityViewModel previousState) {
        SecurityViewModel result = null;
        if (previousState instanceof ImmutableMap) {
            if (value.hasTintMode) {
                result = (ImmutableMap) previousState;
                ((ImmutableMap) result).value.setValue(value.getValueOrFail());
            }
        } else if (previousState instanceof ValueRecord) {
            if ((value.hasTintList || value.tintMode != null) && !value.hasTintMode) {
                Object otherValue = value.getValueOrFail();
                if (Intrinsics.areEqual(otherValue, ((ValueRecord)previousState).value)) {
                    result = previousState;
                }
            }
        } else if (previousState instanceof PlaceholderRecord) {
            // This only dereferences value, so a null value throws here; the record is then always
            // rebuilt below.
            value.getClass();
        }

        if (result == null) {
            if (value.hasTintMode) {
                Object tintMode = value.tintMode;
                ValueEquivalence tintList =
                        (ValueEquivalence) value.tintList;
                if (tintList == null) tintList = EmptyMarker.INSTANCE;
                final SavedStateHolder data = new SavedStateHolder(tintMode, tintList);
                result = new ImmutableMap(data);
            } else {
                final Object propertyValue = value.getValueOrFail();
                result = new ValueRecord(propertyValue);
            }
        }
        return result;
    }

    public abstract ButtonTintHelper wrapValue(Object propertyValue);


}
