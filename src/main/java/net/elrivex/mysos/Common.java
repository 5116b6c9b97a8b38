/*
 * Static helpers shared by the app's activities and services. At startup, Init either fetches a
 * Firebase messaging token on a background task or goes straight to ApiInit. ApiInit posts the
 * app-initialisation request, or first gets tokens through TokenGenerate, which then re-enters
 * ApiInit, and copies the response's flags, tokens and linked-service data into PreferenceUtil,
 * the local database and device alarms. Travel-status data comes from a callback chain,
 * callErfsAccessToken to callErfsMySosAccount to callErfsPassengerSummary or callErfsRequirements,
 * whose failures write "-" markers and which reports to an optional ErfsResponse. The rest covers
 * locale and font scaling, preferences, images, location, notifications, permissions and
 * conversions between network data, DTOs and list items; shared mutable state sits in static
 * fields.
 */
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
import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import net.elrivex.mysos.activity.TopMenuActivity;
import net.elrivex.mysos.barcode.ServiceType;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.AppInitData;
import net.elrivex.mysos.network.data.HCWJointDlCovOutputData;
import net.elrivex.mysos.network.data.TopBannerData;
import net.elrivex.mysos.network.response.ErrorResponse;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import java.util.GregorianCalendar;
import net.elrivex.mysos.activity.SettingActivity;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dto.AlarmDto;
import net.elrivex.mysos.dto.PictureInfoDto;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.LocaleList;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.widget.Toast;
import androidx.exifinterface.media.ExifInterface;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;
import net.elrivex.mysos.services.FcmService;
import net.elrivex.mysos.util.Util;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcel;
import android.os.PowerManager;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.text.ParseException;
import java.util.Collection;
import java.util.zip.GZIPOutputStream;
import net.elrivex.mysos.dialog.ListenerDialogFragment;
import net.elrivex.mysos.dto.Facility;
import net.elrivex.mysos.services.AlarmService;
import net.elrivex.mysos.util.DistanceUtil;
import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.service.notification.StatusBarNotification;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RemoteViews;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import java.util.Map;
import java.util.UUID;
import net.elrivex.mysos.activity.DialysisHistoryServiceActivity;
import net.elrivex.mysos.activity.FamilyNotificationSocketActivity;
import net.elrivex.mysos.activity.MainActivity;
import net.elrivex.mysos.activity.RegisterTeamIdActivity;
import net.elrivex.mysos.activity.SettingOverLayActivity;
import net.elrivex.mysos.activity.TeamAuthedInfoActivity;
import net.elrivex.mysos.activity.WaitingRoomActivity;
import net.elrivex.mysos.dto.SyriNorDto;
import net.elrivex.mysos.receiver.NotificationReceiver;
import android.app.AlarmManager;
import android.util.TypedValue;
import de.hdodenhof.circleimageview.CircleImageView;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import net.elrivex.mysos.activity.HealthSettingActivity;
import net.elrivex.mysos.activity.RestartActivity;
import net.elrivex.mysos.dto.FamilyInfoDto;
import net.elrivex.mysos.dto.ImmigrationFamilyDto;
import net.elrivex.mysos.network.data.FamilyData;
import net.elrivex.mysos.network.data.FamilyGoalData;
import net.elrivex.mysos.network.data.GoalData;
import net.elrivex.mysos.network.data.ImmigrationFamilyData;
import net.elrivex.mysos.util.GetResourcesKeyValue;
import net.elrivex.mysos.viewholder.SelectItem;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.elrivex.mysos.dto.MedicineDto;
import net.elrivex.mysos.network.data.PictureData;
import net.elrivex.mysos.network.data.ThumbData;
import net.elrivex.mysos.viewholder.PictureInfoImageItem;

/**
 * 共通
 */
public class Common {
    public static final String TAG = "MySOS";
    /**
     * execGooglePlay strips this same suffix, written there as a literal, from the package name
     * before it builds the store link, so a development build opens the release listing.
     */
    public static final String ERASE_PACKAGE = ".develop";
    public static final String MY_SOS_PAGE_URI = "market://details?id=";
    private static final int TABLET_MARGIN_MAGNIFICATION = 2;
    /**
     * Diagonal threshold in inches for tablet handling; tabletModd compares getDisplayInch against
     * the same 6.7 written as a literal, and applies the 1.5 scale and doubled margins that the
     * two constants around this one hold.
     */
    private static final double TABLET_INCH = 6.7;
    private static final float TABLET_MAGNIFICATION = 1.5F;
    public static final String PRINCIPAL_SELF = "0";
    public static final String PRINCIPAL_OTHER = "1";
    /**
     * Push type codes are compared as strings, not numbers; getNotificationId and
     * notifyMessageDisp switch on the same literal values, so "2" here and case "2" there must
     * stay in step.
     */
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
     * The health type sits out of numeric order but uses the free code "10" between "9" and "11".
     */
    public static final String GCM_TYPE_HEALTH = "10";
    /**
     * Fixed notification ids: posting again under one of these ids replaces the visible entry,
     * which is how chat, family and dialysis notices keep a single entry each; getNotificationId
     * maps push types onto them.
     */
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
    /**
     * Same value as the default that getNotificationId returns for an unknown type.
     */
    public static final int NOTIFICATION_SUMMARY_ID = 999;
    /**
     * Delay in milliseconds before notifyDisp and notifyDispHighPriority cancel an autoDelete
     * notification; it is not final, so code elsewhere may change it at run time.
     */
    public static long NOTIFICATION_AUTO_DELETE_TIME = 5000L;
    /**
     * Resolved once when the class loads: on API 33 and later the image-read permission, otherwise
     * the external-storage write permission; checkStoragePermission checks whichever was chosen.
     */
    public static String PERMISSION_STORAGE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.WRITE_EXTERNAL_STORAGE";
    /**
     * Group key shared by the builders and the summary notification, so grouped posts collapse
     * under one summary entry.
     */
    private static String NOTIFICATION_GROUP_ID = "mysos.notification.group.id";
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";
    public static final String DEFAULT_MUSIC_ASSET = "sound/default-notice.mp3";
    public static final String WEB_RTC_DIAL_TONE = "sound/call_internal28.mp3";
    public static final String WEB_RTC_RINGTONE = "sound/ringtone.mp3";
    /**
     * Default SOS volume on a 0 to 100 scale, where 100 is the maximum below.
     */
    public static final int SOS_SETTING_DEFAULT_VOLUME = 60;
    public static final int SOS_SETTING_MAX_VOLUME = 100;
    public static final String SOS_SETTING_RECEIVE = "1";
    public static final String SOS_SETTING_NOT_RECEIVE = "0";
    public static final String KEY_LOCK_METHOD = "KEY_LOCK_METHOD";
    /**
     * Response field names. Several methods below use the same names as string literals instead of
     * these constants, so renaming a key means changing both places.
     */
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
    /**
     * JSON_USER_WEIGHT and JSON_WEIGHT share the value "weight", as do JSON_URL and JSON_USER_URL,
     * and JSON_ACCESS_TOKEN and JSON_ERFS_ACCESS_TOKEN, so each pair reads the same field.
     */
    public static final String JSON_USER_WEIGHT = "weight";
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
    /**
     * The spelling must match the field name exactly as callErfsRequirements reads it from each
     * requirement entry.
     */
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

    /**
     * Stored relation codes; getContactRelationResId turns each one into its display string
     * resource and returns 0 for anything else.
     */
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

    /**
     * checkLicenseDisplayTarget compares the installed version with the same "2.9.9" literal,
     * formatted to 020909.
     */
    public static final String NOTIFICATION_DISP_VERSION = "2.9.9";
    /**
     * Copy buffer size in bytes; createGzippedTempFile allocates the same 2048 as a literal.
     */
    public static final int IO_BUFFER_SIZE = 2 * 1024;

    /**
     * Shared static handles: ApiInit, getPref, getPrefIdList, getPrefArry, delAllPref and delPref
     * each overwrite pref with the file they open, so its value reflects the most recent call;
     * editor likewise holds the last editor from a delete.
     */
    public static SharedPreferences pref;
    public static SharedPreferences.Editor editor;

    private static final String TAG_INFORMATION = "TAG_INFORMATION";

    /**
     * Cut-off for telling seconds from milliseconds: notifyWaitingRoomDisp multiplies values at or
     * below it by 1000 and createPictureData divides values above it by 1000, so 1700000000 is
     * read as seconds and 1700000000123 as milliseconds.
     */
    public static final long JAVA_TIME_CHECK = 2147500000L;

    public static final int SICKNESS_GENRE_ALLERGEY = 0;
    public static final int SICKNESS_GENRE_RECENT = 1;
    public static final int SICKNESS_GENRE_PAST = 2;

    /**
     * checkQuestionnaireVersion uses the same "04.00.00" literal, which formats to 040000.
     */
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

    /**
     * createGzippedTempFile names its cache subdirectory with the same literal.
     */
    private static final String TEMPORARY_FILE_DIRECTORY_NAME = "tmp";

    /**
     * Set by delayToast and cleared to null by the posted runnable when it runs.
     */
    static Handler toastHandle;
    static Runnable toastRunnable;
    /**
     * Receives the status text built in RegistrationGCM's background step.
     */
    private static String msg = "";
    public static boolean versionUpMessageDisped = false;

    /**
     * delayToast posts with a literal 0, the same value, so the toast shows once the current
     * message on the handler's thread finishes.
     */
    private static final long TOAST_DELAY_TIME = 0;
    /**
     * Created on the first toDistanceFormat call from the locale at that moment and reused
     * afterwards, so a later language change does not affect it.
     */
    private static NumberFormat DISTANCE_FORMATTER;

    // 別アプリの Google Map アクティビティを起動する際に使用
    static final String GOOGLE_MAP_PACKAGE = "com.google.android.apps.maps";
    static final String GOOGLE_MAP_ACTIVITY = "com.google.android.maps.MapsActivity";

    /**
     * localeIsLatin returns false for these four locales, and UpdateLocale then keeps the system
     * font scale instead of damping it.
     */
    private static final Locale[] NOT_LATIN = {
        Locale.JAPAN,
        Locale.SIMPLIFIED_CHINESE,
        Locale.TRADITIONAL_CHINESE,
        Locale.KOREAN,
    };

    // Portuguese/ Portugal
    public static final Locale LOCALE_PORTUGUESE = new Locale("pt", "PT");

    /**
     * SimpleDateFormat keeps parse state inside the instance, so fromApiDateString and
     * toApiDateString are synchronized around this one shared object; dates look like
     * "1990/04/15".
     */
    private static final SimpleDateFormat API_FORMAT = new SimpleDateFormat("yyyy/MM/dd", Locale.US);

    public static final AtomicBoolean editMode = new AtomicBoolean(true);
    public static final AtomicReference<String> preOffappName = new AtomicReference<String>("");

    /**
     * The list index is the stored id: getBloodType(3) gives "TypeB" and getBloodTypeId("TypeB")
     * gives "3", while index 0 (empty) means not set. Reordering entries changes what every stored
     * id means.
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
     * Index 0 is unset, 1 is "Man" and 2 is "Woman"; getMyAgeAndGenderText relies on the same "1"
     * and "2" ids.
     */
    private static final List<String> SEX_LIST = Collections.synchronizedList(Collections.unmodifiableList(
            new ArrayList<String>() {{
                add("");
                add("Man");
                add("Woman");
            }}
    ));

    /**
     * An optional "[F:n]" prefix sets the text size. For example "[F:18]Hello" shows "Hello" at
     * size 18, while text without the prefix is shown as given at the view's current size.
     */
    public static void SetupTextView(String msg, TextView view) {
        String body = msg;
        // Digits between "[F:" and the first "]" are collected; if no "]" follows, the body stays
        // the whole message and everything after "[F:" goes into the size text.
        if( msg.startsWith("[F:") ) {
            StringBuilder sbSize = new StringBuilder();
            int pos = 3;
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
                intSize = Integer.parseInt(sbSize.toString());
            } catch(Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                // Any size text that fails to parse, such as "" from "[F:]abc" or "x1", falls back
                // to 20.
                intSize = 20;
            }
            view.setTextSize(intSize);
        }
        view.setText(body);
    }

    /**
     * Init treats an empty result as "register again": no stored id, or a stored app version that
     * differs from the installed versionCode, both give "", and RegistrationGCM then saves a fresh
     * token and the current version.
     */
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
        if (registeredVersion != currentVersion) {
            LogEx.i(TAG, "App version changed.");
            return "";
        }
        return registrationId;
    }

    /**
     * Returns the integer versionCode compared by getRegistrationId; a missing own package turns
     * into a RuntimeException instead of a default value.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // should never happen
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * Version name such as "2.9.9"; it feeds getFormattedAppVersionName for the API request and
     * the version checks.
     */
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
        // Splitting on "." with limit 0 drops trailing empty parts, so "1.2." gives two elements
        // and the method returns "".
        String elements[] = src.split("\\.", 0);
        if( 3 == elements.length ) {
            // A non-numeric part such as "1.a.0" throws NumberFormatException out of this method;
            // checkQuestionnaireVersion and checkLicenseDisplayTarget catch it and answer false.
            final int major = Integer.parseInt(elements[0]);
            final String major1 = String.format(Locale.US, "%02d", major);
            final int minor = Integer.parseInt(elements[1]);
            final String minor1 = String.format(Locale.US, "%02d", minor);
            final int patch = Integer.parseInt(elements[2]);
            final String patch1 = String.format(Locale.US, "%02d", patch);
            formatVersionName = new StringBuilder(major1).append(minor1).append(patch1).toString();
            LogEx.d(TAG, "整形済みバージョン番号 : " + formatVersionName);
            // A part of 100 or more widens the result, so "1.100.0" gives the seven characters
            // "0110000" and the method returns "".
            if(6 == formatVersionName.length()) {
                return formatVersionName;
            }
        }
        return "";
    }

    // 整形済みのバージョン番号を返す
    public static String getAppVersionNameEx(final Context context) {
        // An empty version name is passed through unchanged; any other value goes through the
        // six-digit formatting, for example "2.9.9" to "020909".
        final String versionName = getAppVersionName(context);
        if(!versionName.isEmpty()) {
            return getFormattedAppVersionName(versionName);
        } else {
            return versionName;
        }
    }

    public static void startGoogleMapActivity(Context context, String url) {
        // Google Map アプリを起動（起動できなかったら URL を汎用の VIEW インテントで開く）
        try {
            // An explicit component aimed at the maps app opens the URL there when it is
            // installed; any exception, such as no matching activity, falls back to the catch
            // branch.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName(GOOGLE_MAP_PACKAGE, GOOGLE_MAP_ACTIVITY);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /**
     * Activity remembered by setAntiDoze so that execDozeMenu and its dialog button can show the
     * dialog and start the settings screen.
     */
    static BaseFragmentActivity pushActivity = null;
    /**
     * volatile so a delayToastCancel call from another thread is seen by the posted runnable,
     * which then skips the toast.
     */
    private static volatile boolean delayToastExec = false;

    /**
     * This list runs in parallel with rescueStatusColorValues: both have seven entries and the same index picks a
     * status string and its color. Index 3 has no string (0) and the repeated rescueStatus02
     * entries show different states sharing one label, so adding or removing an entry in one list
     * shifts every pairing unless the other list changes too.
     */
    private static int[] rescueStatusTextIds = {
            R.string.rescueStatus01,
            R.string.rescueStatus02,
            R.string.rescueStatus02,
            0,
            R.string.rescueStatus03,
            R.string.rescueStatus04,
            R.string.rescueStatus05,
    };

    /**
     * Color for each rescue status index, matched to rescueStatusTextIds: indexes 0 to 3 red, 4
     * blue, 5 and 6 gray. getRescueStatusColor returns -1 for an index outside 0 to 6.
     */
    private static int[] rescueStatusColorValues = {
            Color.RED,
            Color.RED,
            Color.RED,
            Color.RED,
            Color.BLUE,
            Color.GRAY,
            Color.GRAY,
    };



	/**
	 * API利用前の初期処理
	 *
	 */
	public static void ApiInit(Activity context , final ResponseSuccess successCallback, boolean ProgressSw) {
		// Decides between a first-launch and a normal init from the stored app id, builds
		// AppInitData, and sends AppInitFirst, AppInit, or TokenGenerate when no access token is
		// stored; the listener below stores the response and must reach WebAPI.AppInitEnd on each
		// path.
		pref = context.getSharedPreferences( "KEY_MY_RESULTS_PREFERENCE_NAME", Activity.MODE_PRIVATE );

		// WebAPI is told whether the call starts on the main thread.
		boolean mIsUiThread = (Looper.myLooper() == Looper.getMainLooper());
		WebAPI webAPI = new WebAPI(context, mIsUiThread);
		webAPI.responseListener = new WebAPI.ResponseListener() {
			private Context _context;

			{
				// Instance initializer of the anonymous listener: copies the captured activity
				// into a field that the response handler uses to read and save the app id.
				_context = context;
			}

			@Override
			public void onResponse(WebAPI.WebAPIs api, JSONObject response) {
				try {
					// Three server codes are handled before normal processing: ERR20003 shows the
					// error and falls through to AppInitEnd without a callback, ERR00005 reports a
					// blocked user, and ERR00004 is handled below.
					String strCode = webAPI.GetCode(response);
					if (strCode.equals("ERR20003")) {
						webAPI.ShowError("ERR20003");
					}
					else if (strCode.equals("ERR00005")) {
						if (successCallback  != null) {
							successCallback.responseBlockUser();
						}
					}
					else if ("ERR00004".equals(strCode)) {
						// On the first-launch request ERR00004 only raises the maintenance-dialog
						// flag and reports success at once; on later requests the error is shown
						// first and the success callback and AppInitEnd run afterwards through
						// setNextProc.
						if (WebAPI.WebAPIs.AppInitFirst.name().equals(api.name())) {
							MySosApplication.getInstance().setMaintenanceDialogFlag(true);
							if (successCallback  != null) {
								successCallback.responseSuccess();
							}
							WebAPI.AppInitEnd();
							return;
						} else {
							// エラー表示後に終了処理を実行
							webAPI.ShowError(strCode);
							webAPI.setNextProc(() -> {
                                if (successCallback  != null) {
                                    successCallback.responseSuccess();
                                }
                                WebAPI.AppInitEnd();
                            });
							return;
						}

					}
					else {
						// Normal response: the app id comes from the response on first launch and
						// from preferences on later launches.
						String strAppId = "";
						String strInitParm = PreferenceUtil.getAppInitInit( context );
						// The init state is stored as the ordinal text, so FIRST compares as "0"
						// if FIRST is the enum's first constant; only first launch takes the app
						// id and both tokens from the response.
						if ( String.valueOf(PreferenceUtil.APPINIT_INIT_PARM.FIRST.ordinal()).equals( strInitParm ) ) {
							if ( response.has ( "appid" ) ) {
								strAppId = response.optString("appid");
							}
							if ( response.has ( "access_token" ) ) {
								PreferenceUtil.setAccessToken(context.getApplicationContext(), response.getString( "access_token" ));
							}
							if ( response.has ( "refresh_token" ) ) {
								PreferenceUtil.setRefreshToken(context.getApplicationContext(), response.getString( "refresh_token" ));
							}
						}
						else {
							// On later launches the stored app id is kept and only the dialysis
							// flag is refreshed.
							strAppId = PreferenceUtil.getAppId( _context );
							if (response.has("dialysis_flg")) {
								PreferenceUtil.setDialysisFlag(context.getApplicationContext(), response.getString( "dialysis_flg" ));
							}
						}

						// Update flag and latest version are reset to "no update" and the
						// installed formatted version first, so a response without appupdateflg or
						// latestver_no leaves those defaults in place.
						PreferenceUtil.setAppUpdateFlg(context.getApplicationContext(), 0);
						PreferenceUtil.setLatestVer(context.getApplicationContext(), Common.getAppVersionNameEx(context.getApplicationContext()));

						if (response.has ( "appupdateflg" )) {
							PreferenceUtil.setAppUpdateFlg(context.getApplicationContext(), response.getInt( "appupdateflg" ));
						}
						if (response.has ( "latestver_no" )) {
							PreferenceUtil.setLatestVer(context.getApplicationContext(), response.getString( "latestver_no" ));
						}


						// An empty team id also clears the stored mail address and the
						// team-authenticated flag, which sends SelectTeamIdActivity back to the
						// registration screen.
						if (response.has("team_id")) {
							PreferenceUtil.setTeamId(context.getApplicationContext(), response.getString("team_id"));
							if (TextUtils.isEmpty(response.getString("team_id"))) {
								PreferenceUtil.setMailAddr(context.getApplicationContext(), "");
								PreferenceUtil.setTeamIdAuthed(context.getApplicationContext(), false);
							}
						}


						// 保存用緊急連絡先を永続化
						if (response.has("country_emergencynumber")) {
							PreferenceUtil.setCountryEmNum(context.getApplicationContext(), response.getString( "country_emergencynumber" ));
						}

						// 厚労指定感染症
						if ( response.has("outservicetop") ) {
							// A parse failure is only logged and the previously saved data stays,
							// while a top-banner parse failure below removes the saved banner.
							try {
								Gson gson = new Gson();
								HCWJointDlCovOutputData data = gson.fromJson(response.getString("outservicetop"),
										new TypeToken< HCWJointDlCovOutputData >(){}.getType());

								PreferenceUtil.saveHCWJointDLCovInfo(context.getApplicationContext(), data);
							} catch (Exception e) {
								LogEx.d("MySOS", Log.getStackTraceString(e));
							}

						}
						if (response.has("topbanner")) {
							try {
								Gson gson = new Gson();
								TopBannerData data = gson.fromJson(response.getString("topbanner"),
										new TypeToken< TopBannerData >(){}.getType());

								PreferenceUtil.saveTopBannerData(context.getApplicationContext(), data);
							} catch (Exception e) {
								LogEx.d("MySOS", Log.getStackTraceString(e));
								PreferenceUtil.removeTopBannerData(context.getApplicationContext());
							}
						}
						if (response.has("terms_flg")) {
							PreferenceUtil.setTermsFlag(context, response.getString("terms_flg"));
						}

						if (response.has("policy_mysos_flg")) {
							PreferenceUtil.setPolicyMySosFlag(context, response.getString("policy_mysos_flg"));
						}

						if (response.has("policy_immigration_flg")) {
							PreferenceUtil.setImmigrationPolicyFlag(context, response.getString("policy_immigration_flg"));
						}

						// 規約の更新がある場合、規約同意画面フラグ情報を削除します
						final String termsFlag = PreferenceUtil.getTermsFlag(context);
						final String policyMySosFlag = PreferenceUtil.getPolicyMySosFlag(context);
						final String policyImmigrationFlag = PreferenceUtil.getImmigrationPolicyFlag(context);
						if ("1".equals(termsFlag)
								|| "1".equals(policyMySosFlag)
								|| (checkImmigrationLinked(context)
										&& "1".equals(policyImmigrationFlag)))
						{
							PreferenceUtil.removeConsentScreenValidFlag(context);
						}

						// 入国・隔離管理の同意画面表示を設定情報を更新します
						if (checkImmigrationLinked(response)
								&& "1".equals(policyImmigrationFlag))
						{
							PreferenceUtil.setImmigrationPolicyConsentFlag(context, false);
						}

						if (response.has("immigration_endday")) {
							PreferenceUtil.setImmigrationEndDay(context, response.getString("immigration_endday"));
						}

						if (response.has("immigration_review_status")) {
							PreferenceUtil.setImmigrationReviewStatus(context, response.getString("immigration_review_status"));

							// isFastTrackMode requires a linked immigration service, no end day
							// and a review status other than empty or "3"; status "4" chooses the
							// requirements path and any other status the passenger summary, with
							// no callback waiting on either.
							if (isFastTrackMode(context)) {
								callErfsAccessToken(context,
										isFastTrackAllPass(context) ? ERFS_CALL_TYPE.PASSPORT_INFO_REGISTERED : ERFS_CALL_TYPE.PASSENGER_SUMMARY, null);
							}
						}

						if (response.has("credit_regist_flg")) {
							PreferenceUtil.setCreditRegistrationFlag(context, response.getString("credit_regist_flg"));
						}

						// Stored data above is kept even when the response carries an error
						// message; with a message present no callback runs and the listener only
						// reaches AppInitEnd.
						String strError = webAPI.GetMessage(response);
						if (TextUtils.isEmpty(strError)) {
							// With a known app id the identity data, linked services and alarms
							// are saved before the success callback, so the callback sees updated
							// preferences; without a callback the init state is not switched to
							// NOT_FIRST here.
							if (!strAppId.equals("")) {
								PreferenceUtil.setAppId(_context, strAppId);

								if (response.has("user_id")) {
									PreferenceUtil.saveUserId(context, response.optString("user_id"));
								}

								if (response.has("groupchat_flg")) {
									PreferenceUtil.saveGroupChatFlag(context, response.optString("groupchat_flg"));
								}

								saveOutServiceData(context, WebAPI.WebAPIs.AppInit, response);
								saveAlarmData(context, WebAPI.WebAPIs.AppInit, response);

								// Only the top menu screen needs its chat button refreshed from
								// the new group-chat and link data.
								if (context instanceof TopMenuActivity) {
									TopMenuActivity menu = (TopMenuActivity)context;
									menu.showChatBtnVisible();
								}

								if ( successCallback  != null) {
									PreferenceUtil.setAppInitInit(context, PreferenceUtil.APPINIT_INIT_PARM.NOT_FIRST);
									PreferenceUtil.setFirstFlg(context, false);
									successCallback.responseSuccess();
								}
							} else if (successCallback != null) {
								// An empty app id after a clean response still reports success so
								// startup can continue.
								successCallback.responseSuccess();
							}
						}
					}
				}
				catch (Exception e) {
					// JSON failures anywhere above are logged, and the listener still reaches
					// AppInitEnd without calling the success callback.
					LogEx.d("MySOS", Log.getStackTraceString(e));
				}
				WebAPI.AppInitEnd();
			}

			@Override
			public void onError(WebAPI.WebAPIs api, ErrorResponse response) {
				// Network errors mark the travel fields with "-" and still report success so the
				// caller's startup continues; a cancel below marks the fields but calls no
				// callback.
				failedGetErfsInfo(context);

				WebAPI.AppInitEnd();
				if (successCallback  != null) {
					successCallback.responseSuccess();
				}
			}

			@Override
			public void onCancel(JSONObject response) {
				failedGetErfsInfo(context);
				WebAPI.AppInitEnd();
			}
		};

		// A stored app id means this install has initialised before, so the normal AppInit request
		// is used.
		String AppId = PreferenceUtil.getAppId( context );
		if (!AppId.equals("") && !AppId.isEmpty()) {
			PreferenceUtil.setAppInitInit(context, PreferenceUtil.APPINIT_INIT_PARM.NOT_FIRST);

		}
		else {
			PreferenceUtil.setAppInitInit(context, PreferenceUtil.APPINIT_INIT_PARM.FIRST);
		}

		// A version name not in x.y.z form is sent as "".
		String verNo = getAppVersionName( context );
		verNo = getFormattedAppVersionName( String.valueOf( verNo ) );

		// Reads back the state written just above, as "0" or "1" text.
		String strInitParm = PreferenceUtil.getAppInitInit( context );

		AppInitData data = new AppInitData();
		// getLocale also persists the device language when none is saved yet.
		data.setLang( getLocale( context ).getLanguage() );
		data.setBrand( Build.BRAND );
		data.setModel( Build.MODEL );
		data.setRegId( PreferenceUtil.getGcmRegistrationId( context ) );
		data.setVerNo( verNo );
		data.setSoundname("");
		data.setCountrycode(PreferenceUtil.getCountry(context));

		String strPushyId = PreferenceUtil.getPushyId(context);
		data.setPushyId(strPushyId);

		data.setProgressSw(ProgressSw);
		// Only later launches need a stored access token; without one, TokenGenerate fetches
		// tokens and re-enters ApiInit, so the init request is sent on that second pass.
		if ( String.valueOf( PreferenceUtil.APPINIT_INIT_PARM.FIRST.ordinal() ).equals( strInitParm ) ) {
			webAPI.AppInitFirst ( data );
		} else {

			// トークンがなかった場合AppInitせず、トークン生成します。
			String accessToken = PreferenceUtil.getAccessToken(context);
			if (accessToken.equals("")) {
				TokenGenerate(context, successCallback);
			}
			else {
				webAPI.AppInit( data );
			}
		}
	}

	// トークンを生成し、AppInitを再実行します
	public static void TokenGenerate(Activity context, ResponseSuccess successCallback) {

		// Requests new tokens; on a valid response it stores both tokens, re-runs ApiInit with the
		// progress indicator, and fetches the user profile, in that order, and both calls are
		// asynchronous. Errors are shown and cancels ignored, so successCallback is reached only
		// through the re-entered ApiInit.
		final WebAPI webApi = new WebAPI(context);
		webApi.responseListener = new WebAPI.ResponseListener() {
			@Override
			public void onResponse(WebAPI.WebAPIs api, JSONObject response) {
				if (webApi.CheckStatus(response)) {
					try {
						PreferenceUtil.setAccessToken(context.getApplicationContext(), response.getString("access_token"));
						PreferenceUtil.setRefreshToken(context.getApplicationContext(), response.getString("refresh_token"));

						ApiInit(context, successCallback, true);
						getUserData(context);
					} catch (JSONException e) {
                        LogEx.d("MySOS", Log.getStackTraceString(e));
                    }
				}
			}

			@Override
			public void onError(WebAPI.WebAPIs api, ErrorResponse response) {
				webApi.ShowError(response);
			}

			@Override
			public void onCancel(JSONObject response) {
			}
		};

		webApi.TokenGenerate();
	}

	public static void callErfsAccessToken(final Context context, final ERFS_CALL_TYPE type, final ErfsResponse successCallback) {
		// First step of the travel-status chain: gets an access token, builds the user's id, then
		// either checks requirements directly (the CHECK type) or continues to the account lookup.
		boolean mIsUiThread = (Looper.myLooper() == Looper.getMainLooper());
		final WebAPI webAPI = new WebAPI(context, mIsUiThread);
		webAPI.erfsAccessToken(new WebAPI.MapLocationResponseListener() {

			@Override
			public void onResponse(JSONObject response) {
				try {
					if (response != null) {
						if (response.has("access_token")) {
							final String accessToken = response.getString("access_token");
							// The id is "m_" followed by the stored immigration service's out id;
							// a stored id "123" gives "m_123", and with no such link the id is
							// just "m_".
							final String mysosOutId = "m_" + getMySosOutId(context, ServiceType.IMMIGRATION_CENTER);

							switch (type) {
								case PASSPORT_INFO_REGISTERED_CHECK: {
									callErfsRequirements(context, type, accessToken, mysosOutId, null, successCallback);
									break;
								}
								default: {
									callErfsMySosAccount(context, type, accessToken, mysosOutId, successCallback);
									break;
								}
							}
						}
					} else {
						// A null response marks the travel fields with "-" and reports success, so
						// the caller continues as if the chain ended.
						failedGetErfsInfo(context);
						if (successCallback != null) {
							successCallback.responseSuccess();
						}
					}
				} catch (JSONException e) {
					LogEx.d("MySOS", Log.getStackTraceString(e));
					failedGetErfsInfo(context);
					if (successCallback != null) {
						successCallback.responseSuccess();
					}
				}
			}

			@Override
			public void onError(ErrorResponse response) {
				// Only the CHECK type reports a failure through responseError, after EndCalls; the
				// other types mark the fields with "-" and report success.
				failedGetErfsInfo(context);
				if (successCallback != null) {
					if (type == ERFS_CALL_TYPE.PASSPORT_INFO_REGISTERED_CHECK) {
						webAPI.EndCalls();
						successCallback.responseError();
					} else {
						successCallback.responseSuccess();
					}
				}
			}

			@Override
			public void onCancel(JSONObject response) {
				failedGetErfsInfo(context);
				if (successCallback != null) {
					if (type == ERFS_CALL_TYPE.PASSPORT_INFO_REGISTERED_CHECK) {
						webAPI.EndCalls();
						successCallback.responseError();
					} else {
						successCallback.responseSuccess();
					}
				}
			}
		});
	}

	public static void setDummyErfsInfo(final Context context) {
		// Writes fixed sample values into the four travel fields instead of server data.
		PreferenceUtil.setCountryCategory(context, "B");
		PreferenceUtil.setVaccination(context, "接種あり");
		PreferenceUtil.setQuarantineDetail(context, "検査施設");
		PreferenceUtil.setAreaList(context, "B.アメリカ-カリフォルニア州\nA.韓国\nB.カナダ");
	}
	public static void callErfsMySosAccount(final Context context, final ERFS_CALL_TYPE type, final String accessToken, final String mysosOutId, final ErfsResponse successCallback) {
		// Second step: reads the arrival date, empty when missing, and passes it on. The
		// PASSPORT_INFO_REGISTERED type continues to callErfsRequirements and every other type to
		// callErfsPassengerSummary; from callErfsAccessToken this step never receives the CHECK
		// type.
		boolean mIsUiThread = (Looper.myLooper() == Looper.getMainLooper());
		final WebAPI webAPI = new WebAPI(context, mIsUiThread);
		webAPI.erfsMySosAccount(accessToken, mysosOutId, new WebAPI.MapLocationResponseListener() {

			@Override
			public void onResponse(JSONObject response) {
				try {
					if (response != null) {
						String arrivalDate = response.has("arrival_date")
								? response.getString("arrival_date") : "";

						if (type == ERFS_CALL_TYPE.PASSPORT_INFO_REGISTERED) {
							callErfsRequirements(context, type, accessToken, mysosOutId, arrivalDate, successCallback);
						} else {
							callErfsPassengerSummary(context, accessToken, mysosOutId, arrivalDate, successCallback);
						}

					} else {
						failedGetErfsInfo(context);
						if (successCallback != null) {
							successCallback.responseSuccess();
						}
					}
				} catch (JSONException e) {
					LogEx.d("MySOS", Log.getStackTraceString(e));
					failedGetErfsInfo(context);
					if (successCallback != null) {
						successCallback.responseSuccess();
					}
				}
			}

			@Override
			public void onError(ErrorResponse response) {
				failedGetErfsInfo(context);
				if (successCallback != null) {
					successCallback.responseSuccess();
				}
			}

			@Override
			public void onCancel(JSONObject response) {
				failedGetErfsInfo(context);
				if (successCallback != null) {
					successCallback.responseSuccess();
				}
			}
		});
	}

	public static void callErfsPassengerSummary(final Context context, final String accessToken, final String mysosOutId, final String arrivalDate, final ErfsResponse successCallback) {
		// Final step for the summary path: stores country category, vaccination, quarantine detail
		// and area list, then refreshes the top menu when it is in the foreground in the
		// immigration layout, and reports success on each outcome.
		boolean mIsUiThread = (Looper.myLooper() == Looper.getMainLooper());
		WebAPI webAPI = new WebAPI(context, mIsUiThread);
		webAPI.erfsPassengerSummary(accessToken, mysosOutId, arrivalDate, new WebAPI.MapLocationResponseListener() {

			@Override
			public void onResponse(JSONObject response) {
				try {
					if (response != null) {
						if (response.has("country_category")) {
							PreferenceUtil.setCountryCategory(context, response.getString("country_category"));
						} else {
							// A missing field is stored as "", which differs from the "-" that
							// failedGetErfsInfo writes on failure.
							PreferenceUtil.setCountryCategory(context, "");
						}

						if (response.has("vaccination")) {
							PreferenceUtil.setVaccination(context, response.getString("vaccination"));
						} else {
							PreferenceUtil.setVaccination(context, "");
						}

						if (response.has("quarantine_detail")) {
							PreferenceUtil.setQuarantineDetail(context, response.getString("quarantine_detail"));
						} else {
							PreferenceUtil.setQuarantineDetail(context, "");
						}

						if (response.has("area_list")) {
							// Areas are joined with newlines, so ["A", "B"] is stored as "A\nB"
							// and an empty array as "".
							JSONArray areaListData = response.getJSONArray("area_list");
							final StringBuilder strBuilder = new StringBuilder();
							for (int i = 0; i < areaListData.length(); i++) {
								if (i != 0) {
									strBuilder.append("\n");
								}
								strBuilder.append(areaListData.getString(i));
							}
							PreferenceUtil.setAreaList(context, strBuilder.toString());
						} else {
							PreferenceUtil.setAreaList(context, "");
						}

						// The layout is only rebuilt on TopMenuActivity, while the app is in the
						// foreground and not in the normal view mode.
						if (context instanceof TopMenuActivity) {
							if (MySosLifecycleHandler.isApplicationInForeground()) {
								if (!PreferenceUtil.getNormalViewModeFlag(context)) {
									final TopMenuActivity topMenu = (TopMenuActivity) context;
									topMenu.setupLayoutForImmigrationMode();
									topMenu.adjustLayout();
								}
							}
						}
					} else {
						failedGetErfsInfo(context);
					}
				} catch (JSONException e) {
					LogEx.d("MySOS", Log.getStackTraceString(e));
					failedGetErfsInfo(context);
				}
				if (successCallback != null) {
					successCallback.responseSuccess();
				}
			}

			@Override
			public void onError(ErrorResponse response) {
				failedGetErfsInfo(context);
				if (successCallback != null) {
					successCallback.responseSuccess();
				}
			}

			@Override
			public void onCancel(JSONObject response) {
				failedGetErfsInfo(context);
				if (successCallback != null) {
					successCallback.responseSuccess();
				}
			}
		});
	}

	public static void callErfsRequirements(final Context context, final ERFS_CALL_TYPE type, final String accessToken, final String mysosOutId, final String arrivalDate, final ErfsResponse successCallback) {
		// Scans the requirement entries: a confirmed passport entry sets the confirmed flag, and
		// for PASSPORT_INFO_REGISTERED a questionnaire entry of version 04.00.00 or later sets the
		// questionnaire flag. Unlike the other steps, failures here leave the travel fields
		// untouched.
		boolean mIsUiThread = (Looper.myLooper() == Looper.getMainLooper());
		final WebAPI webAPI = new WebAPI(context, mIsUiThread);
		webAPI.erfsRequirements(accessToken, mysosOutId, arrivalDate, new WebAPI.MapLocationResponseListener() {

			@Override
			public void onResponse(JSONObject response) {
				if (response != null) {
					try {
						if (response.has("requirements")) {
							final JSONArray requirementsData = response.getJSONArray("requirements");
							// Both flags start false, so an empty requirements array stores false.
							boolean requirementsConfirmed = false;
							boolean questionnaireIncluded = false;

							for (int i = 0; i < requirementsData.length(); i++) {
								final JSONObject data = requirementsData.getJSONObject(i);
								if (data != null) {
									if (data.has("image_type") && "passport_fasttrack".equals(data.getString("image_type"))) {
										if (data.has("submission_status") && "confirmed".equals(data.getString("submission_status"))) {
											requirementsConfirmed = true;
										}
									}
									if (type == ERFS_CALL_TYPE.PASSPORT_INFO_REGISTERED
											&& data.has("image_type") && "questionnaire_fasttrack".equals(data.getString("image_type"))) {
										if (data.has("additonal_information")) {
											// additonal_information はJSON文字列
											final String additonalInformation = data.getString("additonal_information");
											// The additional information is itself a JSON string,
											// for example "{\"version\":\"04.01.00\"}", which
											// formats to 040100 and passes against 040000; a
											// malformed string throws, skipping the flag writes
											// and layout refresh below.
											final JSONObject additionalInformationJsonObj = new JSONObject(additonalInformation);
											if (additionalInformationJsonObj.has("version")) {
												if (checkQuestionnaireVersion(additionalInformationJsonObj.getString("version"))) {
													questionnaireIncluded = true;
												}
											}
										}
									}
								}
							}

							//requirementsConfirmedに値を設定します
							PreferenceUtil.setRequirementsConfirmedFlag(context, requirementsConfirmed);
							// The questionnaire flag is written only for the type that asked for
							// it, so the CHECK type leaves the stored value alone.
							if (type == ERFS_CALL_TYPE.PASSPORT_INFO_REGISTERED) {
								//問診フラグ
								PreferenceUtil.setQuestionnaireQRIncludesPassportInfoFlag(context, questionnaireIncluded);
							}

						}
						if (context instanceof TopMenuActivity) {
							if (MySosLifecycleHandler.isApplicationInForeground()) {
								if (!PreferenceUtil.getNormalViewModeFlag(context)) {
									final TopMenuActivity topMenu = (TopMenuActivity) context;
									topMenu.setupLayoutForImmigrationMode();
									topMenu.adjustLayout();
								}
							}
						}
					} catch (JSONException e) {
						LogEx.d("MySOS", Log.getStackTraceString(e));
					}
				}
				if (successCallback != null) {
					successCallback.responseSuccess();
				}
			}

			@Override
			public void onError(ErrorResponse response) {
				if (successCallback != null) {
					if (type == ERFS_CALL_TYPE.PASSPORT_INFO_REGISTERED_CHECK) {
						webAPI.EndCalls();
						successCallback.responseError();
					} else {
						successCallback.responseSuccess();
					}
				}
			}

			@Override
			public void onCancel(JSONObject response) {
				if (successCallback != null) {
					if (type == ERFS_CALL_TYPE.PASSPORT_INFO_REGISTERED_CHECK) {
						webAPI.EndCalls();
						successCallback.responseError();
					} else {
						successCallback.responseSuccess();
					}
				}
			}
		});
	}




    /**
     * 質問票バージョン番号をチェック
     * @param savedVersionName 保存されたバージョン番号
     * @return OKならtrue
     */
    private static boolean checkQuestionnaireVersion(String savedVersionName) {
        // Compares the six-digit forms: "03.09.00" gives 30900, which is below 40000, so false;
        // "04.00.00" or later gives true.
        try {
            int newQuestionnaireVersion = Integer.parseInt(getFormattedAppVersionName(savedVersionName));
            LogEx.d("MySOS", "質問票バージョン番号（現在） = " + savedVersionName + "(" + newQuestionnaireVersion + ")");
            int questionnaireVersion = Integer.parseInt(getFormattedAppVersionName("04.00.00"));
            LogEx.d("MySOS", "質問票バージョン番号（定数） = 04.00.00(" + questionnaireVersion + ")");
            if (newQuestionnaireVersion < questionnaireVersion) {
                LogEx.d("MySOS", "checkQuestionnaireVersion:false");
                return false;
            }
            LogEx.d("MySOS", "checkQuestionnaireVersion:true");
            return true;
        } catch (Exception e) {
            // Any format problem, such as "" or "4.0", makes getFormattedAppVersionName return "",
            // parseInt throw, and the check answer false.
            LogEx.d("MySOS", Log.getStackTraceString(e));
            return false;
        } finally {
            LogEx.d("MySOS", "END checkQuestionnaireVersion");
        }
    }

    public static void setErfsInfoEmpty(Context context) {
        // Empty values mean "no data", as opposed to the "-" failure marker below.
        PreferenceUtil.setCountryCategory(context, "");
        PreferenceUtil.setVaccination(context, "");
        PreferenceUtil.setQuarantineDetail(context, "");
        PreferenceUtil.setAreaList(context, "");
    }

    public static void failedGetErfsInfo(Context context) {
        // "-" marks the four travel fields as failed to load; each failure path of the ERFS chain
        // writes it.
        PreferenceUtil.setCountryCategory(context, "-");
        PreferenceUtil.setVaccination(context, "-");
        PreferenceUtil.setQuarantineDetail(context, "-");
        PreferenceUtil.setAreaList(context, "-");
    }

    /**
     * ユーザ情報取得
     *
     */
    public static void getUserData(Activity activity) {
        // Fetches the profile and, when CheckStatus accepts the response, copies ten fields into
        // preferences; getString throws on a missing field, so copying stops there with earlier
        // fields already stored. Errors and cancels are ignored.
        WebAPI webApi = new WebAPI(activity);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs webapi, JSONObject res) {
                try {
                    if (webApi.CheckStatus(res)) {
                        // set姓
                        PreferenceUtil.putLastName(activity, res.getString("lastname"));
                        // set名
                        PreferenceUtil.putFirstName(activity, res.getString("firstname"));
                        // set姓カナ
                        PreferenceUtil.putLastKana(activity, res.getString("lastkana"));
                        // set名カナ
                        PreferenceUtil.putFirstKana(activity, res.getString("firstkana"));
                        // set 性別
                        PreferenceUtil.putSex(activity, res.getString("sex"));
                        // set生年月日
                        PreferenceUtil.putBirthDay(activity, res.getString("birthdate"));
                        // set血液型
                        PreferenceUtil.putBloodType(activity, res.getString("bloodtype"));
                        // set身長
                        PreferenceUtil.putHeight(activity, res.getString("height"));
                        // set体重
                        PreferenceUtil.putWeight(activity, res.getString("weight"));
                        // set備考
                        PreferenceUtil.putComment(activity, res.getString("note"));
                    }
                } catch (Exception e) {
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                }
            }

            @Override
            public void onCancel(JSONObject res) {

            }

            @Override
            public void onError(WebAPI.WebAPIs webapi, ErrorResponse error) {

            }
        };
        webApi.GetUser(true);
    }
    
    /**
     * チャット機能チェック
     *
     */
    public static boolean checkChatFunction(Context context) {
        // The checks run in order: the immigration simple mode and any corona link disable chat,
        // the group-chat flag enables it, and otherwise a stored link to one of three service
        // types with both an out id and a staff id enables it. Exceptions give false.
        try {
            if (PreferenceUtil.isImmigrationLinked(context) && PreferenceUtil.isAlreadyRegistered(context)
                    && !PreferenceUtil.getNormalViewModeFlag(context)) {
                // 簡易モードの場合
                return false;
            }
            if (PreferenceUtil.isCoronaLinked(context)) {
                return false;
            }
            // グループチャットフラグ
            String groupChatFlag = PreferenceUtil.getGroupChatFlag(context);
            if (Constants.GroupChatCd.USE.equals(groupChatFlag)) {
                return true;
            }
            String[] outServiceInfoArray = PreferenceUtil.getOutServiceInfoArray(context);
            if (outServiceInfoArray.length <= 0) {
                // 空の場合は利用不可
                return false;
            }
            for (String outserviceInfo : outServiceInfoArray) {
                // サービス種別
                String serviceType = PreferenceUtil.getOutServiceInfoElement(outserviceInfo, "servicetype");
                if (TextUtils.isEmpty(serviceType)) {
                    // An entry without a service type counts as the specific health guidance type,
                    // as getMySosOutId also does.
                    serviceType = ServiceType.SPECIFIC_HEALTH_GUIDANCE.getServiceType();
                }
                // MYSOSアウトサービスユーザID
                String mysosOutId = PreferenceUtil.getOutServiceInfoElement(outserviceInfo, "mysosoutid");
                // アウトサービススタッフID
                String outServiceStaffId = PreferenceUtil.getOutServiceInfoElement(outserviceInfo, "outservicestaffid");

                // チャット機能を利用可能かチェック
                // ・サービス種別が【SHG、HCW、コンソーシアム】のいずれか
                // ・必要なデータが保持されている
                if (
                    (
                        ServiceType.SPECIFIC_HEALTH_GUIDANCE.getServiceType().equals(serviceType) ||
                        ServiceType.HEALTH_CARE_WORKERS.getServiceType().equals(serviceType) ||
                        ServiceType.CONSOLE.getServiceType().equals(serviceType)
                    ) &&
                    !TextUtils.isEmpty(mysosOutId) &&
                    !TextUtils.isEmpty(outServiceStaffId)
                ) {
                    return true;
                }
            }
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
        return false;
    }

    /**
     * アウトサービス情報保存
     *
     * @param context
     * @param webapi
     * @param res
     *
     */
    public static void saveOutServiceData(Context context, WebAPI.WebAPIs webapi, JSONObject res) {
        // Handles two response shapes. Join responses are appended to the stored list as one
        // entry; responses with an outservice array rebuild the whole list from the user's and
        // family members' links. Afterwards the immigration and corona linked flags, and the data
        // tied to them, are brought in line with the new list.
        if (res == null) {
            return;
        }
        try {
            if (WebAPI.WebAPIs.SHGJoint.equals(webapi)
                    || WebAPI.WebAPIs.HCWJoint.equals(webapi)
                    || WebAPI.WebAPIs.HCWJointTeam.equals(webapi)
                    || WebAPI.WebAPIs.HCWJointDL.equals(webapi)
                    || WebAPI.WebAPIs.ConsoleJointDL.equals(webapi)) {
                // Only the two DL variants recompute the already-registered state here, and only
                // when the response itself carries an immigration link.
                if (WebAPI.WebAPIs.HCWJointDL.equals(webapi) || WebAPI.WebAPIs.ConsoleJointDL.equals(webapi)) {
                    if (checkImmigrationLinked(res)) {
                        PreferenceUtil.setAlreadyRegistered(context, isAlreadyRegisteredUser(context));
                    }
                }
                // The entry is tagged with the user currently selected, possibly a child family
                // account, so later per-user filters find it.
                res.put("user_id", getFamilyAccountUserId(context));
                PreferenceUtil.appendOutServiceInfo(context, res.toString());
            } else if (res.has("outservice")) {
                JSONArray mainUserService = res.getJSONArray("outservice");
                JSONArray familyUserService = new JSONArray();
                if (res.has("familyoutservice")) {
                    familyUserService = res.getJSONArray("familyoutservice");
                }
                // No links for the user or any family member clears the stored list and all
                // immigration and corona state, then returns before the later checks.
                if (mainUserService.length() <= 0 && checkFamilyOutServiceIsEmpty(familyUserService)) {
                    PreferenceUtil.removeOutServiceInfo(context);
                    // The list was just removed, so checkImmigrationLinked and
                    // checkServiceTypeCorona both answer false here and the refresh flags depend
                    // only on the stored linked flags.
                    if ((PreferenceUtil.isImmigrationLinked(context) && !checkImmigrationLinked(context))
                            || (PreferenceUtil.isCoronaLinked(context) && !checkServiceTypeCorona(context))) {
                        TopMenuActivity.refreshLayoutFlag = true;
                        SettingActivity.refreshLayoutFlag = true;
                    }
                    PreferenceUtil.setImmigrationLinked(context, false);
                    // Context must be a BaseFragmentActivity, since this step and the family
                    // delete reach the database through it; another context type throws
                    // ClassCastException, which the outer catch logs.
                    updateCertificates(context);
                    PreferenceUtil.setCoronaLinked(context, false);
                    PreferenceUtil.removeImmigrationEndDay(context);
                    PreferenceUtil.removeLocationForImmigrationMng(context);
                    PreferenceUtil.removeQuarantineLocation(context);
                    PreferenceUtil.removeImmigrationAfmFlag(context);
                    PreferenceUtil.setImmigrationRegComplete(context, false);
                    PreferenceUtil.setImmigrationGuidanceChecked(context, false);
                    ((BaseFragmentActivity) context).getMySosDb().deleteImmigrationFamilyAll();
                    return;
                }
                // Kept entries are joined with "@": main links [SHG, IMM] and a family CORONA link
                // give "{SHG}@{IMM}@{CORONA}". Only five service types are kept and the rest are
                // dropped.
                StringBuilder serviceInfoBuilder = new StringBuilder();
                for (int i = 0; i < mainUserService.length(); i++) {
                    JSONObject object = mainUserService.getJSONObject(i);
                    // Main-user entries get the user's own id and family entries the family
                    // member's user_id, which makeHospitalSelectItems and checkServiceTypeCorona
                    // later filter on.
                    object.put("user_id", PreferenceUtil.getUserId(context));
                    if (object.has("servicetype")) {
                        String serviceType = object.getString("servicetype");
                        // 対象のサービス種別のみ保存
                        if (ServiceType.SPECIFIC_HEALTH_GUIDANCE.getServiceType().equals(serviceType)
                                || ServiceType.HEALTH_CARE_WORKERS.getServiceType().equals(serviceType)
                                || ServiceType.IMMIGRATION_CENTER.getServiceType().equals(serviceType)
                                || ServiceType.CORONA.getServiceType().equals(serviceType)
                                || ServiceType.CONSOLE.getServiceType().equals(serviceType)) {
                            serviceInfoBuilder.append(object.toString());
                            if (i != mainUserService.length() - 1) {
                                serviceInfoBuilder.append("@");
                            }
                        }
                    }
                }
                for (int i = 0; i < familyUserService.length(); i++) {
                    JSONObject familyObject = familyUserService.getJSONObject(i);
                    JSONArray familyOutService = familyObject.getJSONArray("outservice");
                    for (int child = 0; child < familyOutService.length(); child++) {
                        JSONObject object = familyOutService.getJSONObject(child);
                        object.put("user_id", familyObject.getString("user_id"));
                        if (object.has("servicetype")) {
                            String serviceType = object.getString("servicetype");
                            // 対象のサービス種別のみ保存
                            if (ServiceType.SPECIFIC_HEALTH_GUIDANCE.getServiceType().equals(serviceType)
                                    || ServiceType.HEALTH_CARE_WORKERS.getServiceType().equals(serviceType)
                                    || ServiceType.IMMIGRATION_CENTER.getServiceType().equals(serviceType)
                                    || ServiceType.CORONA.getServiceType().equals(serviceType)
                                    || ServiceType.CONSOLE.getServiceType().equals(serviceType)) {
                                if (serviceInfoBuilder.length() > 0) {
                                    serviceInfoBuilder.append("@");
                                }
                                serviceInfoBuilder.append(object.toString());
                            }
                        }
                    }
                }
                // If no entry survived the type filter, the previously stored list is left as it
                // was.
                if (serviceInfoBuilder.length() > 0) {
                    PreferenceUtil.saveOutServiceInfoArray(context, serviceInfoBuilder.toString());
                }
            }
            // Compares the stored linked flag with the freshly saved list, so a link added or
            // removed makes both screens rebuild their layout.
            if (immigrationLinkChanged(context)) {
                TopMenuActivity.refreshLayoutFlag = true;
                SettingActivity.refreshLayoutFlag = true;
            }
            if (checkImmigrationLinked(context)) {
                // The ImmigrationDl response keeps the registered state it already has; other
                // responses recompute it from the profile.
                if (!WebAPI.WebAPIs.ImmigrationDl.equals(webapi)) {
                    PreferenceUtil.setAlreadyRegistered(context, isAlreadyRegisteredUser(context));
                }
                PreferenceUtil.setImmigrationLinked(context, true);
            } else {
                // Losing the immigration link clears the passport number, end day, locations,
                // flags and family travel rows, and resets certificate pictures.
                PreferenceUtil.setImmigrationLinked(context, false);
                PreferenceUtil.removePassportNo(context);
                updateCertificates(context);
                PreferenceUtil.removeImmigrationEndDay(context);
                PreferenceUtil.removeLocationForImmigrationMng(context);
                PreferenceUtil.removeQuarantineLocation(context);
                PreferenceUtil.removeImmigrationAfmFlag(context);
                PreferenceUtil.setImmigrationRegComplete(context, false);
                PreferenceUtil.setImmigrationGuidanceChecked(context, false);
                ((BaseFragmentActivity)context).getMySosDb().deleteImmigrationFamilyAll();
            }
            // Corona linkage is recomputed from entries belonging to the user's own id only.
            PreferenceUtil.setCoronaLinked(context, checkServiceTypeCorona(context));
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
    }
    
    /**
     * 入国資格外のリンク状況が変化しているかの判定を行う
     *
     * @param context 現在のActivityのコンテキスト
     */
    private static boolean immigrationLinkChanged(Context context) {
        // True when the stored flag and the stored list disagree in either direction, that is,
        // when a link was added or removed since the flag was last written.
        return (PreferenceUtil.isImmigrationLinked(context) && !checkImmigrationLinked(context)) || (!PreferenceUtil.isImmigrationLinked(context) && checkImmigrationLinked(context));
    }

    /**
     * 家族のアウトサービスが登録されているか確認
     *
     * @param familyOutService 家族のアウトサービス情報
     * @return 全家族のアウトサービスが登録されていない場合はtrue,それ以外の場合はfalse
     */
    private static boolean checkFamilyOutServiceIsEmpty(JSONArray familyOutService) {
        // True when every family entry has an empty outservice array, and also for an empty array;
        // an entry without outservice throws, and the method then stops and answers true.
        try {
            for (int i = 0; i < familyOutService.length(); ++i) {
                if (0 != familyOutService.getJSONObject(i).getJSONArray("outservice").length()) {
                    return false;
                }
            }
        } catch (JSONException e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
        return true;
    }

    /**
     * 証明書を更新
     *
     * @param context
     *
     */
    private static void updateCertificates(Context context) {
        // Picture rows of type 2 dated from 0 up to now are switched to type 0 and written back
        // one by one; the context must be a BaseFragmentActivity.
        MySosDb mySosDb = ((BaseFragmentActivity)context).getMySosDb();
        List<PictureInfoDto> pictureInfos = mySosDb.selectPictureInfoList(
                2,
                0L,
                new GregorianCalendar().getTimeInMillis());
        if (pictureInfos != null && pictureInfos.size() > 0) {
            for (PictureInfoDto picture : pictureInfos) {
                picture.setPictureInfoType(String.valueOf(0));
                mySosDb.updatePictureInfo(picture);
            }
        }
    }

    /**
     * アラームデータ保存
     *
     * @param context
     * @param webapi
     * @param res
     *
     */
    public static void saveAlarmData(Context context, WebAPI.WebAPIs webapi, JSONObject res) {
        // Syncs stored alarms with the response. For non-join APIs manual alarms are matched by id
        // and out-service alarms by their own id: removed ones are stopped and deleted, new ones
        // inserted and started, matching ones updated and restarted when their time changed. Join
        // APIs only add new out-service alarms. Errors are logged.
        if (res == null) {
            return;
        }
        try {
            LogEx.d(Common.class.getSimpleName(), "saveAlarmData:START");
            if (!WebAPI.WebAPIs.HCWJoint.equals(webapi) && !WebAPI.WebAPIs.HCWJointTeam.equals(webapi)
                    && !WebAPI.WebAPIs.HCWJointDL.equals(webapi) && !WebAPI.WebAPIs.ConsoleJointDL.equals(webapi)) {
                if (res.has("alarm")) {
                    MySosDb mySosDb = ((BaseFragmentActivity)context).getMySosDb();
                    List<AlarmDto> alarms = mySosDb.getAlarms();
                    Gson gson = new Gson();
                    List<AlarmDto> newAlarmList = gson.fromJson(res.getString("alarm"), new TypeToken<List<AlarmDto>>(){}.getType());
                    // Incoming switch flags default to on for out-service alarms and off for
                    // manual ones; matched rows later take the stored switch instead, so these
                    // defaults apply only to inserted alarms.
                    for (AlarmDto alarm : newAlarmList) {
                        if (alarm.isOutServiceAlarm()) {
                            alarm.setSwitchFlg("1");
                        } else {
                            alarm.setSwitchFlg("0");
                        }
                    }
                    List<String> currentManualAlarmIds = new ArrayList<>();
                    List<String> currentOutServiceAlarmIds = new ArrayList<>();
                    for (AlarmDto alarm : alarms) {
                        if (alarm.isManualAlarm()) {
                            currentManualAlarmIds.add(alarm.getId());
                        } else {
                            currentOutServiceAlarmIds.add(alarm.getOutservicealarmId());
                        }
                    }
                    List<String> newManualAlarmIds = new ArrayList<>();
                    List<String> newOutServiceAlarmIds = new ArrayList<>();
                    for (AlarmDto alarm : newAlarmList) {
                        if (alarm.isManualAlarm()) {
                            newManualAlarmIds.add(alarm.getId());
                        } else {
                            newOutServiceAlarmIds.add(alarm.getOutservicealarmId());
                        }
                    }
                    // アラーム削除
                    List<String> tempManualList = new ArrayList<>(currentManualAlarmIds);
                    // Set difference by id: current manual ids [a, b] and incoming [b, c] delete
                    // a, insert c and update b.
                    tempManualList.removeAll(newManualAlarmIds);
                    if (tempManualList.size()>0){
                        List<AlarmDto> destroyAlarmList = new ArrayList<>();
                        for (String alarmId : tempManualList) {
                            // Each removed alarm is read back from the database to get the device
                            // alarm id, which stopAlarm needs as an int.
                            destroyAlarmList.add(mySosDb.getAlarmById(alarmId));
                        }
                        for(AlarmDto item : destroyAlarmList){
                            if(!TextUtils.isEmpty(item.getAlarmId())){
                                ((BaseFragmentActivity)context).stopAlarm(Integer.parseInt(item.getAlarmId()));
                            }
                        }
                        mySosDb.deleteAlarmById(tempManualList);
                    }
                    List<String> tempOutServiceList = new ArrayList<>(currentOutServiceAlarmIds);
                    tempOutServiceList.removeAll(newOutServiceAlarmIds);
                    if (tempOutServiceList.size() > 0) {
                        List<AlarmDto> destroyAlarmList = new ArrayList<>();
                        for (String alarmId : tempOutServiceList) {
                            destroyAlarmList.add(mySosDb.getAlarmByOutServiceAlarmId(alarmId));
                        }
                        for(AlarmDto item : destroyAlarmList){
                            if(!TextUtils.isEmpty(item.getAlarmId())){
                                ((BaseFragmentActivity)context).stopAlarm(Integer.parseInt(item.getAlarmId()));
                            }
                        }
                        mySosDb.deleteAlarmByOutservicealarmId(tempOutServiceList);
                    }
                    // 取得したアラームを手動・アウトサービスに分類
                    List<AlarmDto> newManualAlarmList = new ArrayList<>();
                    List<AlarmDto> newOutServiceAlarmList = new ArrayList<>();
                    for (AlarmDto alarm : newAlarmList) {
                        if (alarm.isManualAlarm()) {
                            newManualAlarmList.add(alarm);
                        } else {
                            newOutServiceAlarmList.add(alarm);
                        }
                    }
                    // Ids present in the response but not stored yet; their full entries are
                    // picked from the incoming list.
                    List<String> newManualAlarms = new ArrayList<>(newManualAlarmIds);
                    newManualAlarms.removeAll(currentManualAlarmIds);
                    List<AlarmDto> insertManualAlarms = new ArrayList<>();
                    for (String alarmId : newManualAlarms) {
                        for (AlarmDto alarm : newManualAlarmList) {
                            if (alarmId.equals(alarm.getId())) {
                                insertManualAlarms.add(alarm);
                            }
                        }
                    }
                    List<String> newOutServiceAlarms = new ArrayList<>(newOutServiceAlarmIds);
                    newOutServiceAlarms.removeAll(currentOutServiceAlarmIds);
                    List<AlarmDto> insertOutServiceAlarms = new ArrayList<>();
                    for (String alarmId : newOutServiceAlarms) {
                        for (AlarmDto alarm : newOutServiceAlarmList) {
                            if (alarmId.equals(alarm.getOutservicealarmId())) {
                                insertOutServiceAlarms.add(alarm);
                            }
                        }
                    }
                    // 新規アラーム登録
                    List<AlarmDto> insertAlarmList = new ArrayList<>();
                    insertAlarmList.addAll(insertManualAlarms);
                    insertAlarmList.addAll(insertOutServiceAlarms);
                    // Inserted rows are read back from the database so that the stored device
                    // alarm id and switch flag are used to start them.
                    if (insertAlarmList.size() > 0) {
                        // アラーム登録
                        mySosDb.insertAlarmList(insertAlarmList);
                        // 新規アラームを端末のアラーム機能に登録
                        List<AlarmDto> targetAlarms = new ArrayList<>();
                        for (AlarmDto alarm : insertManualAlarms) {
                            targetAlarms.add(mySosDb.getAlarmById(alarm.getId()));
                        }
                        for (AlarmDto alarm : insertOutServiceAlarms) {
                            targetAlarms.add(mySosDb.getAlarmByOutServiceAlarmId(alarm.getOutservicealarmId()));
                        }
                        // 新規起動
                        for(AlarmDto item : targetAlarms){
                            if("1".equals(item.getSwitchFlg())){
                                if(!TextUtils.isEmpty(item.getAlarmId())){
                                    ((BaseFragmentActivity)context).startAlarm(Integer.parseInt(item.getAlarmId()));
                                }
                            }
                        }
                    }
                    // アラーム更新
                    List<AlarmDto> targetUpdateManualAlarms = new ArrayList<>();
                    for (AlarmDto alarm : newManualAlarmList) {
                        targetUpdateManualAlarms.add(mySosDb.getAlarmById(alarm.getId()));
                    }
                    List<AlarmDto> targetUpdateOutServiceAlarms = new ArrayList<>();
                    for (AlarmDto alarm : newOutServiceAlarmList) {
                        targetUpdateOutServiceAlarms.add(mySosDb.getAlarmByOutServiceAlarmId(alarm.getOutservicealarmId()));
                    }
                    List<AlarmDto> updateManualAlarmList = new ArrayList<>();
                    List<AlarmDto> updateOutServiceAlarmList = new ArrayList<>();
                    List<String> time_list = new ArrayList<>();
                    for (AlarmDto oldAlarm : newManualAlarmList) {
                        for (AlarmDto newAlarm : targetUpdateManualAlarms) {
                            if (oldAlarm.getId().equals(newAlarm.getId())) {
                                // The incoming entry keeps the stored device alarm id and the
                                // user's on/off choice, so a server update never flips a switch
                                // the user set.
                                oldAlarm.setAlarmId(newAlarm.getAlarmId());
                                oldAlarm.setSwitchFlg(newAlarm.getSwitchFlg());
                                updateManualAlarmList.add(oldAlarm);
                                // A changed time records the device alarm id, and only those
                                // alarms are stopped and started again below, and only if switched
                                // on.
                                if (!oldAlarm.getTime().equals(newAlarm.getTime())) {
                                    time_list.add(newAlarm.getAlarmId());
                                }
                            }
                        }
                    }
                    for (AlarmDto oldAlarm : newOutServiceAlarmList) {
                        for (AlarmDto newAlarm : targetUpdateOutServiceAlarms) {
                            if (oldAlarm.getOutservicealarmId().equals(newAlarm.getOutservicealarmId())) {
                                oldAlarm.setAlarmId(newAlarm.getAlarmId());
                                oldAlarm.setSwitchFlg(newAlarm.getSwitchFlg());
                                updateOutServiceAlarmList.add(oldAlarm);
                                if (!oldAlarm.getTime().equals(newAlarm.getTime())) {
                                    time_list.add(newAlarm.getAlarmId());
                                }
                            }
                        }
                    }
                    List<AlarmDto> updateAlarmList = new ArrayList<>();
                    updateAlarmList.addAll(updateManualAlarmList);
                    updateAlarmList.addAll(updateOutServiceAlarmList);
                    if (updateAlarmList.size() > 0) {
                        mySosDb.updateAlarmByAlarmId(updateAlarmList);
                        // 端末既存のアラーム更新
                        for (AlarmDto item : updateAlarmList) {
                            if ("1".equals(item.getSwitchFlg())) {
                                if (!TextUtils.isEmpty(item.getAlarmId())) {
                                    if (time_list.contains(item.getAlarmId())) {
                                        // 既存削除
                                        ((BaseFragmentActivity) context).stopAlarm(Integer.parseInt(item.getAlarmId()));
                                        // 新規登録
                                        ((BaseFragmentActivity) context).startAlarm(Integer.parseInt(item.getAlarmId()));
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Join APIs add only out-service alarms whose id is not stored yet; nothing is
                // deleted or updated on this path.
                if (res.has("alarm")) {
                    MySosDb mySosDb = ((BaseFragmentActivity)context).getMySosDb();
                    List<AlarmDto> currentAlarms = mySosDb.getAlarms();
                    List<String> currentAlarmIds = new ArrayList<>();
                    for (AlarmDto alarm : currentAlarms) {
                        if (alarm.isOutServiceAlarm()) {
                            currentAlarmIds.add(alarm.getOutservicealarmId());
                        }
                    }
                    Gson gson = new Gson();
                    List<AlarmDto> newAlarmList = gson.fromJson(res.getString("alarm"), new TypeToken<List<AlarmDto>>(){}.getType());
                    for (AlarmDto alarm : newAlarmList) {
                        if (alarm.isOutServiceAlarm()) {
                            alarm.setSwitchFlg("1");
                        } else {
                            alarm.setSwitchFlg("0");
                        }
                    }
                    List<AlarmDto> insertAlarms = new ArrayList<>();
                    if (newAlarmList.size() > 0) {
                        for (AlarmDto alarm : newAlarmList) {
                            if (alarm.isOutServiceAlarm()) {
                                if (!currentAlarmIds.contains(alarm.getOutservicealarmId())) {
                                    insertAlarms.add(alarm);
                                }
                            }
                        }
                        mySosDb.insertAlarmList(insertAlarms);

                        // 新規アラームを端末のアラーム機能に登録
                        List<AlarmDto> targetAlarms = new ArrayList<>();
                        for (AlarmDto alarm : insertAlarms) {
                            targetAlarms.add(mySosDb.getAlarmByOutServiceAlarmId(alarm.getOutservicealarmId()));
                        }
                        for (AlarmDto item : targetAlarms) {
                            if ("1".equals(item.getSwitchFlg())) {
                                if (!TextUtils.isEmpty(item.getAlarmId())) {
                                    ((BaseFragmentActivity) context).startAlarm(Integer.parseInt(item.getAlarmId()));
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
        LogEx.d(Common.class.getSimpleName(), "saveAlarmData:END");
    }

    public static void Init(Activity activity, ResponseSuccess responseSuccess) {
        // A missing or outdated registration id runs RegistrationGCM, which calls ApiInit after
        // the token arrives; otherwise ApiInit runs only when a callback was given. The steps
        // below run at once and do not wait for either.
        if (TextUtils.isEmpty(getRegistrationId(activity))) {
            RegistrationGCM(activity, responseSuccess);
        } else {
            if (responseSuccess != null) {
                Common.ApiInit(activity, responseSuccess, true);
            }
        }
        // Each Init resets the normal-view flag, so later screens start in whichever layout the
        // linked services imply.
        PreferenceUtil.setNormalViewModeFlag(activity, false);
        updateRescuerGeoPointService(activity);
        updateFcmService(activity);
        // The task-kill detection service is started only while an immigration service is linked.
        if (PreferenceUtil.isImmigrationLinked(activity)) {
            updateTaskKillDetectionService(activity);
        }
    }





    private static void RegistrationGCM(Activity activity, Common.ResponseSuccess successCallback) {
        // Background step saves the installed versionCode and waits for the Firebase messaging
        // token; onPostExecute then runs ApiInit on the main thread, whether or not a token was
        // obtained.
        new AsyncTask<Void, Void, String>() {

            public Activity context = activity;

            @Override
            protected String doInBackground(Void... params) {
                try {
                    // アプリバージョンの保存
                    PreferenceUtil.setAppVersion(activity, Common.getAppVersion(activity));

                    // The token is awaited on this background thread, so the registration id
                    // is saved before onPostExecute runs ApiInit.
                    // Get new FCM registration token
                    String registrationId = Tasks.await(FirebaseMessaging.getInstance().getToken());
                    PreferenceUtil.setGcmRegistrationId(activity, registrationId);
                    msg = "Device registered, registration ID=" + registrationId;
                } catch (Exception ex) {
                    // On failure no token is stored, so getRegistrationId keeps returning "" and
                    // the next Init tries again.
                    msg = "Error :" + ex.getMessage();
                }
                return msg;
            }

            @Override
            protected void onPostExecute(String msg) {
                try {
                    ApiInit(context, successCallback, true);
                } catch (Exception e) {
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                }
            }

        }.execute(null, null, null);

    }

    public static void updateRescuerGeoPointService(Context context) {
        // Started when receiving SOS calls is enabled and stopped otherwise; updateFcmService
        // reads the same preference, so both services follow one switch.
        Intent serviceIntent = new Intent(context.getApplicationContext(), RescuerGeoPointService.class);
        boolean isSetting = Common.getPrefBoolean("KEY_SOS_SETTING_PREFERENCE_NAME", "KEY_SOS_SETTING_RECEIVE_SOS", context.getApplicationContext(), false);
        if (isSetting) {
            context.startService(serviceIntent);
        } else {
            context.stopService(serviceIntent);
        }
    }

    public static void updateFcmService(Context context) {
        Intent serviceIntent = new Intent(context.getApplicationContext(), FcmService.class);
        boolean isSetting = Common.getPrefBoolean("KEY_SOS_SETTING_PREFERENCE_NAME", "KEY_SOS_SETTING_RECEIVE_SOS", context.getApplicationContext(), false);
        if (isSetting) {
            context.startService(serviceIntent);
        } else {
            context.stopService(serviceIntent);
        }
    }

    public static void updateTaskKillDetectionService(Context context) {
        try {
            // Starts the service only when it is not already in the running-services list; any
            // failure is logged.
            Intent serviceIntent = new Intent(context.getApplicationContext(), MySosLifecycleHandler.TaskKillDetectionService.class);
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo service: manager.getRunningServices(Integer.MAX_VALUE)) {
                if (MySosLifecycleHandler.TaskKillDetectionService.class.getName().equals(service.service.getClassName()))
                    return;
            }
            context.startService(serviceIntent);
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
    }

    public static String getString(String key, Context context) {
        // Looks up a string resource by name after applying the app's chosen locale; a blank key
        // gives "", and an unknown name gives id 0, whose lookup throws and is turned into "".
        if (key.trim().isEmpty()) return "";
        try {
            Common.UpdateLocale(context);
            int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
            return context.getString(id);
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
            return "";
        }
    }

    public static String getString(int id, Context context) {
        try {
            // Applies the app's chosen locale first, so the string comes in that language and not
            // the system one.
            Common.UpdateLocale(context);
            return context.getString(id);
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
            return "";
        }
    }

    public static String getPref(String file, String key, Context context) {
        // Missing and blank values both come back as null, not "", so callers test for null.
        pref = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        String data = pref.getString(key, "");
        if (!certCheck(data)) {
            data = null;
        }
        return data;
    }

    public static void setLocale(String lang, Context context) {
        PreferenceUtil.setLang(context, lang);
    }

    public static Locale getLocale(Context context) {
        // Uses the saved language code, or the device language and country when none is saved,
        // maps it onto one of the supported locales with English as fallback, and persists the
        // device-derived choice. Device zh-TW gives TRADITIONAL_CHINESE and is stored as "zh-tw";
        // a saved "zh" without a region, or device zh-SG, matches no branch and gives English.
        String lang = PreferenceUtil.getLang(context);
        Locale locale;

        String language;
        String countryTmp = null;
        if (lang == null) {
            language = java.util.Locale.getDefault().getLanguage();
            countryTmp = java.util.Locale.getDefault().getCountry();
        } else {
            language = lang;
        }
        String country = countryTmp;

        if ("de".equalsIgnoreCase(language)) {
            locale = Locale.GERMAN;
        } else if ("en".equalsIgnoreCase(language)) {
            locale = Locale.ENGLISH;
        } else if ("es".equalsIgnoreCase(language)) {
            locale = new Locale("es", "ES");
        } else if ("fr".equalsIgnoreCase(language)) {
            locale = Locale.FRENCH;
        } else if ("it".equalsIgnoreCase(language)) {
            locale = Locale.ITALIAN;
        } else if ("ja".equalsIgnoreCase(language)) {
            locale = Locale.JAPAN;
        } else if ("pt".equalsIgnoreCase(language)) {
            locale = new Locale("pt", "PT");
        }else if ("zh-cn".equalsIgnoreCase(language)
                ||("zh".equalsIgnoreCase(language)&&"CN".equalsIgnoreCase(country))) {
            locale = Locale.SIMPLIFIED_CHINESE;
        } else if ("zh-tw".equalsIgnoreCase(language)
                ||("zh".equalsIgnoreCase(language)&&"TW".equalsIgnoreCase(country))
                ||("zh".equalsIgnoreCase(language)&&"HK".equalsIgnoreCase(country))) {
            locale = Locale.TRADITIONAL_CHINESE;
        } else if ("kr".equalsIgnoreCase(language)
                || "ko".equalsIgnoreCase(language)) {
            locale = Locale.KOREAN;
        } else if ("th".equalsIgnoreCase(language)) {
            locale = new Locale("th", "TH");
        } else if ("vi".equalsIgnoreCase(language)) {
            locale = new Locale("vi", "VN");
        } else if ("id".equalsIgnoreCase(language)
                || "in".equalsIgnoreCase(language)) {
            locale = new Locale("id", "ID");
        } else {
            locale = Locale.ENGLISH;
        }

        if (lang == null) {
            // Only the first call without a saved language writes one, so later device language
            // changes no longer take effect.
            setLocale(convLangStr(locale), context);
        }
        return locale;
    }

    public static String convLangStr(Locale locale) {
        // Converts a locale back to the stored code: Korean becomes "kr", Chinese "zh-cn" or
        // "zh-tw", and the legacy Indonesian code "in", which Locale may report, becomes "id";
        // others keep the plain language such as "ja".
        StringBuilder builder = new StringBuilder();
        String language = locale.getLanguage();
        builder.append(language);
        if (language.equals("ko")) {
            builder.replace(0, builder.length(), "kr");
        } else if (language.equals("zh")) {
            builder.append("-");
            builder.append(locale.getCountry().toLowerCase());
        } else if (language.equals("in")) {
            builder.replace(0, builder.length(), "id");
        }
        return builder.toString();
    }

    public static boolean UpdateLocale(Context context) {
        // Applies the locale with the font scale divisor 1, which keeps the system font scale
        // unchanged.
        return UpdateLocale(context, 1);
    }

    public static boolean UpdateLocale(Context context, float fontScale) {
        // Builds a configuration with the app's locale and adjusted font scale and applies it only
        // when the language, or for Chinese the region, differs from the current resources; the
        // result says whether an update happened.
        Configuration configuration = new Configuration();
        final boolean isUpdate;

        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = Common.getLocale(context);
            configuration.setLocale(locale);
            configuration.setLocales(new LocaleList(locale));
            LocaleList.setDefault(new LocaleList(locale));
        } else {
            locale = Common.getLocale(context);
            configuration.locale = locale;
        }

        Resources resources = context.getResources();

        float scale = context.getResources().getConfiguration().fontScale;
        if(localeIsLatin(context) && scale > 1) {
            // For Latin locales with an enlarged system font the extra size is divided: system
            // scale 1.3 with fontScale 2 gives 1 + 0.3 / 2 = 1.15, and with fontScale 1 stays 1.3.
            configuration.fontScale = - (1 - scale) / fontScale + 1;
        } else {
            configuration.fontScale = scale;
        }

        // Chinese variants share the language "zh", so the region decides between them; a change
        // of font scale alone does not set isUpdate.
        if(configuration.locale.getLanguage().equals("zh")) {
            isUpdate = !configuration.locale.getCountry().equals(resources.getConfiguration().locale.getCountry());
        } else {
            isUpdate = !configuration.locale.getLanguage().
                    equals(resources.getConfiguration().locale.getLanguage());
        }

        if (isUpdate) {
            resources.updateConfiguration(configuration, null);
        }

        return isUpdate;
    }

    public static boolean localeIsLatin(Context context) {
        // False only for the four locales in NOT_LATIN.
        Locale nowLocale = getLocale(context);

        for (Locale locale : NOT_LATIN)
        {
            if(locale.equals(nowLocale))
            {
                return false;
            }
        }

        return true;
    }

    public static boolean getPrefBoolean(String file, String key, Context context, boolean val) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getBoolean(key, val);
    }

    public static void putPrefBoolean(String file, String key, Context context, boolean val) {
        // apply() updates the in-memory values at once and writes to disk in the background.
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putBoolean(key, val).apply();
    }

    public static int getPrefInt(String file, String key, Context context, int val) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getInt(key, val);
    }

    public static void putPrefInt(String file, String key, Context context, int val) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putInt(key, val).apply();
    }

    public static void putPrefString(String file, String key, Context context, String val) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, val).apply();
    }

    public static String[] getPrefIdList(String file, String key, Context context) {
        // Splits a stored comma list, so "a,b" gives ["a", "b"]; missing or blank values give
        // null.
        pref = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        String data = pref.getString(key, "");
        if (!certCheck(data)) {
            return null;
        }
        return data.split(",");
    }

    public static String[] getPrefArry(String file, String[] keys, Context context) {
        // One value per key in the same order, with "" for missing keys.
        pref = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        String[] ret = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            ret[i] = pref.getString(keys[i], "");
        }
        return ret;
    }

    public static void delAllPref(String file, Context context) {
        pref = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        // Also replaces the shared static editor with a new one for this file.
        editor = pref.edit();
        editor.clear();
        editor.apply();
    }

    public static void delPref(String file, String key, Context context) {
        pref = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.remove(key);
        editor.apply();
    }

    public static Bitmap createBitmap(String filePath, int w, int h) {
        // サイズを測定する
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int iw = options.outWidth / w;
        int ih = options.outHeight / h;
        int sw = Math.max(iw, ih);

        // 拡大縮小して取得する
        options.inJustDecodeBounds = false;
        options.inSampleSize = sw;
        options.inPurgeable = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(filePath, options);
    }

    public static boolean certCheck(String data) {
        // Null, "" and whitespace-only strings all count as invalid.
        if (data == null || "".equals(data.trim())) {
            return false;
        }
        return true;
    }

    public static String getAge(String dateStr, Context context) {
        // Appends the localized years-old suffix to the age number.
        return getAge(dateStr, Calendar.getInstance()) + getString(R.string.YearsOld, context);
    }

    public static int getAge(String dateStr, Calendar when) {
        // Years are subtracted first and one is taken off if the birthday has not yet come this
        // year: born 2000/05/10 and evaluated on 2024/03/01 gives 24, then 23. A blank date gives
        // 0.
        if (dateStr.trim().isEmpty()) return 0;

        // APIの日付文字列からDate型に変換
        Date date = Common.fromApiDateString(dateStr);

        Calendar birth = Calendar.getInstance();
        birth.setTime(date);

        int age = when.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Clearing YEAR on both calendars compares month, day and time only; the calendar passed
        // in is changed by this step.
        birth.clear(Calendar.YEAR);
        when.clear(Calendar.YEAR);
        if (birth.after(when)) age--;
        return age;

    }

    public static String getBirthdayDisplayString(String dateString, Context context) {
        // Formats as date followed by the age in brackets; an invalid or blank date gives "".
        StringBuilder sb = new StringBuilder();

        if (certCheck(dateString)) {
            sb.append(Util.getFormattedDate(context, dateString, "yyyy/MM/dd"));

            sb.append('(');
            sb.append(getAge(dateString, context));
            sb.append(')');
        }
        return sb.toString();
    }

    public static String getMyInfoText(Context context, Activity activity) {
        // Name is last then first name with a space between them, read from preferences.
        String userName = String.format("%s %s", PreferenceUtil.getLastName(context), PreferenceUtil.getFirstName(context));
        PreferenceUtil.getSex(context);
        String birthday = PreferenceUtil.getBirthDay(context);
        if(!birthday.equals("")) {
            getAge(birthday, activity);
        }
        //未ログイン
        if(userName.equals("")) {
            return getString(R.string.NonRegistration, activity);
        }

        return userName;
    }

    public static String getMyAgeAndGenderText(Context context, Activity activity) {
        // Builds "(age/gender)" using the localized age text; gender "1" and "2" follow SEX_LIST's
        // ids, "" or "0" gives a fixed Japanese label, and no birthday gives "".
        String gender = PreferenceUtil.getSex(context);
        String birthday = PreferenceUtil.getBirthDay(context);
        String age = "";
        if(!birthday.equals("")) {
            age = "(" + getAge(birthday, activity);
            if (gender.equals("") || gender.equals("0")) {
                age += "/未選択)";
            } else {
                switch (gender) {
                    case "1":
                        age += ("/" + context.getString(R.string.Man) + ")");
                        break;
                    case "2":
                        age += ("/" + context.getString(R.string.Woman) + ")");
                        break;
                }
            }
        } else {
            return "";
        }
        return age;
    }


    public static synchronized String toDistanceFormat(Context context, Number number) {
        // synchronized because the shared formatter is built lazily and NumberFormat is not
        // thread-safe.
        if(DISTANCE_FORMATTER == null) {
            DISTANCE_FORMATTER = NumberFormat.getInstance(getLocale(context));
            DISTANCE_FORMATTER.setMaximumFractionDigits(0);
            // UP rounds away from zero with no decimals, so 12.1 becomes "13m" and 1234.2 becomes
            // "1,235m" in an English locale.
            DISTANCE_FORMATTER.setRoundingMode(RoundingMode.UP);
        }

        // Negative distances give "".
        if (number.longValue() < 0) {
            return "";
        }

        return DISTANCE_FORMATTER.format(number) + "m";
    }

    public static Bitmap getImageBitmap(Context context, Uri origin, int reqsizeinpx) {
        // Document URIs get a system thumbnail at the requested size; other URIs are decoded,
        // scaled so the longer side equals reqsizeinpx, and rotated by the EXIF orientation.
        // Failures are logged and give null or whatever was decoded so far.
        if(origin == null) return null;

        Bitmap outbm = null;
        InputStream imageStream = null;
        Cursor cursor = null;
        try {
            ContentResolver resolver = context.getContentResolver();

            boolean isDocument = DocumentsContract.isDocumentUri(context, origin);
            if (isDocument) {
                outbm = DocumentsContract.getDocumentThumbnail(resolver, origin, new Point(reqsizeinpx, reqsizeinpx), null);
            } else {
                imageStream = resolver.openInputStream(origin);
            }

            // The first pass reads bounds only and consumes the stream, which is why it is closed
            // here and opened again before the real decode.
            if (!isDocument) {
                BitmapFactory.Options boundsOption = new BitmapFactory.Options();
                boundsOption.inJustDecodeBounds = true;

                BitmapFactory.decodeStream(imageStream, null, boundsOption);
                imageStream.close();

                int widthtoscale = boundsOption.outWidth;
                int heighttoscale = boundsOption.outHeight;

                boundsOption.inJustDecodeBounds = false;
                boundsOption.inPreferredConfig = Bitmap.Config.ARGB_8888;

                // サイズを指定いて読み込んだ時に同じ幅・高さにする
                boundsOption.inSampleSize = (int) Math.pow(2d, Math.floor(
                        Math.log(widthtoscale <= heighttoscale ? heighttoscale / (float) reqsizeinpx : widthtoscale / (float) reqsizeinpx) / Math.log(2d)
                ));

                imageStream = resolver.openInputStream(origin);
                Bitmap srcbm = BitmapFactory.decodeStream(imageStream, null, boundsOption);

                int srcbmwidth = srcbm.getWidth();
                int srcbmheight = srcbm.getHeight();

                // Final scale to fit the longer side: 300 / 504 is about 0.595, giving roughly
                // 300x225, and a smaller source is scaled up.
                float scale = (float) reqsizeinpx / (srcbmwidth > srcbmheight ? (float) srcbmwidth : srcbmheight);

                Matrix matrix = new Matrix();
                matrix.setScale(scale, scale);

                int orientation = ExifInterface.ORIENTATION_NORMAL;

                String path = null;
                // The EXIF file path is the URI path for file URIs and the media store data column
                // for content URIs.
                if ("file".equals(origin.getScheme())) {
                    path = origin.getPath();
                } else {
                    cursor = resolver.query(origin, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    cursor.moveToFirst();
                    path = cursor.getString(0);
                }
                try {
                    // Unreadable EXIF data only logs and leaves the orientation normal, so the
                    // image is not rotated.
                    ExifInterface exifInterface = new ExifInterface(path);
                    orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);
                } catch (IOException ex) {
                    LogEx.d("MySOS", Log.getStackTraceString(ex));
                }
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    matrix.postRotate(90);
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    matrix.postRotate(180);
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    matrix.postRotate(270);
                }

                outbm = Bitmap.createBitmap(srcbm, 0, 0, srcbmwidth, srcbmheight, matrix, true);
                if (outbm != srcbm) { // if createBitmap creates new bitmap
                    srcbm.recycle(); // release resource
                }
            }
        } catch (Exception ex) {
            LogEx.d("MySOS", Log.getStackTraceString(ex));
        } finally {
            if (imageStream != null) {
                try {
                    imageStream.close();
                } catch (IOException ex) {
                    LogEx.d("MySOS", Log.getStackTraceString(ex));
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        }

        return outbm;
    }

    public static Bitmap getImageBitmap(Context context, String path, int reqsizeinpx) {
        // An empty path gives null; other paths go through the URI version as a file URI.
        return TextUtils.isEmpty(path) ? null : getImageBitmap(context, Uri.fromFile(new File(path)), reqsizeinpx);
    }

    public static String getFileExtension(InputStream origFileStream) {
        // Reads the first two bytes, which are consumed from the caller's stream, and compares
        // their big-endian value with the signatures in the constants above.
        int type = -1;
        try {
            int a = origFileStream.read();
            int b = origFileStream.read();
            if(a != -1 && b != -1) type = (a << 8) | b;
        } catch (IOException ex) { LogEx.d("MySOS", Log.getStackTraceString(ex)); }

        String fileExtension = ".jpeg";
        // JPEG is the default: any value with all bits of 0xFFD8 set, and -1 from a stream shorter
        // than two bytes, keep ".jpeg". PNG bytes give 0x8950, which fails that test and matches
        // ".png".
        if (((type & 0xffD8) != 0xffD8)) {
            if ((type == 0x4D4D) || (type == 0x4949)) {
                // big endian (MM) or little endian (II)
                fileExtension = ".tiff";
            } else if (type == 0x3842) {
                fileExtension = ".psd";
            } else if (type == 0x8950) {
                fileExtension = ".png";
            } else if (type == 0x424D) {
                fileExtension = ".bmp";
            } else if (type == 0x4749) {
                fileExtension = ".gif";
            } else if (type == 0x5249) {
                fileExtension = ".webp";
            }
        }
        return fileExtension;
    }

    public static File getOutputFileName(Context context, String filename) {
        // Returns null, after getOutputDirectory has already shown the failure toast, when no
        // folder is available.
        File outputpath = Common.getOutputDirectory(context);
        if (outputpath == null) {
            Toast.makeText(context, R.string.CopyingImageFailMessage, Toast.LENGTH_SHORT).show();
            return null;
        }

        return new File(outputpath, filename);
    }







    public static File getOutputDirectory(Context context) {
        // Uses the app's own external pictures folder, so it needs mounted external storage; a
        // failure shows a toast and returns null.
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
                // If the marker file cannot be created, null is returned without a toast; an
                // exception is only logged and the folder is still returned.
                if (!noMedia.createNewFile()) {
                    return null;
                }
            } catch (Exception e) {
                LogEx.d("MySOS", Log.getStackTraceString(e));
            }
        }
        return outDir;
    }

    public static String addExtention(ContentResolver resolver, String filename, Uri uri) {
        // With a known MIME type the subtype becomes the extension, so "photo" with "image/png"
        // gives "photo.png"; with none the file's first bytes decide. If the stream cannot be
        // opened, the name is returned unchanged.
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
            // Releases only the read grant for each URI.
            resolver.releasePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }


    public static boolean isGpsIssue(Context context) {
        boolean isGpsIssue = false;

        try {
            // Returns Util.isConnected's answer, and false if it throws.
            isGpsIssue = Util.isConnected(context);
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
        return isGpsIssue;
    }

    public static void saveLatestLocation(Location location, Context context) {
        try {
            // The location is serialized through a Parcel and stored as Base64 text;
            // getLatestLocation reverses these steps.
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

    public static Location getLatestLocation(Context context) {
        Location location = null;
        try {
            final String locationBase64 = getPref("KEY_LATEST_LOCATION_PREFERENCE", "KEY_LATEST_LOCATION", context);
            // getPref gives null for a missing or blank value, so nothing is decoded and null is
            // returned; decoding failures are logged and also give null.
            if (locationBase64 != null) {
                final byte[] bytes = Base64.decode(locationBase64, Base64.DEFAULT);
                final Parcel parcel = Parcel.obtain();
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
            tmpFile = File.createTempFile(new File(sourceFilePath).getName(), ".gz", outDir);
            out = new GZIPOutputStream(new FileOutputStream(tmpFile));
            in = new FileInputStream(sourceFilePath);
            byte buffer[] = new byte[2048];
            int bytes_read;
            while ((bytes_read = in.read(buffer)) != -1)
                out.write(buffer, 0, bytes_read);
            out.flush();
            // The temporary file is removed when the process exits normally, not when the caller
            // is done.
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
            // Readings older than 10 minutes, that is 600000 ms, are ignored.
            long tenMinsAgo = System.currentTimeMillis() - 10 * 60 * 1000;
            for (String provider : matchingProviders) {
                // If neither location permission is granted the method returns null at once
                // instead of skipping the provider.
                if (checkFineLocationPermission(context) || checkCoarseLocationPermission(context)) {
                    Location location = locationManager.getLastKnownLocation(provider);
                    if (location != null) {
                        // Keeps the candidate whose getAccuracy() value is smaller. For Location
                        // that value is a radius in metres, so a reading of 20 replaces one of 50.
                        if (location.getTime() > tenMinsAgo &&
                                (gpsLocation == null || gpsLocation.getAccuracy() > location.getAccuracy())) {
                            gpsLocation = location;
                        }
                    }
                } else {
                    return null;
                }
            }
            // The last saved location competes with the providers' readings under the same age and
            // accuracy rules.
            final Location updateLocation = getLatestLocation(context);
            if (updateLocation != null && updateLocation.getTime() > tenMinsAgo) {
                if (gpsLocation == null || gpsLocation.getAccuracy() > updateLocation.getAccuracy()) {
                    gpsLocation = updateLocation;
                }
            }
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }

        return gpsLocation;
    }

    public static List<Facility> parseFacility(final JSONObject jsonObject, Location loc) {
        // Distances are measured from the given location.
        return parseFacility(jsonObject, loc.getLatitude(), loc.getLongitude());
    }

    public static List<Facility> parseFacility(final JSONObject jsonObject, double lat, double lon) {
        // Merges the gFac array, as facType 0, and the fac array, as facType 1, in that order;
        // each distance is the metres between the point and the facility, truncated to a long, and
        // the list is sorted by DistanceUtil. A missing array is skipped.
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
            Location.distanceBetween(lat, lon, fac.lat, fac.lon, res);
            fac.distance = (long) res[0];
        }
        Collections.sort(facilityList, new DistanceUtil());
        return facilityList;
    }

    public static MarkerOptions createMarkerOptions(Context context, Facility facility, int index) {
        // Picks a base marker bitmap by facility kind and draws the list number into the same UV
        // rectangle on it in both branches.
        final MarkerOptions options = new MarkerOptions();
        options.position(new LatLng(facility.lat, facility.lon));

        //index
        final ImageBuilder imageBuilder;
        Bitmap markerBmp;
        final Resources resources = context.getResources();

        if (facility.facType == 0) { //google
            // For facType 0 the marker is green when no is "1" and orange otherwise.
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
            // The number bitmap is recycled once drawn, since the marker keeps only the combined
            // image.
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

    public static synchronized Date fromApiDateString(final String dateStr) {
        Date date = null;
        try {
            // Returns null when the text is not in "yyyy/MM/dd" form.
            date = API_FORMAT.parse(dateStr);
        } catch (ParseException e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
        return date;
    }

    public static synchronized String toApiDateString(final Date date) {
        return API_FORMAT.format(date);
    }


    public static String getBloodType(int id) {
        // Throws for an id outside 0 to 8.
        return BLOOD_TYPE_LIST.get(id);
    }

    public static String getBloodTypeId(final String bloodType) {
        // Unknown or null values give "0", the unset id.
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
        // Throws for an id outside 0 to 2.
        return SEX_LIST.get(id);
    }


    public static String getSexId(final String sex) {
        // Unknown or null values give "0", the unset id.
        String sexId = "0";
        for (int index = 0; index < SEX_LIST.size(); index++) {
            if (SEX_LIST.get(index).equals(sex)) {
                sexId = String.valueOf(index);
                break;
            }
        }
        return sexId;
    }

    public static Boolean isMale(final String sex) {
        // Only "Woman" gives false; "Man", "" and any other text give true, and null throws.
        Boolean isMale = true;
        if (sex.equals("Man")) {
            isMale = true;

        } else if (sex.equals("Woman")) {
            isMale = false;

        }
        return isMale;
    }

    public static int getContactRelationResId(String relation) {
        // Returns 0 for an unknown or null relation.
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

    public static String getGeocodingResult(Context context, double lat, double lon) {
        // Asks the Geocoder for one result in the app's locale and joins that result's address
        // lines with no separator; no result or an IOException gives null.
        String address = null;
        Geocoder geocoder = new Geocoder(context, Common.getLocale(context));

        List<Address> list = null;
        try {
            list = geocoder.getFromLocation(lat, lon, 1);
            if (list != null && !list.isEmpty()) {
                final StringBuilder addressLine = new StringBuilder();
                final Address add = list.get(0);

                // Address lines are read until getAddressLine returns null past the last index.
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
        // The suffix is removed, so "x.y.develop" opens the store page of "x.y".
        final Uri uri = Uri.parse("market://details?id=" + context.getPackageName().replace(".develop",""));
        final Intent alertExec = new Intent(Intent.ACTION_VIEW, uri);
        // A new-task flag is needed when the context is not an activity.
        if (isNewActivity) {
            alertExec.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(alertExec);
    }



    public static void delayToastCancel() {
        delayToastExec = false;
    }

    public static void delayToast(final Context context, final String msg, final int msgTime) {
        // Arms the flag, then posts a toast through a Handler on the calling thread's looper, so
        // that thread must have a looper; delayToastCancel before the post runs suppresses it, and
        // the runnable clears both static fields.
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
        // The application must be MySosApplication because of the cast below; a missing tracker
        // silently skips the hit.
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
        // Long.MIN_VALUE marks "no value", so the event is sent without one.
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

        // A blank action is replaced with the button-push action name.
        if (action.trim().isEmpty()) {
            action = Constants.TRACKING_NAME.BUTTON_PUSH;
        }

        Tracker tracker = ((MySosApplication) activity.getApplication()).getTracker();
        if (tracker == null) {
            return;
        }

        tracker.setScreenName(screenName);

        // Only a real value is attached to the event; the sentinel sends the event without it.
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
        // Logs a Firebase event with no parameters; nothing is sent when the analytics instance is
        // missing.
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
        // Logs a Firebase event with one string parameter named by category.
        Bundle bundle = new Bundle();
        bundle.putString(category, value);
        FirebaseAnalytics firebaseAnalytics =
                MySosApplication.getInstance().getFirebaseAnalytics();
        if (firebaseAnalytics == null) {
            return;
        }
        firebaseAnalytics.logEvent(action, bundle);
    }

    public static String createMessageDigest(String str) {
        // Hashes the string's bytes in the platform default charset with SHA-256 and returns 64
        // lowercase hex digits; masking with 0xff makes byte -1 print as "ff". Any failure gives
        // "".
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

    public static final void imageDestroyer(View view) {

        // Walks the view tree depth-first, clearing image drawables, animations and backgrounds so
        // bitmaps are no longer referenced from views.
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
        // Same preference and default false as the Context overload and the two service updaters.
        return Common.getPrefBoolean("KEY_SOS_SETTING_PREFERENCE_NAME", "KEY_SOS_SETTING_RECEIVE_SOS", activity.getApplicationContext(), false);
    }

    public static boolean isSosSetting(Context context) {
        return Common.getPrefBoolean("KEY_SOS_SETTING_PREFERENCE_NAME", "KEY_SOS_SETTING_RECEIVE_SOS", context.getApplicationContext(), false);
    }

    public static boolean isDozeMode(Context context, String packageName) {
        // Despite the name, returns true when the package is exempt from battery optimization; a
        // null or empty name checks this app.
        boolean isIgnoringBatteryOptimizations = false;
        if (packageName == null || packageName.isEmpty()) {
            packageName = context.getPackageName();
        }
        final PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        isIgnoringBatteryOptimizations = pm.isIgnoringBatteryOptimizations(packageName);
        return isIgnoringBatteryOptimizations;
    }

    public static void setAntiDoze(BaseFragmentActivity activity, boolean getFlag) {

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
        // && binds tighter than ||, so the lock-screen term counts only on API 33 and later.
        return isSosSetting(context)
                || AlarmService.checkAlarmSwitch(context)
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && isLockScreenEnabled(context);
    }


    static void execDozeMenu() {
        // Needs pushActivity set by setAntiDoze; the dialog cannot be cancelled and its OK button
        // opens the battery optimization settings list.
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
        // 0 is PackageManager.PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
    }





    // 位置情報使用(ACCESS_COARSE_LOCATION)
    public static boolean checkCoarseLocationPermission(Context context) {
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    // Background位置情報使用(ACCESS_BACK_GROUND)
    public static boolean checkBackgroundLocationPermission(Context context) {
        // Before Android 10 there is no separate background location permission, so the check
        // passes.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                || (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    // カメラ使用
    public static boolean checkCameraPermission(Context context) {
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
    }

    // マイク使用
    public static boolean checkMicPermission(Context context) {
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED);
    }

    // 電話の状態の読み取り
    public static boolean checkPhonePermission(Context context) {
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED);
    }

    // ストレージ使用
    public static boolean checkStoragePermission(Context context) {
        return (ContextCompat.checkSelfPermission(context, PERMISSION_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    // アクティビティ認識 の許可確認(Google Fit 用)
    public static boolean checkGoogleFitPermission(Context context) {
        // Before Android 10 activity recognition needs no runtime grant, so the check passes.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                || (ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED);
    }

    public static boolean checkNotificationPermission(Context context) {
        // Before API 33 posting notifications needs no runtime grant, so the check passes.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                || (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED);
    }

    public static boolean isAutoRevokeWhitelisted(Context context) {
        // Before Android 11 there is no auto-revoke, and a missing package manager also counts as
        // whitelisted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PackageManager packageManager = context.getPackageManager();
            return packageManager == null || packageManager.isAutoRevokeWhitelisted();
        }
        return true;
    }

    public static boolean checkBluetoothPermission(Context context) {
        // Before Android 12 the Bluetooth connect permission does not exist, so the check passes.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
                || (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED);
    }



    public static boolean isLockScreenEnabled(Context context){
        // True only when the lock is enabled and the stored method is "0"; a non-numeric stored
        // method throws NumberFormatException to the caller.
        SharedPreferences pref = context.getSharedPreferences("pref_setting", Context.MODE_PRIVATE);
        //設定から、スクリーンロックが有効かを確認する。
        boolean isAuthLockFlg = pref.getBoolean("is_lockEnable", false);
        // スクリーンロック方式を確認する。
        String lockMethodCd = pref.getString("KEY_LOCK_METHOD", "0");
        int lockMethod = Integer.parseInt(lockMethodCd);

        return (isAuthLockFlg && lockMethod == 0);
    }
    public static boolean areNotificationsEnabled(Context context,  String... id) {
        // On Android 8 and later the app-level switch must be on, and channels are then checked.
        // Called with no ids the varargs array is empty, not null, so no channel is checked; only
        // an explicit null checks every channel. Earlier versions use the compat app-level check.
        if (context == null) return false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm == null || !nm.areNotificationsEnabled()) {
                return false;
            }
            List<NotificationChannel> channels = nm.getNotificationChannels();
            if(channels == null) return false;
            for (NotificationChannel channel : channels) {
                if (id == null) {
                    if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                        return false;
                    }
                } else {
                    // 渡されたアプリ固有のチャンネルのみチェックする。
                    for(String str : id) {
                        // Only channels whose id is in the list can turn the answer false.
                        if(!str.equals(channel.getId())) continue;

                        if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                            return false;
                        }
                    }
                }
            }
        } else {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        return true;
    }

    /**
     * Same array object as rescueStatusTextIds, not a copy, and getRescueStatusTextArry hands out
     * that object, so writes through it change the table.
     */
    private static int rescueStatusTexts[] = rescueStatusTextIds;

    public static int getRescueStatusText(int status) {
        // This returns -1 for an out-of-range status.
        if ( status < 0 || status >= rescueStatusTexts.length ) {
            return -1;
        }
        // Status 3 gives 0, meaning no text, and status 4 gives rescueStatus03.
        return rescueStatusTexts[status];
    }

    public static int[] getRescueStatusTextArry() {
        return rescueStatusTexts;
    }

	/**
	 * Same array object as rescueStatusColorValues.
	 */
	private static int rescueStatusColors[] = rescueStatusColorValues;

	public static int getRescueStatusColor(final int status) {
		if ( status < 0 || status >= rescueStatusColors.length ) {
			return -1;
		}
		return rescueStatusColors[status];
	}


    // チームIDが設定されているかどうかチェックする
    public static boolean isTeamIdAuth(Context context){
        // A team id counts as set only when it is non-null and non-empty.
        String teamId = PreferenceUtil.getTeamId(context);
        if (teamId == null) {
            return false;
        }

        if (!teamId.isEmpty()) return true;
        return false;
    }
    
    // チームIDをチェックして画面を返す
    public static Intent SelectTeamIdActivity(Context context){
    	// Three cases: a team id with a mail address opens the authenticated info screen, flagged
    	// when shown from immigration mode; a team id without a mail address opens registration
    	// with CALL_NEW_EMAIL 0; no team id opens plain registration.
    	Intent intent;
    	
		if ( isTeamIdAuth(context) == true && TextUtils.isEmpty(PreferenceUtil.getMailAddr(context)) == false ) {
			// チームID登録済み
			intent = new Intent(context, TeamAuthedInfoActivity.class);
			 // 入国設定連携時はフラグを付与(但し ノーマルモード時は除く)
			if (PreferenceUtil.isImmigrationLinked(context) && !PreferenceUtil.getNormalViewModeFlag(context)){
				intent.putExtra("CALL_FROM_IMMIGRATION_SETTING","");
			}
		} else if ( isTeamIdAuth(context) == true && TextUtils.isEmpty(PreferenceUtil.getMailAddr(context)) == true ) {
			// チームIDは、認証済み、メールアドレス未登録
			intent = new Intent(context, RegisterTeamIdActivity.class);
			intent.putExtra("CALL_NEW_EMAIL", 0);		// メールアドレス追加の場合は０が入る
		} else {
			// チームIDは、未認証
			intent = new Intent(context, RegisterTeamIdActivity.class);
		}

		return intent;
    }

    // 画面のインチを求める
    public static double getDisplayInch(Activity activity){
        // Diagonal in inches from pixels over dpi on each axis: 1080x2340 at 400 dpi gives 2.7 and
        // 5.85, so about 6.44 inches.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        double width_inch = (float) dm.widthPixels/dm.xdpi;
        double height_inch = (float) dm.heightPixels/dm.ydpi;
        return Math.sqrt(width_inch*width_inch + height_inch*height_inch);
    }

    /**
     * タブレット用(6.7 inch以上)画面のサイズを調整する
     */
    public static void tabletModd(Activity activity, View view){
        // Below 6.7 inches nothing changes; above it the view is drawn 1.5 times larger and its
        // margins doubled, and its layout params must be MarginLayoutParams.
        if (getDisplayInch(activity) < 6.7) {
            return;
        }

        view.setScaleX(1.5f);
        view.setScaleY(1.5f);
        ViewGroup.MarginLayoutParams tp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        tp.leftMargin = tp.leftMargin * 2;
        tp.rightMargin = tp.rightMargin * 2;
        tp.topMargin= tp.topMargin*2;
        tp.bottomMargin= tp.bottomMargin*2;
        view.setLayoutParams(tp);
    }

    /**
     * マイカルテ連携判定
     */
    public static boolean isExecMyKarte(Context context) {
        // True only when the stored launch type equals MainActivity.LAUNCH_MY_KARTE.
        String launchType = PreferenceUtil.getLaunchType(context);
        if (MainActivity.LAUNCH_MY_KARTE.equals(launchType)) { // MyKarte
            return true;
        }
        return false;
    }

    /**
     * MirCa連携判定
     */
    public static boolean isExecMirca(Context context) {
        // True only when the stored launch type equals MainActivity.LAUNCH_MIRCA.
        String launchType = PreferenceUtil.getLaunchType(context);
        if (MainActivity.LAUNCH_MIRCA.equals(launchType)) { // Mirca
            return true;
        }
        return false;
    }

    public static float cvDp2Px( float dp, Context context ){
        // At density 2.75, 16 dp gives 44 px; cvPx2Dp below divides by the same factor.
        float fScale = context.getResources().getDisplayMetrics().density;
        return dp * fScale;
    }

    public static float cvPx2Dp( int px, Context ctx ){
        float fScale = ctx.getResources().getDisplayMetrics().density;
        return px / fScale;
    }

    // ディスプレイのサイズを 横×縦で返す
    public static int[] getScreenSize( Context context ){
        // Width and height in pixels for the current orientation, in that order.
        int [] scSize = {0,0};
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        scSize[0] = dm.widthPixels;
        scSize[1] = dm.heightPixels;

         return scSize;
    }

    // ディスプレイのサイズ判定
    public static int getScreenSizeParm( Context context ){
        // Returns the SCREENLAYOUT_SIZE_ constant for this screen, from small to xlarge.
        return (context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK) ;
    }

    // --------------------MY SOSから来るお知らせ----------------------
    public static int notifyDisp(Context context, int msgId, Class intentClass, boolean autoCancel,
                                 boolean isLoop) {
        // Resolves the message text and posts on the non-vibrating call channel without
        // auto-delete.
        String message = context.getString(msgId);
        return notifyDisp(context, message, intentClass, autoCancel, isLoop);
    }

    public static int notifyDisp(Context context, String message, Class intentClass, boolean autoCancel, boolean isLoop) {
        String channelId = context.getString(R.string.notification_call_channel_id_notvibration);
        return notifyDisp(context, message, intentClass, autoCancel, isLoop, channelId, false);
    }

    public static int notifyDisp(Context context, String message, Class intentClass, boolean autoCancel, boolean isLoop, String channelId, boolean autoDelete) {

        // Posts a low-priority grouped notification with a custom heads-up view under a random id
        // and returns that id so the caller can cancel it. Without an intent class, a tap opens
        // SettingOverLayActivity, which finishes at once.
        NotificationCompat.Builder notifyDialBuilder = createNotificationBuilder(context, channelId, message);
        // 表示に関する各種パラメータのセット

        // 通知タップ時の遷移先。指定がない場合はSettingOverLayActivityを使用する。
        Intent contentIntent = new Intent(Intent.ACTION_VIEW);
        contentIntent.putExtra("NOTIFY_CALL", "NOTIFY_CALL");
        if (intentClass != null) {
            contentIntent.setClass(context, intentClass);
        } else {
            contentIntent.setClass(context, SettingOverLayActivity.class);
            contentIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            contentIntent.putExtra(SettingOverLayActivity.FINISH_IMMEDIATE, true);
        }
        // Using the current time as request code keeps separate PendingIntents for separate posts
        // instead of replacing the extras of an earlier one.
        PendingIntent contentPendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), contentIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notifyDialBuilder.setContentIntent(contentPendingIntent);
        notifyDialBuilder.setCategory (NotificationCompat.CATEGORY_ALARM);
        notifyDialBuilder.setAutoCancel(autoCancel);

        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.custom_headsup_notification);
        rv.setTextViewText(R.id.customHeadsUpTitleText, message);

        notifyDialBuilder.setCustomHeadsUpContentView(rv);
        notifyDialBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());

        Notification notify = notifyDialBuilder.build();

        // isLoop false replaces the whole flags field with the ongoing flag, which also removes
        // the auto-cancel flag the builder set.
        if (!isLoop) notify.flags = Notification.FLAG_ONGOING_EVENT;

        // 通知IDをユニーク化する
        UUID uuid = UUID.randomUUID();
        // A random UUID's hash serves as a unique id, and the returned value is the same hash.
        int notifyId = uuid.hashCode();

        NotificationManagerCompat.from(context).notify(notifyId, notify);

        // The cancel runs on the main looper after NOTIFICATION_AUTO_DELETE_TIME, 5000 ms by
        // default.
        if (autoDelete) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> notifyDel(context, notifyId), NOTIFICATION_AUTO_DELETE_TIME);
        }

        return uuid.hashCode();
    }

    /**
     * 高優先度の通知を表示する
     */
    public static int notifyDispHighPriority(Context context, String message, Class intentClass, boolean autoCancel, boolean isLoop, String channelId, boolean autoDelete) {

        // Same flow as notifyDisp but with the maximum-priority builder and no custom heads-up
        // view.
        NotificationCompat.Builder notifyDialBuilder = createNotificationHighPriorityBuilder(context, channelId, message);
        // 表示に関する各種パラメータのセット

        // 通知タップ時の遷移先。指定がない場合はSettingOverLayActivityを使用する。
        Intent contentIntent = new Intent(Intent.ACTION_VIEW);
        contentIntent.putExtra("NOTIFY_CALL", "NOTIFY_CALL");
        if (intentClass != null) {
            contentIntent.setClass(context, intentClass);
        } else {
            contentIntent.setClass(context, SettingOverLayActivity.class);
            contentIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            contentIntent.putExtra(SettingOverLayActivity.FINISH_IMMEDIATE, true);
        }
        PendingIntent contentPendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), contentIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notifyDialBuilder.setContentIntent(contentPendingIntent);
        notifyDialBuilder.setCategory (NotificationCompat.CATEGORY_ALARM);
        notifyDialBuilder.setAutoCancel(autoCancel);

        Notification notify = notifyDialBuilder.build();

        if (!isLoop) notify.flags = Notification.FLAG_ONGOING_EVENT;

        // 通知IDをユニーク化する
        UUID uuid = UUID.randomUUID();
        int notifyId = uuid.hashCode();

        NotificationManagerCompat.from(context).notify(notifyId, notify);

        if (autoDelete) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> notifyDel(context, notifyId), NOTIFICATION_AUTO_DELETE_TIME);
        }

        return uuid.hashCode();
    }
    // -----------------------------（チャットメッセージを受信した時）-----------
    public static void notifyChatDisp(Context context, String type, Map<String, String> meta){
        // Always posts under NOTIFICATION_ID_CHAT, so a new chat message replaces the previous
        // notice; the extras tell TopMenuActivity which conversation to open.
        String message = context.getString(R.string.ChatPushMessage);
        NotificationCompat.Builder notifyBuilder = createNotificationBuilder(context, context.getString(R.string.notification_chat_channel_id), message);

        // 表示に関する各種パラメータのセット
        Intent contentIntent = new Intent(Intent.ACTION_VIEW);
        contentIntent.putExtra("type", type);
        contentIntent.putExtra("key", meta.get("key"));
        contentIntent.putExtra("mysosoutid", meta.get("mysosoutid"));
        contentIntent.putExtra("outservicestaffid", meta.get("outservicestaffid"));

        contentIntent.setClass( context, TopMenuActivity.class);
        contentIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent contentPendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), contentIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notifyBuilder.setContentIntent(contentPendingIntent);
        notifyBuilder.setCategory (NotificationCompat.CATEGORY_ALARM);
        notifyBuilder.setAutoCancel(true);

        // 通知を削除した時の処理
        notifyBuilder.setDeleteIntent(getPendingIntentWithBroadcast(context, "none"));
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        notificationManager.notify(NOTIFICATION_ID_CHAT, notifyBuilder.build());
        // Preferenceへ記録
        PreferenceUtil.saveChatNotification(context, true);

    }

    private static PendingIntent getPendingIntentWithBroadcast(Context context, String actionName) {
        // Request code 0 with FLAG_CANCEL_CURRENT cancels the earlier PendingIntent for the same
        // action, so only the delete intent of the newest notification stays valid.
        Intent broadcastIntent = new Intent(context, NotificationReceiver.class);
        broadcastIntent.setAction(actionName);
        return PendingIntent.getBroadcast(context, 0, broadcastIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void notifyFamilyInfoDisp(Context context, String type, Map<String, String> meta) {
        // Posts under NOTIFICATION_ID_FAMILY and opens FamilyNotificationSocketActivity in a new
        // task, clearing activities above it.
        NotificationCompat.Builder familyInfonotifyBuilder = createNotificationBuilder(context, context.getString(R.string.notification_family_info_channel_id), meta.get("message"));
        Intent contentIntent = new Intent(Intent.ACTION_VIEW);
        contentIntent.putExtra("type", type);
        contentIntent.putExtra("message", meta.get("message"));
        contentIntent.putExtra("familyUserTakeoverFlg", true);

        contentIntent.setClass(context, FamilyNotificationSocketActivity.class);
        contentIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // 通知を消す時
        familyInfonotifyBuilder.setDeleteIntent(getPendingIntentWithBroadcast(context, "none"));

        PendingIntent contentPendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), contentIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        familyInfonotifyBuilder.setContentIntent(contentPendingIntent);
        familyInfonotifyBuilder.setCategory(NotificationCompat.CATEGORY_ALARM);
        familyInfonotifyBuilder.setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(NOTIFICATION_ID_FAMILY, familyInfonotifyBuilder.build());
    }

    // ---------------- （透析依頼の受注時）-----------------------------
    public static void notifyDialysisHistoryDisp(Context context, Map<String, String> meta) {
        // Posts under NOTIFICATION_ID_DIALYSIS_HISTORY, so a new request replaces the last one,
        // and carries the family user id to the history screen.
        NotificationCompat.Builder notifyBuilder = createNotificationBuilder(context, context.getString(R.string.notification_dialysis_channel_id), meta.get("message"));
        // 表示に関する各種パラメータのセット
        Intent contentIntent = new Intent(Intent.ACTION_VIEW);
        contentIntent.putExtra("family_user_id", meta.get("family_user_id"));
        contentIntent.setClass(context, DialysisHistoryServiceActivity.class);
        contentIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent contentPendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), contentIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notifyBuilder.setContentIntent(contentPendingIntent);
        notifyBuilder.setCategory (NotificationCompat.CATEGORY_ALARM);
        notifyBuilder.setAutoCancel(true);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(NOTIFICATION_ID_DIALYSIS_HISTORY, notifyBuilder.build());
    }

    // 待合室サービスお知らせ
    public static void notifyWaitingRoomDisp(Context context, Map<String, String> meta) {
        // Builds the reservation data from the push fields, then posts a maximum-priority,
        // full-screen waiting-room notification whose id comes from getNotificationId; a bad
        // number in any field aborts the whole post and is logged.
        try {
            RemoteViews rv;
            SyriNorDto historyDto = new SyriNorDto();

            if (meta.containsKey("hospital")) {
                historyDto.hospital = meta.get("hospital");
            }
            if (meta.containsKey("department")) {
                historyDto.department = meta.get("department");
            }
            if (meta.containsKey("reservation_date")) {
                historyDto.date = Long.parseLong(meta.get("reservation_date"));
                // 秒単位の場合はミリ秒に変換する
                if (historyDto.date <= 2147500000L) {
                    historyDto.date = historyDto.date * 1000;
                }
            }
            if (meta.containsKey("reservation_id")) {
                historyDto.reservationId = meta.get("reservation_id");
            }
            if (meta.containsKey("reservation_enddate")) {
                historyDto.reservationEndDate = Long.parseLong(meta.get("reservation_enddate"));
                if (historyDto.reservationEndDate <= 2147500000L) {
                    historyDto.reservationEndDate = historyDto.reservationEndDate * 1000;
                }
            }

            // 通知処理
            PreferenceUtil.setRedirectFlag(context, true);
            NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(context, context.getString(R.string.notification_call_channel_id_notvibration));
            notifyBuilder.setSmallIcon(R.drawable.ic_notification);
            String message = meta.get("message");
            notifyBuilder.setContentTitle(message);
            rv = new RemoteViews(context.getPackageName(), R.layout.custom_headsup_notification);
            rv.setTextViewText(R.id.customHeadsUpTitleText, message);
            notifyBuilder.setCustomBigContentView(rv);
            notifyBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            notifyBuilder.setVibrate(null);
            notifyBuilder.setWhen(System.currentTimeMillis());
            notifyBuilder.setPriority(NotificationCompat.PRIORITY_MAX);

            Intent contentIntent = new Intent(Intent.ACTION_VIEW);
            contentIntent.setClass(context, WaitingRoomActivity.class);
            contentIntent.putExtra("caller_push", true);
            contentIntent.putExtra("key_intent_param", historyDto);
            contentIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            PendingIntent contentPendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), contentIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            notifyBuilder.setContentIntent(contentPendingIntent);
            notifyBuilder.setCategory (NotificationCompat.CATEGORY_ALARM);
            notifyBuilder.setFullScreenIntent(contentPendingIntent, true);
            notifyBuilder.setAutoCancel(true);
            notifyBuilder.setGroup(NOTIFICATION_GROUP_ID);
            Notification notify = notifyBuilder.build();
            notify.flags = Notification.FLAG_ONGOING_EVENT;

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            // No hotel flag is passed, so the type alone decides the id.
            int notifyId = getNotificationId(meta.get("type"), "");
            notificationManager.notify(notifyId, notifyBuilder.build());

        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
    }

    //---------------　プッシュ通知の分類に応じたまとめ関連処理はこのメソッドを呼び出す ----------------------
    public static void notifyMessageDisp(Context context, String type, Map<String, String> meta) {
        // Only types "0" and "1" are shown, each on its own channel; any other type returns before
        // anything is built.
        String message;
        int channelId;
        switch (type) {
            case "0":
                channelId = R.string.notification_message_channel_id;
                break;
            case "1":
                channelId = R.string.notification_call_channel_id_vibration_v2;
                break;
            default:
                return;
        }

        Intent contentIntent = new Intent(Intent.ACTION_VIEW);
        contentIntent.putExtra("type", meta.get("type"));
        contentIntent.putExtra("subtype", meta.get("subtype"));
        contentIntent.putExtra("message", meta.get("message"));
        String messageIdStr = meta.get("messageid");
        // A numeric message id travels as a long so the list screen can open that message.
        if (Util.isNumeric(messageIdStr)) {
            contentIntent.putExtra("INTENT_KEY_RECEIVE_LIST_MSG_ID", Long.parseLong(messageIdStr));
        }
        // htmlメッセージ対応
        if(meta.containsKey("htmltext")) {
            String html = meta.get("htmltext");
            if (!net.elrivex.mysos.util.TextUtils.isEmpty(html)) {
                contentIntent.putExtra("INTENT_KEY_HTML", html);
            }
        }
        contentIntent.setClass(context, TopMenuActivity.class);
        contentIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(context, context.getString(channelId));
        notifyBuilder.setSmallIcon(R.drawable.ic_notification);

        PendingIntent contentPendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), contentIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notifyBuilder.setContentIntent(contentPendingIntent);

        notifyBuilder.setCategory (NotificationCompat.CATEGORY_ALARM);
        notifyBuilder.setAutoCancel(true);

        message = meta.get("message");
        notifyBuilder.setContentTitle(message);
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.custom_headsup_notification);
        rv.setTextViewText(R.id.customHeadsUpTitleText, message);
        notifyBuilder.setCustomHeadsUpContentView(rv);
        notifyBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        notifyBuilder.setPriority(NotificationCompat.PRIORITY_MAX);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Message id "0" is neither grouped nor given a summary.
        if(!"0".equals(messageIdStr)) {
            notifyBuilder.setGroup(NOTIFICATION_GROUP_ID);
        }

        // 通知消去時の処理
        notifyBuilder.setDeleteIntent(getPendingIntentWithBroadcast(context, "none"));

        // まとめ通知が表示されていなければ表示する
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && !"0".equals(messageIdStr)
                && !checkTheNotificationIsVisible(context, getNotificationId(type, ""))) {
            Notification summaryNotification = createSummaryNotification(context, channelId);
            notificationManager.notify(getNotificationId(type, ""), summaryNotification);
        }

        // メッセージIDを通知IDとして使用する
        int id = Integer.parseInt(messageIdStr);
        notificationManager.notify(id, notifyBuilder.build());
    }

    private static boolean checkTheNotificationIsVisible(Context context, int notifyId) {
        // getActiveNotifications lists only this app's notifications, so the summary id is matched
        // only against them.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();

        for (StatusBarNotification statusBarNotification : activeNotifications) {
            if( notifyId == statusBarNotification.getId() ) {
                return true;
            }
        }
        return false;
    }

    private static Notification createSummaryNotification(Context context, int channelId) {
        // Summary entry for NOTIFICATION_GROUP_ID that collapses the grouped messages.
        return new NotificationCompat.Builder(context, context.getString(channelId))
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.Information))
                .setSmallIcon(R.drawable.ic_notification)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setGroup(NOTIFICATION_GROUP_ID)
                .setGroupSummary(true)
                .setAutoCancel(true)
                .build();
    }

    // ---------------（通知のBuilderを作成する）-----------------------------
    private static NotificationCompat.Builder createNotificationBuilder(Context context, String channelId, String message) {

        // Low priority, grouped, with ticker text "app name:message" and the app name as title.
        String appName = context.getString(R.string.app_name);
        NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(context, channelId);

        notifyBuilder.setSmallIcon(R.drawable.ic_notification);

        notifyBuilder.setTicker(appName + ":" + message);
        notifyBuilder.setContentTitle(appName);
        notifyBuilder.setContentText(message);
        notifyBuilder.setWhen(System.currentTimeMillis());
        notifyBuilder.setPriority(NotificationCompat.PRIORITY_LOW);
        notifyBuilder.setGroup(NOTIFICATION_GROUP_ID);

        return notifyBuilder;
    }

    /**
     * 高優先度の通知を表示するNotificationBuilderを作成
     */
    private static NotificationCompat.Builder createNotificationHighPriorityBuilder(Context context, String channelId, String message) {

        // Same content as createNotificationBuilder but at maximum priority.
        String appName = context.getString(R.string.app_name);
        NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(context, channelId);

        notifyBuilder.setSmallIcon(R.drawable.ic_notification);
        notifyBuilder.setTicker(appName + ":" + message);
        notifyBuilder.setContentTitle(appName);
        notifyBuilder.setContentText(message);
        notifyBuilder.setWhen(System.currentTimeMillis());
        notifyBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        notifyBuilder.setGroup(NOTIFICATION_GROUP_ID);

        return notifyBuilder;
    }

    public static void createChannelIfNeeded(Context context) {
        // On Android 8 and later removes the legacy channel id and creates the low-importance
        // channel without sound, vibration or badge; a channel that already exists keeps the
        // importance and sound it was first created with.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //notification channel の作成
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);

            if (notificationManager.getNotificationChannel("mysos.notification.channel.id") != null) {
                notificationManager.deleteNotificationChannel("mysos.notification.channel.id");
            }

            NotificationChannel channel = new NotificationChannel(
                    context.getString(R.string.notification_channel_id),
                    context.getString(R.string.PhoneCall),
                    NotificationManager.IMPORTANCE_LOW);

            channel.setLightColor(Color.BLUE);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            channel.enableLights(true);
            channel.setShowBadge(false);
            channel.enableVibration(false);
            channel.setSound(null, null);


            NotificationManager notifManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notifManager != null) {
                notifManager.createNotificationChannel(channel);
            }
        }
    }







	/**
	 * 通常通知用チャンネル作成
	 */
	public static void createNotificationChannel(Context context, String channelId, String channelName) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Low-importance channel with no sound, vibration or badge.
			NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
			channel.setLightColor(Color.BLUE);
			channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PRIVATE);
			channel.enableLights(true);
			channel.setShowBadge(false);
			channel.enableVibration(false);
			channel.setSound(null,null);
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			if (notificationManager != null) {
				notificationManager.createNotificationChannel(channel);
			}
		}
	}

	/**
	 * プッシュ通知ヘッダー表示用チャンネル作成
	 */
	public static void createHeadUpChannel(Context context, String channelId, String channelName) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Maximum importance lets notifications on this channel appear as heads-up, still
			// without sound or vibration.
			NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_MAX);
			channel.setLightColor(Color.BLUE);
			channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PRIVATE);
			channel.enableLights(true);
			channel.setShowBadge(false);
			channel.enableVibration(false);
			channel.setSound(null,null);
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			if (notificationManager != null) {
				notificationManager.createNotificationChannel(channel);
			}
		}
	}


	/**
	 * 古い通知チャンネル削除
	 */
	public static void deleteOldChannelId(Context context, String channelId) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Deletes the channel only if it still exists.
			NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
			//古いチャンネルを削除する
			if (notificationManager.getNotificationChannel(channelId) != null) {
				//古いチャンネルIDを削除
				notificationManager.deleteNotificationChannel(channelId);
			}
		}
	}


	/**
	 * プッシュ通知ヘッダー表示・SOS呼び出し用チャンネル作成
	 */
	public static void createHeadUpChannelVibrationForRescueCall(Context context, String channelId, String channelName) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_MAX);
			channel.setLightColor(Color.BLUE);
			channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PRIVATE);
			channel.enableLights(true);
			channel.setShowBadge(false);
			channel.enableVibration(true);
			// Values alternate pause and vibration, starting with a pause; each group of six lasts
			// 2100 ms and there are 14 groups, so one full pattern runs 29.4 seconds.
			channel.setVibrationPattern(new long[]{300, 200, 300, 200, 300, 800, 300, 200, 300, 200, 300, 800, 300, 200, 300, 200, 300, 800,
													300, 200, 300, 200, 300, 800, 300, 200, 300, 200, 300, 800,
													300, 200, 300, 200, 300, 800, 300, 200, 300, 200, 300, 800,
													300, 200, 300, 200, 300, 800, 300, 200, 300, 200, 300, 800,
													300, 200, 300, 200, 300, 800, 300, 200, 300, 200, 300, 800,
													300, 200, 300, 200, 300, 800, 300, 200, 300, 200, 300, 800,
													300, 200, 300, 200, 300, 800});
			channel.setSound(null,null);
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			if (notificationManager != null) {
				notificationManager.createNotificationChannel(channel);
			}
		}
	}


	/**
	 * プッシュ通知ヘッダー表示・バイタルアラート用チャンネル作成
	 */
	public static void createHeadUpChannelVibration(Context context, String channelId, String channelName) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_MAX);
			channel.setLightColor(Color.BLUE);
			channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PRIVATE);
			channel.enableLights(true);
			channel.setShowBadge(false);
			channel.enableVibration(true);
			// Two groups of 2100 ms, about 4.2 seconds of pattern.
			channel.setVibrationPattern(new long[]{300, 200, 300, 200, 300, 800, 300, 200, 300, 200, 300, 800});
			channel.setSound(null,null);
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			if (notificationManager != null) {
				notificationManager.createNotificationChannel(channel);
			}
		}
	}


	/**
	 * プッシュ通知をキャンセル
	 */
	public static void notifyDel(Context context, int noticeId) {
		// Cancelling the automatic talk notice, 1008, also cancels its companion 1009.
		NotificationManagerCompat.from(context).cancel(noticeId);
		if (noticeId == NOTIFICATION_ID_RESCURE_TALK_AUTO) {
			notifyDel(context, NOTIFICATION_ID_RESCURE_TALK_AUTO_ADVANCE);
		}
	}

	/**
	 * プッシュ通知をキャンセル
	 */
	public static void lastNotifyDel(Context context) {
		// Cancels whatever id was last stored in preferences.
		int noticeId = PreferenceUtil.getLastNoticeId(context);
		NotificationManagerCompat.from(context).cancel(noticeId);
	}


	/**
	 * ディスプレイON・OFF判定
	 */
	public static boolean isDisplayActive(Context context) {
		PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
		// True while the screen is on and the device is interactive.
		return pm.isInteractive();
	}


	/**
	 * DPIが低い端末の場合、Textサイズを小さくする（レイアウトが崩れないようする）
	 * ※ layoutに対して呼び出すこと
	 */
	public static void lowDpiTextSize(View view, int textSize) {
		// Only a layout root is processed, and only on screens at or below the high density
		// bucket, 240 dpi.
		if (!(view instanceof ViewGroup)) {
			return;
		}
		// DPIが高い場合はTextサイズ変更しない
		if (view.getResources().getDisplayMetrics().densityDpi > DisplayMetrics.DENSITY_HIGH) {
			return;
		}

		allChildTextSize((ViewGroup)view, textSize);
	}

	public static void allChildTextSize(ViewGroup layout, int textSize) {

		// Recurses into nested layouts and sets every TextView, including subclasses such as
		// buttons and edit fields, to the size in dp.
		for (int loop = 0; loop < layout.getChildCount(); loop++) {
			View view = layout.getChildAt(loop);

			if (view instanceof ViewGroup) {
				allChildTextSize((ViewGroup)view, textSize);

			} else if (view instanceof TextView) {
				((TextView)view).setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
			}
		}
	}


	/**
	 * URLエンコード
	 */
	public static String urlEnc(String arg){
		String dest = "";
		try {
			// Form encoding in UTF-8: "a b&c" becomes "a+b%26c"; on failure "" is returned.
			dest = URLEncoder.encode(arg, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			LogEx.d("MySOS", Log.getStackTraceString(e));
		}
		return dest;
	}


	/**
	 * バージョンが変わり利用規約が変更されたかどうか判定
	 */
	public static boolean checkLicenseDisplayTarget(Context context) {
		// True only when the installed version is exactly 2.9.9, formatted 020909, and the version
		// stored as already shown differs: installed 2.9.9 with stored 2.9.8 gives true, and
		// installed 3.0.0 gives false whatever is stored. Any parse failure gives false.
		try {
			LogEx.d("MySOS", "start checkLicenseDisplayTarget()");
			String preAlreadyDisplayedAppVersion = PreferenceUtil.getLicenseDisplayedAppVersion(context);
			String sNewName = getAppVersionName(context);
			int newFmtName = Integer.parseInt(getFormattedAppVersionName(sNewName));
			LogEx.d("MySOS", "バージョン番号（現在） = " + sNewName + "(" + newFmtName + ")");

			int lastFmtName = Integer.parseInt(getFormattedAppVersionName(preAlreadyDisplayedAppVersion));
			LogEx.d("MySOS", "バージョン番号（プリファレンス） = " + preAlreadyDisplayedAppVersion + "(" + lastFmtName + ")");

			int baseFmtName = Integer.parseInt(getFormattedAppVersionName("2.9.9"));
			LogEx.d("MySOS", "バージョン番号（定数） = 2.9.9(" + baseFmtName + ")");

			// バージョンが一致してなければ利用規約表示不要
			if (baseFmtName != newFmtName) {
				LogEx.d("MySOS", "利用規約表示:否");
				return false;
			}

			// バージョンが異なれば利用規約表示必要（初回インストール含む）
			if (lastFmtName != newFmtName) {
				LogEx.d("MySOS", "利用規約表示:可");
				return true;
			}
			LogEx.d("MySOS", "利用規約表示:否");
		}catch(Exception e){
			LogEx.d("MySOS", Log.getStackTraceString(e));
			return false;

		}finally{
			LogEx.d("MySOS", "end checkLicenseDisplayTarget()");
		}
		return false;
	}


	/**
	 * バージョンコード取得
	 */
	public static int getVersionCode(Context context) {
		// Returns 0 if the package cannot be found.
		int version = 0;
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packageInfo = null;
		try {
			packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			version = packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			LogEx.d("MySOS", Log.getStackTraceString(e));
		}
		return version;
	}


	/**
	 * アプリ再起動メソッド
	 */
	public static void restartApp(Context context) {
		// アプリを終了
		BaseFragmentActivity.finishAllActivitiesAndRemoveTask();

		// From Android 10 on, RestartActivity is started directly; earlier versions schedule
		// MainActivity through AlarmManager one second later with RTC, which does not wake the
		// device.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
			//バックグランドからの起動制限対策
			context.startActivity(RestartActivity.createIntent(context));
		}else{
			// アプリ再起動
			Intent intent = new Intent(context, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

			AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
			alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, pendingIntent);
		}
	}


	/**
	 * ＜メソッド概要＞ユーザーIDに紐づく個人情報を生成
	 * ＜詳細＞プリファレンスから取得したユーザー情報を「家族情報テーブル形式」に整形
	 */
	public static FamilyInfoDto createPersonalData(Context context) {
		// Copies the user's own profile from preferences into the family-row shape; an empty child
		// flag marks the account holder, which checkFamilyType maps to "0".
		FamilyInfoDto personalData = new FamilyInfoDto();
		// デフォルト値を格納
		personalData.setTeamId(PreferenceUtil.getTeamId(context));
		personalData.setUserId(PreferenceUtil.getUserId(context));
		personalData.setLastName(PreferenceUtil.getLastName(context));
		personalData.setFirstName(PreferenceUtil.getFirstName(context));
		personalData.setLastKana(PreferenceUtil.getLastKana(context));
		personalData.setFirstKana(PreferenceUtil.getFirstKana(context));
		personalData.setSex(PreferenceUtil.getSex(context));
		personalData.setBirthdate(PreferenceUtil.getBirthDay(context));
		personalData.setBloodType(PreferenceUtil.getBloodType(context));
		personalData.setHeight(PreferenceUtil.getHeight(context));
		personalData.setWeight(PreferenceUtil.getWeight(context));
		personalData.setNote(PreferenceUtil.getComment(context));
		personalData.setChildFlg("");
		personalData.setUrl(PreferenceUtil.getMyImageFilePath(context));
		personalData.setImageInsuranceCard(PreferenceUtil.getInsuranceCardImageFilePath(context));
		return personalData;
	}


	/**
	 * ＜メソッド概要＞通信用ユーザID取得
	 * ＜詳細＞子フラグを持つ家族を選択中の場合のみ、選択中の家族のユーザIDを取得する。
	 * @return String getUserId userid
	 */
	public static String getFamilyAccountUserId(Context context){
		// The selected family member's id is used only when that member has a child flag;
		// otherwise the user's own id, with null turned into "".
		String userid = PreferenceUtil.getUserId(context);
		FamilyInfoDto familyData = PreferenceUtil.getFamilyInfoObject(context);
		if(familyData != null && !TextUtils.isEmpty(familyData.getChildFlg())){
			userid = familyData.getUserId();
		}
		return userid != null ? userid : "";
	}


	/**
	 * ＜メソッド概要＞アカウント選択中ユーザの権限取得
	 * ＜詳細＞アカウント選択中ユーザの種別を確認。0:本人/1：親2：子アカウント。
	 */
	public static String checkFamilyType(Context context){
		// An empty child flag or no selection gives "0" (self), child flag "0" gives "1", and any
		// other value gives "2".
		FamilyInfoDto familyData = PreferenceUtil.getFamilyInfoObject(context);
		if(familyData != null){
			if (TextUtils.isEmpty(familyData.getChildFlg())) {
				return "0";
			}else if (familyData.getChildFlg().equals("0")) {
				return "1";
			}else{
				return "2";
			}
		}else{
			return "0";
		}
	}

	/**
	 * ＜メソッド概要＞選択中ユーザが本人の場合
	 * ＜詳細＞自分の状態を参照しているときはtrueを返す。
	 */
	public static boolean isSelectingUser(Context context) {
		// Self is "0" in checkFamilyType's mapping.
		return checkFamilyType(context).equals("0");
	}

	/**
	 * ＜メソッド概要＞選択中ユーザが親の場合
	 * ＜詳細＞親を参照しているときはtrueを返す。
	 */
	public static boolean isSelectingParent(Context context) {
		// Parent is "1" in checkFamilyType's mapping.
		return checkFamilyType(context).equals("1");
	}

	/**
	 * ＜メソッド概要＞選択中ユーザが子の場合
	 * ＜詳細＞子を参照しているときはtrueを返す。
	 */
	public static boolean isSelectingChild(Context context) {
		// Child is "2" in checkFamilyType's mapping.
		return checkFamilyType(context).equals("2");
	}


	/**
	 * 測定値入力が一つでもある場合判定
	 */
	public static boolean hasManualInput(Context context) {
		// True when any of the six measurement types is stored as "0".
		return ("0".equals(PreferenceUtil.getStepType(context)))
				|| ("0".equals(PreferenceUtil.getBtType(context)))
				|| ("0".equals(PreferenceUtil.getBpType(context)))
				|| ("0".equals(PreferenceUtil.getWeightType(context)))
				|| ("0".equals(PreferenceUtil.getGluType(context)))
				|| ("0".equals(PreferenceUtil.getSpO2Type(context)));
	}



	/**
	 * 保存された健康指標並び順取得・未保存の場合はデフォルト並び順(HealthSettingActivity.key_tableの順)取得
	 */
	public static List<Integer> getHealthSettingOrderOrDefault(Context context) {
		// An empty saved order falls back to the key set of HealthSettingActivity.key_table, in
		// that map's iteration order.
		List<Integer> orderList = PreferenceUtil.getHealthSettingOrder(context);
		if (orderList.size() == 0) {
			orderList = new ArrayList<>(HealthSettingActivity.key_table.keySet());
		}
		return orderList;
	}


	/**
	 * 選択した家族のTeamId取得:
	 *
	 * 本人の場合は、ログイン情報のTeamId。それ以外は選択されている家族のインスタンス情報のTeamIdを取得する。
	 */
	public static String getSelectedTeamId(Context context){
		// A selected family member's team id wins over the login team id.
		FamilyInfoDto familyData = PreferenceUtil.getFamilyInfoObject(context);
		if(familyData != null){
			return familyData.getTeamId();
		}else{
			return PreferenceUtil.getTeamId(context);
		}
	}


	/**
	 * サービス種類セレクト項目作成
	 */
	public static ArrayList<SelectItem> makeTypeSelectItems(Context context, boolean bMedical) {
		// Medical mode keeps only category "11", put first, "99", put last, and "3", renamed;
		// otherwise every category is added, with "7", "10", "11" and "12" inserted at fixed
		// positions. The result depends on the Bundle's key order.
		ArrayList<SelectItem> selectItemList = new ArrayList<SelectItem>();
		Bundle bundle = GetResourcesKeyValue.getResourcesExtras(context.getResources(), R.xml.sharing_category);
		for (String rawType : bundle.keySet()) {
			SelectItem typeSelectItem = new SelectItem();
			typeSelectItem.setViewType(1);
			typeSelectItem.setChecked(false);
			typeSelectItem.setItemName(bundle.getString(rawType));
			if (bMedical) {
				// 対象の種類のみ追加する
				switch (rawType) {
					case "11":
						// 先頭に追加
						selectItemList.add(0, typeSelectItem);
						break;
					case "99":
						// 末尾に追加
						selectItemList.add(typeSelectItem);
						break;
					case "3":
						// 名称変更
						typeSelectItem.setItemName(getString(R.string.NegativeCertificate, context));
						selectItemList.add(typeSelectItem);
						break;
				}
			} else {
				switch (rawType) {
					case "7":
						// 5番目の位置に挿入
						selectItemList.add(4, typeSelectItem);
						break;
					case "10":
						// 6番目の位置に挿入
						selectItemList.add(5, typeSelectItem);
						break;
					case "12":
					case "11":
						// 4番目の位置に挿入
						selectItemList.add(3, typeSelectItem);
						break;
					default:
						selectItemList.add(typeSelectItem);
				}
			}
		}
		return selectItemList;
	}


	/**
	 * 医療機関項目取得
	 */
	public static ArrayList<SelectItem> makeHospitalSelectItems(Context context) {
		// Lists the service names of the selected user's linked services, skipping entries with
		// picture_flg "0" or no name; duplicate names are not merged.
		String familyUserid = Common.getFamilyAccountUserId(context);
		ArrayList<SelectItem> selectItemList = new ArrayList<SelectItem>();
		String[] outServiceInfos = PreferenceUtil.getOutServiceInfoArray(context);
		for (int count = 0; count < outServiceInfos.length; count++) {
			SelectItem hospitalSelectItem = new SelectItem();
			try{
				String userId = PreferenceUtil.getOutServiceInfoElement(outServiceInfos[count], "user_id");
				String serviceName = PreferenceUtil.getOutServiceInfoElement(outServiceInfos[count], "servicename");
				String pictureFlag = PreferenceUtil.getOutServiceInfoElement(outServiceInfos[count], "picture_flg");
				if (familyUserid.equals(userId) && !TextUtils.isEmpty(serviceName)) {
					if ("0".equals(pictureFlag)) {
						continue;
					}
					hospitalSelectItem.setViewType(1);
					hospitalSelectItem.setChecked(false);
					hospitalSelectItem.setItemName(serviceName);
					selectItemList.add(hospitalSelectItem);
				}
			} catch (Exception e) {
				LogEx.d("MySOS", Log.getStackTraceString(e));
			}
		}
		return selectItemList;
	}

	/**
	 * 目標項目作成
	 */
	public static ArrayList<SelectItem> makeHealthItems(Context context, FamilyGoalData familyGoalData) {
		ArrayList<SelectItem> selectItemList = new ArrayList<SelectItem>();
		// Without goal data an empty GoalData is used, so the three rows still appear.
		GoalData goal = familyGoalData != null ? familyGoalData.goal : new GoalData();
		// Item ids 0, 1 and 2 are blood pressure, weight and glucose; the arrow is hidden when the
		// goal's manual flag is "0", and the goal value goes into etc.
		for (int count = 0; count < 3; count++) {
			SelectItem healthItemSelectItem = new SelectItem();
			healthItemSelectItem.setViewType(2);
			healthItemSelectItem.setChecked(false);
			healthItemSelectItem.setItemId(count);
			switch (count) {
				case 0:
					healthItemSelectItem.setItemName(context.getString(R.string.HealthInfo_BloodPressure));
					healthItemSelectItem.setShowArrow(!"0".equals(goal.bpManualFlg));
					healthItemSelectItem.setEtc(goal.bpHigh);
					selectItemList.add(healthItemSelectItem);
					break;
				case 1:
					healthItemSelectItem.setItemName(context.getString(R.string.Weight));
					healthItemSelectItem.setShowArrow(!"0".equals(goal.wtManualFlg));
					healthItemSelectItem.setEtc(goal.wt);
					selectItemList.add(healthItemSelectItem);
					break;
				case 2:
					healthItemSelectItem.setItemName(context.getString(R.string.BloodGlucose));
					healthItemSelectItem.setShowArrow(!"0".equals(goal.gluManualFlg));
					healthItemSelectItem.setEtc(goal.glu);
					selectItemList.add(healthItemSelectItem);
					break;
			}
		}
		return selectItemList;
	}


	/**
	 * 家族の名前リスト作成
	 */
	public static String[] getFamilyArrays(List<FamilyInfoDto> familyList){
		String[] familyArray = null;
		// Null for a null or empty list; otherwise "last first" per member, in list order.
		if (familyList != null && familyList.size() > 0) {
			familyArray = new String[familyList.size()];

			if(familyList != null && familyList.size() > 0){
				for(int i=0;i<familyList.size();i++){
					FamilyInfoDto data = familyList.get(i);
					familyArray[i] = String.format("%s %s", data.getLastName(), data.getFirstName());
				}
			}
		}
		return familyArray;
	}


	/**
	 * プロフィールのアイコン生成
	 */
	public static void setProfileImageForUser(Context context, CircleImageView profileImageView) {
		// Shows the default icon first, then the stored photo at 300 px if the file exists and
		// decodes.
		profileImageView.setImageDrawable(context.getResources().getDrawable(net.elrivex.mysos.R.drawable.profile_account));
		String filePath = PreferenceUtil.getMyImageFilePath(context);
		File file = new File(filePath);
		if (file.exists()) {
			Bitmap bitmap = getImageBitmap(context, filePath, 300);
			if (bitmap != null) {
				profileImageView.setImageBitmap(bitmap);
			}
		}
	}

	public static void setProfileImageForFamily(Context context, CircleImageView profileImageView, FamilyInfoDto selectedFamilyData) {
		// The family photo reference is Base64 text decrypted with Util.decryptByte into a URI
		// string; the image is shown only if every step succeeds and the file exists.
		profileImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.profile_account));

		if (!TextUtils.isEmpty(selectedFamilyData.getUrl())) {
			byte[] encodeString = Util.decodeBse64(selectedFamilyData.getUrl());
			if (encodeString != null) {
				byte[] byteText = Util.decryptByte("CHANGE_ME_KEY_16", encodeString);
				if (byteText != null) {
					String text = new String(byteText);
					Uri myImageUri = Uri.parse(text);
					File fileObject = new File(myImageUri.getPath());
					if (fileObject.exists()){
						Bitmap bitmap = getImageBitmap(context, text, 300);
						if (bitmap != null) {
							profileImageView.setImageBitmap(bitmap);
						}
					}
				}
			}
		}
	}



	/**
	 * *家族情報更新*
	 *ＤＢの家族情報テーブルから全てのレコードを削除→その後、同じDBテーブルに取得結果を追加していく。
	 */
	public static void updateFamilyInfo(Context context, List<FamilyData>familyDBmodel){

		List<FamilyInfoDto> familyList = new ArrayList<>();
		// Deletes every stored family row and inserts the new list; a null or empty list leaves
		// the table as it was instead of emptying it.
		if (familyDBmodel != null && familyDBmodel.size() > 0) {
			MySosDb db = ((BaseFragmentActivity) context).getMySosDb();
			//家族情報テーブルの元情報を削除
			db.deleteFamilyInfoAll();

			for (FamilyData data : familyDBmodel) {
				FamilyInfoDto info = new FamilyInfoDto();
				info.setId(data.id);
				info.setUserId(data.user_id);
				info.setTeamId(data.team_id);
				info.setLastName(data.lastname);
				info.setFirstName(data.firstname);
				info.setLastKana(data.lastkana);
				info.setFirstKana(data.firstkana);
				info.setSex(data.sex);
				info.setBirthdate(data.birthdate);
				info.setBloodType(data.bloodtype);
				info.setHeight(data.height);
				info.setWeight(data.weight);
				info.setNote(data.note);
				info.setChildFlg(data.child_flg);
				info.setUrl(data.url);
				info.setImageInsuranceCard(data.image_insurance_card);

				familyList.add(info);
			}
			db.insertFamilyInfo(familyList);
		}
	}



	/**
	 *家族情報のデータ –> ＤＢに挿入
	 */
	public static void insertFamilyInfo(Context context,List<FamilyData>familyDBmodel){

		List<FamilyInfoDto> familyList = new ArrayList<>();

		// Appends rows without deleting existing ones; null or empty input does nothing.
		if(familyDBmodel != null && familyDBmodel.size() > 0){

			for(FamilyData data:familyDBmodel){
				FamilyInfoDto info = new FamilyInfoDto();
				info.setId(data.id);
				info.setUserId(data.user_id);
				info.setTeamId(data.team_id);
				info.setLastName(data.lastname);
				info.setFirstName(data.firstname);
				info.setLastKana(data.lastkana);
				info.setFirstKana(data.firstkana);
				info.setSex(data.sex);
				info.setBirthdate(data.birthdate);
				info.setBloodType(data.bloodtype);
				info.setHeight(data.height);
				info.setWeight(data.weight);
				info.setNote(data.note);
				info.setChildFlg(data.child_flg);
				info.setUrl(data.url);
				info.setImageInsuranceCard(data.image_insurance_card);

				familyList.add(info);
			}

			MySosDb db = ((BaseFragmentActivity)context).getMySosDb();
			db.insertFamilyInfo(familyList);
		}

	}


	/**
	 *渡航者家族情報のデータ更新。一度消して、インサートをする。
	 *
	 */
	public static void updateImmigrationFamilyInfo(Context context,List<ImmigrationFamilyData>familyDBmodel){

		// Replaces all travel family rows; a null or empty list leaves the table untouched.
		if(familyDBmodel != null && familyDBmodel.size() > 0){
			MySosDb db = ((BaseFragmentActivity)context).getMySosDb();
			//渡航情報テーブルの元情報を全削除
			db.deleteImmigrationFamilyAll();

			List<ImmigrationFamilyDto> familyList = new ArrayList<>();

			for(ImmigrationFamilyData data:familyDBmodel){
				ImmigrationFamilyDto info = new ImmigrationFamilyDto();
				info.setId(data.id);
				info.setUserId(data.user_id);
				info.setTeamId(data.team_id);
				info.setLastName(data.lastname);
				info.setFirstName(data.firstname);
				info.setBirthdate(data.birthdate);
				info.setPassportNo(data.passport_no);
				info.setEndday(data.endday);
				familyList.add(info);
			}

			db.insertImmigrationFamily(familyList);
		}
	}



	/**
	 *渡航者家族情報のデータ -> ＤＢに挿入
	 */
	public static void insertImmigrationFamilyInfo(Context context,List<ImmigrationFamilyData>familyDBmodel){

		// Appends travel family rows without deleting; null or empty input does nothing.
		if(familyDBmodel != null && familyDBmodel.size() > 0){

			List<ImmigrationFamilyDto> familyList = new ArrayList<>();

			for(ImmigrationFamilyData data:familyDBmodel){
				ImmigrationFamilyDto info = new ImmigrationFamilyDto();
				info.setId(data.id);
				info.setUserId(data.user_id);
				info.setTeamId(data.team_id);
				info.setLastName(data.lastname);
				info.setFirstName(data.firstname);
				info.setBirthdate(data.birthdate);
				info.setPassportNo(data.passport_no);
				info.setEndday(data.endday);
				familyList.add(info);
			}

			MySosDb db = ((BaseFragmentActivity)context).getMySosDb();
			db.insertImmigrationFamily(familyList);
		}
	}




    /**
     * プロフィール写真データを保存.
     *
     * @param context コンテキスト
     */
    public static void saveProfileImageData(Context context) {
        String imageFilePath = PreferenceUtil.getMyImageFilePath(context);
        // Copies the profile photo path into the temporary key; an empty path leaves the temporary
        // value unchanged.
        if (TextUtils.isEmpty(imageFilePath)) {
            return;
        }
        PreferenceUtil.setTempMyImageFilePath(context, imageFilePath);
    }

    /**
     * サムネイル画像データを保存.
     *
     * @param context コンテキスト
     * @param medicines アプリ内データ
     */
    public static void saveMedicineImageData(Context context, List<MedicineDto> medicines) {
        // Saves thumbnails only for medicines with image data, converted by MySosDb.convertString;
        // nothing is saved when none qualify, and errors are logged.
        try {
            if (medicines == null || medicines.size() <= 0) {
                return;
            }

            List<ThumbData> thumbDatas = new ArrayList<>();
            for (MedicineDto medicineDto : medicines) {
                String imageData = medicineDto.getImageData();
                if (TextUtils.isEmpty(imageData)) {
                    continue;
                }

                ThumbData thumbData = new ThumbData();
                thumbData.userId = medicineDto.getUserId();
                thumbData.id = medicineDto.getId();
                thumbData.thumbnailData = MySosDb.convertString(imageData);
                thumbDatas.add(thumbData);
            }

            if (thumbDatas.size() <= 0) {
                return;
            }

            PreferenceUtil.saveThumbData(context, thumbDatas);
        } catch (Exception ex) {
            LogEx.d("MySOS", Log.getStackTraceString(ex));
        }
    }

    /**
     * パスポートのMRZ一段目をチェック
     */
    public static boolean checkMRZFirstRow(String line1) {
        // A line starting with "P" or "<" that contains no digit 1 to 9 (0 is allowed), no "/" and
        // no ":" passes, so "P<<<" passes and "P<1" does not.
        return ((line1.startsWith("P") || line1.startsWith("<"))
                && !line1.matches(".*[1-9].*")
                && !(line1.contains("/"))
                && !(line1.contains(":")));
    }

    /**
     * パスポートのMRZ二段目をチェック
     */
    public static boolean checkMRZSecondRow(String line2) {
        // Needs at least 19 characters, because the number and birth-date slices are cut at fixed
        // positions; shorter text throws StringIndexOutOfBoundsException.
        String passportNumber = line2.substring(0, 9);
        String birthDay = line2.substring(13, 19);

        // The first nine characters must contain a digit, and characters 13 to 18 must match a
        // plain number, so "900415" passes and "90A415" fails.
        return (passportNumber.matches(".*[0-9].*")
                && birthDay.matches("[+-]?\\d*(\\.\\d+)?")
                && !(line2.contains("/"))
                && !(line2.contains(":")));
    }

    /**
     * Common
     * PictureDataを作成
     *
     * @param source 変換元
     * @return PictureData
     */
    public static PictureData createPictureData(PictureInfoDto source) {
        // The id must be numeric; an empty date gives "0", and a millisecond date is turned into
        // seconds.
        PictureData dist = new PictureData();
        dist.id = Integer.parseInt(source.getId());
        dist.userId = source.getUserId();
        dist.type = String.valueOf(source.getPictureInfoType());
        long dateMillis = 0;
        if(!TextUtils.isEmpty(source.getDate())) {
            dateMillis = Long.parseLong(source.getDate());
            // 1700000000123 is above the threshold and becomes 1700000000.
            if (dateMillis > 2147500000L) { // ミリ秒の場合は秒に変換
                dateMillis = dateMillis / 1000;
            }
        }
        dist.date = String.valueOf(dateMillis);
        dist.category = source.getCategory();
        dist.hospitalName = source.getHospitalName();
        dist.department = source.getDepartment();

        dist.sharedInfoImageList = createSharedInfoImageItem(source);
        return dist;
    }

    /**
     * Common
     * 画像リストを作る
     *
     * @param dto source
     * @return 画像リスト
     */
    public static List<PictureInfoImageItem> createSharedInfoImageItem(PictureInfoDto dto) {
        // Each of the five slots becomes an item only when it has an original, a thumbnail or a
        // comment, and such a slot's picture id must be numeric.
        List<PictureInfoImageItem> itemList = new ArrayList<>();
        if (!net.elrivex.mysos.util.TextUtils.isEmpty(dto.getPictureOriginal_1()) || !net.elrivex.mysos.util.TextUtils.isEmpty(dto.getPictureThumbnail_1())
                || !net.elrivex.mysos.util.TextUtils.isEmpty(dto.getComment_1())) {
            PictureInfoImageItem pictureInfoImageItem = new PictureInfoImageItem();
            pictureInfoImageItem.setViewType(1);
            pictureInfoImageItem.setId(Integer.parseInt(dto.getPictureId_1()));
            pictureInfoImageItem.setPictureOriginal(dto.getPictureOriginal_1());
            pictureInfoImageItem.setPictureThumbnail(dto.getPictureThumbnail_1());
            pictureInfoImageItem.setPdfFilePath(dto.getPdfFilePath_1());
            pictureInfoImageItem.setComment(dto.getComment_1());
            pictureInfoImageItem.setSize(dto.getSize_1());
            itemList.add(pictureInfoImageItem);
        }

        if (!net.elrivex.mysos.util.TextUtils.isEmpty(dto.getPictureOriginal_2()) || !net.elrivex.mysos.util.TextUtils.isEmpty(dto.getPictureThumbnail_2())
                || !net.elrivex.mysos.util.TextUtils.isEmpty(dto.getComment_2())) {
            PictureInfoImageItem pictureInfoImageItem = new PictureInfoImageItem();
            pictureInfoImageItem.setViewType(1);
            pictureInfoImageItem.setId(Integer.parseInt(dto.getPictureId_2()));
            pictureInfoImageItem.setPictureOriginal(dto.getPictureOriginal_2());
            pictureInfoImageItem.setPictureThumbnail(dto.getPictureThumbnail_2());
            pictureInfoImageItem.setPdfFilePath(dto.getPdfFilePath_2());
            pictureInfoImageItem.setComment(dto.getComment_2());
            pictureInfoImageItem.setSize(dto.getSize_2());
            itemList.add(pictureInfoImageItem);
        }

        if (!net.elrivex.mysos.util.TextUtils.isEmpty(dto.getPictureOriginal_3()) || !net.elrivex.mysos.util.TextUtils.isEmpty(dto.getPictureThumbnail_3())
                || !net.elrivex.mysos.util.TextUtils.isEmpty(dto.getComment_3())) {
            PictureInfoImageItem pictureInfoImageItem = new PictureInfoImageItem();
            pictureInfoImageItem.setViewType(1);
            pictureInfoImageItem.setId(Integer.parseInt(dto.getPictureId_3()));
            pictureInfoImageItem.setPictureOriginal(dto.getPictureOriginal_3());
            pictureInfoImageItem.setPictureThumbnail(dto.getPictureThumbnail_3());
            pictureInfoImageItem.setPdfFilePath(dto.getPdfFilePath_3());
            pictureInfoImageItem.setComment(dto.getComment_3());
            pictureInfoImageItem.setSize(dto.getSize_3());
            itemList.add(pictureInfoImageItem);
        }

        if (!net.elrivex.mysos.util.TextUtils.isEmpty(dto.getPictureOriginal_4()) || !net.elrivex.mysos.util.TextUtils.isEmpty(dto.getPictureThumbnail_4())
                || !net.elrivex.mysos.util.TextUtils.isEmpty(dto.getComment_4())) {
            PictureInfoImageItem pictureInfoImageItem = new PictureInfoImageItem();
            pictureInfoImageItem.setViewType(1);
            pictureInfoImageItem.setId(Integer.parseInt(dto.getPictureId_4()));
            pictureInfoImageItem.setPictureOriginal(dto.getPictureOriginal_4());
            pictureInfoImageItem.setPictureThumbnail(dto.getPictureThumbnail_4());
            pictureInfoImageItem.setPdfFilePath(dto.getPdfFilePath_4());
            pictureInfoImageItem.setComment(dto.getComment_4());
            pictureInfoImageItem.setSize(dto.getSize_4());
            itemList.add(pictureInfoImageItem);
        }

        if (!net.elrivex.mysos.util.TextUtils.isEmpty(dto.getPictureOriginal_5()) || !net.elrivex.mysos.util.TextUtils.isEmpty(dto.getPictureThumbnail_5())
                || !net.elrivex.mysos.util.TextUtils.isEmpty(dto.getComment_5())) {
            PictureInfoImageItem pictureInfoImageItem = new PictureInfoImageItem();
            pictureInfoImageItem.setViewType(1);
            pictureInfoImageItem.setId(Integer.parseInt(dto.getPictureId_5()));
            pictureInfoImageItem.setPictureOriginal(dto.getPictureOriginal_5());
            pictureInfoImageItem.setPictureThumbnail(dto.getPictureThumbnail_5());
            pictureInfoImageItem.setPdfFilePath(dto.getPdfFilePath_5());
            pictureInfoImageItem.setComment(dto.getComment_5());
            pictureInfoImageItem.setSize(dto.getSize_5());
            itemList.add(pictureInfoImageItem);
        }

        return itemList;
    }

    /**
     * Common
     * PictureInfoDtoから必要なデータをPictureDataにマージ
     *
     * @param dist 出力先
     * @param source 一時データ
     * @return PictureData
     */
    public static PictureData mergePictureInfoDtoToPictureData(PictureData dist, PictureInfoDto source) {
        // Unlike createPictureData, the date is copied unchanged and all five slots are always
        // added, empty or not, with the id set only when present.
        dist.type = source.getPictureInfoType();
        dist.hospitalFlg = source.getHospitalFlg();
        dist.date = source.getDate();
        dist.category = source.getCategory();
        dist.hospitalName = source.getHospitalName();
        dist.department = source.getDepartment();

        List<PictureInfoImageItem> imageList = new ArrayList<>();
        PictureInfoImageItem item1 = new PictureInfoImageItem();
        if (!net.elrivex.mysos.util.TextUtils.isEmpty(source.getPictureId_1())) {
            item1.setId(Integer.parseInt(source.getPictureId_1()));
        }
        item1.setType(source.getPictureType_1());
        item1.setPictureOriginal(source.getPictureOriginal_1());
        item1.setPictureThumbnail(source.getPictureThumbnail_1());
        item1.setPdfFilePath(source.getPdfFilePath_1());
        item1.setComment(source.getComment_1());
        item1.setSize(source.getSize_1());
        imageList.add(item1);

        PictureInfoImageItem item2 = new PictureInfoImageItem();
        if (!net.elrivex.mysos.util.TextUtils.isEmpty(source.getPictureId_2())) {
            item2.setId(Integer.parseInt(source.getPictureId_2()));
        }
        item2.setType(source.getPictureType_2());
        item2.setPictureOriginal(source.getPictureOriginal_2());
        item2.setPictureThumbnail(source.getPictureThumbnail_2());
        item2.setPdfFilePath(source.getPdfFilePath_2());
        item2.setComment(source.getComment_2());
        item2.setSize(source.getSize_2());
        imageList.add(item2);

        PictureInfoImageItem item3 = new PictureInfoImageItem();
        if (!net.elrivex.mysos.util.TextUtils.isEmpty(source.getPictureId_3())) {
            item3.setId(Integer.parseInt(source.getPictureId_3()));
        }
        item3.setType(source.getPictureType_3());
        item3.setPictureOriginal(source.getPictureOriginal_3());
        item3.setPictureThumbnail(source.getPictureThumbnail_3());
        item3.setPdfFilePath(source.getPdfFilePath_3());
        item3.setComment(source.getComment_3());
        item3.setSize(source.getSize_3());
        imageList.add(item3);

        PictureInfoImageItem item4 = new PictureInfoImageItem();
        if (!net.elrivex.mysos.util.TextUtils.isEmpty(source.getPictureId_4())) {
            item4.setId(Integer.parseInt(source.getPictureId_4()));
        }
        item4.setType(source.getPictureType_4());
        item4.setPictureOriginal(source.getPictureOriginal_4());
        item4.setPictureThumbnail(source.getPictureThumbnail_4());
        item4.setPdfFilePath(source.getPdfFilePath_4());
        item4.setComment(source.getComment_4());
        item4.setSize(source.getSize_4());
        imageList.add(item4);

        PictureInfoImageItem item5 = new PictureInfoImageItem();
        if (!net.elrivex.mysos.util.TextUtils.isEmpty(source.getPictureId_5())) {
            item5.setId(Integer.parseInt(source.getPictureId_5()));
        }
        item5.setType(source.getPictureType_5());
        item5.setPictureOriginal(source.getPictureOriginal_5());
        item5.setPictureThumbnail(source.getPictureThumbnail_5());
        item5.setPdfFilePath(source.getPdfFilePath_5());
        item5.setComment(source.getComment_5());
        item5.setSize(source.getSize_5());
        imageList.add(item5);
        dist.sharedInfoImageList = imageList;
        return dist;
    }

    /**
     * Common
     * FamilyDataをFamilyInfoDtoに変換
     *
     * @param source 変換元
     * @return res
     */
    public static List<FamilyInfoDto> convertFamilyDataToFamilyInfoDto(List<FamilyData> source) {
        // Same field mapping as updateFamilyInfo but without touching the database; null or empty
        // input gives an empty list.
        List<FamilyInfoDto> res = new ArrayList<>();
        if (source != null && source.size() > 0) {
            for (FamilyData data : source) {
                FamilyInfoDto dto = new FamilyInfoDto();
                dto.setId(data.id);
                dto.setUserId(data.user_id);
                dto.setTeamId(data.team_id);
                dto.setLastName(data.lastname);
                dto.setFirstName(data.firstname);
                dto.setLastKana(data.lastkana);
                dto.setFirstKana(data.firstkana);
                dto.setSex(data.sex);
                dto.setBirthdate(data.birthdate);
                dto.setBloodType(data.bloodtype);
                dto.setHeight(data.height);
                dto.setWeight(data.weight);
                dto.setNote(data.note);
                dto.setChildFlg(data.child_flg);
                dto.setUrl(data.url);
                dto.setImageInsuranceCard(data.image_insurance_card);
                res.add(dto);
            }
        }
        return res;
    }

    /**
     * Activityからモードを判定.
     *
     * @param activity アクティビティ
     * @return モード（"1"=通常, "2"=新規登録者モードから登録完了, "3"=新規登録者）
     */
    public static String getUserMode(Activity activity) {
        // Unlinked users are "1", linked and registered users "2", linked unregistered users "3".
        if(!PreferenceUtil.isImmigrationLinked(activity)) {
            return "1";
        }
        if (PreferenceUtil.isAlreadyRegistered(activity)) {
            return "2";
        } else {
            return "3";
        }
    }

    /**
     * Activityから通常モードかどうかを判定.
     *
     * @param activity アクティビティ
     * @return true=通常モード
     */
    public static boolean isNormalMode(Activity activity) {
        return "1".equals(getUserMode(activity));
    }

    /**
     * Activityから新規登録者モードかどうかを判定.
     *
     * @param activity アクティビティ
     * @return true=新規登録者モードから登録していない場合
     */
    public static boolean isRegistrantMode(Activity activity) {
        return "3".equals(getUserMode(activity));
    }

    /**
     * Activityから新規登録者モードかどうかを判定.
     *
     * @param activity アクティビティ
     * @return true=新規登録者モードから登録した場合
     */
    public static boolean isRegistrantFromNormalMode(Activity activity) {
        return "2".equals(getUserMode(activity));
    }

    /**
     * 登録完了済みユーザーか判定
     *
     * @param context コンテキスト
     * @return true=登録完了済みの場合
     */
    public static boolean isAlreadyRegisteredUser(Context context) {
        // Any of three signs counts: SOS receiving on, a group code stored, or a sex other than ""
        // or "0". The null check guards only the first sign.
        if ((context != null && isSosSetting(context)) || // SOS設定済みか判定
                !net.elrivex.mysos.util.TextUtils.isEmpty(PreferenceUtil.getGroupCode(context)) || // グループコードが設定済みか判定
                (!net.elrivex.mysos.util.TextUtils.isEmpty(PreferenceUtil.getSex(context)) &&
                !"0".equals(PreferenceUtil.getSex(context)))) { // 性別を登録済みか判定
            return true;
        }

        return false;
    }

    /**
     * 出入国在留管理庁と連携しているかチェック
     * @param context コンテキスト
     * @return true=連携済み, false=未連携
     */
    public static boolean checkImmigrationLinked(Context context) {
        boolean isImmigrationLinked = false;
        // Entries without a service type do not count here, unlike checkChatFunction and
        // getMySosOutId, which treat them as specific health guidance.
        String[] outServiceJsons = PreferenceUtil.getOutServiceInfoArray(context);
        for (String json : outServiceJsons) {
            try {
                String serviceType = PreferenceUtil.getOutServiceInfoElement(json, "servicetype");
                if (!net.elrivex.mysos.util.TextUtils.isEmpty(serviceType)) {
                    if (ServiceType.IMMIGRATION_CENTER.getServiceType().equals(serviceType)) {
                        isImmigrationLinked = true;
                        break;
                    }
                }
            } catch (JSONException ex) {
                LogEx.d("MySOS", Log.getStackTraceString(ex));
            }
        }

        return isImmigrationLinked;
    }

    /**
     * 出入国在留管理庁と連携しているかチェック
     * @param jsonObject JSONオブジェクト
     * @return true=連携済み, false=未連携
     */
    public static boolean checkImmigrationLinked(JSONObject jsonObject) {
        // Only the response's own outservice array is checked; family links are ignored.
        boolean isImmigrationLinked = false;
        try {
            if (jsonObject.has("outservice")) {
                JSONArray outServiceJsonArray = jsonObject.getJSONArray("outservice");
                if (outServiceJsonArray.length() > 0) {
                    for (int i = 0; i < outServiceJsonArray.length(); i++) {
                        JSONObject tempJsonObject = outServiceJsonArray.getJSONObject(i);
                        if (tempJsonObject.has("servicetype")) {
                            String serviceType = tempJsonObject.getString("servicetype");
                            if (ServiceType.IMMIGRATION_CENTER.getServiceType().equals(serviceType)) {
                                isImmigrationLinked = true;
                                break;
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }

        return isImmigrationLinked;
    }


    private static boolean checkServiceTypeCorona(Context context) {
        // Only entries tagged with the user's own id count; family members' corona links are
        // ignored.
        boolean isServiceTypeCorona = false;
        String[] outserviceArray = PreferenceUtil.getOutServiceInfoArray(context);
        for(int i = 0; i < outserviceArray.length; i++) {
            try {
                String user_id = PreferenceUtil.getOutServiceInfoElement(outserviceArray[i], "user_id");
                if (TextUtils.isEmpty(user_id)) {
                    continue;
                }

                String serviceType = PreferenceUtil.getOutServiceInfoElement(outserviceArray[i], "servicetype");
                if (!TextUtils.isEmpty(serviceType)) {
                    if (user_id.equals(PreferenceUtil.getUserId(context))) {
                        if (ServiceType.CORONA.getServiceType().equals(serviceType)) {
                            isServiceTypeCorona = true;
                            break;
                        }
                    }
                }
            } catch (JSONException e) {
                LogEx.d("MySOS", Log.getStackTraceString(e));
            }
        }
        return isServiceTypeCorona;
    }

    /**
     * Json内から引数のserviceTypeに一致する MySOS OutId を取得.
     * @param context コンテキスト
     * @return mysosoutid
     */
    public static String getMySosOutId(Context context, ServiceType serviceType) {
        // Returns the first non-empty out id of the requested type, treating entries without a
        // type as specific health guidance; null inputs or no match give "".
        if (context == null || serviceType == null) {
            return "";
        }

        String mysosoutId = "";
        String[] outServiceJsons = PreferenceUtil.getOutServiceInfoArray(context);
        for (String outServiceJson : outServiceJsons) {
            try {
                String currentServiceType = PreferenceUtil.getOutServiceInfoElement(outServiceJson, "servicetype");

                if (TextUtils.isEmpty(currentServiceType)) {
                    // servicetypeが無い場合は特定保健指導での連携とみなす
                    currentServiceType = ServiceType.SPECIFIC_HEALTH_GUIDANCE.getServiceType();
                }
                String mysosoutid = PreferenceUtil.getOutServiceInfoElement(outServiceJson, "mysosoutid");

                // 指定のservicetypeでの紐づく mysosoutid を取得
                if (currentServiceType == null || !currentServiceType.equals(serviceType.getServiceType())) {
                    continue;
                }
                if (!TextUtils.isEmpty(mysosoutid)) {
                    mysosoutId = mysosoutid;
                    break;
                }
            } catch (JSONException ex) {
                LogEx.d("MySOS", Log.getStackTraceString(ex));
            }
        }
        return mysosoutId;
    }

    /**
     * プロフィール情報の登録状況を確認.
     *
     * @return true=登録済みの場合
     */
    public static boolean checkProfileStatus(Context context) {
        LogEx.d("MySOS", "Profile\u30c1\u30a7\u30c3\u30af\u958b\u59cb");
        // Last and first name, sex other than "" or "0", and birthday are required, plus both kana
        // names when the app language is Japanese; any exception counts as incomplete.
        boolean isOk = true;
        try {
            // 氏名・性別・生年月日が登録されているか確認
            if (net.elrivex.mysos.util.TextUtils.isEmpty(PreferenceUtil.getLastName(context))) {
                isOk = false;
            }
            LogEx.d("MySOS", "\u59d3=" + isOk);
            if (net.elrivex.mysos.util.TextUtils.isEmpty(PreferenceUtil.getFirstName(context))) {
                isOk = false;
            }
            LogEx.d("MySOS", "\u540d=" + isOk);
            if (Locale.JAPANESE.getLanguage().equals(getLocale(context).getLanguage())) {
                if (net.elrivex.mysos.util.TextUtils.isEmpty(PreferenceUtil.getLastKana(context))) {
                    isOk = false;
                }
                if (net.elrivex.mysos.util.TextUtils.isEmpty(PreferenceUtil.getFirstKana(context))) {
                    isOk = false;
                }
                LogEx.d("MySOS", "\u30ab\u30ca=" + isOk);
            }
            if (net.elrivex.mysos.util.TextUtils.isEmpty(PreferenceUtil.getSex(context)) ||
                    "0".equals(PreferenceUtil.getSex(context))) {
                isOk = false;
                LogEx.d("MySOS", "\u6027\u5225=" + isOk);
            }
            if (net.elrivex.mysos.util.TextUtils.isEmpty(PreferenceUtil.getBirthDay(context))) {
                isOk = false;
                LogEx.d("MySOS", "\u8a95\u751f\u65e5=" + isOk);
            }
        } catch (Exception ex) {
            isOk = false;
            LogEx.d("MySOS", "\u4f8b\u5916\u767a\u751f=" + isOk);
        }
        LogEx.d("MySOS", "\u6700\u7d42\u7d50\u679c=" + isOk);
        return isOk;
    }

    /**
     * iso3166 国コードを取得
     *
     * ※取得できない場合は日本にする
     *
     * @param context コンテキスト
     * @return 国コード iso3166
     */
    public static String getCountry(Context context) {
        // The SIM country is used first, then the configuration locale's country, then the default
        // locale's country, upper-cased; SIM "jp" gives "JP", and no SIM with an en_US locale
        // gives "US". An empty result becomes "JP".
        String language = "";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            language = tm.getSimCountryIso();
            Log.d("MainActivity", "--------------------------TelephonyManager:" + language + "--------------------------");
            if (language != null && language.equals("")) {
                language = context.getResources().getConfiguration().locale.getCountry();
                if (language != null && language.equals("")) {
                    language = Locale.getDefault().getCountry();
                }
                Log.d("MainActivity", "--------------------------getConfiguration:" + language + "--------------------------");
            }
        }

        language = language.toUpperCase();
        if (language.equals("")) {
            language = "JP";
        }

        return language;
    }

    /**
     * サービスタイプ別の通知Idを取得
     *
     * @param serviceType  サービスタイプ
     * @param eflowHotelFlag 宿泊施設フラグ
     * @return 通知Id
     */
    public static int getNotificationId(String serviceType, String eflowHotelFlag) {
        // Types "0" and "1" give 1000, or 1009 with hotel flag "1"; "4" and "6" give 1007, or 1008
        // with the flag; "2", "3", "12", "13" and "14" map to their own ids, and anything else
        // gives 999.
        int notificationId = 999;

        switch (serviceType) {
            case "0":
            case "1":
                notificationId = NOTIFICATION_ID_MESSAGE;

                if ("1".equals(eflowHotelFlag)) {
                    notificationId = NOTIFICATION_ID_RESCURE_TALK_AUTO_ADVANCE;
                }
                break;
            case "2":
                notificationId = NOTIFICATION_ID_RESCURE_CALL;
                break;
            case "3":
                notificationId = NOTIFICATION_ID_RESCURE_ACCEPT;
                break;
            case "4":
            case "6":
                notificationId = NOTIFICATION_ID_RESCURE_TALK;

                if ("1".equals(eflowHotelFlag)) {
                    notificationId = NOTIFICATION_ID_RESCURE_TALK_AUTO;
                }
                break;
            case "12":
                notificationId = NOTIFICATION_ID_FAMILY;
                break;
            case "13":
                notificationId = NOTIFICATION_ID_REPORT_LOCATION;
                break;
            case "14":
                notificationId = NOTIFICATION_ID_TELEMEDICINE;
                break;
            default:
                break;
        }

        return notificationId;
    }

    /**
     * 出入国在留管理庁と連携中かつファストパスモードかどうかを取得
     *
     * @return true=ファストパスモード
     */
    public static boolean isFastTrackMode(Activity activity) {
        // Linked, no end day, and a review status that is present and not "3"; status "4"
        // therefore also counts as fast track mode.
        return (PreferenceUtil.isImmigrationLinked(activity) &&
                net.elrivex.mysos.util.TextUtils.isEmpty(PreferenceUtil.getImmigrationEndDay(activity)) &&
                !net.elrivex.mysos.util.TextUtils.isEmpty(PreferenceUtil.getImmigrationReviewStatus(activity)) &&
                !"3".equals(PreferenceUtil.getImmigrationReviewStatus(activity)));
    }

    /**
     * 出入国在留管理庁と連携中かつ審査ステータスが"3"(一部パス)かどうかを取得
     *
     * @return true=ファスト審査済み一部パス
     */
    public static boolean isFastTrackPassed(Activity activity) {
        // Same conditions but the status must be exactly "3".
        return (PreferenceUtil.isImmigrationLinked(activity) &&
                net.elrivex.mysos.util.TextUtils.isEmpty(PreferenceUtil.getImmigrationEndDay(activity)) &&
                !net.elrivex.mysos.util.TextUtils.isEmpty(PreferenceUtil.getImmigrationReviewStatus(activity)) &&
                "3".equals(PreferenceUtil.getImmigrationReviewStatus(activity)));
    }

    /**
     * 出入国在留管理庁と連携中かつ審査ステータスが"4"(オールパス)かどうかを取得
     *
     * @return true=オールパス審査済み
     */
    public static boolean isFastTrackAllPass(Activity activity) {
        // Same conditions but the status must be exactly "4"; ApiInit uses this to choose the
        // requirements path.
        return (PreferenceUtil.isImmigrationLinked(activity) &&
                net.elrivex.mysos.util.TextUtils.isEmpty(PreferenceUtil.getImmigrationEndDay(activity)) &&
                !net.elrivex.mysos.util.TextUtils.isEmpty(PreferenceUtil.getImmigrationReviewStatus(activity)) &&
                "4".equals(PreferenceUtil.getImmigrationReviewStatus(activity)));
    }

    /**
     * リンク対応.
     *
     * @param activity アクティビティ
     * @param tv TextView
     * @param key リンク対象文字列
     * @param url リンクURL
     */
    public static void addHyperLink(final Activity activity, final TextView tv, String key, String url) {
        // Keeps the view's current text color for the link, and the movement method makes the span
        // clickable.
        final Map<String, String> linkMap = new HashMap<>();
        // 「…」の部分をリンク対象として、文字を設定
        linkMap.put(key, url);

        int linkTextColor = tv.getCurrentTextColor();
        tv.setText(createSpannableString(activity, tv.getText().toString(), linkMap));
        tv.setLinkTextColor(linkTextColor);
        //リンクテキストのリンクを有効にするおまじない
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * リンク対応.
     *
     * @param activity アクティビティ
     * @param sourceText ソース
     * @param linkMaps リンク対象文字列とURL
     * @return SpannableString
     */
    private static SpannableString createSpannableString(final Activity activity, String sourceText, final Map<String, String> linkMaps) {
        // The key is compiled as a regular expression and only its first match gets the span, so
        // characters such as "(" or "." act as regex syntax; "See terms here" with key "terms"
        // gets a span over 4 to 9.
        SpannableString spannableString = new SpannableString(sourceText);

        for (final Map.Entry<String, String> entry : linkMaps.entrySet()) {
            int startPosition = 0;
            int endPosition = 0;
            Pattern pattern = Pattern.compile(entry.getKey());
            Matcher matcher = pattern.matcher(sourceText);
            if (matcher.find()) {
                startPosition = matcher.start();
                endPosition = matcher.end();
            }

            // With no match the span is empty at 0, unless the key equals the whole text, in which
            // case the whole text becomes the link.
            if (startPosition == 0 && endPosition == 0) {
                //「…」のない同じ文字をクリックされてもリンクを動かす対処
                if (entry.getKey().equals(sourceText)) {
                    endPosition = sourceText.length();
                }
            }

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // The link opens in the browser, and the clicked view's highlight is cleared.
                    String url = entry.getValue();
                    // ブラウザでリンクを開く
                    Util.openBrowser(activity, url);

                    if (view != null) {
                        view.setBackgroundColor(Color.TRANSPARENT);
                    }
                }
            }, startPosition, endPosition, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return spannableString;
    }

    public static int getRescueStatusCorrespondence() {
        // Index 4 in the rescue status tables, which is rescueStatus03 shown in blue.
        return 4;
    }

    // ERFS処理呼び出し種別
    public enum ERFS_CALL_TYPE {
        /**
         * PASSENGER_SUMMARY runs token, account and passenger summary; PASSPORT_INFO_REGISTERED
         * runs token, account and requirements with the questionnaire check;
         * PASSPORT_INFO_REGISTERED_CHECK runs token then requirements directly and reports
         * failures through responseError.
         */
        PASSENGER_SUMMARY,
        PASSPORT_INFO_REGISTERED,
        PASSPORT_INFO_REGISTERED_CHECK
    }

    /** RoomModeEnum */
    public enum RoomModeEnum {
        MESH,
        SFU
    }

    /**
     * ApiInit reports through responseSuccess whenever startup may continue, including
     * maintenance, network errors and an empty app id, and through responseBlockUser only for
     * ERR00005.
     */
    public interface ResponseSuccess {
        void responseSuccess();

        void responseBlockUser();
    }

    /**
     * In this class responseError is reached only by PASSPORT_INFO_REGISTERED_CHECK failures;
     * every other outcome of the chain that reports at all uses responseSuccess.
     */
    public interface ErfsResponse {
        void responseSuccess();

        void responseError();
    }
}
