/*
 * Shows a map inside a scrolling confirmation screen; the user pans the map so a fixed center mark
 * rests on a spot. Each camera change projects the mark's screen point to latitude and longitude
 * and posts a reverse-geocoding request to a background HandlerThread, which replies through a
 * Messenger to a main-thread handler that fills in the address text. The confirm, cancel and back
 * buttons pass the current address, coordinates and caller arguments to the hosting activity,
 * which must implement the callback interface. The map is requested only once coarse and fine
 * location are both granted; a denial sets a flag that onResume turns into a settings dialog.
 * Location updates from a static manager move the camera to the device position and then stop.
 */
package net.elrivex.mysos.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.BaseFragmentActivity;
import net.elrivex.mysos.activity.RescueHistoryActivity;
import net.elrivex.mysos.activity.TopMenuActivity;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.listener.LocationSettingConfirmDialogListener;
import net.elrivex.mysos.managers.MySosLocationManager;
import net.elrivex.mysos.util.LocationUtil;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.view.InterceptTouchEventListener;
import net.elrivex.mysos.view.InterceptableRelativeLayout;

/**
 * Acts as the map fragment, the map callbacks, the click handler and the location-result listener,
 * so all the state below is shared by these entry points on the main thread. The one exception is
 * the geocoding work done by BackgroundHandler.
 */
public class EmergencyConfirmWithMapFragment extends SupportMapFragment
        implements InterceptTouchEventListener, OnMapReadyCallback,
        ViewTreeObserver.OnGlobalLayoutListener, GoogleMap.OnCameraChangeListener, View.OnClickListener,
        GoogleMap.OnMyLocationButtonClickListener, LocationSettingConfirmDialogListener,
        MySosLocationManager.OnLocationResultListener {

    /**
     * Implemented by the host activity; onAttach casts the activity to this type and throws if it
     * does not implement it.
     */
    public interface EmergencyConfirmWithMapFragmentCallback {
        /**
         * The address stays null until a geocoding reply arrives. It is also null after a failed
         * lookup. Latitude and longitude stay null until the first camera change.
         */
        void onEmergencyConfirmWithMapPositive(@Nullable String address,
                @Nullable Double latitude, @Nullable Double longitude,
                @Nullable String mode, @Nullable Bundle args);

        void onEmergencyConfirmWithMapNegative(@Nullable Bundle args);

        void onBackButtonPressed(@Nullable Bundle args);
    }

    /**
     * MESSAGE_GEOCODING is used both for the request sent to BackgroundHandler and for its reply
     * to MainHandler, so each handler only checks the message's what value.
     */
    private static final int MESSAGE_QUIT = 0;
    private static final int MESSAGE_GEOCODING = 1;
    private static final String KEY_CALLBACK_ARGS = "KEY_CALLBACK_ARGS";
    private static final String KEY_LATITUDE = "KEY_LATITUDE";
    private static final String KEY_LONGITUDE = "KEY_LONGITUDE";
    private static final String KEY_ADDRESS = "KEY_ADDRESS";
    private static final String KEY_TITLE_FLAG = "KEY_TITLE_FLAG";

    /**
     * These are passed to showLocationReqDialog. Any value other than
     * DIALOG_TYPE_LOCATION_REQUIRED produces the precise-location dialog.
     */
    protected static final String DIALOG_TYPE_LOCATION_REQUIRED = "0";
    protected static final String DIALOG_TYPE_PRECISE_LOCATION_REQUIRED = "1";

    private ImageView centerMark;
    private ScrollView scrollView;
    private GoogleMap map;
    private EmergencyConfirmWithMapFragmentCallback callback;
    private BackgroundHandler backgroundHandler;
    private MainHandler mainHandler;
    /**
     * Set in onGlobalLayout and read in onCameraChange to find the map coordinate under the center
     * mark.
     */
    private Point centerPoint;
    private Context mContext;
    private TextView scaleControlTextView;
    private View scaleControlView;
    private TextView currentAddressTextView;
    private RadioButton selfRadioButton;
    /**
     * These hold the coordinates under the center mark after the latest camera change and the
     * geocoded address for them. The address is cleared on every change and refilled by
     * MainHandler.
     */
    private Double latitude;
    private Double longitude;
    private String address;


    private LocationSettingConfirmDialog locationSettingConfirmDialog;
    /**
     * Set in onRequestPermissionsResult and consumed in onResume, so the dialog is shown only
     * after the fragment has resumed from the permission prompt.
     */
    private boolean mLocationRequired = false;
    private boolean mPreciseLocationRequired = false;

    /**
     * Static, so it is shared across instances; startLocationUpdates stops any existing manager
     * before replacing it.
     */
    private static MySosLocationManager mySosLocationManager;
    private Location location;

    private MySOSDialogFragment disclosureDialog;

    /**
     * Creates a fragment with an empty arguments bundle, so KEY_TITLE_FLAG reads false and the
     * header with the back button is shown.
     */
    public static EmergencyConfirmWithMapFragment getInstance() {
        return getInstance(null);
    }

    /**
     * The flag is stored only when bundle is non-null. With a null bundle the flag reads false in
     * onCreateView.
     */
    public static EmergencyConfirmWithMapFragment getInstance(@Nullable Bundle bundle, boolean flag){
        EmergencyConfirmWithMapFragment fragment = new EmergencyConfirmWithMapFragment();
        Bundle arguments = new Bundle();
        if (bundle != null) {
            // Copies the caller's bundle into a new Bundle, so later changes to the caller's
            // top-level entries do not reach the callback arguments.
            arguments.putBundle(KEY_CALLBACK_ARGS, new Bundle(bundle));
            arguments.putBoolean(KEY_TITLE_FLAG,flag);
        }
        fragment.setArguments(arguments);
        return fragment;
    }

    public static EmergencyConfirmWithMapFragment getInstance(@Nullable Bundle bundle) {
        EmergencyConfirmWithMapFragment fragment = new EmergencyConfirmWithMapFragment();
        Bundle arguments = new Bundle();
        if (bundle != null) {
            arguments.putBundle(KEY_CALLBACK_ARGS, new Bundle(bundle));
        }
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Uses a single fix. A null result stops updates and falls back to Common.getBestLocation;
     * otherwise the last location in the result is used. The fix is saved and the camera is
     * animated to it, and the finally block stops updates in every case.
     */
    @Override
    public void onLocationResult(LocationResult locationResult) {
        try {
            if (null != getActivity()) {

                // Reset first so an earlier fix is never reused when this result yields none.
                location = null;

                if (null == locationResult) {
                    if (null != mySosLocationManager) {
                        mySosLocationManager.stopLocationUpdates();
                    }
                    location = Common.getBestLocation(getActivity());

                    if (null == location) {
                        return;
                    }
                } else {
                    // Location取得
                    location = locationResult.getLastLocation();
                }

                if (null != location) {
                    //今回のユーザの位置情報を保存
                    Common.saveLatestLocation(location, getActivity());
                    moveToMyLocation(location);
                }
            }

        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        } finally {
            if (null != mySosLocationManager) {
                mySosLocationManager.stopLocationUpdates();
            }
        }
    }

    /**
     * Runs once per attach. It starts a new geocoding HandlerThread, which onDetach shuts down,
     * and it starts location updates before the map exists.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;

        // Alpha
        TopMenuActivity.setBadgeAlpha0();

        // トラッキング送信
        Common.sendTrackingData(activity, Constants.TRACKING_NAME.EMERGENCY_CONFIRM_WITH_MAP_FRAGMENT_STR);

        try {
            callback = (EmergencyConfirmWithMapFragmentCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement " +
                    EmergencyConfirmWithMapFragmentCallback.class.getName());
        }
        // The Geocoder uses the app's chosen locale, so the address lines come back in that
        // language.
        Geocoder geocoder = new Geocoder(activity, Common.getLocale(activity));
        HandlerThread handlerThread = new HandlerThread(getClass().getSimpleName());
        handlerThread.start();
        backgroundHandler = new BackgroundHandler(handlerThread.getLooper(), geocoder);
        mainHandler = new MainHandler(this);

        // The map is not ready yet, so moveToMyLocation returns at once for a fix that arrives
        // now. The fix is still saved by onLocationResult.
        startLocationUpdates();


        // Damps large font scales for Latin-script locales. A scale between 1 and 2 keeps half of
        // its excess, so 1.4 becomes 1.2; a scale of 2 or more becomes 1.2. A density at or below
        // 240 dpi (160 × 1.5) forces 0.9 regardless. The change is applied to the activity's
        // resources.
        if (Common.localeIsLatin(getContext().getApplicationContext())) {
            Configuration config = activity.getResources().getConfiguration();
            float fontScale = config.fontScale;
            if (config.fontScale > 1 && config.fontScale < 2) {
                fontScale = 1 + ((fontScale - 1) / 2);
            } else if (config.fontScale >= 2) {
                fontScale = 1.2f;
            }
            int dpi = getResources().getDisplayMetrics().densityDpi;
            config.fontScale = (dpi <= DisplayMetrics.DENSITY_MEDIUM * 1.5f) ? 0.9f : fontScale;
            activity.getResources().updateConfiguration(config, null);
        }
    }

    /**
     * Undoes onAttach: it drops the callback, stops location updates and ends the background
     * thread.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        TopMenuActivity.badgeVisibleCtrl(getContext().getApplicationContext());

        try {
            callback = null;

            if (null != mySosLocationManager) {
                mySosLocationManager.stopLocationUpdates();
            }

        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }

        // Clearing pending geocoding requests first means the quit message is handled next rather
        // than after queued lookups.
        backgroundHandler.removeCallbacksAndMessages(null);
        backgroundHandler.sendEmptyMessage(MESSAGE_QUIT);
        mainHandler = null;
    }


    /**
     * Shows at most one dialog per resume. The general location dialog takes precedence, and each
     * flag is cleared once its dialog is shown.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (mLocationRequired) {
            showLocationReqDialog(DIALOG_TYPE_LOCATION_REQUIRED);
            mLocationRequired = false;
        } else if (mPreciseLocationRequired) {
            // 位置情報要求ダイアログ
            showLocationReqDialog(DIALOG_TYPE_PRECISE_LOCATION_REQUIRED);
            mPreciseLocationRequired = false;
        }
    }

    /**
     * Saves the camera position so the next onGlobalLayout can restore it through
     * LocationUtil.getLastCameraPosition.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (null != map) {
            LocationUtil.setLastCameraPosition(map, mContext);
        }
        if (isRemoving()) {
            // Alpha
            TopMenuActivity.setBadgeAlpha100();
        }
    }

    /**
     * Places the map view from super at index 0 of the container, the bottom of the FrameLayout's
     * drawing order, so the center mark and scale bar drawn by the layout appear above it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        View mapView = super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(
                R.layout.emergency_call_confirm_with_map, container, false);
        // Forces the inflated root to fill its parent's height, whatever height the layout file
        // gives it.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(params);
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.mapViewContainer);
        frameLayout.addView(mapView, 0, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        centerMark = (ImageView) view.findViewById(R.id.centerMark);
        ((InterceptableRelativeLayout) view.findViewById(R.id.mapRelativeLayout)).setListener(this);
        scaleControlTextView = (TextView) view.findViewById(R.id.scaleControlTextView);
        scaleControlView = view.findViewById(R.id.scaleControlView);
        currentAddressTextView = (TextView) view.findViewById(R.id.currentAddress);
        selfRadioButton = (RadioButton) view.findViewById(R.id.selfRadioButton);
        scrollView = (ScrollView) view.findViewById(R.id.scrollView);

        // A true flag hides the whole header. A missing key reads false, which shows the header
        // and wires the back and history buttons.
        boolean onlyBtnFlag = arguments.getBoolean(KEY_TITLE_FLAG);
        if (onlyBtnFlag) {
            view.findViewById(R.id.include_header_back_layout).setVisibility(View.GONE);
        } else {
            TextView textView = view.findViewById(R.id.title);

            textView.setText(R.string.EmergencyCallConfirmMessageTopTitle);
            // getTextSize returns pixels while setTextSize(float) takes sp. A 48 px title becomes
            // 48 × 0.27 = 12.96 sp, and the history button gets the same size.
            float fTitleSize = (float) (textView.getTextSize() * 0.27);
            textView.setTextSize(fTitleSize);
            TextView history = view.findViewById(R.id.rescue_history_Button);
            history.setTextSize(fTitleSize);
            Bundle callbackArgs = arguments.getBundle(KEY_CALLBACK_ARGS);
            // The history button is shown only when the callback arguments hold the string
            // "CALLED_TOP_MENU" under that same key.
            String calledTopMenuFlag = null != callbackArgs
                    ? callbackArgs.getString("CALLED_TOP_MENU") : null;
            if (null != calledTopMenuFlag && calledTopMenuFlag.equals(
                    "CALLED_TOP_MENU")) {
                history.setVisibility(View.VISIBLE);
            } else {
                history.setVisibility(View.GONE);
            }
            history.setOnClickListener(this);
            view.findViewById(R.id.img_back).setOnClickListener(this);
        }

        TextView trueButton = (TextView) view.findViewById(R.id.btn_true);
        trueButton.setText(R.string.EmergencyCallConfirmYes);
        trueButton.setOnClickListener(this);
        TextView falseButton = (TextView) view.findViewById(R.id.btn_false);
        falseButton.setText(R.string.EmergencyCallConfirmNo);
        falseButton.setOnClickListener(this);

        // Alpha
        TopMenuActivity.badgeInvisible();

        // The permission gate works in three steps. Without coarse location, the disclosure dialog
        // is shown first. With coarse but not fine, both permissions are requested with code 100.
        // With both, the map is requested. When permission is missing, onRequestPermissionsResult
        // calls getMapAsync after a fine grant.
        if (!Common.checkCoarseLocationPermission(mContext)) {
            openProminentDisclosureDialog();
        } else if (!Common.checkFineLocationPermission(mContext)) {
            String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

            requestPermissions(permissions, 100);
        } else {
            getMapAsync(this);
        }


        return view;
    }

    /**
     * Stops the ScrollView from taking over drag gestures that start on the map, so the map can be
     * panned inside the scrolling layout.
     */
    @Override
    public void onInterceptTouchEvent() {
        scrollView.requestDisallowInterceptTouchEvent(true);
    }

    /**
     * Defers the camera and center-point setup to onGlobalLayout, because that needs the measured
     * sizes of the overlay views.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            map = googleMap;
            centerMark.setVisibility(View.VISIBLE);
            scaleControlView.setVisibility(View.VISIBLE);
            scaleControlTextView.setVisibility(View.VISIBLE);
            getView().getViewTreeObserver().addOnGlobalLayoutListener(this);
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
    }

    /**
     * The listener is removed only after both permissions are present. Until then, every layout
     * pass repeats the checks and can reopen the disclosure dialog or the permission request.
     */
    @Override
    public void onGlobalLayout() {
        try {
            if (null == getActivity() || !isAdded()) {
                return;
            }

            if (!Common.checkCoarseLocationPermission(getActivity())) {
                openProminentDisclosureDialog();
                return;
            } else if (!Common.checkFineLocationPermission(getActivity())) {
                String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                requestPermissions(permissions, 100);
                return;
            }
            getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // Pads the map's bottom by the scale label's height, which shifts its controls and
            // logical center upward. The center mark gets the same padding to stay aligned.
            int bottomPadding = scaleControlTextView.getHeight();
            map.setPadding(0, 0, 0, bottomPadding);
            if(bottomPadding != 0) {
                centerMark.setPadding(0, 0, 0, bottomPadding);
            }
            // The center point is the container's horizontal middle and half the marker bitmap's
            // height above the mark's bottom. With inJustDecodeBounds only the dimensions are
            // read, so no pixels are allocated. For example, a bottom of 600 px and a 40 px bitmap
            // give y = 580.
            int x = getView().findViewById(R.id.mapViewContainer).getWidth() / 2;
            int y = centerMark.getBottom();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(getResources(), R.drawable.plus_r2, options);
            y -= options.outHeight / 2;
            centerPoint = new Point(x, y);
            // Both location permissions were confirmed above, which the my-location layer
            // requires.
            map.setMyLocationEnabled(true);
            map.setOnMyLocationButtonClickListener(this);
            map.setOnCameraChangeListener(this);
            map.getUiSettings().setZoomControlsEnabled(false);

            // Restores the last saved camera at once, then animates to the device position if one
            // is known.
            map.moveCamera(CameraUpdateFactory.newCameraPosition(
                    LocationUtil.getLastCameraPosition(mContext)));

            // The map has no fix yet, so fresh updates are started. onLocationResult then moves
            // the camera once a fix arrives.
            Location location = map.getMyLocation();
            if (null == location) {
                startLocationUpdates();
            } else {
                moveToMyLocation(location);
            }
            updateScaleControl();
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
    }

    /**
     * Works only while the background thread exists. The map coordinate under centerPoint becomes
     * the current selection, and the address is cleared until the reply comes back.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        try {
            if (null != backgroundHandler) {
                LatLng center = map.getProjection().fromScreenLocation(centerPoint);
                latitude = center.latitude;
                longitude = center.longitude;
                address = null;
                Message message = Message.obtain();
                message.what = MESSAGE_GEOCODING;
                Bundle arguments = new Bundle();
                arguments.putDouble(KEY_LATITUDE, latitude);
                arguments.putDouble(KEY_LONGITUDE, longitude);
                message.setData(arguments);
                // The reply goes through a Messenger on mainHandler, so the address update runs on
                // the main thread.
                message.replyTo = new Messenger(mainHandler);
                // Drops any queued lookup so only the newest position is geocoded. A lookup
                // already running still replies.
                backgroundHandler.removeMessages(MESSAGE_GEOCODING);
                backgroundHandler.sendMessage(message);
                updateScaleControl();
            }

        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
    }

    /**
     * The callback arguments are null when the fragment was built without a bundle. The mode is
     * "0" when selfRadioButton is checked and "1" otherwise.
     */
    @Override
    public void onClick(View v) {
        Bundle arguments = getArguments().getBundle(KEY_CALLBACK_ARGS);
        if (v.getId() == R.id.btn_true) {
            if (selfRadioButton.isChecked()) {
                callback.onEmergencyConfirmWithMapPositive(
                        address, latitude, longitude,
                        "0", arguments);
            } else {
                callback.onEmergencyConfirmWithMapPositive(
                        address, latitude, longitude,
                        "1", arguments);
            }
        } else if (v.getId() == R.id.btn_false) {
            callback.onEmergencyConfirmWithMapNegative(arguments);
        } else if (v.getId() == R.id.img_back) {
            callback.onBackButtonPressed(arguments);
        } else if (v.getId() == R.id.rescue_history_Button) {
            // Util.delayAlfaBack runs on the button before RescueHistoryActivity is started.
            Util.delayAlfaBack(v);
            gotoHistory();
        }
    }

    private void gotoHistory() {
        Intent intent = new Intent(
                getContext().getApplicationContext(),
                RescueHistoryActivity.class);
        startActivity(intent);
    }

    /**
     * Animates to the fix at zoom 17 with bearing 0, which also resets any rotation. It does
     * nothing if the map or the location is not yet available.
     */
    private void moveToMyLocation(Location location) {
        if (null == map || null == location) {
            return;
        }

        CameraPosition.Builder builder = new CameraPosition.Builder()
                .target(new LatLng(location.getLatitude(), location.getLongitude()))
                .zoom(17.0f)
                .bearing(0.0f);

        // アニメーション処理
        map.animateCamera(CameraUpdateFactory.newCameraPosition(builder.build()));
    }

    /**
     * Prefixes the label to the cleaned address. A null or empty address shows the label followed
     * by the cleaned empty string.
     */
    private void setAddressText() {
        StringBuilder addressText = new StringBuilder();

        if (!TextUtils.isEmpty(address)) {
            addressText.append(address);
        }

        currentAddressTextView.setText(getString(R.string.NowLocation) + "  " + TextUtil.cleanAddressText(mContext, addressText.toString()));

    }

    /**
     * Measures how far the scale bar spans on the ground. Its left and right ends at its bottom
     * edge are projected to coordinates, and Location.distanceBetween gives the distance in
     * meters. Ends that map 150 m apart pass 150 to Common.toDistanceFormat.
     */
    private void updateScaleControl() {
        if (null == map) {
            return;
        }
        // Get a distance of a control
        int startX = scaleControlView.getLeft();
        int endX = scaleControlView.getRight();
        int y = scaleControlView.getBottom();
        Projection projection = map.getProjection();
        LatLng start = projection.fromScreenLocation(new Point(startX, y));
        LatLng end = projection.fromScreenLocation(new Point(endX, y));
        float[] result = new float[1];
        Location.distanceBetween(start.latitude, start.longitude, end.latitude, end.longitude, result);
        scaleControlTextView.setText(Common.toDistanceFormat(mContext, result[0]));
    }

    /**
     * Returning false keeps the map's default behavior of centering on the user. The settings
     * dialog is added only when location services are off.
     */
    @Override
    public boolean onMyLocationButtonClick() {
        if (!LocationUtil.isEnableLocation(mContext)) {
            showLocationConfirmDialog();
        }
        return false;
    }

    /**
     * The dialog receives string resource ids under plain keys. This fragment is set as its target
     * and implements LocationSettingConfirmDialogListener, whose methods follow.
     */
    private void showLocationConfirmDialog() {
        Bundle bundle = new Bundle();
        bundle.putInt("title", R.string.SettingLocation);
        bundle.putInt("message", R.string.PleasON);
        bundle.putInt("positive", R.string.ResultsImageDeleteConfirmOk);
        bundle.putInt("negative", R.string.ResultsImageDeleteConfirmCancel);
        locationSettingConfirmDialog = LocationSettingConfirmDialog
                .newInstance(bundle);
        locationSettingConfirmDialog.setCancelable(true);
        locationSettingConfirmDialog.setTargetFragment(this, 0);
        // The empty tag is shared by every call, so showDialogFragment skips this dialog while an
        // earlier one is still registered.
        showDialogFragment(locationSettingConfirmDialog, "");
    }


    /**
     * Shows the dialog only if the fragment manager holds no fragment with the same tag, which
     * prevents stacked duplicates.
     */
    public void showDialogFragment (DialogFragment dialogFragment, String tag) {
        FragmentManager fragmentManager = getFragmentManager();
        Fragment prevDialog = fragmentManager.findFragmentByTag(tag);
        if (prevDialog == null) {
            dialogFragment.show(fragmentManager, tag);
        }
    }

    private void enableLocationSettings() {
        Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(settingsIntent);
    }

    /*LocationSettingConfirmDialogListener*/
    @Override
    public void onLocationPositive() {
        enableLocationSettings();
    }

    @Override
    public void onLocationNegative() {
        // Dismisses only while the dialog is still attached to a fragment manager.
        if(locationSettingConfirmDialog.isAdded()){
            locationSettingConfirmDialog.dismiss();
        }
    }

    /**
     * Returns early while a disclosure dialog is visible. Its OK button requests both permissions
     * with code 100, which onRequestPermissionsResult handles. commitAllowingStateLoss lets the
     * transaction commit even after the state has been saved.
     */
    private void openProminentDisclosureDialog() {
        if (disclosureDialog != null && disclosureDialog.isVisible()) return;
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.CommonLocationProminentDisclosure));
        dialogData.setPositiveLabel(
                getString(R.string.OK),
                (dialog, which) -> {
                    String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                    requestPermissions(permissions, 100);
                });
        dialogData.setCanceled(true);
        disclosureDialog = MySOSDialogFragment.newInstance(dialogData);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.add(disclosureDialog, null);
        ft.commitAllowingStateLoss();
    }

    /**
     * Builds a dialog that cannot be cancelled. The negative button has no listener and only
     * closes it. The positive button opens settings only when the host is a BaseFragmentActivity.
     */
    private void showLocationReqDialog(String dType) {
        DialogData dialogData = new DialogData();
        String title = null;
        String message = null;
        String positive = null;
        String negative = null;

        if (DIALOG_TYPE_LOCATION_REQUIRED.equals(dType)) {
            title = getString(R.string.SettingTitle_Location);
            message = getString(R.string.LocationNotice);
            positive = getResources().getString(R.string.Common_Set);
            negative = getResources().getString(R.string.Common_Notset);
        } else {
            title = getString(R.string.changeAccurateLocationAlertTitle);
            message = getString(R.string.changeAccurateLocationAlertMessage_setting);
            positive = getResources().getString(R.string.Perform_Change);
            negative = getResources().getString(R.string.Perform_NotChange);
        }

        dialogData.setTitle(title);
        dialogData.setMessage(message);

        dialogData.setPositiveLabel(
                positive, (dialog, which) -> {
                    if (mContext instanceof BaseFragmentActivity) {
                        ((BaseFragmentActivity) mContext).openSettings();
                    }
                });
        dialogData.setNegativeLabel(negative, null);

        dialogData.setCanceled(false);
        MySOSDialogFragment mySOSDialogFragment = MySOSDialogFragment.newInstance(dialogData);
        mySOSDialogFragment.setCancelable(false);

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.add(mySOSDialogFragment, null);
        ft.commitAllowingStateLoss();
    }

    /**
     * The result array follows the request order: index 0 is fine location and index 1 is coarse.
     * A fine grant requests the map. Coarse only sets the precise flag, and neither sets the
     * general flag. Fewer than two results, as when the prompt is interrupted and the array is
     * empty, also set the general flag.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == 100) {
            if (grantResults.length > 1) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getMapAsync(this);
                } else {
                    if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        mPreciseLocationRequired = true;
                    } else {
                        mLocationRequired = true;
                    }
                }
            } else {
                mLocationRequired = true;
            }
        }
    }

    /**
     * When location services are on, the manager swap is posted to the main looper, so it runs
     * later on the main thread even when called from it. When they are off, the location settings
     * dialog is shown instead.
     */
    private void startLocationUpdates() {

        if (LocationUtil.isEnableLocation(getActivity())) {
            //位置情報サービスが有効
            try {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    if (null != mySosLocationManager) {
                        mySosLocationManager.stopLocationUpdates();
                    }
                    mySosLocationManager = new MySosLocationManager(this);
                    mySosLocationManager.startLocationUpdates();
                });
            } catch (Exception e) {
                LogEx.d("MySOS", Log.getStackTraceString(e));
                if (null != mySosLocationManager) {
                    mySosLocationManager.stopLocationUpdates();
                }
            }
        } else {
            showLocationConfirmDialog();
        }
    }

    /**
     * Built in onAttach on the main thread, so its implicit looper is the main looper. It writes
     * the address straight into the fragment and refreshes the label.
     */
    private static class MainHandler extends Handler {
        private EmergencyConfirmWithMapFragment fragment;

        MainHandler(EmergencyConfirmWithMapFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void handleMessage(Message message) {
            try {
                if (message.what == MESSAGE_GEOCODING) {
                    Bundle data = message.getData();
                    // A missing key means the geocoder threw. An empty string means it found no
                    // results.
                    if (data.containsKey(KEY_ADDRESS)) {
                        fragment.address = data.getString(KEY_ADDRESS);
                    } else {
                        fragment.address = null;
                    }
                    fragment.setAddressText();
                }
            } catch (Exception e) {
                LogEx.d("MySOS", Log.getStackTraceString(e));
            }
        }
    }

    /**
     * Runs on the HandlerThread's looper, so the blocking Geocoder call stays off the main thread.
     */
    private static class BackgroundHandler extends Handler {

        private Geocoder geocoder;
        static final String UNNAMED_ROAD = "Unnamed Rd";

        BackgroundHandler(Looper looper, Geocoder geocoder) {
            super(looper);
            this.geocoder = geocoder;
        }

        @Override
        public void handleMessage(Message message) {
            // Clears everything still queued and quits the looper, which ends the thread started
            // in onAttach.
            if (message.what == MESSAGE_QUIT) {
                removeCallbacksAndMessages(null);
                getLooper().quit();
                return;
            }
            if (message.what == MESSAGE_GEOCODING) {
                Bundle data = message.getData();
                double latitude = data.getDouble(KEY_LATITUDE);
                double longitude = data.getDouble(KEY_LONGITUDE);

                String address = null;
                try {
                    // Asks for up to five results but uses only the first. All of its address
                    // lines are joined with no separator, and any line equal to UNNAMED_ROAD is
                    // skipped. For example, lines "A" and "Unnamed Rd" give "A".
                    List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 5);
                    StringBuilder sb = new StringBuilder();
                    if (addressList != null && !addressList.isEmpty()) {
                        Address value = addressList.get(0);
                        for (int i = 0; ; i++) {
                            // Address.getAddressLine returns null past the last line index, and
                            // that null ends the loop.
                            String tmpAddress = value.getAddressLine(i);
                            if (tmpAddress == null) {
                                break;
                            }
                            if (!tmpAddress.contentEquals(UNNAMED_ROAD)) {
                                sb.append(tmpAddress);
                            }
                        }
                    }
                    // This is an empty string when the list is null or empty. The address stays
                    // null only when an exception occurs, and then the reply omits KEY_ADDRESS.
                    address = sb.toString();
                } catch (Exception e) {
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                }

                Message reply = Message.obtain();
                reply.what = MESSAGE_GEOCODING;
                Bundle resultArguments = new Bundle();
                if (address != null) {
                    resultArguments.putString(KEY_ADDRESS, address);
                }
                reply.setData(resultArguments);

                try {
                    // Sends the reply to the Messenger set in onCameraChange, so MainHandler
                    // handles it on the main thread.
                    message.replyTo.send(reply);
                } catch (RemoteException e) {
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                }
            }
        }
    }
}
