package net.elrivex.mysos;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.activity.BaseFragmentActivity;
import net.elrivex.mysos.activity.HealthSettingActivity;
import net.elrivex.mysos.activity.MainActivity;
import net.elrivex.mysos.activity.RestartActivity;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dto.FamilyInfoDto;
import net.elrivex.mysos.dto.ImmigrationFamilyDto;
import net.elrivex.mysos.network.data.FamilyData;
import net.elrivex.mysos.network.data.FamilyGoalData;
import net.elrivex.mysos.network.data.GoalData;
import net.elrivex.mysos.network.data.ImmigrationFamilyData;
import net.elrivex.mysos.util.GetResourcesKeyValue;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.SelectItem;

/**
 * アプリ共通の定数・汎用処理を定義します。
 */
public class Common {


	/** Preferenceエディタ */
	public static SharedPreferences.Editor e;



	/**
	 * 通常通知用チャンネル作成
	 */
	public static void createNotificationChannel(Context context, String channelId, String channelName) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Low importance with no sound and no vibration keeps these notifications silent.
			// Below O there is nothing to do, because channels do not exist.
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
			// This uses the typed getSystemService and has no null check on the manager, unlike
			// the create methods.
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
			// After a channel exists, its importance, vibration and sound stay fixed even if it is
			// created again with the same id. Changing these settings needs a new id, with the old
			// one deleted through deleteOldChannelId.
			NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_MAX);
			channel.setLightColor(Color.BLUE);
			channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PRIVATE);
			channel.enableLights(true);
			channel.setShowBadge(false);
			channel.enableVibration(true);
			// The values are in milliseconds, and the first one is the delay before vibration
			// starts. Each group 300,200,300,200,300,800 gives short, short, long buzzes over 2100
			// ms. The 14 groups run for 29400 ms.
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
			// Two groups give 4200 ms in total. The list is not repeated, because
			// setVibrationPattern does not loop.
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
		NotificationManagerCompat.from(context).cancel(noticeId);
		// Cancelling 1008 also cancels 1009, so those two notifications always disappear together.
		// The recursion stops after one step because 1009 is not 1008.
		if (noticeId == 1008) {
			notifyDel(context, 1009);
		}
	}

	/**
	 * プッシュ通知をキャンセル
	 */
	public static void lastNotifyDel(Context context) {
		int noticeId = PreferenceUtil.getLastNoticeId(context);
		NotificationManagerCompat.from(context).cancel(noticeId);
	}


	/**
	 * ディスプレイON・OFF判定
	 */
	public static boolean isDisplayActive(Context context) {
		PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
		return pm.isInteractive();
	}


	/**
	 * DPIが低い端末の場合、Textサイズを小さくする（レイアウトが崩れないようする）
	 * ※ layoutに対して呼び出すこと
	 */
	public static void lowDpiTextSize(View view, int textSize) {
		if (!(view instanceof ViewGroup)) {
			return;
		}
		// DPIが高い場合はTextサイズ変更しない
		if (view.getResources().getDisplayMetrics().densityDpi > DisplayMetrics.DENSITY_HIGH) {
			return;
		}

		allChildTextSize((ViewGroup)view, textSize);
	}

	/**
	 * This sets every TextView at any depth, including subclasses such as Button and EditText. The
	 * size is in dip, so 12 means 12dp.
	 */
	public static void allChildTextSize(ViewGroup layout, int textSize) {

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
			// On failure this returns "" instead of throwing. A null arg is not caught; it throws
			// from encode.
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
		int version = 0;
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packageInfo = null;
		try {
			packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			// On lookup failure the version code is 0.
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

		// From Q on, starting an activity from the background is restricted, so the restart goes
		// through RestartActivity instead of an alarm.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
			//バックグランドからの起動制限対策
			context.startActivity(RestartActivity.createIntent(context));
		}else{
			// アプリ再起動
			Intent intent = new Intent(context, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// FLAG_CANCEL_CURRENT drops any earlier pending restart with the same request code.
			// FLAG_IMMUTABLE is required when targeting Android 12 or later.
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

			AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
			// RTC alarms do not wake the device, so the restart fires 1000 ms later, or when the
			// device next wakes.
			alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, pendingIntent);
		}
	}


	/**
	 * ＜メソッド概要＞ユーザーIDに紐づく個人情報を生成
	 * ＜詳細＞プリファレンスから取得したユーザー情報を「家族情報テーブル形式」に整形
	 */
	public static FamilyInfoDto createPersonalData(Context context) {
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
		// An empty child flag makes checkFamilyType report this record as the user themself.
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
		String userid = PreferenceUtil.getUserId(context);
		FamilyInfoDto familyData = PreferenceUtil.getFamilyInfoObject(context);
		// The family member's id is used only when a family member is selected and its child flag
		// is non-empty. The result is never null; a missing id becomes "".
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
		FamilyInfoDto familyData = PreferenceUtil.getFamilyInfoObject(context);
		if(familyData != null){
			// An empty or null child flag means the user themself ("0"). Exactly "0" means a
			// parent ("1"). Any other non-empty value means a child ("2").
			if (TextUtils.isEmpty(familyData.getChildFlg())) {
				return "0";
			}else if (familyData.getChildFlg().equals("0")) {
				return "1";
			}else{
				return "2";
			}
		}else{
			// With no family selected, the user is treated as themself.
			return "0";
		}
	}

	/**
	 * ＜メソッド概要＞選択中ユーザが本人の場合
	 * ＜詳細＞自分の状態を参照しているときはtrueを返す。
	 */
	public static boolean isSelectingUser(Context context) {
		return checkFamilyType(context).equals("0");
	}

	/**
	 * ＜メソッド概要＞選択中ユーザが親の場合
	 * ＜詳細＞親を参照しているときはtrueを返す。
	 */
	public static boolean isSelectingParent(Context context) {
		return checkFamilyType(context).equals("1");
	}

	/**
	 * ＜メソッド概要＞選択中ユーザが子の場合
	 * ＜詳細＞子を参照しているときはtrueを返す。
	 */
	public static boolean isSelectingChild(Context context) {
		return checkFamilyType(context).equals("2");
	}


	/**
	 * 測定値入力が一つでもある場合判定
	 */
	public static boolean hasManualInput(Context context) {
		// A type of "0" on any of the six measurements makes this true. A null type never matches.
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
		List<Integer> orderList = PreferenceUtil.getHealthSettingOrder(context);
		if (orderList.size() == 0) {
			// With nothing saved, the order is the key iteration order of key_table.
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
		FamilyInfoDto familyData = PreferenceUtil.getFamilyInfoObject(context);
		if(familyData != null){
			// Once a family member is selected, its team id is used even when that id is null.
			return familyData.getTeamId();
		}else{
			return PreferenceUtil.getTeamId(context);
		}
	}


	/**
	 * サービス種類セレクト項目作成
	 */
	public static ArrayList<SelectItem> makeTypeSelectItems(Context context, boolean bMedical) {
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
		String familyUserid = Common.getFamilyAccountUserId(context);
		ArrayList<SelectItem> selectItemList = new ArrayList<SelectItem>();
		String[] outServiceInfos = PreferenceUtil.getOutServiceInfoArray(context);
		// Only entries for the current account's user id that have a service name are listed.
		// Those with picture_flg "0" are skipped.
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
		// With no goal data, an empty GoalData is used. The arrow then shows unless a flag is
		// exactly "0".
		GoalData goal = familyGoalData != null ? familyGoalData.goal : new GoalData();
		// There are always three rows, with item ids 0 blood pressure, 1 weight and 2 glucose.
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
		// Null or empty input returns null, not an empty array. Null name parts are printed as
		// "null".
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
		// The default icon is set first, so it stays whenever the file is missing or decoding
		// fails.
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
		profileImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.profile_account));

		// The stored URL is Base64 of an encrypted URI string. If any decode step returns null,
		// the default icon stays.
		if (!TextUtils.isEmpty(selectedFamilyData.getUrl())) {
			byte[] encodeString = Util.decodeBse64(selectedFamilyData.getUrl());
			if (encodeString != null) {
				byte[] byteText = Util.decryptByte("ENCRYPTION_KEY_PLACEHOLDER", encodeString);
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
		// The table is cleared only when the new list has entries. A null or empty result leaves
		// the old rows in place.
		if (familyDBmodel != null && familyDBmodel.size() > 0) {
			// The context must be a BaseFragmentActivity, or the cast throws ClassCastException.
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

		// Rows are added without clearing first, so calling this twice with the same data inserts
		// the rows twice, unless the database rejects duplicates.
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

		// As with family info, a null or empty list neither deletes nor inserts anything.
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

}
