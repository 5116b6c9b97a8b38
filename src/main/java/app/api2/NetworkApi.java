/*
 * Declares the HTTP endpoints of one REST backend as a Retrofit service interface. Retrofit builds
 * the implementation, so the annotations decide each call's verb, its path relative to the base
 * URL and how each argument is sent. Every method takes a Continuation and returns Object, the
 * Java shape of a Kotlin suspend function. The call is resumed with a Response<ResponseBody> whose
 * raw body callers must read and parse themselves. Calls that act for a family member pass that
 * member's id in the X-FAMILY-USERID header, while the other methods take no such parameter. The
 * methods share no state, so they can be called in any order.
 */
package app.api2;

import app.network.request.SetRalreVelRequestBody;
import app.response.SetHealthDataGoalRequest;

import java.util.Map;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path. With a base
 * URL ending in /api/, diary becomes /api/diary.
 */
public interface NetworkApi {
   /**
    * In a multipart call, each map entry becomes one part named by its key, and the entry's
    * RequestBody supplies the content and its media type. A null map, or a null value in it, makes
    * Retrofit throw before any request is sent.
    */
   @Multipart
   @POST("diary")
   Object uploadDiary(@Header("X-FAMILY-USERID") Long familyUserId, @PartMap Map<String, RequestBody> parts, Continuation<Response<ResponseBody>> continuation);

   /**
    * A null familyUserId leaves the X-FAMILY-USERID header out of the request entirely rather than
    * sending an empty value. The same holds for every boxed Long header in this interface.
    */
   @GET("illness")
   Object getIllness(@Header("X-FAMILY-USERID") Long familyUserId, Continuation<? super Response<ResponseBody>> continuation);

   /**
    * The RequestBody is sent unchanged with its own media type. Like the other health-data save
    * calls, it takes no X-FAMILY-USERID parameter.
    */
   @POST("healthdata/body-temperature")
   Object saveBodyTemperature(@Body RequestBody postData, Continuation<? super Response<ResponseBody>> continuation);

   /**
    * The long id is written into the path as its decimal text and URL-encoded, so 42 gives
    * primary-doctor/42. The DELETE request carries no body.
    */
   @DELETE("primary-doctor/{id}")
   Object deleteBraraDor(@Header("X-FAMILY-USERID") Long familyUserId, @Path("id") long id, Continuation<? super Response<ResponseBody>> continuation);

   /**
    * In a form-encoded call, each map entry becomes one URL-encoded key=value field in the body. A
    * null value in the map makes Retrofit throw instead of skipping that field.
    */
   @FormUrlEncoded
   @POST("primary-doctor")
   Object createBraraDor(@Header("X-FAMILY-USERID") Long familyUserId, @FieldMap Map<String, String> contentsParam, Continuation<? super Response<ResponseBody>> continuation);

   /**
    * The static Content-Type header replaces the media type of postData, so the body goes out as
    * application/json whatever type it was built with.
    */
   @Headers("Content-Type: application/json")
   @POST("survey/{id}/answer")
   Object answerSurvey(@Header("X-FAMILY-USERID") Long familyUserId, @Path("id") long id, @Body RequestBody postData, Continuation<? super Response<ResponseBody>> continuation);

   /**
    * Vaccine-history ids are int here, while most other ids are long. updateVaccineHistory uses
    * the same int type for the same path.
    */
   @DELETE("vaccine-history/{id}")
   Object deleteVaccineHistory(@Header("X-FAMILY-USERID") Long familyUserId, @Path("id") int id, Continuation<? super Response<ResponseBody>> continuation);

   /**
    * A null code drops the query parameter, which leaves a bare hospital/dept request.
    */
   @GET("hospital/dept")
   Object getHospitalDepartments(@Query("code") String code, Continuation<? super Response<ResponseBody>> continuation);

   @DELETE("picture/{id}")
   Object deletePicture(@Header("X-FAMILY-USERID") Long familyUserId, @Path("id") long id, Continuation<? super Response<ResponseBody>> continuation);

   /**
    * A POST that declares no body parameter is sent by Retrofit with an empty body. This also
    * applies to withdrawAccount, logout, agreePolicy, agreeTerms and markMessageRead.
    */
   @POST("app/foreground")
   Object reportAppForeground(Continuation<? super Response<ResponseBody>> continuation);

   /**
    * The id goes in the path and the map's entries become form fields. Only the entries present in
    * the map are sent, and nothing is added for keys that are absent.
    */
   @FormUrlEncoded
   @PUT("primary-doctor/{id}")
   Object updateBraraDor(@Header("X-FAMILY-USERID") Long familyUserId, @Path("id") long id, @FieldMap Map<String, String> contentsParam, Continuation<? super Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @POST("out-service/hcw/team-customer")
   Object createHcwTeamCustomer(@Header("X-FAMILY-USERID") Long familyUserId, @FieldMap Map<String, String> contentsParam, Continuation<? super Response<ResponseBody>> continuation);

   @DELETE("ralrevel/symptom/{id}")
   Object deleteRalrevelSymptom(@Header("X-FAMILY-USERID") Long familyUserId, @Path("id") long id, Continuation<? super Response<ResponseBody>> continuation);

   /**
    * Cancelling a reservation is a POST to a sub-path rather than a DELETE, and it sends an empty
    * body because no body parameter is declared.
    */
   @POST("reservation/{id}/cancel")
   Object cancelReservation(@Header("X-FAMILY-USERID") Long familyUserId, @Path("id") int id, Continuation<? super Response<ResponseBody>> continuation);

   @GET("healthdata/setting")
   Object getHealthDataSetting(@Header("X-FAMILY-USERID") Long familyUserId, Continuation<? super Response<ResponseBody>> continuation);

   /**
    * Takes no family header, unlike the record-creating calls such as uploadDiary.
    */
   @Multipart
   @POST("family")
   Object createFamily(@PartMap Map<String, RequestBody> parts, Continuation<Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @POST("prescription")
   Object createPrescription(@Header("X-FAMILY-USERID") Long familyUserId, @FieldMap Map<String, String> contentsParam, Continuation<? super Response<ResponseBody>> continuation);

   @Multipart
   @POST("myna/import")
   Object importMyna(@Header("X-FAMILY-USERID") Long familyUserId, @PartMap Map<String, RequestBody> parts, Continuation<Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @POST("group")
   Object createGroup(@FieldMap Map<String, String> contentsParam, Continuation<? super Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @PUT("ralrevel/symptom/{id}")
   Object updateRalrevelSymptom(@Header("X-FAMILY-USERID") Long familyUserId, @Path("id") long id, @FieldMap Map<String, String> contentsParam, Continuation<? super Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @PUT("vaccine-history/{id}")
   Object updateVaccineHistory(@Header("X-FAMILY-USERID") Long familyUserId, @Path("id") int id, @FieldMap Map<String, String> contentsParam, Continuation<? super Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @PUT("attend-hospital/{id}")
   Object updateAttendHospital(@Header("X-FAMILY-USERID") Long familyUserId, @Path("id") long id, @FieldMap Map<String, String> contentsParam, Continuation<? super Response<ResponseBody>> continuation);

   /**
    * The typed body is turned into bytes by whichever converter the Retrofit instance registers.
    * No Content-Type is forced here, unlike updateHealthDataGoal.
    */
   @PUT("ralrevel/{id}")
   Object updateRalrevel(@Header("X-FAMILY-USERID") Long familyUserId, @Path("id") long id, @Body SetRalreVelRequestBody body, Continuation<? super Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @POST("illness")
   Object createIllness(@Header("X-FAMILY-USERID") Long familyUserId, @FieldMap Map<String, String> contentsParam, Continuation<? super Response<ResponseBody>> continuation);

   /**
    * The primitive id is always sent, as a single form field such as id=7.
    */
   @FormUrlEncoded
   @POST("out-service/cancel")
   Object cancelOutService(@Field("id") long id, Continuation<? super Response<ResponseBody>> continuation);

   /**
    * Uses the same path as updateHealthDataGoal, so the HTTP verb alone separates reading the goal
    * from writing it. getHealthDataSetting and saveHealthDataSetting are split the same way.
    */
   @GET("healthdata/goal")
   Object getHealthDataGoal(@Header("X-FAMILY-USERID") Long familyUserId, Continuation<? super Response<ResponseBody>> continuation);

   @GET("dialysis")
   Object getDialysis(@Header("X-FAMILY-USERID") Long familyUserId, Continuation<? super Response<ResponseBody>> continuation);

   @GET("family")
   Object getFamily(Continuation<? super Response<ResponseBody>> continuation);

   /**
    * A null userId leaves user_id off entirely, while 5 gives family/qr-onetime-key?user_id=5.
    */
   @GET("family/qr-onetime-key")
   Object getFamilyQrOnetimeKey(@Query("user_id") Long userId, Continuation<? super Response<ResponseBody>> continuation);

   @Multipart
   @PUT("medicine/{id}")
   Object updateMedicine(@Header("X-FAMILY-USERID") Long familyUserId, @Path("id") long id, @PartMap Map<String, RequestBody> parts, Continuation<Response<ResponseBody>> continuation);

   /**
    * The survey id goes in the path, while outId is a query parameter that is left off when it is
    * null.
    */
   @GET("survey/{id}")
   Object getSurvey(@Header("X-FAMILY-USERID") Long familyUserId, @Path("id") long id, @Query("out_id") String outId, Continuation<? super Response<ResponseBody>> continuation);

   @GET("ralrevel/{id}")
   Object getRalrevel(@Header("X-FAMILY-USERID") Long familyUserId, @Path("id") long id, Continuation<? super Response<ResponseBody>> continuation);

   @GET("diary/{id}")
   Object getDiary(@Header("X-FAMILY-USERID") Long familyUserId, @Path("id") long id, Continuation<? super Response<ResponseBody>> continuation);

   @POST("healthdata/spo2")
   Object saveSpo2(@Body RequestBody postData, Continuation<? super Response<ResponseBody>> continuation);

   @DELETE("attend-hospital/{id}")
   Object deleteAttendHospital(@Header("X-FAMILY-USERID") Long familyUserId, @Path("id") long id, Continuation<? super Response<ResponseBody>> continuation);

   @GET("medicine")
   Object getMedicines(@Header("X-FAMILY-USERID") Long familyUserId, Continuation<? super Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @POST("account/password")
   Object changePassword(@FieldMap Map<String, String> contentsParam, Continuation<? super Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @PUT("illness/{id}")
   Object updateIllness(@Header("X-FAMILY-USERID") Long familyUserId, @Path("id") long id, @FieldMap Map<String, String> contentsParam, Continuation<? super Response<ResponseBody>> continuation);

   /**
    * Shares the user path and the POST verb with updateUser. The only difference is that
    * updateUser always sends the family header.
    */
   @Multipart
   @POST("user")
   Object createUser(@PartMap Map<String, RequestBody> parts, Continuation<Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @POST("out-service/agree-text-check")
   Object checkAgreeText(@Header("X-FAMILY-USERID") Long familyUserId, @FieldMap Map<String, String> contentsParam, Continuation<? super Response<ResponseBody>> continuation);

   @DELETE("ralrevel/{id}")
   Object deleteRalrevel(@Header("X-FAMILY-USERID") Long familyUserId, @Path("id") long id, Continuation<? super Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @POST("family/update-teamid")
   Object updateFamilyTeamId(@FieldMap Map<String, String> contentsParam, Continuation<? super Response<ResponseBody>> continuation);

   /**
    * The converter that serializes SetHealthDataGoalRequest supplies a media type, and the static
    * header then overrides it with application/json.
    */
   @Headers("Content-Type: application/json")
   @POST("healthdata/goal")
   Object updateHealthDataGoal(@Header("X-FAMILY-USERID") Long familyUserId, @Body SetHealthDataGoalRequest postData, Continuation<? super Response<ResponseBody>> continuation);

   @GET("picture/{id}")
   Object getPicture(@Header("X-FAMILY-USERID") Long familyUserId, @Path("id") long id, Continuation<? super Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @POST("out-service/qr-check")
   Object checkOutServiceQr(@FieldMap Map<String, String> contentsParam, Continuation<? super Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @POST("account/update-email")
   Object updateEmail(@FieldMap Map<String, String> contentsParam, Continuation<? super Response<ResponseBody>> continuation);

   @Multipart
   @POST("medicine")
   Object createMedicine(@Header("X-FAMILY-USERID") Long familyUserId, @PartMap Map<String, RequestBody> parts, Continuation<Response<ResponseBody>> continuation);

   @Multipart
   @PUT("picture/{id}")
   Object replacePicture(@Header("X-FAMILY-USERID") Long familyUserId, @Path("id") long id, @PartMap Map<String, RequestBody> parts, Continuation<Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @POST("out-service/hcw/dynamic-links")
   Object createHcwDynamicLinks(@Header("X-FAMILY-USERID") Long familyUserId, @FieldMap Map<String, String> contentsParam, Continuation<? super Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @POST("clinic")
   Object createClinic(@Header("X-FAMILY-USERID") Long familyUserId, @FieldMap Map<String, String> contentsParam, Continuation<? super Response<ResponseBody>> continuation);

   /**
    * This is the only diary call without the family header, so the comment is addressed to the
    * diary by its id alone.
    */
   @FormUrlEncoded
   @POST("diary/{id}/comment")
   Object addDiaryComment(@Path("id") long id, @FieldMap Map<String, String> contentsParam, Continuation<? super Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @PUT("prescription/{id}")
   Object updatePrescription(@Header("X-FAMILY-USERID") Long familyUserId, @Path("id") long id, @FieldMap Map<String, String> contentsParam, Continuation<? super Response<ResponseBody>> continuation);

   /**
    * Each map entry becomes one query parameter. A null value makes Retrofit throw, so absent
    * filters must be left out of the map.
    */
   @GET("aed")
   Object getAeds(@QueryMap Map<String, String> query, Continuation<? super Response<ResponseBody>> continuation);

   /**
    * The raw body is sent with whatever media type the caller built it with, together with the
    * family header.
    */
   @POST("medicine/qr")
   Object scanMedicineQr(@Header("X-FAMILY-USERID") Long familyUserId, @Body RequestBody postData, Continuation<? super Response<ResponseBody>> continuation);

   @POST("healthdata/glu")
   Object saveGlucose(@Body RequestBody postData, Continuation<? super Response<ResponseBody>> continuation);

   @DELETE("medicine/{id}")
   Object deleteMedicine(@Header("X-FAMILY-USERID") Long familyUserId, @Path("id") long id, Continuation<? super Response<ResponseBody>> continuation);

   @GET("hospital")
   Object getHospitals(@QueryMap Map<String, String> query, Continuation<? super Response<ResponseBody>> continuation);

   @GET("ralrevel/symptom/list")
   Object getRalrevelSymptomList(@Header("X-FAMILY-USERID") Long familyUserId, Continuation<? super Response<ResponseBody>> continuation);

   @DELETE("illness/{id}")
   Object deleteIllness(@Header("X-FAMILY-USERID") Long familyUserId, @Path("id") long id, Continuation<? super Response<ResponseBody>> continuation);

   @GET("user")
   Object getUser(Continuation<? super Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @POST("out-service/hcw")
   Object createHcwOutService(@Header("X-FAMILY-USERID") Long familyUserId, @FieldMap Map<String, String> contentsParam, Continuation<? super Response<ResponseBody>> continuation);

   @POST("healthdata/weight")
   Object saveWeight(@Body RequestBody postData, Continuation<? super Response<ResponseBody>> continuation);

   /**
    * The fields are passed one by one: a null name or time is left out of the form, while the int
    * bt_flg is always sent. For example, name=x with a null time gives name=x&bt_flg=0.
    */
   @FormUrlEncoded
   @PUT("alarm/{id}")
   Object updateAlarm(@Path("id") int id, @Field("name") String name, @Field("time") String time, @Field("bt_flg") int btFlg, Continuation<? super Response<ResponseBody>> continuation);

   @DELETE("prescription/{id}")
   Object deletePrescription(@Header("X-FAMILY-USERID") Long familyUserId, @Path("id") long id, Continuation<? super Response<ResponseBody>> continuation);

   /**
    * The int year is written into the path as its decimal text.
    */
   @GET("vaccine-history/year/{year}")
   Object getVaccineHistoryByYear(@Header("X-FAMILY-USERID") Long familyUserId, @Path("year") int year, Continuation<? super Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @POST("account/update-teamid")
   Object updateAccountTeamId(@FieldMap Map<String, String> contentsParam, Continuation<? super Response<ResponseBody>> continuation);

   @Multipart
   @POST("picture")
   Object createPicture(@Header("X-FAMILY-USERID") Long familyUserId, @PartMap Map<String, RequestBody> parts, Continuation<Response<ResponseBody>> continuation);

   /**
    * Both int query values are always sent because primitives cannot be null. For example, type 1
    * and year 3 give picture/list?type=1&year=3.
    */
   @GET("picture/list")
   Object getPictureList(@Header("X-FAMILY-USERID") Long familyUserId, @Query("type") int type, @Query("year") int year, Continuation<? super Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @POST("attend-hospital")
   Object createAttendHospital(@Header("X-FAMILY-USERID") Long familyUserId, @FieldMap Map<String, String> contentsParam, Continuation<? super Response<ResponseBody>> continuation);

   /**
    * Export is a GET with a type query parameter, whereas importMyna uploads multipart parts.
    */
   @GET("myna/export")
   Object exportMyna(@Header("X-FAMILY-USERID") Long familyUserId, @Query("type") int type, Continuation<? super Response<ResponseBody>> continuation);

   @POST("account/withdrawal")
   Object withdrawAccount(Continuation<? super Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @POST("app/init")
   Object initApp(@FieldMap Map<String, String> contentsParam, Continuation<? super Response<ResponseBody>> continuation);

   /**
    * Sends one form field, outserviceid, which is always present because it is a primitive long.
    */
   @FormUrlEncoded
   @POST("out-service/agree-text-check/dynamic-links")
   Object createAgreeTextDynamicLinks(@Header("X-FAMILY-USERID") Long familyUserId, @Field("outserviceid") long outserviceid, Continuation<? super Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @POST("family/share")
   Object shareFamily(@FieldMap Map<String, String> contentsParam, Continuation<? super Response<ResponseBody>> continuation);

   /**
    * The header parameter is a primitive long here, so X-FAMILY-USERID is always sent. The boxed
    * Long headers elsewhere can be omitted by passing null.
    */
   @Multipart
   @POST("user")
   Object updateUser(
      @Header("X-FAMILY-USERID") long familyUserId, @PartMap Map<String, RequestBody> parts, Continuation<Response<ResponseBody>> continuation
   );

   @GET("out-service/connect-service")
   Object getConnectService(@Header("X-FAMILY-USERID") Long familyUserId, Continuation<? super Response<ResponseBody>> continuation);

   @POST("account/logout")
   Object logout(Continuation<? super Response<ResponseBody>> continuation);

   @GET("myna/request-history")
   Object getMynaRequestHistory(@Header("X-FAMILY-USERID") Long familyUserId, Continuation<? super Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @POST("healthdata/setting")
   Object saveHealthDataSetting(@Header("X-FAMILY-USERID") Long familyUserId, @FieldMap Map<String, String> contentsParam, Continuation<? super Response<ResponseBody>> continuation);

   @POST("healthdata/heartrate")
   Object saveHeartRate(@Body RequestBody postData, Continuation<? super Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @POST("out-service/console/dynamic-links")
   Object createConsoleDynamicLinks(@Header("X-FAMILY-USERID") Long familyUserId, @FieldMap Map<String, String> contentsParam, Continuation<? super Response<ResponseBody>> continuation);

   @GET("primary-doctor")
   Object getBraraDor(@Header("X-FAMILY-USERID") Long familyUserId, Continuation<? super Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @POST("language")
   Object setLanguage(@FieldMap Map<String, String> contentsParam, Continuation<? super Response<ResponseBody>> continuation);

   @Multipart
   @PUT("diary/{id}")
   Object updateDiary(@Header("X-FAMILY-USERID") Long familyUserId, @Path("id") long id, @PartMap Map<String, RequestBody> parts, Continuation<Response<ResponseBody>> continuation);

   @POST("healthdata/step")
   Object saveStep(@Body RequestBody postData, Continuation<? super Response<ResponseBody>> continuation);

   /**
    * Year-based diary lists use the separate list segment, so they do not share a path shape with
    * the id-based diary/{id} routes.
    */
   @GET("diary/list/{year}")
   Object getDiaryListByYear(@Header("X-FAMILY-USERID") Long familyUserId, @Path("year") int year, Continuation<? super Response<ResponseBody>> continuation);

   @GET("group/facility")
   Object getGroupFacility(@QueryMap Map<String, String> query, Continuation<? super Response<ResponseBody>> continuation);

   /**
    * Marks a single message read by its path id and sends an empty body. markMessagesRead instead
    * sends many ids in one body built by the caller.
    */
   @POST("message/read/{id}")
   Object markMessageRead(@Path("id") long id, Continuation<? super Response<ResponseBody>> continuation);

   /**
    * The alarm calls take no family header and pass their fields one by one instead of as a map.
    */
   @FormUrlEncoded
   @POST("alarm")
   Object createAlarm(@Field("name") String name, @Field("time") String time, @Field("bt_flg") int btFlg, Continuation<? super Response<ResponseBody>> continuation);

   /**
    * Removes a family entry by its path id and, unlike the record deletes, takes no
    * X-FAMILY-USERID header.
    */
   @DELETE("family/{id}")
   Object deleteFamily(@Path("id") long id, Continuation<? super Response<ResponseBody>> continuation);

   @GET("healthdata")
   Object getHealthData(@Header("X-FAMILY-USERID") Long familyUserId, Continuation<? super Response<ResponseBody>> continuation);

   @POST("agree/policy")
   Object agreePolicy(Continuation<? super Response<ResponseBody>> continuation);

   /**
    * The segment here carries a year, but the path has the same shape as the id routes of
    * updateAttendHospital and deleteAttendHospital, so only the verb separates them.
    */
   @GET("attend-hospital/{year}")
   Object getAttendHospitalByYear(@Header("X-FAMILY-USERID") Long familyUserId, @Path("year") int year, Continuation<? super Response<ResponseBody>> continuation);

   @GET("picture/item/{id}")
   Object getPictureItem(@Header("X-FAMILY-USERID") Long familyUserId, @Path("id") long id, Continuation<? super Response<ResponseBody>> continuation);

   @POST("blood-exam/qr")
   Object scanRaldeNexQr(@Header("X-FAMILY-USERID") Long familyUserId, @Body RequestBody postData, Continuation<? super Response<ResponseBody>> continuation);

   @DELETE("diary/{id}")
   Object deleteDiary(@Header("X-FAMILY-USERID") Long familyUserId, @Path("id") long id, Continuation<? super Response<ResponseBody>> continuation);

   @POST("ralrevel")
   Object createRalrevel(@Header("X-FAMILY-USERID") Long familyUserId, @Body SetRalreVelRequestBody body, Continuation<? super Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @POST("ralrevel/symptom")
   Object createRalrevelSymptom(@Header("X-FAMILY-USERID") Long familyUserId, @FieldMap Map<String, String> contentsParam, Continuation<? super Response<ResponseBody>> continuation);

   @GET("diary/item/{id}")
   Object getDiaryItem(@Header("X-FAMILY-USERID") Long familyUserId, @Path("id") long id, Continuation<? super Response<ResponseBody>> continuation);

   @POST("agree/terms")
   Object agreeTerms(Continuation<? super Response<ResponseBody>> continuation);

   /**
    * A null messageId leaves the messageid query off, which makes the request a bare GET on
    * message.
    */
   @GET("message")
   Object getMessage(@Query("messageid") Long messageId, Continuation<? super Response<ResponseBody>> continuation);

   @POST("message/multi-read")
   Object markMessagesRead(@Body RequestBody postData, Continuation<? super Response<ResponseBody>> continuation);

   @GET("prescription/year/{year}")
   Object getPrescriptionsByYear(@Header("X-FAMILY-USERID") Long familyUserId, @Path("year") int year, Continuation<? super Response<ResponseBody>> continuation);

   @POST("healthdata/bp-measure")
   Object saveBloodPressure(@Body RequestBody postData, Continuation<? super Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @POST("vaccine-history")
   Object createVaccineHistory(@Header("X-FAMILY-USERID") Long familyUserId, @FieldMap Map<String, String> contentsParam, Continuation<? super Response<ResponseBody>> continuation);

   /**
    * Alarm ids are int, matching updateAlarm.
    */
   @DELETE("alarm/{id}")
   Object deleteAlarm(@Path("id") int id, Continuation<? super Response<ResponseBody>> continuation);
}
