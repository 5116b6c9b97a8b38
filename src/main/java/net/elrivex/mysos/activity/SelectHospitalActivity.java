/*
 * Shows a map of nearby medical facilities so the user can pick one as the hospital handed back to
 * the calling screen. Once the map is ready and coarse location permission is held, a one-shot
 * location fix (or the map's own location) animates the camera there, and that animation, like the
 * centre button, starts a web search over the visible bounds whose results fill both numbered
 * markers and the list. Tapping a list row copies the Hospital from the launching intent,
 * overwrites its contact fields with the facility's, and returns it with RESULT_OK; tapping a
 * marker opens a detail dialog. The camera position is saved on pause and restored on the first
 * layout pass. The map, location, facilityList and markerList fields are shared between these
 * asynchronous callbacks.
 */
package net.elrivex.mysos.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.NearbyAdapter;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.dialog.LocationSettingConfirmDialog;
import net.elrivex.mysos.dialog.MedicalInstitutionDialogFragment;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.Facility;
import net.elrivex.mysos.dto.Hospital;
import net.elrivex.mysos.listener.LocationSettingConfirmDialogListener;
import net.elrivex.mysos.managers.MySosLocationManager;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LocationUtil;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONObject;

public class SelectHospitalActivity extends BaseFragmentActivity
        implements View.OnClickListener, AdapterView.OnItemClickListener, ViewTreeObserver.OnGlobalLayoutListener,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraChangeListener, GoogleMap.OnMyLocationButtonClickListener,
        LocationSettingConfirmDialogListener, GoogleMap.OnMarkerClickListener, MySosLocationManager.OnLocationResultListener {

    private static final String TAG = SelectHospitalActivity.class.getSimpleName();

    /**
     * Request code matched in onActivityResult; results carrying any other code go to the
     * superclass.
     */
    private static final int REQUEST_EDIT = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_nearby);

        TextView txt_title = (TextView) this.findViewById(R.id.title);
        txt_title.setText(R.string.Nearby);
        View img_back = this.findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        accessingProgressBar = (ProgressBar) findViewById(R.id.accessingProgressBar);
        // scaleControlView is the bar whose on-screen width is converted to a ground distance and
        // shown in scaleControlTextView.
        scaleControlTextView = (TextView) findViewById(R.id.scaleControlTextView);
        scaleControlView = findViewById(R.id.scaleControlView);
        ((ImageView) this.findViewById(R.id.aedButton)).setVisibility(View.INVISIBLE);

        listView = (ListView) findViewById(android.R.id.list);
        listView.setOnItemClickListener(this);

        // init runs again from onRequestPermissionsResult once permission is granted.
        init();
    }

    private void init() {

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFragment);

        // Stays visible until a location result arrives or the permission dialog is opened.
        accessingProgressBar.setVisibility(View.VISIBLE);
        mapFragment.getMapAsync(googleMap -> {
            map = googleMap;
            if (map != null) {
                findViewById(R.id.centerButton).setOnClickListener(SelectHospitalActivity.this);
                // Without coarse permission the map listeners and my-location layer are left
                // unset; the disclosure dialog comes first, and init reruns after a grant.
                if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    accessingProgressBar.setVisibility(View.GONE);
                    openProminentDisclosureDialog();
                } else {
                    // Padding and the first camera move wait for layout, because view heights are
                    // zero before it.
                    scaleControlTextView.getViewTreeObserver().addOnGlobalLayoutListener(SelectHospitalActivity.this);
                    map.setOnCameraIdleListener(SelectHospitalActivity.this);
                    map.setMyLocationEnabled(true);
                    map.setOnMyLocationButtonClickListener(SelectHospitalActivity.this);
                    map.setOnMarkerClickListener(SelectHospitalActivity.this);
                    map.getUiSettings().setZoomControlsEnabled(true);
                }
            } else {
                // With no map there is nothing to centre or scale, so those controls are hidden.
                findViewById(R.id.centerButton).setVisibility(View.GONE);
                scaleControlTextView.setVisibility(View.GONE);
                scaleControlView.setVisibility(View.GONE);
            }
        });
        centerMark = (ImageView) findViewById(R.id.centerMark);

        // Runs as soon as getMapAsync is called, without waiting for the map callback or the
        // permission check; a fix arriving while map is still null is ignored by moveToMyLocation.
        startLocationUpdates();
    }

    private void openProminentDisclosureDialog() {
        // Keeps a rerun of init from stacking a second disclosure dialog while one is showing.
        if (disclosureDialog != null && disclosureDialog.isVisible()) return;
        DialogData disclosureDialogData = new DialogData();
        String message = getString(R.string.CommonLocationProminentDisclosure);
        disclosureDialogData.setMessage(message);
        disclosureDialogData.setPositiveLabel(getString(R.string.OK), (dialogInterface, i) ->
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 0));
        disclosureDialogData.setCanceled(true);
        disclosureDialog = MySOSDialogFragment.newInstance(disclosureDialogData);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(disclosureDialog, null);
        // commitAllowingStateLoss lets the dialog be added even after state has been saved, at the
        // cost of it being lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 0) {
            // Only the first result is checked because only one permission is requested; an empty
            // array, as from an interrupted request, counts as not granted.
            if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                init();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (map != null) {
            // Saved so that onGlobalLayout can restore this viewport the next time the screen
            // opens.
            LocationUtil.setLastCameraPosition(map, this);
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    public void onClick(View v) {

        if (v.getId() == R.id.img_back) {
            // Backボタン
            finish();
        } else if (v.getId() == R.id.centerButton) {
            // Centerボタン
            map.clear();
            // Old markers are cleared at once, and requestApi then searches the region currently
            // visible.
            requestApi();
        }
    }

    public void onItemClick(AdapterView<?> listView, View view, int position, long id) {

        final Facility information = (Facility) listView.getItemAtPosition(position);

        // The Parcel round trip builds a separate Hospital, so the edits below never touch the
        // object held in the intent extra.
        final Hospital copy;
        final Hospital hospital = getIntent().getParcelableExtra("INTENT_KEY_HOSPITAL");
        {
            Parcel p = Parcel.obtain();
            hospital.writeToParcel(p, 0);
            // Reading must start from position 0, because writing left the position at the end of
            // the data.
            p.setDataPosition(0);
            copy = new Hospital(p);
        }
        copy.name = information.name;
        copy.address = information.add;
        copy.telephone = information.tel;
        // Only the selected facility's name, address and phone are carried over; these three
        // fields are emptied, and all other fields of the passed-in hospital are kept.
        copy.special = "";
        copy.doctor = "";
        copy.message = "";

        Intent resultData = new Intent();
        resultData.putExtra("INTENT_KEY_HOSPITAL", copy);

        setResult(RESULT_OK, resultData);
        finish();
    }

    /**
     * The only request whose reply is accepted; null means no search is pending.
     */
    private WebAPI webApi;
    private GoogleMap map;

    private ImageView centerMark;

    private ListView listView;
    /**
     * Index-aligned with markerList: markerList.get(i) shows facilityList.get(i), labelled i + 1.
     */
    private List<Facility> facilityList;
    private List<Marker> markerList;

    /**
     * Last fix from onLocationResult; when null, requestApi cannot give distances from the user.
     */
    private Location location;
    /**
     * Static, so shared by every instance; startLocationUpdates stops the previous manager before
     * replacing it.
     */
    private static MySosLocationManager mySosLocationManager;
    private ProgressBar accessingProgressBar;

    private TextView scaleControlTextView;
    private View scaleControlView;

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Converts the scale bar to metres the same way onCameraIdle does, by projecting its two
        // bottom corners to coordinates.
        int left = scaleControlView.getLeft();
        int right = scaleControlView.getRight();
        int scaleY = scaleControlView.getBottom();

        Projection projection = map.getProjection();
        LatLng startLatLng = projection.fromScreenLocation(new Point(left, scaleY));
        LatLng stopLatLng = projection.fromScreenLocation(new Point(right, scaleY));

        float[] results = new float[1];

        Location.distanceBetween(startLatLng.latitude, startLatLng.longitude,
                stopLatLng.latitude, stopLatLng.longitude, results);

        // 距離表示
        scaleControlTextView.setText(Common.toDistanceFormat(this, results[0]));
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so this runs once; later layout passes would otherwise redo the padding
        // and reset the camera.
        scaleControlTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        View centerButton = findViewById(R.id.centerButton);
        int top = centerButton.getHeight();
        int bottom = scaleControlTextView.getHeight();
        // Top padding equals the centre button's height and bottom padding the scale text's
        // height, so the map's centre (and centerMark, padded the same way) sits in the uncovered
        // area.
        map.setPadding(0, top, 0, bottom);
        centerMark.setPadding(0, top, 0, bottom);

        // The saved viewport is shown straight away, before any animation to the current position.
        map.moveCamera(CameraUpdateFactory.newCameraPosition(LocationUtil.getLastCameraPosition(this)));

        // getMyLocation can be null until the my-location layer has a fix; updates are then
        // started instead.
        Location myLocation = map.getMyLocation();
        if (myLocation != null) {
            moveToMyLocation(myLocation);
        } else {
            startLocationUpdates();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == REQUEST_EDIT) {
            if (resultCode == RESULT_OK) {
                // A confirmed edit is passed straight back to this screen's caller.
                Hospital hospital = data.getParcelableExtra("INTENT_KEY_HOSPITAL");
                Intent resultData = new Intent();
                resultData.putExtra("INTENT_KEY_HOSPITAL", hospital);
                setResult(RESULT_OK, resultData);
                finish();
                // Passing 0 for both animations closes this screen without a transition.
                overridePendingTransition(0, 0);
            } else if (data != null) {
                // A cancelled child can ask, via the "finish" extra, for this screen to close too;
                // the flag is passed on with RESULT_CANCELED so the chain unwinds.
                boolean isFinish = data.getBooleanExtra("finish", false);
                if (isFinish) {
                    Intent resultData = new Intent();
                    resultData.putExtra("finish", true);
                    setResult(RESULT_CANCELED, resultData);
                    finish();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onMyLocationButtonClick() {
        // The dialog only prompts for settings; returning false still lets the map run its default
        // behaviour.
        if (!LocationUtil.isEnableLocation(this)) {
            showLocationConfirmDialog();
        }
        // Return false so that we don't consume the event and the default behavior still occurs
        // (the camera animates to the user's current position).
        return false;
    }

    private void showLocationConfirmDialog() {
        Bundle args = new Bundle();
        // The arguments are string resource ids, not the text itself.
        args.putInt("title", R.string.SettingLocation);
        args.putInt("message", R.string.PleasON);
        args.putInt("positive", R.string.ResultsImageDeleteConfirmOk);
        args.putInt("negative", R.string.ResultsImageDeleteConfirmCancel);

        locationSettingConfirmDialog = LocationSettingConfirmDialog.newInstance(args);
        locationSettingConfirmDialog.setCancelable(true);
        // showDialogFragment skips showing when a fragment with this tag is already attached.
        showDialogFragment(locationSettingConfirmDialog, "");
    }

    private static final String TAG_HOSPITAL_DETAIL = "TAG_HOSPITAL_DETAIL";

    @Override
    public void showDialogFragment(DialogFragment dialogFragment, String tag) {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // Repeated marker taps do not stack detail dialogs while one is still attached under the
        // same tag.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            dialogFragment.show(fragmentManager, tag);
        }
    }

    private void enableLocationSettings() {
        // Opens the system location settings screen; no result is awaited.
        Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(settingsIntent);
    }

    @Override
    public void onLocationPositive() {
        enableLocationSettings();
    }

    @Override
    public void onLocationNegative() {
        // isAdded guards against dismissing a dialog that is not attached.
        if (locationSettingConfirmDialog.isAdded()) {
            locationSettingConfirmDialog.dismiss();
        }
    }

    private void requestApi() {

        if (webApi != null) {
            // Cancels any search still running so that only the newest region's request stays
            // active.
            webApi.Cancel(null);
        }

        // Captured as final so that both callbacks can compare it against the webApi field.
        final WebAPI currentWebApi = new WebAPI(this, false);
        currentWebApi.responseListener = new WebAPI.ResponseListener() {

            @Override
            public void onResponse(WebAPI.WebAPIs webApis, JSONObject json) {

                try {

                    // 最新のリクエスト以外の応答は無視する
                    if (webApi == null || !currentWebApi.equals(webApi)) {
                        return;
                    }

                    // Replies that fail CheckStatus are dropped here, before the progress bar is
                    // hidden and before webApi is cleared.
                    if (!webApi.CheckStatus(json)) {
                        return;
                    }

                    JSONObject jsonStatus = json.optJSONObject("status");
                    int status = jsonStatus.optInt("status");
                    // A status of 0 in the nested "status" object means success; any other value
                    // shows an error toast.
                    if (status == 0) {
                        // Success
                        map.clear();
                        if (location != null) {
                            // With a fix, parseFacility measures each facility's distance from the
                            // user.
                            facilityList = Common.parseFacility(json, location);
                        } else {
                            // Without a fix, the camera target is only the reference for parsing,
                            // and each distance is then set to -1 rather than kept as a distance
                            // from an arbitrary map centre.
                            Location location = new Location("");
                            location.setLatitude(map.getCameraPosition().target.latitude);
                            location.setLongitude(map.getCameraPosition().target.longitude);
                            facilityList = Common.parseFacility(json, location);
                            for (Facility facility : facilityList) {
                                facility.distance = -1L;
                            }
                        }

                        int size = facilityList.size();
                        markerList = new ArrayList<>();
                        // Labels start at 1, so marker i + 1 matches list row i.
                        for (int i = 0; i < size; i++) {
                            // 医療機関のマーカーを地図上に追加
                            markerList.add(map.addMarker(Common.createMarkerOptions(SelectHospitalActivity.this, facilityList.get(i), i + 1)));
                        }

                        // The list is rebuilt from the same facilityList, keeping rows and markers
                        // in the same order.
                        listView.setAdapter(new NearbyAdapter(SelectHospitalActivity.this, facilityList));
                        Common.sendTrackingEvent(SelectHospitalActivity.this, Constants.TRACKING_NAME.HOSPITAL_CAT_STR, "", Constants.TRACKING_NAME.HOSPITAL_LAB_STR);
                    } else {
                        Toast.makeText(SelectHospitalActivity.this, R.string.ERR10002, Toast.LENGTH_SHORT).show();
                    }

                    // Hidden for both success and a non-zero status.
                    accessingProgressBar.setVisibility(View.GONE);

                    // Clearing webApi makes any later callback from this request fail the identity
                    // check.
                    webApi = null;

                } catch (Exception e) {

                    LogEx.d("MySOS", Log.getStackTraceString(e));
                }
            }

            @Override
            public void onError(WebAPI.WebAPIs webApis, ErrorResponse error) {

                try {

                    // 最新のリクエスト以外の応答は無視する
                    if (webApi == null || !currentWebApi.equals(webApi)) {
                        return;
                    }

                    accessingProgressBar.setVisibility(View.GONE);

                    Toast.makeText(SelectHospitalActivity.this, R.string.ERR10002, Toast.LENGTH_SHORT).show();

                    webApi = null;

                } catch (Exception e) {
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                }
            }

            @Override
            public void onCancel(JSONObject json) {

            }
        };

        // Sent as south latitude, north latitude, west longitude, east longitude; for example, a
        // viewport from 35.60 to 35.70 N and 139.70 to 139.80 E sends "35.6", "35.7", "139.7",
        // "139.8".
        VisibleRegion region = map.getProjection().getVisibleRegion();
        currentWebApi.HospView(
                String.valueOf(region.latLngBounds.southwest.latitude),
                String.valueOf(region.latLngBounds.northeast.latitude),
                String.valueOf(region.latLngBounds.southwest.longitude),
                String.valueOf(region.latLngBounds.northeast.longitude));

        // Stored as the current request; the listener accepts only replies whose request matches
        // this field.
        webApi = currentWebApi;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Before any search has finished there is nothing to look up, so default handling applies.
        if (markerList == null) {
            return false;
        }
        int number = -1;
        // Linear search by marker id; the loop does not break, so the last match wins.
        for (int i = 0; i < markerList.size(); i++) {
            if (markerList.get(i).getId().equals(marker.getId())) {
                number = i;
            }
        }
        if (number != -1) {
            // The index is valid for facilityList because both lists were built together in
            // requestApi.
            showDialogFragment(MedicalInstitutionDialogFragment.getInstance(facilityList.get(number)), TAG_HOSPITAL_DETAIL);
        }
        // Returning false keeps the map's default marker handling (info window and camera
        // centring) alongside the dialog.
        return false;
    }

    @Override
    public void onCameraIdle() {
        // Projects the bar's bottom-left and bottom-right screen points to coordinates and writes
        // the ground distance between them, in metres, to results[0]; for example, a 200 px bar at
        // a zoom of 0.5 m per pixel shows about 100 m.
        int left = scaleControlView.getLeft();
        int right = scaleControlView.getRight();
        int scaleY = scaleControlView.getBottom();

        Projection projection = map.getProjection();
        LatLng startLatLng = projection.fromScreenLocation(new Point(left, scaleY));
        LatLng stopLatLng = projection.fromScreenLocation(new Point(right, scaleY));

        float[] results = new float[1];

        Location.distanceBetween(startLatLng.latitude, startLatLng.longitude,
                stopLatLng.latitude, stopLatLng.longitude, results);

        // 距離表示
        scaleControlTextView.setText(Common.toDistanceFormat(this, results[0]));
    }

    // MARK: MySosLocationManager.OnLocationResultListener
    @Override
    public void onLocationResult(LocationResult locationResult) {
        LogEx.d(TAG, "call onLocationResult()");
        try {
            // Reset first so that a failed attempt cannot leave an older fix for requestApi to
            // use.
            location = null;
            // A null result is treated as a failed update: updates stop and the best known
            // location is used instead.
            if (locationResult == null) {
                if (mySosLocationManager != null) {
                    mySosLocationManager.stopLocationUpdates();
                }
                location = Common.getBestLocation(SelectHospitalActivity.this);
                LogEx.d(TAG, "location(LastLocation): " + location);
                if (location == null) {
                    // Returning here still runs the finally block, which hides the progress bar.
                    return;
                }
            } else {
                location = locationResult.getLastLocation();
                LogEx.d(TAG, "location: " + location);
            }
            if (location != null) {
                // Saved for later use, then moveToMyLocation animates there and starts the search.
                Common.saveLatestLocation(location, SelectHospitalActivity.this);
                moveToMyLocation(location);
            }
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        } finally {
            // Stopped after every result, so each startLocationUpdates call yields at most one
            // handled fix.
            if (mySosLocationManager != null) {
                mySosLocationManager.stopLocationUpdates();
            }
            if (accessingProgressBar != null) {
                accessingProgressBar.setVisibility(View.GONE);
            }
        }
    }

    private LocationSettingConfirmDialog locationSettingConfirmDialog;

    private MySOSDialogFragment disclosureDialog;

    private void moveToMyLocation(Location location) {
        if (map == null || location == null) {
            return;
        }

        // Zoom 17 shows street-level detail, and a bearing of 0 keeps north up.
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(new LatLng(location.getLatitude(), location.getLongitude()))      // Sets the center of the map to the given location
                .zoom(17f)                   // Sets the zoom
                .bearing(0f)                // Sets the orientation of the camera to north
                .build();                   // Creates a CameraPosition from the builder
        // Both finishing and cancelling call requestApi, so an animation interrupted by a user
        // gesture still loads facilities for wherever the camera stopped.
        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
                requestApi();
            }

            @Override
            public void onCancel() {
                requestApi();
            }
        });
    }

    private void startLocationUpdates() {
        // With location services off, the settings prompt is shown instead of requesting updates.
        if (LocationUtil.isEnableLocation(this)) {
            try {
                Handler handler = new Handler(Looper.getMainLooper());
                // Posted to the main looper so the manager is created on the main thread; the old
                // manager is stopped first so only one delivers results to this activity.
                handler.post(() -> {
                    if (mySosLocationManager != null) {
                        mySosLocationManager.stopLocationUpdates();
                    }
                    mySosLocationManager = new MySosLocationManager(SelectHospitalActivity.this);
                    mySosLocationManager.startLocationUpdates();
                });
            } catch (Exception e) {
                LogEx.d("MySOS", Log.getStackTraceString(e));
                if (mySosLocationManager != null) {
                    mySosLocationManager.stopLocationUpdates();
                }
            }
        } else {
            showLocationConfirmDialog();
        }
    }
}
