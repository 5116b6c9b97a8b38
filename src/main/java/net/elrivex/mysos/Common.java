package net.elrivex.mysos;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import net.elrivex.mysos.activity.BaseFragmentActivity;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;

/**
 * 共通
 */
public class Common {
    public static final String TAG = "MySOS";
    public static final String ERASE_PACKAGE = ".develop";
    public static final String MY_SOS_PAGE_URI = "market://details?id=";
    private static final int TABLET_MARGIN_MAGNIFICATION = 2;
    private static final double TABLET_INCH = 6.7;
    private static final float TABLET_MAGNIFICATION = 1.5F;
    public static final String PRINCIPAL_SELF = "0";
    public static final String PRINCIPAL_OTHER = "1";
    public static final String GCM_TYPE_MESSAGE_NO_SOUND = "0";
    public static final String GCM_TYPE_MESSAGE = "1";
    public static final String GCM_TYPE_RESCURE_CALL = "2";
    public static final String GCM_TYPE_RESCURE_ACCEPT = "3";
    public static final String GCM_TYPE_RESCURE_TALK = "4";
    public static final String GCM_TYPE_CALL_DECLINE = "5";
    public static final String GCM_TYPE_CALL_CANCEL = "6";
    public static final String GCM_TYPE_PUSH_TEST = "7";
    public static final String GCM_TYPE_RESCURE_CALL_NO_SOUND = "8";
    public static final String GCM_TYPE_CHAT = "9";
    public static final String GCM_TYPE_DIALYSIS = "11";
    public static final String GCM_TYPE_FAMILY = "12";
    public static final String GCM_TYPE_REPORT_LOCATION = "13";
    public static final String GCM_TYPE_TELEMEDICINE = "14";

    /**
     * "10" is kept apart from the other GCM types but belongs to the same value space, so a new
     * type must not reuse any number from "0" to "14".
     */
    public static final String GCM_TYPE_HEALTH = "10";
    public static final int NOTIFICATION_ID_MESSAGE = 1000;
    public static final int NOTIFICATION_ID_CHAT = 1001;
    public static final int NOTIFICATION_ID_REPORT_LOCATION = 1002;
    public static final int NOTIFICATION_ID_FAMILY = 1003;
    public static final int NOTIFICATION_ID_DIALYSIS_HISTORY = 1004;
    public static final int NOTIFICATION_ID_RESCURE_CALL = 1005;
    public static final int NOTIFICATION_ID_RESCURE_ACCEPT = 1006;
    public static final int NOTIFICATION_ID_RESCURE_TALK = 1007;
    public static final int NOTIFICATION_ID_RESCURE_TALK_AUTO = 1008;
    public static final int NOTIFICATION_ID_RESCURE_TALK_AUTO_ADVANCE = 1009;
    public static final int NOTIFICATION_ID_TELEMEDICINE = 1010;
    public static final int NOTIFICATION_SUMMARY_ID = 999;
    public static long NOTIFICATION_AUTO_DELETE_TIME = 5000L;
    /**
     * From Android 13 (TIRAMISU) on, image access is requested with READ_MEDIA_IMAGES; older
     * versions use WRITE_EXTERNAL_STORAGE. The value is chosen once when the class loads.
     */
    public static String PERMISSION_STORAGE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.WRITE_EXTERNAL_STORAGE";
    private static String NOTIFICATION_GROUP_ID = "mysos.notification.group.id";
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";
    public static final String DEFAULT_MUSIC_ASSET = "sound/default-notice.mp3";
    public static final String WEB_RTC_DIAL_TONE = "sound/call_internal28.mp3";
    public static final String WEB_RTC_RINGTONE = "sound/ringtone.mp3";
    public static final int SOS_SETTING_DEFAULT_VOLUME = 60;
    public static final int SOS_SETTING_MAX_VOLUME = 100;
    public static final String SOS_SETTING_RECEIVE = "1";
    public static final String SOS_SETTING_NOT_RECEIVE = "0";
    public static final String KEY_LOCK_METHOD = "KEY_LOCK_METHOD";
    public static final String JSON_APPID = "appid";
    public static final String JSON_FIRST_NAME = "firstname";
    public static final String JSON_LAST_NAME = "lastname";
    public static final String JSON_FIRST_KANA = "firstkana";
    public static final String JSON_LAST_KANA = "lastkana";
    public static final String JSON_SEX = "sex";
    public static final String JSON_BLOOD_TYPE = "bloodtype";
    public static final String JSON_BIRTHDATE = "birthdate";
    public static final String JSON_PICTURE_FLG = "picture_flg";
    public static final String JSON_GROUP_CODE = "group_code";
    public static final String JSON_SERVICE_NAME = "servicename";
    public static final String JSON_FAMILY = "family";
    public static final String JSON_ID = "id";
    public static final String JSON_NOTE = "note";
    public static final String JSON_GLU = "glu";
    public static final String JSON_TOPBANNER = "topbanner";
    public static final String JSON_HEALTH_DATA = "healthdata";
    public static final String JSON_USER_WEIGHT = "weight";
    /**
     * USER_WEIGHT and WEIGHT map to the same key "weight", as do URL and USER_URL ("url") and
     * ACCESS_TOKEN and ERFS_ACCESS_TOKEN ("access_token"). Changing one of a pair does not change
     * the other.
     */
    public static final String JSON_WEIGHT = "weight";
    public static final String JSON_HEIGHT = "height";
    public static final String JSON_BP = "bp";
    public static final String JSON_STEP = "step";
    public static final String JSON_BT = "bt";
    public static final String JSON_SPO2 = "spo2";
    public static final String JSON_URL = "url";
    public static final String JSON_APPUPDATEFLG = "appupdateflg";
    public static final String JSON_ACCESS_TOKEN = "access_token";
    public static final String JSON_REFRESH_TOKEN = "refresh_token";
    public static final String JSON_TERMS_FLG = "terms_flg";
    public static final String JSON_CREDIT_REGIST_FLG = "credit_regist_flg";
    public static final String JSON_OUTSERVICE = "outservice";
    public static final String JSON_DIALYSIS = "dialysis";
    public static final String JSON_DIALYSIS_FLG = "dialysis_flg";
    public static final String JSON_ALARM = "alarm";
    public static final String JSON_FAMILYOUTSERVICE = "familyoutservice";
    public static final String JSON_GROUPCHAT_FLG = "groupchat_flg";
    public static final String JSON_OUTSERVICESTAFFID = "outservicestaffid";
    public static final String JSON_LATEST_WEIGHT_DATE = "latestweightdate";
    public static final String JSON_LATEST_STEP_DATE = "lateststepdate";
    public static final String JSON_LATEST_BP_DATE = "latestbpdate";
    public static final String JSON_LATEST_BT_DATE = "latestbtdate";
    public static final String JSON_LATEST_GLU_DATE = "latestgludate";
    public static final String JSON_LATEST_SPO2_DATE = "latestspo2date";
    public static final String JSON_COUNTRY_CODE = "countrycode";
    public static final String JSON_TEAM_ID = "team_id";
    public static final String JSON_USER_URL = "url";
    public static final String JSON_COUNTRY_EMERGENCYNUMBER = "country_emergencynumber";
    public static final String JSON_USER_ID = "user_id";
    public static final String JSON_USER = "user";
    public static final String JSON_MYSOSOUTID = "mysosoutid";
    public static final String JSON_URL_IC = "url_ic";
    public static final String JSON_PASSPORT_NO = "passport_no";
    public static final String JSON_VALUE_PASSPORT_FASTTRACK = "passport_fasttrack";
    public static final String JSON_VALUE_QUESTIONNAIRE_FASTTRACK = "questionnaire_fasttrack";
    public static final String JSON_VALUE_CONFIRMED = "confirmed";
    public static final String JSON_VALUE_VERSION = "version";
    public static final String JSON_LATESTVER_NO = "latestver_no";
    public static final String JSON_SERVICETYPE = "servicetype";
    public static final String JSON_GROUP_NAME = "group_name";
    public static final String JSON_ERFS_ACCESS_TOKEN = "access_token";
    public static final String JSON_ERFS_ARRIVAL_DATE = "arrival_date";
    public static final String JSON_ERFS_COUNTRY_CATEGORY = "country_category";
    public static final String JSON_ERFS_QUARANTINE_DETAIL = "quarantine_detail";
    public static final String JSON_ERFS_AREA_LIST = "area_list";
    public static final String JSON_ERFS_REQUIREMENTS = "requirements";
    public static final String JSON_ERFS_SUBMISSION_STATUS = "submission_status";
    public static final String JSON_ERFS_ADDITONAL_INFORMATION = "additonal_information";
    public static final String JSON_ERFS_VACCINATION = "vaccination";
    //IMMIGRATION
    public static final String JSON_IMMIGRATIONFAMILYOUTSERVICE = "immigrationfamilyoutservice";
    public static final String JSON_IMMIGRATION_FLG ="policy_immigration_flg";
    public static final String JSON_POLLICY_MYSOS_FLG = "policy_mysos_flg";
    public static final String JSON_IMMIGRATION_REVIEW_STATUS = "immigration_review_status";
    public static final String JSON_IMMIGRATION_ENDDAY = "immigration_endday";
    public static final String JSON_ERFS_IMAGE_TYPE = "image_type";
    public static final String NOTIFY_CALL = "NOTIFY_CALL";

    public static final String CONTACT_RELATION_FATHER = "Father";
    public static final String CONTACT_RELATION_MOTHER = "Mother";
    public static final String CONTACT_RELATION_OLDER_BROTHER = "OlderBrother";
    public static final String CONTACT_RELATION_YOUNGER_BROTHER = "YoungerBrother";
    public static final String CONTACT_RELATION_OLDER_SISTER = "OlderSister";
    public static final String CONTACT_RELATION_YOUNGER_SISTER = "YoungerSister";
    public static final String CONTACT_RELATION_HUSBAND = "Husband";
    public static final String CONTACT_RELATION_WIFE = "Wife";
    public static final String CONTACT_RELATION_SON = "Son";
    public static final String CONTACT_RELATION_DAUGHTER = "Daughter";
    public static final String CONTACT_RELATION_UNCLE = "Uncle";
    public static final String CONTACT_RELATION_AUNT = "Aunt";
    public static final String CONTACT_RELATION_NEPHEW = "Nephew";
    public static final String CONTACT_RELATION_NIECE = "Niece";
    public static final String CONTACT_RELATION_FRIEND = "Friend";
    public static final String CONTACT_RELATION_OTHERS = "Others";

    public static final String NOTIFICATION_DISP_VERSION = "2.9.9";
    public static final int IO_BUFFER_SIZE = 2 * 1024;

    public static SharedPreferences pref;
    public static SharedPreferences.Editor e;

    private static final String TAG_INFORMATION = "TAG_INFORMATION";

    public static final long JAVA_TIME_CHECK = 2147500000L;

    public static final int SICKNESS_GENRE_ALLERGEY = 0;
    public static final int SICKNESS_GENRE_RECENT = 1;
    public static final int SICKNESS_GENRE_PAST = 2;

    public static final String QUESTIONNAIRE_PASSPORT_OCR_VERSION = "04.00.00";

    public static final int TYPE_SOS_SETTING_SOUND_TYPE_DEFAULT = 0;
    public static final int TYPE_SOS_SETTING_SOUND_TYPE_RINGTONE = 1;
    public static final int TYPE_SOS_SETTING_SOUND_TYPE_MUSIC = 2;

    // 画像判定用マジックナンバー
    private static final int WEBP_MAGIC_NUMBER = 0x5249;        // 'RI';
    private static final int PNG_MAGIC_NUMBER = 0x8950;         // #211(0x89), 'P'
    private static final int GIF_MAGIC_NUMBER = 0x4749;         // 'GI'
    private static final int BMP_MAGIC_NUMBER = 0x424d;         // 'BM'
    private static final int JPEG_FILE_MAGIC_NUMBER = 0xFFD8;   // 0xFF, #216(0xd8)
    private static final int MOTOROLA_TIFF_MAGIC_NUMBER = 0x4D4D; // 'MM' 
    private static final int INTEL_TIFF_MAGIC_NUMBER = 0x4949;  // 'II'
    private static final int PSD_MAGIC_NUMBER = 0x3842;         // '8B'

    private static final String TEMPORARY_FILE_DIRECTORY_NAME = "tmp";

    static Handler toastHandle;
    static Runnable toastRunnable;
    private static String msg = "";
    public static boolean versionUpMessageDisped = false;

    private static final long TOAST_DELAY_TIME = 0;
    private static NumberFormat DISTANCE_FORMATTER;

    // 別アプリの Google Map アクティビティを起動する際に使用
    static final String GOOGLE_MAP_PACKAGE = "com.google.android.apps.maps";
    static final String GOOGLE_MAP_ACTIVITY = "com.google.android.maps.MapsActivity";

    private static final Locale[] NOT_LATIN = {
        Locale.JAPAN,
        Locale.SIMPLIFIED_CHINESE,
        Locale.TRADITIONAL_CHINESE,
        Locale.KOREAN,
    };

    // Portuguese/ Portugal
    public static final Locale LOCALE_PORTUGUESE = new Locale("pt", "PT");

    /**
     * SimpleDateFormat is not thread-safe, so one shared instance must not be used by several
     * threads at once without locking.
     */
    private static final SimpleDateFormat API_FORMAT = new SimpleDateFormat("yyyy/MM/dd", Locale.US);

    public static final AtomicBoolean editMode = new AtomicBoolean(true);
    public static final AtomicReference<String> preOffappName = new AtomicReference<String>("");

    /**
     * The first item is an empty string, so a missing value has its own index and the real blood
     * types start at 1. Reordering the list changes which type an index means.
     */
    private static final List<String> BLOOD_TYPE_LIST = Collections.synchronizedList(Collections.unmodifiableList(
            new ArrayList<String>() {{
                add("");
                add("TypeA");
                add("TypeO");
                add("TypeB");
                add("TypeAB");
                add("TypeARh");
                add("TypeORh");
                add("TypeBRh");
                add("TypeABRh");
            }}
    ));

    /**
     * As with blood types, index 0 is the empty string and the sexes start at 1.
     */
    private static final List<String> SEX_LIST = Collections.synchronizedList(Collections.unmodifiableList(
            new ArrayList<String>() {{
                add("");
                add("Man");
                add("Woman");
            }}
    ));

    public static void SetupTextView(String msg, TextView view) {
        String body = msg;
        // Only a leading "[F:<size>]" tag is treated as a font size; any other text, including one
        // where "[F:" appears later, is shown unchanged at the view's current size.
        if( msg.startsWith("[F:") ) {
            StringBuilder sbSize = new StringBuilder();
            int pos = 3;
            // If no closing ']' is found, every remaining character goes into the size and body
            // stays the whole message, tag included; parsing then usually fails and the size falls
            // back to 20.
            for(pos = 3; pos < msg.length(); pos++) {
                char ch = msg.charAt(pos);
                 if(ch == ']') {
                     body = msg.substring(pos + 1);
                     break;
                 } else {
                     sbSize.append(ch);
                 }
            }
            int intSize;
            try {
                // A non-numeric or empty size such as "[F:]" or "[F:big]" throws here, so the
                // fixed size 20 is used instead. Example: "[F:14]Hello" shows "Hello" at size 14.
                intSize = Integer.parseInt(sbSize.toString());
            } catch(Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                intSize = 20;
            }
            // The value goes to setTextSize(float), which reads it in scaled pixels, and nothing
            // limits it, so "[F:0]" or a negative number is passed through as is.
            view.setTextSize(intSize);
        }
        view.setText(body);
    }

    private static String getRegistrationId(Context context) {
        // GCM登録IDを保存したPreferenceから、保存済みのGCM登録IDを取得します。
        String registrationId = PreferenceUtil.getGcmRegistrationId(context);

        // 保存していたAppVerが現在のものと違う場合はregistrationIdを破棄します。
        // 通常、アプリケーションを復元した場合や最新にアップデートした場合などに起こりえます。
        // その場合は 登録IDをGCM に再度登録する必要があるので Registration IDが空ということにします。
        if (registrationId == null || registrationId.isEmpty() ) {
            LogEx.i(TAG, "Registration not found.");
            return "";
        }
        int registeredVersion = PreferenceUtil.getAppVersion(context);
        int currentVersion = getAppVersion(context);
        // An ID saved under another versionCode is treated as absent, so a new registration
        // follows after every app update or restore, even when the saved ID may still work.
        if (registeredVersion != currentVersion) {
            LogEx.i(TAG, "App version changed.");
            return "";
        }
        return registrationId;
    }

    /**
     * This method throws instead of returning a default, because looking up the app's own package
     * should always succeed.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            // versionCode is the integer build number, not the dotted name, and it is the value
            // compared with the stored registration version.
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // should never happen
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    public static String getAppVersionName( Context context ){

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // should never happen
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    // "x.y.z" 形式のバージョン名を各要素2桁ゼロ埋めの6桁にする（1.0.0 => 010000）。形式が違えば空文字
    public static String getFormattedAppVersionName(final String src) {
        String formatVersionName;
        // The limit of 0 drops trailing empty strings, so "1.2." splits into two elements and
        // returns "", while "1..2" keeps its empty middle element and makes parseInt throw.
        String elements[] = src.split("\\.", 0);
        if( 3 == elements.length ) {
            // Any non-numeric part, for example "1.2.3-beta", throws NumberFormatException to the
            // caller; only a wrong element count gives the "" result.
            final int major = Integer.parseInt(elements[0]);
            final String major1 = String.format(Locale.US, "%02d", major);
            final int minor = Integer.parseInt(elements[1]);
            final String minor1 = String.format(Locale.US, "%02d", minor);
            final int patch = Integer.parseInt(elements[2]);
            final String patch1 = String.format(Locale.US, "%02d", patch);
            formatVersionName = new StringBuilder(major1).append(minor1).append(patch1).toString();
            LogEx.d(TAG, "整形済みバージョン番号 : " + formatVersionName);
            // Each part is padded to at least two digits, but a part of 100 or more makes the
            // result longer than six characters and it is rejected. Example: "2.9.9" gives
            // "020909", while "1.100.0" gives "".
            if(6 == formatVersionName.length()) {
                return formatVersionName;
            }
        }
        return "";
    }

    // 整形済みのバージョン番号を返す
    public static String getAppVersionNameEx(final Context context) {
        final String versionName = getAppVersionName(context);
        // An empty versionName is returned as is, without formatting; any other name goes through
        // the "x.y.z" check and may still come back as "".
        if(!versionName.isEmpty()) {
            final String formattedAppVersionName = getFormattedAppVersionName(versionName);
            return formattedAppVersionName;
        } else {
            return versionName;
        }
    }

    public static void startGoogleMapActivity(Context context, String url) {
        // Google Map アプリを起動（起動できなかったら URL を汎用の VIEW インテントで開く）
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // Naming the class explicitly sends the URL only to the Google Maps activity. If that
            // app or activity is missing, startActivity throws ActivityNotFoundException.
            intent.setClassName(GOOGLE_MAP_PACKAGE, GOOGLE_MAP_ACTIVITY);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {
            // The fallback lets the system pick any app that can open the URL. It is not caught,
            // so it throws if nothing can handle the URI.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    static BaseFragmentActivity pushActivity = null;
    private static volatile boolean delayToastExec = false;

    /**
     * This list runs in parallel with param2: both have seven entries and the same index picks a
     * status string and its color. Index 3 has no string (0) and the repeated rescueStatus02
     * entries show different states sharing one label, so adding or removing an entry in one list
     * shifts every pairing unless the other list changes too.
     */
    private static int[] param1 = {
            R.string.rescueStatus01,
            R.string.rescueStatus02,
            R.string.rescueStatus02,
            0,
            R.string.rescueStatus03,
            R.string.rescueStatus04,
            R.string.rescueStatus05,
    };

    private static int[] param2 = {
            Color.RED,
            Color.RED,
            Color.RED,
            Color.RED,
            Color.BLUE,
            Color.GRAY,
            Color.GRAY,
    };
}
