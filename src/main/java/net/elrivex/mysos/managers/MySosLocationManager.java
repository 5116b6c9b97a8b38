/*
 * Wraps the fused location provider to request one high-accuracy fix and hand it to a listener.
 * The class is its own LocationCallback, so the object passed to requestLocationUpdates is the
 * same one removeLocationUpdates cancels. Each result is forwarded unchanged to the
 * OnLocationResultListener given at construction.
 */
package net.elrivex.mysos.managers;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.R;
import net.elrivex.mysos.util.LogEx;

public class MySosLocationManager extends LocationCallback {

    private static final String TAG = "MySosLocationManager";
    /**
     * Interval in milliseconds between requested updates; with setMaxUpdates(1) only one update is
     * delivered.
     */
    private static final long LOCATION_REQUEST_INTERVAL = 5000;

    private FusedLocationProviderClient fusedLocationProviderClient;
    private OnLocationResultListener callBack;

    public interface OnLocationResultListener {
        void onLocationResult(LocationResult result);
    }

    public MySosLocationManager(OnLocationResultListener listener) {

        // コールバック先をセットする
        callBack = listener;
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(MySosApplication.getInstance());
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        callBack.onLocationResult(locationResult);
    }

    // 位置情報更新開始
    public void startLocationUpdates() {

        LogEx.d(TAG, "START startLocationUpdates()");

        Context context = MySosApplication.getInstance();

        // 位置情報の許可をチェックする
        if (!Common.checkFineLocationPermission(context) && !Common.checkCoarseLocationPermission(context)) {
            LogEx.w(TAG, context.getString(R.string.PleasON));
            return;
        }

        // 位置情報リクエストに必要な情報をセットする
        LocationRequest.Builder builder = new LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, LOCATION_REQUEST_INTERVAL);
        builder.setMaxUpdates(1);
        // A null Looper delivers callbacks on the calling thread's Looper, so this must be called
        // from a thread that has one.
        fusedLocationProviderClient.requestLocationUpdates(builder.build(), this, null);

        LogEx.d(TAG, "END startLocationUpdates()");
    }

    // 位置情報更新停止
    public void stopLocationUpdates() {

        LogEx.d(TAG, "START stopLocationUpdates()");

        fusedLocationProviderClient.removeLocationUpdates(this);

        LogEx.d(TAG, "END stopLocationUpdates()");
    }
}
