package net.elrivex.mysos;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import net.elrivex.mysos.activity.TopMenuActivity;
import net.elrivex.mysos.barcode.ServiceType;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.AppInitData;
import net.elrivex.mysos.network.data.HCWJointDlCovOutputData;
import net.elrivex.mysos.network.data.TopBannerData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 共通処理クラス.
 *
 */

public class Common
{

	public static SharedPreferences pref;
	public static SharedPreferences.Editor e;

	/**
	 * API利用前の初期処理
	 *
	 */
	public static void ApiInit(Activity context , final ResponseSuccess successCallback, boolean ProgressSw) {
		pref = context.getSharedPreferences( "KEY_MY_RESULTS_PREFERENCE_NAME", Activity.MODE_PRIVATE );

		boolean mIsUiThread = (Looper.myLooper() == Looper.getMainLooper());
		WebAPI webAPI = new WebAPI(context, mIsUiThread);
		webAPI.responseListener = new WebAPI.ResponseListener() {
			private Context _context;

			{
				_context = context;
			}

			@Override
			public void onResponse(WebAPI.WebAPIs api, JSONObject response) {
				try {
					String strCode = webAPI.GetCode(response);
					// ERR20003 and ERR00005 fall through to AppInitEnd without calling
					// responseSuccess.
					if (strCode.equals("ERR20003")) {
						webAPI.ShowError("ERR20003");
					}
					else if (strCode.equals("ERR00005")) {
						if (successCallback  != null) {
							successCallback.responseBlockUser();
						}
					}
					else if ("ERR00004".equals(strCode)) {
						// Maintenance on the first init is reported as success, with the
						// maintenance dialog flag set; on later inits the error is shown first and
						// success runs in the next step after it.
						if (WebAPI.WebAPIs.AppInitFirst.name().equals(api.name())) {
							MySosApplication.getInstance().setMaintenanceDialogFlag(true);
							if (successCallback  != null) {
								successCallback.responseSuccess();
							}
							WebAPI.AppInitEnd();
							// The early return skips the shared AppInitEnd at the end of the
							// method, so it is called here and again in the next step.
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
						String strAppId = "";
						String strInitParm = PreferenceUtil.getAppInitInit( context );
						// Only the first-run response carries appid and tokens; on later runs the
						// stored app id is reused and only dialysis_flg is read here.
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
							strAppId = PreferenceUtil.getAppId( _context );
							if (response.has("dialysis_flg")) {
								PreferenceUtil.setDialysisFlag(context.getApplicationContext(), response.getString( "dialysis_flg" ));
							}
						}

						// Update flag and latest version are reset to "no update" and the
						// installed version first, so a response that omits these keys does not
						// leave an old update prompt in place.
						PreferenceUtil.setAppUpdateFlg(context.getApplicationContext(), 0);
						PreferenceUtil.setLatestVer(context.getApplicationContext(), Common.getAppVersionNameEx(context.getApplicationContext()));

						if (response.has ( "appupdateflg" )) {
							PreferenceUtil.setAppUpdateFlg(context.getApplicationContext(), response.getInt( "appupdateflg" ));
						}
						if (response.has ( "latestver_no" )) {
							PreferenceUtil.setLatestVer(context.getApplicationContext(), response.getString( "latestver_no" ));
						}


						if (response.has("team_id")) {
							PreferenceUtil.setTeamId(context.getApplicationContext(), response.getString("team_id"));
							// An empty team_id clears the stored mail address and marks the team
							// as not authenticated, in addition to storing the empty id.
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
								// A topbanner value that cannot be parsed drops the stored banner,
								// so an old banner is not shown. A bad outservicetop value only
								// logs and keeps what was stored.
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

							// Fast-track mode starts an ERFS chain, token then account then
							// requirements or passenger summary, with no callback; its result
							// reaches the app only through preferences and the top menu layout.
							if (isFastTrackMode(context)) {
								callErfsAccessToken(context,
										isFastTrackAllPass(context) ? ERFS_CALL_TYPE.PASSPORT_INFO_REGISTERED : ERFS_CALL_TYPE.PASSENGER_SUMMARY, null);
							}
						}

						if (response.has("credit_regist_flg")) {
							PreferenceUtil.setCreditRegistrationFlag(context, response.getString("credit_regist_flg"));
						}

						String strError = webAPI.GetMessage(response);
						// When GetMessage returns a message, no callback is fired; AppInitEnd
						// below still runs.
						if (TextUtils.isEmpty(strError)) {
							// Only a non-empty app id is saved along with user, chat, service and
							// alarm data. The init state becomes NOT_FIRST only when a callback
							// was given, so without one the next call still counts as the first
							// one if no app id was stored.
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

								if (context instanceof TopMenuActivity) {
									TopMenuActivity menu = (TopMenuActivity)context;
									menu.showChatBtnVisible();
								}

								if ( successCallback  != null) {
									PreferenceUtil.setAppInitInit(context, PreferenceUtil.APPINIT_INIT_PARM.NOT_FIRST);
									successCallback.responseSuccess();
								}
							} else if (successCallback != null) {
								successCallback.responseSuccess();
							}
						}
					}
				}
				catch (Exception e) {
					// Any parse or storage failure is only logged; AppInitEnd still runs, but the
					// success callback does not.
					LogEx.d("MySOS", Log.getStackTraceString(e));
				}
				WebAPI.AppInitEnd();
			}

			@Override
			public void onError(WebAPI.WebAPIs api, ErrorResponse response) {
				// A network error still reports success, so callers go on as if init had worked. A
				// cancel ends init without calling back.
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

		// The init state is worked out again on every call from whether an app id is stored; the
		// response handler reads it back to tell the first registration from later ones.
		String AppId = PreferenceUtil.getAppId( context );
		if (!AppId.equals("") && !AppId.isEmpty()) {
			PreferenceUtil.setAppInitInit(context, PreferenceUtil.APPINIT_INIT_PARM.NOT_FIRST);

		}
		else {
			PreferenceUtil.setAppInitInit(context, PreferenceUtil.APPINIT_INIT_PARM.FIRST);
		}

		String verNo = getAppVersionName( context );
		verNo = getFormattedAppVersionName( String.valueOf( verNo ) );

		String strInitParm = PreferenceUtil.getAppInitInit( context );

		AppInitData data = new AppInitData();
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
		if ( String.valueOf( PreferenceUtil.APPINIT_INIT_PARM.FIRST.ordinal() ).equals( strInitParm ) ) {
			webAPI.AppInitFirst ( data );
		} else {

			// トークンがなかった場合AppInitせず、トークン生成します。
			String accessToken = PreferenceUtil.getAccessToken(context);
			if (accessToken.equals("")) {
				// With no access token the AppInit call is skipped; TokenGenerate stores new
				// tokens and then calls ApiInit again, so this path gets its AppInit on the second
				// pass.
				TokenGenerate(context, successCallback);
			}
			else {
				// Token is present and the id is known, so this is the normal AppInit; its reply
				// goes to the same listener as AppInitFirst and takes the non-first branch.
				webAPI.AppInit( data );
			}
		}
	}

	// トークンを生成し、AppInitを再実行します
	public static void TokenGenerate(Activity context, ResponseSuccess successCallback) {

		final WebAPI webApi = new WebAPI(context);
		webApi.responseListener = new WebAPI.ResponseListener() {
			@Override
			public void onResponse(WebAPI.WebAPIs api, JSONObject response) {
				if (webApi.CheckStatus(response)) {
					try {
						// getString throws JSONException when a key is absent; both tokens must be
						// present or neither is written after the first, and ApiInit is not
						// re-run.
						PreferenceUtil.setAccessToken(context.getApplicationContext(), response.getString("access_token"));
						PreferenceUtil.setRefreshToken(context.getApplicationContext(), response.getString("refresh_token"));

						// ApiInit runs again only after both tokens are stored, so the next pass
						// finds a non-empty access token and sends AppInit instead of looping back
						// here.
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
		boolean mIsUiThread = (Looper.myLooper() == Looper.getMainLooper());
		final WebAPI webAPI = new WebAPI(context, mIsUiThread);
		webAPI.erfsAccessToken(new WebAPI.MapLocationResponseListener() {

			@Override
			public void onResponse(JSONObject response) {
				try {
					if (response != null) {
						// A response with no access_token ends the chain silently: no failure is
						// recorded and no callback fires.
						if (response.has("access_token")) {
							final String accessToken = response.getString("access_token");
							// The outside id sent to ERFS is the immigration-center service id
							// with the "m_" prefix.
							final String mysosOutId = "m_" + getMySosOutId(context, ServiceType.IMMIGRATION_CENTER);

							// The CHECK type skips the account lookup and has no arrival date, so
							// requirements gets null. The other types fetch the account first to
							// get arrival_date.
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
					// Only the CHECK type reports failure to the caller, after EndCalls; the other
					// types treat failures as success once failedGetErfsInfo has run.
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

	/**
	 * These are fixed sample values in the same format the passenger summary stores, including the
	 * newline-joined area list.
	 */
	public static void setDummyErfsInfo(final Context context) {
		PreferenceUtil.setCountryCategory(context, "B");
		PreferenceUtil.setVaccination(context, "接種あり");
		PreferenceUtil.setQuarantineDetail(context, "検査施設");
		PreferenceUtil.setAreaList(context, "B.アメリカ-カリフォルニア州\nA.韓国\nB.カナダ");
	}
	public static void callErfsMySosAccount(final Context context, final ERFS_CALL_TYPE type, final String accessToken, final String mysosOutId, final ErfsResponse successCallback) {
		boolean mIsUiThread = (Looper.myLooper() == Looper.getMainLooper());
		final WebAPI webAPI = new WebAPI(context, mIsUiThread);
		webAPI.erfsMySosAccount(accessToken, mysosOutId, new WebAPI.MapLocationResponseListener() {

			@Override
			public void onResponse(JSONObject response) {
				try {
					if (response != null) {
						String arrivalDate = response.has("arrival_date")
								? response.getString("arrival_date") : "";

						// PASSPORT_INFO_REGISTERED goes on to requirements; every other type
						// reaches the passenger summary. A missing arrival_date is sent as "".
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
		boolean mIsUiThread = (Looper.myLooper() == Looper.getMainLooper());
		WebAPI webAPI = new WebAPI(context, mIsUiThread);
		webAPI.erfsPassengerSummary(accessToken, mysosOutId, arrivalDate, new WebAPI.MapLocationResponseListener() {

			@Override
			public void onResponse(JSONObject response) {
				try {
					if (response != null) {
						// Every field missing from the response is stored as "", so values from an
						// earlier summary do not remain.
						if (response.has("country_category")) {
							PreferenceUtil.setCountryCategory(context, response.getString("country_category"));
						} else {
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
							JSONArray areaListData = response.getJSONArray("area_list");
							final StringBuilder strBuilder = new StringBuilder();
							// Areas are joined with "\n" and no trailing newline; for example,
							// ["A","B"] is stored as "A\nB".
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

						// The layout is refreshed only when the top menu is the caller, the app is
						// in the foreground and normal view mode is off.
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
				// The callback fires even after a null response or a parse error, so callers of
				// this step never see a failure.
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
		boolean mIsUiThread = (Looper.myLooper() == Looper.getMainLooper());
		final WebAPI webAPI = new WebAPI(context, mIsUiThread);
		webAPI.erfsRequirements(accessToken, mysosOutId, arrivalDate, new WebAPI.MapLocationResponseListener() {

			@Override
			public void onResponse(JSONObject response) {
				if (response != null) {
					try {
						if (response.has("requirements")) {
							final JSONArray requirementsData = response.getJSONArray("requirements");
							boolean requirementsConfirmed = false;
							boolean questionnaireIncluded = false;

							for (int i = 0; i < requirementsData.length(); i++) {
								final JSONObject data = requirementsData.getJSONObject(i);
								if (data != null) {
									// Confirmed is true if any passport_fasttrack item has status
									// "confirmed". If no requirements key is present, both flags
									// keep their old values.
									if (data.has("image_type") && "passport_fasttrack".equals(data.getString("image_type"))) {
										if (data.has("submission_status") && "confirmed".equals(data.getString("submission_status"))) {
											requirementsConfirmed = true;
										}
									}
									if (type == ERFS_CALL_TYPE.PASSPORT_INFO_REGISTERED
											&& data.has("image_type") && "questionnaire_fasttrack".equals(data.getString("image_type"))) {
										// The key is spelled "additonal_information" to match the
										// field name in the response; its value is itself a JSON
										// string that is parsed a second time.
										if (data.has("additonal_information")) {
											// additonal_information はJSON文字列
											final String additonalInformation = data.getString("additonal_information");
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
							// The questionnaire flag is written only for this type; the CHECK type
							// updates only the confirmed flag.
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
				// Unlike the earlier steps, failures here do not call failedGetErfsInfo.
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

	public enum ERFS_CALL_TYPE {
		PASSENGER_SUMMARY,
		PASSPORT_INFO_REGISTERED,
		PASSPORT_INFO_REGISTERED_CHECK
	}

	public interface ErfsResponse {
		void responseSuccess();
		void responseError();
	}
	public interface ResponseSuccess {
		void responseSuccess();
		void responseBlockUser();
	}
}
