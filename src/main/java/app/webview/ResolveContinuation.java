/*
 * Keeps label, result and a cached LocationBounds for MapViewModel.loadNearbyStops. q stores the
 * incoming value, sets the top bit of label, and calls loadNearbyStops with the view model, null
 * and this object.
 */
package app.webview;

import app.health.LocationBounds;

public final class ResolveContinuation extends sm.c_2 {

    public final MapViewModel this$0;
    public LocationBounds cached;
    public int label;
    public Object result;

    public ResolveContinuation(MapViewModel mapViewModel, sm.c_2 continuation) {
        super(continuation);
        this.this$0 = mapViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MapViewModel.loadNearbyStops(this.this$0, null, this);
    }
}
