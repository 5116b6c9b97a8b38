/*
 * Static helpers shared by screens and services: AES encryption with Base64 text, conversion
 * between second and millisecond time values, locale-aware date strings, Japanese era dates, small
 * string and color checks, and opening other apps through one guarded startActivity. It also
 * copies a family record from a FamilyItem into a Bundle and from there into a FamilyInfoDto. The
 * class keeps no state. Every numeric time passes through toMilli, so the date helpers accept
 * seconds or milliseconds. The two family converters share the KEY_ constants, so a record written
 * by one reads back field for field in the other.
 */
package net.elrivex.mysos.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.BaseFragmentActivity;
import net.elrivex.mysos.activity.ImageViewActivity;
import net.elrivex.mysos.dto.FamilyInfoDto;
import net.elrivex.mysos.services.AlarmService;
import net.elrivex.mysos.viewholder.FamilyItem;

/**
 * 共通ユーティリティ
 */
public class Util {

    private static final String TAG = "Util";

    /** 暗号化方式(バイト列用) */
    private static final String CRYPT_TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /** 押下表示を戻すまでの時間(ms) */
    private static final long ALFA_BACK_DELAY = 200L;

    /** 和暦元号コード(1:明治 2:大正 3:昭和 4:平成 5:令和)の元年の前年 */
    private static final int[] WAREKI_BASE_YEAR = {0, 1867, 1911, 1925, 1988, 2018};

    // ---------------------------------------------------------------- 暗号化 / Base64

    public static byte[] decodeBse64(String str) {
        try {
            // DEFAULT decoding tolerates line breaks in the input. Malformed text throws
            // IllegalArgumentException, which the catch turns into null.
            return Base64.decode(str, Base64.DEFAULT);
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
            return null;
        }
    }

    public static String encodeBase64(byte[] data) {
        // NO_WRAP keeps the result on one line with no trailing newline, so it can be placed into
        // a single text value as is.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] encryptByte(String key, byte[] data) {
        // Uses the fixed CBC transformation. The result is null when key or data is null or any
        // cipher step fails.
        return crypt(Cipher.ENCRYPT_MODE, key, CRYPT_TRANSFORMATION, data);
    }

    public static byte[] decryptByte(String key, byte[] data) {
        // Needs the same key that encryptByte used, because crypt derives both the AES key and the
        // IV from it. A wrong key usually fails the padding check and yields null.
        return crypt(Cipher.DECRYPT_MODE, key, CRYPT_TRANSFORMATION, data);
    }

    /**
     * 文字列を暗号化してBase64文字列にする。失敗時はnull
     */
    public static String encryptStr(String str, String key, String transformation) {
        // The text is encoded as UTF-8 here, and decryptString decodes as UTF-8, so the pair
        // round-trips any text given the same key and transformation. str must not be null.
        byte[] enc = crypt(Cipher.ENCRYPT_MODE, key, transformation, str.getBytes(StandardCharsets.UTF_8));
        return enc == null ? null : encodeBase64(enc);
    }

    /**
     * Base64文字列を復号する。失敗時は空文字
     */
    public static String decryptString(String str, String key, String transformation) {
        byte[] enc = decodeBse64(str);
        // If Base64 decoding fails, crypt is skipped.
        byte[] dec = enc == null ? null : crypt(Cipher.DECRYPT_MODE, key, transformation, enc);
        // A failed decode, a failed decryption and an empty plaintext all end as the empty string.
        return dec == null ? "" : new String(dec, StandardCharsets.UTF_8);
    }

    /**
     * AES with the key string's bytes as key and, for CBC, the key's first 16 bytes as IV.
     * A key that is not 16, 24 or 32 bytes long is cut or zero-padded to 16 bytes.
     */
    private static byte[] crypt(int mode, String key, String transformation, byte[] data) {
        // A null key or null data returns null before any cipher work, the same result as a
        // failure.
        if (key == null || data == null) {
            return null;
        }
        try {
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            // The length is counted in UTF-8 bytes. Example: six characters of three bytes each
            // make 18 bytes, which are cut to 16, and a 10-byte key gets six zero bytes appended.
            // A 24- or 32-byte key is kept and selects AES-192 or AES-256.
            if (keyBytes.length != 16 && keyBytes.length != 24 && keyBytes.length != 32) {
                keyBytes = Arrays.copyOf(keyBytes, 16);
            }
            Cipher cipher = Cipher.getInstance(transformation);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            // The mode is recognized by the substring "/CBC/". CBC needs an IV of the 16-byte AES
            // block size, and any other mode, such as ECB, is initialized without an IV.
            if (transformation.contains("/CBC/")) {
                cipher.init(mode, keySpec, new IvParameterSpec(Arrays.copyOf(keyBytes, 16)));
            } else {
                cipher.init(mode, keySpec);
            }
            return cipher.doFinal(data);
        } catch (Exception e) {
            // Every failure, from an unknown transformation to a padding error in doFinal, is
            // logged and reported as null. Callers test the result rather than catch an exception.
            LogEx.d(TAG, Log.getStackTraceString(e));
            return null;
        }
    }

    // ---------------------------------------------------------------- 日付

    /**
     * 秒の値(JAVA_TIME_CHECK以下)ならミリ秒にする
     */
    private static long toMilli(long time) {
        // A value equal to Common.JAVA_TIME_CHECK counts as seconds. For any t at or below that
        // limit the result is t * 1000, and larger values pass through as milliseconds.
        return time <= Common.JAVA_TIME_CHECK ? time * 1000L : time;
    }

    public static long convertSecondToMilli(String time) {
        try {
            // Null, empty or non-numeric text, or a number too large for long, makes parseLong
            // throw. The result is then 0, which formatDate renders as the epoch instant.
            return toMilli(Long.parseLong(time));
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
            return 0L;
        }
    }

    /**
     * ミリ秒の値(JAVA_TIME_CHECKより大きい値)なら秒にする
     */
    public static String convertMilliToSecond(String time) {
        try {
            long value = Long.parseLong(time);
            // This is the mirror of toMilli's test. Integer division drops the leftover
            // milliseconds, so values that differ only in their last three digits give the same
            // second.
            return String.valueOf(value > Common.JAVA_TIME_CHECK ? value / 1000L : value);
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
            // On a parse failure the input is returned unchanged, null included.
            return time;
        }
    }

    public static Calendar getCurrentTime() {
        return Calendar.getInstance();
    }

    /**
     * 本日0時0分0秒
     */
    public static Calendar getCurrentDate() {
        // Uses the default time zone. All four time fields are zeroed so that only the calendar
        // day remains.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    /**
     * 文字列を書式で解析したCalendar。解析できなければnull
     */
    public static Calendar getCalendarDateFormat(String format, String date) {
        try {
            // Parsing uses Locale.US, so month and weekday names in the input are read in English
            // whatever the device language. SimpleDateFormat is lenient by default, so an
            // out-of-range field such as month 13 rolls into the next year instead of failing.
            Date d = new SimpleDateFormat(format, Locale.US).parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            return cal;
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
            return null;
        }
    }

    /**
     * from から to までの日数(日付単位)
     */
    public static int getDiffDays(Calendar from, Calendar to) {
        // Both Calendars are cloned so the caller's objects keep their time of day.
        Calendar f = (Calendar) from.clone();
        Calendar t = (Calendar) to.clone();
        for (Calendar c : new Calendar[]{f, t}) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        // Dividing by 86400000 and rounding absorbs daylight-saving shifts. A 23-hour day gives
        // 0.958 and a 25-hour day gives 1.04, and both round to 1. The result is negative when to
        // is before from.
        return (int) Math.round((t.getTimeInMillis() - f.getTimeInMillis()) / 86400000.0);
    }

    /**
     * 秒(またはミリ秒)の文字列を書式で整形する
     */
    public static String formatDate(String time, String format) {
        // A new SimpleDateFormat is built per call because instances of that class must not be
        // shared across threads. Output uses the default time zone.
        return new SimpleDateFormat(format, Locale.US).format(new Date(convertSecondToMilli(time)));
    }

    /**
     * 和暦7桁(元号コード1桁+年月日6桁 例:4300401)を西暦の書式文字列にする。変換できなければ空文字
     */
    public static String convertWarekiToSeireki(String wareki, String format) {
        try {
            // Example 4300401: era code 4 picks base year 1988, the digits 30 make 2018, and month
            // 04 and day 01 follow. Text shorter than 7 characters, a non-digit or an era code
            // above 5 throws, and the catch returns the empty string.
            int era = Integer.parseInt(wareki.substring(0, 1));
            int year = WAREKI_BASE_YEAR[era] + Integer.parseInt(wareki.substring(1, 3));
            int month = Integer.parseInt(wareki.substring(3, 5));
            int day = Integer.parseInt(wareki.substring(5, 7));
            Calendar cal = Calendar.getInstance();
            // clear() removes the current time of day so only the parsed date remains. Calendar
            // months count from 0, hence month - 1. The Calendar is lenient, so day 32 rolls into
            // the next month.
            cal.clear();
            cal.set(year, month - 1, day);
            return new SimpleDateFormat(format, Locale.US).format(cal.getTime());
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
            return "";
        }
    }

    private static String formatBest(Locale locale, String skeleton, Date date) {
        // getBestDateTimePattern turns the skeleton into that locale's own field order and
        // separators. The same locale is then used for month and weekday names.
        String pattern = android.text.format.DateFormat.getBestDateTimePattern(locale, skeleton);
        return new SimpleDateFormat(pattern, locale).format(date);
    }

    /**
     * 書式formatの日付文字列を端末の日付表示にする。解析できなければ元の文字列
     */
    public static String getFormattedDate(Context context, String date, String format) {
        try {
            // Input is parsed in Locale.US, and the output format comes from
            // MySosDateFormat.getDateFormat(context). Unparseable text comes back as given.
            Date d = new SimpleDateFormat(format, Locale.US).parse(date);
            return MySosDateFormat.getDateFormat(context).format(d);
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
            return date;
        }
    }

    /**
     * 書式formatの日時文字列を端末の日付+時刻表示にする。解析できなければ元の文字列
     */
    public static String getFormattedDateTime(Context context, String dateTime, String format) {
        try {
            Date d = new SimpleDateFormat(format, Locale.US).parse(dateTime);
            // The date and time parts are formatted from the same Date and joined with one space.
            return MySosDateFormat.getDateFormat(context).format(d) + " "
                    + MySosDateFormat.getTimeFormat(context).format(d);
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
            return dateTime;
        }
    }

    /**
     * 書式formatの日時文字列を表示言語の年月日+時分にする。解析できなければ元の文字列
     */
    public static String getFormattedDateTime2(Context context, String dateTime, String format) {
        try {
            Date d = new SimpleDateFormat(format, Locale.US).parse(dateTime);
            // Unlike getFormattedDateTime, the output follows Common.getLocale. The HH in the
            // skeleton asks for a 24-hour hour.
            return formatBest(Common.getLocale(context), "yyyyMMddHHmm", d);
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
            return dateTime;
        }
    }

    /** 年月日 */
    public static String getFormattedDateYMD(Context context, long time) {
        // The long may be seconds or milliseconds, and toMilli decides by Common.JAVA_TIME_CHECK.
        // The same holds for every long-taking formatter below.
        return formatBest(Common.getLocale(context), "yyyyMMdd", new Date(toMilli(time)));
    }

    /** 年月日(月名) 生年月日などの表示用 */
    public static String getFormattedDateYMD2(Context context, long time) {
        // MMM asks for the month as a name in the display locale instead of a number.
        return formatBest(Common.getLocale(context), "yyyyMMMd", new Date(toMilli(time)));
    }

    /** 年月日(曜日) */
    public static String getFormattedDateYMDE(Context context, long time) {
        // EEE adds the abbreviated weekday name.
        return formatBest(Common.getLocale(context), "yyyyMMddEEE", new Date(toMilli(time)));
    }

    /** 年月日(曜日) 秒またはミリ秒の文字列から */
    public static String getFormattedDateYMDE(Context context, String time) {
        // Unparseable text becomes 0 through convertSecondToMilli, so it shows the epoch date
        // instead of throwing.
        return getFormattedDateYMDE(context, convertSecondToMilli(time));
    }

    /** 年月日 時分 */
    public static String getFormattedDateYMDHM(Context context, long time) {
        return formatBest(Common.getLocale(context), "yyyyMMddHHmm", new Date(toMilli(time)));
    }

    /** 年月日(曜日) 時分 */
    public static String getFormattedDateYMDEHM(long time, Locale locale) {
        // Takes the Locale directly instead of a Context, so it can be used where only a locale is
        // at hand.
        return formatBest(locale, "yyyyMMddEEEHHmm", new Date(toMilli(time)));
    }

    // ---------------------------------------------------------------- 文字列 / 数値

    public static boolean isNullorEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * 0-9のみからなる文字列ならtrue
     */
    public static boolean isNumeric(String str) {
        // Accepts ASCII digits only, at least one. "-3", "3.5", " 3" and null are all false.
        return str != null && str.matches("[0-9]+");
    }

    /**
     * 整数の文字列なら".0"を付ける(例: 36 → 36.0)
     */
    public static String ifNumericAddPointZero(String str) {
        // Example: "36" becomes "36.0", while "36.5", "-1" and null come back unchanged.
        return isNumeric(str) ? str + ".0" : str;
    }

    public static String makeErrorText(List<String> errList) {
        // Joins the messages with newlines. A single message is returned without a separator.
        return android.text.TextUtils.join("\n", errList);
    }

    public static String createErrorMessage(Activity activity, SslError error) {
        int msgId;
        // Only the primary error, the most severe one, picks the message. Any code not listed
        // falls to ssl_error_invalid.
        switch (error.getPrimaryError()) {
            case SslError.SSL_NOTYETVALID:
                msgId = R.string.ssl_error_not_yet_valid;
                break;
            case SslError.SSL_EXPIRED:
                msgId = R.string.ssl_error_expired;
                break;
            case SslError.SSL_IDMISMATCH:
                msgId = R.string.ssl_error_id_mismatch;
                break;
            case SslError.SSL_UNTRUSTED:
                msgId = R.string.ssl_error_untrusted;
                break;
            case SslError.SSL_DATE_INVALID:
                msgId = R.string.ssl_error_date_invalid;
                break;
            default:
                msgId = R.string.ssl_error_invalid;
                break;
        }
        return activity.getString(msgId);
    }

    /**
     * ARGB8888の色をRGB565で表せる色に落とす(不透明)
     */
    public static int argb8888ToRgb565(int color) {
        // Masks keep the top 5 bits of red and blue and the top 6 of green, and alpha is always
        // set to 0xFF. Example: 0x80123456 gives red 0x12 & 0xF8 = 0x10, green 0x34 & 0xFC = 0x34
        // and blue 0x56 & 0xF8 = 0x50, so the result is 0xFF103450.
        int r = (color >> 16) & 0xF8;
        int g = (color >> 8) & 0xFC;
        int b = color & 0xF8;
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    // ---------------------------------------------------------------- 端末 / 画面

    public static boolean isConnected(Context context) {
        // A missing ConnectivityManager or no active network counts as offline.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int getColorEx(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static Drawable getDrawableEx(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /**
     * タップしたViewを半透明にし、少し後に戻す
     */
    public static void delayAlfaBack(View view) {
        delayAlfaBack(view, false);
    }

    /**
     * @param disable trueなら戻すまでViewを無効にする(二重タップ防止)
     */
    public static void delayAlfaBack(final View view, final boolean disable) {
        // Alpha 0.5 marks the press at once. The restore is posted on the view's own queue after
        // ALFA_BACK_DELAY (200 ms), so it runs on the UI thread.
        view.setAlpha(0.5f);
        if (disable) {
            view.setEnabled(false);
        }
        view.postDelayed(() -> {
            view.setAlpha(1.0f);
            if (disable) {
                view.setEnabled(true);
            }
        }, ALFA_BACK_DELAY);
    }

    private static void startActivity(Context context, Intent intent) {
        // Starting an activity from a non-Activity context, such as an Application or Service,
        // requires FLAG_ACTIVITY_NEW_TASK, or the platform throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // Failures, such as ActivityNotFoundException when no app handles the intent, are only
            // logged, and the caller gets no signal.
            context.startActivity(intent);
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }

    public static void openBrowser(Context context, String url) {
        // The URL is not checked here. Whichever app handles ACTION_VIEW for its scheme receives
        // it.
        startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * 電話アプリ(ダイヤル画面)を開く。"tel:"が無ければ付ける
     */
    public static void callPhoneApp(Context context, String tel) {
        // ACTION_DIAL only fills the number into the dialer, so no call permission is needed.
        // Example: "0123" becomes "tel:0123". tel must not be null.
        String uri = tel.startsWith("tel:") ? tel : "tel:" + tel;
        startActivity(context, new Intent(Intent.ACTION_DIAL, Uri.parse(uri)));
    }

    /**
     * メールアプリを開く("mailto:"のURL)
     */
    public static void callMailApp(Context context, String url) {
        startActivity(context, new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
    }

    /**
     * 住所を地図アプリで開く
     */
    public static void callMapApp(Context context, String address) {
        // Uri.encode escapes spaces and non-ASCII text so the whole address stays one q value. The
        // 0,0 coordinates leave the map app to locate the query.
        startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))));
    }

    /**
     * SMSアプリを宛先と本文を入れて開く
     */
    public static void sendSmsMessage(Context context, List<String> phoneNumbers, String message) {
        // Recipients are joined with ";" into one smsto: URI, so two numbers 111 and 222 give
        // "smsto:111;222". The sms_body extra fills the text in, and sending is left to the user.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + android.text.TextUtils.join(";", phoneNumbers)));
        intent.putExtra("sms_body", message);
        startActivity(context, intent);
    }

    /**
     * 画像表示画面を開く。imageNameがあればファイル、なければimageDataを表示する
     */
    public static void showImageHtmlActivity(Context context, String imageName, byte[] imageData) {
        Intent intent = new Intent(context, ImageViewActivity.class);
        // Without a name, only the bytes identify the image. KEY_IMAGE_DATA is put in either case,
        // even when imageData is null.
        if (imageName != null) {
            intent.putExtra(ImageViewActivity.KEY_IMAGE_NAME, imageName);
        }
        intent.putExtra(ImageViewActivity.KEY_IMAGE_DATA, imageData);
        startActivity(context, intent);
    }

    /**
     * クエリ値を取り出す。getQueryParameterと違い"+"を空白にしない(Base64値のため)
     */
    public static String getQueryParameter(Uri uri, String key) {
        // Works on the raw encoded query so each name and value is decoded exactly once. Example:
        // for "a=x+y%3D&b", key a gives "x+y=", key b gives the empty string because it has no
        // "=", and any other key gives null. With a repeated name, the first occurrence wins.
        String query = uri.getEncodedQuery();
        if (query == null) {
            return null;
        }
        for (String param : query.split("&")) {
            int eq = param.indexOf('=');
            String name = Uri.decode(eq < 0 ? param : param.substring(0, eq));
            if (key.equals(name)) {
                return eq < 0 ? "" : Uri.decode(param.substring(eq + 1));
            }
        }
        return null;
    }

    /**
     * スイッチONのアラームがあり、アラームサービスが動いていなければ起動する
     */
    public static void checkAlarmService(BaseFragmentActivity activity) {
        // A non-null AlarmService instance is taken as the service already running, and nothing is
        // started. Otherwise each id from getRunningAlarmsIndex is started through the activity.
        if (AlarmService.getInstance() != null) {
            return;
        }
        for (int alarmId : AlarmService.getRunningAlarmsIndex(activity)) {
            activity.startAlarm(alarmId);
        }
    }

    /**
     * チーム認証情報を消す(ログアウト)
     */
    public static boolean logout(Context context) {
        try {
            // The three values are cleared in this order. If one throws, the ones before it stay
            // cleared and false is returned.
            PreferenceUtil.setTeamId(context, "");
            PreferenceUtil.setMailAddr(context, "");
            PreferenceUtil.setTeamIdAuthed(context, false);
            return true;
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
            return false;
        }
    }

    // ---------------------------------------------------------------- オブジェクト

    /**
     * シリアライズによるディープコピー
     */
    @SuppressWarnings("unchecked")
    public static <T> T deepcopy(T obj) throws IOException, ClassNotFoundException {
        // Every object reachable from obj must be Serializable, or writeObject throws
        // NotSerializableException to the caller. Transient fields come back with default values.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bos)) {
            out.writeObject(obj);
        }
        // The output stream is closed, which flushes it, before its bytes are read, so the copy
        // sees the complete stream.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray()))) {
            return (T) in.readObject();
        }
    }

    /**
     * Both converters use these same constants, so changing a value here changes writing and
     * reading together.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_TEAM_ID = "team_id";
    private static final String KEY_LAST_NAME = "lastname";
    private static final String KEY_FIRST_NAME = "firstname";
    private static final String KEY_LAST_KANA = "lastkana";
    private static final String KEY_FIRST_KANA = "firstkana";
    private static final String KEY_SEX = "sex";
    private static final String KEY_BIRTHDATE = "birthdate";
    private static final String KEY_BLOOD_TYPE = "bloodtype";
    private static final String KEY_HEIGHT = "height";
    private static final String KEY_WEIGHT = "weight";
    private static final String KEY_NOTE = "note";
    private static final String KEY_CHILD_FLG = "child_flg";
    private static final String KEY_URL = "url";
    private static final String KEY_IMAGE_INSURANCE_CARD = "url_ic";

    /**
     * Writes into the given Bundle and returns that same instance. Earlier values under these keys
     * are overwritten, and a null getter result is stored as null.
     */
    public static Bundle convertFamilyItemToBundle(Bundle bundle, FamilyItem item) {
        bundle.putString(KEY_ID, item.getId());
        bundle.putString(KEY_USER_ID, item.getUserId());
        bundle.putString(KEY_TEAM_ID, item.getTeamId());
        bundle.putString(KEY_LAST_NAME, item.getLastName());
        bundle.putString(KEY_FIRST_NAME, item.getFirstName());
        bundle.putString(KEY_LAST_KANA, item.getLastKana());
        bundle.putString(KEY_FIRST_KANA, item.getFirstKana());
        bundle.putString(KEY_SEX, item.getSex());
        bundle.putString(KEY_BIRTHDATE, item.getBirthdate());
        bundle.putString(KEY_BLOOD_TYPE, item.getBloodType());
        bundle.putString(KEY_HEIGHT, item.getHeight());
        bundle.putString(KEY_WEIGHT, item.getWeight());
        bundle.putString(KEY_NOTE, item.getNote());
        bundle.putString(KEY_CHILD_FLG, item.getChildFlg());
        bundle.putString(KEY_URL, item.getUrl());
        bundle.putString(KEY_IMAGE_INSURANCE_CARD, item.getImageInsuranceCard());
        return bundle;
    }

    /**
     * Reads the keys written by convertFamilyItemToBundle. A key missing from the bundle gives
     * null for that field.
     */
    public static FamilyInfoDto convertBundleToFamilyInfoDto(Bundle bundle) {
        FamilyInfoDto dto = new FamilyInfoDto();
        dto.setId(bundle.getString(KEY_ID));
        dto.setUserId(bundle.getString(KEY_USER_ID));
        dto.setTeamId(bundle.getString(KEY_TEAM_ID));
        dto.setLastName(bundle.getString(KEY_LAST_NAME));
        dto.setFirstName(bundle.getString(KEY_FIRST_NAME));
        dto.setLastKana(bundle.getString(KEY_LAST_KANA));
        dto.setFirstKana(bundle.getString(KEY_FIRST_KANA));
        dto.setSex(bundle.getString(KEY_SEX));
        dto.setBirthdate(bundle.getString(KEY_BIRTHDATE));
        dto.setBloodType(bundle.getString(KEY_BLOOD_TYPE));
        dto.setHeight(bundle.getString(KEY_HEIGHT));
        dto.setWeight(bundle.getString(KEY_WEIGHT));
        dto.setNote(bundle.getString(KEY_NOTE));
        dto.setChildFlg(bundle.getString(KEY_CHILD_FLG));
        dto.setUrl(bundle.getString(KEY_URL));
        dto.setImageInsuranceCard(bundle.getString(KEY_IMAGE_INSURANCE_CARD));
        return dto;
    }
}
