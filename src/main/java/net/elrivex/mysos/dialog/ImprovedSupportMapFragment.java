/*
 * Shows a map with the user's position and numbered AED or hospital markers, fetched from a web
 * API for the area currently on screen. onAttach starts location updates. onMapReady checks
 * permissions and then waits for the first layout pass, where onGlobalLayout sets up the map and,
 * while type is INITIAL, moves to the current fix or waits for onLocationResult to do so. Each
 * camera move to the user's position ends in requestApi, whose reply fills facilityList and draws
 * markers. The type field decides both whether a fresh fix is fetched and which endpoint is
 * queried, and webApi marks the one request whose reply is accepted.
 */
package net.elrivex.mysos.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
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
import net.elrivex.mysos.activity.BaseFragmentActivity;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.Facility;
import net.elrivex.mysos.listener.LocationSettingConfirmDialogListener;
import net.elrivex.mysos.managers.MySosLocationManager;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LocationUtil;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.view.InterceptTouchEventListener;
import net.elrivex.mysos.view.InterceptableRelativeLayout;

import org.json.JSONObject;

public class ImprovedSupportMapFragment
        extends SupportMapFragment
        implements GoogleMap.OnCameraChangeListener,
        OnMapReadyCallback,
        View.OnClickListener,
        ViewTreeObserver.OnGlobalLayoutListener,
        GoogleMap.OnMyLocationButtonClickListener,
        LocationSettingConfirmDialogListener,
        GoogleMap.OnMarkerClickListener,
        MySosLocationManager.OnLocationResultListener{

    // keys
    private static final String KEY_BUNDLE = "KEY_BUNDLE";
    /**
     * These keys are used in the inner Bundle that onSaveInstanceState stores under KEY_BUNDLE,
     * not in the outer state Bundle.
     */
    private static final String KEY_FACILITY_LIST = "KEY_FACILITY_LIST";
    private static final String KEY_API_LOCATION = "KEY_API_LOCATION";
    private static final String KEY_LAST_CAMERA_POSITION = "KEY_LAST_CAMERA_POSITION";
    /**
     * Used as the fragment tag for detail dialogs, so showDialogFragment opens no second detail
     * while one with this tag is still attached.
     */
    private static final String TAG_DETAIL = "TAG_DETAIL";

    /**
     * requestApi calls AedView only for the AED value; NONE, INITIAL and HOSPITAL all go to
     * HospView, while INITIAL alone makes onGlobalLayout fetch the current position.
     */
    private static final int LOCATION_REQUEST_TYPE_NONE = 0;
    private static final int LOCATION_REQUEST_TYPE_INITIAL = 1;
    private static final int LOCATION_REQUEST_TYPE_AED = 2;
    private static final int LOCATION_REQUEST_TYPE_HOSPITAL = 3;

    //位置情報ダイアログのタイプ
    protected static final String DIALOG_TYPE_LOCATION_REQUIRED = "0";
    /**
     * showLocationReqDialog compares against DIALOG_TYPE_LOCATION_REQUIRED only, so any other
     * value gets the precise-location texts.
     */
    protected static final String DIALOG_TYPE_PRECISE_LOCATION_REQUIRED = "1";

    //データ
    private int type = LOCATION_REQUEST_TYPE_INITIAL;
    /**
     * Facilities from the last successful reply; index i matches markerList index i and the marker
     * label i + 1.
     */
    private List<Facility> facilityList;
    /**
     * The request in flight; replies from any other WebAPI instance are ignored, and it returns to
     * null once a reply or error is handled.
     */
    private WebAPI webApi;
    /**
     * Restored from the saved bundle and applied in onGlobalLayout.
     */
    private CameraPosition lastCameraPosition;
    /**
     * The position facilityList was parsed against, saved and restored together with the list.
     */
    private Location apiLocation;
    /**
     * Latest fix from onLocationResult; the API reply measures facilities from it, or from the
     * stored last location when it is null.
     */
    private Location location;
    /**
     * Markers in the same order as facilityList, used by onMarkerClick to turn a marker back into
     * its facility.
     */
    private List<Marker> markerList;
    /**
     * Copy of type taken when a request is sent, so the tracking event in the reply matches that
     * request even if type changed meanwhile; the start value equals LOCATION_REQUEST_TYPE_AED.
     */
    private int typeBuf = 2;
    //インターフェース
    private ImprovedSupportMapFragmentCallback callback;
    //ビュー
    private TextView scaleControlTextView;
    /**
     * Its left, right and bottom pixel edges are the ends of the scale bar measured by
     * updateScaleControl.
     */
    private View scaleControlView;
    private ImageButton aedButton;
    private ImageButton centerButton;

    //マップ
    private GoogleMap map;
    /**
     * Kept so onLocationNegative can dismiss the dialog it answers.
     */
    private LocationSettingConfirmDialog locationSettingConfirmDialog;

    // Context
    private Context mContext;

    // Location
    private static MySosLocationManager mySosLocationManager;

    /**
     * Set in onRequestPermissionsResult and cleared by onResume after it shows the dialog, so each
     * denial shows one dialog; this flag is checked before mPreciseLocationRequired.
     */
    private boolean mLocationRequired = false;         // 位置情報関連のパーミッション必要 true= 必要 false= 不要
    private boolean mPreciseLocationRequired = false;  // 端末設定で[正確な位置情報]を要求 true= 必要 false= 不要

    // インスタンス生成
    public static final ImprovedSupportMapFragment getInstance() {
        // Plain constructor; no arguments are passed, so the state starts from the field defaults.
        return new ImprovedSupportMapFragment();
    }

    /**
     * Handles a location fix from MySosLocationManager; a null result means no fresh fix, so
     * Common.getBestLocation is used as a fallback.
     */
    @Override
    public void onLocationResult(LocationResult locationResult) {
        try {
            if (getActivity() != null) {
                // Cleared first so that a failed fallback leaves location null, and the API reply
                // then falls back to the stored last location.
                location = null;
                if (locationResult == null) {
                    if (mySosLocationManager != null) {
                        mySosLocationManager.stopLocationUpdates();
                    }

                    location = Common.getBestLocation(getActivity());
                    if (location == null) {
                        // The finally block still runs on this early return, so updates stop and
                        // the progress dialog ends on every path.
                        return;
                    }
                } else {
                    location = locationResult.getLastLocation();
                }

                if (this.location != null) {
                    Common.saveLatestLocation(location, getActivity());
                    // Before onMapReady, moveToMyLocation does nothing because map is null, and
                    // type stays INITIAL, so onGlobalLayout will still fetch a position.
                    moveToMyLocation(location);
                }

            }
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        } finally {
            // Stopping after each result makes every start deliver at most one handled fix.
            if (mySosLocationManager != null) {
                mySosLocationManager.stopLocationUpdates();
            }

            // 位置情報更新中ポップアップのダイアログ Dismiss
            if (callback != null) {
                callback.onProgressEnd();
            }

            // Once the map exists, resetting to NONE here stops a later onGlobalLayout from
            // starting another initial location request.
            if (map != null) {
                type = LOCATION_REQUEST_TYPE_NONE;
            }
        }
    }

    /**
     * Location updates start here, before the map exists, so the first fix is saved as early as
     * possible.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
        // callback stays null when the host activity does not implement the interface.
        if (activity instanceof ImprovedSupportMapFragmentCallback) {
            callback = (ImprovedSupportMapFragmentCallback) activity;
        }

        // 位置情報の取得を開始
        startLocationUpdates();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;

        // 位置情報の取得を停止
        try {
            // mySosLocationManager is static, so this also stops updates started by another
            // instance of this fragment.
            if (mySosLocationManager != null) {
                mySosLocationManager.stopLocationUpdates();
            }
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
    }

    // レイアウトの生成
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout.LayoutParams layoutParams;

        // The superclass view holds the map itself and is placed full-size inside
        // mapViewContainer.
        View v = super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.newstepmap, container, false);
        FrameLayout mapViewContainer = (FrameLayout) view.findViewById(R.id.mapViewContainer);
        layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mapViewContainer.addView(v, layoutParams);

        InterceptableRelativeLayout layout = (InterceptableRelativeLayout) view.findViewById(R.id.mapRelativeLayout);
        if (callback != null) {
            // onAttach runs before onCreateView, so callback is already set here when the activity
            // implements it.
            layout.setListener(callback);
        }


        scaleControlTextView = (TextView) view.findViewById(R.id.scaleControlTextView);
        scaleControlView = view.findViewById(R.id.scaleControlView);
        aedButton = (ImageButton) view.findViewById(R.id.aedButton);
        centerButton = (ImageButton) view.findViewById(R.id.centerButton);

        return view;
    }

    // Activityとの関連付け
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onMapReady runs later with the map; map stays null until then.
        getMapAsync(this);
    }

    // アプリ画面の初期化をする
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 保存状態がないときは、現在地を取得するフラグを立てる
        if (savedInstanceState == null) {
            // A fresh start fetches the current position once the map is ready.
            type = LOCATION_REQUEST_TYPE_INITIAL;
        } else {
            // 下記の場合には現在地を取得しない
            // ・アプリの復帰時
            // ・画面の向きが変わった時、他のアプリと切り替えた時
            if (savedInstanceState.containsKey(KEY_BUNDLE)) {
                // Missing keys in the inner bundle leave the matching fields null.
                Bundle bundle = savedInstanceState.getParcelable(KEY_BUNDLE);
                this.apiLocation = bundle.getParcelable(KEY_API_LOCATION);
                this.facilityList = bundle.getParcelableArrayList(KEY_FACILITY_LIST);
                this.lastCameraPosition = bundle.getParcelable(KEY_LAST_CAMERA_POSITION);
            }
            // Any restored instance skips the initial fetch, even when KEY_BUNDLE was absent.
            type = LOCATION_REQUEST_TYPE_NONE;
        }

    }

    //復帰時に呼び出し
    @Override
    public void onResume() {
        super.onResume();

        // 位置情報利用申請ダイアログを表示
        if (mLocationRequired) {
            // Shown here rather than in onRequestPermissionsResult, so it opens once the fragment
            // has resumed after the permission prompt.
            showLocationReqDialog(DIALOG_TYPE_LOCATION_REQUIRED);
            mLocationRequired = false;
        } else if (mPreciseLocationRequired) {
            showLocationReqDialog(DIALOG_TYPE_PRECISE_LOCATION_REQUIRED);
            mPreciseLocationRequired = false;
        }
    }


    //中断時に呼び出し
    @Override
    public void onPause() {
        super.onPause();

        if (map != null) {
            // Stored through LocationUtil so onGlobalLayout can move the camera back to it on the
            // next setup.
            LocationUtil.setLastCameraPosition(map, getActivity());
        }
    }

    //状態の保存
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The class loader is passed so Facility parcelables can be unpacked when the state is
        // restored.
        Bundle bundle = new Bundle(getClass().getClassLoader());

        if (map != null) {
            bundle.putParcelable(KEY_LAST_CAMERA_POSITION, map.getCameraPosition());
        }

        if (this.facilityList != null) {
            // Copied into an ArrayList because putParcelableArrayList takes an ArrayList.
            bundle.putParcelableArrayList(KEY_FACILITY_LIST, new ArrayList<>(this.facilityList));
            bundle.putParcelable(KEY_API_LOCATION, this.apiLocation);
        }

        // With no map and no list, KEY_BUNDLE is left out and onCreate only resets type.
        if (!bundle.isEmpty()) {
            outState.putBundle(KEY_BUNDLE, bundle);
        }

        super.onSaveInstanceState(outState);
    }

    //マップの表示変更時
    @Override
    public void onCameraChange(CameraPosition position) {
        try {
            // Each camera change changes metres per pixel, so the scale label is recomputed.
            updateScaleControl();
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
    }

    //マップready
    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            map = googleMap;
            // The buttons are enabled before the permission checks, so they appear even when
            // location access is missing.
            aedButton.setVisibility(View.VISIBLE);
            aedButton.setOnClickListener(this);
            centerButton.setVisibility(View.VISIBLE);
            centerButton.setOnClickListener(this);

            // 権限チェック
            if (!Common.checkCoarseLocationPermission(mContext)) {
                // Without coarse permission the disclosure dialog comes first; its OK button asks
                // for both permissions.
                openProminentDisclosureDialog();
                return;
            }

            if (!Common.checkFineLocationPermission(mContext)) {
                // Coarse is granted but fine is not, so both are asked for directly; the answer
                // comes back with code 100.
                requestPermissions(
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION},
                        100);
                return;
            }

            scaleControlView.setVisibility(View.VISIBLE);
            scaleControlTextView.setVisibility(View.VISIBLE);

            // Setup is deferred to the first layout pass because the padding and scale bar need
            // measured view sizes.
            getView().getViewTreeObserver().addOnGlobalLayoutListener(this);
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
    }

    //ボタンのクリック時の処理
    @Override
    public void onClick(View v) {
        // Both buttons clear the old markers and results before a fresh search of the visible
        // region; progress starts here and ends in the reply handlers.
        if (v.getId() == R.id.aedButton) {
            callback.onProgressStart();
            if (map != null) {
                map.clear();
            }
            facilityList = null;
            apiLocation = null;
            type = LOCATION_REQUEST_TYPE_AED;
        } else if (v.getId() == R.id.centerButton) {
            callback.onProgressStart();
            if (map != null) {
                map.clear();
            }
            facilityList = null;
            apiLocation = null;
            type = LOCATION_REQUEST_TYPE_HOSPITAL;
        }
        // Runs for any click; an unknown view id keeps the current type.
        requestApi();
    }


    @Override
    public void onGlobalLayout() {
        // Also called directly from onRequestPermissionsResult after fine location is granted.
        try {
            if (getActivity() != null && isAdded()) {

                // 権限チェック
                if (!Common.checkCoarseLocationPermission(getActivity())) {
                    openProminentDisclosureDialog();
                    return;
                }

                if (!Common.checkFineLocationPermission(getActivity())) {
                    requestPermissions(
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION},
                            100);
                    return;
                }

                // Removed only after both permissions pass, so the setup retries on later layouts
                // until then.
                getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Top padding equals the center button height and bottom padding the scale label
                // height, so map controls and the camera center avoid those overlays.
                map.setPadding(0, getView().findViewById(R.id.centerButton).getHeight(), 0, scaleControlTextView.getHeight());

                if (lastCameraPosition != null) {
                    map.moveCamera(CameraUpdateFactory.newCameraPosition(lastCameraPosition));
                }

                if (facilityList != null) {
                    // Redraws facilities restored from saved state without a new request.
                    updateFacility();
                }
                // Allowed here because both permission checks above passed.
                map.setMyLocationEnabled(true);
                map.setOnMyLocationButtonClickListener(this);
                map.setOnCameraChangeListener(this);
                map.setOnMarkerClickListener(this);
                map.getUiSettings().setZoomControlsEnabled(false);

                // Set Last Camera Position
                map.moveCamera(CameraUpdateFactory.newCameraPosition(LocationUtil.getLastCameraPosition(getActivity())));


                // If the map already has a fix, the camera moves there and type goes to NONE;
                // otherwise updates start and onLocationResult does the move.
                if (type == LOCATION_REQUEST_TYPE_INITIAL) {
                    Location location = map.getMyLocation();
                    if (location == null) {
                        startLocationUpdates();
                    } else {
                        moveToMyLocation(location);
                        type = LOCATION_REQUEST_TYPE_NONE;
                    }
                }
                // Sets the scale label once now, since no camera change may follow.
                updateScaleControl();
            }
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
    }

    /**
     * Searches the visible map region for AEDs or hospitals, depending on type.
     */
    private void requestApi() {
        if (webApi != null) {
            // A pending request is cancelled before the new one replaces it.
            webApi.Cancel(null);
        }
        // This instance is captured by the listener so replies can be matched to the request that
        // made them.
        WebAPI currentWebApi = new WebAPI(getActivity(), false);
        currentWebApi.responseListener = new WebAPI.ResponseListener() {

            @Override
            public void onResponse(WebAPI.WebAPIs apis, JSONObject object) {

                try {
                    // A reply from a request that a later requestApi replaced, or that was already
                    // handled, is dropped.
                    if (webApi == null || !currentWebApi.equals(webApi)) {
                        return;
                    }

                    if (!webApi.CheckStatus(object)) {
                        callback.onProgressEnd();
                        webApi = null;
                        return;
                    }

                    // Status 0 counts as success; any other value shows an error toast.
                    if (object.optJSONObject("status").optInt("status") == 0) {
                        if (typeBuf == LOCATION_REQUEST_TYPE_AED) {
                            Common.sendTrackingEvent(getActivity(), Constants.TRACKING_NAME.AED_CAT_STR, "", Constants.TRACKING_NAME.AED_LAB_STR);
                        } else if (typeBuf == LOCATION_REQUEST_TYPE_HOSPITAL) {
                            Common.sendTrackingEvent(getActivity(), Constants.TRACKING_NAME.HOSPITAL_CAT_STR, "", Constants.TRACKING_NAME.HOSPITAL_LAB_STR);
                        }

                        // Facilities are parsed relative to the latest fix, and that point becomes
                        // apiLocation.
                        if (location != null) {
                            facilityList = Common.parseFacility(object, location);
                            apiLocation = location;
                        } else {
                            // Without a fix, the last location saved by PreferenceUtil is used as
                            // the origin.
                            Location l = new Location("");
                            l.setLatitude(PreferenceUtil.getLastLocation(getActivity()).latitude);
                            l.setLongitude(PreferenceUtil.getLastLocation(getActivity()).longitude);
                            //最終地点の緯度経度から施設リストを作成
                            facilityList = Common.parseFacility(object, l);
                            apiLocation = l;
                        }

                        // Markers are added on top of the map as it stands; onClick clears the map
                        // before its requests.
                        updateFacility();
                    } else {
                        Toast.makeText(getActivity(), R.string.ERR10002, Toast.LENGTH_SHORT).show();
                    }

                    // webApi is cleared once a reply is handled, including when CheckStatus
                    // fails above.
                    callback.onProgressEnd();
                    webApi = null;

                } catch (Exception e) {
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                }
            }


            @Override
            public void onError(WebAPI.WebAPIs apis, ErrorResponse response) {

                try {
                    // Uses the same stale-reply check as onResponse.
                    if (webApi == null || !currentWebApi.equals(webApi)) {
                        return;
                    } else {
                        // エラーの時の処理
                        callback.onProgressEnd();
                        Toast.makeText(getActivity(), R.string.ERR10002, Toast.LENGTH_SHORT).show();
                        webApi = null;
                    }
                } catch (Exception e) {
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                }
            }

            // Nothing is done for a cancelled request; the newer request's listener handles its
            // own reply.
            @Override
            public void onCancel(JSONObject object) {
            }
        };
        // The bounds come from the visible corners; for example southwest (35.0, 139.0) and
        // northeast (35.1, 139.2) give south "35.0", north "35.1", west "139.0" and east "139.2".
        VisibleRegion region = map.getProjection().getVisibleRegion();
        String south = String.valueOf(region.latLngBounds.southwest.latitude);
        String north = String.valueOf(region.latLngBounds.northeast.latitude);
        String west = String.valueOf(region.latLngBounds.southwest.longitude);
        String east = String.valueOf(region.latLngBounds.northeast.longitude);
        if (type == LOCATION_REQUEST_TYPE_AED) {
            currentWebApi.AedView(south, north, west, east);
        } else {
            currentWebApi.HospView(south, north, west, east, "", "");
        }
        // typeBuf and webApi are set after the request is issued, and the reply is matched against
        // them.
        typeBuf = type;
        webApi = currentWebApi;
    }

    // 施設情報をマップに描画
    private void updateFacility() {
        // markerList is rebuilt to match facilityList; the label is 1-based, so the third facility
        // gets 3.
        if (map != null) {
            int size = facilityList.size();
            markerList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                markerList.add(map.addMarker(Common.createMarkerOptions(getActivity(), facilityList.get(i), i + 1)));
            }
        }
    }

    // 自分の現在位置までカメラを動かす
    private void moveToMyLocation(Location location) {
        // Animates to the position at zoom 17 with north up.
        if (map != null && location != null) {
            CameraPosition cameraPosition =
                    new CameraPosition.Builder()
                            .target(new LatLng(location.getLatitude(), location.getLongitude()))
                            .zoom(17.0f)
                            .bearing(0.0f)
                            .build();
            map.animateCamera(
                    CameraUpdateFactory.newCameraPosition(cameraPosition),
                    new GoogleMap.CancelableCallback() {

                        @Override
                        public void onFinish() {
                            // Finish and cancel both start an AED search, so any move to the
                            // user's position, even one the user interrupts, ends in a search of
                            // the new region.
                            type = LOCATION_REQUEST_TYPE_AED;
                            requestApi();
                        }

                        @Override
                        public void onCancel() {
                            type = LOCATION_REQUEST_TYPE_AED;
                            requestApi();
                        }
                    });
        }
    }

    // 地図スケール線描画
    private void updateScaleControl() {
        // Shows the real-world length of the scale bar by mapping its left and right bottom pixels
        // to map coordinates.
        if (map == null) {
            return;
        }
        int scaleLeft = scaleControlView.getLeft();
        int right = scaleControlView.getRight();
        int bottom = scaleControlView.getBottom();

        Projection projection = map.getProjection();

        LatLng latLng1 = projection.fromScreenLocation(new Point(scaleLeft, bottom));
        LatLng latLng2 = projection.fromScreenLocation(new Point(right, bottom));
        float[] results = new float[1];
        // results[0] receives the distance in metres between the two points, which
        // Common.toDistanceFormat turns into the label.
        Location.distanceBetween(latLng1.latitude, latLng1.longitude, latLng2.latitude, latLng2.longitude, results);
        scaleControlTextView.setText(Common.toDistanceFormat(getActivity(), results[0]));
    }

    //現在地のボタンが押された時の処理
    @Override
    public boolean onMyLocationButtonClick() {
        // 位置情報が無効なら設定確認ダイアログを表示
        if (!LocationUtil.isEnableLocation(getActivity())) {
            // The prompt is only extra; the button's default behaviour runs in either case.
            showLocationConfirmDialog();
        }
        return false;
    }

    //ポップアップ表示
    private void showLocationConfirmDialog() {
        // Resource ids are passed under fixed keys for LocationSettingConfirmDialog to read.
        Bundle bundle = new Bundle();
        bundle.putInt("title", R.string.SettingLocation);
        bundle.putInt("message", R.string.PleasON);
        bundle.putInt("positive", R.string.ResultsImageDeleteConfirmOk);
        bundle.putInt("negative", R.string.ResultsImageDeleteConfirmCancel);
        locationSettingConfirmDialog = LocationSettingConfirmDialog.newInstance(bundle);
        locationSettingConfirmDialog.setCancelable(true);
        // This fragment implements LocationSettingConfirmDialogListener, whose methods handle the
        // dialog buttons.
        locationSettingConfirmDialog.setTargetFragment(this, 0);
        // With the empty tag, a second prompt is skipped while a fragment tagged "" is still
        // attached.
        showDialogFragment(locationSettingConfirmDialog, "");
    }

    //ダイアログを表示
    public void showDialogFragment(DialogFragment fragment, String tag) {
        // Shows the dialog only when no fragment with the same tag is attached, so repeated taps
        // open one dialog.
        FragmentManager fm = getFragmentManager();
        Fragment fragmentOld = fm.findFragmentByTag(tag);
        if (fragmentOld == null) {
            fragment.show(fm, tag);
        }
    }

    // 位置情報の設定を開くボタンを押した時の処理
    private void enableLocationSettings() {
        // Opens the system screen for turning location sources on.
        Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(settingsIntent);
    }

    //位置情報の設定を開く
    @Override
    public void onLocationPositive() {
        enableLocationSettings();
    }

    //ダイアログを閉じる
    @Override
    public void onLocationNegative() {
        // The isAdded check avoids dismissing a dialog that is already gone.
        if (locationSettingConfirmDialog.isAdded()) {
            locationSettingConfirmDialog.dismiss();
        }
    }


    /**
     * Finds the tapped marker's index by id and opens the details for the matching facility.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        int markerListPosition = -1;
        for (int i = 0; i < markerList.size(); i++) {
            if (markerList.get(i).getId().equals(marker.getId())) {
                // No break, so the last match wins; markers are added once each, so ids do not
                // repeat.
                markerListPosition = i;
            }
        }
        if (markerListPosition != -1) {
            showDialogFragment(getDialogInstance(facilityList.get(markerListPosition)), TAG_DETAIL);
        }
        // Returns false so the map's default marker behaviour also runs.
        return false;
    }


    // 利用開示ダイアログの表示
    private MySOSDialogFragment disclosureDialog;

    /**
     * Explains location use before the system prompt; a visible copy blocks a second one.
     */
    private void openProminentDisclosureDialog() {
        if (disclosureDialog != null && disclosureDialog.isVisible()) {
            return;
        }

        DialogData data = new DialogData();
        data.setMessage(getString(R.string.CommonLocationProminentDisclosure));
        data.setPositiveLabel(getString(R.string.OK), (dialog, which) -> {
            requestPermissions(
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION},
                    100);
        });
        // Marks the dialog as cancelable through DialogData, unlike the settings dialog below.
        data.setCanceled(true);

        disclosureDialog = MySOSDialogFragment.newInstance(data);

        // Added through the child manager with commitAllowingStateLoss, so it can be committed
        // even after state was saved.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(disclosureDialog, null);
        ft.commitAllowingStateLoss();
    }


    // 位置情報利用申請ダイアログを表示
    private void showLocationReqDialog(String type) {

        // ダイアログ生成
        DialogData data = new DialogData();

        String strSet = null;
        String strNset = null;

        // The first texts are for location that is fully unavailable, the other pair for
        // approximate-only access.
        if (DIALOG_TYPE_LOCATION_REQUIRED.equals(type)) {
            data.setTitle(getString(R.string.SettingTitle_Location));
            data.setMessage(getString(R.string.LocationNotice));
            strSet = getResources().getString(R.string.Common_Set);
            strNset = getResources().getString(R.string.Common_Notset);
        } else {
            data.setTitle(getString(R.string.changeAccurateLocationAlertTitle));
            data.setMessage(getString(R.string.changeAccurateLocationAlertMessage_setting));
            strSet = getResources().getString(R.string.Perform_Change);
            strNset = getResources().getString(R.string.Perform_NotChange);
        }

        // 設定を促す
        data.setPositiveLabel(strSet, (dialog, which) -> {
            // 端末の設定アプリを開く
            if (mContext instanceof BaseFragmentActivity) {
                // Only a BaseFragmentActivity host can open the settings; on other hosts the
                // button does nothing extra.
                BaseFragmentActivity act = (BaseFragmentActivity) mContext;
                act.openSettings();
            }
        });

        // 戻る（そのまま）
        data.setNegativeLabel(strNset, null);
        data.setCanceled(false);

        // ダイアログ生成
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);
        // Not cancelable, so the user must pick one of the two buttons.
        dialog.setCancelable(false);

        // 表示指示
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(dialog, null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 100 is used by all three permission requests above.
        if (requestCode == 100) {
            // Results follow the request order, fine then coarse: fine granted reruns setup,
            // coarse only sets the precise flag, and both denied sets the location flag.
            if (grantResults.length > 1) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onGlobalLayout();
                } else {
                    if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        // 正確な位置設定が利用不可能です。
                        mPreciseLocationRequired = true;
                    } else {
                        // 位置情報が利用不可能です。
                        mLocationRequired = true;
                    }
                }
            } else {
                // 結果はとりづらいがとりあえず位置情報が利用不可能です。
                mLocationRequired = true;
            }
        }
    }


    //施設のタイプに応じた詳細情報を表示
    private DialogFragment getDialogInstance(Facility facility) {
        // Type "0" opens the AED detail; any other value opens the medical institution detail.
        switch (facility.type) {
            case "0":
                return AedDialogFragment.getInstance(facility);
            default:
                return MedicalInstitutionDialogFragment.getInstance(facility);
        }
    }

    // 位置情報の取得を開始
    private void startLocationUpdates() {
        // With location services off, the settings prompt is shown instead and no updates start.
        if (LocationUtil.isEnableLocation(getActivity())) {

            try {
                // Posted to the main looper so the manager is always created and started on the UI
                // thread.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (mySosLocationManager != null) {
                        // The old manager is stopped first because the static field would
                        // otherwise lose track of it while it keeps running.
                        mySosLocationManager.stopLocationUpdates();
                    }
                    mySosLocationManager = new MySosLocationManager(this);
                    mySosLocationManager.startLocationUpdates();
                });
            } catch (Exception e) {
                LogEx.d("MySOS", Log.getStackTraceString(e));
                // Stops any manager already running when posting fails.
                if (mySosLocationManager != null) {
                    mySosLocationManager.stopLocationUpdates();
                }
            }
        } else {
            showLocationConfirmDialog();
        }
    }

    //コールバック
    public interface ImprovedSupportMapFragmentCallback extends InterceptTouchEventListener {
        /**
         * Called when a button starts a search; onProgressEnd follows after the reply, an error,
         * or a location result.
         */
        void onProgressStart();

        void onProgressEnd();
    }
}
