/*
 * Shows one rescue call, loaded from the local database by the intent's code, on a map with
 * numbered facility markers and a detail pager, and draws a walking route to the site from one
 * fresh location fix. Control runs from onCreate through init to the async map callback, which
 * checks permission, wires listeners and builds markers; requestLocation asks for a single update,
 * onLocationChanged sends it to WebAPI, and the response draws the polyline and fills the pager.
 * Permission results return through onRequestPermissionsResult, which either retries or sets flags
 * that onResume turns into dialogs. markerList and facList share indexes, which onMarkerClick
 * relies on.
 */
package net.elrivex.mysos.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.RescueMapPagerAdapter;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.AedDialogFragment;
import net.elrivex.mysos.dialog.LocationSettingConfirmDialog;
import net.elrivex.mysos.dialog.MedicalInstitutionDialogFragment;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.Facility;
import net.elrivex.mysos.dto.Rescue;
import net.elrivex.mysos.listener.LocationSettingConfirmDialogListener;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.DistanceUtil;
import net.elrivex.mysos.util.LocationUtil;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own listener for clicks, location fixes, camera moves, one layout pass, the
 * my-location button, the location-settings dialog and marker taps, so every callback reads and
 * writes the same fields.
 */
public class RescueMapActivity extends BaseFragmentActivity implements
        View.OnClickListener,
        LocationListener,
        GoogleMap.OnCameraChangeListener,
        ViewTreeObserver.OnGlobalLayoutListener, GoogleMap.OnMyLocationButtonClickListener,LocationSettingConfirmDialogListener,GoogleMap.OnMarkerClickListener {
    static final int FORCE_ROUTE_MODE = 2;
    private GoogleMap map;
    private LocationManager locationManager;
    private Location location;
    private ViewPager pager;
    private RescueMapPagerAdapter adapter;
    private List<Facility> facList;
    private List<Marker> markerList;
    private Marker marker;
    private Polyline polyline;
    private TextView scaleControlTextView;
    private View scaleControlView;
    private ProgressBar accessingProgressBar;
    private View zenleVikBtn;
    /**
     * Stays -1 until the map callback sets TYPE_INITIAL; onLocationChanged fetches a route only
     * for TYPE_INITIAL or TYPE_ROUTE.
     */
    private int type = -1;
    private final static int TYPE_INITIAL = 0; //初期表示
    private final static int TYPE_ROUTE = 1; //ルートタップで表示
    /**
     * Set in the map callback from the database; its latitude and longitude are the route
     * destination and its address fills the pager.
     */
    private Rescue rescue;
    private final static float ZOOM_LEVEL = 17;
    /**
     * Emergency code read from the launching intent; it keys the database lookup and the
     * accepted-code preferences and is passed on to the call screen.
     */
    String eCode;

    /**
     * Tag shared by facility detail dialogs, so showDialogFragment lets only one of them exist at
     * a time.
     */
    private static final String TAG_DETAIL = "TAG_DETAIL";


	/* resources */
	private RelativeLayout firstLayout = null;
	/**
	 * Each indicator dot holds two children whose visibility is swapped on page change to mark the
	 * selected page.
	 */
	private RelativeLayout secoundLayout = null;
	/**
	 * Tapping it flips the pager between page 0 and page 1.
	 */
	private RelativeLayout indicator = null;

	/**
	 * Looks up a string resource through Common.getString with this activity as context.
	 */
	public String strGet(int str) {
		return Common.getString(str, this);
	}

    // 位置情報アクセス パーミッション確認
    private boolean mLocationRequired = false;
    /**
     * mLocationRequired is set when neither fine nor coarse location was granted or fewer than two
     * results came back, mPreciseLocationRequired when only coarse was granted; onResume shows a
     * dialog for each and clears it.
     */
    private boolean mPreciseLocationRequired = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any exception from layout lookup or init is logged and swallowed, leaving the activity
		// open with whatever views were set up.
		try {
            setContentView(R.layout.rescuemap);

			((TextView) findViewById(R.id.title)).setText(R.string.Nearby);

			scaleControlTextView = (TextView) findViewById(R.id.scaleControlTextView);
			scaleControlView = findViewById(R.id.scaleControlView);

			ImageButton imgBack = (ImageButton) findViewById(R.id.img_back);
				// Returns the same result as onBackPressed, so the caller sees isShowMap true
				// however the screen is left.
				imgBack.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						Intent resultItn = new Intent();
						resultItn.putExtra("isShowMap", true);
						setResult(RESULT_OK, resultItn);
						finish();
					}
				});
			// The map arrives asynchronously, so all map-dependent setup happens in the callback
			// registered here.
			init();

        } catch (Exception e) {
			LogEx.d("RescueMapActivity", Log.getStackTraceString(e));
		}
	}

    /**
     * map設定
     */
    private void init() {
        // マップ表示
        SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // init is also called again from onRequestPermissionsResult after a fine grant, which
        // reruns this whole setup against the same fragment.
        fragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                RescueMapActivity.this.map = googleMap;
                // When no map is delivered, the route button and scale bar are hidden because both
                // depend on the map.
                if (RescueMapActivity.this.map != null) {
                    // アクセス許可チェック
                    if (!Common.checkFineLocationPermission(RescueMapActivity.this)) {
                        // パーミッション説明ダイアログ表示
                        openProminentDisclosureDialog(new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION ,Manifest.permission.ACCESS_COARSE_LOCATION} , 0 );
                        // Setup stops here until the user answers; request code 0 brings the
                        // result back to onRequestPermissionsResult, which calls init again on a
                        // fine grant.
                        return;
                    }
                    // locationManager is only assigned past the permission check, so
                    // onLocationChanged and onDestroy treat null as not set up.
                    RescueMapActivity.this.locationManager = (LocationManager) RescueMapActivity.this.getSystemService(Context.LOCATION_SERVICE);
                    RescueMapActivity.this.accessingProgressBar = (ProgressBar) RescueMapActivity.this.findViewById(R.id.accessingProgressBar);
                    RescueMapActivity.this.zenleVikBtn = RescueMapActivity.this.findViewById(R.id.web_rtc_head_Button);
                    zenleVikBtn.setOnClickListener(RescueMapActivity.this);
                    // Padding needs measured views, so onGlobalLayout sets it after the first
                    // layout pass and then unregisters itself.
                    RescueMapActivity.this.scaleControlTextView.getViewTreeObserver().addOnGlobalLayoutListener(RescueMapActivity.this);
                    RescueMapActivity.this.map.setOnCameraChangeListener(RescueMapActivity.this);
                    RescueMapActivity.this.map.setMyLocationEnabled(true);
                    RescueMapActivity.this.map.setOnMyLocationButtonClickListener(RescueMapActivity.this);
                    // マーカークリック
                    RescueMapActivity.this.map.setOnMarkerClickListener(RescueMapActivity.this);
                    RescueMapActivity.this.map.getUiSettings().setZoomControlsEnabled(true);

                    // Restores the camera saved by onPause, so reopening the map shows the last
                    // viewed area before any location fix arrives.
                    RescueMapActivity.this.map.moveCamera(CameraUpdateFactory.newCameraPosition
                            (LocationUtil.getLastCameraPosition(RescueMapActivity.this)));

                    // ViewPager
                    RescueMapActivity.this.pager = (ViewPager) RescueMapActivity.this.findViewById(R.id.pager);
                    RescueMapActivity.this.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                        @Override
                        public void onPageScrollStateChanged(int arg0) {
                        }

                        @Override
                        public void onPageScrolled(int arg0, float arg1, int arg2) {
                        }

                        @SuppressWarnings("deprecation")
                        @Override
                        public void onPageSelected(int position) {
                            // Example: selecting page 0 hides child 0 and shows child 1 in
                            // firstLayout while secoundLayout does the opposite; any other page
                            // reverses all four.
                            if (position == 0) {
                                firstLayout.getChildAt(0).setVisibility(View.INVISIBLE);
                                firstLayout.getChildAt(1).setVisibility(View.VISIBLE);
                                secoundLayout.getChildAt(0).setVisibility(View.VISIBLE);
                                secoundLayout.getChildAt(1).setVisibility(View.INVISIBLE);
                            } else {
                                firstLayout.getChildAt(0).setVisibility(View.VISIBLE);
                                firstLayout.getChildAt(1).setVisibility(View.INVISIBLE);
                                secoundLayout.getChildAt(0).setVisibility(View.INVISIBLE);
                                secoundLayout.getChildAt(1).setVisibility(View.VISIBLE);
                            }

                        }

                    });

                    RescueMapActivity.this.indicator = (RelativeLayout) RescueMapActivity.this.findViewById(R.id.pager_indicator);
                    RescueMapActivity.this.indicator.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            // From page 1 or any later page it goes to 0, otherwise to 1.
                            if (RescueMapActivity.this.pager.getCurrentItem() != 0) {
                                RescueMapActivity.this.pager.setCurrentItem(0);
                            } else {
                                RescueMapActivity.this.pager.setCurrentItem(1);
                            }
                        }
                    });

                    // The page listener above reads these two layouts; they are assigned here,
                    // before the adapter is set at the end of this callback.
                    RescueMapActivity.this.firstLayout = (RelativeLayout) RescueMapActivity.this.findViewById(R.id.first_mark);
                    RescueMapActivity.this.secoundLayout = (RelativeLayout) RescueMapActivity.this.findViewById(R.id.secound_mark);

                    // Marks the coming fix as the initial one, so a route is requested even though
                    // the route button was not pressed.
                    type = TYPE_INITIAL;
                    if (LocationUtil.isEnableLocation(RescueMapActivity.this)) {
                        // GPSがonの場合
                        requestLocation();
                    }else{
                        // GPSがoffの場合、onに変更するダイアログを表示
                        showLocationConfirmDialog();
                    }
                    // The route button and the video-call button both go to onClick, which tells
                    // them apart by view id.
                    findViewById(R.id.routeButton).setOnClickListener(RescueMapActivity.this);

                    // 指令情報表示
                    Intent intent = getIntent();
                    eCode = intent.getStringExtra("INTENT_KEY_ECODE");
                    MySosDb db = getMySosDb();
                    // With no stored call for this code the screen closes before any marker or
                    // pager is built, so the rest of this callback can use rescue.
                    rescue = db.getRescueCall(eCode);
                    if(rescue == null){
                        finish();
                        return;
                    }

                    // SkyWayのアイコン表示
                    if(dspZenleVikBtn(eCode) && rescue.manualcall.equals("0")) {
                        // Only when dspZenleVikBtn(eCode) is true and rescue.manualcall equals
                        // "0"; otherwise the button keeps its layout visibility.
                        zenleVikBtn.setVisibility(View.VISIBLE);
                    }

                    LatLng latlng = new LatLng(rescue.latitude, rescue.longitude);
                    MarkerOptions m = new MarkerOptions();
                    m.position(latlng);
                    Matrix mtx = new Matrix();
                    // Scales the SOS icon to twice its size on both axes, e.g. a 40 by 60 pixel
                    // resource becomes 80 by 120; bmp is recycled once the scaled bitmap exists.
                    mtx.postScale(2, 2);
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.marker_sos);
                    Bitmap bmp2 = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), mtx, true);
                    bmp.recycle();
                    m.icon(BitmapDescriptorFactory.fromBitmap(bmp2));
                    RescueMapActivity.this.map.addMarker(m);
                    bmp2.recycle();


                    // Both facility lists from the call are merged so markers and pager pages
                    // share one numbering.
                    facList = new ArrayList<>();
                    facList.addAll(rescue.facilityList);
                    facList.addAll(rescue.groupFacilityList);

                    //現場からの距離順で並べ替え
                    float[] results = new float[1];
                    // Stores the straight-line distance in meters from the rescue site in each
                    // facility, truncated by the long cast (123.9 m becomes 123), before sorting
                    // with DistanceUtil.
                    for (Facility fac: facList) {
                        Location.distanceBetween(
                                rescue.latitude,
                                rescue.longitude,
                                fac.lat,
                                fac.lon,
                                results);
                        fac.distance = (long) results[0];
                    }

                    Collections.sort(facList, new DistanceUtil());



                    DisplayMetrics outMetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

                    markerList = new ArrayList<>();
                    // num is pre-incremented, so the first facility after sorting gets marker 1,
                    // the second 2, and so on.
                    int num = 0;
                    for (Facility fac: facList) {
                        // Markers are added in list order, so markerList.get(i) belongs to
                        // facList.get(i); onMarkerClick maps a tapped marker back to its facility
                        // this way.
                        markerList.add(RescueMapActivity.this.map.addMarker(Common.createMarkerOptions(RescueMapActivity.this, fac, ++num)));
                    }

                    // The pager receives the same sorted list; route address, time and distance
                    // are added later by the route response.
                    adapter = new RescueMapPagerAdapter(RescueMapActivity.this, facList);
                    pager.setAdapter(adapter);
                }else{
                    findViewById(R.id.routeButton).setVisibility(View.GONE); //undisplayed
                    scaleControlTextView.setVisibility(View.GONE); //undisplayed
                    scaleControlView.setVisibility(View.GONE); //undisplayed
                }
            }
        });
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Results whose low 16 bits equal 100 go to the superclass handler instead of this switch.
        if ( (0xFFFF & requestCode) == 100 ) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        switch(requestCode) {
            // mapアクセスパーミッション
            case 0:
                // grantResults follows the order requested in openProminentDisclosureDialog, so
                // index 0 is fine and index 1 is coarse location.
                if (grantResults.length > 1) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Fine granted: rerun the map setup that stopped at the permission check.
                        init();
                    } else {
                        // Only coarse granted; onResume then shows the dialog with "1".
                        if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                            mPreciseLocationRequired = true;
                        } else {
                            mLocationRequired = true;
                        }
                    }
                } else {
                    // Fewer than two results, such as an empty array from an interrupted request,
                    // counts as a refusal.
                    mLocationRequired = true;
                }
                break;
            // 現在位置取得パーミッション
            case 1:
                if ( grantResults.length > 1 ) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Code 1 comes from the route button, so a fine grant resumes the location
                        // request directly; type is already TYPE_ROUTE.
                        requestLocation();
                    } else {
                        if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                            mPreciseLocationRequired = true;
                        } else {
                            mLocationRequired = true;
                        }
                    }
                }else{
                    mLocationRequired = true;
                }
                break;
        }
    }

    boolean dspZenleVikBtn(String eCode){
        // Returns true only when the accepted-codes preference has an entry for eCode and both its
        // acceptedFlg and rescueReqFlg are set; a missing entry gives false.
        PreferenceUtil.eCodeListClass eCodeList = PreferenceUtil.getAcceptedEcodes(getApplicationContext());
        // 該当するeCodeが存在するか
        if (eCodeList.eList.containsKey(eCode)) {
            // eCodeから取得したリストを保持
            PreferenceUtil.eCodeListInf eCodeInfList = eCodeList.eList.get(eCode);
            // 出動発令済みか
            if(eCodeInfList.acceptedFlg) {
                // 通話先端末が存在するか
                if (eCodeInfList.rescueReqFlg) {
                    return true;
                }
            }
        }

        return false;
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Dialogs are shown here rather than in the permission callback, and each flag is cleared
        // so the dialog appears once per refusal.
        if ( mLocationRequired ) {
            showLocationReqDialog("0");
            mLocationRequired = false;
        }
        if( mPreciseLocationRequired ) {
            showLocationReqDialog("1");
            mPreciseLocationRequired = false;
        }

    }

	@Override
	public void onPause() {
		super.onPause();
		// Saves the camera so the next map callback can restore it; skipped when the map never
		// arrived.
		if(map != null)
			LocationUtil.setLastCameraPosition(map, this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.routeButton) {
			buttonTimes++;
            // Both types fetch a route in onLocationChanged; this records that the next fix came
            // from a button press.
            type = TYPE_ROUTE;
            // アクセス許可チェック
            if (!Common.checkFineLocationPermission(this)) {
                // パーミッション説明ダイアログ表示
                openProminentDisclosureDialog(new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION ,Manifest.permission.ACCESS_COARSE_LOCATION} , 1 );
                // Request code 1 makes onRequestPermissionsResult call requestLocation directly on
                // a fine grant rather than rerunning init.
                return;
            }
            requestLocation();
        // ビデオ通話ボタン押下
        }else if(v.getId() == R.id.web_rtc_head_Button){
            // Opens the call screen with call type "1" and this rescue's emergency code.
            Intent intent = new Intent(getApplicationContext(), TwilioCallActivity.class);
            intent.putExtra("key_call_type", "1");
            intent.putExtra("key_emergency_code", eCode);
            startActivity(intent);
        }
	}

	@Override
	protected void onDestroy() {
		if (locationManager != null) {
			// Stops updates and nulls the manager so a fix delivered afterwards is dropped by the
			// guard in onLocationChanged.
			locationManager.removeUpdates(this);
			locationManager = null;
		}
		super.onDestroy();
	}

	@Override
	public void onLocationChanged(Location l) {
		// Ignores fixes after onDestroy or before the map and manager are set up.
		if (locationManager == null || map == null) {
			return;
		}
		location = l;
		if (marker != null) {
			marker.remove();
		}

		if (type == TYPE_ROUTE  || type == TYPE_INITIAL){
			// The old route is removed before asking for a new one, so onResponse can use a null
			// polyline to decide between fitting the camera and showing the error toast.
			if (polyline != null) {
				polyline.remove();
				polyline = null;
			}

			// Origin and destination go as "lat,lng" strings, e.g. "35.6,139.7"; the listener
			// below handles the result and hides the progress bar shown by requestLocation.
			new WebAPI(this).callMapLocation(
				location.getLatitude() + "," + location.getLongitude(),
				rescue.latitude + "," + rescue.longitude,
				"true",
				"metric",
				Common.getLocale(getApplicationContext()).toString(),
				"jp",
				"walking",
				new WebAPI.MapLocationResponseListener() {

					@Override
					public void onResponse(JSONObject response) {
						// The map may be gone by the time the response arrives, so nothing is
						// drawn then.
						if (map == null) {
							return;
						}
						accessingProgressBar.setVisibility(View.GONE);
						if ("OK".equals(response.optString("status"))) {
							if (polyline != null) {
								polyline.remove();
								polyline = null;
							}

							// Only the first route and its first leg are used.
							JSONArray routes = response.optJSONArray("routes");
							if (routes != null && routes.length() > 0) {
								JSONObject routeObject = routes.optJSONObject(0);

								JSONArray legs = routeObject.optJSONArray("legs");
								if (legs != null && legs.length() > 0) {
									JSONObject legObject = legs.optJSONObject(0);

									JSONArray steps = legObject.optJSONArray("steps");
									PolylineOptions options = new PolylineOptions();
									if (steps != null) {
										int length = steps.length();
										if (length > 0) {
											// Points are the first step's start plus every step's
											// end, so 3 steps give 4 points joined in order.
											for (int i = 0; i < length; i++) {
												JSONObject step = steps.optJSONObject(i);
												if (i == 0) {
													JSONObject startingLocation = step.optJSONObject("start_location");
													double latitude = startingLocation.optDouble("lat");
													double longitude = startingLocation.optDouble("lng");
													options.add(new LatLng(latitude, longitude));
												}

												JSONObject startingLocation = step.optJSONObject("end_location");
												double latitude = startingLocation.optDouble("lat");
												double longitude = startingLocation.optDouble("lng");
												options.add(new LatLng(latitude, longitude));
											}

											options.color(Color.BLUE);
											polyline = map.addPolyline(options);
										}
									}

									// The pager gets the site address and the leg's duration and
									// distance text, then moves to page 1 with animation.
									adapter.setAddress(rescue.address);

									//時間
									JSONObject durationObject = legObject.optJSONObject("duration");
									if (durationObject != null) {
										adapter.setDuration(durationObject.optString("text"));
									}

									//距離
									JSONObject distanceObject = legObject.optJSONObject("distance");
									if (distanceObject != null) {
										adapter.setDistance(distanceObject.optString("text"));
									}
									adapter.notifyDataSetChanged();
									pager.setCurrentItem(1, true);
								}

								// The camera is fitted to the route's bounds with 50 pixels of
								// padding only when a line was drawn.
								if (polyline != null) {
									JSONObject boundObject = routeObject.optJSONObject("bounds");
									JSONObject northeastObject = boundObject.optJSONObject("northeast");
									LatLng northeast = new LatLng(northeastObject.optDouble("lat"), northeastObject.optDouble("lng"));
									JSONObject southwestObject = boundObject.optJSONObject("southwest");
									LatLng southwest = new LatLng(southwestObject.optDouble("lat"), southwestObject.optDouble("lng"));
									LatLngBounds bounds = new LatLngBounds(southwest, northeast);
									map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
								}
							}
						}

						// Reached after every response: a non-OK status, no routes or no steps all
						// leave polyline null and show the error.
						if (polyline == null) {
							Toast.makeText(RescueMapActivity.this, R.string.ERR00002, Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onCancel(JSONObject response) {
					}

					@Override
					public void onError(ErrorResponse error) {
						// On failure the progress bar is hidden and the same error toast is shown;
						// no line is drawn.
						Toast.makeText(RescueMapActivity.this, R.string.ERR00002, Toast.LENGTH_SHORT).show();
						accessingProgressBar.setVisibility(View.GONE);
					}
				});
		}

		/* 端末に保管 */
		if (location != null) {
			// Stores the fix through Common.saveLatestLocation whether or not a route was
			// requested.
			Common.saveLatestLocation(location, this);
		}
	}

	@Override
	public void onCameraChange(CameraPosition position) {
		if (map == null) {
			return;
		}
		// The scale text shows the ground distance covered by the scale bar: its bottom-left and
		// bottom-right pixels are projected to coordinates and measured, e.g. a bar that spans 150
		// m at the current zoom passes 150 to Common.toDistanceFormat.
		int left = scaleControlView.getLeft();
		int right = scaleControlView.getRight();
		int bottom = scaleControlView.getBottom();

		Projection projection = map.getProjection();
		LatLng leftLocation = projection.fromScreenLocation(new Point(left, bottom));
		LatLng rightLocation = projection.fromScreenLocation(new Point(right, bottom));

		float[] results = new float[1];
		Location.distanceBetween(leftLocation.latitude,
				leftLocation.longitude,
				rightLocation.latitude,
				rightLocation.longitude,
				results);
		scaleControlTextView.setText(Common.toDistanceFormat(this, results[0]));
	}

	@Override
	public void onGlobalLayout() {
		if (map == null) {
			return;
		}
		// Unregistering first makes this run once, after the views have real sizes.
		scaleControlTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

		View button = findViewById(R.id.routeButton);
		// Top padding equals the route button's height and bottom padding the scale text's height,
		// so map controls sit clear of both.
		map.setPadding(0, button.getHeight(), 0, scaleControlTextView.getHeight());
	}

	@Override
	public void onProviderDisabled(String arg0) {
	}

	@Override
	public void onProviderEnabled(String arg0) {
	}

	@Override
	public void onStatusChanged(String arg0, int arg1, Bundle arg2) {
	}

	int buttonTimes = 0;

	private void requestLocation() {
		// Asks for a fine-accuracy, no-cost provider without altitude, bearing or speed.
		Criteria mCriteria = new Criteria();
		mCriteria.setAccuracy(Criteria.ACCURACY_FINE);
		mCriteria.setAltitudeRequired(false);
		mCriteria.setBearingAccuracy(Criteria.NO_REQUIREMENT);
		mCriteria.setCostAllowed(false);
		mCriteria.setSpeedRequired(false);
		mCriteria.setHorizontalAccuracy(Criteria.ACCURACY_LOW);
		mCriteria.setVerticalAccuracy(Criteria.NO_REQUIREMENT);
		try {
            // アクセス許可チェック
            if (!Common.checkCoarseLocationPermission(this)) {
                return;
            }
            // A single update with a null looper delivers onLocationChanged on the calling
            // thread's looper; no further fixes arrive until the next call.
            locationManager.requestSingleUpdate(mCriteria, this, null);
			// Shown while waiting; hidden by the route response or error callback.
			accessingProgressBar.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			// If the manager throws, the failure is only logged and the progress bar is not shown.
			LogEx.d("MySOS", Log.getStackTraceString(e));
		}
	}

    @Override
    public boolean onMyLocationButtonClick() { //居場所ボタン押下
        // Offers the settings dialog when location is off.
        if(!LocationUtil.isEnableLocation(this)){
            showLocationConfirmDialog();
        }
        // Returning false keeps the map's default behavior of moving to the user's position.
        return false;
    }

    /**
     * Kept in a field so onLocationNegative can dismiss it.
     */
    private LocationSettingConfirmDialog locationSettingConfirmDialog;
    private void showLocationConfirmDialog(){
        Bundle bundle = new Bundle();
        bundle.putInt("title", R.string.SettingLocation);
        bundle.putInt("message", R.string.PleasON);
        bundle.putInt("positive", R.string.ResultsImageDeleteConfirmOk);
        bundle.putInt("negative", R.string.ResultsImageDeleteConfirmCancel);
        locationSettingConfirmDialog = LocationSettingConfirmDialog.newInstance(bundle);
        locationSettingConfirmDialog.setCancelable(true);
        // With the empty tag, showDialogFragment skips showing if a fragment with that tag is
        // already present.
        showDialogFragment(locationSettingConfirmDialog, "");
    }

    //データ収集について（地図、位置情報） ダイアログ
    private MySOSDialogFragment disclosureDialog;
    @Override
    protected void openProminentDisclosureDialog(String[] permissions, int requestCode) {
        // Prevents stacking a second disclosure dialog while one is visible.
        if (disclosureDialog != null && disclosureDialog.isVisible()) {
            return;
        }
        DialogData data = new DialogData();
        data.setMessage(getString(R.string.CommonLocationProminentDisclosure));
        data.setPositiveLabel(getString(R.string.OK), (dialog, which) -> {
            // The system prompt starts only after the user presses OK, and its result returns
            // under the same request code.
            requestPermissions(permissions, requestCode);
        });
        data.setCanceled(true);
        disclosureDialog = MySOSDialogFragment.newInstance(data);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(disclosureDialog, null);
        // commitAllowingStateLoss lets the dialog be added even if state was already saved, as can
        // happen when the map callback runs late.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showDialogFragment(final DialogFragment dialog, String tag){
        FragmentManager manager = getSupportFragmentManager();
        // A dialog is shown only if none with the same tag exists, so repeated marker taps open
        // one detail dialog at a time.
        Fragment fragPrev = manager.findFragmentByTag(tag);
        if(fragPrev == null){
            dialog.show(manager, tag);
        }
    }

    private void enableLocationSettings() {
        // Opens the system location source settings; nothing here refreshes the map when the user
        // returns.
        Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(settingsIntent);
    }

    @Override
    public void onLocationPositive() {
        enableLocationSettings();
    }

    @Override
    public void onLocationNegative() {
        // isAdded avoids dismissing a dialog that is not currently attached.
        if (locationSettingConfirmDialog.isAdded()) {
            locationSettingConfirmDialog.dismiss();
        }
    }

    // ピンをクリックするとダイアログ表示
    @Override
    public boolean onMarkerClick(Marker marker) {

        int index = -1;
        // Linear search by marker id; the SOS marker is not in markerList, so tapping it leaves
        // index at -1 and opens nothing.
        for (int i = 0; i < markerList.size(); i++) {
            if (markerList.get(i).getId().equals(marker.getId())) {
                index = i;
            }
        }
        if(index != -1){
            showDialogFragment(getDialogInstance(facList.get(index)), TAG_DETAIL);
        }

        // Returning false lets the map also run its default marker handling.
        return false;
    }
    private DialogFragment getDialogInstance(Facility facility) {
        // Facility type "0" gets AedDialogFragment; any other value gets
        // MedicalInstitutionDialogFragment.
        switch (facility.type) {
            case "0":
                return AedDialogFragment.getInstance(facility);
            default:
                return MedicalInstitutionDialogFragment.getInstance(facility);
        }
    }

    @Override
    public void onBackPressed() {
        // Same result as the header's back button.
        Intent resultItn = new Intent();
        resultItn.putExtra("isShowMap", true);
        setResult(RESULT_OK, resultItn);
        finish();
    }

}
