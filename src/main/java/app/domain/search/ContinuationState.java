/*
 * Holds the suspended state of the view model's requestLocation: the saved bounds, the last
 * result, and the label that records where to resume.
 */
package app.domain.search;

import app.health.LocationBounds;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public LocationBounds bounds;
    public Object result;
    public int label;
    public final CoarseLocationViewModel outer;

    public ContinuationState(CoarseLocationViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.outer = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label and re-entering requestLocation with this object resumes
        // it from that label.
        this.label |= Integer.MIN_VALUE;
        return this.outer.requestLocation(null, false, this);
    }
}
