/*
 * Runs a paged flow for confirming and sending an emergency request with a map-chosen location. A
 * ViewFlipper moves from a choice of own or other location, to an interactive map with a center
 * mark, to a locked copy of the chosen position, and then to a result page. Location fixes from
 * MySosLocationManager arrive in onLocationResult and recenter the map. Every camera move posts a
 * geocoding request to a background HandlerThread, whose reply goes through MainHandler into the
 * address text and mAddress. onAttach must run first because it creates the handlers and sets the
 * context, and onDetach quits the background looper. The send step passes mCameraPos and mAddress
 * to EmergencyCallDialogFragment, and the outcome returns through a BackStateListener that fills
 * in the result page.
 */
package net.elrivex.mysos.dialog;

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
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.Step2;
import net.elrivex.mysos.activity.NearbyActivity;
import net.elrivex.mysos.activity.NissekiViewController;
import net.elrivex.mysos.activity.PediatricEmergencyActivity;
import net.elrivex.mysos.activity.ReliefRequestActivity;
import net.elrivex.mysos.activity.TopMenuActivity;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.listener.LocationSettingConfirmDialogListener;
import net.elrivex.mysos.listener.onFragmentInteractionListener;
import net.elrivex.mysos.managers.MySosLocationManager;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.util.LocationUtil;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.view.InterceptTouchEventListener;
import net.elrivex.mysos.view.InterceptableRelativeLayout;

/**
 * 救急要請確認フラグメント
 *
 */
public class EmergencyCallConfirmFragment extends SupportMapFragment implements InterceptTouchEventListener
        , OnMapReadyCallback, ViewTreeObserver.OnGlobalLayoutListener
        , GoogleMap.OnCameraChangeListener, View.OnClickListener, GoogleMap.OnMyLocationButtonClickListener, LocationSettingConfirmDialogListener
        , MySosLocationManager.OnLocationResultListener {

    /**
     * MESSAGE_QUIT stops the background looper. MESSAGE_GEOCODING marks both the request to
     * BackgroundHandler and its reply to MainHandler.
     */
    private static final int MESSAGE_QUIT = 0;
    private static final int MESSAGE_GEOCODING = 1;
    private static final String KEY_ADDRESS = "KEY_ADDRESS";
    /**
     * Holds a copy of the caller's bundle, which is stored only when the factory receives a
     * non-null bundle.
     */
    private static final String KEY_CALLBACK_ARGS = "KEY_CALLBACK_ARGS";
    private static final String KEY_LATITUDE = "KEY_LATITUDE";
    private static final String KEY_LONGITUDE = "KEY_LONGITUDE";
    /**
     * Written only by the two-argument factory, and only when its args are non-null.
     */
    private static final String KEY_TITLE_FLAG = "KEY_TITLE_FLAG";

    private onFragmentInteractionListener mListener;

    /**
     * Assigned in onAttach and cleared in onDetach. The cast in onAttach is what requires the host
     * activity to implement this interface.
     */
    private EmergencyConfirmWithMapFragment.EmergencyConfirmWithMapFragmentCallback callback;
    /**
     * Posts to a HandlerThread created in onAttach, so Geocoder calls block that thread and not
     * the UI.
     */
    private BackgroundHandler backgroundHandler;
    /**
     * Created in onAttach on the main thread, so geocoding replies sent to it through a Messenger
     * are handled on the UI thread. It is set to null in onDetach.
     */
    private MainHandler mainHandler;

    /**
     * centerMark marks the point being chosen on the interactive map (mapState 0). centerMark2
     * marks the confirmed point on the locked child map (mapState 1).
     */
    private ImageView centerMark;
    private ImageView centerMark2;
    private ScrollView scrollView;
    private TextView scaleControlTextView;
    private View scaleControlView;
    private TextView currentAddressTextView;
    private TextView currentAddressTextView2;

    /**
     * Kept so that onLocationNegative can dismiss the dialog it opened.
     */
    private LocationSettingConfirmDialog locationSettingConfirmDialog;

    private ViewFlipper viewFlipper;
    private Button btnPlace;
    private Button btnComp;

    /**
     * The Activity passed to onAttach; it is used for preferences, intents and dialogs.
     */
    private Context mContext;

    /**
     * Captured from the interactive map when the user accepts the place. It stays null until then,
     * and the confirmation map, the facility search and the send step all read it.
     */
    private CameraPosition mCameraPos;
    /**
     * Index of the ViewFlipper child now shown, refreshed by nextFlipperView and backFlipperView;
     * backFlipperView uses it to decide whether back leaves the fragment.
     */
    private int mPageIndex;
    /**
     * True when the user chose their own location; the send step then passes "0" instead of "1" to
     * the call dialog.
     */
    private boolean isCheckSelf;
    /**
     * 0 means the interactive picking map and 1 means the gesture-locked confirmation map.
     * onMapReady branches on it.
     */
    private int mapState = 0;
    /**
     * True means clicks are accepted. onClick sets it false on the step buttons and a delayed task
     * sets it back to true after one second.
     */
    private boolean bBtnStop;
    private TextView tvState;
    /**
     * The first GoogleMap delivered to onMapReady. Later deliveries, including the child
     * confirmation map, do not replace it.
     */
    private GoogleMap map;


    /**
     * location is the latest fix, longitude is the last camera target longitude, and address is
     * the latest geocoded text. address is set to null on each camera move until the reply
     * arrives.
     */
    private Location location;
    private Double longitude;
    private String address;
    /**
     * Static, so it is shared by every instance of this fragment. startLocationUpdates stops the
     * previous manager and replaces it on each call.
     */
    private static MySosLocationManager mySosLocationManager;

    /**
     * The cleaned address shown on both address views, and the value sent with the request when
     * present.
     */
    private String mAddress;
    /**
     * Child map shown on the confirmation page, added in onCreateView and loaded when the place is
     * accepted.
     */
    private SupportMapFragment mapFragment;

    /**
     * Produces a fragment with an empty but non-null arguments bundle, which the send step later
     * writes into.
     */
    public static EmergencyCallConfirmFragment getInstance() {
        return getInstance(null);
    }

    /**
     * Always sets a fresh arguments bundle. It copies args under KEY_CALLBACK_ARGS and stores the
     * title flag only when args is non-null; a null args drops the flag.
     */
    public static EmergencyCallConfirmFragment getInstance(Bundle args, boolean isTitleFlag) {

        EmergencyCallConfirmFragment emergencyCallConfirmFragment = new EmergencyCallConfirmFragment();
        Bundle _args = new Bundle();

        if(args != null) {
            _args.putBundle(KEY_CALLBACK_ARGS, new Bundle(args));
            _args.putBoolean(KEY_TITLE_FLAG, isTitleFlag);
        }
        emergencyCallConfirmFragment.setArguments(_args);
        return emergencyCallConfirmFragment;
    }

    /**
     * Same as the two-argument factory but never stores KEY_TITLE_FLAG.
     */
    public static EmergencyCallConfirmFragment getInstance(Bundle args) {

        EmergencyCallConfirmFragment emergencyCallConfirmFragment = new EmergencyCallConfirmFragment();
        Bundle _args = new Bundle();

        if(args != null) {
            _args.putBundle(KEY_CALLBACK_ARGS, new Bundle(args));
        }
        emergencyCallConfirmFragment.setArguments(_args);
        return emergencyCallConfirmFragment;
    }


    /**
     * Takes the last location in the result. On a null result it stops updates and falls back to
     * Common.getBestLocation, returning with no effect if that is also null. A usable fix is saved
     * and the map animates to it. The finally block stops updates after every callback, whether
     * the path succeeds, returns early or throws, so updates run only until the first callback is
     * handled.
     */
    @Override
    public void onLocationResult(LocationResult locationResult) {

        try {

            this.location = null;

            if (locationResult != null) {
                location = locationResult.getLastLocation();
            } else {

                //取れない場合はオンメモリから取得
                if(mySosLocationManager != null) {
                    mySosLocationManager.stopLocationUpdates();
                }

                this.location = Common.getBestLocation(getActivity());

                if (this.location == null) {
                    return;
                }
            }

            if(location != null) {
                Common.saveLatestLocation(location, getActivity());
                moveToMyLocation(location);
            }

        } catch (Exception e) {

            LogEx.d("MySOS", Log.getStackTraceString(e));

        } finally {

            if(mySosLocationManager != null) {
                mySosLocationManager.stopLocationUpdates();
            }
        }
    }


    /**
     * Runs before the view exists. It binds the listener and callback, builds the geocoder and
     * both handlers, starts location updates and may rescale fonts. Everything else in the
     * fragment depends on these fields.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mListener = (onFragmentInteractionListener)activity;
        mContext = activity;
        TopMenuActivity.setBadgeAlpha0();
        Common.sendTrackingData(activity, Constants.TRACKING_NAME.EMERGENCY_CONFIRM_WITH_MAP_FRAGMENT_STR);

        try {
            // A host activity that does not implement the callback interface fails here with a
            // descriptive ClassCastException instead of failing later.
            callback = (EmergencyConfirmWithMapFragment.EmergencyConfirmWithMapFragmentCallback) activity;

        } catch (ClassCastException e) {
          throw new ClassCastException(activity.toString() + " must implement " + EmergencyConfirmWithMapFragment.EmergencyConfirmWithMapFragmentCallback.class.getName());
        }

        // Uses the app's locale from Common.getLocale, so the returned address lines match the UI
        // language.
        Geocoder geoCoder = new Geocoder(activity, Common.getLocale(activity));

        // A new thread is started on each attach and is quit by the MESSAGE_QUIT sent from
        // onDetach.
        HandlerThread thread = new HandlerThread(getClass().getSimpleName());
        thread.start();
        backgroundHandler= new BackgroundHandler(thread.getLooper(), geoCoder);
        mainHandler = new MainHandler(this);

        //位置情報を取得
        this.startLocationUpdates();

        //Latin系ロケールの場合、システムのフォントサイズに応じてここで補正する
        if (Common.localeIsLatin(getContext().getApplicationContext())) {
            Configuration config = activity.getResources().getConfiguration();
            float fontScale = config.fontScale;

            // Worked values: fontScale 1.3 becomes 1 + 0.3 × 0.5 = 1.15, 2.5 becomes 1.20, and
            // 0.85 stays 0.85.
            float adjustedScale = 1.00f;
            if (fontScale > 1.00f && fontScale < 2.00f) {		//1.0超2.0未満は拡大分を半分に抑える
                adjustedScale = 1.00f + (fontScale - 1.00f) * 0.5f;
            } else if (fontScale >= 2.00f) {					//2.0以上はすべて1.20で、画面サイズ的に大丈夫そうな最大値で抑えてマズい局面を回避
                adjustedScale = 1.20f;
            } else {
                adjustedScale = fontScale;
            }

            //さらに、240dpi以下の解像度の端末の場合
            //設定にかかわらず強制的にLatinの中でも最小のサイズを設定
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // On screens of 240 dpi or lower, the computed adjustedScale is thrown away and 0.90 is used
            // whatever the system setting.
            if (metrics.densityDpi <= 240) {
                fontScale = 0.90f;		//Latinの中で最も小さい値

            } else {
                fontScale = adjustedScale;
            }

            config.fontScale = fontScale;
            // updateConfiguration changes the activity's Resources, so the scale also applies to
            // views outside this fragment.
            activity.getResources().updateConfiguration(config, null);
        }

        // Enables button handling in onClick.
        bBtnStop = true;

    }


    /**
     * Removes the location updates and callback, then shuts down the geocoding thread.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        TopMenuActivity.badgeVisibleCtrl(getContext().getApplicationContext());

        try {

            callback = null;

            if(mySosLocationManager != null) {
                mySosLocationManager.stopLocationUpdates();
            }

        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }


        //バックグランドのあとしまつ

        backgroundHandler.removeCallbacksAndMessages(null);
        backgroundHandler.sendEmptyMessage(MESSAGE_QUIT);
        mainHandler = null;
    }

    /**
     * Stores the camera so that onGlobalLayout can restore it through
     * LocationUtil.getLastCameraPosition on the next setup. The badge alpha is restored only when
     * the fragment is actually being removed.
     */
    @Override
    public void onPause() {
        super.onPause();
        mListener.setBackKeyListener(null);
        if(map != null) {
            LocationUtil.setLastCameraPosition(map, mContext);
        }
        if(isRemoving()) {
            TopMenuActivity.setBadgeAlpha100();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Sends the activity's back key to backFlipperView, which steps back one page or leaves
        // the fragment.
        mListener.setBackKeyListener(new ReliefRequestActivity.BackKeyListener() {
            @Override
            public void onBackPressed() {
                backFlipperView();
            }
        });

    }

    /**
     * Embeds the map view of this SupportMapFragment itself into mapViewContainer and adds a
     * separate child SupportMapFragment into mapViewContainer2 for the confirmation page. It also
     * wires all buttons to onClick.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View mapView;
        View rootView;
        FrameLayout mapViewContainer;
        this.getArguments();

        mapView = super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_emergency_call_confirm, container, false);
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        rootView.setLayoutParams(layoutParams);

        mapViewContainer = (FrameLayout)rootView.findViewById(R.id.mapViewContainer);
        // Index 0 puts the map under the other children of the container, so overlays such as the
        // center mark draw on top of it.
        mapViewContainer.addView(mapView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        centerMark = (ImageView)rootView.findViewById(R.id.centerMark);
        centerMark2 = (ImageView)rootView.findViewById(R.id.centerMark2);
        scrollView = (ScrollView) rootView.findViewById(R.id.scrollView);
        InterceptableRelativeLayout mapRelativeLayout = (InterceptableRelativeLayout)rootView.findViewById(R.id.mapRelativeLayout);
        mapRelativeLayout.setListener(this);
        scaleControlTextView = (TextView)rootView.findViewById(R.id.scaleControlTextView);
        scaleControlView = rootView.findViewById(R.id.scaleControlView);
        currentAddressTextView = (TextView)rootView.findViewById(R.id.currentAddress);
        currentAddressTextView2 = (TextView)rootView.findViewById(R.id.currentAddress2);
        scrollView = (ScrollView)rootView.findViewById(R.id.scrollView);
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.account_register_flipper);

        //ボタンステータス
        Button btnYes = (Button) rootView.findViewById(R.id.emergency_confirm_yes);
        Button btnNo = (Button) rootView.findViewById(R.id.emergency_confirm_no);
        btnPlace = (Button) rootView.findViewById(R.id.emergency_confirm_place_ok);
        btnComp = (Button) rootView.findViewById(R.id.emergency_confirm_call_ok);
        Button btnDone = (Button) rootView.findViewById(R.id.emergency_confirm_finish);

        TextView tvInfo = (TextView) rootView.findViewById(R.id.confirm1_info);
        tvState = (TextView) rootView.findViewById(R.id.emergency_result_state);

        //ボタンステータス(結果画面出力)
        View tvPhone = rootView.findViewById(R.id.emergency_text01);
        View tvHospital = rootView.findViewById(R.id.emergency_text02);
        View tvQa = rootView.findViewById(R.id.emergency_text03);
        View tvEmSupport = rootView.findViewById(R.id.emergency_text04);
        View ViewBtnMisHistory = rootView.findViewById(R.id.emergency_text05);

        btnNo.setOnClickListener(this);
        btnYes.setOnClickListener(this);
        btnPlace.setOnClickListener(this);
        btnComp.setOnClickListener(this);
        btnDone.setOnClickListener(this);

        //Preferenceに電話番号が存在しなければ表示しない
        if (PreferenceUtil.getCountryEmNum(mContext).equals("")) {
            tvPhone.setVisibility(View.GONE);

        } else {
            tvPhone.setVisibility(View.VISIBLE);
            tvPhone.setOnClickListener(this); //掛け直す
        }

        tvHospital.setOnClickListener(this); //病院を検索
        tvQa.setOnClickListener(this);
        tvEmSupport.setOnClickListener(this);
        ViewBtnMisHistory.setOnClickListener(this);

        // メッセージ出力
        String confirmInfo = getString(R.string.SelectDeviceOwnerMessage);
        // The string resource contains HTML markup, which is rendered here.
        tvInfo.setText(Html.fromHtml(confirmInfo));

        mapFragment = SupportMapFragment.newInstance();
        FragmentManager fragManager = getChildFragmentManager();
        FragmentTransaction fragTransaction = fragManager.beginTransaction();
        // Uses the child fragment manager, so the confirmation map's lifecycle follows this
        // fragment.
        fragTransaction.replace(R.id.mapViewContainer2, mapFragment);
        fragTransaction.commit();

        TopMenuActivity.badgeInvisible();

        return rootView;
    }

    /**
     * Called when a touch lands on the map layout. It stops the surrounding ScrollView from taking
     * over the drag, so map panning works.
     */
    @Override
    public void onInterceptTouchEvent() {
        scrollView.requestDisallowInterceptTouchEvent(true);
    }

    /**
     * Receives maps from both this fragment's getMapAsync and the child mapFragment. mapState, not
     * the map source, picks the branch, and the branches configure the googleMap argument, not
     * always the map field.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        if(map == null) {
            map = googleMap;
        }

        // For picking, setup waits for the next layout pass (onGlobalLayout), because it needs
        // measured view sizes.
        if(mapState == 0) {
            centerMark.setVisibility(View.VISIBLE);
            scaleControlView.setVisibility(View.VISIBLE);
            scaleControlTextView.setVisibility(View.VISIBLE);
            View view = this.requireView();
            ViewTreeObserver observer = view.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(this);

        } else {
            // ジェスチャーを無効にする
            UiSettings settings = googleMap.getUiSettings();
            settings.setScrollGesturesEnabled(false);
            settings.setRotateGesturesEnabled(false);
            settings.setZoomGesturesEnabled(false);

            //ズームボタンも無効にする
            settings.setZoomControlsEnabled(false);
            centerMark2.setVisibility(View.VISIBLE);
            // Shows the accepted position at the same zoom, with every gesture and the zoom
            // controls off, so the confirmation page cannot move it.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mCameraPos.target.latitude, mCameraPos.target.longitude), mCameraPos.zoom));
        }
    }

    /**
     * Finishes setting up the picking map after layout. Without coarse location permission it
     * returns before removing itself, so it runs again on later layout passes.
     */
    @Override
    public void onGlobalLayout() {

        //位置情報使用許可チェック
        if (!Common.checkCoarseLocationPermission(mContext)) {
            return;
        }

        try {

            View view = this.getView();
            if(view != null) {
                ViewTreeObserver observer = view.getViewTreeObserver();
                // Removing the listener makes the setup below run once for each registration in
                // onMapReady.
                observer.removeOnGlobalLayoutListener(this);
            }

            int mTopMargin = scaleControlTextView.getHeight();
            // Padding of 120 pixels at the top and bottom shifts the map's center point and
            // controls inside those edges.
            map.setPadding(0, 120, 0, 120);

            if (mTopMargin != 0) centerMark.setPadding(0, 0, 0, 0);

            View mapViewContainer = this.getView().findViewById(R.id.mapViewContainer);

            //画面幅
            int iWidth = mapViewContainer.getWidth();

            //センターマークのY位置
            int mapHeightCount = centerMark.getBottom();

            //plus_r2のサイズを取得する
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(getResources(), R.drawable.plus_r2, options);

            // Needs location permission, which the check at the top of the method guarantees.
            map.setMyLocationEnabled(true);
            map.setOnMyLocationButtonClickListener(this);
            map.setOnCameraChangeListener(this);

            //ズームボタンとジェスチャーを有効にする
            map.getUiSettings().setZoomControlsEnabled(true);
            map.getUiSettings().setScrollGesturesEnabled(true);
            map.getUiSettings().setRotateGesturesEnabled(true);
            map.getUiSettings().setZoomGesturesEnabled(true);

            // Starts from the camera saved in onPause before jumping to the current location.
            map.moveCamera(CameraUpdateFactory.newCameraPosition(LocationUtil.getLastCameraPosition(mContext)));

            // If the map already has a fix, it moves there at once. Otherwise updates start and
            // onLocationResult moves the map when a fix arrives.
            Location loc = map.getMyLocation();
            if(loc != null) {
                moveToMyLocation(loc);
            } else {
                startLocationUpdates();
            }

            updateScaleControl();
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
    }

    /**
     * Each camera move asks for the address at the new center and refreshes the scale label.
     * Nothing is sent when backgroundHandler is null.
     */
    @Override
    public void onCameraChange(CameraPosition position) {
        try {
            if (backgroundHandler != null) {

                longitude = position.target.longitude;
                // Cleared so that a stale address is not kept while the new lookup is pending.
                address = null;
                Message message = Message.obtain();
                message.what = MESSAGE_GEOCODING;
                Bundle bundle = new Bundle();
                bundle.putDouble(KEY_LATITUDE, position.target.latitude);
                bundle.putDouble(KEY_LONGITUDE, longitude);
                message.setData(bundle);
                message.replyTo = new Messenger(mainHandler);
                // Discards any request still queued. Example: three moves during a running lookup
                // leave that lookup to finish, drop the second request, and geocode only the
                // third.
                backgroundHandler.removeMessages(MESSAGE_GEOCODING);
                backgroundHandler.sendMessage(message);

                updateScaleControl();
            }
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
    }

    /**
     * Handles every button. The step buttons set bBtnStop false, so a second tap in the next
     * second is ignored. The link buttons leave it true and are not blocked.
     */
    @Override
    public void onClick(View v) {

        if (!bBtnStop) return;	//連打されたとき無効にする

        //自身の中にディレイ処理をハードコーディングしておく
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                bBtnStop = true;
            }
        }, 1000);   //1000：遅延時間 単位はミリ秒

        switch (v.getId()) {

            //施設を見る
            //********************************************************
            case R.id.emergency_text02:

                Util.delayAlfaBack(v);

                Intent _nIntent = new Intent(mContext, NearbyActivity.class);
                // Passes the confirmed position, not the live camera. This row is on the result
                // page, which is reached only after place_ok has set mCameraPos.
                _nIntent.putExtra("emergency_call_confirm_lat", mCameraPos.target.latitude);
                _nIntent.putExtra("emergency_call_confirm_log", mCameraPos.target.longitude);
                _nIntent.putExtra("key_emergency_call_root", true);
                startActivity(_nIntent);

                break;


            //救急アドバイス再閲覧
            //********************************************************
            case R.id.emergency_text03:
                Util.delayAlfaBack(v);

                Intent _setpIntent = new Intent(mContext, Step2.class);
                startActivity(_setpIntent);

                break;


            case R.id.emergency_text04:

                Util.delayAlfaBack(v);
                Intent _emIntent = new Intent(mContext, PediatricEmergencyActivity.class);
                startActivity(_emIntent);
                break;


            case R.id.emergency_text05:

                Util.delayAlfaBack(v);
                Intent _mishIntent = new Intent(mContext, NissekiViewController.class);
                startActivity(_mishIntent);
                break;


            //電話をかけ直す
            //********************************************************
            case R.id.emergency_text01:

                Util.delayAlfaBack(v);
                initPhone();

                break;


            //自分の位置情報を使う
            //********************************************************
            case R.id.emergency_confirm_yes:
                bBtnStop = false;

                // Both choices open the picking map with mapState 0. They differ only in
                // isCheckSelf, which later picks the "0" or "1" argument for the call dialog.
                isCheckSelf = true;
                mapState = 0;
                getMapAsync(this);
                nextFlipperView();
                break;


            //別の場所を指定する
            //********************************************************
            case R.id.emergency_confirm_no:
                bBtnStop = false;

                isCheckSelf = false;
                mapState = 0;
                nextFlipperView();
                getMapAsync(this);
                break;


            //この場所でよい
            //********************************************************
            case R.id.emergency_confirm_place_ok:

                // A null map means the picking map never became ready. The dialog shown then ends
                // the whole activity when the user taps OK.
                if (map == null) {
                    showEmergencyCallNotAvailableDialog();
                    return;
                }
                bBtnStop = false;

                mapState = 1;
                // Freezes the chosen point. The child map then shows it through onMapReady with
                // mapState 1.
                mCameraPos = map.getCameraPosition();

                nextFlipperView();
                mapFragment.getMapAsync(this);

                break;


            //完了
            //********************************************************
            case R.id.emergency_confirm_call_ok:
                bBtnStop = false;

                // Writes into this fragment's own arguments bundle, so the added keys stay in it
                // after the dialog is shown.
                Bundle emPrm = getArguments();
                new WebAPI(v.getContext().getApplicationContext());

                if (isCheckSelf) {
                    emPrm.putString("KEY_PRINCIPAL", "0");

                    // KEY_ADDRESS is added only after at least one geocoding reply has set
                    // mAddress.
                    if (mAddress != null) emPrm.putString("KEY_ADDRESS", mAddress);
                    emPrm.putDouble("KEY_LATITUDE", mCameraPos.target.latitude);
                    emPrm.putDouble("KEY_LONGITUDE", mCameraPos.target.longitude);

                    // Identical to the other branch except for the third argument: "0" for own
                    // location, "1" for another place.
                    showDialogFragment(EmergencyCallDialogFragment.getInstance(mCameraPos.target.latitude, mCameraPos.target.longitude, "0", "9", mAddress, emPrm, this.getActivity()), "TAG_EMERGENCY_CALL");

                } else {
                    emPrm.putString("KEY_PRINCIPAL", "0");

                    if (mAddress != null) emPrm.putString("KEY_ADDRESS", mAddress);
                    emPrm.putDouble("KEY_LATITUDE", mCameraPos.target.latitude);
                    emPrm.putDouble("KEY_LONGITUDE", mCameraPos.target.longitude);

                    showDialogFragment(EmergencyCallDialogFragment.getInstance(mCameraPos.target.latitude, mCameraPos.target.longitude, "1", "9", mAddress, emPrm, this.getActivity()), "TAG_EMERGENCY_CALL");
                }

                //送信結果リスナー
                mListener.setBackStateListener(new ReliefRequestActivity.BackStateListener() {
                                                   @Override
                                                   public void onBackStateCallBack(int state) {

                                                       switch (state) {
                                                           case 0:
                                                               tvState.setText(getString(R.string.SOS_Complete));
                                                               break;

                                                           case 1:
                                                               tvState.setText(getString(R.string.EmergencySentNoSOSRecipients2));
                                                               break;

                                                           case 2:
                                                               tvState.setText(getString(R.string.EmergencySentInvalidSOS));
                                                               break;
                                                       }
                                                       nextFlipperView();
                                                   }
                                               }
                );
                break;


            case R.id.emergency_confirm_finish:
                Util.delayAlfaBack(v);
                // Leaves the flow through the host listener.
                mListener.onPrevFragment();
                break;
        }
    }

    /**
     * Prefixes the stored number with the tel: scheme and hands it to Util.callPhoneApp.
     */
    private void initPhone() {
        String emNum = PreferenceUtil.getCountryEmNum(mContext);
        emNum = "tel:" + emNum;
        Util.callPhoneApp(mContext, emNum);
    }

    /**
     * Does nothing until the picking map is ready. Otherwise it animates to the fix at zoom 17,
     * facing north, and clears anything drawn on the map.
     */
    private void moveToMyLocation(Location location) {

        if (map == null) return;
        CameraPosition currentPlace = new CameraPosition.Builder()
                .target(new LatLng(location.getLatitude(), location.getLongitude()))
                .zoom(17.0f).bearing(0).build();

        map.animateCamera(CameraUpdateFactory.newCameraPosition(currentPlace));
        map.clear();
    }

    /**
     * Rebuilds mAddress from the latest geocoded address, using an empty string when it is null or
     * empty, and shows it on both the picking and confirmation address views.
     */
    private void setAddressText() {

        StringBuilder addressText = new StringBuilder();
        if (!TextUtils.isEmpty(address)) {
            addressText.append(address);
        }
        mAddress = String.format("%s", TextUtil.cleanAddressText(mContext, addressText.toString()));
        currentAddressTextView.setText(mAddress);
        currentAddressTextView2.setText(mAddress);
    }


    /**
     * Converts the bottom-left and bottom-right corners of the scale bar into map coordinates and
     * measures the ground distance between them. If the bar spans 100 pixels at a zoom where one
     * pixel covers 2 m, the label reads about 200 m, formatted by Common.toDistanceFormat.
     */
    private void updateScaleControl() {

        if (map == null) return;

        int left = scaleControlView.getLeft();
        int right = scaleControlView.getRight();
        int bottom = scaleControlView.getBottom();

        Projection projection = map.getProjection();

        LatLng leftLatLng = projection.fromScreenLocation(new Point(left, bottom));
        LatLng rightLatLng = projection.fromScreenLocation(new Point(right, bottom));

        float[] results = new float[1];
        Location.distanceBetween(leftLatLng.latitude, leftLatLng.longitude, rightLatLng.latitude, rightLatLng.longitude, results);

        scaleControlTextView.setText(Common.toDistanceFormat(mContext, results[0]));
    }

    /**
     * Prompts only when location services are off. Returning false keeps the map's default move to
     * the user's position.
     */
    @Override
    public boolean onMyLocationButtonClick() {
        if(!LocationUtil.isEnableLocation(mContext)) {
            showLocationConfirmDialog();
        }
        return false;
    }

    /**
     * Builds the dialog from string resource ids. This fragment implements
     * LocationSettingConfirmDialogListener, and onLocationPositive and onLocationNegative handle
     * the answers.
     */
    private void showLocationConfirmDialog() {

        Bundle arg = new Bundle();

        arg.putInt("title", R.string.SettingLocation);
        arg.putInt("message", R.string.PleasON);
        arg.putInt("positive", R.string.ResultsImageDeleteConfirmOk);
        arg.putInt("negative", R.string.ResultsImageDeleteConfirmCancel);

        locationSettingConfirmDialog = LocationSettingConfirmDialog.newInstance(arg);
        locationSettingConfirmDialog.setCancelable(true);
        locationSettingConfirmDialog.setTargetFragment(this, 0);
        showDialogFragment(locationSettingConfirmDialog, "");
    }

    /**
     * Shows the dialog only when no fragment already holds the tag. A repeated call with the same
     * tag, such as "TAG_EMERGENCY_CALL", then adds nothing.
     */
    public void showDialogFragment(DialogFragment dialog, String tag) {

        FragmentManager fm = getFragmentManager();
        if(fm.findFragmentByTag(tag) == null){
            dialog.show(fm, tag);
        }
    }

    private void enableLocationSettings() {
        // Opens the system location settings screen.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        this.startActivity(intent);
    }

    @Override
    public void onLocationPositive() {

        enableLocationSettings();
    }

    @Override
    public void onLocationNegative() {
        // Checks isAdded first, so a dialog that has already gone is not dismissed again.
        if(locationSettingConfirmDialog.isAdded()) {
            locationSettingConfirmDialog.dismiss();
        }
    }

    /**
     * Only request code 0 is handled. When the first permission is granted, the map is requested
     * again, which reruns the picking setup.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if(requestCode == 0) {
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getMapAsync(this);
            }
        }
    }

    /**
     * Slides forward one page and records the new index. The tab layout is hidden once the flow
     * leaves page 0 while tab 0 is selected.
     */
    private void nextFlipperView() {
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_in_right));
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_out_left));

        viewFlipper.showNext();
        this.mPageIndex = viewFlipper.getDisplayedChild();

        if (this.mPageIndex > 0 && mListener.getTabPosition() == 0) {
            mListener.setTabLayout(false);

        }
    }

    /**
     * Following the showNext calls in onClick, page 0 is the choice, 1 the picking map, 2 the
     * confirmation and 3 the result. Back on page 0 or on page 3 and beyond leaves the fragment,
     * and back on pages 1 and 2 steps one page back.
     */
    private void backFlipperView() {

        if (mPageIndex <= 0 || mPageIndex >= 3) {
            mListener.onPrevFragment();

        } else {
            viewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_in_left));
            viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right));

            viewFlipper.showPrevious();
            mPageIndex = viewFlipper.getDisplayedChild();

            // Returning to page 0 requests the map again and shows the tab layout again.
            if (mPageIndex == 0) {
                getMapAsync(this);
                mListener.setTabLayout(true);
            }
        }
    }

    /**
     * Runs on the fragment's HandlerThread. It is static and gets the Geocoder through its
     * constructor, so it holds no reference to the fragment.
     */
    private static class BackgroundHandler extends Handler {
        static final String UNNAMED_ROAD = "Unnamed Rd";
        private Geocoder geocoder;

        BackgroundHandler(Looper looper, Geocoder geocoder) {
            super(looper);
            this.geocoder = geocoder;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MESSAGE_QUIT) {
                // Drops remaining work and quits the looper, which ends the thread.
                this.removeCallbacksAndMessages(null);
                this.getLooper().quit();

            } else if (msg.what == MESSAGE_GEOCODING) {
                Bundle bundle = msg.getData();

                double latitude = bundle.getDouble(KEY_LATITUDE);
                double longitude = bundle.getDouble(KEY_LONGITUDE);
                String address = null;

                try {
                    // Requests up to five matches but uses only the first. It joins all of that
                    // address's lines with no separator and skips lines exactly equal to
                    // UNNAMED_ROAD; the loop stops at the first missing line.
                    List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 5);
                    StringBuilder addressText = new StringBuilder();
                    if (addresses != null && !addresses.isEmpty()) {
                        int i = 0;
                        Address _address = addresses.get(0);
                        while (true) {
                            String addressLine = _address.getAddressLine(i++);
                            if (addressLine == null) {
                                break;
                            }
                            if (!(addressLine.contentEquals(UNNAMED_ROAD))) {
                                addressText.append(addressLine);
                            }
                        }
                    }
                    // No matches gives an empty string. An exception leaves address null, so the
                    // reply carries no KEY_ADDRESS.
                    address = addressText.toString();

                } catch (Exception e) {
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                }

                //addressが取得できようが取得できなかろうがメインスレッドに戻す
                Message messageBack = Message.obtain();
                messageBack.what = MESSAGE_GEOCODING;
                Bundle b = new Bundle();
                if (address != null) b.putString(KEY_ADDRESS, address);
                messageBack.setData(b);
                try {
                    msg.replyTo.send(messageBack);
                } catch (RemoteException e) {
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                }
            }
        }
    }

    /**
     * Runs on the main looper. It writes the fragment's address field and then refreshes the
     * address views; an absent KEY_ADDRESS becomes null.
     */
    private static class MainHandler extends Handler {
        private EmergencyCallConfirmFragment fragment;

        MainHandler(EmergencyCallConfirmFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void handleMessage(Message msg) {

            try {
                if (msg.what == MESSAGE_GEOCODING) {
                    Bundle b = msg.getData();
                    if (b.containsKey(KEY_ADDRESS)) {
                        this.fragment.address = b.getString(KEY_ADDRESS);
                    } else {
                        this.fragment.address = null;
                    }
                    this.fragment.setAddressText();
                }
            } catch (Exception e) {
                LogEx.d("MySOS", Log.getStackTraceString(e));
            }
        }
    }

    /**
     * When location is enabled, it posts to the main looper, stops any previous manager and starts
     * a new one that reports to onLocationResult. Otherwise it asks the user to enable location.
     * The try covers only the post, not the posted work.
     */
    private void startLocationUpdates() {

        if(LocationUtil.isEnableLocation(mContext)) {

            final Handler handler = new Handler(Looper.getMainLooper());
            try {
                handler.post(() -> {
                    if(mySosLocationManager != null) {
                        mySosLocationManager.stopLocationUpdates();
                    }
                    mySosLocationManager = new MySosLocationManager(EmergencyCallConfirmFragment.this);
                    mySosLocationManager.startLocationUpdates();
                });
            } catch (Exception e) {
                LogEx.d("MySOS", Log.getStackTraceString(e));
                if(mySosLocationManager != null) {
                    mySosLocationManager.stopLocationUpdates();
                }
            }

        } else {
            showLocationConfirmDialog();
        }
    }

    /**
     * Non-cancelable, and its OK button finishes the host activity. commitAllowingStateLoss lets
     * it be added even after the fragment's state has been saved.
     */
    private void showEmergencyCallNotAvailableDialog() {

        DialogData dd = new DialogData();

        dd.setMessage(mContext.getString(R.string.SOSRequestNotAvailable));
        dd.setPositiveLabel(mContext.getString(R.string.OK), (dialog, which) -> ((Activity) mContext).finish());
        dd.setCanceled(false);

        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dd);
        dialogFragment.setCancelable(false);
        FragmentManager fm = this.getChildFragmentManager();
        FragmentTransaction t = fm.beginTransaction();
        t.add(dialogFragment, null);
        t.commitAllowingStateLoss();
    }
}
