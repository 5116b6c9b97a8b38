package net.elrivex.mysos;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.LocaleList;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;
import androidx.exifinterface.media.ExifInterface;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import net.elrivex.mysos.services.FcmService;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.Util;

public class Common {
    public static SharedPreferences pref;
    public static SharedPreferences.Editor e;

    private static final Locale[] NOT_LATIN = {
            Locale.JAPAN,
            Locale.SIMPLIFIED_CHINESE,
            Locale.TRADITIONAL_CHINESE,
            Locale.KOREAN
    };

    private static String msg = "";

    public interface ResponseSuccess {
        void responseBlockUser();

        void responseSuccess();
    }

    private static void RegistrationGCM(Activity activity, Common.ResponseSuccess successCallback) {
        new AsyncTask<Void, Void, String>() {

            public Activity context = activity;

            @Override
            protected String doInBackground(Void... params) {
                try {
                    // アプリバージョンの保存
                    PreferenceUtil.setAppVersion(activity, Common.getAppVersion(activity));

                    // The token callback runs later on its own; onPostExecute does not wait for
                    // it, so ApiInit may run before the registration id is saved and the returned
                    // msg may still hold an earlier value.
                    FirebaseMessaging.getInstance().getToken()
                            .addOnCompleteListener(new OnCompleteListener<String>() {
                                @Override
                                public void onComplete(Task<String> task) {
                                    if (!task.isSuccessful()) {
                                        Log.w("MySOS", "Fetching FCM registration token failed", task.getException());
                                        return;
                                    }

                                    // Get new FCM registration token
                                    String registrationId = task.getResult();
                                    PreferenceUtil.setGcmRegistrationId(activity, registrationId);
                                    msg = "Device registered, registration ID=" + registrationId;
                                }
                            });
                } catch (Exception ex) {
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
            Intent serviceIntent = new Intent(context.getApplicationContext(), MySosLifecycleHandler.TaskKillDetectionService.class);
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Skips starting the service when an instance is already listed as running.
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
        // A blank key returns "" without a lookup; an unknown key yields id 0 and getString
        // throws, which is caught and returns "".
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
            Common.UpdateLocale(context);
            return context.getString(id);
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
            return "";
        }
    }

    public static String getPref(String file, String key, Context context) {
        pref = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        String data = pref.getString(key, "");
        // Empty or blank stored values come back as null rather than "".
        if (!certCheck(data)) {
            data = null;
        }
        return data;
    }

    public static void setLocale(String lang, Context context) {
        PreferenceUtil.setLang(context, lang);
    }

    public static Locale getLocale(Context context) {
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

        // With no stored language, the one derived from the device default is saved, so later
        // calls ignore the device locale and the country-based Chinese matching happens only once.
        if (lang == null) {
            setLocale(convLangStr(locale), context);
        }
        return locale;
    }

    public static String convLangStr(Locale locale) {
        StringBuilder builder = new StringBuilder();
        String language = locale.getLanguage();
        builder.append(language);
        // "ko" and "in" are written as "kr" and "id"; getLocale accepts both spellings when
        // reading back.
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
        return UpdateLocale(context, 1);
    }

    public static boolean UpdateLocale(Context context, float fontScale) {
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
            // For Latin locales with a system scale above 1, only the excess is divided by
            // fontScale: scale 1.3 with fontScale 2 gives 1.15. With the default fontScale of 1
            // the system scale is kept unchanged.
            configuration.fontScale = (float) (- (1 - scale) / fontScale + 1);
        } else {
            configuration.fontScale = scale;
        }

        // Chinese variants share the language "zh", so the country decides whether the simplified
        // or traditional resources differ from the current ones.
        if(configuration.locale.getLanguage().equals("zh")) {
            isUpdate = !configuration.locale.getCountry().equals(resources.getConfiguration().locale.getCountry());
        } else {
            isUpdate = !configuration.locale.getLanguage().
                    equals(resources.getConfiguration().locale.getLanguage());
        }

        // Resources are only reconfigured when the language (or Chinese country) changed; a font
        // scale change alone does not trigger an update.
        if (isUpdate) {
            resources.updateConfiguration(configuration, null);
        }

        return isUpdate;
    }

    public static boolean localeIsLatin(Context context) {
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

    /**
     * Returns null for a blank entry, otherwise the comma-split ids.
     */
    public static String[] getPrefIdList(String file, String key, Context context) {
        pref = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        String data = pref.getString(key, "");
        if (!certCheck(data)) {
            return null;
        }
        return data.split(",");
    }

    public static String[] getPrefArry(String file, String[] keys, Context context) {
        pref = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        String[] ret = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            ret[i] = pref.getString(keys[i], "");
        }
        return ret;
    }

    public static void delAllPref(String file, Context context) {
        pref = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        e = pref.edit();
        e.clear();
        e.apply();
    }

    public static void delPref(String file, String key, Context context) {
        pref = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        e = pref.edit();
        e.remove(key);
        e.apply();
    }

    public static Bitmap createBitmap(String filePath, int w, int h) {
        // サイズを測定する
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // Integer division makes the sample size 0 or 1 for images no larger than the target, and
        // the decoder treats values below 1 as 1; w or h of 0 throws.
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
        if (data == null || "".equals(data.trim())) {
            return false;
        }
        return true;
    }

    public static String getAge(String dateStr, Context context) {
        return getAge(dateStr, Calendar.getInstance()) + getString(R.string.YearsOld, context);
    }

    public static int getAge(String dateStr, Calendar when) {
        // An empty string gives age 0; a null string throws.
        if (dateStr.trim().isEmpty()) return 0;

        // APIの日付文字列からDate型に変換
        Date date = Common.fromApiDateString(dateStr);

        Calendar birth = Calendar.getInstance();
        birth.setTime(date);

        // Years are subtracted first, then both calendars drop their year so after() compares only
        // month, day and time; the birthday not yet reached this year lowers the age by one. The
        // passed Calendar is modified.
        int age = when.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        birth.clear(Calendar.YEAR);
        when.clear(Calendar.YEAR);
        if (birth.after(when)) age--;
        return age;

    }

    public static String getBirthdayDisplayString(String dateString, Context context) {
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
        String userName = String.format("%s %s", PreferenceUtil.getLastName(context), PreferenceUtil.getFirstName(context));
        PreferenceUtil.getSex(context);
        String birthday = PreferenceUtil.getBirthDay(context);
        // The age result is discarded; only the name is returned.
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
        String gender = PreferenceUtil.getSex(context);
        String birthday = PreferenceUtil.getBirthDay(context);
        String age = "";
        if(!birthday.equals("")) {
            age = "(" + getAge(birthday, activity);
            if (gender.equals("") || gender.equals("0")) {
                age += "/未選択)";
            } else {
                // Values other than "0", "1" and "2" leave the parenthesis unclosed.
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

    private static NumberFormat DISTANCE_FORMATTER;

    /**
     * The formatter is built once with the locale in effect at first call; later locale changes do
     * not reach it. Rounding is UP, so 12.1 becomes "13m"; negative values give an empty string.
     */
    public static synchronized String toDistanceFormat(Context context, Number number) {
        if(DISTANCE_FORMATTER == null) {
            DISTANCE_FORMATTER = NumberFormat.getInstance(getLocale(context));
            DISTANCE_FORMATTER.setMaximumFractionDigits(0);
            DISTANCE_FORMATTER.setRoundingMode(RoundingMode.UP);
        }

        // The check uses longValue, so values between -1 and 0 such as -0.5 pass and are
        // formatted.
        if (number.longValue() < 0) {
            return "";
        }

        return DISTANCE_FORMATTER.format(number) + "m";
    }

    public static Bitmap getImageBitmap(Context context, Uri origin, int reqsizeinpx) {
        if(origin == null) return null;

        Bitmap outbm = null;
        InputStream imageStream = null;
        Cursor cursor = null;
        try {
            ContentResolver resolver = context.getContentResolver();

            boolean isDocument = DocumentsContract.isDocumentUri(context, origin);
            // Document URIs use the provider's thumbnail and skip decoding, scaling and EXIF
            // rotation entirely.
            if (isDocument) {
                outbm = DocumentsContract.getDocumentThumbnail(resolver, origin, new Point(reqsizeinpx, reqsizeinpx), null);
            } else {
                imageStream = resolver.openInputStream(origin);
            }

            if (!isDocument) {
                BitmapFactory.Options boundsOption = new BitmapFactory.Options();
                boundsOption.inJustDecodeBounds = true;

                BitmapFactory.decodeStream(imageStream, null, boundsOption);
                // This stream is closed here and then reassigned; the finally block closes only
                // the second one.
                imageStream.close();

                int widthtoscale = boundsOption.outWidth;
                int heighttoscale = boundsOption.outHeight;

                boundsOption.inJustDecodeBounds = false;
                boundsOption.inPreferredConfig = Bitmap.Config.ARGB_8888;

                // サイズを指定いて読み込んだ時に同じ幅・高さにする
                boundsOption.inSampleSize = (int) Math.pow(2d, Math.ceil(
                        Math.sqrt(widthtoscale <= heighttoscale ? heighttoscale / (float) reqsizeinpx : widthtoscale / (float) reqsizeinpx)
                ));

                // The bounds pass consumed and closed the first stream, so the image is reopened
                // for the real decode.
                imageStream = resolver.openInputStream(origin);
                Bitmap srcbm = BitmapFactory.decodeStream(imageStream, null, boundsOption);

                int srcbmwidth = srcbm.getWidth();
                int srcbmheight = srcbm.getHeight();

                // Scales the longer decoded side to exactly reqsizeinpx, so the output fits a
                // square of that size whatever sample size was used.
                float scale = (float) reqsizeinpx / (srcbmwidth > srcbmheight ? (float) srcbmwidth : srcbmheight);

                Matrix matrix = new Matrix();
                matrix.setScale(scale, scale);

                int orientation = ExifInterface.ORIENTATION_NORMAL;

                String path = null;
                if ("file".equals(origin.getScheme())) {
                    path = origin.getPath();
                } else {
                    // Non-file URIs are resolved to a filesystem path through the media DATA
                    // column because ExifInterface here is built from a path; a null cursor or
                    // empty result throws and falls to the outer catch, which returns null.
                    cursor = resolver.query(origin, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    cursor.moveToFirst();
                    path = cursor.getString(0);
                }
                try {
                    ExifInterface exifInterface = new ExifInterface(path);
                    orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);
                } catch (IOException ex) {
                    LogEx.d("MySOS", Log.getStackTraceString(ex));
                }
                // Rotation is post-applied after the scale, so the scale uses the unrotated width
                // and height.
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    matrix.postRotate(90);
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    matrix.postRotate(180);
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    matrix.postRotate(270);
                }

                outbm = Bitmap.createBitmap(srcbm, 0, 0, srcbmwidth, srcbmheight, matrix, true);
                // createBitmap can return the source itself when the matrix is identity; recycling
                // it then would invalidate the result.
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
        return TextUtils.isEmpty(path) ? null : getImageBitmap(context, Uri.fromFile(new File(path)), reqsizeinpx);
    }

    public static String getFileExtension(InputStream origFileStream) {
        int type = -1;
        try {
            int a = origFileStream.read();
            int b = origFileStream.read();
            // Packs the first two bytes big-endian, e.g. 0x89 and 0x50 give 0x8950; type stays -1
            // if either read hits end of stream. The two bytes are consumed from the caller's
            // stream.
            if(a != -1 && b != -1) type = (a << 8) | b;
        } catch (IOException ex) { LogEx.d("MySOS", Log.getStackTraceString(ex)); }

        String fileExtension = ".jpeg";
        // A 0xFFD8 start marks JPEG and keeps the default; the mask also matches any value with
        // those bits set, including -1 from a short or failed read, so unreadable streams fall
        // back to ".jpeg".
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
        File outputpath = Common.getOutputDirectory(context);
        // A null directory shows a toast, so this must be called on a thread that can show one.
        if (outputpath == null) {
            Toast.makeText(context, R.string.CopyingImageFailMessage, Toast.LENGTH_SHORT).show();
            return null;
        }

        return new File(outputpath, filename);
    }
}
