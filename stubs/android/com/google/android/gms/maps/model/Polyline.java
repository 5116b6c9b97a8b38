// Stand-in for Play services maps' Polyline (the real one needs Google Play services).
package com.google.android.gms.maps.model;

public final class Polyline {

    /**
     * Keeps none of the options, and remove() does nothing, unlike the real Polyline.
     */
    public Polyline(PolylineOptions options) {
    }

    public void remove() { }
}
