/*
 * Declares the Retrofit service contract the app uses to reach its backend: each method binds one
 * HTTP endpoint to an RxJava Observable that emits the raw Response around an unparsed
 * ResponseBody, so status checks and parsing happen in the callers. Most calls are form-encoded
 * POSTs whose Map becomes the request body; others send multipart parts, a converter-serialized
 * DTO or a preformatted string, and a few are GETs with query parameters. Relative paths such as
 * "api/..." resolve against the base URL the Retrofit instance was built with. The interface holds
 * no state, and each subscription builds and sends its own request.
 */
package net.elrivex.mysos.network;

import io.reactivex.Observable;

import java.util.Map;

import net.elrivex.mysos.dto.BpmDto;
import net.elrivex.mysos.dto.BtDto;
import net.elrivex.mysos.dto.FitnessDto;
import net.elrivex.mysos.dto.GluDto;
import net.elrivex.mysos.dto.GoalDto;
import net.elrivex.mysos.dto.PulseItemDto;
import net.elrivex.mysos.dto.SpO2Dto;
import net.elrivex.mysos.dto.WeightDto;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation at runtime from these annotations, so the HTTP method,
 * path and encoding come only from the annotations and never from the method names. A non-2xx
 * status still arrives through onNext as a Response whose isSuccessful() is false, while I/O
 * failures arrive through onError. The caller must read or close each ResponseBody, because an
 * unclosed body holds its connection.
 */
public interface WebApiInterface {

    @POST("api/push_test.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> PushTest(@FieldMap Map<String, String> fields);

    @POST("api/user.aspx")
    @Multipart
    Observable<Response<ResponseBody>> User(@PartMap Map<String, RequestBody> map);

    /**
     * This and AgreeTextcheck take the same form-field shape but post to different paths, so the
     * choice of method alone decides which endpoint receives the fields.
     */
    @POST("api/agreetextcheck_dl.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> AgreeTextCheckDL(@FieldMap Map<String, String> fields);
    /**
     * The body stays unread inside the Response; calling string() on it consumes the stream, so it
     * can be read only once per emission.
     */
    @POST("api/get_user.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> GetUser(@FieldMap Map<String, String> fields);


    /**
     * Like every form method here, nothing in the signature says which keys the endpoint expects,
     * so callers and server must agree on the field names.
     */
    @POST("api/add_patient_accept_dicom.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> AddPatientAcceptDICOM(@FieldMap Map<String, String> fields);

    /**
     * Changing the path string affects every caller of this method at once, because Retrofit reads
     * only the annotation value.
     */
    @POST("api/get_dicom_key.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> GetDICOMKey(@FieldMap Map<String, String> fields);

    /**
     * The endpoint hit is the one ending in "2"; renaming the method leaves the request unchanged,
     * and editing the path is the only thing that retargets it.
     */
    @POST("api/get_dicom_list2.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getGetDICOMList2(@FieldMap Map<String, String> fields);


    /**
     * Differs from AgreeTextCheckDL only in its path; both encode their map as form fields.
     */
    @POST("api/agreetextcheck.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> AgreeTextcheck(@FieldMap Map<String, String> fields);

    /**
     * AppInit and AppInitFirst share one signature, so only the chosen method, never the field
     * contents, decides which of the two endpoints is called.
     */
    @POST("api/app_init.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> AppInit(@FieldMap Map<String, String> fields);

    /**
     * Same encoding as AppInit; the two are told apart only by path.
     */
    @POST("api/app_init_first.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> AppInitFirst(@FieldMap Map<String, String> fields);

    /**
     * Pairs by path with SendSMS further down; both are plain form POSTs with no ordering enforced
     * by this interface.
     */
    @POST("api/sms_check.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> CheckSMS(@FieldMap Map<String, String> fields);


    /**
     * The interface attaches no headers or credentials itself, so whatever the endpoint needs must
     * travel in the fields map or be added by the client the Retrofit instance uses.
     */
    @POST("api/token_refresh.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> TokenRefresh(@FieldMap Map<String, String> fields);

    /**
     * Same form shape as TokenRefresh; which token call a caller makes depends on the caller, not
     * on anything here.
     */
    @POST("api/token_generate.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> TokenGenerate(@FieldMap Map<String, String> fields);


    /**
     * The response arrives as an unparsed ResponseBody, so a large payload can be streamed through
     * byteStream() instead of being loaded whole with string().
     */
    @POST("api/console_joint_dl.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> ConsoleJointDL(@FieldMap Map<String, String> fields);


    /**
     * The del_* methods from here down are all form POSTs; which fields identify the record to
     * remove is fixed by the endpoint, not by this signature.
     */
    @POST("api/del_alarm.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> DelAlarm(@FieldMap Map<String, String> fields);

    /**
     * Form POST to del_step; an empty map still sends a request, with an empty form body.
     */
    @POST("api/del_step.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> DelStep(@FieldMap Map<String, String> fields);

    /**
     * Same form-encoded delete shape as the methods around it.
     */
    @POST("api/del_prescription.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> DelPrescription(@FieldMap Map<String, String> fields);

    /**
     * Shares its path stem with GetBraraDor and SetBraraDor; all three use form fields.
     */
    @POST("api/del_brarador.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> DelBraraDor(@FieldMap Map<String, String> fields);

    /**
     * Counterpart of GetAttendHospital and SetAttendHospital, which share its form-field shape.
     */
    @POST("api/del_attend_hospital.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> DelAttendHospital(@FieldMap Map<String, String> fields);

    /**
     * Form delete for the records that SetBPMeasure and SetBPMeasureMan write, even though
     * SetBPMeasure posts a DTO body rather than fields.
     */
    @POST("api/del_bp_measure.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> DelBPMeasure(@FieldMap Map<String, String> fields);

    /**
     * Form delete matching SetWeight and SetWeightMan.
     */
    @POST("api/del_weight.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> DelWeight(@FieldMap Map<String, String> fields);


    /**
     * The get_* methods from here use POST with form fields rather than GET, so their parameters
     * travel in the body and not in the URL.
     */
    @POST("api/get_attend_hospital.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> GetAttendHospital(@FieldMap Map<String, String> fields);

    /**
     * Pairs with GetBPMeasureYear, which differs only in its path.
     */
    @POST("api/get_bp_measure.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> GetBPMeasure(@FieldMap Map<String, String> fields);

    /**
     * Same signature as GetBPMeasure; only the path suffix changes the endpoint.
     */
    @POST("api/get_bp_measure_year.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> GetBPMeasureYear(@FieldMap Map<String, String> fields);

    /**
     * Pairs with GetBodyTemperatureYear, which differs only in path.
     */
    @POST("api/get_bodytemperature.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> GetBodyTemperature(@FieldMap Map<String, String> fields);

    /**
     * Same form shape as GetBodyTemperature with a separate endpoint.
     */
    @POST("api/get_bodytemperature_year.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> GetBodyTemperatureYear(@FieldMap Map<String, String> fields);

    /**
     * Plain form POST; the reply is left for the caller to parse.
     */
    @POST("api/get_dialysis.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> GetDialysis(@FieldMap Map<String, String> fields);

    /**
     * Shares its QR-related naming with QRCheck, but the two post to separate endpoints with
     * independent field maps.
     */
    @POST("api/get_qr_visit.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> GetQRVisit(@FieldMap Map<String, String> fields);

    /**
     * Form POST returning the raw body unparsed.
     */
    @POST("api/get_grading.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> GetGrading(@FieldMap Map<String, String> fields);

    /**
     * The healthdata endpoints split across this method, GetHealthdataSetting and
     * GetHealthdataGoal, each reached by its own path.
     */
    @POST("api/get_healthdata.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> GetHealthdata(@FieldMap Map<String, String> fields);

    /**
     * Read side of SetHealthdataSetting; both use form fields.
     */
    @POST("api/get_healthdata_setting.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> GetHealthdataSetting(@FieldMap Map<String, String> fields);

    /**
     * Read side of setHealthdataGoal, which posts a GoalDto body while this call posts form
     * fields, so the write and read sides do not share an encoding.
     */
    @POST("api/get_healthdata_goal.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> GetHealthdataGoal(@FieldMap Map<String, String> fields);


    /**
     * Read side of SetPrescription and DelPrescription, all form-encoded.
     */
    @POST("api/get_prescription.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> GetPrescription(@FieldMap Map<String, String> fields);

    /**
     * Read side of SetBraraDor and DelBraraDor.
     */
    @POST("api/get_brarador.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> GetBraraDor(@FieldMap Map<String, String> fields);

    /**
     * Pairs with GetStepYear, which differs only in path.
     */
    @POST("api/get_step.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> GetStep(@FieldMap Map<String, String> fields);

    /**
     * Same form shape as GetStep against its own endpoint.
     */
    @POST("api/get_step_year.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> GetStepYear(@FieldMap Map<String, String> fields);

    /**
     * Pairs with GetWeightYear, which differs only in path.
     */
    @POST("api/get_weight.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> GetWeight(@FieldMap Map<String, String> fields);

    /**
     * Same form shape as GetWeight against its own endpoint.
     */
    @POST("api/get_weight_year.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> GetWeightYear(@FieldMap Map<String, String> fields);


    /**
     * Separate path from GetHealthdata, though both send only a form map.
     */
    @POST("api/get_mypass_healthdata.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> GetMyPassHealthdata(@FieldMap Map<String, String> fields);

    /**
     * Form POST; any paging or filtering must be expressed through the fields map, since the
     * method takes nothing else.
     */
    @POST("api/get_message_list.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> GetMessageList(@FieldMap Map<String, String> fields);

    /**
     * Form POST with the raw body left to the caller.
     */
    @POST("api/get_connectservice.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> GetConnectService(@FieldMap Map<String, String> fields);


    @POST("api/password_change.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> PasswordChange(@FieldMap Map<String, String> fields);

    /**
     * Same form encoding as PasswordChange, reached through a separate path.
     */
    @POST("api/password_reset.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> PasswordReset(@FieldMap Map<String, String> fields);

    /**
     * Write side of GetEmergencyCallStatus; the interface imposes no order between the two calls.
     */
    @POST("api/set_emergencycall_status.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> SetEmergencyCallStatus(@FieldMap Map<String, String> fields);

    /**
     * Read side of SetEmergencyCallStatus.
     */
    @POST("api/get_emergencycall_status.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> GetEmergencyCallStatus(@FieldMap Map<String, String> fields);


    /**
     * Counterpart of DelAlarm; both are form POSTs.
     */
    @POST("api/set_alarm.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> SetAlarm(@FieldMap Map<String, String> fields);

    /**
     * Write side of GetAttendHospital and DelAttendHospital.
     */
    @POST("api/set_attend_hospital.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> SetAttendHospital(@FieldMap Map<String, String> fields);

    @POST("api/set_bp_measure.aspx")
    Observable<Response<ResponseBody>> SetBPMeasure(@Body BpmDto bpmDto);

    /**
     * Sibling of SetBPMeasure that sends form fields instead of a DTO, so the same kind of data
     * reaches the server through two encodings on two paths.
     */
    @POST("api/set_bp_measure_man.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> SetBPMeasureMan(@FieldMap Map<String, String> fields);

    /**
     * Form-field variant; setBodyTemp in the device section posts a BtDto body to a different
     * path.
     */
    @POST("api/set_body_temp_man.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> setBodyTempMan(@FieldMap Map<String, String> fields);

    /**
     * Form POST; the interface does not limit how often it may be called.
     */
    @POST("api/set_call_geo_point.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> SetCallGeoPoint(@FieldMap Map<String, String> fields);

    /**
     * Form-field sibling of setGlu, which posts a GluDto body instead.
     */
    @POST("api/set_glu_man.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> setGluMan(@FieldMap Map<String, String> fields);

    /**
     * Body is converted from GluDto by the registered converter; a null DTO throws before sending.
     */
    @POST("api/set_glu.aspx")
    Observable<Response<ResponseBody>> setGlu(@Body GluDto gluDto);

    /**
     * Posts a GoalDto through the converter, while GetHealthdataGoal reads back with form fields.
     */
    @POST("api/set_healthdata_goal.aspx")
    Observable<Response<ResponseBody>> setHealthdataGoal(@Body GoalDto goalDto);

    /**
     * Form-encoded write side of GetHealthdataSetting.
     */
    @POST("api/set_healthdata_setting.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> SetHealthdataSetting(@FieldMap Map<String, String> fields);

    /**
     * Form POST that pairs with GetPrescription and DelPrescription.
     */
    @POST("api/set_prescription.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> SetPrescription(@FieldMap Map<String, String> fields);

    /**
     * Form POST that pairs with GetBraraDor and DelBraraDor.
     */
    @POST("api/set_brarador.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> SetBraraDor(@FieldMap Map<String, String> fields);

    /**
     * Sends a PulseItemDto through the converter; unlike the other DTO writers, it has no
     * form-field _man sibling in this interface.
     */
    @POST("api/set_pulse.aspx")
    Observable<Response<ResponseBody>> SetPulse(@Body PulseItemDto pulseDto);

    /**
     * Posts a FitnessDto body, while SetStepMan posts form fields to a separate path.
     */
    @POST("api/set_step.aspx")
    Observable<Response<ResponseBody>> SetStep(@Body FitnessDto fitnessDto);

    /**
     * Form-field sibling of SetStep.
     */
    @POST("api/set_step_man.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> SetStepMan(@FieldMap Map<String, String> fields);

    /**
     * Posts an SpO2Dto body through the converter; setSpO2Man below sends form fields instead.
     */
    @POST("api/set_spo2.aspx")
    Observable<Response<ResponseBody>> setSpO2(@Body SpO2Dto spO2Dto);

    /**
     * Form-field sibling of setSpO2.
     */
    @POST("api/set_spo2_man.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> setSpO2Man(@FieldMap Map<String, String> fields);

    /**
     * Plain form POST; its field names are set by the endpoint.
     */
    @POST("api/set_velteren.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> setVelteren(@FieldMap Map<String, String> fields);

    /**
     * Posts a WeightDto body through the converter; a null DTO throws IllegalArgumentException.
     */
    @POST("api/set_weight.aspx")
    Observable<Response<ResponseBody>> SetWeight(@Body WeightDto weightDto);

    /**
     * Form-field sibling of SetWeight on its own path.
     */
    @POST("api/set_weight_man.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> SetWeightMan(@FieldMap Map<String, String> fields);

    /**
     * Form POST; updateFamilyTeamId further down reaches a separate endpoint.
     */
    @POST("api/update_teamid.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> UpdateTeamId(@FieldMap Map<String, String> fields);

    /**
     * Form POST, independent of GetQRVisit.
     */
    @POST("api/qrcheck.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> QRCheck(@FieldMap Map<String, String> fields);

    /**
     * Pairs by path with CheckSMS above; the interface enforces no send-then-check order.
     */
    @POST("api/sms_send.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> SendSMS(@FieldMap Map<String, String> fields);


    /**
     * Despite the get prefix this is a POST, because only the annotation sets the HTTP method.
     */
    @POST("api/rescuer.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getRescuer(@FieldMap Map<String, String> fields);

    /**
     * POST with form fields like getRescuer, on a separate path.
     */
    @POST("api/rescuer_geo_point.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getRescuerGeoPoint(@FieldMap Map<String, String> fields);

    /**
     * Form POST returning the raw body.
     */
    @POST("api/get_rescuer_type.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> GetRescuerType(@FieldMap Map<String, String> fields);

    /**
     * Pairs with GetSosMapEnable, which differs only in path.
     */
    @POST("api/get_sos_map.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> GetSosMap(@FieldMap Map<String, String> fields);

    /**
     * Same signature as GetSosMap on its own endpoint.
     */
    @POST("api/get_sos_map_enable.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> GetSosMapEnable(@FieldMap Map<String, String> fields);

    /**
     * Form POST; each subscription sends a fresh request, so resubscribing asks the endpoint again
     * instead of replaying an earlier reply.
     */
    @POST("api/get_family_qr_onetime_key.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getFamilyQrOnetimeKey(@FieldMap Map<String, String> fields);

    /**
     * Multipart like User: each map entry becomes a named part, and an empty map fails in OkHttp
     * because a multipart body needs at least one part.
     */
    @POST("api/family_user_regist.aspx")
    @Multipart
    Observable<Response<ResponseBody>> familyUserRegist(@PartMap Map<String, RequestBody> requestBody);









/*********************************************  通信  ***********************************************/
    
    //通信オンライン簿作成
    @POST("api/call_start.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getCallStart(@FieldMap Map<String, String> fields);
    
    //通信用IDによるオンライン簿作成
    @POST("api/call_start_userid.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getCallStartUserId(@FieldMap Map<String, String> fields);

    //通信オンライン簿データ登録
    @POST("api/call_response.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getCallResponse(@FieldMap Map<String, String> fields);

    //通信キャンセル
    @POST("api/call_cancel.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getCallCancel(@FieldMap Map<String, String> fields);

    //通信終了
    @POST("api/call_end.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getCallEnd(@FieldMap Map<String, String> fields);

    //通信キープアライブ
    @POST("api/call_keep_alive.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getCallKeepAlive(@FieldMap Map<String, String> fields);

    //アプリフォアグラウンド登録
    @POST("api/app_foreground.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getAppForeground(@FieldMap Map<String, String> fields);

    //緊急通報
    @POST("api/emergency_call.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getEmergencyCall(@FieldMap Map<String, String> fields);

    //拒否ボタン押下時
    @POST("api/call_decline.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getCallDecline(@FieldMap Map<String, String> fields);
    
    //救護接続
    @POST("api/connect-room")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> connectRoom(@FieldMap Map<String, String> fields);

/*********************************************  医療DB  ***********************************************/

    //簡単登録
    @POST("api/medical_check_result.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> medicalCheckResult(@FieldMap Map<String, String> fields);
    
    //簡単登録取得
    @POST("api/get_medical_check_result.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getMedicalCheckResult(@FieldMap Map<String, String> fields);

    //おくすり削除
    @POST("api/del_medicine.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> delMedicine(@FieldMap Map<String, String> fields);

    //おくすり登録・変更
    @POST("api/medicine.aspx")
    @Multipart
    Observable<Response<ResponseBody>> medicine(@PartMap Map<String, RequestBody> map);

    //おくすり登録（2次元バーコード）
    @POST("api/medicine_qr.aspx")
    @Headers("Content-Type: application/json")
    Observable<Response<ResponseBody>> medicineQr(@Body String jsonStr);

    //おくすり取得
    @POST("api/get_medicine.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getMedicine(@FieldMap Map<String, String> fields);

    //収集結果取得 マイナポータルAPI
    @POST("api/get_myna_export.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getMynaExport(@FieldMap Map<String, String> fields);

    //同意・保存 マイナポータルAPI
    @POST("api/set_myna_import.aspx")
    @Multipart
    Observable<Response<ResponseBody>> setMynaImport(@PartMap Map<String, RequestBody> map);

    //取得内容リスト提示情報 マイナポータルAPI
    @POST("api/get_myna_request_history.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getMynaRequesthistory(@FieldMap Map<String, String> fields);

    //疾患情報登録・変更
    @POST("api/illness.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> illness(@FieldMap Map<String, String> fields);

    //疾患情報取得
    @POST("api/get_illness.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getIllness(@FieldMap Map<String, String> fields);
    
    //疾患情報削除
    @POST("api/del_illness.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> delIllness(@FieldMap Map<String, String> fields);

/********************************************* ライフログ  ***********************************************/

    //登録
    @POST("api/set_ralrevel")
    @Headers("Content-Type: application/json")
    Observable<Response<ResponseBody>> setRalrevel(@Body String requestBody);

    //取得
    @POST("api/get_ralrevel")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getRalreVel(@FieldMap Map<String, String> fields);

    //削除
    @POST("api/del_ralrevel")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> delRalreVel(@FieldMap Map<String, String> fields);

/******************************************** 外部連携  ***********************************************/

    //家族設定詳細
    @POST("api/get_family.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getFamily(@FieldMap Map<String, String> fields);

    //家族共有
    @POST("api/family_share.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> familyShare(@FieldMap Map<String, String> fields);

    //家族チームID更新
    @POST("api/update_family_teamid.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> updateFamilyTeamId(@FieldMap Map<String, String> fields);

    //家族設定削除
    @POST("api/family_delete.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> familyUserDelete(@FieldMap Map<String, String> fields);


/********************************************** 予約  ***************************************************/

    //予約キャンセル
    @POST("api/reservation/cancel")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> cancelReservation(@FieldMap Map<String, String> fields);

    //診療科取得
    @POST("api/get_dept.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getDept(@FieldMap Map<String, String> fields);

    //クリニック登録
    @POST("api/clinic_register.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getClinicRegister(@FieldMap Map<String, String> fields);


/********************************************* 保険  ***********************************************/

    //ユーザー保険情報
    @POST("api/user_insurance2.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getUserInsurance(@FieldMap Map<String, String> fields);

    //Directions API
    @GET("/maps/api/directions/json")
    Observable<Response<ResponseBody>> getMapLocation(@Query("origin") String origin,
                                                      @Query("destination") String destination,
                                                      @Query("sensor") String sensor,
                                                      @Query("units") String units,
                                                      @Query("language") String language,
                                                      @Query("region") String region,
                                                      @Query("mode") String mode,
                                                      @Query("key") String key);

    //救急 AED検索 API
    @POST("api/aed_view.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getAedView(@FieldMap Map<String, String> fields);

    //病院 近くの病院を検索 API
    @POST("api/hosp_view.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getHospView(@FieldMap Map<String, String> fields);

    //救護受諾
    @POST("api/rescue_accept.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getRescueAccept(@FieldMap Map<String, String> fields);

    //救護通信確認 API
    @POST("api/rescue_call.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getRescueCall(@FieldMap Map<String, String> fields);

    //薬局検索API
    @POST("api/pharmacy_view.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getPharmacyView(@FieldMap Map<String, String> fields);


/******************************************** 異常値お知らせ  ***********************************************/

    //履歴削除
    @POST("api/set_outservice_cancel.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> setOutServiceCancel(@FieldMap Map<String, String> fields);

    //異常値お知らせ履歴
    @POST("api/get_outservice.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getOutService(@FieldMap Map<String, String> fields);


/******************************************** 写真メモ  ***********************************************/

    //データ作成・更新
    @POST("api/set_picture.aspx")
    @Multipart
    Observable<Response<ResponseBody>> setPicture(@PartMap Map<String, RequestBody> map);


    //リスト取得
    @POST("api/get_picture_list.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getPictureList(@FieldMap Map<String, String> fields);

    //データ取得
    @POST("api/get_picture.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getPicture(@FieldMap Map<String, String> fields);

    //データ削除
    @POST("api/del_picture.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> delPicture(@FieldMap Map<String, String> fields);

    //項目取得
    @POST("api/get_picture_item.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getPictureItem(@FieldMap Map<String, String> fields);

    //項目削除
    @POST("api/del_picture_item.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> delPictureItem(@FieldMap Map<String, String> fields);

/********************************************* Iqvia API  ***********************************************/

    //IQVIA確認
    @POST("api/get_iqvia_check.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getIqviaCheck(@FieldMap Map<String, String> fields);

    //MySOS 規約同意設定
    @POST("api/set_policy_mysos_agree.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> SetPolicyMySOSAgree(@FieldMap Map<String, String> fields);

    //入国申請URL取得
    @POST("api/get_immigration_application_url.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> GetImmigrationApplicationUrl(@FieldMap Map<String, String> fields);

    //入国 規約同意設定
    @POST("api/set_policy_immigration_agree.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> SetPolicyImmigrationAgree(@FieldMap Map<String, String> fields);

    //言語取得
    @POST("api/language.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getLanguage(@FieldMap Map<String, String> fields);

    //利用規約同意設定
    @POST("api/set_terms_agree.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> SetTermsAgree(@FieldMap Map<String, String> fields);

    //入国情報取得
    @POST("api/get_immigration.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> GetImmigration(@FieldMap Map<String, String> fields);

    //入国情報ダウンロード
    @POST("api/immigration_dl.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> ImmigrationDl(@FieldMap Map<String, String> fields);

    //入国情報 位置情報登録
    @POST("api/set_immigration_geo_point.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> setImmigrationGeoPoint(@FieldMap Map<String, String> fields);

    //入国情報 位置情報通知確認
    @POST("api/set_immigration_geo_notice_confirm.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> SetImmigrationGeoNoticeConfirm(@FieldMap Map<String, String> fields);

    //入国情報 家族取得
    @POST("api/get_immigration_family.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> GetImmigrationFamily(@FieldMap Map<String, String> fields);

    //入国情報 家族設定
    @POST("api/set_immigration_family.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> SetImmigrationFamily(@FieldMap Map<String, String> fields);

    //入国情報 FastTrack設定
    @POST("api/set_immigration_fasttrack.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> SetImmigrationFastTrack(@FieldMap Map<String, String> fields);

    //ERFS アクセストークン取得
    @POST("api/v1/accessToken")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> erfsAccessToken(@FieldMap Map<String, String> fields);

    //ERFS アカウント取得
    @GET("api/v1/mysosAccount")
    Observable<Response<ResponseBody>> erfsMySosAccount(@Query("mysos_id") String mysosId);

    //  FastTrack
    @GET("api/v1/fasttrack/v1/passengersummary")
    Observable<Response<ResponseBody>> erfsPassengerSummary(@Query("mysos_id")     String mysosId,
                                                            @Query("arrival_date") String date);

    /**
     * A GET whose parameters go into the query string: Retrofit percent-encodes each value and
     * drops any parameter whose value is null, so a null date sends only mysos_id. It takes the
     * same two parameters as erfsPassengerSummary and differs only in path.
     */
    @GET("api/v1/fasttrack/v1/requirements")
    Observable<Response<ResponseBody>> erfsRequirements(@Query("mysos_id")     String mysosId,
                                                        @Query("arrival_date") String date);


/********************************************* 医療連携システム API  ***********************************************/

    //初期情報取得
    @POST("api/hcw_joint.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> HCWJoint(@FieldMap Map<String, String> fields);

    //初期情報取得（家族分）
    @POST("api/hcw_joint_cov_family.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> HCWJointCovFamily(@FieldMap Map<String, String> fields);

    //初期情報取得（医療連携DL）
    @POST("api/hcw_joint_dl.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> HCWJointDL(@FieldMap Map<String, String> fields);

    //初期情報取得（医療連携DL 家族分）
    @POST("api/hcw_joint_dl_cov.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> HCWJointDLCov(@FieldMap Map<String, String> fields);

    //情報取得（病院リスト）
    @POST("api/hcw_joint_team.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> HCWJointTeam(@FieldMap Map<String, String> fields);


/********************************************** 診療連携システム API  ***************************************************/

    //初期情報取得
    @POST("api/shg_joint.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> SHGJoint(@FieldMap Map<String, String> fields);


/********************************************** 健康診断API  ***************************************************/

    //健康診断 取得
    @POST("api/get_examination2.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getExamination2(@FieldMap Map<String, String> fields);

    //健康診断 登録
    @POST("api/set_examination.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> setExamination(@FieldMap Map<String, String> fields);

    //健康診断 削除
    @POST("api/del_examination.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> delExamination(@FieldMap Map<String, String> fields);


    //健康診断個人（血糖）
    @POST("api/get_glu.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getGlu(@FieldMap Map<String, String> fields);

    //健康診断個人（血糖年間）
    @POST("api/get_glu_year.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getGluYear(@FieldMap Map<String, String> fields);

    //健康診断個人（呼吸）
    @POST("api/get_rr.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getRR(@FieldMap Map<String, String> fields);

    //健康診断個人（呼吸 年間）
    @POST("api/get_rr_year.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getRRYear(@FieldMap Map<String, String> fields);

    //健康診断個人（SPO2）
    @POST("api/get_spo2.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getSpO2(@FieldMap Map<String, String> fields);

    //健康診断個人（SPO2 年間）
    @POST("api/get_spo2_year.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getSpO2Year(@FieldMap Map<String, String> fields);

    //ワクチン接種 登録・変更
    @POST("api/set_vaccine_history.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> setVaccineHistory(@FieldMap Map<String, String> fields);

    //ワクチン接種 取得
    @POST("api/get_vaccine_history.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getVaccineHistory(@FieldMap Map<String, String> fields);

    //ワクチン接種 削除
    @POST("api/del_vaccine_history.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> delVaccineHistory(@FieldMap Map<String, String> fields);

    //体温 削除
    @POST("api/del_bodytemperature.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> delBodyTemperature(@FieldMap Map<String, String> fields);

    //健康診断個人（血糖）削除
    @POST("api/del_glu.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> delGlu(@FieldMap Map<String, String> fields);

    //健康診断個人（SPO2）削除
    @POST("api/del_spo2.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> delSpO2(@FieldMap Map<String, String> fields);

    /***********************************IOTデバイス用***********************************************/
    
    //体温登録
    @POST("api/set_body_temp.aspx")
    Observable<Response<ResponseBody>> setBodyTemp(@Body BtDto btDto);

    //血液検査QR登録
    @POST("api/blood-exam/qr")
    @Headers("Content-Type: application/json")
    Observable<Response<ResponseBody>> SetRaldeNexQR(@Body String requestBody);

    //オムロン連携
    @POST("api/set_omron_alarm.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> SetOmronAlarm(@FieldMap Map<String, String> fields);

    /**
     * Form POST in the same group as SetOmronAlarm, SetOmronLogin and SetOmronRequest, each on its
     * own path.
     */
    @POST("api/set_omron_flg.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> SetOmronFlg(@FieldMap Map<String, String> fields);

    /**
     * Form POST; any credentials it needs travel in the fields map, in the request body rather
     * than the URL.
     */
    @POST("api/set_omron_login.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> SetOmronLogin(@FieldMap Map<String, String> fields);

    /**
     * Same form shape as the other methods in this group, reached through its own path.
     */
    @POST("api/set_omron_request.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> SetOmronRequest(@FieldMap Map<String, String> fields);


    /**
     * VS Care
     */
    //ログイン
    @POST("api/login.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> Login(@FieldMap Map<String, String> fields);

    //退会処理
    @POST("api/withdrawal.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> Withdrawal(@FieldMap Map<String, String> fields);

    //会員登録
    @POST("api/regist.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> Regist(@FieldMap Map<String, String> fields);

    //家族一覧
    @POST("api/get_group_user_list.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> GetGroupUserList(@FieldMap Map<String, String> fields);

    //家族切り替え
    @POST("api/group.aspx")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> getGroup(@FieldMap Map<String, String> fields);

    //通話初期化
    @POST("https://develop-admin.example/vc/api/call-init")
    @Headers("Content-Type: application/json")
    Observable<Response<ResponseBody>> callInit(@Body String requestBody);
}
