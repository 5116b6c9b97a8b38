// Stand-in for Play services maps' Marker (the real one needs Google Play services): keeps what its MarkerOptions gave.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final String id;
    private final MarkerOptions options;
    private final List<Marker> onMap;

    public Marker(String id, MarkerOptions options, List<Marker> onMap) {
        this.id = id;
        this.options = options;
        this.onMap = onMap;
    }

    public String getId() { return id; }
    /**
     * Reads the options live, so later changes to them show here, unlike the real Marker.
     */
    public String getTitle() { return options.getTitle(); }
    public String getSnippet() { return options.getSnippet(); }
    public void remove() { onMap.remove(this); }
}
