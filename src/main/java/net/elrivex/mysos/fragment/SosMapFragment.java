/*
 * Shows a Google map with markers for emergency calls and rescuers, fetched from the app's web
 * API, centred on a group point or the device location. onActivityCreated places a child map
 * fragment, starts a location request and sends the rescuer-type request. That response triggers
 * the SOS map request, whose response stores the lists and group coordinates and calls
 * initLocation. The map, the device fix and the responses can arrive in any order, so onMapReady
 * and onLocationResult call initLocation again once the response is there. initLocation moves the
 * camera and then updateLocationEx adds one Glide-loaded marker per entry.
 */
package net.elrivex.mysos.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.BaseFragmentActivity;
import net.elrivex.mysos.managers.MySosLocationManager;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.EmergencyCallData;
import net.elrivex.mysos.network.data.RescuerData;
import net.elrivex.mysos.network.data.RescuerTypeData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets onMapReady from the child map fragment and onLocationResult from the location manager; both
 * can feed initLocation.
 */
public class SosMapFragment extends BaseFragment implements OnMapReadyCallback, MySosLocationManager.OnLocationResultListener {

    private static final String TAG = "SosMapFragment";

    private FrameLayout mMapLayout;

    /**
     * Set in onAttach and used for WebAPI, Glide and the permission check; the error path casts it
     * to BaseFragmentActivity, so the host must be of that type.
     */
    private Context mContext;

    private SupportMapFragment mapFragment;
    /**
     * Stays null until onMapReady; initLocation returns early while it is null.
     */
    private GoogleMap mMap;

    // Lat Long Location
    private Location location;

    /**
     * The three lists stay null until their responses are parsed; updateLocationEx iterates
     * mEmergencyCallData and mRescuerData and looks up icons in mRescuerTypeData.
     */
    private ArrayList<RescuerData> mRescuerData;
    private ArrayList<RescuerTypeData> mRescuerTypeData;
    private ArrayList<EmergencyCallData> mEmergencyCallData;

    /**
     * Null means the SOS map response has not arrived; an empty string means it arrived without
     * group coordinates, which onLocationResult checks.
     */
    private String mGrouplatitude;
    private String mGrouplongitude;

    // LocationManager
    private static MySosLocationManager mySosLocationManager;
    /**
     * The bundle is empty; no arguments are read back anywhere.
     */
    public static SosMapFragment newInstance() {
        SosMapFragment fragment = new SosMapFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_sos_map, container,false);

        // Main Layout
        this.mMapLayout = view.findViewById(R.id.sos_map_container);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The map lives in a child fragment that replaces the contents of sos_map_container.
        this.mapFragment = SupportMapFragment.newInstance();

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.sos_map_container, mapFragment);
        transaction.commit();

        // 現在地取得
        startLocationUpdates();

        // SOS表示
        callGetRescuerType();

        // onMapReady runs later, possibly before or after the web responses, which is why it
        // checks mGrouplatitude.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {

            // The location manager is a static field, so this stops whatever instance was last
            // created; any exception is only logged.
            if (mySosLocationManager != null) mySosLocationManager.stopLocationUpdates();

        } catch (Exception ex) {
            LogEx.d("MySOS", Log.getStackTraceString(ex));
        }
    }
    @Override
    public void onResume() { super.onResume(); }
    @Override
    public void onPause() { super.onPause(); }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Zoom buttons on and the custom info window set before any marker is drawn.
        mMap = googleMap;
        mMap.getUiSettings().setZoomControlsEnabled(true);

        // カスタムInfoWindow
        mMap.setInfoWindowAdapter(new SosMapFragment.ToiletInfoWindowViewer(getActivity()));

        // SOS map response already arrived before the map was ready
        if (mGrouplatitude != null) initLocation();
    }

    /**
     * Runs after the SOS map response has arrived. It needs mGrouplatitude, mGrouplongitude and the data
     * lists to be set.
     */
    public void initLocation () {

        // 位置情報使用許可状態の確認
        boolean hasLocationPermission = Common.checkCoarseLocationPermission(mContext);
        // Without the coarse location permission nothing is shown, not even the markers, and
        // nothing retries unless initLocation is called again.
        if(hasLocationPermission == false) {
            return;
        }

        // Map
        if(mMap == null) {
            // Map not ready yet; onMapReady calls initLocation again because mGrouplatitude is
            // then set.
            return;
        }

        // The maps library throws SecurityException here if location permission is missing, which
        // the check above guards.
        mMap.setMyLocationEnabled(true);

        // SOS地点
        if(!mGrouplatitude.equals("") && !mGrouplongitude.equals("")) {
            // Group coordinates take priority: with "35.0" and "135.0" the camera goes there and
            // the device fix is ignored; if either is empty the fix is used, and if there is no
            // fix yet no markers are drawn until onLocationResult calls back in.
            LatLng place = new LatLng(Double.valueOf(mGrouplatitude), Double.valueOf(mGrouplongitude));
            updateLocation(place);
        }
        // 現在地
        else if(location != null){
            LatLng place = new LatLng(location.getLatitude(), location.getLongitude());
            updateLocation(place);
        }

    }

    /**
     * Zoom level 15 is fixed; markers are added only after the camera move.
     */
    private void updateLocation(LatLng place) {

        // 現在地に移動
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 15));

        // 表示
        updateLocationEx();
    }

    // 表示
    private void updateLocationEx () {

        // getString below needs the fragment attached to its host; a late response after detach
        // would otherwise throw.
        if (!isAdded()) {
            return;
        }

        // Only SecurityException is caught; other errors in the loops propagate.
        try {

            // エマージェンシーコール
            for(EmergencyCallData emergencyCallData : mEmergencyCallData) {
                // Entries with an empty latitude or longitude get no marker.
                if(!emergencyCallData.getLatitude().equals("") && !emergencyCallData.getLongitude().equals("")) {

                    LatLng place = new LatLng(Double.valueOf(emergencyCallData.getLatitude()), Double.valueOf(emergencyCallData.getLongitude()));

                    // タイトルと内容の変更
                    String StatusLabel = "";
                    // Status codes map to label strings; any other code leaves the label empty.
                    switch( emergencyCallData.getStatus() ) {

                        case "0":
                            StatusLabel = getString(R.string.rescueStatus01);
                            break;

                        case "1":
                            StatusLabel = getString(R.string.rescueStatus02);
                            break;

                        case "4":
                            StatusLabel = getString(R.string.rescueStatus03);
                            break;

                        case "5":
                            StatusLabel = getString(R.string.rescueStatus04);
                            break;

                        case "6":
                            StatusLabel = getString(R.string.rescueStatus05);
                            break;
                    }
                    final String Status = StatusLabel;

                    // "0", "1" and "4" get the large marker, "5" and "6" the small grey one; any
                    // other status gets no marker at all.
                    switch (emergencyCallData.getStatus()) {

                        // 大きいマーカー
                        case "0":
                        case "1":
                        case "4":

                            // Glide loads the image asynchronously and delivers onResourceReady on
                            // the main thread, so markers appear as each load finishes, in no set
                            // order.
                            Glide.with(mContext)
                                    .asBitmap()
                                    .load(getString(R.string.sos_marker_uri) + "marker_sos.png")
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                            // 126x189 keeps a 2:3 ratio; filtering is off, so
                                            // scaling uses nearest-neighbour sampling.
                                            Bitmap resized = Bitmap.createScaledBitmap(bitmap, 126, 189, false);
                                            mMap.addMarker(new MarkerOptions()
                                                    .icon(BitmapDescriptorFactory.fromBitmap(resized))
                                                    .position(place)
                                                    .title("No." + emergencyCallData.getNo() + "[" + Status + "]")
                                                    .snippet(emergencyCallData.getDate() + "\n" + emergencyCallData.getLocation())
                                            );
                                        }
                                    });
                            break;

                        // 小さいマーカー
                        case "5":
                        case "6":

                            Glide.with(mContext)
                                    .asBitmap()
                                    .load(getString(R.string.sos_marker_uri) + "marker_sos_g.png")
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                            // 84x126 is the same 2:3 ratio at two thirds of the
                                            // large marker's size.
                                            Bitmap resized = Bitmap.createScaledBitmap(bitmap, 84, 126, false);
                                            mMap.addMarker(new MarkerOptions()
                                                    .icon(BitmapDescriptorFactory.fromBitmap(resized))
                                                    .position(place)
                                                    .title("No." + emergencyCallData.getNo() + "[" + Status + "]")
                                                    .snippet(emergencyCallData.getDate() + "\n" + emergencyCallData.getLocation())
                                            );
                                        }
                                    });
                            break;
                    }

                }
            }

            // 救助者
            for(RescuerData rescuerData : mRescuerData) {
                // Same empty-coordinate rule as for emergency calls.
                if(!rescuerData.getLatitude().equals("") && !rescuerData.getLongitude().equals("")) {

                    LatLng place = new LatLng(Double.valueOf(rescuerData.getLatitude()), Double.valueOf(rescuerData.getLongitude()));

                    String file = null;
                    // Linear search; the first type whose code equals the rescuer's type supplies
                    // the icon file name.
                    for(RescuerTypeData rescuerTypeData : mRescuerTypeData) {
                        if(rescuerTypeData.getType().equals(rescuerData.getType())) {
                            file = rescuerTypeData.getFile();
                            break;
                        }
                    }
                    final String Uri = file;

                    Glide.with(mContext)
                            .asBitmap()
                            .load(getString(R.string.type_marker_uri) + Uri)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    // Rescuer icons use the small marker size, 84x126.
                                    Bitmap resized = Bitmap.createScaledBitmap(bitmap, 84, 126, false);
                                    mMap.addMarker(new MarkerOptions()
                                            .icon(BitmapDescriptorFactory.fromBitmap(resized))
                                            .position(place)
                                            .title(rescuerData.getName())
                                            .snippet(rescuerData.getDate())
                                    );
                                }
                            });
                }
            }
        } catch (SecurityException e) {
            // Logged under its own tag, unlike the other handlers in this class.
            LogEx.d("SWT Error", e.getLocalizedMessage());
        }

    }

    /*
     * SOSポイント取得
     */
    private void callGetSosMap() {

        // A fresh WebAPI per request, with the listener assigned before GetSosMap sends it.
        final WebAPI webApi = new WebAPI(mContext);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs request, JSONObject result) {

                Gson gson = new Gson();
                try{

                    // Error
                    if (!webApi.CheckStatus(result)) {

                        // On an error status the host activity is passed to WebAPI before the
                        // alert is shown.
                        webApi.setEndActivity((BaseFragmentActivity)mContext);

                        // Alert
                        webApi.ShowError(result);
                        return;
                    }

                    // Data
                    mRescuerData = gson.fromJson(result.getString("rescuer"),
                            new TypeToken<Collection<RescuerData>>() {
                            }.getType());
                    mEmergencyCallData = gson.fromJson(result.getString("emergency_call"),
                            new TypeToken<Collection<EmergencyCallData>>() {
                            }.getType());
                    // Setting mGrouplatitude marks the response as arrived for onMapReady and
                    // onLocationResult; the lists above are assigned first.
                    mGrouplatitude = result.getString("grouplatitude");
                    mGrouplongitude = result.getString("grouplongitude");

                    // 位置情報処理
                    initLocation();

                } catch (JSONException e) {
                    // A missing key stops parsing here, possibly leaving some fields set and
                    // initLocation not called.
                    LogEx.d(TAG, Log.getStackTraceString(e));
                }
            }

            @Override
            public void onError(WebAPI.WebAPIs request, ErrorResponse errorResponse) {
                // The error is shown and nothing retries.
                webApi.ShowError(errorResponse);
            }

            @Override
            public void onCancel(JSONObject result) {
                // Cancellation is ignored, leaving the map without markers.
                return;
            }
        };
        webApi.GetSosMap();
    }

    /*
     * SOSアイコン取得
     */
    private void callGetRescuerType() {

        // Runs first so the rescuer icon types are known before any rescuer marker needs them.
        final WebAPI webApi = new WebAPI(mContext);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs request, JSONObject result) {

                Gson gson = new Gson();
                try{

                    // Error
                    if (!webApi.CheckStatus(result)) {
                        // A failing status ends silently here, so the SOS map is never requested.
                        return;
                    }

                    // callGetSosMap is only started from this response, which keeps the type list
                    // ready before rescuer markers look it up.
                    mRescuerTypeData = gson.fromJson(result.getString("rescuer_type"),
                            new TypeToken<Collection<RescuerTypeData>>(){}.getType());

                    // SOSポイント取得
                    callGetSosMap();

                } catch (JSONException e) {
                    LogEx.d(TAG, Log.getStackTraceString(e));
                }
            }

            @Override
            public void onError(WebAPI.WebAPIs request, ErrorResponse errorResponse) {
                webApi.ShowError(errorResponse);
            }

            @Override
            public void onCancel(JSONObject result) {
                return;
            }
        };
        webApi.GetRescuerType();
    }

    /*
     * 現在地取得
     */
    @Override
    public void onLocationResult(LocationResult locationResult) {
        try {

            // A callback after the fragment left its activity is dropped; finally still stops the
            // updates.
            if(getActivity() == null) {
                return;
            }

            // Cleared so a failed fallback below leaves no stale fix.
            location = null;

            // Not null
            if (null != locationResult) {
                location = locationResult.getLastLocation();

            } else {
                // A null result stops updates and falls back to the best location Common can
                // supply.
                if(mySosLocationManager != null) mySosLocationManager.stopLocationUpdates();
                location = Common.getBestLocation(getActivity());
            }

            if(location == null) return;

            // SOS map response already arrived without group coordinates
            if (mGrouplatitude != null && (mGrouplatitude.equals("") || mGrouplongitude.equals(""))) {
                // Only when the response is already in and has no group coordinates; if it has
                // them the camera is already there, and if it is not in yet initLocation will read
                // this fix when it runs.
                initLocation();
            }

        } catch (Exception ex) {
            LogEx.d("MySOS", Log.getStackTraceString(ex));
        } finally {
            // Runs on every path, including the early returns, so the first delivered callback
            // ends location updates.
            if(mySosLocationManager != null) mySosLocationManager.stopLocationUpdates();
        }
    }

    /*
     * 現在地取得
     */
    private void startLocationUpdates() {
        try {
            // The try covers only the post; the Runnable runs later on the main thread, after
            // onActivityCreated has returned.
            new Handler(Looper.getMainLooper()).post(() -> {
                // Static, so it is shared by all instances of this fragment and replaced each time
                // one starts.
                mySosLocationManager = new MySosLocationManager(this);
                mySosLocationManager.startLocationUpdates();
            });
        }
        catch(Exception ex) {
            LogEx.d("MySOS", Log.getStackTraceString(ex));
            // Only stops a manager left from an earlier start, since this one is created inside
            // the posted Runnable.
            if (mySosLocationManager != null) mySosLocationManager.stopLocationUpdates();
        }
    }

    // カスタムInfoWindow
    public class ToiletInfoWindowViewer implements GoogleMap.InfoWindowAdapter  {

        /**
         * One view, inflated once, is refilled and returned for every marker.
         */
        private final View infoWindowView;

        public ToiletInfoWindowViewer(Activity activity) {
            infoWindowView = activity.getLayoutInflater().inflate(R.layout.layout_marker_window, null);
        }

        /**
         * Fills in the marker's title and snippet; emergency-call snippets hold date and location
         * separated by a newline.
         */
        @Override
        public View getInfoWindow(Marker marker) {

            ((TextView) infoWindowView.findViewById(R.id.marker_infowindow_title)).setText(marker.getTitle());
            ((TextView) infoWindowView.findViewById(R.id.marker_infowindow_snippet)).setText(marker.getSnippet());

            return infoWindowView;

        }

        @Override
        public View getInfoContents (Marker marker) {
            // Not used while getInfoWindow returns a view, since the maps library asks for
            // contents only when it gets null.
            return null;
        }
    }
}
