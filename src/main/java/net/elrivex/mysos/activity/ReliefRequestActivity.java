/*
 * Runs the relief request screen: a pager of fragments from ReliefRequestPagerAdapter, with a
 * four-tab bar and a refresh button when the intent sets Emergency_call_tab, or a history button
 * otherwise. Once location permission is granted, through a disclosure dialog or a direct request,
 * the activity listens for fixes and forwards them to an open EmergencyCallDialogFragment. A call
 * starts from the map confirmation, passes a location-and-camera permission check and opens that
 * dialog with a Bundle of principal, address and coordinates. Timeout and failure dialogs carry
 * that Bundle, so a positive answer can rebuild the call, even after a detour through location
 * settings.
 */
package net.elrivex.mysos.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.ReliefRequestPagerAdapter;
import net.elrivex.mysos.dialog.ConfirmDialogFragment;
import net.elrivex.mysos.dialog.EmergencyCallDialogFragment;
import net.elrivex.mysos.dialog.EmergencyConfirmWithMapFragment;
import net.elrivex.mysos.dialog.ExitDialogFragment;
import net.elrivex.mysos.dialog.InformationDialogFragment;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.listener.ReliefRequestListener;
import net.elrivex.mysos.listener.onFragmentInteractionListener;
import net.elrivex.mysos.util.LocationUtil;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.view.CustomViewPager;

/**
 * 救助要請ベース画面
 */
public class ReliefRequestActivity extends BaseFragmentActivity
        implements EmergencyCallDialogFragment.EmergencyCallDialogFragmentListener,
        EmergencyConfirmWithMapFragment.EmergencyConfirmWithMapFragmentCallback,
        ReliefRequestListener, LocationListener,
        ConfirmDialogFragment.ConfirmDialogFragmentCallback,
        InformationDialogFragment.InformationDialogFragmentCallback, View.OnClickListener,
        onFragmentInteractionListener {

    /**
     * Values stored under KEY_CURRENT_CONFIRM in a confirm dialog's Bundle. onPositive compares
     * against the timeout value to decide whether a trip to location settings is possible, while
     * the fail value and anything else lead straight to a retry.
     */
    private static final String VALUE_CONFIRM_EMERGENCY_CALL_TIMEOUT = "VALUE_CONFIRM_EMERGENCY_CALL_TIMEOUT";
    private static final String VALUE_CONFIRM_EMERGENCY_CALL_FAIL = "VALUE_CONFIRM_EMERGENCY_CALL_FAIL";
    /**
     * Passed as the user status argument to every EmergencyCallDialogFragment created here, both
     * on the first start and on each retry.
     */
    private static final String VALUE_USER_STATUS_UNKNOWN = "9";

    private static final String TAG_EMERGENCY_CALL = "TAG_EMERGENCY_CALL";

    /**
     * Keys of the Bundle that EmergencyCallStart builds and retryEmergencyCall reads back;
     * KEY_LONGITUDE is only written together with KEY_LATITUDE, so the retry checks just the
     * latitude key.
     */
    private static final String KEY_PRINCIPAL = "KEY_PRINCIPAL";
    private static final String KEY_ADDRESS = "KEY_ADDRESS";
    private static final String KEY_LATITUDE = "KEY_LATITUDE";
    private static final String KEY_LONGITUDE = "KEY_LONGITUDE";

    /**
     * KEY_CURRENT_CONFIRM tags which confirm dialog produced an onPositive call;
     * KEY_CURRENT_CALLBACK_ARGS holds currentCallbackArgs in the saved instance state.
     */
    public static final String KEY_CURRENT_CONFIRM = "KEY_CURRENT_CONFIRM";
    public static final String KEY_CURRENT_CALLBACK_ARGS = "KEY_CURRENT_CALLBACK_ARGS";
    
    /**
     * Used both as the location permission request code and as the request code for the location
     * settings screen; the two results arrive through different callbacks, so they do not collide.
     */
    private static final int REQUEST_LOCATION_SETTING = 0;
    
    private static final String TAG_CONFIRM = "TAG_CONFIRM";
    /**
     * Set by onTimeout and read by onPositive to choose between opening the location settings and
     * retrying at once.
     */
    private static final String KEY_IS_GPS_ISSUE = "KEY_IS_GPS_ISSUE";

    /**
     * Principal, address and coordinates from the last map confirmation; mLat and mLon stay null
     * until a confirmation supplies them.
     */
    private String mPri;
    private String mAddress;
    private Double mLat;
    private Double mLon;
    /**
     * Copy of a timeout dialog's Bundle kept while the user is in location settings. It is saved
     * in onSaveInstanceState and restored in onCreate, so a recreated activity can still retry,
     * and onResume clears it after use.
     */
    private Bundle currentCallbackArgs;
    /**
     * Set by onActivityResult on return from location settings; onResume, which runs after it,
     * retries the call and resets the flag.
     */
    private boolean isShowEmergencyCallDialog;
    private ReliefRequestPagerAdapter mAdapter;
    private CustomViewPager mPager;
    /**
     * Index of the selected page, changed only by setTabs; the refresh button, onResume,
     * onGetPageIndex and getTabPosition read it.
     */
    private int mPageIndex;

    private TextView mTab1;
    private TextView mTab2;
    private TextView mTab3;
    private TextView mTab4;

    private TextView btnEnd;
    private TextView btnHistory;
    View updateButton = null;

    private BackKeyListener mBackKeyListener;
    private BackStateListener mBackStateListener;
    /**
     * Latest emergency call dialog, replaced on each start or retry; onLocationChanged pushes
     * fixes to it while it is not detached.
     */
    private EmergencyCallDialogFragment emergencyCallDialogFragment;

    private LocationManager locationManager;
    /**
     * Last disclosure dialog added, kept so another one is not added while it is visible.
     */
    private MySOSDialogFragment disclosureDialog;

    /**
     * Set in onRequestPermissionsResult and consumed in onResume, which shows the opt-in request
     * with "0" when no location access was granted or "1" when only coarse access was.
     */
    private boolean mLocationRequired = false;
    private boolean mPreciseLocationRequired = false;

    private LinearLayout mTabLayout;
    /**
     * True when the intent extra Emergency_call_tab is set; selects tab mode or history-button
     * mode and is passed to the pager adapter.
     */
    private boolean bTab;

    /**
     * ベース画面用リスナー
     */
    public interface BackStateListener {
        /**
         * Receives 0, 1 or 2 from onFinish, depending on which finish message the emergency call
         * dialog reported.
         */
        void onBackStateCallBack(int state);
    }

    /**
     * Registered by a hosted fragment to take over back presses, both the back key and the title
     * bar back image; when none is set, the default back handling runs.
     */
    public interface BackKeyListener {
        void onBackPressed();
    }

    /**
     * Restores a pending retry Bundle first, then wires the title bar. In tab mode it builds the
     * tabs and the refresh button, while in history mode it shows the history button and starts
     * the location permission chain. The pager is set up last, and its page listener keeps tab
     * styles and mPageIndex in step with swipes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relief_request);

        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_CURRENT_CALLBACK_ARGS)) {
            currentCallbackArgs = savedInstanceState.getBundle(KEY_CURRENT_CALLBACK_ARGS);
        }

        // 画面タイトルを変更
        ((TextView)findViewById(R.id.title)).setText(R.string.EmergencyCallTitle);
        // 戻るボタンのクリックイベント設定
        findViewById(R.id.img_back).setOnClickListener(this);

        // 「終了」ボタン設定
        btnEnd = findViewById(R.id.new_save_button);
        btnEnd.setText(getString( R.string.Common_endButtonTitle));
        btnEnd.setVisibility(View.GONE);
        btnEnd.setOnClickListener(this);

        // 受付履歴ボタン設定
        btnHistory = findViewById(R.id.rescue_history_Button);
        btnHistory.setOnClickListener(this);

        // Without extras bTab stays false, so the screen opens in history mode.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bTab = bundle.getBoolean("Emergency_call_tab");
        }

        // 救助要請画面が開いた時に、動的にパーミッション取得を行う。
        if (bTab) {
            mTabLayout = findViewById(R.id.relief_tab_layout);
            mTabLayout.setVisibility(View.VISIBLE);
            updateButton = findViewById(R.id.rescue_update_Button);
            updateButton.setVisibility(View.VISIBLE);
            // A tap disables the button for 800 ms, so repeated taps within that window cannot
            // start more refreshes of the current page.
            updateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //更新ボタン非活性
                    updateButton.setEnabled(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //0.8秒後に更新ボタンの活性をもとに戻す
                            updateButton.setEnabled(true);
                        }
                    } ,800);
                    Util.delayAlfaBack(updateButton, false);
                    // mAdapter is assigned later in onCreate, but this only runs on a click, after
                    // onCreate has finished.
                    mAdapter.Refresh(mPageIndex);
                }
            });

            mTab1 = findViewById(R.id.relief_tab_1);
            mTab2 = findViewById(R.id.relief_tab_2);
            mTab3 = findViewById(R.id.relief_tab_3);
            mTab4 = findViewById(R.id.relief_tab_4);
            // Styles the initial page, which for page 0 also runs the location permission chain,
            // so tab mode asks for permission here rather than in the else branch.
            setTabs(mPageIndex);
            mTab1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tab taps are ignored while setTabLayout has hidden the bar.
                    if (mTabLayout.getVisibility() == View.VISIBLE) {
                        // The first tab switches without animation and without a refresh; tabs 2
                        // to 4 refresh their page before scrolling smoothly to it.
                        mPager.setCurrentItem(0, false);
                    }
                }
            });
            mTab2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mTabLayout.getVisibility() == View.VISIBLE) {
                        mAdapter.Refresh(1);
                        mPager.setCurrentItem(1, true);
                    }
                }
            });
            mTab3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mTabLayout.getVisibility() == View.VISIBLE) {
                        mAdapter.Refresh(2);
                        mPager.setCurrentItem(2, true);
                    }
                }
            });
            mTab4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mTabLayout.getVisibility() == View.VISIBLE) {
                        mAdapter.Refresh(3);
                        mPager.setCurrentItem(3, true);
                    }
                }
            });
        }
        else {
            btnHistory.setVisibility(View.VISIBLE);
            // 位置情報パーミッション取得
            if (!Common.checkCoarseLocationPermission(this)) {
                String permission[] = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                openProminentDisclosureDialog(permission, REQUEST_LOCATION_SETTING);
            } else if (!Common.checkFineLocationPermission(this)) {
                String permission[] = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                requestPermissions(permission, REQUEST_LOCATION_SETTING);
            } else {
                initLocation();
            }
        }
        //PagerView設定
        mPager = (CustomViewPager) findViewById(R.id.relief_pager);
        mAdapter = new ReliefRequestPagerAdapter(getSupportFragmentManager(), bTab);
        mPager.setCurrentItem(mPageIndex, true);
        mPager.setAdapter(mAdapter);
        // Swipes and setCurrentItem calls both end in onPageSelected, so setTabs is the single
        // place where mPageIndex changes.
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setTabs(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause removed the updates, so they are registered again here, but only after
        // initLocation has run once and created the manager.
        if (locationManager != null) {
            initLocation();
        }
        if (mAdapter != null){
            // Returning to the screen on page 1 reloads just that page.
            if(mPageIndex == 1){
                // 参加中リストを最新にするため参加中リストのみ更新
                mAdapter.Refresh(1);
            }
        }
        // Retry after the location settings screen: onActivityResult has already set the flag by
        // the time onResume runs.
        if (this.isShowEmergencyCallDialog) {
            retryEmergencyCall(currentCallbackArgs);
            this.isShowEmergencyCallDialog = false;
            this.currentCallbackArgs = null;
        }
        //オプトイン許可ダイアログの設定を変更忘れ対応
        if(mLocationRequired){
            showLocationReqDialog("0");
            mLocationRequired = false;
        }
        //オプトイン許可ダイアログの設定を変更忘れ対応(高精度)
        if(mPreciseLocationRequired){
            showLocationReqDialog("1");
            mPreciseLocationRequired = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only a pending retry Bundle is saved; the retry flag is set again by onActivityResult,
        // and the mode comes from the intent.
        if (currentCallbackArgs != null) {
            outState.putBundle(KEY_CURRENT_CALLBACK_ARGS, currentCallbackArgs);
        }
        super.onSaveInstanceState(outState);
    }


    /**
     * Resets every tab except the chosen one to the default color and inactive state, then
     * highlights the chosen one and sets the refresh button: visible on pages 1 and 2, gone on 0
     * and 3. Pages 0 and 1 also check location permission, and only page 0 starts updates when
     * both grants exist. For example, position 2 resets tabs 1, 2 and 4, whitens tab 3, shows the
     * refresh button and stores 2 in mPageIndex.
     */
    private void setTabs(int position) {
        if (position != 0) {
            mTab1.setTextColor(ContextCompat.getColor(this, R.color.tab_sos_map_color));
            mTab1.setActivated(false);
        }

        if (position != 1) {
            mTab2.setTextColor(ContextCompat.getColor(this, R.color.tab_sos_map_color));
            mTab2.setActivated(false);
        }

        if (position != 2) {
            mTab3.setTextColor(ContextCompat.getColor(this, R.color.tab_sos_map_color));
            mTab3.setActivated(false);
        }

        if (position != 3) {
            mTab4.setTextColor(ContextCompat.getColor(this, R.color.tab_sos_map_color));
            mTab4.setActivated(false);
        }

        switch(position){
            case 0:
                updateButton.setVisibility(View.GONE);
                mTab1.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTab1.setActivated(true);
                // 位置情報パーミッション取得
                if (!Common.checkCoarseLocationPermission(this)) {
                    String permission[] = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                    openProminentDisclosureDialog(permission, REQUEST_LOCATION_SETTING);
                } else if (!Common.checkFineLocationPermission(this)) {
                    String permission[] = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                    requestPermissions(permission, REQUEST_LOCATION_SETTING);
                } else {
                    initLocation();
                }
                break;
            case 1:
                updateButton.setVisibility(View.VISIBLE);
                mTab2.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTab2.setActivated(true);
                // 位置情報パーミッション取得
                if (!Common.checkCoarseLocationPermission(this)) {
                    String permission[] = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                    openProminentDisclosureDialog(permission, REQUEST_LOCATION_SETTING);
                } else if (!Common.checkFineLocationPermission(this)) {
                    String permission[] = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                    requestPermissions(permission, REQUEST_LOCATION_SETTING);
                }
                break;
            case 2:
                updateButton.setVisibility(View.VISIBLE);
                mTab3.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTab3.setActivated(true);
                break;
            case 3:
                updateButton.setVisibility(View.GONE);
                mTab4.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTab4.setActivated(true);
                break;
            default:
                break;
        }
        mPageIndex = position;
    }

    /**
     * 位置情報パーミッション返却処理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Code 0 carries fine then coarse results, and code 1 carries fine, coarse and then camera
        // results, in the order of the arrays the callers build. Code 2 from onRequestLocation has
        // no case here, so its result leads to no action.
        switch (requestCode) {
            case REQUEST_LOCATION_SETTING:
                // An empty or short result, as when the prompt is cancelled, counts as a denial.
                // Fine access starts updates, coarse alone sets the precise opt-in flag, and
                // neither sets the general one. For example, {DENIED, GRANTED} sets
                // mPreciseLocationRequired.
                if (grantResults.length > 1) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        initLocation();
                    }
                    //高精度の位置情報を取得する許可がされなかった場合はオプトイン許可を設定
                    else if (grantResults[1] == PackageManager.PERMISSION_GRANTED){
                        mPreciseLocationRequired = true;
                    }
                    //許可がされなかった場合はオプトイン許可を設定
                    else {
                        mLocationRequired = true;
                    }
                }
                //許可がされなかった場合はオプトイン許可を設定
                else {
                    mLocationRequired = true;
                }
                break;
            case 1:
                // All three results are needed. The call starts only when fine location (index 0)
                // and camera (index 2) are granted; any other outcome leaves the screen as it was.
                int emSize = 3;
                if (grantResults.length > emSize - 1) {
                    if(grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                            grantResults[2] == PackageManager.PERMISSION_GRANTED){
                        EmergencyCallStart();
                    }
                }
                break;
        }
    }

    /**
     * Without coarse permission nothing happens and locationManager keeps its value. Otherwise the
     * criteria ask for fine horizontal accuracy with no cost and no altitude, speed or bearing
     * needs. Updates are requested with no minimum time or distance, and because the looper
     * argument is null they arrive on the calling thread. A failure such as a SecurityException is
     * only logged.
     */
    private void initLocation() {
        if (!Common.checkCoarseLocationPermission(this)) {
            return;
        }

        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if(locationManager != null) {
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_FINE);
            criteria.setAltitudeRequired(false);
            criteria.setBearingAccuracy(Criteria.NO_REQUIREMENT);
            criteria.setCostAllowed(false);
            criteria.setSpeedRequired(false);
            criteria.setHorizontalAccuracy(Criteria.ACCURACY_FINE);
            criteria.setVerticalAccuracy(Criteria.NO_REQUIREMENT);

            try {
                locationManager
                        .requestLocationUpdates(0, 0.0f, criteria, this, null);
            } catch (Exception e) {
                LogEx.d("MySOS", Log.getStackTraceString(e));
            }
        }
    }
    
    /**
     * Pops the top back-stack entry of fm, then packs the confirmed data for a later retry. The
     * address is written only when non-null, and both coordinates only when mLat is non-null,
     * which requires mLon to be non-null too, since both are unboxed. For mLat 35.0 and mLon 139.0
     * both keys are written; for a null mLat neither is, and a retry passes null coordinates.
     */
    private void EmergencyCallStart() {
        // タブのBackStackのダイアログを閉じる
        fm.popBackStack();

        Bundle args = new Bundle();
        args.putString(KEY_PRINCIPAL, mPri);
        if (mAddress != null) {
            args.putString(KEY_ADDRESS, mAddress);
        }
        if (mLat != null) {
            args.putDouble(KEY_LATITUDE, mLat);
            args.putDouble(KEY_LONGITUDE, mLon);
        }
        emergencyCallDialogFragment = EmergencyCallDialogFragment.getInstance(mLat, mLon, mPri,
                VALUE_USER_STATUS_UNKNOWN, mAddress, args, ReliefRequestActivity.this);
        showDialogFragment(emergencyCallDialogFragment, TAG_EMERGENCY_CALL);
    }

    /**
     * Stores the confirmation before any permission check, so EmergencyCallStart reads the same
     * values whether it runs now or later from the code 1 permission result. Without coarse
     * location the disclosure dialog comes first; without fine location or camera the system
     * prompt is used; with all three the call starts at once.
     */
    @Override
    public void onEmergencyConfirmWithMapPositive(String address, Double lat, Double lon, String pri, Bundle args) {
        mAddress = address;
        mLat = lat;
        mLon = lon;
        mPri = pri;

        if (!Common.checkCoarseLocationPermission(this)) {
            String permission[] = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA};
            openProminentDisclosureDialog(permission, 1);
            return;
        }

        if (!Common.checkFineLocationPermission(this)
                || !Common.checkCameraPermission(this)) {
            String permission[] = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA};
            requestPermissions(permission, 1);
            return;
        }
        EmergencyCallStart();
    }

    /**
     * Leaving the map confirmation counts as a back press, so a registered BackKeyListener decides
     * what happens.
     */
    @Override
    public void onEmergencyConfirmWithMapNegative(Bundle arg1) {
        onBackPressed();
    }

    @Override
    public void onCancel(Bundle arg1) {
    }

    /**
     * Same back handling as onBackPressed, including any registered BackKeyListener.
     */
    @Override
    public void onBackButtonPressed(Bundle arg1) {
        onBackPressed();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onCloseEasyProgress() {
        closeEasyProgress();
    }

    @Override
    public void onShowEasyProgress() {
        showEasyProgress();
    }

    /**
     * Returns the page index last stored by setTabs, the same value as getTabPosition.
     */
    @Override
    public int onGetPageIndex() {
        return mPageIndex;
    }

    /**
     * Copies the callback Bundle and tags it as a timeout together with the GPS flag, so
     * onPositive can choose the next step. A GPS timeout while location services are on shows the
     * blocking location-required dialog instead. With services off the message is SysGpsOn, and a
     * non-GPS timeout shows SysWave.
     */
    @Override
    public void onTimeout(boolean isGpsIssue, Bundle callbackArgs) {
        Bundle args = new Bundle(callbackArgs);
        args.putString(KEY_CURRENT_CONFIRM, VALUE_CONFIRM_EMERGENCY_CALL_TIMEOUT);
        args.putBoolean(KEY_IS_GPS_ISSUE, isGpsIssue);
        int msgId;
        if (isGpsIssue) {
            if(LocationUtil.isEnableLocation(this)){
                showLocationRequiredDialog();
                return;
            }
            msgId = R.string.SysGpsOn;
        } else {
            msgId = R.string.SysWave;
        }
        ConfirmDialogFragment confirmDialog = ConfirmDialogFragment.getInstance(msgId, R.string.OK, R.string.ComCancel, android.R.drawable.ic_dialog_info, args);
        confirmDialog.setCancelable(true);
        showDialogFragment(confirmDialog, TAG_CONFIRM);
    }

    /**
     * Maps the finish message to a state for the BackStateListener: EmergencySent gives 0,
     * EmergencySentNoSOSRecipients gives 1, and any other text gives 2. A listener must be set
     * through setBackStateListener before this runs, and the message must not be null.
     */
    @Override
    public void onFinish(String message, Bundle arg2) {
        if (message.equals(getString(net.elrivex.mysos.R.string.EmergencySent))) {
            mBackStateListener.onBackStateCallBack(0);
        } else if (message.equals(getString(net.elrivex.mysos.R.string.EmergencySentNoSOSRecipients))) {
            mBackStateListener.onBackStateCallBack(1);
        } else {
            mBackStateListener.onBackStateCallBack(2);
        }
    }

    /**
     * Same dialog as a non-GPS timeout, but tagged with the fail value, so onPositive always
     * retries.
     */
    @Override
    public void onFail(Bundle callbackArgs) {
        Bundle args = new Bundle(callbackArgs);
        args.putString(KEY_CURRENT_CONFIRM, VALUE_CONFIRM_EMERGENCY_CALL_FAIL);
        ConfirmDialogFragment confirmDialog = ConfirmDialogFragment.getInstance(R.string.SysEmergencyErr, R.string.OK, R.string.ComCancel, android.R.drawable.ic_dialog_info, args);
        confirmDialog.setCancelable(true);
        showDialogFragment(confirmDialog, TAG_CONFIRM);
    }

    /**
     * Asks the given provider for one fix, delivered to onLocationChanged. Missing permissions use
     * request code 2 and return without a fix. Any exception, including one from a manager that
     * could not be obtained, is caught and logged.
     */
    @Override
    public void onRequestLocation(String provider) {
        try {
            if (!Common.checkCoarseLocationPermission(this)) {
                String permission[] = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                openProminentDisclosureDialog(permission, 2);

                return;
            }
            if (!Common.checkFineLocationPermission(this)) {
                String permission[] = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                requestPermissions(permission, 2);
                return;
            }
            // locationManager is assigned only in initLocation, so it is run here first if it never
            // ran.
            if (locationManager == null) {
                initLocation();
            }
            locationManager.requestSingleUpdate(provider, this, null);
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
    }

    @Override
    public void onBlockUser() {
        ExitDialogFragment.getInstance().show(getSupportFragmentManager(), "");
    }

    
    /**
     * Every non-null fix is saved through Common, while the open emergency dialog gets it only if
     * it is not detached; a null location is ignored.
     */
    @Override
    public void onLocationChanged(Location location) {
        if(location != null) {
            if (emergencyCallDialogFragment != null
                    && !emergencyCallDialogFragment.isDetached()) {
                emergencyCallDialogFragment.updateLocation(location);
            }

            Common.saveLatestLocation(location, this);
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * With no listener set, the title bar back image calls super.onBackPressed directly, which
     * matches onBackPressed's own fallback. The end button finishes the activity, and the history
     * button opens RescueHistoryActivity.
     */
    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.img_back:
                if (mBackKeyListener != null){
                    mBackKeyListener.onBackPressed();
                }else{
                    super.onBackPressed();

                }
                break;
            case R.id.new_save_button:
                finish();
                break;
            case R.id.rescue_history_Button: // 「受付履歴」ボタン押下
                Util.delayAlfaBack(view);
                gotoHistory();
                break;
            default:
                break;
        }
    }

    private void gotoHistory() {
        Intent intent = new Intent(this, RescueHistoryActivity.class);
        startActivity(intent);
    }

    /**
     * Returns early while an earlier disclosure dialog is visible, so repeated checks, such as
     * setTabs on pages 0 and 1, do not stack dialogs. OK passes the given permissions and request
     * code to requestPermissions. commitAllowingStateLoss lets this run after state is saved
     * without throwing, but the dialog is then lost if the activity is restored.
     */
    @Override
    protected void openProminentDisclosureDialog(String[] permission,int requestCode) {
        if(disclosureDialog != null && disclosureDialog.isVisible()) {
            return;
        }

        DialogData data = new DialogData();
        data.setMessage(getString(R.string.CommonLocationProminentDisclosure));
        data.setPositiveLabel(getString(R.string.OK), (di, i) -> requestPermissions(permission, requestCode));
        data.setCanceled(true);
        disclosureDialog = MySOSDialogFragment.newInstance(data);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(disclosureDialog, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * The listener is cleared first; otherwise onBackPressed would hand the press straight back to
     * the fragment that asked to leave.
     */
    @Override
    public void onPrevFragment() {
        mBackKeyListener = null;
        onBackPressed();
    }

    @Override
    public void setBackKeyListener(ReliefRequestActivity.BackKeyListener listener) {
        mBackKeyListener = listener;
    }

    @Override
    public void setBackStateListener(ReliefRequestActivity.BackStateListener listener) {
        mBackStateListener = listener;
    }

    /**
     * With a tab bar present, hiding it also shows the end button and turns paging off, and
     * showing it reverses both. Without a tab bar, in history mode, the flag only swaps the end
     * button and the history button.
     */
    @Override
    public void setTabLayout(boolean bVisible) {
        if (mTabLayout != null) {
            if (bVisible) {
                // Fragmentのときの処理
                mTabLayout.setVisibility(View.VISIBLE);
                // 終了ボタンの非表示とる
                btnEnd.setVisibility(View.GONE);
                mPager.setPagingEnabled(true);
            } else {
                mTabLayout.setVisibility(View.GONE);
                // 終了ボタンの表示をとる
                btnEnd.setVisibility(View.VISIBLE);
                mPager.setPagingEnabled(false);
            }
        }
        else{
            // Activityのときの処理
            if (bVisible) {
                // 終了ボタンを非表示にする
                btnEnd.setVisibility(View.GONE);
                btnHistory.setVisibility(View.VISIBLE);//受信履歴ボタンを表示
            } else {
                // 終了ボタンの表示をとる
                btnEnd.setVisibility(View.VISIBLE);
                btnHistory.setVisibility(View.GONE);//受信履歴ボタンを非表示
            }
        }
    }

    @Override
    public int getTabPosition(){
        return mPageIndex;
    }
    /**
     * A registered BackKeyListener takes the press completely; the default handling runs only when
     * none is set.
     */
    @Override
    public void onBackPressed() {
        if (mBackKeyListener != null) {
            mBackKeyListener.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A GPS timeout stores a copy of its Bundle and opens the location settings; on return
     * onActivityResult sets the flag and onResume retries with that copy. Every other confirmation
     * retries at once with the Bundle it carries.
     */
    @Override
    public void onPositive(Bundle args) {
        if (VALUE_CONFIRM_EMERGENCY_CALL_TIMEOUT.equals(args.getString(KEY_CURRENT_CONFIRM))) {
            if (args.getBoolean(KEY_IS_GPS_ISSUE, false)) {
                currentCallbackArgs = new Bundle(args);
                Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, REQUEST_LOCATION_SETTING);
                // 設定画面から戻ってきた時に自動でリトライ処理が動くようにする
            } else {
                retryEmergencyCall(args);
            }
        } else {
            retryEmergencyCall(args);
        }
    }

    @Override
    public void onNegative(Bundle args) {
        // GPS誘導後のキャンセルタイミングも含めて要請画面は閉じる
        finish();
    }

    /**
     * 位置情報設定画面からの復帰処理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code from the settings screen counts, so the retry also runs when the user
        // backs out without changing anything.
        if (requestCode == REQUEST_LOCATION_SETTING) {
            // 次回復帰時にダイアログ表示する
            isShowEmergencyCallDialog = true;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Rebuilds the dialog from a Bundle written by EmergencyCallStart and copied by the confirm
     * dialogs. Address and coordinates are read only when their keys exist, so a Bundle without
     * KEY_LATITUDE retries with null coordinates. The copy passed on keeps every key, so a later
     * timeout or failure can retry again.
     */
    private void retryEmergencyCall(Bundle args) {
        Bundle emergencyCallArgs = new Bundle(args);
        String principal = args.getString(KEY_PRINCIPAL);
        String address = null;
        if (args.containsKey(KEY_ADDRESS)) {
            address = args.getString(KEY_ADDRESS);
        }
        Double lat = null;
        Double lon = null;
        if (args.containsKey(KEY_LATITUDE)) {
            lat = args.getDouble(KEY_LATITUDE);
            lon = args.getDouble(KEY_LONGITUDE);
        }
        emergencyCallDialogFragment = EmergencyCallDialogFragment.getInstance(lat, lon, principal, VALUE_USER_STATUS_UNKNOWN, address, emergencyCallArgs, ReliefRequestActivity.this);
        showDialogFragment(emergencyCallDialogFragment, TAG_EMERGENCY_CALL);
    }

    /**
     * 位置情報必須ダイアログ設定
     */
    private void showLocationRequiredDialog() {

        // Neither the back key nor an outside tap closes this dialog, so the user must either open
        // settings or finish the activity. It is committed allowing state loss, so it can also be
        // shown from a callback after state is saved.
        DialogData data = new DialogData();
        data.setTitle(getString(R.string.SettingTitle_Location));
        data.setMessage(getString(R.string.Common_LocationAlertMessage) );
        data.setPositiveLabel(getResources().getString(R.string.Common_Set), (di, i) -> openSettings());
        data.setNegativeLabel(getResources().getString(R.string.Common_Notset), (di, i) -> finish());
        data.setCanceled(false);

        final MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(data);
        fragment.setCancelable(false);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(fragment, null);
        transaction.commitAllowingStateLoss();
    }
}
