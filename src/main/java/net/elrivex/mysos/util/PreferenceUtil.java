/*
 * Stores the app's settings, profile fields, health readings, consent flags and cached server data
 * in SharedPreferences files, exposed as static get, set and remove methods keyed by fixed
 * strings. Almost everything goes through two EncryptedSharedPreferences stores: enc_myinfo holds
 * personal profile fields and enc_<package>_preferences holds the rest. Each store is created
 * lazily on first access and then cached in a static field for the life of the process.
 * migratePreference copies entries out of the plain files with the same base names into those
 * stores, and it only works after initEncMyInfo and initEncMySos have filled the cache fields. A
 * few plain files still hold message flags and results, and structured values such as accepted
 * eCode records, thumbnail, banner and symptom lists are turned into JSON text with Gson or
 * org.json before being stored.
 */
package net.elrivex.mysos.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.RescuerGeoPointService;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.dto.FamilyInfoDto;
import net.elrivex.mysos.network.data.HCWJointDlCovOutputData;
import net.elrivex.mysos.network.data.ThumbData;
import net.elrivex.mysos.network.data.TopBannerData;
import net.elrivex.mysos.viewholder.RecordSymptomSelectItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static and no instance is ever needed; the only state that changes at run time
 * is the two cached encrypted store fields, shared by every caller in the process.
 */
public class PreferenceUtil {

    private static final String TAG = "PreferenceUtil";

    /**
     * Values meant for setAppUpdateFlg; getAppUpdateFlg falls back to APP_UPDATE_FLAG_OFF when
     * nothing has been stored.
     */
    public static final int APP_UPDATE_FLAG_ON =1;
    public static final int APP_UPDATE_FLAG_OFF =0;
    /**
     * Sentinel returned by the four campaign getters when their key has never been written, so
     * callers can tell an unset campaign apart from one stored as an empty string.
     */
    public  static  final  String NO_CAMPAIGN_CODE = "NO_CAMPAIGN_CODE";

    /**
     * PreferenceからTokenを見つける。またTokenの見つけた時にHashTokenかどうかを検索する。
     * @param key 取得するキー
     * @param c
     * @return
     */
    public static String getPref(String key,Context c){
        String result="";
        result= getEncMySOSPreference(c).getString(key, "");
        // The stored text, or an empty string when the key is absent, is passed to
        // Common.certCheck, and when that check returns false the caller receives null instead, so
        // callers have to handle both null and text results.
        boolean check =Common.certCheck(result);
        if(!check) result=null;
        return result;
    }

    /**
     * Returns the plain myinfo file that migratePreference drains into the encrypted enc_myinfo
     * store; anything written here after a migration stays in the plain file until
     * migratePreference runs again.
     */
    public static SharedPreferences getMyInfoPreference(Context context) {
        // FIXME: 暗号化されてないSharedPreferencesオブジェクト


        return context.getSharedPreferences("myinfo", Context.MODE_PRIVATE);

    }

    /**
     * Plain preferences file whose name is the literal text KEY_MY_RESULTS_PREFERENCE_NAME; it
     * takes no part in the migration or in either of the encrypted clear methods.
     */
    public static SharedPreferences getMyReseltPreference(Context context){
        return context.getSharedPreferences("KEY_MY_RESULTS_PREFERENCE_NAME",Context.MODE_PRIVATE);
    }

    /**
     * Plain file named MessageKey that holds the MessageFlag value; migratePreference does not
     * copy it, and in this class it is emptied only through clearMessageFlagPreference.
     */
    public static SharedPreferences getMessageFlagPreference(Context context){
        return context.getSharedPreferences("MessageKey",Context.MODE_PRIVATE);
    }

    /**
     * Cached handle to the enc_myinfo store. It stays null until initEncMyInfo runs, directly or
     * through getEncMyInfoPreference, and it also stays null when store creation failed, in which
     * case the next getter call tries again.
     */
    private static SharedPreferences encMyInfoPref;

    /**
     * Replaces the cached handle on every call, building a fresh EncryptedSharedPreferences over
     * the file enc_myinfo; calling it twice leaves the stored data untouched.
     */
    public static void initEncMyInfo(Context context) {
        encMyInfoPref = getEncryptedSharedPreferences(context, "enc_" + "myinfo");
    }

    /**
     * Opens or creates an encrypted preferences file of the given name. Any exception during
     * creation, such as a keystore error, is logged through LogEx and turns into a null return, so
     * a null result means the store could not be opened.
     */
    public static SharedPreferences getEncryptedSharedPreferences(Context context, String fileName) {
        SharedPreferences pref = null;
        try {

            // MasterKeys.getOrCreate creates an AES-256-GCM key in the Android Keystore on first
            // use and reuses it afterwards. Key names are encrypted with deterministic
            // AES-256-SIV, so the same key name always maps to the same stored entry and lookups
            // keep working, while values use AES-256-GCM.
            pref = EncryptedSharedPreferences.create(
                    Objects.requireNonNull(fileName),
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                    Objects.requireNonNull(context),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );

        } catch (Exception e) {
            LogEx.e(TAG, "Error on getting encrypted shared preferences", e);
        }

        return pref;
    }

    /**
     * Lazy accessor for the profile store: the first call creates and caches it, later calls
     * return the cached instance. Every profile getter, setter and remover below, and
     * clearMyInfoPreference, goes through here.
     */
    public static SharedPreferences getEncMyInfoPreference(Context context) {
        if (encMyInfoPref == null) {
            initEncMyInfo(context);
        }
        return encMyInfoPref;
    }

    /**
     * Cached handle to the main encrypted store used by nearly every accessor in this class; null
     * until initEncMySos runs or while creation keeps failing.
     */
    private static SharedPreferences encMySosPref;

    public static void initEncMySos(Context context) {
        // The file name follows the package name, so for a package com.example.app it becomes
        // enc_com.example.app_preferences, which is the plain default preferences name with an
        // enc_ prefix.
        encMySosPref = getEncryptedSharedPreferences(context, "enc_" + context.getPackageName() + "_preferences");
    }

    /**
     * Lazy accessor for the main store, created on the first call and reused afterwards; the
     * app-level keys from setAppId onward all live in this store.
     */
    public static SharedPreferences getEncMySOSPreference(Context context) {
        if (encMySosPref == null) {
            initEncMySos(context);
        }
        return encMySosPref;
    }

    /**
     * Moves both plain files into their encrypted counterparts. It reads the cached fields
     * directly instead of the lazy getters, so initEncMyInfo and initEncMySos must run before it;
     * otherwise a field is still null and that file is skipped without any log entry.
     */
    public static void migratePreference(Context context) {
        LogEx.d(TAG, "migratePreference START");

        // The plain myinfo file pairs with enc_myinfo, and packageName_preferences, the default
        // preferences file name, pairs with the main encrypted store.
        migrateToEncryptedSharedPreferences(context, "myinfo", encMyInfoPref);
        migrateToEncryptedSharedPreferences(context, context.getPackageName() + "_preferences", encMySosPref);

        LogEx.d(TAG, "migratePreference END");
    }

    private static void migrateToEncryptedSharedPreferences(Context context, String fileName, SharedPreferences encryptedPreferences) {
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // Copying happens only when the plain file has entries and the target store exists, so
        // once a migration has emptied the plain file, later calls do nothing.
        if (preferences != null && !preferences.getAll().isEmpty() && encryptedPreferences != null) {
            try {
                copyTo(preferences, encryptedPreferences);
            } catch (Exception e) {
                // A failure outside the per-key handling, for example while reading the plain
                // file, is logged locally and sent to Crashlytics together with the file name so
                // the failing store can be identified.
                LogEx.d(TAG, Log.getStackTraceString(e));
                FirebaseCrashlytics.getInstance().log("FileName:" + fileName);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Tries to copy each entry of src into dest according to its runtime type and deletes each key
     * from src right after its copy is written. A failure on one key is logged and that key is
     * left in src, so the loop carries on and a later migration can retry it.
     */
    private static void copyTo(SharedPreferences src, SharedPreferences dest) {
        // Declared outside the loop so the catch block can report the key that was being processed
        // when the exception was thrown.
        String k = "";
        final SharedPreferences.Editor editor = dest.edit();
        Map<String, ?> prefsMap = src.getAll();
        for(Map.Entry<String, ?> entry : prefsMap.entrySet()){
            try {
                k = entry.getKey();

                Object v = entry.getValue();

                LogEx.d("map values", entry.getKey());
                if (v instanceof Integer) {
                    // commit writes synchronously and returns only after dest holds the value; the
                    // source key is removed afterwards, so a crash between the two steps leaves
                    // the key in both files instead of in neither.
                    editor.putInt(k, (Integer) v).commit();
                    src.edit().remove(k).apply();
                } else if(v instanceof Boolean) {
                    editor.putBoolean(k, (Boolean) v).commit();
                    src.edit().remove(k).apply();
                } else if(v instanceof Long) {
                    editor.putLong(k, (Long) v).commit();
                    src.edit().remove(k).apply();
                } else if(v instanceof Float) {
                    editor.putFloat(k, (Float) v).commit();
                    src.edit().remove(k).apply();
                } else {
                    // Any other type is cast to String. A string-set entry makes the cast throw
                    // ClassCastException, which the catch below logs, leaving that key in the
                    // plain file.
                    editor.putString(k, (String) v).commit();
                    src.edit().remove(k).apply();
                }

            } catch(Exception e){
                // Per-key failures are sent to Crashlytics with the key name and do not stop the
                // loop over the remaining entries.
                LogEx.d(TAG, Log.getStackTraceString(e));
                FirebaseCrashlytics.getInstance().log("Key:" + k);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    public static void clearMySOSPreference(Context context) {
        // commit blocks until the whole main store is emptied, including the per-eCode markers and
        // the accepted-eCode JSON, so a read right after the call sees only defaults.
        getEncMySOSPreference(context).edit().clear().commit();
    }

    public static void clearMyInfoPreference(Context context) {
        // Synchronously empties every profile field in enc_myinfo; the main store is not touched.
        getEncMyInfoPreference(context).edit().clear().commit();
    }
    /**
     * Synchronously empties the MessageKey file, which makes getFirstFlg return its default true
     * again.
     */
    public static void clearMessageFlagPreference(Context context){ getMessageFlagPreference(context).edit().clear().commit();}

    public static boolean getFirstFlg(Context context){
        // Defaults to true, so a fresh install or a cleared MessageKey file reports the flag as
        // set.
        return getMessageFlagPreference(context).getBoolean("MessageFlag",true);
    }
    public static void setFirstFlg(Context context, boolean Flag){
        // Written with apply, so the new value is visible to this process at once while the disk
        // write finishes in the background.
        SharedPreferences preferences = PreferenceUtil.getMessageFlagPreference(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("MessageFlag", Flag);
        editor.apply();
    }
    // 誕生日
    public static String getBirthDay(Context context) {
        // The profile fields from here to removePassportNo are string values in the enc_myinfo
        // store and default to an empty string when unset.
        return getEncMyInfoPreference(context).getString("birthday", "");
    }

    public static void putBirthDay(Context context, String birthDay) {
        getEncMyInfoPreference(context).edit().putString("birthday", birthDay).apply();
    }

    public static void removeBirthDay(Context context) {
        getEncMyInfoPreference(context).edit().remove("birthday").apply();
    }
    public static String getBloodType(Context context) {
        // Unlike the other profile fields, blood type defaults to the text 0 rather than an empty
        // string.
        return getEncMyInfoPreference(context).getString("bloodType", "0");
    }
    public static void putBloodType(Context context, String bloodType) {
        getEncMyInfoPreference(context).edit().putString("bloodType", bloodType).apply();
    }
    public static void removeBloodType(Context context) {
        getEncMyInfoPreference(context).edit().remove("bloodType").apply();
    }



    public static String getHeight(Context context) {
        return getEncMyInfoPreference(context).getString("height", "");
    }

    public static void putHeight(Context context, String height) {
        getEncMyInfoPreference(context).edit().putString("height", height).apply();
    }

    public static void removeHeight(Context context) {
        getEncMyInfoPreference(context).edit().remove("height").apply();
    }

    public static String getWeight(Context context) {
        return getEncMyInfoPreference(context).getString("weight", "");
    }

    public static void putWeight(Context context, String weight) {
        getEncMyInfoPreference(context).edit().putString("weight", weight).apply();
    }

    public static void removeWeight(Context context) {
        getEncMyInfoPreference(context).edit().remove("weight").apply();
    }

    public static String getComment(Context context) {
        return getEncMyInfoPreference(context).getString("comment", "");
    }

    public static void putComment(Context context, String comment) {
        getEncMyInfoPreference(context).edit().putString("comment", comment).apply();
    }

    public static void removeComment(Context context) {
        getEncMyInfoPreference(context).edit().remove("comment").apply();
    }

    //苗字を返す
    public static String getLastName(Context context) {
        return getEncMyInfoPreference(context).getString("last_name", "");
    }

    //苗字を格納する
    public static void putLastName(Context context, String lastName) {
        getEncMyInfoPreference(context).edit().putString("last_name", lastName).apply();
    }



    //名前を返す
    public static String getFirstName(Context context) {
        return getEncMyInfoPreference(context).getString("first_name", "");
    }

    //名前を格納する
    public static void putFirstName(Context context, String lastName) {
        getEncMyInfoPreference(context).edit().putString("first_name", lastName).apply();
    }

    //苗字（カナ）を返す
    public static String getLastKana(Context context) {
        return getEncMyInfoPreference(context).getString("last_kana", "");
    }

    //苗字（カナ）を格納する
    public static void putLastKana(Context context, String lastKana) {
        getEncMyInfoPreference(context).edit().putString("last_kana", lastKana).apply();
    }

    //名前を返す (カナ)
    public static String getFirstKana(Context context) {
        return getEncMyInfoPreference(context).getString("first_kana", "");
    }

    //名前を格納する(カナ）
    public static void putFirstKana(Context context, String firstKana) {
        getEncMyInfoPreference(context).edit().putString("first_kana", firstKana).apply();
    }

    // 性別
    public static String getSex(Context context) {
        return getEncMyInfoPreference(context).getString("sex", "");
    }

    public static void putSex(Context context, String sex) {
        getEncMyInfoPreference(context).edit().putString("sex", sex).apply();
    }

    public static void removeSex(Context context) {
        getEncMyInfoPreference(context).edit().remove("sex").apply();
    }

    // 携帯電話番号
    public static String getPhoneNumber(Context context) {
        // The phone number lives in the profile store but is also removed by initDataCorona when
        // the corona link is switched off.
        return getEncMyInfoPreference(context).getString("PhoneNumber", "");
    }

    public static void putPhoneNumber(Context context, String phoneNumber) {
        getEncMyInfoPreference(context).edit().putString("PhoneNumber", phoneNumber).apply();
    }

    public static void removePhoneNumber(Context context) {
        getEncMyInfoPreference(context).edit().remove("PhoneNumber").apply();
    }

    //パスポート番号を返す
    public static String getPassportNo(Context context) {
        return getEncMyInfoPreference(context).getString("passport_no", "");
    }

    //パスポート番号を格納する
    public static void putPassportNo(Context context, String passportNo) {
        getEncMyInfoPreference(context).edit().putString("passport_no", passportNo).apply();
    }
    public static void removePassportNo(Context context) {
        getEncMyInfoPreference(context).edit().remove("passport_no").apply();
    }





    public static void setAppId(Context context, String appId) {
        // The app id and the app-level values that follow live in the main store, not the profile
        // store, and are wiped by clearMySOSPreference.
        getEncMySOSPreference(context).edit().putString("KEY_APP_ID", appId).apply();
    }
    public static String getAppId(Context context) {
        return getEncMySOSPreference(context).getString("KEY_APP_ID", "");
    }

    public static void setAppVersion(Context context, int versionNum) {
        getEncMySOSPreference(context).edit().putInt("AppVersion", versionNum).apply();
    }
    public static int getAppVersion(Context context) {
        // Integer.MIN_VALUE marks a version that was never stored, so any real stored version
        // number compares greater than the default.
        return getEncMySOSPreference(context).getInt("AppVersion", Integer.MIN_VALUE);
    }

    public static void setGcmRegistrationId(Context context, String regId) {
        getEncMySOSPreference(context).edit().putString("GcmRegistrationId", regId).apply();
    }
    public static String getGcmRegistrationId(Context context) {
        return getEncMySOSPreference(context).getString("GcmRegistrationId", "");
    }

    // 言語設定
    public static void setLang(Context context, String lang) {
        getEncMySOSPreference(context).edit().putString("Lang", lang).apply();
    }
    public static String getLang(Context context) {
        // Returns null, not an empty string, when no language has been chosen.
        return getEncMySOSPreference(context).getString("Lang", null);
    }

    public static String getGroupCode(Context context) {
        return getEncMySOSPreference(context).getString("KEY_GROUP_CODE1", "");
    }

    public static void setGroupCode(Context context, String groupCode1) {
        getEncMySOSPreference(context).edit().putString("KEY_GROUP_CODE1", groupCode1).apply();
    }

    public static String getGroupName(Context context) {
        return getEncMySOSPreference(context).getString("KEY_GROUP_NAME1", "");
    }

    public static void setGroupName(Context context, String groupName1) {
        getEncMySOSPreference(context).edit().putString("KEY_GROUP_NAME1", groupName1).apply();
    }

    public static void setLastLocation(Context context, LatLng latLng) {
        // Latitude and longitude are stored as decimal text under separate keys, through two
        // separate edits.
        getEncMySOSPreference(context).edit().putString("lat", String.valueOf(latLng.latitude)).apply();
        getEncMySOSPreference(context).edit().putString("lng", String.valueOf(latLng.longitude)).apply();
    }
    public static LatLng getLastLocation(Context context) {
        // Parses the two stored strings back into a LatLng; when nothing has been saved, fixed
        // default coordinates are returned instead of null, so callers get a position even before
        // the first save.
        return new LatLng(
                Double.parseDouble(
                        getEncMySOSPreference(context).getString("lat", "35.65858")),
                Double.parseDouble(
                        getEncMySOSPreference(context).getString("lng", "139.745433")));
    }

    public static void setLocationForImmigrationMng(Context context, String lat,
                                                    String lng) {
        // String.valueOf turns a null argument into the text null; otherwise the strings are
        // stored exactly as given.
        getEncMySOSPreference(context).edit().putString("lat_Immigration_management", String.valueOf(lat))
                .apply();
        getEncMySOSPreference(context).edit().putString("lng_Immigration_management", String.valueOf(lng))
                .apply();
    }

    public static LatLng getLocationForImmigrationMng(Context context) {
        String lat = getEncMySOSPreference(context).getString("lat_Immigration_management", "");
        String lng = getEncMySOSPreference(context).getString("lng_Immigration_management", "");
        // Returns null unless both coordinates are non-empty, so a half-written pair reads as no
        // location at all.
        if(!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            return new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        }
        return null;

    }
    public static void removeLocationForImmigrationMng(Context context) {
        getEncMySOSPreference(context).edit().remove("lat_Immigration_management")
                .apply();
        getEncMySOSPreference(context).edit().remove("lng_Immigration_management")
                .apply();
    }

    public static void setLastZoom(Context context, float zoom) {
        getEncMySOSPreference(context).edit().putFloat("zoom", zoom).apply();
    }
    public static float getLastZoom(Context context) {
        // Zoom defaults to 12, while tilt and bearing below default to 0.
        return getEncMySOSPreference(context).getFloat("zoom", 12);
    }

    public static void setLastTilt(Context context, float tilt) {
        getEncMySOSPreference(context).edit().putFloat("tilt", tilt).apply();
    }
    public static float getLastTilt(Context context) {
        return getEncMySOSPreference(context).getFloat("tilt", 0);
    }

    public static void setLastBearing(Context context, float bearing) {
        getEncMySOSPreference(context).edit().putFloat("bearing", bearing).apply();
    }
    public static float getLastBearing(Context context) {
        return getEncMySOSPreference(context).getFloat("bearing", 0);
    }

    public static void setMyImageFilePath(Context context, String filePath) {
        getEncMySOSPreference(context).edit().putString("myImage", filePath).apply();
    }
    public static String getMyImageFilePath(Context context) {
        return getEncMySOSPreference(context).getString("myImage", "");
    }

    public static void setInsuranceCardImageFilePath(Context context, String filePath) {
        getEncMySOSPreference(context).edit().putString("insurance_card_image", filePath).apply();
    }
    public static String getInsuranceCardImageFilePath(Context context) {
        return getEncMySOSPreference(context).getString("insurance_card_image", "");
    }
    public static void removeInsuranceCardImageFilePath(Context context) {
        getEncMySOSPreference(context).edit().remove("insurance_card_image").apply();
    }

    public static void setTempMyImageFilePath(Context context, String filePath) {
        getEncMySOSPreference(context).edit().putString("myImageTemp", filePath).apply();
    }
    public static String getTempMyImageFilePath(Context context) {
        return getEncMySOSPreference(context).getString("myImageTemp", "");
    }

    public static void setNegativeCertPictureId(Context context, String pictureId) {
        getEncMySOSPreference(context).edit().putString("negativeCertPictureId", pictureId).apply();
    }
    public static String getNegativeCertPictureId(Context context) {
        return getEncMySOSPreference(context).getString("negativeCertPictureId", "");
    }

    public static void setNegativeCertThumbnailImage(Context context, String data) {
        getEncMySOSPreference(context).edit().putString("negativeCertThumbnailImage", data).apply();
    }
    public static String getNegativeCertThumbnailImage(Context context) {
        return getEncMySOSPreference(context).getString("negativeCertThumbnailImage", "");
    }

    public static void setNegativeCertOriginalImage(Context context, String data) {
        getEncMySOSPreference(context).edit().putString("negativeCertOriginalImage", data).apply();
    }
    public static String getNegativeCertOriginalImage(Context context) {
        return getEncMySOSPreference(context).getString("negativeCertOriginalImage", "");
    }

    public static void setNegativeCertPdfFilePath(Context context, String filePath) {
        getEncMySOSPreference(context).edit().putString("negativeCertPdfFilePath", filePath).apply();
    }
    public static String getNegativeCertPdfFilePath(Context context) {
        return getEncMySOSPreference(context).getString("negativeCertPdfFilePath", "");
    }

    public static void setIsAccepted(Context context,String eCode,Boolean accepted,Boolean rescueReq){
        // The eCode string itself is used as a boolean key and is always set to true, marking the
        // code as seen whatever the accepted and rescueReq arguments are; getIsAccepted tests this
        // marker before consulting the list.
        getEncMySOSPreference(context).edit().putBoolean(eCode ,true).apply();
        eCodeListClass eList=getAcceptedEcodes(context);
        eCodeListInf info;
        // An unknown code gets a new record stamped with the current time; a known code keeps its
        // first timestamp, so the 12-hour expiry in removeAcceptedEcodes counts from when the code
        // was first recorded.
        if(!eList.eList.containsKey(eCode)){
            info=new eCodeListInf();
        }else{
            info=eList.eList.get(eCode);
        }
        // Null arguments leave the corresponding flag unchanged, so setIsAccepted(c, code, null,
        // true) updates only the rescue-request flag.
        if(accepted!= null)info.acceptedFlg=accepted;
        if(rescueReq!= null)info.rescueReqFlg=rescueReq;
        eList.eList.put(eCode,info);
        // The whole map is serialized again and replaces the stored JSON text.
        eCodeListWrite(context,eList);
    }

    public static boolean getIsAccepted(Context context,String eCode){
        // An absent or false marker means the code was never recorded; the call then records it
        // with both flags false, which also sets the marker, and reports not accepted. Example:
        // the first call for code A returns false and stores A with acceptedFlg false; after
        // setIsAccepted(c, A, true, null), the next call returns true from the list.
        if(getEncMySOSPreference(context).getBoolean(eCode ,false)==false){
            setIsAccepted(context,eCode,false,false);
            return false;
        }else{
            // If the record has been pruned by removeAcceptedEcodes while the marker is still
            // true, nowInfo supplies a fresh record and the result is false.
            return nowInfo(context,eCode).acceptedFlg;
        }
    }
    /**
     * Returns the stored record for eCode, or a new default record with both flags false when the
     * list has none; the new record is not saved.
     */
    static eCodeListInf nowInfo(Context context,String eCode){
        eCodeListClass eList=getAcceptedEcodes(context);
        eCodeListInf info;
        if(eList.eList.get(eCode)!=null){
            info=eList.eList.get(eCode);
        }else{
            info=new eCodeListInf();
        }
        return info;
    }

    /**
     * Per-code record kept inside the ACCEPTED_E_CODES JSON. acceptTime is set when the object is
     * constructed and drives the 12-hour expiry; both flags start false.
     */
    public static class eCodeListInf {
        public Long acceptTime=System.currentTimeMillis();
        public boolean acceptedFlg=false;
        public boolean rescueReqFlg=false;
    }
    /**
     * Wrapper that Gson serializes as an object with a single eList map from eCode to record.
     */
    public static class eCodeListClass{
        public HashMap<String,eCodeListInf> eList=new HashMap<String,eCodeListInf>();
    }
    /**
     * Text searched for in the stored JSON, and the prefix it is replaced with followed by a
     * running index, in getAcceptedEcodes.
     */
    static private final String ERR_ECODE_STR="null";
    static private final String ERR_FIX_ECODE_STR="dummy";
    /**
     * Serializes the list with Gson and stores it under ACCEPTED_E_CODES; a null list is written
     * as an empty map, so later reads still parse to an empty list.
     */
    public static void eCodeListWrite(Context context,eCodeListClass eList){
        String json="";
        Gson gson=new Gson();
        if(eList==null){
            eList=new eCodeListClass();
            json = gson.toJson(eList);
        }else{
            json = gson.toJson(eList);
        }
        getEncMySOSPreference(context).edit().putString("ACCEPTED_E_CODES",json).apply();
    }

    /**
     * Loads the accepted-eCode map and returns an empty list rather than null when nothing is
     * stored, when the stored text cannot be read, or when Gson cannot parse it.
     */
    public static eCodeListClass getAcceptedEcodes(Context context) {
        String json="";
        int errIndex = 0;
        try  {
            String stored = getEncMySOSPreference(context).getString("ACCEPTED_E_CODES", "");
            errIndex = 0;
            // Each occurrence of the text null, whether a map key, a JSON null value or part of a
            // longer string, is rewritten in turn to dummy0, dummy1 and so on, and errIndex counts
            // the rewrites. Example: {"eList":{"null":{...},"A":{...}}} is rewritten with the key
            // dummy0, and errIndex ends at 1.
            while (stored.contains(ERR_ECODE_STR)) {
                //該当文字列がなくなるまで無理やりに置換をかける
                String r = ERR_FIX_ECODE_STR + errIndex;
                stored = stored.replaceFirst(ERR_ECODE_STR, r);
                errIndex++;
            }
            json = stored;
        } catch (RuntimeException e) {
            // If reading or rewriting fails, the stored value is deleted and json stays empty,
            // which Gson parses to null and which then becomes an empty list.
            getEncMySOSPreference(context).edit().remove("ACCEPTED_E_CODES").apply();
        }
        Gson gson=new Gson();
        eCodeListClass list = null;
        try {
            // A parse failure is swallowed and handled the same way as an empty store.
            list = gson.fromJson(json, eCodeListClass.class);
        }catch (Exception e){
            //GSONが壊れた時
        }
        if (list == null) {
            list = new eCodeListClass();
        }
        // Drops the placeholder keys dummy0 through dummy(errIndex-1), so a record stored under
        // the key null disappears from the returned list; it leaves storage only when the list is
        // written back.
        for(int i = 0; i < errIndex ; i++){
            String r = ERR_FIX_ECODE_STR + i;
            list.eList.remove(r);
        }
        return list;
    }
    /**
     * Twelve hours in milliseconds, 43,200,000, the age after which accepted-eCode records expire.
     */
    final static long HOUR_12= TimeUnit.HOURS.toMillis(12);
    /**
     * Prunes records whose acceptTime is more than 12 hours before now and writes the list back
     * only when something was removed. The per-code boolean markers written by setIsAccepted are
     * left in place.
     */
    public static void removeAcceptedEcodes(Context context){
        eCodeListClass eList=getAcceptedEcodes(context);

        Long now=System.currentTimeMillis();
        ArrayList<String> removedEcode=new ArrayList<String>();
        boolean removed=false;
        // Keys are collected first and removed after the loop, because removing from a HashMap
        // while iterating its entry set would throw ConcurrentModificationException.
        for (Map.Entry<String, eCodeListInf>  entry : eList.eList.entrySet()) {
            // Example: a record stamped at time T survives a call made at exactly T plus 12 hours
            // and is removed by any later call.
            if(entry.getValue().acceptTime<now-HOUR_12){
                removedEcode.add(entry.getKey());
                removed=true;
            }
        }
        if(removed){
            for (String key : removedEcode) {
                eList.eList.remove(key);
            }
            eCodeListWrite(context,eList);
        }
    }
    public static boolean isZenleVikTalk(Context context){
        return getEncMySOSPreference(context).getBoolean("SKY_WAY_NOW", false);
    }
    public static void setZenleVikTalk(Context context, boolean isTalk) {
        getEncMySOSPreference(context).edit().putBoolean("SKY_WAY_NOW", isTalk).apply();
    }

    public static int getCallStatus(Context context) {
        // Call status defaults to 0 when never set.
        return getEncMySOSPreference(context).getInt("key_call_status", 0);
    }

    public static void setCallStatus(Context context, int call_status) {
        getEncMySOSPreference(context).edit().putInt("key_call_status", call_status).apply();
    }

    public static boolean isCallExecutionFlag(Context context) {
        // Defaults to true, so the execution flag reads as set until something stores false.
        return getEncMySOSPreference(context).getBoolean("key_call_executionFlag",true);
    }

    public static void setCallExecutionFlag(Context context, boolean call_execution_flag) {
        getEncMySOSPreference(context).edit().putBoolean("key_call_executionFlag", call_execution_flag).apply();
    }

    /**
     * Stored as the text of each constant's ordinal, NOT_FIRST as 0 and FIRST as 1, so reordering
     * the constants would change the meaning of values already saved.
     */
    public static enum APPINIT_INIT_PARM{
        NOT_FIRST,
        FIRST
    }
    /**
     * Defaults to the FIRST ordinal text, so a store that has never been written reports the first
     * run.
     */
    public static String getAppInitInit(Context context) {
        return getEncMySOSPreference(context).getString("APPINIT_INIT_NOW"
                , String.valueOf(APPINIT_INIT_PARM.FIRST.ordinal()));
    }
    public static void setAppInitInit(Context context, APPINIT_INIT_PARM appInitInit) {
        // Example: a call with NOT_FIRST when the stored value is already 0 returns without
        // writing; a call with FIRST always writes 1.
        String nowPara=String.valueOf(APPINIT_INIT_PARM.NOT_FIRST.ordinal());
        String setParam=nowPara;
        if(appInitInit==APPINIT_INIT_PARM.FIRST){setParam = String.valueOf(APPINIT_INIT_PARM.FIRST.ordinal());}
        if(setParam.equals(nowPara)){
            if(setParam.equals(getAppInitInit(context))){
                return;
            }
        }
        getEncMySOSPreference(context).edit().putString("APPINIT_INIT_NOW",setParam).apply();
    }
    public static void setCountry(Context context, String appInitInit) {
        getEncMySOSPreference(context).edit().putString("BEFORE_COUNTRY",appInitInit).apply();
    }
    public static String getCountry(Context context) {
        return getEncMySOSPreference(context).getString("BEFORE_COUNTRY","");
    }


    public static void setPushyId(Context context, String token) {
        getEncMySOSPreference(context).edit().putString("pushyid",token).apply();
    }
    public static String getPushyId(Context context) {
        return getEncMySOSPreference(context).getString("pushyid","");
    }

    // 0=OFF 1=ON
    public static void setAppUpdateFlg(Context context, int appUpdateFlag) {
        getEncMySOSPreference(context).edit().putInt("APP_UPDATE_FLAG", appUpdateFlag).apply();
    }
    public static int getAppUpdateFlg(Context context) {
        return getEncMySOSPreference(context).getInt("APP_UPDATE_FLAG",APP_UPDATE_FLAG_OFF);
    }

    public static void setLatestVer(Context context,String ver) {
        getEncMySOSPreference(context).edit().putString("APP_LATESTVER_NO",ver).apply();
    }
    public static String getLatestVer(Context context) {
        // The current app version name from Common.getAppVersionNameEx is fetched on every call
        // but is only used when no latest version has been stored.
        String ver = Common.getAppVersionNameEx(context);
        return getEncMySOSPreference(context).getString("APP_LATESTVER_NO",ver);
    }

    public static void setLicenseDisplayedAppVersion(Context context,String appVer) {
        getEncMySOSPreference(context).edit().putString("APP_VERSION_NO_LICENSE_DISPLAYED",appVer).apply();
    }
    public static String getLicenseDisplayedAppVersion(Context context) {
        // Defaults to the text 0.0.0 when no app version has been recorded for this key.
        return getEncMySOSPreference(context).getString("APP_VERSION_NO_LICENSE_DISPLAYED","0.0.0");
    }

    public static void setQRGroupCode(Context context, String groupcode) {
        getEncMySOSPreference(context).edit().putString("QR_GROUP_CODE",groupcode).apply();
    }
    public static String getQRGroupCode(Context context) {
        // The QR getters return null rather than an empty string when nothing is stored.
        return getEncMySOSPreference(context).getString("QR_GROUP_CODE",null);
    }

    public static void setQROutServiceId(Context context, String qroutserviceid) {
        getEncMySOSPreference(context).edit().putString("QR_OUT_SERVICE_ID",qroutserviceid).apply();
    }
    public static String getQROutServiceId(Context context) {
        return getEncMySOSPreference(context).getString("QR_OUT_SERVICE_ID",null);
    }

    public static void setOutServiceConsoleFlag(Context context, boolean flag) {
        getEncMySOSPreference(context).edit().putBoolean("QR_OUT_SERVICE_CONSOLE_FLAG",flag).apply();
    }
    public static boolean isOutServiceConsoleFlag(Context context) {
        return getEncMySOSPreference(context).getBoolean("QR_OUT_SERVICE_CONSOLE_FLAG",false);
    }

    public static void setQRImmigrationId(Context context, String immigrationid) {
        getEncMySOSPreference(context).edit().putString("QR_IMMIGRATION_ID",immigrationid).apply();
    }
    public static String getQRImmigrationId(Context context) {
        return getEncMySOSPreference(context).getString("QR_IMMIGRATION_ID",null);
    }

    public static void setImmigrationLinked(Context context, boolean flag) {
        getEncMySOSPreference(context).edit().putBoolean("IMMIGRATION_LINKED_FLAG",flag).apply();
    }
    public static boolean isImmigrationLinked(Context context) {
        return getEncMySOSPreference(context).getBoolean("IMMIGRATION_LINKED_FLAG",false);
    }

    public static void setImmigrationRegComplete(Context context, boolean flag) {
        getEncMySOSPreference(context).edit().putBoolean("IMMIGRATION_REG_COMPLETE",flag).apply();
    }
    public static boolean isImmigrationRegComplete(Context context) {
        return getEncMySOSPreference(context).getBoolean("IMMIGRATION_REG_COMPLETE",false);
    }

    public static void setAlreadyRegistered(Context context, boolean flag) {
        getEncMySOSPreference(context).edit().putBoolean("ALREADY_REGISTERED_FLAG",flag).apply();
    }
    public static boolean isAlreadyRegistered(Context context) {
        return getEncMySOSPreference(context).getBoolean("ALREADY_REGISTERED_FLAG",false);
    }

    public static void setImmigrationGuidanceChecked(Context context, boolean flag) {
        getEncMySOSPreference(context).edit().putBoolean("IMMIGRATION_GUIDANCE_CHECKED_FLAG",flag).apply();
    }
    public static boolean getImmigrationGuidanceChecked(Context context) {
        return getEncMySOSPreference(context).getBoolean("IMMIGRATION_GUIDANCE_CHECKED_FLAG",false);
    }

    public static void setImmigrationAfmFlag(Context context, boolean flag) {
        getEncMySOSPreference(context).edit().putBoolean("ACCOMPANYING_FAMILY_MEMBERS_FLAG",flag).apply();
    }

    public static boolean isImmigrationAfmChecked(Context context) {
        return getEncMySOSPreference(context).getBoolean("ACCOMPANYING_FAMILY_MEMBERS_FLAG",false);
    }

    public static void removeImmigrationAfmFlag(Context context) {
        getEncMySOSPreference(context).edit().remove("ACCOMPANYING_FAMILY_MEMBERS_FLAG").apply();
    }

    public static void setNormalViewModeFlag(Context context, boolean flag) {
        getEncMySOSPreference(context).edit().putBoolean("normal_view_mode_flag", flag).apply();
    }
    public static boolean getNormalViewModeFlag(Context context) {
        return getEncMySOSPreference(context).getBoolean("normal_view_mode_flag", false);
    }

    public static void removeNormalViewModeFlag(Context context) {
        getEncMySOSPreference(context).edit().remove("normal_view_mode_flag").apply();
    }

    public static void setCampaignCode(Context context, String campaigncode) {
        getEncMySOSPreference(context).edit().putString("campaigncode",campaigncode).apply();
    }

    public static String getCampaignCode(Context context) {
        return getEncMySOSPreference(context).getString("campaigncode",NO_CAMPAIGN_CODE);
    }

    public static void setCampaignId(Context context, String campaignid) {
        getEncMySOSPreference(context).edit().putString("campaignid",campaignid).apply();
    }

    public static String getCampaignId(Context context) {
        return getEncMySOSPreference(context).getString("campaignid",NO_CAMPAIGN_CODE);
    }

    public static void setBeforeCampaignCode(Context context, String campaigncode) {
        getEncMySOSPreference(context).edit().putString("BEFORE_CAMPAIGN_CODE",campaigncode).apply();
    }

    public static String getBeforeCampaignCode(Context context) {
        return getEncMySOSPreference(context).getString("BEFORE_CAMPAIGN_CODE",NO_CAMPAIGN_CODE);
    }

    public static void setBeforeCampaignId(Context context, String campaignid) {
        getEncMySOSPreference(context).edit().putString("BEFORE_CAMPAIGN_ID",campaignid).apply();
    }

    public static String getBeforeCampaignId(Context context) {
        return getEncMySOSPreference(context).getString("BEFORE_CAMPAIGN_ID",NO_CAMPAIGN_CODE);
    }

    public static void setAgeLimitFrom(Context context, int agelimit) {
        // Zero is also the getter's default, so a stored limit cannot be reset to 0 through this
        // setter, and 0 from the getter means no limit was ever written.
        if(agelimit==0)return;//何もしない（安全のため）
        getEncMySOSPreference(context).edit().putInt("agelimitfrom",agelimit).apply();
    }

    public static int getAgeLimitFrom(Context context) {
        return getEncMySOSPreference(context).getInt("agelimitfrom",0);
    }

    public static void setAgeLimitTo(Context context, int agelimit) {
        if(agelimit==0)return;//何もしない（安全のため）
        getEncMySOSPreference(context).edit().putInt("agelimitto",agelimit).apply();
    }

    public static int getAgeLimitTo(Context context) {
        return getEncMySOSPreference(context).getInt("agelimitto",0);
    }

    public static void setCompensationStart(Context context, String datecomp) {
        getEncMySOSPreference(context).edit().putString("datecompensationstart",datecomp).apply();
    }

    public static String getCompensationStart(Context context) {
        return getEncMySOSPreference(context).getString("datecompensationstart","");
    }

    public static void setUserInsuranceId(Context context, String userinsuranceid) {
        getEncMySOSPreference(context).edit().putString("userinsuranceid",userinsuranceid).apply();
    }

    public static String getUserInsuranceId(Context context) {
        // The insurance ids default to the text 0 rather than an empty string.
        return getEncMySOSPreference(context).getString("userinsuranceid","0");
    }

    public static void setBeforeUserInsuranceId(Context context, String userinsuranceid) {
        getEncMySOSPreference(context).edit().putString("BEFORE_USER_INSURANCE_ID",userinsuranceid).apply();
    }

    public static String getBeforeUserInsuranceId(Context context) {
        return getEncMySOSPreference(context).getString("BEFORE_USER_INSURANCE_ID","0");
    }

    public static void setOutsideCancel(Context context, boolean flag) {
        getEncMySOSPreference(context).edit().putBoolean("APP_OUTSIDE_CANCEL",flag).apply();
    }

    public static boolean getOutsideCancel(Context context) {
        // Defaults to true when never set.
        return getEncMySOSPreference(context).getBoolean("APP_OUTSIDE_CANCEL",true);
    }
    // ロケーション取得モード（LocationRequestの優先度値）
    private static final int[] locationArry ={104
            ,102};

    /**
     * 緊急通話のロケーション取得モード
     * @param context
     * @param nextMode　次の要求は次のモードにするか（falseは現状維持）
     * @return
     */
    public static int getLocationMode(Context context,boolean nextMode) {
        // Reads the stored position, starting at 0, into the two-entry locationArry. With nextMode
        // true it advances by one, wraps to 0 once it reaches the array length, and saves it; with
        // false it returns the entry at the current position. Example: stored 0 and nextMode true
        // gives position 1 and returns 102; the next such call wraps to 0 and returns 104.
        int counter = getEncMySOSPreference(context).getInt("APP_LOCATION_COUNTER",0);
        if(nextMode){
            counter++;
            //要素を超えるときには最初にリセットする
            if(locationArry.length<=counter){counter=0;}
            getEncMySOSPreference(context).edit().putInt("APP_LOCATION_COUNTER",counter).apply();
        }
        return locationArry[counter];
    }

    public static void setTeamId(Context context, String teamId) {
        getEncMySOSPreference(context).edit().putString("TEAM_ID",teamId).apply();
    }

    public static String getTeamId(Context context) {
        return getEncMySOSPreference(context).getString("TEAM_ID","");
    }

    public static void setMailAddr(Context context, String addr) {
        getEncMySOSPreference(context).edit().putString("MAIL_ADDRESS",addr).apply();
    }

    public static String getMailAddr(Context context) {
        return getEncMySOSPreference(context).getString("MAIL_ADDRESS","");
    }

    /**
     * 位置情報の取得間隔プリファレンス更新
     *
     * @param c
     * @param isSw      チェック状態を保持
     * @param position  リスト選択位置
     */
    public static void setGpsInterval(Context c, boolean isSw, int position) {
        // Packs switch state and list position into one int: when the switch is on, half the
        // length of RescuerGeoPointService.INTERVAL_PRESET is added to the position. Example with
        // a half-length of 3: switch on at position 1 stores 4, switch off at position 1 stores 1.
        // The position must stay below that half-length, or isGpsIntervalSw would later read an
        // off switch as on.
        int p = isSw ? RescuerGeoPointService.INTERVAL_PRESET.length / 2 : 0;
        getEncMySOSPreference(c).edit().putInt("GPS_INTERVAL_SWITCH", p + position).apply();
    }

    /**
     * 位置情報の取得間隔を取得
     *
     * @param c
     * @return
     */
    public static int getGpsInterval(Context c) {
        // Returns the packed value; the default 0 decodes as switch off at position 0.
        return getEncMySOSPreference(c).getInt("GPS_INTERVAL_SWITCH", 0);
    }

    /**
     * 取得間隔区切り値を加味したスイッチ状態を取得
     *
     * @param c
     * @return
     */
    public static boolean isGpsIntervalSw(Context c) {
        int interval = PreferenceUtil.getGpsInterval(c);
        // The switch reads as on when the packed value is at least the half-length; with a
        // half-length of 3, stored 4 gives true and stored 1 gives false.
        int pos = interval - RescuerGeoPointService.INTERVAL_PRESET.length / 2;
        return pos < 0 ? false : true;
    }

    /**
     * 取得間隔区切り値を加味したリスト選択位置を取得
     *
     * @param c
     * @return
     */
    public static int getGpsIntervalPos(Context c) {
        int interval = PreferenceUtil.getGpsInterval(c);
        int base = RescuerGeoPointService.INTERVAL_PRESET.length / 2;
        // Undoes the packing from setGpsInterval: stored 4 with a half-length of 3 gives position
        // 1, and values below the half-length are returned unchanged.
        return interval >= base ? interval - base : interval;
    }

    public static void setTeamIdAuthed(Context c, boolean authed) {
        getEncMySOSPreference(c).edit().putBoolean("AUTHED_SEND", authed).apply();
    }
    public static boolean getTeamIdAuthed(Context c) {
        return getEncMySOSPreference(c).getBoolean("AUTHED_SEND", false);
    }


    // 最後のメッセージのIDをSharedPreferenceに保存
    public static void setLastMessageId(Context c, long id) {
        getEncMySOSPreference(c).edit().putLong("LAST_MESSAGE_ID", id).apply();
    }
    public static long getLastMessageId(Context c) {
        // 0 is returned when no message id has been stored.
        return  getEncMySOSPreference(c).getLong("LAST_MESSAGE_ID", 0);
    }

    public static void setLaunchType(Context c, String type) {
        getEncMySOSPreference(c).edit().putString("LAUNCH_TYPE_BUF", type).apply();
    }
    public static String getLaunchType(Context c) {
        return  getEncMySOSPreference(c).getString("LAUNCH_TYPE_BUF", "");
    }
    public static void removeLaunchType(Context c) {
        getEncMySOSPreference(c).edit().remove("LAUNCH_TYPE_BUF").apply();
    }

    public static void setBatteryOptimizeExecInfo(Context context, boolean executed) {
        getEncMySOSPreference(context).edit().putBoolean("BATTERY_OPTIMIZE_EXEC_INFO", executed).apply();
    }
    public static boolean isBatteryOptimizeExecInfo(Context context) {
        return getEncMySOSPreference(context).getBoolean("BATTERY_OPTIMIZE_EXEC_INFO",true);
    }

    public static void setLastNoticeId(Context context, int id) {
        getEncMySOSPreference(context).edit().putInt("LAST_NOTICE_ID", id).apply();
    }
    public static int getLastNoticeId(Context context) {
        return getEncMySOSPreference(context).getInt("LAST_NOTICE_ID", 0);
    }

    public static void setHighSppedCancelFlag(Context context, boolean flag) {
        getEncMySOSPreference(context).edit().putBoolean("HIGH_SPEED_TALK_CANCEL_FLAG", flag).apply();
    }
    public static boolean getHighSppedCancelFlag(Context context) {
        return getEncMySOSPreference(context).getBoolean("HIGH_SPEED_TALK_CANCEL_FLAG",false);
    }

    public static void setTalkingNotify(Context c, int type) {
        getEncMySOSPreference(c).edit().putInt("TALKING_NOTIFY", type).apply();
    }
    public static int getTalkingNotify(Context c) {
        return  getEncMySOSPreference(c).getInt("TALKING_NOTIFY",0);
    }
    public static void removeTalkingNotify(Context c) {
        getEncMySOSPreference(c).edit().remove("TALKING_NOTIFY").apply();
    }

    // push Talk Set
    public static void putJoinSendClinicId(Context c,String json){
        getEncMySOSPreference(c).edit().putString("JOIN_SEND_CLINIC_ID",json).apply();
    }

    public static String getJoinSendClinicId(Context c){
        return getEncMySOSPreference(c).getString("JOIN_SEND_CLINIC_ID", "");
    }
    public static void putPushDialogActiveMessage(Context c, String loSms){
        getEncMySOSPreference(c).edit().putString("PUSH_DIALOG_ACTIVE_MESSAGE", loSms).apply();
    }

    public static String getPushDialogActiveMessage(Context c) {
        return getEncMySOSPreference(c).getString("PUSH_DIALOG_ACTIVE_MESSAGE", "");
    }

    public static void putCheckAutpHelp(Context c, boolean flg)
    {
        getEncMySOSPreference(c).edit().putBoolean("PUSH_SMS_CHECK", flg).apply();
    }

    public static boolean getCheckAutpHelp(Context c)
    {
        return getEncMySOSPreference(c).getBoolean("PUSH_SMS_CHECK", false);
    }

    public static void setAlarmBeforeTime(Context c, long time) {
        getEncMySOSPreference(c).edit().putLong("alarm_before.time", time).apply();
    }
    public static long getAlarmBeforeTime(Context c) {
        return getEncMySOSPreference(c).getLong("alarm_before.time", 0);
    }

    public static void setAlarmAfterTime(Context c, long time) {
        getEncMySOSPreference(c).edit().putLong("alarm_after.time", time).apply();
    }
    public static long getAlarmAfterTime(Context c) {
        return getEncMySOSPreference(c).getLong("alarm_after.time", 0);
    }

    public static void setOmronConnectSwitch(Context c, boolean flag) {
        getEncMySOSPreference(c).edit().putBoolean("omron_switch_status", flag).apply();
    }
    public static boolean getOmronConnectSwitch(Context c) {
        return getEncMySOSPreference(c).getBoolean("omron_switch_status", false);
    }

    public static void setCountryEmNum(Context c, String num) {
        getEncMySOSPreference(c).edit().putString("emergency_call_num", num).apply();
    }
    public static String getCountryEmNum(Context c) {
        return getEncMySOSPreference(c).getString("emergency_call_num", "");
    }


    //Group Chat Flag Get/Set/Remove
    public static String getGroupChatFlag(Context context) {
        // Defaults to Constants.GroupChatCd.UNUSED when no flag is stored.
        return getEncMySOSPreference(context).getString("key_group_chat_flag", Constants.GroupChatCd.UNUSED);

    }

    public static void saveGroupChatFlag(Context context, String flag) {
        getEncMySOSPreference(context).edit().putString("key_group_chat_flag", flag).apply();

    }

    public static void removeGroupChatFlag(Context context) {
        getEncMySOSPreference(context).edit().remove("key_group_chat_flag").apply();

    }

    //UserId Put/Get/Remove
    public static String getUserId(Context context) {
        return getEncMySOSPreference(context).getString("key_owner_user_id", "");

    }

    /**
     * The id goes through Common.createMessageDigest before being handed to Firebase Analytics as
     * the user id, while the unmodified id is what gets stored locally.
     */
    public static void saveUserId(Context context, String id) {
        //Firebase解析に追加
        MySosApplication.getInstance().getFirebaseAnalytics()
                .setUserId(Common.createMessageDigest(id));
        getEncMySOSPreference(context).edit().putString("key_owner_user_id", id).apply();

    }

    public static void removeUserId(Context context) {
        getEncMySOSPreference(context).edit().remove("key_owner_user_id").apply();

    }

    // Selected Family Info Object Get/Set/Remove

    public static FamilyInfoDto getFamilyInfoObject(Context context) {
        Gson gson = new Gson();
        // Gson returns null for the empty default, so this yields null when no family has been
        // saved.
        return gson.fromJson(getEncMySOSPreference(context).getString("key_selected_family_info", ""), FamilyInfoDto.class);
    }

    public static void saveFamilyInfoObject(Context context, FamilyInfoDto familyInfoDto) {
        Gson gson = new Gson();
        // The whole object is stored as a single JSON string, replacing any earlier selection.
        String informationItem = gson.toJson(familyInfoDto);
        getEncMySOSPreference(context).edit().putString("key_selected_family_info", informationItem).apply();
    }

    public static void removeFamilyInfoObject(Context context) {
        getEncMySOSPreference(context).edit().remove("key_selected_family_info").apply();
    }

    // 外部サービス情報の配列を保存する
    public static void saveOutServiceInfoArray(Context context,String str) {
        getEncMySOSPreference(context).edit().putString("key_out_service_info", str).apply();
    }

    /**
     * Separator between out-service entries in the single stored string; an entry that itself
     * contains @ would be split apart on reading.
     */
    private static final String STORE_DELIMITER = "@";
    // 外部サービス情報を格納する（追加する）
    public static void appendOutServiceInfo(Context context, String str) {
        // Empty input is ignored. Otherwise the new entry is joined to the existing text with @:
        // appending a to nothing stores a, then appending b stores a@b.
        if (TextUtils.isEmpty(str)) return;

        StringBuilder sb = new StringBuilder();
        String oldString = getEncMySOSPreference(context).getString("key_out_service_info", "");
        if (TextUtils.isEmpty(oldString)) {
            sb.append(str);
        } else {
            sb.append(oldString);
            sb.append(STORE_DELIMITER);
            sb.append(str);
            // The old value is removed before the combined string is saved; both edits are applied
            // in order, so the key ends up holding the combined text.
            removeOutServiceInfo(context);
        }
        saveOutServiceInfoArray(context, sb.toString());
    }

    public static String[] getOutServiceInfoArray(Context context) {
        String str = getEncMySOSPreference(context).getString("key_out_service_info", "");
        if (TextUtils.isEmpty(str)) return new String[0];
        // Splitting on @ reverses appendOutServiceInfo: a@b gives {a, b}, and an empty store gives
        // an empty array rather than one empty element.
        return str.split(STORE_DELIMITER);
    }

    public static void removeOutServiceInfo(Context context) {
        getEncMySOSPreference(context).edit().remove("key_out_service_info").apply();
    }

    public static String getOutServiceInfoElement(String json, String key) throws JSONException {
        // Parses one stored entry as a JSON object and returns the named field as text, or an
        // empty string when the field is absent; text that is not a JSON object throws
        // JSONException to the caller.
        JSONObject object = new JSONObject(json);
        if (object.has(key)) return object.optString(key);
        return "";
    }

    //Chat Notification Get/Set/Remove

    public static boolean isChatNotification(Context context) {
        return getEncMySOSPreference(context).getBoolean("chat_notification", false);

    }

    public static void saveChatNotification(Context context, boolean flag) {
        getEncMySOSPreference(context).edit().putBoolean("chat_notification", flag).apply();

    }

    public static void removeChatNotification(Context context) {
        getEncMySOSPreference(context).edit().remove("chat_notification").apply();

    }

    //Dialysis Flag Get/Set

    public static void setDialysisFlag(Context context, String flag) {
        getEncMySOSPreference(context).edit().putString("key_dialysis_flag", flag).apply();
    }

    public static String getDialysisFlag(Context context) {
        // Defaults to the text 0 when unset.
        return getEncMySOSPreference(context).getString("key_dialysis_flag", "0");
    }

    //Health Setting Order Put/Get

    public static void saveHealthSettingOrder(Context context, List<Integer> list) {
        // org.json writes the list as a JSON array, so the list 3, 1, 2 is stored as the text
        // [3,1,2].
        JSONArray jsonArray = new JSONArray(list);
        final String orderData = jsonArray.toString();
        getEncMySOSPreference(context).edit().putString("key_health_setting_order", orderData).apply();
    }

    public static List<Integer> getHealthSettingOrder(Context context) {
        List<Integer> list = new ArrayList<>();
        String ordersData = getEncMySOSPreference(context).getString("key_health_setting_order", "");
        // An empty store gives an empty list. If an element is not an int, parsing stops there and
        // the ints read so far are kept: [1,"x",2] yields [1].
        if (!TextUtils.isEmpty(ordersData)) {
            try {
                JSONArray jsonArray = new JSONArray(ordersData);
                for (int i = 0; i < jsonArray.length(); i++) {
                    list.add(jsonArray.getInt(i));
                }
            } catch (JSONException ignored) {

            }

        }
        return list;
    }

    public static void setBpType(Context c, String flag) {
        getEncMySOSPreference(c).edit().putString("key_mano_checked", flag).apply();
    }

    public static String getBpType(Context c) {
        // The type, id and value getters in this health group default to the text 0, and most of
        // the date getters default to an empty string.
        return getEncMySOSPreference(c).getString("key_mano_checked", "0");
    }

    public static void setWeightType(Context c, String flag) {
        getEncMySOSPreference(c).edit().putString("key_weight_checked", flag).apply();
    }

    public static String getWeightType(Context c) {
        return getEncMySOSPreference(c).getString("key_weight_checked", "0");
    }

    public static void setStepType(Context c, String flag) {
        getEncMySOSPreference(c).edit().putString("key_step_checked", flag).apply();
    }

    public static String getStepType(Context c) {
        return getEncMySOSPreference(c).getString("key_step_checked", "0");
    }

    public static void setBtType(Context c, String flag) {
        getEncMySOSPreference(c).edit().putString("key_bt_checked", flag).apply();
    }
    public static String getBtType(Context c) {
        return getEncMySOSPreference(c).getString("key_bt_checked", "0");
    }

    public static void setGluType(Context c, String flag) {
        getEncMySOSPreference(c).edit().putString("key_glu_checked", flag).apply();
    }

    public static String getGluType(Context c) {
        return getEncMySOSPreference(c).getString("key_glu_checked", "0");
    }

    public static void setSpO2Type(Context c, String flag) {
        getEncMySOSPreference(c).edit().putString("key_spo2_checked", flag).apply();
    }
    public static String getSpO2Type(Context c) {
        return getEncMySOSPreference(c).getString("key_spo2_checked", "0");
    }

    public static void setStepValue(Context c, String value) {
        getEncMySOSPreference(c).edit().putString("key_step_value", value).apply();
    }

    public static String getStepValue(Context c) {
        return getEncMySOSPreference(c).getString("key_step_value", "0");
    }

    public static void setStepDate(Context c, String value) {
        getEncMySOSPreference(c).edit().putString("key_step_date", value).apply();
    }

    public static String getStepDate(Context c) {
        return getEncMySOSPreference(c).getString("key_step_date", "");
    }

    public static void setBpLowValue(Context c, String value) {
        getEncMySOSPreference(c).edit().putString("key_bp_high_value", value).apply();
    }

    public static String getBpLowValue(Context c) {
        return getEncMySOSPreference(c).getString("key_bp_high_value", "0");
    }

    public static void setBpHighValue(Context c, String value) {
        getEncMySOSPreference(c).edit().putString("key_bp_low_value", value).apply();
    }

    public static String getBpHighValue(Context c) {
        return getEncMySOSPreference(c).getString("key_bp_low_value", "0");
    }

    public static void setBpHrValue(Context c, String value) {
        getEncMySOSPreference(c).edit().putString("key_bp_hr", value).apply();
    }

    public static String getBpHrValue(Context c) {
        return getEncMySOSPreference(c).getString("key_bp_hr", "0");
    }

    public static void setBpDate(Context c, String value) {
        getEncMySOSPreference(c).edit().putString("key_bp_date", value).apply();
    }

    public static String getBpDate(Context c) {
        return getEncMySOSPreference(c).getString("key_bp_date", "");
    }

    public static void setWeightValue(Context c, String value) {
        getEncMySOSPreference(c).edit().putString("key_weight_value", value).apply();
    }

    public static String getWeightValue(Context c) {
        return getEncMySOSPreference(c).getString("key_weight_value", "0");
    }

    public static void setBfValue(Context c, String value) {
        getEncMySOSPreference(c).edit().putString("key_bf_value", value).apply();
    }

    public static String getBfValue(Context c) {
        return getEncMySOSPreference(c).getString("key_bf_value", "0");
    }

    public static void setWeightDate(Context c, String value) {
        getEncMySOSPreference(c).edit().putString("key_weight_date", value).apply();
    }

    public static String getWeightDate(Context c) {
        return getEncMySOSPreference(c).getString("key_weight_date", "");
    }

    public static void setBtId(Context c, String value) {
        getEncMySOSPreference(c).edit().putString("key_bt_id", value).apply();
    }

    public static String getBtId(Context c) {
        return getEncMySOSPreference(c).getString("key_bt_id", "0");
    }

    public static void setBtValue(Context c, String value) {
        getEncMySOSPreference(c).edit().putString("key_bt_value", value).apply();
    }

    public static String getBtValue(Context c) {
        return getEncMySOSPreference(c).getString("key_bt_value", "0");
    }

    public static void setBtDate(Context c, String value) {
        getEncMySOSPreference(c).edit().putString("key_bt_date", value).apply();
    }

    public static String getBtDate(Context c) {
        return getEncMySOSPreference(c).getString("key_bt_date", "");
    }

    public static void setGluId(Context c, String value) {
        getEncMySOSPreference(c).edit().putString("key_glu_id", value).apply();
    }

    public static String getGluId(Context c) {
        return getEncMySOSPreference(c).getString("key_glu_id", "0");
    }

    public static void setGluValue(Context c, String value) {
        getEncMySOSPreference(c).edit().putString("key_glu_value", value).apply();
    }

    public static String getGluValue(Context c) {
        return getEncMySOSPreference(c).getString("key_glu_value", "0");
    }

    public static void setGluDate(Context c, String value) {
        getEncMySOSPreference(c).edit().putString("key_glu_date", value).apply();
    }

    public static String getGluDate(Context c) {
        return getEncMySOSPreference(c).getString("key_glu_date", "");
    }

    public static void setOmronUrl(Context c, String value) {
        getEncMySOSPreference(c).edit().putString("key_omuron_url", value).apply();
    }

    public static String getOmronUrl(Context c) {
        return getEncMySOSPreference(c).getString("key_omuron_url", "");
    }

    public static void setGoogleFitState(Context c, boolean value) {
        getEncMySOSPreference(c).edit().putBoolean("key_google_fit_state", value).apply();
    }

    public static boolean getGoogleFitState(Context c) {
        return getEncMySOSPreference(c).getBoolean("key_google_fit_state", false);
    }

    public static void setGoogleFitRead(Context c, boolean value) {
        getEncMySOSPreference(c).edit().putBoolean("key_google_fit_read", value).apply();
    }

    public static boolean getGoogleFitRead(Context c) {
        return getEncMySOSPreference(c).getBoolean("key_google_fit_read", false);
    }

    public static void setUserLatestStepDate(Context c, String value) {
        getEncMySOSPreference(c).edit().putString("key_latest_step_date", value).apply();
    }

    public static String getUserLatestStepDate(Context c) {
        return getEncMySOSPreference(c).getString("key_latest_step_date", "");
    }

    public static void setUserLatestBpmDate(Context c, String value) {
        getEncMySOSPreference(c).edit().putString("key_latest_bpm_date", value).apply();
    }

    public static String getUserLatestBpmDate(Context c) {
        return getEncMySOSPreference(c).getString("key_latest_bpm_date", "");
    }

    public static void setUserLatestWeightDate(Context c, String value) {
        getEncMySOSPreference(c).edit().putString("key_latest_weight_date", value).apply();
    }

    public static String getUserLatestWeightDate(Context c) {
        return getEncMySOSPreference(c).getString("key_latest_weight_date", "");
    }

    public static void setUserLatestTemperatureDate(Context c, String value) {
        getEncMySOSPreference(c).edit().putString("key_latest_temperature_date", value).apply();
    }

    public static String getUserLatestTemperatureDate(Context c) {
        return getEncMySOSPreference(c).getString("key_latest_temperature_date", "");
    }

    public static void setUserLatestGlucoseDate(Context c, String value) {
        getEncMySOSPreference(c).edit().putString("key_latest_glucose_date", value).apply();
    }

    public static String getUserLatestGlucoseDate(Context c) {
        return getEncMySOSPreference(c).getString("key_latest_glucose_date", "");
    }

    public static void setUserLatestSpO2Date(Context c, String value) {
        getEncMySOSPreference(c).edit().putString("key_latest_spo2_date", value).apply();
    }

    public static String getUserLatestSpO2Date(Context c) {
        return getEncMySOSPreference(c).getString("key_latest_spo2_date", "");
    }

    public static void setOmronStepGraphUrl(Context c, String value) {
        getEncMySOSPreference(c).edit().putString("key_omron_step_graph_url", value).apply();
    }

    public static String getOmronStepGraphUrl(Context c) {
        return getEncMySOSPreference(c).getString("key_omron_step_graph_url", "");
    }

    public static void setPassCodeValue(Context c, String value) {
        getEncMySOSPreference(c).edit().putString("key_pass_code_value", value).apply();
    }

    public static String getPassCodeValue(Context c) {
        return getEncMySOSPreference(c).getString("key_pass_code_value", "");
    }

    public static void setPassCodeState(Context c, boolean state) {
        getEncMySOSPreference(c).edit().putBoolean("key_pass_code_state", state).apply();
    }

    public static boolean getPassCodeState(Context c) {
        return getEncMySOSPreference(c).getBoolean("key_pass_code_state", false);
    }

    public static void setAppHideState(Context c, boolean state) {
        getEncMySOSPreference(c).edit().putBoolean("key_app_hide_state", state).apply();
    }

    public static boolean getAppHideState(Context c) {
        return getEncMySOSPreference(c).getBoolean("key_app_hide_state", false);
    }

    public static void setAccessToken(Context c, String token) {
        getEncMySOSPreference(c).edit().putString("key_access_token", token).apply();
    }

    public static String getAccessToken(Context c) {
        return getEncMySOSPreference(c).getString("key_access_token", "");
    }

    public static void setRefreshToken(Context c, String token) {
        getEncMySOSPreference(c).edit().putString("key_refresh_token", token).apply();
    }

    public static String getRefreshToken(Context c) {
        return getEncMySOSPreference(c).getString("key_refresh_token", "");
    }

    public static void setErrorToken(Context c, Boolean errorFlg) {
        getEncMySOSPreference(c).edit().putBoolean("key_error_token", errorFlg).apply();
    }

    public static Boolean getErrorToken(Context c) {
        // Returns a boxed Boolean, false when unset.
        return getEncMySOSPreference(c).getBoolean("key_error_token", false);
    }

    public static void setExaminationLastUpdate(Context context, String date) {
        getEncMySOSPreference(context).edit().putString("examinationLastUpdate", date).apply();
    }

    public static String getExaminationLastUpdate(Context context) {
        // Defaults to the text 0 instead of an empty string.
        return  getEncMySOSPreference(context).getString("examinationLastUpdate", "0");
    }

    public static void removeExaminationLastUpdate(Context context) {
        getEncMySOSPreference(context).edit().remove("examinationLastUpdate").apply();
    }

    public static void setSpO2Id(Context c, String value){
        getEncMySOSPreference(c).edit().putString("key_spo2_id", value).apply();
    }
    public static String getSpO2Id(Context c){
        return getEncMySOSPreference(c).getString("key_spo2_id", "0");
    }
    public static void removeSpO2ID(Context c){
        getEncMySOSPreference(c).edit().remove("key_spo2_id").apply();
    }
    public static void setSpO2Date(Context c, String value){
        getEncMySOSPreference(c).edit().putString("key_spo2_date", value).apply();
    }
    public static String getSpO2Date(Context c){
        return getEncMySOSPreference(c).getString("key_spo2_date", "0");
    }
    public static void removeSpO2Date(Context c){
        getEncMySOSPreference(c).edit().remove("key_spo2_date").apply();
    }
    public static void setSpO2(Context c, String value){
        getEncMySOSPreference(c).edit().putString("key_spo2", value).apply();
    }
    public static String getSpO2(Context c){
        return getEncMySOSPreference(c).getString("key_spo2", "0");
    }
    public static void removeSpO2(Context c){
        getEncMySOSPreference(c).edit().remove("key_spo2").apply();
    }
    public static void setPrbpm(Context c, String value){
        getEncMySOSPreference(c).edit().putString("key_prbpm", value).apply();
    }
    public static String getPrbpm(Context c){
        return getEncMySOSPreference(c).getString("key_prbpm", "0");
    }
    public static void removePrbpm(Context c){
        getEncMySOSPreference(c).edit().remove("key_prbpm").apply();
    }

    public static void setRRID(Context c, String value){
        getEncMySOSPreference(c).edit().putString("key_rr_id", value).apply();
    }
    public static String getRRID(Context c){
        return getEncMySOSPreference(c).getString("key_rr_id", "0");
    }
    public static void removeRRID(Context c){
        getEncMySOSPreference(c).edit().remove("key_rr_id").apply();
    }
    public static void setRRDate(Context c, String value){
        getEncMySOSPreference(c).edit().putString("key_rr_date", value).apply();
    }
    public static String getRRDate(Context c){
        return getEncMySOSPreference(c).getString("key_rr_date", "0");
    }
    public static void removeRRDate(Context c){
        getEncMySOSPreference(c).edit().remove("key_rr_date").apply();
    }
    public static void setRR(Context c, String value){
        getEncMySOSPreference(c).edit().putString("key_rr", value).apply();
    }
    public static String getRR(Context c){
        return getEncMySOSPreference(c).getString("key_rr", "0");
    }
    public static void removeRR(Context c){
        getEncMySOSPreference(c).edit().remove("key_rr").apply();
    }

    public static void setEventAgreeFlg(Context c, String value) { getEncMySOSPreference(c).edit().putString("key_eventagree_flg",value).apply(); }
    public static String getEventAgreeFlg(Context c) { return getEncMySOSPreference(c).getString("key_eventagree_flg", "0"); }

    // 移行済みの場合はtrue
    public static void setMigrationFlag(Context c, boolean flag) { getEncMySOSPreference(c).edit().putBoolean("key_migration_flag",flag).apply(); }
    public static boolean getMigrationFlag(Context c) { return getEncMySOSPreference(c).getBoolean("key_migration_flag", false); }

    public static void setProfileStatus(Context c, boolean profileFlg) { getEncMySOSPreference(c).edit().putBoolean("profile", profileFlg).apply(); }
    public static boolean isProfileStatus(Context c) { return getEncMySOSPreference(c).getBoolean("profile", false); }
    public static void removeProfileStatus(Context c) {
        getEncMySOSPreference(c).edit().remove("profile").apply();
    }

    //プロファイルの登録終了フラグ
    public static void setRegistrationStatus(Context c, boolean registrationStatus) { getEncMySOSPreference(c).edit().putBoolean("registrationStatus", registrationStatus).apply(); }
    public static boolean getRegistrationStatus(Context c) { return getEncMySOSPreference(c).getBoolean("registrationStatus", false); }
    public static void removeRegistrationStatus(Context c) {
        getEncMySOSPreference(c).edit().remove("registrationStatus").apply();
    }

    // 通知確認フラグのセット
    public static void setNotificationConfirmFlg(Context c, boolean notificationConfirmFlg) {
        getEncMySOSPreference(c).edit().putBoolean("notificationConfirmFlg", notificationConfirmFlg).apply(); }

    // 通知確認フラグの取得
    public static boolean isNotificationConfirmFlg(Context c) { return getEncMySOSPreference(c).getBoolean("notificationConfirmFlg", false); }

    // 通知確認フラグの削除
    public static void removeNotificationConfirmFlg(Context c) { getEncMySOSPreference(c).edit().remove("notificationConfirmFlg").apply(); }

    // リダイレクトフラグのセット
    public static void setRedirectFlag(Context c, boolean redirectFlg) {
        // The flag is written only while the passcode is enabled; with the passcode off the call
        // is ignored and any earlier value stays as it was.
        if(PreferenceUtil.getPassCodeState(c)) getEncMySOSPreference(c).edit().putBoolean("redirectFlag", redirectFlg).apply();
    }

    // リダイレクトフラグの取得
    public static boolean getRedirectFlag(Context c) {
        return getEncMySOSPreference(c).getBoolean("redirectFlag", false);
    }

    // リダイレクトフラグの削除
    public static void removeRedirectFlag(Context c) {
        getEncMySOSPreference(c).edit().remove("redirectFlag").apply();
    }

    // 外部アプリ連携のフラグセット
    public static void setOpeningExternalAppFlag(Context c, boolean externalAppFlg) {
        // Same rule as setRedirectFlag: nothing is written unless getPassCodeState returns true.
        if (PreferenceUtil.getPassCodeState(c)) {
            getEncMySOSPreference(c).edit().putBoolean("openingExternalAppFlag", externalAppFlg).apply();
        }
    }

    // 外部アプリ連携のフラグ取得
    public static boolean getOpeningExternalAppFlag(Context c) {
        return getEncMySOSPreference(c).getBoolean("openingExternalAppFlag", false);
    }

    // 外部アプリ連携のフラグ削除
    public static void removeOpeningExternalAppFlag(Context c) {
        getEncMySOSPreference(c).edit().remove("openingExternalAppFlag").apply();
    }

    public static void setBadgeDispedCode(Context c, String code){
        getEncMySOSPreference(c).edit().putString("BADGE_DISPED",code).apply();
    }
    public static String getBadgeDispedCode(Context c) {
        return  getEncMySOSPreference(c).getString("BADGE_DISPED","");
    }

    public static void setBadgeDispedId(Context c, String value){
        getEncMySOSPreference(c).edit().putString("BADGE_DISPED_ID",value).apply();
    }
    public static String getBadgeDispedId(Context c) {
        return  getEncMySOSPreference(c).getString("BADGE_DISPED_ID","");
    }
    public static void setLastPostCode(Context c, String value){
        getEncMySOSPreference(c).edit().putString("LAST_POST_CODE",value).apply();
    }
    public static String getLastPostCode(Context c) {
        return  getEncMySOSPreference(c).getString("LAST_POST_CODE","");
    }
    public static void setLastPostId(Context c, String value){
        getEncMySOSPreference(c).edit().putString("LAST_POST_ID",value).apply();
    }
    public static String getLastPostId(Context c) {
        return  getEncMySOSPreference(c).getString("LAST_POST_ID","");
    }
    public static String getAutoHelpList(Context c) {
        return  getEncMySOSPreference(c).getString("AutoHelpList","");
    }
    public static void removeAutoHelpList(Context c) {
        getEncMySOSPreference(c).edit().remove("AutoHelpList").apply();
    }

    public static String getRescueHistory(Context c) {
        return getEncMySOSPreference(c).getString("RescueHistoryActivity", "");
    }
    public static void removeRescueHistory(Context c) {
        getEncMySOSPreference(c).edit().remove("RescueHistoryActivity").apply();
    }

    public static void setMedicineUploadRetryCounter(Context context, int medicineUploadRetryCounter) {
        getEncMySOSPreference(context).edit().putInt("medicineUploadRetryCounterNum", medicineUploadRetryCounter).apply();
    }

    public static int getMedicineUploadRetryCounter(Context context) {
        // The retry counter defaults to 1, not 0, when never set; the profile retry counter below
        // does the same.
        return getEncMySOSPreference(context).getInt("medicineUploadRetryCounterNum", 1);
    }

    public static void setMedicineUploadFlag(Context context, boolean flg) {
        getEncMySOSPreference(context).edit().putBoolean("medicineUploadFlag", flg).apply();
    }

    public static boolean isMedicineUploadFlag(Context context) {
        return getEncMySOSPreference(context).getBoolean("medicineUploadFlag", false);
    }

    public static void removeMedicineUploadFlag(Context context) {
        getEncMySOSPreference(context).edit().remove("medicineUploadFlag").apply();
    }

    // GSONから取り出し
    public static List<ThumbData> getThumbData(Context context) {
        Gson gson = new Gson();
        String json = getEncMySOSPreference(context).getString("thumbData", "");
        // Returns null when nothing is stored, since Gson yields null for an empty string.
        return gson.fromJson(json, new TypeToken<List<ThumbData>>() {}.getType());
    }

    public static void saveThumbData(Context context, List<ThumbData> thumbDataList) {
        Gson gson = new Gson();
        String json = gson.toJson(thumbDataList);
        // The list is saved as one JSON array, replacing the previous list.
        getEncMySOSPreference(context).edit().putString("thumbData", json).apply();
    }

    /**
     * Keeps a JSON list of family ids, used like a set: the id is added only if not already
     * present, so calling twice with the same id stores it once.
     */
    public static void setMedicineFamilyThumbDLFlag(Context context, String familyId) {
        Gson gson = new Gson();
        String json = getEncMySOSPreference(context).getString("medicineFamilyThumbDlFlag", "");
        ArrayList<String> familyIdList;
        if(TextUtils.isEmpty(json)) {
            familyIdList = new ArrayList<>();
            familyIdList.add(familyId);
        } else {
            familyIdList = gson.fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
            if(familyIdList != null && !familyIdList.contains(familyId)) {
                familyIdList.add(familyId);
            }
        }

        json = gson.toJson(familyIdList);
        getEncMySOSPreference(context).edit().putString("medicineFamilyThumbDlFlag", json).apply();
    }

    /**
     * Reports whether familyId is in the stored list, comparing with equals, so familyId must not
     * be null; an empty store gives false.
     */
    public static boolean isMedicineFamilyThumbDLFlag(Context context, String familyId) {
        Gson gson = new Gson();
        String json = getEncMySOSPreference(context).getString("medicineFamilyThumbDlFlag", "");
        if(TextUtils.isEmpty(json)) {
            return false;
        }
        ArrayList<String> familyIdList = gson.fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
        if(familyIdList != null) {
            for(String id : familyIdList) {
                if(familyId.equals(id)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static void removeMedicineFamilyThumbDLFlag(Context context) {
        // Removes the whole list, clearing the flag for every family at once.
        getEncMySOSPreference(context).edit().remove("medicineFamilyThumbDlFlag").apply();
    }

    public static void setProfileUploadRetryCounter(Context context, int profileUploadRetryCounter) {
        getEncMySOSPreference(context).edit().putInt("profileUploadRetryCounterNum", profileUploadRetryCounter).apply();
    }

    public static int getProfileUploadRetryCounter(Context context) {
        return getEncMySOSPreference(context).getInt("profileUploadRetryCounterNum", 1);
    }

    public static void setProfileUploadFlag(Context context, boolean flg) {
        getEncMySOSPreference(context).edit().putBoolean("profileUploadFlag", flg).apply();
    }

    public static boolean isProfileUploadFlag(Context context) {
        return getEncMySOSPreference(context).getBoolean("profileUploadFlag", false);
    }

    public static void removeProfileUploadFlag(Context context) {
        getEncMySOSPreference(context).edit().remove("profileUploadFlag").apply();
    }

    public static void setProfileThumbDLFlag(Context context, boolean flg) {
        getEncMySOSPreference(context).edit().putBoolean("profileThumbDlFlag", flg).apply();
    }

    public static boolean isProfileThumbDLFlag(Context context) {
        return getEncMySOSPreference(context).getBoolean("profileThumbDlFlag", false);
    }

    public static void removeProfileThumbDLFlag(Context context) {
        getEncMySOSPreference(context).edit().remove("profileThumbDlFlag").apply();
    }

    public static void setFamilyThumbDLFlag(Context context, boolean flg) {
        getEncMySOSPreference(context).edit().putBoolean("familyThumbDlFlag", flg).apply();
    }

    public static boolean isFamilyThumbDLFlag(Context context) {
        return getEncMySOSPreference(context).getBoolean("familyThumbDlFlag", false);
    }

    public static void removeFamilyThumbDLFlag(Context context) {
        getEncMySOSPreference(context).edit().remove("familyThumbDlFlag").apply();
    }
    public static void setOutServiceIdCov(Context c, String data){
        getEncMySOSPreference(c).edit().putString("outServiceIdCov",data).apply();
    }
    public static String getOutServiceIdCov(Context c) {
        return  getEncMySOSPreference(c).getString("outServiceIdCov","");
    }
    public static void removeOutServiceIdCov(Context context) {
        getEncMySOSPreference(context).edit().remove("outServiceIdCov").apply();
    }

    // GSONで保存
    public static void saveHCWJointDLCovInfo(Context context, HCWJointDlCovOutputData dlCovOutputData) {
        Gson gson = new Gson();
        String json = gson.toJson(dlCovOutputData);
        getEncMySOSPreference(context).edit().putString("hcwJointDlCovInfo", json).apply();
    }

    // GSONから取り出し
    public static HCWJointDlCovOutputData getHCWJointDLCovInfo(Context context) {
        Gson gson = new Gson();
        String json = getEncMySOSPreference(context).getString("hcwJointDlCovInfo", "");
        // Returns null when no info has been saved, since Gson yields null for an empty string.
        return gson.fromJson(json, HCWJointDlCovOutputData.class);
    }

    public static void removeHCWJointDLCovInfo(Context context) {
        getEncMySOSPreference(context).edit().remove("hcwJointDlCovInfo").apply();
    }

    public static void saveEmergencyContactConf(Context context, boolean emergencyContactConfFlag){
        getEncMySOSPreference(context).edit().putBoolean("emergencyContactConf", emergencyContactConfFlag).apply();
    }

    public static boolean getEmergencyContactConf(Context context) {
        return getEncMySOSPreference(context).getBoolean("emergencyContactConf", false);
    }

    public static void removeEmergencyContactConf(Context context) {
        getEncMySOSPreference(context).edit().remove("emergencyContactConf").apply();
    }

    public static void setCoronaLinked(Context c, boolean flag) {
        // Only a change from linked to unlinked clears the stored corona data, and it does so
        // before the flag is written false; setting false when already unlinked, or setting true,
        // clears nothing.
        if (!flag && isCoronaLinked(c)) {
            initDataCorona(c);
        }
        getEncMySOSPreference(c).edit().putBoolean("CORONA_LINKED_FLAG", flag).apply();
    }

    public static boolean isCoronaLinked(Context c) {
        return getEncMySOSPreference(c).getBoolean("CORONA_LINKED_FLAG", false);
    }

    /**
     * Clears the out-service id, the downloaded HCW info and the emergency-contact confirmation in
     * the main store, and the phone number, which lives in the separate profile store.
     */
    public static void initDataCorona(Context context) {
        removeOutServiceIdCov(context);
        removeHCWJointDLCovInfo(context);
        removeEmergencyContactConf(context);
        removePhoneNumber(context);
    }

    public static void setAutoCallAchievementFlag(Context context, boolean flag) {
        getEncMySOSPreference(context).edit().putBoolean("auto_call_achievement_flag", flag).apply();
    }

    public static boolean isAutoCallAchievementFlag(Context context) {
        return getEncMySOSPreference(context).getBoolean("auto_call_achievement_flag", false);
    }

    public static void removeAutoCallAchievementFlag(Context context) {
        getEncMySOSPreference(context).edit().remove("auto_call_achievement_flag").apply();
    }

    public static void setAutoCallNotificationCancelFlag(Context context, boolean flag) {
        getEncMySOSPreference(context).edit().putBoolean("auto_call_notification_cancel_flag", flag).apply();
    }

    public static boolean isAutoCallNotificationCancelFlag(Context context) {
        return getEncMySOSPreference(context).getBoolean("auto_call_notification_cancel_flag", false);
    }

    public static void removeAutoCallNotificationCancelFlag(Context context) {
        getEncMySOSPreference(context).edit().remove("auto_call_notification_cancel_flag").apply();
    }

    // 利用規約の同意状態をセット
    public static void setTermsFlag(Context c, String termsFlg) {
        getEncMySOSPreference(c).edit().putString("terms_flg", termsFlg).apply();
    }

    // 利用規約の同意状態を取得
    public static String getTermsFlag(Context c) {
        return getEncMySOSPreference(c).getString("terms_flg", "");
    }

    // 利用規約の同意状態を削除
    public static void removeTermsFlag(Context c) {
        getEncMySOSPreference(c).edit().remove("terms_flg").apply();
    }

    public static void setImmigrationEndDay(Context context, String endDay) {
        getEncMySOSPreference(context).edit().putString("immigration_endday", endDay).apply();
    }

    public static String getImmigrationEndDay(Context context) {
        return getEncMySOSPreference(context).getString("immigration_endday", "");
    }

    public static void removeImmigrationEndDay(Context context) {
        getEncMySOSPreference(context).edit().remove("immigration_endday").apply();
    }

    public static void setQuarantineLocation(Context context, String quarantineLocation) {
        getEncMySOSPreference(context).edit().putString("quarantine_location", quarantineLocation).apply();
    }

    public static String getQuarantineLocation(Context context) {
        return getEncMySOSPreference(context).getString("quarantine_location", "");
    }

    public static void removeQuarantineLocation(Context context) {
        getEncMySOSPreference(context).edit().remove("quarantine_location").apply();
    }

    public static void setPermissionsAgreementFlag(Context context,boolean permissionsAgreementFlag) {
        getEncMySOSPreference(context).edit().putBoolean("permissions_agreement_flag", permissionsAgreementFlag).apply();
    }

    public static boolean getPermissionsAgreementFlag(Context context) {
        return getEncMySOSPreference(context).getBoolean("permissions_agreement_flag", false);
    }

    public static void removePermissionsAgreementFlag(Context context) {
        getEncMySOSPreference(context).edit().remove("permissions_agreement_flag").apply();
    }

    //プライバシーポリシーMySOSの初回同意フラグ
    public static void setPolicyMySosFirstFlag(Context context, boolean level) {
        getEncMySOSPreference(context).edit().putBoolean("policy_mysos_first_flg", level).apply();
    }

    public static boolean getPolicyMySosFirstFlag(Context context) {
        return getEncMySOSPreference(context).getBoolean("policy_mysos_first_flg", false);
    }

    public static void removePolicyMySosFirstFlag(Context context) {
        getEncMySOSPreference(context).edit().remove("policy_mysos_first_flg").apply();
    }

    //プライバシーポリシーMySOSの同意フラグ
    public static void setPolicyMySosFlag(Context context, String level) {
        getEncMySOSPreference(context).edit().putString("policy_mysos_flg", level).apply();
    }

    public static String getPolicyMySosFlag(Context context) {
        return getEncMySOSPreference(context).getString("policy_mysos_flg", "");
    }

    public static void removePolicyMySosFlag(Context context) {
        getEncMySOSPreference(context).edit().remove("policy_mysos_flg").apply();
    }

    //プライバシーポリシー出入国在留管理庁のチェックフラグ
    public static void setImmigrationPolicyFlag(Context context, String level) {
        getEncMySOSPreference(context).edit().putString("policy_immigration_flg", level).apply();
    }

    public static String getImmigrationPolicyFlag(Context context) {
        return getEncMySOSPreference(context).getString("policy_immigration_flg", "");
    }

    public static void removeImmigrationPolicyFlag(Context context) {
        getEncMySOSPreference(context).edit().remove("policy_immigration_flg").apply();
    }

    //入力・確認ダイアログ表示有効フラグ
    public static void setConsentScreenValidFlag(Context context, boolean valid) {
        getEncMySOSPreference(context).edit().putBoolean("dialog_valid_flag", valid).apply();
    }

    public static boolean isConsentScreenValidFlag(Context context) {
        return getEncMySOSPreference(context).getBoolean("dialog_valid_flag", false);
    }

    public static void removeConsentScreenValidFlag(Context context) {
        getEncMySOSPreference(context).edit().remove("dialog_valid_flag").apply();
    }


    //プライバシーポリシー2次同意フラグ
    public static void setImmigrationPolicyConsentFlag(Context context, boolean check) {
        getEncMySOSPreference(context).edit().putBoolean("policy_immigration_consnt_flg", check).apply();
    }

    public static boolean isImmigrationPolicyConsentFlag(Context context) {
        return getEncMySOSPreference(context).getBoolean("policy_immigration_consnt_flg", false);
    }

    public static void removeImmigrationPolicyConsentFlag(Context context) {
        getEncMySOSPreference(context).edit().remove("policy_immigration_consnt_flg").apply();
    }

    public static void setImmigrationReviewStatus(Context context, String status) {
        // The literal text null is stored as an empty string, so getImmigrationReviewStatus
        // returns an empty string in both cases.
        if ("null".equals(status)) status = "";
        getEncMySOSPreference(context).edit().putString("immigration_review_status", status).apply();
    }

    public static String getImmigrationReviewStatus(Context context) {
        return getEncMySOSPreference(context).getString("immigration_review_status","");
    }

    public static void removeImmigrationReviewStatus(Context context) {
        getEncMySOSPreference(context).edit().remove("immigration_review_status").apply();
    }

    public static void setRequirementsConfirmedFlag(Context context, boolean flag) {
        getEncMySOSPreference(context).edit().putBoolean("requirements_confirmed_flag",flag).apply();
    }

    public static boolean isRequirementsConfirmedFlag(Context context) {
        return getEncMySOSPreference(context).getBoolean("requirements_confirmed_flag", false);
    }

    public static void setQuestionnaireQRIncludesPassportInfoFlag(Context context, boolean flag) {
        getEncMySOSPreference(context).edit().putBoolean("questionnaire_qr_passport_info_included_flag", flag).apply();
    }

    public static boolean isQuestionnaireQRIncludesPassportInfoFlag(Context context) {
        return getEncMySOSPreference(context).getBoolean("questionnaire_qr_passport_info_included_flag", false);
    }

    public static void setCountryCategory(Context context, String countryCategory) {
        getEncMySOSPreference(context).edit().putString("country_category", countryCategory).apply();
    }

    public static String getCountryCategory(Context context) {
        return getEncMySOSPreference(context).getString("country_category", "");
    }

    public static void removeCountryCategory(Context context) {
        getEncMySOSPreference(context).edit().remove("country_category").apply();
    }

    public static void setVaccination(Context context, String vaccination) {
        getEncMySOSPreference(context).edit().putString("vaccination", vaccination).apply();
    }

    public static String getVaccination(Context context) {
        return getEncMySOSPreference(context).getString("vaccination", "");
    }

    public static void removeVaccination(Context context) {
        getEncMySOSPreference(context).edit().remove("vaccination").apply();
    }

    public static void setQuarantineDetail(Context context, String quarantineDetail) {
        getEncMySOSPreference(context).edit().putString("quarantine_detail", quarantineDetail).apply();
    }

    public static String getQuarantineDetail(Context context) {
        return getEncMySOSPreference(context).getString("quarantine_detail", "");
    }

    public static void removeQuarantineDetail(Context context) {
        getEncMySOSPreference(context).edit().remove("quarantine_detail").apply();
    }

    public static void setAreaList(Context context, String areaList) {
        getEncMySOSPreference(context).edit().putString("area_list", areaList).apply();
    }

    public static String getAreaList(Context context) {
        return getEncMySOSPreference(context).getString("area_list", "");
    }

    public static void removeAreaList(Context context) {
        getEncMySOSPreference(context).edit().remove("area_list").apply();
    }

    public static void setFenraLiaFlag(Context context, boolean flag) {
        getEncMySOSPreference(context).edit().putBoolean("myna_portal_flag", flag).apply();
    }

    public static boolean isFenraLiaFlag(Context context) {
        return getEncMySOSPreference(context).getBoolean("myna_portal_flag", false);
    }

    public static void removeFenraLiaFlag(Context context) {
        getEncMySOSPreference(context).edit().remove("myna_portal_flag").apply();
    }

    public static void saveTopBannerData(Context context, TopBannerData topBannerData) {
        Gson gson = new Gson();
        String json = gson.toJson(topBannerData);
        getEncMySOSPreference(context).edit().putString("top_banner_data", json).apply();
    }

    public static TopBannerData getTopBannerData(Context context) {
        Gson gson = new Gson();
        String json = getEncMySOSPreference(context).getString("top_banner_data","");
        // Parses the stored JSON, twice when it succeeds, and returns a new default TopBannerData
        // rather than null when nothing is stored.
        if(gson.fromJson(json,TopBannerData.class) != null ) return gson.fromJson(json,TopBannerData.class);
        return new TopBannerData();
    }

    public static void removeTopBannerData(Context context) {
        getEncMySOSPreference(context).edit().remove("top_banner_data").apply();
    }

    public static void setPictureUpdateFlag(Context context, boolean flag) {
        getEncMySOSPreference(context).edit().putBoolean("picture_update_flag", flag).apply();
    }

    public static boolean isPictureUpdateFlag(Context context) {
        return getEncMySOSPreference(context).getBoolean("picture_update_flag", false);
    }

    // 遷移先のURLを保存しておく。
    public static void setWindowOpenScheme(Context context, String url) {
        getEncMySOSPreference(context).edit().putString("window_open_scheme", url).apply();
    }

    public static String getWindowOpenScheme(Context context) {
        return getEncMySOSPreference(context).getString("window_open_scheme", "");
    }

    public static void removeWindowOpenScheme(Context context) {
        getEncMySOSPreference(context).edit().remove("window_open_scheme").apply();
    }

    //コロナ病院スケジュールの案内表示フラグ
    public static void setHospitalScheduleGuidanceFlag(Context c, boolean showFlag) {
        getEncMySOSPreference(c).edit().putBoolean("hospital_sch_guidance_glag", showFlag).apply();
    }

    public static boolean isHospitalScheduleGuidanceFlag(Context c) {
        return getEncMySOSPreference(c).getBoolean("hospital_sch_guidance_glag", false);
    }

    // 選択した症状を保存
    public static void setRecordSymptomObject(Context context, ArrayList<RecordSymptomSelectItem> symptomsItem) {
        Gson gson = new Gson();
        String informationItem = gson.toJson(symptomsItem);
        getEncMySOSPreference(context).edit().putString("key_selected_symptom_object", informationItem).apply();
    }

    // 選択した症状の取得
    public static ArrayList<RecordSymptomSelectItem> getRecordSymptomObject(Context context){
        Gson gson = new Gson();
        String json = getEncMySOSPreference(context).getString("key_selected_symptom_object","");
        // An absent value parses to null, which is replaced by an empty list.
        ArrayList<RecordSymptomSelectItem> symptomSelectionObject = gson.fromJson(json,
                new TypeToken<ArrayList<RecordSymptomSelectItem>>(){}.getType());
        return symptomSelectionObject == null ? new ArrayList<>() : symptomSelectionObject;
    }

    public static boolean isRecordSymptomObject(Context context) {
        // Tests for the key only, so a saved empty selection, stored as [], still counts as
        // present.
        return getEncMySOSPreference(context).contains("key_selected_symptom_object");
    }

    //クレジット登録フラグのセット
    public static void setCreditRegistrationFlag(Context context, String registrationFlg) {
        getEncMySOSPreference(context).edit().putString("credit_registration_flag",registrationFlg).apply();
    }

    // クレジット登録フラグの取得
    public static String getCreditRegistrationFlag(Context context) {
        return getEncMySOSPreference(context).getString("credit_registration_flag", "0");
    }

    // 登録ウェアラブル名のセット
    public static void setDeviceName(Context context, String name) {
        getEncMySOSPreference(context).edit().putString("key_device_name", name).apply();
    }

    // 登録ウェアラブル名の取得
    public static String getDeviceName(Context context) {
        return getEncMySOSPreference(context).getString("key_device_name", "");
    }

    // 登録ウェアラブルのアドレスのセット
    public static void setDeviceAddress(Context context, String address) {
        getEncMySOSPreference(context).edit().putString("key_device_address", address).apply();
    }

    // 登録ウェアラブルのアドレスの取得（未登録は空文字）
    public static String getDeviceAddress(Context context) {
        return getEncMySOSPreference(context).getString("key_device_address", "");
    }

    // 施設コードの取得（未設定はnull）
    public static String getPlaceCode(Context context) {
        // Returns null rather than an empty string when no place code is stored.
        return getEncMySOSPreference(context).getString("key_place_code", null);
    }
}
