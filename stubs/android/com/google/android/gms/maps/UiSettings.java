// Stand-in for Play services maps' UiSettings (the real one needs Google Play services): there are no gestures or controls to switch here.
package com.google.android.gms.maps;

public final class UiSettings {

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) { }
    public void setScrollGesturesEnabled(boolean enabled) { }
    public void setRotateGesturesEnabled(boolean enabled) { }
    public void setZoomGesturesEnabled(boolean enabled) { }
}
