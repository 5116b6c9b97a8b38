// Stand-in for Play services maps' Polyline (the real one needs Google Play services).
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polyline {
    private final PolylineOptions options;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public List<LatLng> getPoints() { return options.getPoints(); }
    public void remove() { }
}
