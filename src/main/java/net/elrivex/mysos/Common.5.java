package net.elrivex.mysos;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcel;
import android.os.PowerManager;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPOutputStream;

import net.elrivex.mysos.activity.BaseFragmentActivity;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.dialog.ListenerDialogFragment;
import net.elrivex.mysos.dto.Facility;
import net.elrivex.mysos.services.AlarmService;
import net.elrivex.mysos.util.DistanceUtil;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.Util;

import org.json.JSONArray;
import org.json.JSONObject;

public class Common {

    private static final SimpleDateFormat API_FORMAT = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
    private static final List<String> BLOOD_TYPE_LIST;


    private static final List<String> SEX_LIST;

    public static SharedPreferences pref;
    public static SharedPreferences.Editor e;


    /**
     * Returns null and shows a toast if external storage is not mounted or the pictures directory
     * cannot be created.
     */
    public static File getOutputDirectory(Context context) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            Toast.makeText(context, R.string.CopyingImageFailMessage, Toast.LENGTH_SHORT).show();
            return null;
        }
        final File outDir = context.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!outDir.exists() && !outDir.mkdirs()) {
            Toast.makeText(context, R.string.CopyingImageFailMessage, Toast.LENGTH_SHORT).show();
            return null;
        }
        // keeps media scanners from indexing the saved images
        final File noMedia = new File(outDir, ".nomedia");
        if (!noMedia.exists()) {
            try {
                if (!noMedia.createNewFile()) {
                    return null;
                }
            } catch (Exception e) {
                LogEx.d("MySOS", Log.getStackTraceString(e));
            }
        }
        return outDir;
    }

    /**
     * Appends an extension to filename. With a known MIME type, the part after the slash is used,
     * so "image/jpeg" gives ".jpeg". A type with no slash leaves the name unchanged. With no type,
     * the extension is sniffed from the content stream.
     */
    public static String addExtention(ContentResolver resolver, String filename, Uri uri) {
        final String type = resolver.getType(uri);
        if (type == null) {
            InputStream stream = null;
            try {
                stream = resolver.openInputStream(uri);
                filename += getFileExtension(stream);
            } catch (FileNotFoundException e) {
                LogEx.d("MySOS", Log.getStackTraceString(e));
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        LogEx.d("MySOS", Log.getStackTraceString(e));
                    }
                }
            }
        } else {
            final String[] mimeType = type.split("/");
            if (mimeType.length > 1) {
                filename += "." + mimeType[1];
            }
        }
        return filename;
    }

    public static void releasePermission(ContentResolver resolver, Collection<Uri> uriList) {
        for (final Uri uri : uriList) {
            resolver.releasePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }


    public static boolean isGpsIssue(Context context) {
        boolean isGpsIssue = false;

        try {
            isGpsIssue = Util.isConnected(context);
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
        return isGpsIssue;
    }

    public static void saveLatestLocation(Location location, Context context) {
        try {
            // The Location is stored as a marshalled Parcel in Base64 form, so getLatestLocation
            // must unmarshall it with the same Parcel layout. Parcel bytes are not a stable format
            // across platform versions.
            final Parcel parcel = Parcel.obtain();
            location.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            final byte[] bytes = parcel.marshall();
            parcel.recycle();
            putPrefString("KEY_LATEST_LOCATION_PREFERENCE", "KEY_LATEST_LOCATION",
                    context, Base64.encodeToString(bytes, Base64.DEFAULT));
            LogEx.d("MySOS", "persist:" + location.toString());
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
    }

    /**
     * Returns null when nothing has been stored or when decoding fails. Every failure is only
     * logged.
     */
    public static Location getLatestLocation(Context context) {
        Location location = null;
        try {
            final String locationBase64 = getPref("KEY_LATEST_LOCATION_PREFERENCE", "KEY_LATEST_LOCATION", context);
            if (locationBase64 != null) {
                final byte[] bytes = Base64.decode(locationBase64, Base64.DEFAULT);
                final Parcel parcel = Parcel.obtain();
                // The whole decoded array is loaded and rewound to position 0 before
                // Location.CREATOR reads it. This mirrors the order used when writing.
                parcel.unmarshall(bytes, 0, bytes.length);
                parcel.setDataPosition(0);
                location = Location.CREATOR.createFromParcel(parcel);
                parcel.recycle();
            }
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
        return location;
    }

    /**
     * Returns null only when the tmp directory cannot be made. After an IOException during
     * copying, the partly written temp file is still returned.
     */
    public static File createGzippedTempFile(final String sourceFilePath, final Context context) {

        File tmpFile = null;
        FileInputStream in = null;
        GZIPOutputStream out = null;
        try {
            File outDir;
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                outDir = new File(context.getApplicationContext().getExternalCacheDir(), "tmp");
            } else {
                outDir = new File(context.getApplicationContext().getCacheDir(), "tmp");
            }
            if (!outDir.exists() && !outDir.mkdirs()) {
                return null;
            }
            // The source file's name is used as the temp-file prefix. createTempFile needs a
            // prefix of at least three characters.
            tmpFile = File.createTempFile(new File(sourceFilePath).getName(), ".gz", outDir);
            out = new GZIPOutputStream(new FileOutputStream(tmpFile));
            in = new FileInputStream(sourceFilePath);
            byte buffer[] = new byte[2048];
            int bytes_read;
            while ((bytes_read = in.read(buffer)) != -1)
                out.write(buffer, 0, bytes_read);
            // The stream is flushed here, but the gzip trailer is written only by close() in
            // finally. The file is complete only after this method returns.
            out.flush();
            tmpFile.deleteOnExit();
        } catch (IOException e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                }
            }
        }
        return tmpFile;
    }

    public static Location getBestLocation(Context context) {
        final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location gpsLocation = null;
        try {
            final List<String> matchingProviders = locationManager.getAllProviders();
            // Candidates are considered only if their fix is newer than this cutoff, ten minutes
            // before the call (10 * 60 * 1000 = 600000 ms).
            long tenMinsAgo = System.currentTimeMillis() - 10 * 60 * 1000;
            for (String provider : matchingProviders) {
                // Permission is checked once per provider. If neither fine nor coarse is granted,
                // the method returns null at once, even if an earlier provider already gave a fix.
                if (checkFineLocationPermission(context) || checkCoarseLocationPermission(context)) {
                    Location location = locationManager.getLastKnownLocation(provider);
                    if (location != null) {
                        // Keeps the candidate whose getAccuracy() value is larger. For Location
                        // that value is a radius in metres, so a reading of 50 replaces one of 20.
                        if (location.getTime() > tenMinsAgo &&
                                (gpsLocation == null || gpsLocation.getAccuracy() < location.getAccuracy())) {
                            gpsLocation = location;
                        }
                    }
                } else {
                    return null;
                }
            }
            // The fix stored by saveLatestLocation competes with the providers under the same
            // ten-minute and accuracy rules.
            final Location updateLocation = getLatestLocation(context);
            if (updateLocation != null && updateLocation.getTime() > tenMinsAgo) {
                if (gpsLocation == null || gpsLocation.getAccuracy() < updateLocation.getAccuracy()) {
                    gpsLocation = updateLocation;
                }
            }
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }

        return gpsLocation;
    }

    public static List<Facility> parseFacility(final JSONObject jsonObject, Location loc) {
        return parseFacility(jsonObject, loc.getLatitude(), loc.getLongitude());
    }

    /**
     * Entries from "gFac" get facType 0 and entries from "fac" get facType 1. createMarkerOptions
     * picks its marker style from this value. Either array may be missing.
     */
    public static List<Facility> parseFacility(final JSONObject jsonObject, double lat, double lon) {
        final List<Facility> facilityList = new ArrayList<>();
        final Type listType = new TypeToken<List<Facility>>() {
        }.getType();
        final Gson gson = new Gson();

        List<Facility> gfacList = null;
        final JSONArray gfacJsonArray = jsonObject.optJSONArray("gFac");
        if (gfacJsonArray != null) {
            gfacList = gson.fromJson(gfacJsonArray.toString(), listType);
            for (final Facility fac : gfacList) {
                fac.facType = 0;
            }
        }
        List<Facility> facList = null;
        final JSONArray facJsonArray = jsonObject.optJSONArray("fac");
        if (facJsonArray != null) {
            facList = gson.fromJson(facJsonArray.toString(), listType);
            for (final Facility fac : facList) {
                fac.facType = 1;
            }
        }
        if (gfacList != null) {
            facilityList.addAll(gfacList);
        }
        if (facList != null) {
            facilityList.addAll(facList);
        }

        final float[] res = new float[1];
        for (final Facility fac : facilityList) {
            // The distance is truncated to whole metres before sorting, so 12.9 m becomes 12.
            Location.distanceBetween(lat, lon, fac.lat, fac.lon, res);
            fac.distance = (long) res[0];
        }
        // The sort order comes from DistanceUtil.
        Collections.sort(facilityList, new DistanceUtil());
        return facilityList;
    }

    /**
     * index is drawn as a number onto the marker bitmap. The UV rectangle (0.1458, 0.1026)-(0.875,
     * 0.5256) is the region of the marker image that receives the number, and both branches use
     * the same rectangle.
     */
    public static MarkerOptions createMarkerOptions(Context context, Facility facility, int index) {
        final MarkerOptions options = new MarkerOptions();
        options.position(new LatLng(facility.lat, facility.lon));

        //index
        final ImageBuilder imageBuilder;
        Bitmap markerBmp;
        final Resources resources = context.getResources();

        if (facility.facType == 0) { //google
            if ("1".equals(facility.no)) {
                markerBmp = BitmapFactory.decodeResource(resources, R.drawable.marker_green);
            } else {
                markerBmp = BitmapFactory.decodeResource(resources, R.drawable.marker_orange);
            }
            imageBuilder = new ImageBuilder(markerBmp, true);

            //index
            final String no = String.valueOf(index);
            ImageBuilder noBmp = new ImageBuilder(no, Color.BLACK, 88, Color.BLACK, Color.WHITE, false, resources.getDisplayMetrics().scaledDensity);
            final Bitmap noBitmap = noBmp.getBitmap();
            imageBuilder.DrawImageUV(noBitmap, 0.14583333333333334, 0.10256410256410256, 0.875, 0.5256410256410257);
            // The number bitmap has already been drawn onto the marker, so it is recycled here.
            noBitmap.recycle();
        } else {
            //type
            switch (facility.type) {
                case "1":
                    markerBmp = BitmapFactory.decodeResource(resources, R.drawable.marker_hospital);
                    break;
                case "4":
                    markerBmp = BitmapFactory.decodeResource(resources, R.drawable.marker_pharmacy);
                    break;
                case "0":
                    if ("1".equals(facility.odflg)) {
                        markerBmp = BitmapFactory.decodeResource(resources, R.drawable.aed_grn);
                    } else {
                        markerBmp = BitmapFactory.decodeResource(resources, R.drawable.aed);
                    }
                    break;
                default:
                    markerBmp = BitmapFactory.decodeResource(resources, R.drawable.marker_blue);
                    break;
            }
            imageBuilder = new ImageBuilder(markerBmp, true);

            //index
            final ImageBuilder noBmp;
            final String no = String.valueOf(index);
            noBmp = new ImageBuilder(no, Color.BLACK, 88, Color.BLACK, Color.WHITE, false, resources.getDisplayMetrics().scaledDensity);
            final Bitmap noBitmap = noBmp.getBitmap();
            imageBuilder.DrawImageUV(noBitmap, 0.14583333333333334, 0.10256410256410256, 0.875, 0.5256410256410257);
            noBitmap.recycle();
        }

        options.icon(BitmapDescriptorFactory.fromBitmap(imageBuilder.getBitmap()));
        return options;
    }

    /**
     * SimpleDateFormat is not thread-safe, so both the parse and format methods synchronize on the
     * class. fromApiDateString returns null for text that does not match yyyy/MM/dd.
     */
    public static synchronized Date fromApiDateString(final String dateStr) {
        Date date = null;
        try {
            date = API_FORMAT.parse(dateStr);
        } catch (ParseException e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
        return date;
    }

    public static synchronized String toApiDateString(final Date date) {
        return API_FORMAT.format(date);
    }


    /**
     * id is used as a direct list index, so a value outside the list throws
     * IndexOutOfBoundsException.
     */
    public static String getBloodType(int id) {
        return BLOOD_TYPE_LIST.get(id);
    }

    /**
     * An unmatched or null blood type maps to "0", the same as the first entry, so the two cannot
     * be told apart. getSexId behaves the same way.
     */
    public static String getBloodTypeId(final String bloodType) {
        String type = "0";
        for (int index = 0; index < BLOOD_TYPE_LIST.size(); index++) {
            if (BLOOD_TYPE_LIST.get(index).equals(bloodType)) {
                type = String.valueOf(index);
                break;
            }
        }
        return type;
    }

    public static String getSex(int id) {
        return SEX_LIST.get(id);
    }


    public static String getSexId(final String sex) {
        String sexId = "0";
        for (int index = 0; index < SEX_LIST.size(); index++) {
            if (SEX_LIST.get(index).equals(sex)) {
                sexId = String.valueOf(index);
                break;
            }
        }
        return sexId;
    }

    /**
     * Any value other than "Woman" counts as male. A null sex throws NullPointerException.
     */
    public static Boolean isMale(final String sex) {
        Boolean isMale = true;
        if (sex.equals("Man")) {
            isMale = true;

        } else if (sex.equals("Woman")) {
            isMale = false;

        }
        return isMale;
    }

    /**
     * Returns 0 for an unknown or null relation. 0 is not a valid resource id, so callers must
     * check for it before looking up the string.
     */
    public static int getContactRelationResId(String relation) {
        int resourceId = 0;
        if ("Father".equals(relation)) {
            resourceId = R.string.Father;
        } else if ("Mother".equals(relation)) {
            resourceId = R.string.Mother;
        } else if ("Husband".equals(relation)) {
            resourceId = R.string.Husband;
        } else if ("Wife".equals(relation)) {
            resourceId = R.string.Wife;
        } else if ("OlderBrother".equals(relation)) {
            resourceId = R.string.OlderBrother;
        } else if ("OlderSister".equals(relation)) {
            resourceId = R.string.OlderSister;
        } else if ("YoungerBrother".equals(relation)) {
            resourceId = R.string.YoungerBrother;
        } else if ("YoungerSister".equals(relation)) {
            resourceId = R.string.YoungerSister;
        } else if ("Son".equals(relation)) {
            resourceId = R.string.Son;
        } else if ("Daughter".equals(relation)) {
            resourceId = R.string.Daughter;
        } else if ("Nephew".equals(relation)) {
            resourceId = R.string.Nephew;
        } else if ("Niece".equals(relation)) {
            resourceId = R.string.Niece;
        } else if ("Uncle".equals(relation)) {
            resourceId = R.string.Uncle;
        } else if ("Aunt".equals(relation)) {
            resourceId = R.string.Aunt;
        } else if ("Friend".equals(relation)) {
            resourceId = R.string.Friend;
        } else if ("Others".equals(relation)) {
            resourceId = R.string.Others;
        }
        return resourceId;
    }

    public static String getGeocodingResult(Context context, Location loc) {
        return getGeocodingResult(context, loc.getLatitude(), loc.getLongitude());
    }

    /**
     * Returns null when there is no result or the geocoder throws IOException.
     */
    public static String getGeocodingResult(Context context, double lat, double lon) {
        String address = null;
        Geocoder geocoder = new Geocoder(context, Common.getLocale(context));

        List<Address> list = null;
        try {
            list = geocoder.getFromLocation(lat, lon, 1);
            if (list != null && !list.isEmpty()) {
                final StringBuilder addressLine = new StringBuilder();
                final Address add = list.get(0);

                // Address lines are joined with no separator until getAddressLine returns null.
                for (int index = 0; add.getAddressLine(index) != null; index++) {
                    addressLine.append(add.getAddressLine(index));
                }
                address = addressLine.toString();
            }
        } catch (IOException e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
        return address;
    }


    public static void execGooglePlay(Context context, boolean isNewActivity) {
        // Removing ".develop" makes a development build open the store page of the release
        // package.
        final Uri uri = Uri.parse("market://details?id=" + context.getPackageName().replace(".develop",""));
        final Intent alertExec = new Intent(Intent.ACTION_VIEW, uri);
        if (isNewActivity) {
            alertExec.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(alertExec);
    }

    static Handler toastHandle;
    static Runnable toastRunnable;

    private static volatile boolean delayToastExec = false;

    public static void delayToastCancel() {
        delayToastExec = false;
    }

    /**
     * The Handler is bound to the calling thread's Looper, so the caller must run on a Looper
     * thread. Even with zero delay, the toast is queued, so a delayToastCancel call that runs
     * first suppresses it.
     */
    public static void delayToast(final Context context, final String msg, final int msgTime) {
        delayToastExec = true;
        toastHandle = new Handler();
        toastRunnable = new Runnable() {
            @Override
            public void run() {
                if (delayToastExec) {
                    Toast.makeText(context, msg, msgTime).show();
                }
                toastRunnable = null;
                toastHandle = null;
            }
        };
        toastHandle.postDelayed(toastRunnable, 0);
    }

    /*===============================================================================================
     * Analytics情報の送信
     *
     * @param activity
     * @param screenName
     =============================================================================================*/
    public static void sendTrackingData(Activity activity, String screenName) {
        if (activity == null || activity.getApplication() == null)
            return;

        Tracker tracker = ((MySosApplication) activity.getApplication()).getTracker();
        if (tracker == null) {
            return;
        }

        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.AppViewBuilder().build());
    }

    /*===============================================================================================
     * Analytics情報の送信
     *
     * @param activity
     * @param screenName
     =============================================================================================*/
    public static void sendTrackingEvent(Activity activity, String screenName, String action, String label) {
        // Long.MIN_VALUE marks "no value", so the overload below omits setValue. That value
        // therefore cannot be sent as real data.
        sendTrackingEvent(activity, screenName, action, label, Long.MIN_VALUE);
    }

    /*===============================================================================================
     * Analytics情報の送信
     *
     * @param activity
     * @param screenName
     =============================================================================================*/
    public static void sendTrackingEvent(Activity activity, String screenName, String action, String label, long value) {
        if (activity == null || activity.getApplication() == null)
            return;

        // action must not be null. A blank action falls back to the button-push name.
        if (action.trim().isEmpty()) {
            action = Constants.TRACKING_NAME.BUTTON_PUSH;
        }

        Tracker tracker = ((MySosApplication) activity.getApplication()).getTracker();
        if (tracker == null) {
            return;
        }

        tracker.setScreenName(screenName);

        if (value != Long.MIN_VALUE) {
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(screenName)
                    .setAction(action)
                    .setLabel(label)
                    .setValue(value)
                    .build());
        } else {
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(screenName)
                    .setAction(action)
                    .setLabel(label)
                    .build());
        }
    }

    public static void sendAnalyticsSingularData(String action) {
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics =
                MySosApplication.getInstance().getFirebaseAnalytics();
        if (firebaseAnalytics == null) {
            return;
        }
        firebaseAnalytics.logEvent(action, bundle);
    }

    public static void sendAnalyticsMultipleData(String action,
                                                 String category,
                                                 String value) {
        Bundle bundle = new Bundle();
        bundle.putString(category, value);
        FirebaseAnalytics firebaseAnalytics =
                MySosApplication.getInstance().getFirebaseAnalytics();
        if (firebaseAnalytics == null) {
            return;
        }
        firebaseAnalytics.logEvent(action, bundle);
    }

    /**
     * str.getBytes() uses the platform default charset, so the digest depends on that encoding.
     * Returns "" if hashing fails.
     */
    public static String createMessageDigest(String str) {
        StringBuilder builder = null;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(str.getBytes());
            byte[] bytes = md.digest();
            builder = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                builder.append(String.format("%02x", b & 0xff));
            }
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
        return builder != null ? builder.toString() : "";
    }

    /**
     * Clears image drawables and backgrounds throughout the view tree, recursing into child views,
     * so their bitmaps can be released.
     */
    public static final void imageDestroyer(View view) {

        if (view == null) {
            return;
        }

        if (view instanceof ImageView) {
            final ImageView target = (ImageView) view;
            target.setImageDrawable(null);
            target.clearAnimation();
        }

        view.setBackground(null);

        if (view instanceof ViewGroup) {
            final ViewGroup target = (ViewGroup) view;
            final int count = target.getChildCount();
            for (int index = 0; index < count; index++) {
                final View childView = target.getChildAt(index);
                imageDestroyer(childView);
            }
        }
    }

    public static boolean isSosSetting(Activity activity) {
        return Common.getPrefBoolean("KEY_SOS_SETTING_PREFERENCE_NAME", "KEY_SOS_SETTING_RECEIVE_SOS", activity.getApplicationContext(), false);
    }

    public static boolean isSosSetting(Context context) {
        return Common.getPrefBoolean("KEY_SOS_SETTING_PREFERENCE_NAME", "KEY_SOS_SETTING_RECEIVE_SOS", context.getApplicationContext(), false);
    }

    /**
     * Despite the name, this returns true when the app is exempt from battery optimizations. A
     * null or empty package means this app.
     */
    public static boolean isDozeMode(Context context, String packageName) {
        boolean isIgnoringBatteryOptimizations = false;
        if (packageName == null || packageName.isEmpty()) {
            packageName = context.getPackageName();
        }
        final PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        isIgnoringBatteryOptimizations = pm.isIgnoringBatteryOptimizations(packageName);
        return isIgnoringBatteryOptimizations;
    }

    public static void setAntiDoze(BaseFragmentActivity activity, boolean getFlag) {

        // With getFlag set, the request is made only when needAntiDoze reports that a feature
        // needs to run in the background.
        if (getFlag && !needAntiDoze(activity)) {
            return;
        }

        final Intent intent = new Intent();
        final String packgeName = activity.getPackageName();

        if (!Common.isDozeMode(activity, packgeName)) {
            intent.setAction(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(android.net.Uri.parse("package:" + packgeName));
            try {
                activity.startActivity(intent);
                PreferenceUtil.setBatteryOptimizeExecInfo(activity.getApplicationContext(), true);
            } catch (ActivityNotFoundException e) {
                pushActivity = activity;
                execDozeMenu();
                PreferenceUtil.setBatteryOptimizeExecInfo(activity.getApplicationContext(), false);
            }
        }
    }

    public static boolean needAntiDoze(Context context) {
        return isSosSetting(context)
                || AlarmService.checkAlarmSwitch(context)
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && isLockScreenEnabled(context);
    }

    static BaseFragmentActivity pushActivity;

    /**
     * Relies on pushActivity being set before the call. The static field keeps a reference to that
     * activity after this call returns.
     */
    static void execDozeMenu() {
        if (pushActivity == null) {
            return;
        }

        final ListenerDialogFragment listenerDialog = ListenerDialogFragment.getInstance(0, R.string.BatteryOptimization, false);
        listenerDialog.setCancelable(false);
        listenerDialog.setOnOkListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                pushActivity.getIntent();
                final Intent intent = new Intent();

                intent.setAction(android.provider.Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);

                pushActivity.startActivity(intent);
            }
        });

        pushActivity.showDialogFragment(listenerDialog, "TAG_INFORMATION");
    }

    public static boolean checkFineLocationPermission(Context context) {
        // 0 equals PackageManager.PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
    }

}
