package net.elrivex.mysos;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import net.elrivex.mysos.activity.BaseFragmentActivity;
import net.elrivex.mysos.activity.SettingActivity;
import net.elrivex.mysos.activity.TopMenuActivity;
import net.elrivex.mysos.barcode.ServiceType;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dto.AlarmDto;
import net.elrivex.mysos.dto.PictureInfoDto;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Common {
    public static SharedPreferences.Editor e;

    public interface ResponseSuccess {

        void responseSuccess();
        void responseBlockUser();
    }

    /**
     * 質問票バージョン番号をチェック
     * @param savedVersionName 保存されたバージョン番号
     * @return OKならtrue
     */
    private static boolean checkQuestionnaireVersion(String savedVersionName) {
        try {
            // Both sides go through the same formatting before parsing, so the comparison is
            // numeric rather than lexical. A version that does not parse counts as failing the
            // check.
            int newQuestionnaireVersion = Integer.parseInt(getFormattedAppVersionName(savedVersionName));
            LogEx.d("MySOS", "質問票バージョン番号（現在） = " + savedVersionName + "(" + newQuestionnaireVersion + ")");
            int questionnaireVersion = Integer.parseInt(getFormattedAppVersionName("04.00.00"));
            LogEx.d("MySOS", "質問票バージョン番号（定数） = 04.00.00(" + questionnaireVersion + ")");
            // Versions older than 04.00.00 fail the check; equal or newer versions pass.
            if (newQuestionnaireVersion < questionnaireVersion) {
                LogEx.d("MySOS", "checkQuestionnaireVersion:false");
                return false;
            }
            LogEx.d("MySOS", "checkQuestionnaireVersion:true");
            return true;
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
            return false;
        } finally {
            LogEx.d("MySOS", "END checkQuestionnaireVersion");
        }
    }

    public static void setErfsInfoEmpty(Context context) {
        // Empty strings mark the info as cleared. failedGetErfsInfo stores "-" instead, so a
        // failed fetch can be told apart from no data.
        PreferenceUtil.setCountryCategory(context, "");
        PreferenceUtil.setVaccination(context, "");
        PreferenceUtil.setQuarantineDetail(context, "");
        PreferenceUtil.setAreaList(context, "");
    }

    public static void failedGetErfsInfo(Context context) {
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
        WebAPI webApi = new WebAPI(activity);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs webapi, JSONObject res) {
                try {
                    // Nothing is stored unless the status check passes. A missing field throws at
                    // that point, so fields after it are left unchanged while earlier ones are
                    // already saved.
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
        // The request runs asynchronously. Cancel and error callbacks do nothing, so stored user
        // data stays as it was.
        webApi.GetUser(true);
    }
    
    /**
     * チャット機能チェック
     *
     */
    public static boolean checkChatFunction(Context context) {
        try {
            // Simple-view mode, meaning immigration linked, already registered and not in normal
            // view, disables chat ahead of every other rule, and a corona link disables it next.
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
            // The group chat flag enables chat on its own, without any qualifying out-service.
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
                // A record with no service type is treated as specific health guidance.
                if (TextUtils.isEmpty(serviceType)) {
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
                    // One qualifying record is enough. It needs an SHG, HCW or console service
                    // type plus both the out-service user id and the staff id.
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
        // A null response leaves every stored value untouched.
        if (res == null) {
            return;
        }
        // Any JSON or cast failure is only logged, so the stored preferences may be left partly
        // updated.
        try {
            if (WebAPI.WebAPIs.SHGJoint.equals(webapi)
                    || WebAPI.WebAPIs.HCWJoint.equals(webapi)
                    || WebAPI.WebAPIs.HCWJointTeam.equals(webapi)
                    || WebAPI.WebAPIs.HCWJointDL.equals(webapi)
                    || WebAPI.WebAPIs.ConsoleJointDL.equals(webapi)) {
                // Only the DL joint responses carry immigration data in the record itself, so the
                // already-registered state is refreshed from the response before it is appended.
                if (WebAPI.WebAPIs.HCWJointDL.equals(webapi) || WebAPI.WebAPIs.ConsoleJointDL.equals(webapi)) {
                    if (checkImmigrationLinked(res)) {
                        PreferenceUtil.setAlreadyRegistered(context, isAlreadyRegisteredUser(context));
                    }
                }
                // A single-service join result is appended to the existing list rather than
                // replacing it, and is tagged with the family account user id.
                res.put("user_id", getFamilyAccountUserId(context));
                PreferenceUtil.appendOutServiceInfo(context, res.toString());
            } else if (res.has("outservice")) {
                JSONArray mainUserService = res.getJSONArray("outservice");
                JSONArray familyUserService = new JSONArray();
                if (res.has("familyoutservice")) {
                    familyUserService = res.getJSONArray("familyoutservice");
                }
                if (mainUserService.length() <= 0 && checkFamilyOutServiceIsEmpty(familyUserService)) {
                    PreferenceUtil.removeOutServiceInfo(context);
                    // This is checked before the flags are cleared on the following lines; once
                    // they are false, no change could be detected and the screens would not be
                    // marked for refresh.
                    if ((PreferenceUtil.isImmigrationLinked(context) && !checkImmigrationLinked(context))
                            || (PreferenceUtil.isCoronaLinked(context) && !checkServiceTypeCorona(context))) {
                        TopMenuActivity.refreshLayoutFlag = true;
                        SettingActivity.refreshLayoutFlag = true;
                    }
                    // The immigration flag is cleared before updateCertificates, and the corona
                    // flag after it. Keep this order unless updateCertificates is known not to
                    // read either flag.
                    PreferenceUtil.setImmigrationLinked(context, false);
                    updateCertificates(context);
                    PreferenceUtil.setCoronaLinked(context, false);
                    PreferenceUtil.removeImmigrationEndDay(context);
                    PreferenceUtil.removeLocationForImmigrationMng(context);
                    PreferenceUtil.removeQuarantineLocation(context);
                    PreferenceUtil.removeImmigrationAfmFlag(context);
                    PreferenceUtil.setImmigrationRegComplete(context, false);
                    PreferenceUtil.setImmigrationGuidanceChecked(context, false);
                    ((BaseFragmentActivity) context).getMySosDb().deleteImmigrationFamilyAll();
                    // Returning early skips the link re-evaluation below; every linked state has
                    // already been reset above.
                    return;
                }
                StringBuilder serviceInfoBuilder = new StringBuilder();
                // Each main-user record is tagged with the logged-in user's id so stored entries
                // can be told apart from family members' entries, which get their own user_id
                // below.
                for (int i = 0; i < mainUserService.length(); i++) {
                    JSONObject object = mainUserService.getJSONObject(i);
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
                            // Separators go between main-user records by array position, so a kept
                            // record gets a trailing "@" unless it is the last element of the
                            // server array.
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
                                // Family records are prefixed with "@" only when something is
                                // already stored, so the combined string never starts with a
                                // separator even if all main-user records were filtered out.
                                if (serviceInfoBuilder.length() > 0) {
                                    serviceInfoBuilder.append("@");
                                }
                                serviceInfoBuilder.append(object.toString());
                            }
                        }
                    }
                }
                // When every record is filtered out, nothing is written, and whatever array was
                // saved before stays in place.
                if (serviceInfoBuilder.length() > 0) {
                    PreferenceUtil.saveOutServiceInfoArray(context, serviceInfoBuilder.toString());
                }
            }
            // This must run before setImmigrationLinked below, because it compares the previously
            // stored linked flag with the freshly saved service list.
            if (immigrationLinkChanged(context)) {
                TopMenuActivity.refreshLayoutFlag = true;
                SettingActivity.refreshLayoutFlag = true;
            }
            if (checkImmigrationLinked(context)) {
                // The ImmigrationDl response does not recompute the registered state here; every
                // other linked response does.
                if (!WebAPI.WebAPIs.ImmigrationDl.equals(webapi)) {
                    PreferenceUtil.setAlreadyRegistered(context, isAlreadyRegisteredUser(context));
                }
                PreferenceUtil.setImmigrationLinked(context, true);
            } else {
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
            // The corona flag is always recomputed from the saved services at the end, so it
            // follows whatever was stored above.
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
        // True when the stored flag and the state derived from the saved services disagree in
        // either direction, e.g. stored true with no immigration service, or stored false with one
        // present.
        return (PreferenceUtil.isImmigrationLinked(context) && !checkImmigrationLinked(context)) || (!PreferenceUtil.isImmigrationLinked(context) && checkImmigrationLinked(context));
    }

    /**
     * 家族のアウトサービスが登録されているか確認
     *
     * @param familyOutService 家族のアウトサービス情報
     * @return 全家族のアウトサービスが登録されていない場合はtrue,それ以外の場合はfalse
     */
    private static boolean checkFamilyOutServiceIsEmpty(JSONArray familyOutService) {
        try {
            for (int i = 0; i < familyOutService.length(); ++i) {
                // A family entry without an "outservice" array throws; the catch then falls
                // through to true, which is treated as "all empty".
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
        MySosDb mySosDb = ((BaseFragmentActivity)context).getMySosDb();
        // Every picture info of type 2 dated from epoch 0 up to now is reset to type 0.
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
        if (res == null) {
            return;
        }
        try {
            LogEx.d(Common.class.getSimpleName(), "saveAlarmData:START");
            // The joint responses (HCWJoint, HCWJointTeam, HCWJointDL, ConsoleJointDL) take the
            // insert-only branch below. Every other API fully syncs the local alarm table with the
            // server list.
            if (!WebAPI.WebAPIs.HCWJoint.equals(webapi) && !WebAPI.WebAPIs.HCWJointTeam.equals(webapi)
                    && !WebAPI.WebAPIs.HCWJointDL.equals(webapi) && !WebAPI.WebAPIs.ConsoleJointDL.equals(webapi)) {
                if (res.has("alarm")) {
                    MySosDb mySosDb = ((BaseFragmentActivity)context).getMySosDb();
                    List<AlarmDto> alarms = mySosDb.getAlarms();
                    Gson gson = new Gson();
                    // Server alarms get switch flag "1" when they are out-service and "0"
                    // otherwise. For alarms that already exist locally this is overwritten further
                    // down by the local flag.
                    List<AlarmDto> newAlarmList = gson.fromJson(res.getString("alarm"), new TypeToken<List<AlarmDto>>(){}.getType());
                    for (AlarmDto alarm : newAlarmList) {
                        if (alarm.isOutServiceAlarm()) {
                            alarm.setSwitchFlg("1");
                        } else {
                            alarm.setSwitchFlg("0");
                        }
                    }
                    List<String> currentManualAlarmIds = new ArrayList<>();
                    List<String> currentOutServiceAlarmIds = new ArrayList<>();
                    // Local alarms are split into two id spaces. Manual alarms are keyed by id and
                    // all others by outservicealarm id, so the two kinds never match each other.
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
                    tempManualList.removeAll(newManualAlarmIds);
                    if (tempManualList.size()>0){
                        List<AlarmDto> destroyAlarmList = new ArrayList<>();
                        for (String alarmId : tempManualList) {
                            destroyAlarmList.add(mySosDb.getAlarmById(alarmId));
                        }
                        for(AlarmDto item : destroyAlarmList){
                            // Only alarms with a device alarm id were ever scheduled, so only
                            // those are stopped.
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
                    // Server alarms with no local match are inserted. The rows are then read back,
                    // because only the database row carries the device alarm id used for
                    // scheduling.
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
                            // Only alarms switched on ("1") are scheduled; new manual alarms come
                            // in with "0", so they are stored but not started.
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
                    // For server alarms that match a local row, the local device alarm id and
                    // switch flag are copied onto the server data. The update therefore keeps the
                    // user's on/off choice and the existing schedule slot.
                    for (AlarmDto oldAlarm : newManualAlarmList) {
                        for (AlarmDto newAlarm : targetUpdateManualAlarms) {
                            if (oldAlarm.getId().equals(newAlarm.getId())) {
                                oldAlarm.setAlarmId(newAlarm.getAlarmId());
                                oldAlarm.setSwitchFlg(newAlarm.getSwitchFlg());
                                updateManualAlarmList.add(oldAlarm);
                                // A changed time is collected so that the device alarm can be
                                // rescheduled after the database update.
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
                        // Newly inserted alarms also match here and are updated with the same
                        // values. Their time is unchanged, so they are not restarted a second
                        // time.
                        mySosDb.updateAlarmByAlarmId(updateAlarmList);
                        // 端末既存のアラーム更新
                        for (AlarmDto item : updateAlarmList) {
                            if ("1".equals(item.getSwitchFlg())) {
                                if (!TextUtils.isEmpty(item.getAlarmId())) {
                                    // An alarm is restarted only when it is on and its time
                                    // changed. The stop must come first so the old schedule is
                                    // replaced rather than duplicated.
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
                if (res.has("alarm")) {
                    MySosDb mySosDb = ((BaseFragmentActivity)context).getMySosDb();
                    // Joint responses only add out-service alarms: nothing local is deleted or
                    // updated, and server entries already present locally are skipped.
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
                        // This is called even when no alarm is new, i.e. with an empty list.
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
            // A failure anywhere, such as a non-numeric device alarm id or a missing row read back
            // as null, is only logged, so the alarm table may be left partly synced.
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
        LogEx.d(Common.class.getSimpleName(), "saveAlarmData:END");
    }

    public static void Init(Activity activity, ResponseSuccess responseSuccess) {
        // Without a stored registration id, registration runs first and the API init is left to
        // it. Otherwise the init runs here, but only when a callback is given.
        if (TextUtils.isEmpty(getRegistrationId(activity))) {
            RegistrationGCM(activity, responseSuccess);
        } else {
            if (responseSuccess != null) {
                Common.ApiInit(activity, responseSuccess, true);
            }
        }
        // The view mode is reset to non-normal on every init before the background services are
        // refreshed.
        PreferenceUtil.setNormalViewModeFlag(activity, false);
        updateRescuerGeoPointService(activity);
        updateFcmService(activity);
        // Task-kill detection is refreshed only while immigration is linked.
        if (PreferenceUtil.isImmigrationLinked(activity)) {
            updateTaskKillDetectionService(activity);
        }
    }
}
