package net.elrivex.mysos;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.elrivex.mysos.barcode.ServiceType;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dto.FamilyInfoDto;
import net.elrivex.mysos.dto.MedicineDto;
import net.elrivex.mysos.dto.PictureInfoDto;
import net.elrivex.mysos.network.data.FamilyData;
import net.elrivex.mysos.network.data.PictureData;
import net.elrivex.mysos.network.data.ThumbData;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.PictureInfoImageItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 共通処理.
 */
public class Common {

    public static SharedPreferences.Editor e;

    /**
     * プロフィール写真データを保存.
     *
     * @param context コンテキスト
     */
    public static void saveProfileImageData(Context context) {
        String imageFilePath = PreferenceUtil.getMyImageFilePath(context);
        // An empty path leaves the temporary path as it was, instead of clearing it.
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
        // Any exception is logged and dropped, so a failed save leaves stored thumbnails unchanged
        // and nothing reaches the caller.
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

            // When no medicine has image data, nothing is saved, so an earlier stored thumbnail
            // list is not overwritten with an empty one.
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
        // A first MRZ row must begin with "P" or "<" and hold no digit 1-9. The digit 0 is still
        // allowed, and a "/" or ":" marks a misread and rejects the row.
        return ((line1.startsWith("P") || line1.startsWith("<"))
                && !line1.matches(".*[1-9].*")
                && !(line1.contains("/"))
                && !(line1.contains(":")));
    }

    /**
     * パスポートのMRZ二段目をチェック
     */
    public static boolean checkMRZSecondRow(String line2) {
        // line2 must be at least 19 characters long, or substring throws
        // StringIndexOutOfBoundsException. The passport number is taken from index 0 to 8 and the
        // birth date from index 13 to 18.
        String passportNumber = line2.substring(0, 9);
        String birthDay = line2.substring(13, 19);

        // The birth date pattern also accepts an empty string and signs or a decimal part, so it
        // only rejects letters and '<' in those six characters. The passport number only needs one
        // digit somewhere in it.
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
        PictureData dist = new PictureData();
        // The id must be a decimal string, because a null, empty or non-numeric id throws
        // NumberFormatException and nothing here catches it.
        dist.id = Integer.parseInt(source.getId());
        dist.userId = source.getUserId();
        dist.type = String.valueOf(source.getPictureInfoType());
        long dateMillis = 0;
        // An empty or null date leaves dateMillis at 0, so dist.date becomes "0". A non-numeric
        // date throws NumberFormatException to the caller.
        if(!TextUtils.isEmpty(source.getDate())) {
            dateMillis = Long.parseLong(source.getDate());
            // Values above 2147500000 are taken as milliseconds and divided by 1000, so
            // 1700000000000 becomes 1700000000. Values at or below it, which stay under the signed
            // 32-bit limit of 2147483647 plus a small margin, are kept as seconds.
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
        List<PictureInfoImageItem> itemList = new ArrayList<>();
        // A slot is added when any one of original, thumbnail or comment is set. Its picture id
        // must then parse as an int, or NumberFormatException is thrown. Empty slots are skipped,
        // so list positions need not match slot numbers 1-5.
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
        dist.type = source.getPictureInfoType();
        dist.hospitalFlg = source.getHospitalFlg();
        dist.date = source.getDate();
        dist.category = source.getCategory();
        dist.hospitalName = source.getHospitalName();
        dist.department = source.getDepartment();

        // Unlike createSharedInfoImageItem, all five slots are always added, even when empty, so
        // the list always holds exactly five items. The id is set only when the picture id is not
        // empty.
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
        // Any one of these is enough: SOS settings, a group code, or a sex value that is set and
        // not "0". The null check on context covers only the first test, since the others call
        // PreferenceUtil with context directly.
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
                    // Only entries whose user_id matches the current user count, and entries with
                    // no user_id are skipped first.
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
        // A null context or serviceType returns "" rather than throwing, which is the same result
        // as when nothing is found.
        if (context == null || serviceType == null) {
            return "";
        }

        String mysosoutId = "";
        String[] outServiceJsons = PreferenceUtil.getOutServiceInfoArray(context);
        for (String outServiceJson : outServiceJsons) {
            try {
                String currentServiceType = PreferenceUtil.getOutServiceInfoElement(outServiceJson, "servicetype");

                // An entry with no servicetype counts as specific health guidance, so a search for
                // that type also matches such entries.
                if (TextUtils.isEmpty(currentServiceType)) {
                    // servicetypeが無い場合は特定保健指導での連携とみなす
                    currentServiceType = ServiceType.SPECIFIC_HEALTH_GUIDANCE.getServiceType();
                }
                String mysosoutid = PreferenceUtil.getOutServiceInfoElement(outServiceJson, "mysosoutid");

                // 指定のservicetypeでの紐づく mysosoutid を取得
                if (currentServiceType == null || !currentServiceType.equals(serviceType.getServiceType())) {
                    continue;
                }
                // The first matching entry with a non-empty mysosoutid wins. Matching entries with
                // an empty id are passed over, and if none matches the result is "".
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
            // Kana names are required only when the locale language is Japanese.
            if (Locale.JAPANESE.getLanguage().equals(getLocale(context).getLanguage())) {
                if (net.elrivex.mysos.util.TextUtils.isEmpty(PreferenceUtil.getLastKana(context))) {
                    isOk = false;
                }
                if (net.elrivex.mysos.util.TextUtils.isEmpty(PreferenceUtil.getFirstKana(context))) {
                    isOk = false;
                }
                LogEx.d("MySOS", "\u30ab\u30ca=" + isOk);
            }
            // A sex of "0" counts as not registered, the same as empty.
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
        String language = "";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            language = tm.getSimCountryIso();
            Log.d("MainActivity", "--------------------------TelephonyManager:" + language + "--------------------------");
            // Fallback happens only when the SIM country is an empty string. A null result skips
            // it and then throws NullPointerException at toUpperCase.
            if (language != null && language.equals("")) {
                language = context.getResources().getConfiguration().locale.getCountry();
                if (language != null && language.equals("")) {
                    language = Locale.getDefault().getCountry();
                }
                Log.d("MainActivity", "--------------------------getConfiguration:" + language + "--------------------------");
            }
        }

        language = language.toUpperCase();
        // If every source gives "", the result is "JP".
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
        int notificationId = 999;

        // The serviceType must not be null, because a switch on a null String throws
        // NullPointerException. Types not listed keep 999.
        switch (serviceType) {
            case "0":
            case "1":
                notificationId = 1000;

                // For types "0" and "1", an eflowHotelFlag of "1" gives 1009 instead of 1000. For
                // types "4" and "6" it gives 1008 instead of 1007.
                if ("1".equals(eflowHotelFlag)) {
                    notificationId = 1009;
                }
                break;
            case "2":
                notificationId = 1005;
                break;
            case "3":
                notificationId = 1006;
                break;
            case "4":
            case "6":
                notificationId = 1007;

                if ("1".equals(eflowHotelFlag)) {
                    notificationId = 1008;
                }
                break;
            case "12":
                notificationId = 1003;
                break;
            case "13":
                notificationId = 1002;
                break;
            case "14":
                notificationId = 1010;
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
        // This needs an immigration link, no end day, and a review status that is set and is not
        // "3". The two methods below differ only in requiring "3" or "4".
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
        final Map<String, String> linkMap = new HashMap<>();
        // 「…」の部分をリンク対象として、文字を設定
        linkMap.put(key, url);

        // The current text colour is read before setText so that link text keeps the colour of the
        // surrounding text.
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
        SpannableString spannableString = new SpannableString(sourceText);

        for (final Map.Entry<String, String> entry : linkMaps.entrySet()) {
            int startPosition = 0;
            int endPosition = 0;
            // The key is compiled as a regex, not as literal text, so characters such as '.' or
            // '(' in the key change what matches. Only the first match gets a link.
            Pattern pattern = Pattern.compile(entry.getKey());
            Matcher matcher = pattern.matcher(sourceText);
            if (matcher.find()) {
                startPosition = matcher.start();
                endPosition = matcher.end();
            }

            // No match leaves the span at 0-0, so no text becomes a link. A match at index 0 with
            // length 0 also lands here. The whole text becomes a link only when it equals the key.
            if (startPosition == 0 && endPosition == 0) {
                //「…」のない同じ文字をクリックされてもリンクを動かす対処
                if (entry.getKey().equals(sourceText)) {
                    endPosition = sourceText.length();
                }
            }

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    String url = entry.getValue();
                    // ブラウザでリンクを開く
                    Util.openBrowser(activity, url);

                    // Clearing the background removes the highlight left on the view after a tap.
                    if (view != null) {
                        view.setBackgroundColor(Color.TRANSPARENT);
                    }
                }
            }, startPosition, endPosition, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return spannableString;
    }

    public static int getRescueStatusCorrespondence() {
        return 4;
    }

    // ERFS処理呼び出し種別
    public enum ERFS_CALL_TYPE {
        PASSENGER_SUMMARY,
        PASSPORT_INFO_REGISTERED,
        PASSPORT_INFO_REGISTERED_CHECK
    }

    /** RoomModeEnum */
    public enum RoomModeEnum {
        MESH,
        SFU
    }

    public interface ResponseSuccess {
        void responseSuccess();

        void responseBlockUser();
    }

    public interface ErfsResponse {
        void responseSuccess();

        void responseError();
    }
}
