// Stand-in for Play services maps' SupportMapFragment (the real one needs Google Play services to draw): a plain view whose map is a GoogleMap stand-in.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        map.view = view;
        return view;
    }

    /** Like the real map, the callback runs later on the main thread. */
    public void getMapAsync(OnMapReadyCallback callback) {
        // Posts even before the map has a view; the real fragment waits until its map is ready.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
