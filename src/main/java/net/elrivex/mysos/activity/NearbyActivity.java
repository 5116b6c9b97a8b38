/*
 * Shows a map of nearby facilities of one kind (AEDs, hospitals or pharmacies, chosen by the
 * string field type), lists them beside the map, and lets the user pick one to see details or, in
 * primary-care-doctor mode, to return it as a Hospital result. Startup reads intent extras, asks
 * for location permission if needed, and starts a one-shot location fix; that fix moves the
 * camera, and the finished camera move sends a web request for the visible bounding box. Each
 * response clears the map and rebuilds both the marker list and the facility list in the same
 * order, so a marker's index finds its facility. Camera idles, address searches and mode buttons
 * send new requests, and the webApi field lets only one request run at a time.
 */
package net.elrivex.mysos.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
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
import net.elrivex.mysos.dialog.AedBaseDialogFragment;
import net.elrivex.mysos.dialog.AedDialogFragment;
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
import net.elrivex.mysos.util.AddressInputClass;
import net.elrivex.mysos.util.LocationUtil;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONObject;

public class NearbyActivity extends BaseFragmentActivity implements View.OnClickListener, AdapterView.OnItemClickListener, GoogleMap.OnCameraIdleListener, ViewTreeObserver.OnGlobalLayoutListener, GoogleMap.OnMyLocationButtonClickListener, LocationSettingConfirmDialogListener, GoogleMap.OnMarkerClickListener, MySosLocationManager.OnLocationResultListener, AedBaseDialogFragment.AedDialogCloseListener {


    /**
     * The request in flight, or null when none is running; requestApi returns early while it is
     * set, and responses from any other instance are ignored.
     */
    private WebAPI webApi;
    /**
     * Static, so it is shared by every instance of this activity; startLocationUpdates stops the
     * previous manager before replacing it.
     */
    private static MySosLocationManager mySosLocationManager;
    private ProgressBar accessingProgressBar;
    private ListView listView;
    private TextView scaleControlTextView;
    private View scaleControlView;
    private GoogleMap map;
    /**
     * Rebuilt together with markerList on each successful response; index i in one list matches
     * index i in the other, and onMarkerClick relies on that.
     */
    private List<Facility> facilityList;
    private List<Marker> markerList;
    /**
     * The latest device fix from onLocationResult, or null until one arrives; responses use it as
     * the origin for facility distances.
     */
    private Location location;

    /**
     * "0" selects AED search, "1" and "5" hospital search and "4" pharmacy search, in both
     * requestApi and onClick.
     */
    private String type = "0";
    /**
     * Coordinates passed in by the emergency-call flow; when set, both moveToMyLocation overloads
     * centre on them instead of the given location.
     */
    private LatLng mLocation;
    private boolean isEmergencyCallRoot;
    public static final String KEY_EMERGENCY_CALL_ROOT = "key_emergency_call_root";

    private AddressInputClass adrInp = null;
    private String mKeyWord = "";
    ImageView mSearchBtn;
    LinearLayout mSearchLayout;
    Animation inAnimation;
    Animation outAnimation;
    private ImageView centerMark;

    private EditText addressInput = null;
    /**
     * True until the first onCameraIdle has run, so the first idle does not trigger a search and
     * onGlobalLayout does not restart location updates.
     */
    private boolean initFlag = true;
    /**
     * Set when a marker or list row is tapped and cleared when its detail dialog closes; while
     * set, camera idles do not send a new request.
     */
    boolean isMarkerClicked;
    /**
     * Set by searchAddress so that closing the search bar afterwards also clears the stored
     * keyword.
     */
    private boolean isClearSearchResults = false;

    //bundle
    private boolean isPrimaryCareDoctor = false;
    public static final int REQUEST_CODE_MY_HOSPITAL = 1;
    private Hospital hospital;
    private DialogFragment dialogFragment;

    private final static String TAG_DETAIL = "TAG_DETAIL";
    private static final String TAG = "NearbyActivity";

    /**
     * These three flags are set in onRequestPermissionsResult and consumed once in onResume, which
     * then shows the matching dialog or re-runs init.
     */
    private boolean mLocationPermitted;
    private boolean mLocationRequired;
    private boolean mPreciseLocationRequired;

    private MySOSDialogFragment disclosureDialog;

    private boolean isFacilityRaldeNex = false;

    private static final String API_PARAM_BLOOD_EXAM = "raldenex";

    private boolean mSearchMode;
    /**
     * Set only for blood-exam search; while true, panning the map never sends a new request.
     */
    private boolean isMoveSearchCancel = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // インテントから情報取得
        Bundle bundle = getIntent().getExtras();
        // Without extras, the activity keeps its defaults: AED search, no emergency coordinates,
        // not primary-care mode.
        if (bundle != null) {
            // Both keys must be present, or the emergency coordinates and the emergency-call flag
            // are ignored.
            if (bundle.containsKey("emergency_call_confirm_lat") && bundle.containsKey("emergency_call_confirm_log")) {
                Double lat = bundle.getDouble("emergency_call_confirm_lat");
                Double lng = bundle.getDouble("emergency_call_confirm_log");
                mLocation = new LatLng(lat, lng);
                isEmergencyCallRoot = bundle.getBoolean(KEY_EMERGENCY_CALL_ROOT, false);
            }

            // A hospital extra switches to primary-care mode, where a tapped list row is returned
            // as the result; the type defaults to "1" unless INTENT_KEY_TYPE overrides it.
            if (bundle.containsKey("INTENT_KEY_HOSPITAL")) {
                isPrimaryCareDoctor = true;
                type = "1";
                if (bundle.containsKey("INTENT_KEY_TYPE")) {
                    type = bundle.getString("INTENT_KEY_TYPE");
                }
            }
            // Checked after the hospital block, so it forces type "1" even when INTENT_KEY_TYPE
            // gave another value.
            if (bundle.containsKey("key_facility_blood_exam")) {
                type = "1";
                isFacilityRaldeNex = true;
                isMoveSearchCancel = true;
            }
        }
        adrInp  = new AddressInputClass();
        setContentView(R.layout.activity_nearby);

        // 住所入力
        addressInput = (EditText) findViewById(R.id.address_input);
        // hideSoftKey makes the field non-focusable after a search; tapping it makes it focusable
        // again so the keyboard can return.
        addressInput.setOnClickListener(v -> {
            if (!addressInput.isFocusable()) {
                addressInput.setFocusable(true);
                addressInput.setFocusableInTouchMode(true);
                addressInput.requestFocus();
            }
        });

        // Pressing the keyboard's search action searches without the empty-input check that the
        // search icon runs.
        addressInput.setOnEditorActionListener(((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchAddress();
                return true;
            }
            return false;
        }));

        // 検索バーの検索ボタン
        ((ImageView)findViewById(R.id.address_search)).setOnClickListener(this);
        TextView title = (TextView)findViewById(R.id.title);
        title.setText(R.string.Nearby);
        ImageView imgBack = (ImageView)findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        // 右上の検索ボタン
        mSearchBtn = (ImageView) findViewById(R.id.info_Button);
        mSearchBtn.setVisibility(View.VISIBLE);

        // In primary-care mode the top-right button starts as the search icon; otherwise it is the
        // info icon, which matches the type "0" action in onClick.
        mSearchBtn.setImageDrawable(getDrawable(isPrimaryCareDoctor ? R.drawable.icon_search : R.drawable.navi_icon_info));
        // 右上の検索ボタン（アイコン変更の為名前だけ違う、info_～となっている）
        mSearchBtn.setOnClickListener(this);
        mSearchLayout = (LinearLayout) findViewById(R.id.address_input_layout);
        inAnimation = AnimationUtils.loadAnimation(this, R.anim.in_animation);
        outAnimation = AnimationUtils.loadAnimation(this, R.anim.out_animation);

        accessingProgressBar = (ProgressBar)findViewById(R.id.accessingProgressBar);

        this.scaleControlTextView = (TextView)findViewById(R.id.scaleControlTextView);
        this.scaleControlView = findViewById(R.id.scaleControlView);
        this.listView = (ListView)findViewById(android.R.id.list);
        this.listView.setOnItemClickListener(this);

        // Runs the map, permission and location setup; onResume calls it again once permission has
        // been granted.
        init();
    }

    /**
     * 住所入力中にソフトキーボードを隠す
     */
    public void hideSoftKey(boolean flg, Context act){
        // Hides the keyboard for the address field and makes the field non-focusable, so it does
        // not regain focus until it is tapped.
        InputMethodManager inputMehtodManager = (InputMethodManager) act.getSystemService(INPUT_METHOD_SERVICE);
        inputMehtodManager.hideSoftInputFromWindow(this.addressInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        this.addressInput.setFocusable(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each flag is reset right after use so the dialog or re-init happens once per permission
        // result.
        if (mLocationRequired) {
            showLocationReqDialog("0");
            mLocationRequired = false;
        }

        if (mPreciseLocationRequired) {
            showLocationReqDialog("1");
            mPreciseLocationRequired = false;
        }

        if (mLocationPermitted) {
            init();
            mLocationPermitted = false;
        }
    }

    /**
     * Map setup runs asynchronously in the getMapAsync callback, while the fine-permission check
     * and location start run at once; the two paths can each open the disclosure dialog, and
     * openProminentDisclosureDialog ignores a call while its dialog is showing.
     */
    private void init() {
        SupportMapFragment mapFragment = (SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.mapFragment);
        this.accessingProgressBar.setVisibility(View.VISIBLE);
        mapFragment.getMapAsync(map -> {
            NearbyActivity.this.map = map;
            NearbyActivity.this.adrInp.setMap(NearbyActivity.this.map);
            if (NearbyActivity.this.map != null) {
                // Primary-care mode hides the AED button and keeps the centre button; the
                // emergency flow hides the centre button; otherwise both buttons are wired to
                // onClick.
                if (NearbyActivity.this.isPrimaryCareDoctor) {
                    findViewById(R.id.aedButton).setVisibility(View.INVISIBLE);
                    findViewById(R.id.centerButton).setVisibility(View.VISIBLE);
                    findViewById(R.id.centerButton).setOnClickListener(NearbyActivity.this);
                }
                else if (isEmergencyCallRoot) {
                    // 通報フローの場合
                    findViewById(R.id.aedButton).setOnClickListener(NearbyActivity.this);
                    findViewById(R.id.centerButton).setVisibility(View.GONE);
                    findViewById(R.id.centerButton).setOnClickListener(null);
                } else {
                    findViewById(R.id.aedButton).setOnClickListener(NearbyActivity.this);
                    findViewById(R.id.centerButton).setVisibility(View.VISIBLE);
                    findViewById(R.id.centerButton).setOnClickListener(NearbyActivity.this);
                }

                // 位置のアクセス許可が無ければダイアログを表示
                if (!Common.checkCoarseLocationPermission(this)) {
                    this.accessingProgressBar.setVisibility(View.GONE);
                    openProminentDisclosureDialog();
                    return;
                }
                // onGlobalLayout runs once after layout to set map padding from the measured view
                // heights and restore the saved camera.
                this.scaleControlTextView.getViewTreeObserver().addOnGlobalLayoutListener(this);
                NearbyActivity.this.map.setOnCameraIdleListener(this);
                NearbyActivity.this.map.setMyLocationEnabled(true);
                NearbyActivity.this.map.setOnMyLocationButtonClickListener(this);
                NearbyActivity.this.map.setOnMarkerClickListener(this);
                NearbyActivity.this.map.getUiSettings().setZoomControlsEnabled(true);
            } else {
                // If no map is delivered, the map controls and scale bar are hidden.
                findViewById(R.id.aedButton).setVisibility(View.GONE);
                findViewById(R.id.centerButton).setVisibility(View.GONE);
                this.scaleControlTextView.setVisibility(View.GONE);
                this.scaleControlView.setVisibility(View.GONE);
            }
        });
        centerMark = findViewById(R.id.centerMark);
        if (!Common.checkFineLocationPermission(this)) {
            openProminentDisclosureDialog();
            return;
        }
        // Starts a single location fix; onLocationResult stops updates after the first result.
        startLocationUpdates();
    }

    private void openProminentDisclosureDialog() {
        // Guards against stacking a second disclosure dialog when init opens it from both its map
        // callback and its fine-permission check.
        if (disclosureDialog != null && disclosureDialog.getDialog() != null && disclosureDialog.getDialog().isShowing())
            return;
        DialogData data = new DialogData();
        data.setMessage(getString(R.string.CommonLocationProminentDisclosure));
        // Request code 0 is what onRequestPermissionsResult matches; fine location is requested
        // first, so grantResults[0] is fine and grantResults[1] is coarse.
        data.setPositiveLabel(getString(R.string.OK), (dialog, whichButton) ->
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, 0));
        data.setCanceled(true);
        disclosureDialog = MySOSDialogFragment.newInstance(data);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(disclosureDialog, null);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The low 16 bits equal to 100 mark a request owned elsewhere, which is passed to the
        // superclass; only code 0 from the disclosure dialog is handled here.
        if ((requestCode & 0xFFFF) == 100) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else if (requestCode == 0) {
            // Fine granted leads to re-init; coarse only asks for precise location; neither, or a
            // short result array, asks for location again. For example, results {DENIED, GRANTED}
            // set mPreciseLocationRequired.
            if (grantResults.length > 1) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mLocationPermitted = true;
                } else if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    mPreciseLocationRequired = true;
                } else {
                    mLocationRequired = true;
                }
            } else {
                mLocationRequired = true;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (map != null) {
            // Saves the camera so onGlobalLayout can restore it through
            // LocationUtil.getLastCameraPosition the next time the map is laid out.
            LocationUtil.setLastCameraPosition(map, this);
        }
    }

    /**
     * Animates to zoom 17 facing north and, when call is true, requests facilities for the new
     * view whether the animation finishes or is cancelled.
     */
    private void moveToMyLocation(Location location, final boolean call) {

        if (map == null) {
            return;
        }

        if (location == null) {
            return;
        }
        LatLng locationLatLng = null;
        // Emergency coordinates take precedence, so with mLocation set the camera goes there
        // whatever location is passed.
        if (mLocation != null) {
            locationLatLng = mLocation;
        } else {
            locationLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        }

        final CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(locationLatLng)
                .zoom(17f)
                .bearing(0)
                .build();

        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), new GoogleMap.CancelableCallback()
        {
            @Override
            public void onFinish() {
                if(call) {
                    requestApi(false);
                }
            }

            @Override
            public void onCancel() {
                if(call) {
                    requestApi(false);
                }
            }

        });

        // The raw location, not the chosen target, is passed on to the address helper.
        adrInp.firstMoveChk(location);
    }

    /**
     * 現在地に地図を移動する
     */
    private void moveToMyLocation(Location location, float zoom) {

        if (map == null || location == null) {
            return;
        }

        LatLng locationLatLng = null;
        if (mLocation != null) {
            locationLatLng = mLocation;
        } else {
            locationLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        }

        final CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(locationLatLng)
                .zoom(zoom)
                .bearing(0)
                .build();
        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), null);

        this.adrInp.firstMoveChk(location);
    }

    /**
     * 地図が移動したときに表示範囲の施設を再検索する
     */
    private void moveToMyLocation2(Location location) {

        if (map == null || location == null) {
            return;
        }

        this.adrInp.firstMoveChk(location);

        if (!isMarkerClicked) {
            requestApi(false);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address_search:
                // An empty address shows an error on the field and stops here.
                if (!checkInputData()) {
                    return;
                }
                searchAddress();
                break;
            case R.id.img_back:
                finish();
                break;

            case R.id.info_Button: //右上のAEDボタン
                // Only type "0" opens the AED information screen; type "1" toggles the search bar,
                // and types "4" and "5" do nothing.
                switch (this.type) {
                    case "0":
                        startActivity(new Intent(this, AedInfomationActivity.class));
                        break;
                    case "1":
                        toggleSearchLayout(mSearchLayout.getVisibility() == View.GONE);
                        break;
                    case "4": //所持なし
                    case "5": //所持なし
                        break;
                }

                break;

            // 中央のAED付近のレイアウトをクリック
            case R.id.aedButton:
                // Switching to AED mode closes the search bar first, then clears the map and
                // searches the current view.
                toggleSearchLayout(false);
                this.type = "0";
                // 右の検索ボタンの変更
                mSearchBtn.setImageDrawable(getDrawable(R.drawable.navi_icon_info));
                execApi();
                break;
            case R.id.centerButton:
                // The icon follows the search bar's visibility: close while it is open, search
                // while it is hidden.
                this.type = "1";
                // 中央のAEDの下のボタン
                if (mSearchLayout.getVisibility() == View.GONE) {
                    mSearchBtn.setImageDrawable(getDrawable(R.drawable.icon_search));
                } else {
                    mSearchBtn.setImageDrawable(getDrawable(R.drawable.icon_close));
                }
                execApi();
            default:
                break;
        }
    }

    /**
     * Opening focuses the address field and enters search mode, which stops camera idles from
     * re-searching; closing empties the field and leaves search mode.
     */
    private void toggleSearchLayout(boolean show) {
        if (show) {
            // 検索ボーダーを表示する
            mSearchBtn.setImageDrawable(getDrawable(R.drawable.icon_close));
            mSearchLayout.startAnimation(inAnimation);
            mSearchLayout.setVisibility(View.VISIBLE);

            addressInput.setFocusable(true);
            addressInput.setFocusableInTouchMode(true);
            addressInput.requestFocus();
            mSearchMode = true;
        } else {
            mSearchBtn.setImageDrawable(getDrawable(R.drawable.icon_search));
            mSearchLayout.startAnimation(outAnimation);
            mSearchLayout.setVisibility(View.GONE);
            addressInput.setText("");
            addressInput.setError(null);
            // 検索窓が閉じた場合、検索ワードクリア
            if (isClearSearchResults) {
                mKeyWord = "";
                isClearSearchResults = false;
            }
            mSearchMode = false;
        }
    }

    /**
     * Clears markers before the request, so the map is empty until the response arrives;
     * requestApi does nothing if a request is already running.
     */
    private void execApi() {
        mapInit();
        requestApi(false);
    }

    private boolean checkInputData(){
        // With no address field there is nothing to check, so the search proceeds.
        if (addressInput == null) { // 入力項目がない場合はチェックしない
            return true;
        }
        addressInput.setError(null);
        //住所が入力されていない場合
        if(TextUtils.isEmpty(addressInput.getText().toString()))
        {
            addressInput.setError(getString(R.string.Common_NotEntered));
            return false;
        }
        return true;
    }

    /**
     * 住所検索
     */
    private void searchAddress() {
        // Marks that a search ran, so toggleSearchLayout clears the keyword when the bar closes.
        isClearSearchResults = true;
        hideSoftKey(true, NearbyActivity.this);
        mKeyWord = addressInput.getText().toString();
        // True makes requestApi send mKeyWord and move the camera to the first result when the
        // response arrives.
        requestApi(true);
    }

    /**
     * アイテムクリック
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (isPrimaryCareDoctor) {
            //「かかりつけ医」を選択時の処理
            Facility selectedFacility = (Facility) parent.getItemAtPosition(position);

            //病院情報取得
            hospital = getIntent().getParcelableExtra("INTENT_KEY_HOSPITAL");
            Parcel p = Parcel.obtain();
            hospital.writeToParcel(p, 0);
            p.setDataPosition(0);
            hospital = new Hospital(p);

            //病院情報反映
            hospital.name = selectedFacility.name;
            hospital.address = selectedFacility.add;
            hospital.telephone = selectedFacility.tel;
            hospital.url = selectedFacility.url;
            hospital.special = "";
            hospital.doctor = "";
            hospital.message = "";

            // Type "5" opens the add screen and waits for its result; any other type returns the
            // hospital to the caller at once.
            if("5".equals(type))
            {
                addPrimaryCareDoctor(hospital);
            }
            else
            {
                //Intentを渡して終了
                Intent intent = new Intent();
                intent.putExtra("INTENT_KEY_HOSPITAL", hospital);
                this.setResult(RESULT_OK, intent);

                finish();
            }
        } else {

            //タッチ終了状態変更
            this.isMarkerClicked = true;

            //選択施設の処理
            Facility selectedFacility = (Facility) parent.getItemAtPosition(position);
            this.dialogFragment = this.getDialogInstance(selectedFacility);
            this.initPhone();
            Location location = new Location("dummyprovider");
            location.setLatitude(selectedFacility.lat);
            location.setLongitude(selectedFacility.lon);
            // False means the camera moves without a new request, keeping the current list.
            this.moveToMyLocation(location, false);
        }
    }

    /**
     * かかりつけ医の追加
     */
    public void addPrimaryCareDoctor(Hospital hospital){
        Intent intent = new Intent(NearbyActivity.this, PrimaryCareDoctorAddActivity.class);
        intent.putExtra("primary_care_doctor_info", hospital);
        startActivityForResult(intent, REQUEST_CODE_MY_HOSPITAL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CODE_MY_HOSPITAL)
        {
            if(resultCode == RESULT_OK){

                //「かかりつけ」追加直後に更新
                Intent intent = new Intent();
                intent.putExtra("INTENT_KEY_HOSPITAL", hospital);
                this.setResult(RESULT_OK, intent);

                finish();
            } else if(resultCode == RESULT_CANCELED) {
                // 「かかりつけ」追加を破棄して更新
                this.setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    /**
     * ダイアログを表示する
     */
    private void initPhone() {
        // Uses the dialog built in onItemClick, under TAG_DETAIL so a second detail dialog is not
        // shown while one is open.
        this.showDialogFragment(this.dialogFragment, TAG_DETAIL);
    }

    /**
     * カメラ移動終了
     */
    @Override
    public void onCameraIdle() {

        // The scale bar's bottom-left and bottom-right screen points are projected onto the map
        // and measured; if they are 120 m apart, the label shows Common.toDistanceFormat of 120.
        int left = this.scaleControlView.getLeft();
        int right = this.scaleControlView.getRight();
        int bottom = this.scaleControlView.getBottom();
        Projection p = this.map.getProjection();
        LatLng left_latLng = p.fromScreenLocation(new Point(left, bottom));
        LatLng right_latLng = p.fromScreenLocation(new Point(right, bottom));
        float distances[] = new float[1];
        Location.distanceBetween(left_latLng.latitude, left_latLng.longitude, right_latLng.latitude, right_latLng.longitude, distances);

        this.scaleControlTextView.setText(Common.toDistanceFormat(this, distances[0]));

        // No search runs before the first fix, in search mode, on the first idle after startup, or
        // in blood-exam mode.
        if (this.location!=null && !mSearchMode && !initFlag && !isMoveSearchCancel) {

            CameraPosition target = this.map.getCameraPosition();
            // A copy is moved to the camera centre, so this.location keeps the user's position
            // for the distance calculations in the response.
            Location mylocation = new Location(this.location);
            mylocation.setLatitude(target.target.latitude);
            mylocation.setLongitude((target.target.longitude));
            moveToMyLocation2(mylocation);
        }
        // Cleared after the check, so only the first idle is skipped.
        this.initFlag = false;
    }

    @Override
    public void onGlobalLayout() {
        // Removed at once so this setup runs only after the first layout pass.
        this.scaleControlTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        View centerButton = findViewById(R.id.centerButton);
        // Top padding equals the centre button's height and bottom padding the scale label's
        // height, so map controls are not covered; the centre mark gets the same padding to stay
        // aligned with the map centre.
        this.map.setPadding(0, centerButton.getHeight(), 0, this.scaleControlTextView.getHeight());
        //中心アイコンのpadding設定
        centerMark.setPadding(0,centerButton.getHeight(), 0, this.scaleControlTextView.getHeight());
        this.map.moveCamera(CameraUpdateFactory.newCameraPosition(LocationUtil.getLastCameraPosition(this)));

        Location location;
        //MylocationがNull以外の場合のみ移動する

        location = this.map.getMyLocation();
        // Moves and searches at once only when both a map fix and emergency coordinates exist;
        // otherwise it starts updates, but not before the first camera idle.
        if (location != null && mLocation != null) {
            moveToMyLocation(location, true);
        } else {
            if (!initFlag) {
                startLocationUpdates();
            }
        }
    }

    /**
     * The query covers the visible region's bounding box, so what is found depends on the current
     * camera and zoom.
     */
    private void requestApi(final boolean isSearchAddress) {

        if (this.webApi != null) {
            return;
        }

        // Captured so the callbacks can tell whether they belong to the request still stored in
        // webApi.
        final WebAPI currentWebApi = new WebAPI(this);
        currentWebApi.responseListener = new WebAPI.ResponseListener()
        {

            @Override
            public void onResponse(WebAPI.WebAPIs apis, JSONObject result)
            {
                try {
                    LogEx.d("success", "Aed:onResponse");
                    // A response for a request no longer stored in webApi is ignored.
                    if (NearbyActivity.this.webApi == null || !currentWebApi.equals(NearbyActivity.this.webApi)) {
                        return;
                    }
                    NearbyActivity.this.webApi.EndCalls();

                    // When CheckStatus fails, the request slot is freed but the map and list are
                    // left as they were.
                    if (!currentWebApi.CheckStatus(result)) {
                        NearbyActivity.this.accessingProgressBar.setVisibility(View.GONE);
                        NearbyActivity.this.webApi = null;
                        return;
                    }

                    JSONObject statusJson = result.optJSONObject("status");
                    int status = statusJson.optInt("status");
                    if (status == 0) {
                        // Old markers are cleared only on success, just before new ones are added,
                        // so markerList stays aligned with the markers on the map.
                        mapInit();
                        // AED
                        // 病院検索
                        // 薬局検索
                        switch (type){
                            case "0":
                                Common.sendTrackingEvent(NearbyActivity.this, Constants.TRACKING_NAME.AED_CAT_STR, "", Constants.TRACKING_NAME.AED_LAB_STR);
                                break;
                            case "1":
                            case "5":
                                Common.sendTrackingEvent(NearbyActivity.this, Constants.TRACKING_NAME.HOSPITAL_CAT_STR, "", Constants.TRACKING_NAME.HOSPITAL_LAB_STR);
                                break;
                            case "4":
                                Common.sendTrackingEvent(NearbyActivity.this, Constants.TRACKING_NAME.PHARMACY_CAT_STR, "", Constants.TRACKING_NAME.PHARMACY_LAB_STR);
                                break;
                        }

                        NearbyActivity.this.facilityList = new ArrayList<>();
                        NearbyActivity.this.markerList = new ArrayList<>();

                        //位置情報取得用
                        if(NearbyActivity.this.location != null){

                            //位置情報を取得できた場合
                            NearbyActivity.this.facilityList = Common.parseFacility(result, NearbyActivity.this.location);

                        }else{

                            // Without a device fix, distances are computed from the camera centre
                            // and then set to -1, which marks them as unknown.
                            Location alt_location = new Location("");
                            alt_location.setLatitude(NearbyActivity.this.map.getCameraPosition().target.latitude);
                            alt_location.setLongitude(NearbyActivity.this.map.getCameraPosition().target.longitude);

                            NearbyActivity.this.facilityList = Common.parseFacility(result, alt_location);

                            for(Facility f: NearbyActivity.this.facilityList){
                                f.distance = -1;
                            }
                        }


                        for (int i = 0, max = NearbyActivity.this.facilityList.size(); i < max; i++) {
                            // Markers are labelled from 1 in list order and added in the same
                            // order as facilityList, which onMarkerClick needs.
                            NearbyActivity.this.markerList.add(map.addMarker(Common.createMarkerOptions(NearbyActivity.this, facilityList.get(i), (i + 1))));
                        }
                        // 住所をもとに場所を検索した場合に、地図をマーカーまで移動する。
                        if (isSearchAddress && facilityList.size() > 0) {
                            Location location = new Location("dummyprovider");
                            location.setLatitude(facilityList.get(0).lat);
                            location.setLongitude(facilityList.get(0).lon);
                            long distance = facilityList.get(facilityList.size() - 1).distance;
                            moveToMyLocation(location, getZoomLevel(distance));
                        }
                        NearbyActivity.this.listView.setAdapter(new NearbyAdapter(NearbyActivity.this, facilityList));

                    } else {
                        Toast.makeText(NearbyActivity.this, R.string.ERR10002, Toast.LENGTH_SHORT).show();
                    }
                    NearbyActivity.this.accessingProgressBar.setVisibility(View.GONE);
                    // Clearing webApi here reopens requestApi; on an exception above, this line
                    // is skipped and webApi stays set, so later requests return early.
                    NearbyActivity.this.webApi = null;
                } catch (Exception e) {
                    LogEx.d(TAG, Log.getStackTraceString(e));
                }
            }

            @Override
            public void onError(WebAPI.WebAPIs apis, ErrorResponse errResponse) {
                try {
                    // The same stale-request check as onResponse; a current request's error frees
                    // the slot and shows the error toast.
                    if (NearbyActivity.this.webApi == null || !currentWebApi.equals(NearbyActivity.this.webApi)) {
                        return;
                    }
                    NearbyActivity.this.accessingProgressBar.setVisibility(View.GONE);
                    Toast.makeText(NearbyActivity.this, R.string.ERR10002, Toast.LENGTH_SHORT).show();
                    NearbyActivity.this.webApi = null;
                } catch (Exception e) {
                    LogEx.d(TAG, Log.getStackTraceString(e));
                }
            }

            @Override
            public void onCancel(JSONObject result)
            {
                    // キャンセル
            }
        };

        // The visible region depends on the map padding set in onGlobalLayout.
        VisibleRegion visibleRegion = this.map.getProjection().getVisibleRegion();

        String southLatitude = String.valueOf(visibleRegion.latLngBounds.southwest.latitude);
        String northLatitude = String.valueOf(visibleRegion.latLngBounds.northeast.latitude);
        String westLongitude = String.valueOf(visibleRegion.latLngBounds.southwest.longitude);
        String eastLongitude = String.valueOf(visibleRegion.latLngBounds.northeast.longitude);

        switch (this.type) {
            case "0":
                currentWebApi.AedView(southLatitude, northLatitude, westLongitude, eastLongitude);
                break;
            case "1":
            case "5":
                // The keyword is sent only for address searches, and the blood-exam parameter only
                // in that mode; other camera-driven searches send empty strings.
                currentWebApi.HospView(southLatitude, northLatitude, westLongitude, eastLongitude,
                        isSearchAddress? mKeyWord : "", isFacilityRaldeNex? API_PARAM_BLOOD_EXAM : "");
                break;
            case "4":
                currentWebApi.PharmacyView(southLatitude, northLatitude, westLongitude, eastLongitude);
                break;
        }
        // Set after the call is made; from here on, requestApi returns early until a callback
        // clears this field.
        this.webApi = currentWebApi;
    }

    /**
     * 定位ボタンクリック
     */
    @Override
    public boolean onMyLocationButtonClick() {

        // Returning false keeps the default my-location behaviour; the settings dialog is only
        // added when location services are off.
        if (!LocationUtil.isEnableLocation(this)) {
            showLocationConfirmDialog();
        }
        return false;
    }

    /**
     * 位置情報ONチェック
     */
    private void showLocationConfirmDialog() {

        Bundle bundle = new Bundle();
        bundle.putInt("title", R.string.SettingLocation);
        bundle.putInt("message", R.string.PleasON);
        bundle.putInt("positive", R.string.ResultsImageDeleteConfirmOk);
        bundle.putInt("negative", R.string.ResultsImageDeleteConfirmCancel);
        locationSettingConfirmDialog = LocationSettingConfirmDialog.newInstance(bundle);
        locationSettingConfirmDialog.setCancelable(true);
        this.showDialogFragment(locationSettingConfirmDialog, "");
    }

    /**
     * フラグメント表示
     */
    @Override
    public void showDialogFragment(DialogFragment dialogFragment, String tag) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            dialogFragment.show(manager, tag);
        }
    }

    private LocationSettingConfirmDialog locationSettingConfirmDialog;

    private void enableLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

    /**
     * 地図をゼロにクリアする
     */
    private void mapInit() {
        map.clear();
    }

    /**
     * テキストをセットした表示フラグメントを返す。
     */
    private DialogFragment getDialogInstance(Facility facility) {
        // Type "0" facilities get the AED dialog; every other type gets the medical institution
        // dialog.
        switch (facility.type) {
            case "0":
                return AedDialogFragment.getInstance(facility);
            default:
                return MedicalInstitutionDialogFragment.getInstance(facility);
        }
    }

    @Override
    public void onLocationPositive() {
        enableLocationSettings();
    }

    @Override
    public void onLocationNegative() {
        // Dismisses only if the dialog is still attached, so a tap after it has closed does
        // nothing.
        if (locationSettingConfirmDialog != null && locationSettingConfirmDialog.isAdded()) {
            locationSettingConfirmDialog.dismiss();
        }
    }

    /**
     * マーカー操作
     */
    @Override
    public boolean onMarkerClick(Marker marker) {

        // Before the first successful response there is no facility data, so the tap is left to
        // the map's default handling.
        if(markerList == null){
            return false;
        }

        this.isMarkerClicked = true;
        int position = -1;
        // Searches the whole list by marker id; the index found is also used as the index into
        // facilityList.
        for (int i = 0; i < this.markerList.size(); i++) {
            if (this.markerList.get(i).getId().equals(marker.getId())) {
                position = i;
            }
        }

        if (position != -1) {
            DialogFragment dialogFragment = getDialogInstance(this.facilityList.get(position));
            this.showDialogFragment(dialogFragment, TAG_DETAIL);
        }
        // Returning false lets the map also run its default marker handling.
        return false;
    }

    /**
     * 位置情報が変わったとき
     */
    @Override
    public void onLocationResult(LocationResult locationResult) {
        try {
            // The old fix is dropped first, so a failure below leaves location null and
            // camera-idle searches stop until a new fix arrives.
            this.location = null;
            // A null result falls back to Common.getBestLocation; if that is also null, the method
            // returns and the finally block still hides the progress bar.
            if (locationResult == null) {
                if(mySosLocationManager != null){
                    mySosLocationManager.stopLocationUpdates();
                }
                NearbyActivity.this.location = Common.getBestLocation(this);
                LogEx.d(TAG, "location(LastLocation): " + NearbyActivity.this.location);
                if (NearbyActivity.this.location == null) {
                    return;
                }
            } else {
                NearbyActivity.this.location = locationResult.getLastLocation();
                LogEx.d(TAG, "location: " + NearbyActivity.this.location);
            }
            if (NearbyActivity.this.location != null) {
                //位置が取れた場合は現在データとして保持
                Common.saveLatestLocation(NearbyActivity.this.location, NearbyActivity.this);
                // True makes the camera move trigger a facility request for the new view once it
                // ends.
                moveToMyLocation(NearbyActivity.this.location, true);
            }
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        } finally {
            // Updates are stopped on every path, so each start gives at most one handled fix.
            if(mySosLocationManager != null){
                mySosLocationManager.stopLocationUpdates();
            }

            if(this.accessingProgressBar != null) {
                this.accessingProgressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 位置情報取得開始
     */
    private void startLocationUpdates() {
        // With location services off, the settings dialog is shown instead and no updates start.
        if (!LocationUtil.isEnableLocation(this)) {
            showLocationConfirmDialog();
            return;
        }
        try {
            // Posted to the main looper; any previous manager is stopped before a new one replaces
            // the shared static reference.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (mySosLocationManager != null) {
                    mySosLocationManager.stopLocationUpdates();
                }
                mySosLocationManager = new MySosLocationManager(this);
                mySosLocationManager.startLocationUpdates();
            });
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
            if(mySosLocationManager != null){
                mySosLocationManager.stopLocationUpdates();
            }
        }
    }

    /**
     * フラグメントが閉じた時にmarkerをクリックしていない状態に戻す
     */
    @Override
    public void handleDialogClose(DialogInterface dialog) {
        // Re-enables camera-idle searches after the detail dialog for a tapped marker or row has
        // closed.
        this.isMarkerClicked = false;
    }

    /**
     * 距離に合わせた地図の倍率を返す
     */
    private float getZoomLevel(long distance) {
        if (distance < 200) {
            return 17;
        } else if (distance < 500) {
            return 16;
        } else if (distance < 1000) {
            return 15;
        } else if (distance < 3000) {
            return 14;
        } else if (distance < 6000) {
            return 13;
        } else if (distance < 12000) {
            return 12;
        } else {
            return 11;
        }
    }
}
