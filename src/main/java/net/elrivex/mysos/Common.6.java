package net.elrivex.mysos;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.elrivex.mysos.activity.DialysisHistoryServiceActivity;
import net.elrivex.mysos.activity.FamilyNotificationSocketActivity;
import net.elrivex.mysos.activity.MainActivity;
import net.elrivex.mysos.activity.RegisterTeamIdActivity;
import net.elrivex.mysos.activity.SettingOverLayActivity;
import net.elrivex.mysos.activity.TeamAuthedInfoActivity;
import net.elrivex.mysos.activity.TopMenuActivity;
import net.elrivex.mysos.activity.WaitingRoomActivity;
import net.elrivex.mysos.dto.SyriNorDto;
import net.elrivex.mysos.receiver.NotificationReceiver;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.Util;

public class Common {

    public static long NOTIFICATION_AUTO_DELETE_TIME = 5000;

    /**
     * From TIRAMISU onward, image read access replaces the old storage permission.
     */
    public static String PERMISSION_STORAGE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
            Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;

    // 位置情報使用(ACCESS_COARSE_LOCATION)
    public static boolean checkCoarseLocationPermission(Context context) {
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    // Background位置情報使用(ACCESS_BACK_GROUND)
    public static boolean checkBackgroundLocationPermission(Context context) {
        // Background location is granted together with foreground location before Q, so this
        // returns true there.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                || (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    // カメラ使用
    public static boolean checkCameraPermission(Context context) {
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
    }

    // マイク使用
    public static boolean checkMicPermission(Context context) {
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED);
    }

    // 電話の状態の読み取り
    public static boolean checkPhonePermission(Context context) {
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED);
    }

    // ストレージ使用
    public static boolean checkStoragePermission(Context context) {
        return (ContextCompat.checkSelfPermission(context, PERMISSION_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    // アクティビティ認識 の許可確認(Google Fit 用)
    public static boolean checkGoogleFitPermission(Context context) {
        // Activity recognition needs no runtime grant before Q, so older versions return true.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                || (ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED);
    }

    public static boolean checkNotificationPermission(Context context) {
        // Before TIRAMISU there is no runtime notification permission, so this returns true.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                || (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED);
    }

    public static boolean isAutoRevokeWhitelisted(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PackageManager packageManager = context.getPackageManager();
            // A null PackageManager is treated as whitelisted, and so is any version before R.
            return packageManager == null || packageManager.isAutoRevokeWhitelisted();
        }
        return true;
    }

    public static boolean checkBluetoothPermission(Context context) {
        // BLUETOOTH_CONNECT exists only from S onward. Earlier versions return true.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
                || (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED);
    }


    public static SharedPreferences.Editor e;

    public static boolean isLockScreenEnabled(Context context){
        SharedPreferences pref = context.getSharedPreferences("pref_setting", Context.MODE_PRIVATE);
        //設定から、スクリーンロックが有効かを確認する。
        boolean isAuthLockFlg = pref.getBoolean("is_lockEnable", false);
        // スクリーンロック方式を確認する。
        String lockMethodCd = pref.getString("KEY_LOCK_METHOD", "0");
        // This throws NumberFormatException if the stored method code is not an integer. Only
        // method 0 counts as an enabled screen lock.
        int lockMethod = Integer.parseInt(lockMethodCd);

        return (isAuthLockFlg && lockMethod == 0);
    }
    public static boolean areNotificationsEnabled(Context context,  String... id) {
        if (context == null) return false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // If notifications are off for the whole app, the result is false before any channel
            // is looked at.
            if (nm == null || !nm.areNotificationsEnabled()) {
                return false;
            }
            List<NotificationChannel> channels = nm.getNotificationChannels();
            if(channels == null) return false;
            for (NotificationChannel channel : channels) {
                // When id is null, any channel switched off (IMPORTANCE_NONE) counts as disabled.
                // With explicit IDs, only those channels are checked; channels not found are
                // ignored. A varargs call with no arguments passes an empty array, not null, so
                // nothing is checked and the result is true.
                if (id == null) {
                    if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                        return false;
                    }
                } else {
                    // 渡されたアプリ固有のチャンネルのみチェックする。
                    for(String str : id) {
                        if(!str.equals(channel.getId())) continue;

                        if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                            return false;
                        }
                    }
                }
            }
        } else {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        return true;
    }

    private static int rescueStatusTexts[];

    public static int getRescueStatusText(int status) {
        // This returns -1 for an out-of-range status. The array is never assigned in this class,
        // so a call here throws NullPointerException unless it is set elsewhere.
        if ( status < 0 || status >= rescueStatusTexts.length ) {
            return -1;
        }
        return rescueStatusTexts[status];
    }

    public static int[] getRescueStatusTextArry() {
        return rescueStatusTexts;
    }

	private static int rescueStatusColors[];

	public static int getRescueStatusColor(final int status) {
		// Like the text lookup, this returns -1 when the status is out of range.
		if ( status < 0 || status >= rescueStatusColors.length ) {
			return -1;
		}
		return rescueStatusColors[status];
	}


    private static String NOTIFICATION_GROUP_ID = "mysos.notification.group.id";
    // チームIDが設定されているかどうかチェックする
    public static boolean isTeamIdAuth(Context context){
        String teamId = PreferenceUtil.getTeamId(context);
        if (teamId == null) {
            return false;
        }

        if (!teamId.isEmpty()) return true;
        return false;
    }
    
    // チームIDをチェックして画面を返す
    public static Intent SelectTeamIdActivity(Context context){
    	Intent intent;
    	
		// Both checks are needed: an authenticated team ID with a stored mail address goes to the
		// info screen. An authenticated team ID without a mail address goes to registration in
		// add-email mode. Anything else goes to plain registration.
		if ( isTeamIdAuth(context) == true && TextUtils.isEmpty(PreferenceUtil.getMailAddr(context)) == false ) {
			// チームID登録済み
			intent = new Intent(context, TeamAuthedInfoActivity.class);
			 // 入国設定連携時はフラグを付与(但し ノーマルモード時は除く)
			if (PreferenceUtil.isImmigrationLinked(context) && !PreferenceUtil.getNormalViewModeFlag(context)){
				intent.putExtra("CALL_FROM_IMMIGRATION_SETTING","");
			}
		} else if ( isTeamIdAuth(context) == true && TextUtils.isEmpty(PreferenceUtil.getMailAddr(context)) == true ) {
			// チームIDは、認証済み、メールアドレス未登録
			intent = new Intent(context, RegisterTeamIdActivity.class);
			// The value 0 marks the add-email case for the registration screen.
			intent.putExtra("CALL_NEW_EMAIL", 0);		// メールアドレス追加の場合は０が入る
		} else {
			// チームIDは、未認証
			intent = new Intent(context, RegisterTeamIdActivity.class);
		}

		return intent;
    }

    // 画面のインチを求める
    public static double getDisplayInch(Activity activity){
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // This is the physical size from pixels and dpi. For example, 1080 px at 420 dpi is about
        // 2.57 in. The diagonal is the Pythagorean sum of width and height.
        double width_inch = (float) dm.widthPixels/(float) dm.xdpi;
        double height_inch = (float) dm.heightPixels/(float) dm.ydpi;
        return Math.sqrt((double)  (width_inch*width_inch) + (double)  (height_inch*height_inch));
    }

    /**
     * タブレット用(6.7 inch以上)画面のサイズを調整する
     */
    public static void tabletModd(Activity activity, View view){
        // Below a 6.7 inch diagonal the view is left unchanged.
        if (getDisplayInch(activity) < 6.7) {
            return;
        }

        view.setScaleX(1.5f);
        view.setScaleY(1.5f);
        // The layout params must be MarginLayoutParams or this cast throws. Each call doubles the
        // margins again, so calling it twice on one view gives four times the original margins.
        ViewGroup.MarginLayoutParams tp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        tp.leftMargin = tp.leftMargin * 2;
        tp.rightMargin = tp.rightMargin * 2;
        tp.topMargin= tp.topMargin*2;
        tp.bottomMargin= tp.bottomMargin*2;
        view.setLayoutParams(tp);
    }

    /**
     * マイカルテ連携判定
     */
    public static boolean isExecMyKarte(Context context) {
        String launchType = PreferenceUtil.getLaunchType(context);
        if (MainActivity.LAUNCH_MY_KARTE.equals(launchType)) { // MyKarte
            return true;
        }
        return false;
    }

    /**
     * MirCa連携判定
     */
    public static boolean isExecMirca(Context context) {
        String launchType = PreferenceUtil.getLaunchType(context);
        if (MainActivity.LAUNCH_MIRCA.equals(launchType)) { // Mirca
            return true;
        }
        return false;
    }

    public static float cvDp2Px( float dp, Context context ){
        float fScale = context.getResources().getDisplayMetrics().density;
        return dp * fScale;
    }

    public static float cvPx2Dp( int px, Context ctx ){
        float fScale = ctx.getResources().getDisplayMetrics().density;
        // For example, 300 px at density 2.0 gives 150 dp.
        float fdp =  px / fScale;
        return fdp;
    }

    // ディスプレイのサイズを 横×縦で返す
    public static int[] getScreenSize( Context context ){
        int [] scSize = {0,0};
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        scSize[0] = dm.widthPixels;
        scSize[1] = dm.heightPixels;

         return scSize;
    }

    // ディスプレイのサイズ判定
    public static int getScreenSizeParm( Context context ){
        // This returns only the size bucket, such as small, normal, large or xlarge, with the
        // other screenLayout bits masked off.
        return (context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK) ;
    }

    // --------------------MY SOSから来るお知らせ----------------------
    public static int notifyDisp(Context context, int msgId, Class intentClass, boolean autoCancel,
                                 boolean isLoop) {
        String message = context.getString(msgId);
        return notifyDisp(context, message, intentClass, autoCancel, isLoop);
    }

    public static int notifyDisp(Context context, String message, Class intentClass, boolean autoCancel, boolean isLoop) {
        String channelId = context.getString(R.string.notification_call_channel_id_notvibration);
        return notifyDisp(context, message, intentClass, autoCancel, isLoop, channelId, false);
    }

    public static int notifyDisp(Context context, String message, Class intentClass, boolean autoCancel, boolean isLoop, String channelId, boolean autoDelete) {

        NotificationCompat.Builder notifyDialBuilder = createNotificationBuilder(context, channelId, message);
        // 表示に関する各種パラメータのセット

        // 通知タップ時の遷移先。指定がない場合はSettingOverLayActivityを使用する。
        Intent contentIntent = new Intent(Intent.ACTION_VIEW);
        contentIntent.putExtra("NOTIFY_CALL", "NOTIFY_CALL");
        if (intentClass != null) {
            contentIntent.setClass(context, intentClass);
        } else {
            contentIntent.setClass(context, SettingOverLayActivity.class);
            contentIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            contentIntent.putExtra(SettingOverLayActivity.FINISH_IMMEDIATE, true);
        }
        // The current time, cast to int, is used as the request code so that each content intent
        // gets its own PendingIntent. Without this, FLAG_UPDATE_CURRENT would overwrite the extras
        // of an earlier notification that is still showing.
        PendingIntent contentPendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), contentIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notifyDialBuilder.setContentIntent(contentPendingIntent);
        notifyDialBuilder.setCategory (NotificationCompat.CATEGORY_ALARM);
        notifyDialBuilder.setAutoCancel(autoCancel);

        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.custom_headsup_notification);
        rv.setTextViewText(R.id.customHeadsUpTitleText, message);

        notifyDialBuilder.setCustomHeadsUpContentView(rv);
        notifyDialBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());

        Notification notify = notifyDialBuilder.build();

        // This assignment replaces every flag the builder set, including FLAG_AUTO_CANCEL, with
        // ONGOING_EVENT alone. The effect is that setAutoCancel has no effect when isLoop is
        // false.
        if (!isLoop) notify.flags = Notification.FLAG_ONGOING_EVENT;

        // 通知IDをユニーク化する
        UUID uuid = UUID.randomUUID();
        int notifyId = uuid.hashCode();

        NotificationManagerCompat.from(context).notify(notifyId, notify);

        if (autoDelete) {
            Handler handler = new Handler(Looper.getMainLooper());
            // The removal runs on the main looper after NOTIFICATION_AUTO_DELETE_TIME ms, which is
            // 5000 by default. It uses the same notifyId that was posted.
            handler.postDelayed(() -> notifyDel(context, notifyId), NOTIFICATION_AUTO_DELETE_TIME);
        }

        return uuid.hashCode();
    }

    /**
     * 高優先度の通知を表示する
     */
    public static int notifyDispHighPriority(Context context, String message, Class intentClass, boolean autoCancel, boolean isLoop, String channelId, boolean autoDelete) {

        NotificationCompat.Builder notifyDialBuilder = createNotificationHighPriorityBuilder(context, channelId, message);
        // 表示に関する各種パラメータのセット

        // 通知タップ時の遷移先。指定がない場合はSettingOverLayActivityを使用する。
        Intent contentIntent = new Intent(Intent.ACTION_VIEW);
        contentIntent.putExtra("NOTIFY_CALL", "NOTIFY_CALL");
        if (intentClass != null) {
            contentIntent.setClass(context, intentClass);
        } else {
            contentIntent.setClass(context, SettingOverLayActivity.class);
            contentIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            contentIntent.putExtra(SettingOverLayActivity.FINISH_IMMEDIATE, true);
        }
        PendingIntent contentPendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), contentIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notifyDialBuilder.setContentIntent(contentPendingIntent);
        notifyDialBuilder.setCategory (NotificationCompat.CATEGORY_ALARM);
        notifyDialBuilder.setAutoCancel(autoCancel);

        Notification notify = notifyDialBuilder.build();

        // As in notifyDisp, the flags field is overwritten rather than OR-ed, so ONGOING_EVENT is
        // the only flag left when isLoop is false.
        if (!isLoop) notify.flags = Notification.FLAG_ONGOING_EVENT;

        // 通知IDをユニーク化する
        UUID uuid = UUID.randomUUID();
        int notifyId = uuid.hashCode();

        NotificationManagerCompat.from(context).notify(notifyId, notify);

        if (autoDelete) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> notifyDel(context, notifyId), NOTIFICATION_AUTO_DELETE_TIME);
        }

        return uuid.hashCode();
    }
    // -----------------------------（チャットメッセージを受信した時）-----------
    public static void notifyChatDisp(Context context, String type, Map<String, String> meta){
        String message = context.getString(R.string.ChatPushMessage);
        NotificationCompat.Builder notifyBuilder = createNotificationBuilder(context, context.getString(R.string.notification_chat_channel_id), message);

        // 表示に関する各種パラメータのセット
        Intent contentIntent = new Intent(Intent.ACTION_VIEW);
        contentIntent.putExtra("type", type);
        contentIntent.putExtra("key", meta.get("key"));
        contentIntent.putExtra("mysosoutid", meta.get("mysosoutid"));
        contentIntent.putExtra("outservicestaffid", meta.get("outservicestaffid"));

        contentIntent.setClass( context, TopMenuActivity.class);
        contentIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent contentPendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), contentIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notifyBuilder.setContentIntent(contentPendingIntent);
        notifyBuilder.setCategory (NotificationCompat.CATEGORY_ALARM);
        notifyBuilder.setAutoCancel(true);

        // 通知を削除した時の処理
        notifyBuilder.setDeleteIntent(getPendingIntentWithBroadcast(context, "none"));
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        // The fixed ID 1001 means a new chat push replaces the previous chat notification instead
        // of adding another.
        notificationManager.notify(1001, notifyBuilder.build());
        // Preferenceへ記録
        PreferenceUtil.saveChatNotification(context, true);

    }

    private static PendingIntent getPendingIntentWithBroadcast(Context context, String actionName) {
        Intent broadcastIntent = new Intent(context, NotificationReceiver.class);
        broadcastIntent.setAction(actionName);
        // Request code 0 and the fixed action make every delete intent match the same
        // PendingIntent. FLAG_CANCEL_CURRENT replaces the earlier one each time.
        return PendingIntent.getBroadcast(context, 0, broadcastIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void notifyFamilyInfoDisp(Context context, String type, Map<String, String> meta) {
        NotificationCompat.Builder familyInfonotifyBuilder = createNotificationBuilder(context, context.getString(R.string.notification_family_info_channel_id), meta.get("message"));
        Intent contentIntent = new Intent(Intent.ACTION_VIEW);
        contentIntent.putExtra("type", (String) type);
        contentIntent.putExtra("message", meta.get("message"));
        contentIntent.putExtra("familyUserTakeoverFlg", true);

        contentIntent.setClass(context, FamilyNotificationSocketActivity.class);
        contentIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // 通知を消す時
        familyInfonotifyBuilder.setDeleteIntent(getPendingIntentWithBroadcast(context, "none"));

        PendingIntent contentPendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), contentIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        familyInfonotifyBuilder.setContentIntent(contentPendingIntent);
        familyInfonotifyBuilder.setCategory(NotificationCompat.CATEGORY_ALARM);
        familyInfonotifyBuilder.setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // The fixed ID 1003 keeps only the latest family-info notification.
        notificationManager.notify(1003, familyInfonotifyBuilder.build());
    }

    // ---------------- （透析依頼の受注時）-----------------------------
    public static void notifyDialysisHistoryDisp(Context context, Map<String, String> meta) {
        NotificationCompat.Builder notifyBuilder = createNotificationBuilder(context, context.getString(R.string.notification_dialysis_channel_id), meta.get("message"));
        // 表示に関する各種パラメータのセット
        Intent contentIntent = new Intent(Intent.ACTION_VIEW);
        contentIntent.putExtra("family_user_id", meta.get("family_user_id"));
        contentIntent.setClass(context, DialysisHistoryServiceActivity.class);
        contentIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent contentPendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), contentIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notifyBuilder.setContentIntent(contentPendingIntent);
        notifyBuilder.setCategory (NotificationCompat.CATEGORY_ALARM);
        notifyBuilder.setAutoCancel(true);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // The fixed ID 1004 keeps only the latest dialysis notification.
        notificationManager.notify(1004, notifyBuilder.build());
    }

    // 待合室サービスお知らせ
    public static void notifyWaitingRoomDisp(Context context, Map<String, String> meta) {
        try {
            RemoteViews rv;
            SyriNorDto historyDto = new SyriNorDto();

            if (meta.containsKey("hospital")) {
                historyDto.hospital = meta.get("hospital");
            }
            if (meta.containsKey("department")) {
                historyDto.department = meta.get("department");
            }
            // Long.parseLong throws on a malformed value. The catch at the end of the method then
            // swallows it, so no waiting-room notification is shown at all.
            if (meta.containsKey("reservation_date")) {
                historyDto.date = Long.parseLong(meta.get("reservation_date"));
                // 秒単位の場合はミリ秒に変換する
                if (historyDto.date <= 2147500000L) {
                    historyDto.date = historyDto.date * 1000;
                }
            }
            if (meta.containsKey("reservation_id")) {
                historyDto.reservationId = meta.get("reservation_id");
            }
            if (meta.containsKey("reservation_enddate")) {
                historyDto.reservationEndDate = Long.parseLong(meta.get("reservation_enddate"));
                if (historyDto.reservationEndDate <= 2147500000L) {
                    historyDto.reservationEndDate = historyDto.reservationEndDate * 1000;
                }
            }

            // 通知処理
            PreferenceUtil.setRedirectFlag(context, true);
            NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(context, context.getString(R.string.notification_call_channel_id_notvibration));
            notifyBuilder.setSmallIcon(R.drawable.ic_notification);
            String message = meta.get("message");
            notifyBuilder.setContentTitle(message);
            rv = new RemoteViews(context.getPackageName(), R.layout.custom_headsup_notification);
            rv.setTextViewText(R.id.customHeadsUpTitleText, message);
            notifyBuilder.setCustomBigContentView(rv);
            notifyBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            notifyBuilder.setVibrate(null);
            notifyBuilder.setWhen(System.currentTimeMillis());
            notifyBuilder.setPriority(NotificationCompat.PRIORITY_MAX);

            Intent contentIntent = new Intent(Intent.ACTION_VIEW);
            contentIntent.setClass(context, WaitingRoomActivity.class);
            contentIntent.putExtra("caller_push", true);
            contentIntent.putExtra("key_intent_param", historyDto);
            contentIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            PendingIntent contentPendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), contentIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            notifyBuilder.setContentIntent(contentPendingIntent);
            notifyBuilder.setCategory (NotificationCompat.CATEGORY_ALARM);
            notifyBuilder.setFullScreenIntent(contentPendingIntent, true);
            notifyBuilder.setAutoCancel(true);
            notifyBuilder.setGroup(NOTIFICATION_GROUP_ID);
            Notification notify = notifyBuilder.build();
            // The flag is set on this built object, but notify below builds the notification a
            // second time. The posted notification therefore does not carry ONGOING_EVENT.
            notify.flags = Notification.FLAG_ONGOING_EVENT;

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            int notifyId = getNotificationId(meta.get("type"), "");
            notificationManager.notify(notifyId, notifyBuilder.build());

        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
    }

    //---------------　プッシュ通知の分類に応じたまとめ関連処理はこのメソッドを呼び出す ----------------------
    public static void notifyMessageDisp(Context context, String type, Map<String, String> meta) {
        String message;
        int channelId;
        // Only type "0" (message channel) and "1" (vibrating call channel) are shown. Any other
        // type returns without posting anything. A null type throws NullPointerException at the
        // switch.
        switch (type) {
            case "0":
                channelId = R.string.notification_message_channel_id;
                break;
            case "1":
                channelId = R.string.notification_call_channel_id_vibration_v2;
                break;
            default:
                return;
        }

        Intent contentIntent = new Intent(Intent.ACTION_VIEW);
        contentIntent.putExtra("type", meta.get("type"));
        contentIntent.putExtra("subtype", meta.get("subtype"));
        contentIntent.putExtra("message", meta.get("message"));
        String messageIdStr = meta.get("messageid");
        if (Util.isNumeric(messageIdStr)) {
            contentIntent.putExtra("INTENT_KEY_RECEIVE_LIST_MSG_ID", Long.parseLong(messageIdStr));
        }
        // htmlメッセージ対応
        if(meta.containsKey("htmltext")) {
            String html = meta.get("htmltext");
            if (!net.elrivex.mysos.util.TextUtils.isEmpty(html)) {
                contentIntent.putExtra("INTENT_KEY_HTML", html);
            }
        }
        contentIntent.setClass(context, TopMenuActivity.class);
        contentIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(context, context.getString(channelId));
        notifyBuilder.setSmallIcon(R.drawable.ic_notification);

        PendingIntent contentPendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), contentIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notifyBuilder.setContentIntent(contentPendingIntent);

        notifyBuilder.setCategory (NotificationCompat.CATEGORY_ALARM);
        notifyBuilder.setAutoCancel(true);

        message = meta.get("message");
        notifyBuilder.setContentTitle(message);
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.custom_headsup_notification);
        rv.setTextViewText(R.id.customHeadsUpTitleText, message);
        notifyBuilder.setCustomHeadsUpContentView(rv);
        notifyBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        notifyBuilder.setPriority(NotificationCompat.PRIORITY_MAX);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // A message ID of "0" keeps the notification out of the group, so no summary is created
        // for it.
        if(!"0".equals(messageIdStr)) {
            notifyBuilder.setGroup(NOTIFICATION_GROUP_ID);
        }

        // 通知消去時の処理
        notifyBuilder.setDeleteIntent(getPendingIntentWithBroadcast(context, "none"));

        // まとめ通知が表示されていなければ表示する
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && !"0".equals(messageIdStr)
                && !checkTheNotificationIsVisible(context, getNotificationId(type, ""))) {
            Notification summaryNotification = createSummaryNotification(context, channelId);
            notificationManager.notify(getNotificationId(type, ""), summaryNotification);
        }

        // メッセージIDを通知IDとして使用する
        int id = Integer.parseInt(messageIdStr);
        notificationManager.notify(id, notifyBuilder.build());
    }

    private static boolean checkTheNotificationIsVisible(Context context, int notifyId) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Callers reach this only on N or later, where getActiveNotifications is available.
        StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();

        for (StatusBarNotification statusBarNotification : activeNotifications) {
            if( notifyId == statusBarNotification.getId() ) {
                return true;
            }
        }
        return false;
    }

    private static Notification createSummaryNotification(Context context, int channelId) {
        return new NotificationCompat.Builder(context, context.getString(channelId))
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.Information))
                .setSmallIcon(R.drawable.ic_notification)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setGroup(NOTIFICATION_GROUP_ID)
                .setGroupSummary(true)
                .setAutoCancel(true)
                .build();
    }

    // ---------------（通知のBuilderを作成する）-----------------------------
    private static NotificationCompat.Builder createNotificationBuilder(Context context, String channelId, String message) {

        String appName = context.getString(R.string.app_name);
        NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(context, channelId);

        notifyBuilder.setSmallIcon(R.drawable.ic_notification);

        notifyBuilder.setTicker(appName + ":" + message);
        notifyBuilder.setContentTitle(appName);
        notifyBuilder.setContentText(message);
        notifyBuilder.setWhen(System.currentTimeMillis());
        // With low priority, pre-O devices show no heads-up. On O and later the channel's
        // importance decides this instead.
        notifyBuilder.setPriority(NotificationCompat.PRIORITY_LOW);
        notifyBuilder.setGroup(NOTIFICATION_GROUP_ID);

        return notifyBuilder;
    }

    /**
     * 高優先度の通知を表示するNotificationBuilderを作成
     */
    private static NotificationCompat.Builder createNotificationHighPriorityBuilder(Context context, String channelId, String message) {

        String appName = context.getString(R.string.app_name);
        NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(context, channelId);

        notifyBuilder.setSmallIcon(R.drawable.ic_notification);
        notifyBuilder.setTicker(appName + ":" + message);
        notifyBuilder.setContentTitle(appName);
        notifyBuilder.setContentText(message);
        notifyBuilder.setWhen(System.currentTimeMillis());
        // This is the same as createNotificationBuilder except for PRIORITY_MAX.
        notifyBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        notifyBuilder.setGroup(NOTIFICATION_GROUP_ID);

        return notifyBuilder;
    }

    public static void createChannelIfNeeded(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //notification channel の作成
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);

            // The old channel ID is removed before the current channel is created, so users do not
            // see both channels.
            if (notificationManager.getNotificationChannel("mysos.notification.channel.id") != null) {
                notificationManager.deleteNotificationChannel("mysos.notification.channel.id");
            }

            NotificationChannel channel = new NotificationChannel(
                    context.getString(R.string.notification_channel_id),
                    context.getString(R.string.PhoneCall),
                    NotificationManager.IMPORTANCE_LOW);

            channel.setLightColor(Color.BLUE);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            channel.enableLights(true);
            channel.setShowBadge(false);
            channel.enableVibration(false);
            // Passing a null sound together with vibration disabled makes this channel silent.
            channel.setSound(null, null);


            NotificationManager notifManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notifManager != null) {
                notifManager.createNotificationChannel(channel);
            }
        }
    }

}
