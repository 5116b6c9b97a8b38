/*
 * Checks, on every resume, whether the app is exempt from battery optimization, is excluded from
 * auto-reset, holds fine, background, camera and microphone permissions, has its two notification
 * channels enabled and has device location switched on. If all of these hold, it finishes with
 * RESULT_OK. Otherwise it handles only the first unmet item, in a fixed order: doze, auto-reset,
 * fine location, notification, device location, background location, camera, then mic. It opens a
 * confirm dialog, a permission request or an explanation dialog for that item, sets the matching
 * call* flag and returns, so returning to the activity triggers onResume again. calledCheck reads
 * those flags so that an item already attempted and still unmet ends the activity with
 * RESULT_CANCELED instead of asking again.
 */
package net.elrivex.mysos.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.BuildConfig;
import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.dialog.ConfirmDialogFragment;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.util.LocationUtil;
import net.elrivex.mysos.util.PreferenceUtil;

/**
 * 省エネ・通知・位置情報・カメラ・マイク等の設定状態を確認し、<br>
 * 未設定の項目について設定画面・権限要求へ誘導するActivity<br>
 */
public class SettingOverLayActivity extends BaseFragmentActivity implements ConfirmDialogFragment.ConfirmDialogFragmentCallback {
	/**
	 * Fragment tag passed to showDialogFragment for the confirm dialog that precedes opening
	 * system settings.
	 */
	public static String TAG_SETTING_OVERLAY = "SettingOverLayDialog";
	/** 直前に明示的にfinish()を呼ぶべきActivityかどうかを判断する為のフラグ */
	public static String FINISH_IMMEDIATE = "FINISH_IMMEDIATE";

	
	/**
	 * Values accepted by openSettingsBeforeDialog; any value other than the first two falls into
	 * its auto-reset branch.
	 */
	public static final String DIALOG_TYPE_NOTIFICATION = "1";
	public static final String DIALOG_TYPE_LOCATION = "2";
	public static final String DIALOG_TYPE_AUTO_RESET = "3";

	/** 省エネモードの除外設定を行った状態で遷移 **/
	public static final String SEND_DOZE_SW = "SEND_DOZE_SW";
	/** グループ連携で省エネモード・位置情報等の確認を省略するフラグ **/
	public static final String SEND_GROUP_SW = "SEND_GROUP_SW";
	
	/**
	 * Request code shared by every requestPermissions call here; onRequestPermissionsResult acts
	 * only on this code.
	 */
	private static final int REQUEST_PERMISSION = 0;
	/**
	 * Set when fine location was denied and shouldShowRequestPermissionRationale returned false.
	 * onResume then shows the dialog leading to app settings instead of requesting again, and
	 * calledCheck stops counting the earlier location request.
	 */
	private boolean fineLocationPermissionStatus = false;
	/**
	 * Set by onRequestPermissionsResult once a camera request returns any result, granted or not;
	 * onResume then treats camera as satisfied.
	 */
	private boolean cameraPermissionStatus = false;
	/**
	 * Same as the camera flag, for RECORD_AUDIO.
	 */
	private boolean micPermissionStatus = false;
	
	/** 省エネモードを無効にしたかのフラグ **/
	boolean dozedSw = false;
	/** 通知 位置情報 設定画面を遷移する際のフラグ **/
	boolean groupSw = false;

	/** 省エネ画面遷移フラグ **/
	boolean callDoze = false;
	/** 通知設定画面遷移フラグ **/
	boolean callNotice = false;
	/** 自動リセット解除設定画面遷移フラグ **/
	boolean callAutoReset = false;
	/** 位置情報 GPS（BLE）設定フラグ **/
	boolean callGps = false;
	/** 位置情報 端末ロケーション利用設定フラグ **/
	boolean callLocation = false;
	/** 位置情報 常に、の設定フラグ **/
	boolean callBackgroundLocation = false;
	/** カメラ画面遷移フラグ **/
	boolean callCamera = false;
	/** マイク画面遷移フラグ **/
	boolean callMic = false;
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		Intent intent = getIntent();
		// finish() is called before super.onCreate, so isFinishing() below is already true and
		// onResume skips all checks.
		if(intent.hasExtra(FINISH_IMMEDIATE)) {
			this.finish();
		}
		
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_dialog_activity);

		// 終了中で、トップメニュー等の画面が起動していなければメイン画面を起動
		if(isFinishing())	{
			boolean finishedFlag = false;
			List<BaseFragmentActivity> activityList = getActivityList();
			// Scans the activity list kept by the base class; one top menu, GCM dialog or Twilio
			// call screen is enough to skip the restart.
			for(BaseFragmentActivity activity : activityList)	{
				if	((activity instanceof TopMenuActivity)
						|| (activity instanceof GcmDialogActivityEx)
						||(activity instanceof net.elrivex.mysos.activity.TwilioCallActivity)
				)	{
					finishedFlag = true;
					break;
				}
			}
			// Only when none of those is alive is MainActivity started with SINGLE_TOP, so the
			// task isn't left empty by this finish.
			if(finishedFlag == false)	{
				Intent start = new Intent();
				start.setClass(getApplicationContext(), MainActivity.class);
				start.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(start);
			}
		}
		
		// onResume overwrites dozedSw from Common.isDozeMode before reading it, so only groupSw
		// carries the caller's value forward.
		dozedSw = intent.getBooleanExtra(SEND_DOZE_SW,false);
		groupSw = intent.getBooleanExtra(SEND_GROUP_SW,false);
	
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		
	    super.onResume();
	    
	    // 終了中でなければ
	    if(!isFinishing()) {
	    	// The opening-external-app flag is set before any settings screen or permission
	    	// request is launched below.
	    	PreferenceUtil.setOpeningExternalAppFlag(this, true);

	    	// 現在の位置情報設定
			boolean locationPermission = Common.checkFineLocationPermission(getApplicationContext());

			// 端末のロケーションON/OFF
			boolean localeSw = LocationUtil.isEnableLocation(getApplicationContext());

	    	// 現在の動作許可（常に）
			boolean backLocationPermission = Common.checkBackgroundLocationPermission(getApplicationContext());

	    	// 現在の通知設定（着信・受送信）
			boolean notification = Common.areNotificationsEnabled(getApplicationContext(),getString(R.string.notification_rescue_call_channel_id_vibration),getString(R.string.notification_rescue_accept_channel_id));

			// 現在のカメラ設定
			boolean cameraPermission = Common.checkCameraPermission(getApplicationContext());

			// 現在のマイク設定
			boolean micPermission = Common.checkMicPermission(getApplicationContext());
			
			// 現在のリセット設定
			boolean autoRevokeSw = Common.isAutoRevokeWhitelisted(getApplicationContext());
			
			// 現在の省エネ設定
			dozedSw = Common.isDozeMode(SettingOverLayActivity.this, "");

			// Group mode forces every check except camera and mic to pass; for example, with only
			// the mic missing, the flow goes straight to the mic request.
			if(groupSw)	{
				// グループアプリ関係
				dozedSw = true;
				locationPermission = true;
				localeSw = true;
				backLocationPermission = true;
				notification = true;
				autoRevokeSw = true;
			}
			
			// 設定チェック
			if(dozedSw && locationPermission && localeSw && backLocationPermission && notification && (cameraPermission || cameraPermissionStatus) && (micPermission || micPermissionStatus) && autoRevokeSw)	{
				// 全て有効の場合OK
				setResult(RESULT_OK, null);
				finish();
				return;
			}

			// 全部（位置情報は全部ではない）設定画面が一度表示され、現在でも設定不備であれば次は起動しない
			if(calledCheck(dozedSw,autoRevokeSw,locationPermission,localeSw,backLocationPermission,notification,cameraPermission,micPermission))	{
				// Example: notification was sent to settings (callNotice true), and the user came
				// back with it still off, so calledCheck is true and the activity cancels instead
				// of showing the same dialog again.
				setResult(RESULT_CANCELED, null);
				finish();
				return;
			}
	
			// 省エネモード除外
			if(!dozedSw) {
				// 省エネモード否設定を無くす
				Common.setAntiDoze(this, false);
				dozedSw = true;

				// 省エネ画面遷移
				callDoze = true;
		
				// No dialog is shown here; the work is left to Common.setAntiDoze. On the next
				// resume the doze state is read again, and callDoze makes calledCheck cancel if it
				// is still unmet.
				return;
			}
			
			// リセット解除
			if(!autoRevokeSw)	{
				// 自動解除を受け取らないようにする
				openSettingsBeforeDialog(DIALOG_TYPE_AUTO_RESET);

				// リセット設定画面遷移
				callAutoReset = true;
				// Returns after showing the confirm dialog; onPositive opens the app details
				// screen stored in settingBuf.
				return;
			}

			// A new list is built on each pass, and each branch returns after one add, so every
			// request carries exactly one permission. onRequestPermissionsResult relies on this
			// when it reads permissions[0].
			List<String> locationPermList = new ArrayList<>();

			// 位置情報設定
			if (!locationPermission) {
				// After a permanent denial the system won't show the request again, so the user is
				// directed to app settings instead.
				if (fineLocationPermissionStatus) {
					showFineLocationRequiredDialog();
				} else {
					locationPermList.add(Manifest.permission.ACCESS_FINE_LOCATION);
					callLocation = true;
					ActivityCompat.requestPermissions(this, locationPermList.toArray(new String[locationPermList.size()]), REQUEST_PERMISSION);
				}
				// Returning here means notification and later items are checked only after fine
				// location passes on a later resume.
				return;
			}

			//通知設定
			if (!notification) {
				openSettingsBeforeDialog(DIALOG_TYPE_NOTIFICATION);
				callNotice = true;
				return;
			}

			//端末ロケーションのON/OFF
			if (!localeSw) {
				// Opens the device location source settings, as opposed to app details, after
				// confirmation.
				openSettingsBeforeDialog(DIALOG_TYPE_LOCATION);
				callGps = true;
				return;
			}

			//バックグラウンド位置情報許可
			if (!backLocationPermission)	{
				locationPermList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
				callBackgroundLocation = true;
				// On R and above an explanation dialog comes first. On Q only a direct request is
				// made. Below Q neither runs, yet callBackgroundLocation is still set, so
				// calledCheck cancels on the next resume if the check still fails.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)	{
					showBackgroundLocationRequiredDialog(locationPermList);
				} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					ActivityCompat.requestPermissions(this, locationPermList.toArray(new String[locationPermList.size()]), REQUEST_PERMISSION);
				}

				return;
			}

			//カメラ
			if (!cameraPermission && !cameraPermissionStatus) {
				// カメラ画面遷移
				locationPermList.add(Manifest.permission.CAMERA);
				// Once the result arrives, cameraPermissionStatus is set and camera counts as
				// satisfied even if the user denied it.
				callCamera = true;
				ActivityCompat.requestPermissions(this, locationPermList.toArray(new String[locationPermList.size()]), REQUEST_PERMISSION);

				return;
			}

			//マイク
			if (!micPermission && !micPermissionStatus) {
				// マイク画面遷移
				locationPermList.add(Manifest.permission.RECORD_AUDIO);
				// Last item in the order; the next resume either returns RESULT_OK or cancels
				// through calledCheck.
				callMic = true;
				ActivityCompat.requestPermissions(this, locationPermList.toArray(new String[locationPermList.size()]), REQUEST_PERMISSION);

				return;
			}
    	}
	}
	
	/**
	 * Returns true for the first item that is still unmet and whose call* flag shows it was
	 * already attempted on an earlier pass. Fine location is excluded once it is permanently
	 * denied, so its settings dialog can appear again. Camera and mic are excluded once any result
	 * has arrived.
	 */
	boolean calledCheck(boolean dozedSw,boolean autoRevokeSw,boolean locationPermission,boolean localeSw,boolean backLocationPermission,boolean noticeSw,boolean cameraPermission,boolean micPermission) {
		if(!dozedSw && callDoze)	{
			return true;
		} else if(!autoRevokeSw && callAutoReset) {
			return true;
		} else if(!locationPermission && !fineLocationPermissionStatus && callLocation) {
			return true;
		} else if(!localeSw && callGps) {
			return true;
		} else if(!backLocationPermission && callBackgroundLocation) {
			return true;
		} else if(!noticeSw && callNotice) {
			return true;
		} else if(!cameraPermission && !cameraPermissionStatus && callCamera) {
			return true;
		} else if(!micPermission && !micPermissionStatus && callMic) {
			return true;
		} else  {
			return false;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// Each request holds one permission, so the loop makes one useful pass and every matching
		// branch breaks out of it.
		for (int i = 0; i < permissions.length; i++) {
			if (requestCode == REQUEST_PERMISSION) {
				if (grantResults.length > 0) {
					// The status flag is set whether or not the camera was granted; the grant
					// result is not examined here.
					if (Manifest.permission.CAMERA.equals(permissions[0])) {
						cameraPermissionStatus = true;
						break;
					} else if (Manifest.permission.RECORD_AUDIO.equals(permissions[0])) {
						micPermissionStatus = true;
						break;
					} else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[0]) &&
							grantResults[0] != PackageManager.PERMISSION_GRANTED) {
						// 「今後表示しない」が選択された場合（shouldShowRequestPermissionRationaleがfalse）
						if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
							fineLocationPermissionStatus = true;
						}
						break;
					} else if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
						break;
					}
				} else {
					// An empty grantResults array means the request was interrupted; it is
					// reported as a cancel.
					this.setResult(RESULT_CANCELED, null);
					finish();
					return;
				}
			}
		}
	}


	/* (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	/** 遷移先の設定画面アクション */
	private String settingBuf = "";
	// 設定画面へ遷移する前の確認ダイアログを表示
	private void openSettingsBeforeDialog(String type)	{

		String title = "";
		// Records the settings action in settingBuf, because the confirm dialog callback
		// onPositive receives no type.
		if(type.equals(DIALOG_TYPE_NOTIFICATION)) {
			title = getString(R.string.Common_NotificationSettingField);
			settingBuf = "android.settings.APPLICATION_DETAILS_SETTINGS";
		} else if(type.equals(DIALOG_TYPE_LOCATION)) {
			title = getString(R.string.Common_LocationSettingField);
			settingBuf = "android.settings.LOCATION_SOURCE_SETTINGS";
		} else {
			//自動リセット
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2)	{
				title = getString(R.string.Common_AutoResetSettingField,getString(R.string.Common_AppHibernation_Text2));
			}
			//OSバージョンにより設定の文言が異なる
			else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				title = getString(R.string.Common_AutoResetSettingField,getString(R.string.Common_AppHibernation_Text));
			} else {
				title = getString(R.string.Common_AutoResetSettingField,getString(R.string.Common_AutoReset_Text));
			}
			settingBuf = "android.settings.APPLICATION_DETAILS_SETTINGS";
		}

		// 設定 ダイアログ
		showDialogFragment(ConfirmDialogFragment.getInstance(title,R.string.ResultsImageDeleteConfirmOk,R.string.ResultsImageDeleteConfirmCancel,0, new Bundle()), TAG_SETTING_OVERLAY);
	}

	/** ConfirmDialogFragment起動時処理実装メソッド */
	@Override
	public void onPositive(Bundle args) {
		// Opens whichever action the last openSettingsBeforeDialog stored; onResume runs again
		// when the user returns.
		openSettings(settingBuf);
	}
	/** ConfirmDialogFragment起動時処理実装メソッド */
	@Override
	public void onNegative(Bundle args) {
		// Declining the confirm dialog ends the whole check with RESULT_CANCELED and runs no
		// further items.
		this.setResult(RESULT_CANCELED, null);
		finish();
	}
	/** ConfirmDialogFragment起動時処理実装メソッド */
	@Override
	public void onCancel(Bundle args) {
		this.setResult(RESULT_CANCELED, null);
		finish();
	}

	private void openSettings(String mode)	{
		Intent intent;
		// Location source settings takes no data. The app details action needs a package URI to
		// open this app's page.
		if(mode.equals("android.settings.LOCATION_SOURCE_SETTINGS")) {
			// ロケーション設定
			intent = new Intent();
			intent.setAction(mode);
		} else {
			// アプリ設定
			intent = new Intent(mode);
			Uri uri = Uri.fromParts("package", getPackageName(), null);
			intent.setData(uri);
		}

		startActivity(intent);
	}

	/**
	 * The dialog is non-cancelable, so only its two buttons dismiss it. It is committed allowing
	 * state loss, so adding it after state is saved doesn't throw.
	 */
	private void showBackgroundLocationRequiredDialog(List<String> locationPermList) {
		DialogData data = new DialogData();
		data.setMessage(getString(R.string.Common_BackgroundLocationAlertMessage));
		data.setPositiveLabel(getResources().getString(R.string.Common_Set), (dialog, which) -> {
			// If the rationale can still be shown, the system request is repeated. Otherwise the
			// system would not show it, so app settings are opened.
			if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
				ActivityCompat.requestPermissions(this, locationPermList.toArray(new String[locationPermList.size()]), REQUEST_PERMISSION);
			} else {
				openAppSettings();
			}
		});
		data.setNegativeLabel(getResources().getString(R.string.Common_Notset), (dialog, which) -> {
			this.setResult(RESULT_CANCELED, null);
			finish();
		});
		data.setCanceled(false);

		MySOSDialogFragment mySOSDialogFragment = MySOSDialogFragment.newInstance(data);
		mySOSDialogFragment.setCancelable(false);

		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		fragmentTransaction.add(mySOSDialogFragment, null);
		fragmentTransaction.commitAllowingStateLoss();
	}

	/**
	 * Opens this app's details page; the package comes from BuildConfig.APPLICATION_ID rather than
	 * getPackageName().
	 */
	private void openAppSettings() {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		Uri uri = Uri.fromParts("package", BuildConfig.APPLICATION_ID, null);
		intent.setData(uri);
		startActivity(intent);
	}

	private void showFineLocationRequiredDialog() {
		DialogData data = new DialogData();
		// On S and above the text concerns precise location, since the user can grant only
		// approximate location there.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			data.setTitle(getString(R.string.changeAccurateLocationAlertTitle));
			data.setMessage(getString(R.string.changeAccurateLocationAlertMessage_setting));
		} else {
			data.setTitle(getString(R.string.SettingTitle_Location));
			data.setMessage(getString(R.string.Common_LocationAlertMessage));
		}
		data.setPositiveLabel(getResources().getString(R.string.Common_Set), (dialog, which) -> openAppSettings());
		data.setNegativeLabel(getResources().getString(R.string.Common_Notset), (dialog, which) -> {
			this.setResult(RESULT_CANCELED, null);
			finish();
		});
		data.setCanceled(false);

		MySOSDialogFragment mySOSDialogFragment = MySOSDialogFragment.newInstance(data);
		mySOSDialogFragment.setCancelable(false);

		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		fragmentTransaction.add(mySOSDialogFragment, null);
		fragmentTransaction.commitAllowingStateLoss();
	}

}
