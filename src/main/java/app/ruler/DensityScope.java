/*
 * A RowState variant whose maximum value is read through a derived state over the given producer.
 */
package app.ruler;

import app.functions2.Producer0;
import app.healthsync.HealthSyncTask;
import app.lazy.MapContentLambda;
import app.lazy.MappingLambda;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SavedStateHolder;
import app.state.CompositeState;

public final class DensityScope extends RowState {
    public static final HealthSyncTask DEFAULT_SAVER = CompositeState.saverOf(new MapContentLambda(28, (byte) 0), new MappingLambda(23));
    public final SavedStateHolder maxValue;

    public DensityScope(int initialIndex, float initialOffset, Producer0 maxValueProvider) {
        super(initialOffset, initialIndex);
        // The provider must return a Producer0; derivedStateOf caches that result until state it
        // read changes.
        this.maxValue = ComposerKt.derivedStateOf(maxValueProvider);
    }

    @Override
    public final int getMaxValue() {
        // getMaxValue then calls that Producer0 and truncates its Number result to int.
        return ((Number) ((Producer0) this.maxValue.getValue()).produce()).intValue();
    }
}
