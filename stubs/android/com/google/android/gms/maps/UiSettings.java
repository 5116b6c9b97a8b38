// Stand-in for Play services maps' UiSettings (the real one needs Google Play services): the settings are only kept.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean zoomControls, scroll, rotate, zoom;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) { zoomControls = enabled; }
    public void setScrollGesturesEnabled(boolean enabled) { scroll = enabled; }
    public void setRotateGesturesEnabled(boolean enabled) { rotate = enabled; }
    public void setZoomGesturesEnabled(boolean enabled) { zoom = enabled; }
    public boolean isScrollGesturesEnabled() { return scroll; }
}
