/*
 * Declares a Retrofit service for token refresh, logout, app initialisation, login, account
 * registration, password reset and error reporting. Each method is a Kotlin suspend function seen
 * from Java: its last parameter is a Continuation and it returns Object, either the result or the
 * coroutine suspension marker. Every call yields the raw Response with an undecoded ResponseBody,
 * so callers check the status and parse the body themselves.
 */
package app.api2;

import retrofit2.Response;

import okhttp3.ResponseBody;

import kotlin.coroutines.Continuation;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import java.util.Map;

public interface AuthApi {
   /**
    * The refresh token goes only in a request header; no body is sent.
    */
   @POST("token/refresh")
   Object refreshToken(@Header("X-MYSOS-REFRESH-TOKEN") String refreshToken, Continuation<? super Response<ResponseBody>> continuation);

   @GET
   @Streaming
   Object logout(@Url String url, Continuation<? super Response<ResponseBody>> continuation);

   /**
    * Each map entry becomes one URL-encoded form field.
    */
   @FormUrlEncoded
   @POST("app/init-first")
   Object initFirst(@FieldMap Map<String, String> fields, Continuation<? super Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @POST("account/login")
   Object login(@FieldMap Map<String, String> fields, Continuation<? super Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @POST("account/regist")
   Object registerAccount(@FieldMap Map<String, String> fields, Continuation<? super Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @POST("account/password/reset")
   Object resetPassword(@FieldMap Map<String, String> fields, Continuation<? super Response<ResponseBody>> continuation);

   @FormUrlEncoded
   @POST("apperror")
   Object reportAppError(@FieldMap Map<String, String> fields, Continuation<? super Response<ResponseBody>> continuation);
}
