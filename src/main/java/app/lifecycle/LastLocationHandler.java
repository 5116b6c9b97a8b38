/*
 * Adapts a LocationContinuation to the Transform1 interface, with variant choosing the behavior.
 * Variant 0 takes a LocationResult and passes its newest Location, or null, to onDisplayFeedback.
 * Any other variant passes Unit instead of anything taken from its argument. Both paths return
 * Unit.
 */
package app.lifecycle;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import java.util.List;

import kotlin.Unit;

import app.coroutines.LocationContinuation;

import app.functions2.Transform1;

public final class LastLocationHandler implements Transform1 {
    public final int variant;
    public final LocationContinuation continuation;

    public LastLocationHandler(LocationContinuation nnLocationContinuationVar, int i2) {
        super();
        variant = i2;
        continuation = nnLocationContinuationVar;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0: {
                LocationResult locationResult = (LocationResult) obj;
                List locations = locationResult.getLocations();
                int size = locations.size();
                Location location;
                // The newest location is the last one in the result
                if (size == 0) {
                    location = null;
                } else {
                    size--;
                    location = (Location) locations.get(size);
                }
                continuation.onDisplayFeedback(location);
                return Unit.INSTANCE;
            }
            // The argument is not read on this path, so any object, including null, is accepted.
            default: {
                LocationContinuation continuation = this.continuation;
                Unit unit = Unit.INSTANCE;
                continuation.onDisplayFeedback(unit);
                return unit;
            }
        }
    }
}
