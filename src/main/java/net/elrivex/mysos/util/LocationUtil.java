/*
 * Reports whether the GPS or the network location provider is enabled, and saves or restores a
 * GoogleMap camera (target, zoom, tilt, bearing) through PreferenceUtil so that a map can reopen
 * at its last view; getLastCameraPosition reads back what setLastCameraPosition stored.
 */
package net.elrivex.mysos.util;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

public class LocationUtil {

    /**
     * GPSによる位置情報が有効か
     *
     * @param activity Activity
     * @return true,false
     */
    public static boolean isEnableLocation(Context activity) {
        LocationManager locationManager =
                (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

        // Checks only the GPS provider; isEnableLocationWeak checks the network provider instead.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * ネットワークによる位置情報が有効か
     *
     * @param activity Activity
     * @return true,false
     */
    public static boolean isEnableLocationWeak(Context activity) {
        LocationManager locationManager =
                (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 位置情報の保持
     *
     * @param mMap GoogleMap
     */
    public static void setLastCameraPosition(GoogleMap mMap, Context context) {
        // Each getCameraPosition call returns the map's current camera, so the four saved fields
        // describe the same view as long as the camera does not move in between.
        PreferenceUtil.setLastLocation(context, mMap.getCameraPosition().target);
        PreferenceUtil.setLastZoom(context, mMap.getCameraPosition().zoom);
        PreferenceUtil.setLastTilt(context, mMap.getCameraPosition().tilt);
        PreferenceUtil.setLastBearing(context, mMap.getCameraPosition().bearing);
    }

    /**
     * Before anything has been saved, the result holds whatever the PreferenceUtil getters return
     * when no value is stored.
     */
    public static CameraPosition getLastCameraPosition(Context context) {
        return new CameraPosition(
                PreferenceUtil.getLastLocation(context),
                PreferenceUtil.getLastZoom(context),
                PreferenceUtil.getLastTilt(context),
                PreferenceUtil.getLastBearing(context));
    }

}
