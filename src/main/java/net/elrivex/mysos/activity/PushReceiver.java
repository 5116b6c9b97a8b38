/*
 * Handles incoming push broadcasts. onReceive hops onto the main thread, picks the dialog activity
 * by whether the app is in the foreground, and then either forwards typed payloads to exeMessage
 * or posts a plain notification. exeMessage stores payloads that carry a nonzero messageid through
 * MySosDb, builds the dialog intent and may play a sound first via soundCtrl. callSoundService
 * restarts TalkService through the intent kept in the static FcmService.serviceIntent. The fields
 * type, useDialogClass and callDialogActivity are set in onReceive and read by the other methods,
 * so those methods depend on onReceive having run first.
 */
package net.elrivex.mysos.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import java.util.List;
import java.util.Objects;

import me.pushy.sdk.Pushy;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosLifecycleHandler;
import net.elrivex.mysos.R;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.CallDialogActivity;
import net.elrivex.mysos.services.FcmService;
import net.elrivex.mysos.services.TalkService;
import net.elrivex.mysos.util.ActivityDspInf;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;

/**
 * 実際にPushyからのPushを受けるレシーバークラス
 */
public class PushReceiver extends BroadcastReceiver {

    private static final String TAG = "PushReceiver";

    // パラム
    private String type;
    /**
     * Recreated with the receiving context on every broadcast; exeMessage shows the dialog through
     * it.
     */
    public CallDialogActivity callDialogActivity;
    /**
     * Dialog activity chosen per broadcast in onReceive and used by exeMessage as the target of
     * the dialog intent.
     */
    private Class useDialogClass;

    @Override
    public void onReceive(Context context, final Intent intent) {

        // The work is posted to the main looper, so it runs after onReceive returns, on the UI
        // thread, and the fields are written and read on that one thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            LogEx.d(TAG, "START onReceive()");
            if (intent != null) {

                // キャンセルフラグをfalseにする
                PreferenceUtil.setHighSppedCancelFlag(context, false);

                // The display info is only logged; dsp does not affect which branch runs.
                ActivityDspInf dspInf = new ActivityDspInf();
                boolean dsp = dspInf.get();
                LogEx.d("連絡受付", "dspInf = " +dspInf + "dsp=" + dsp);
                // GcmDialogActivity is the default; while the app is in the foreground
                // GcmDialogActivityEx is used instead.
                useDialogClass = GcmDialogActivity.class;

                // フォアグランド
                if (MySosLifecycleHandler.isApplicationInForeground()) {
                    useDialogClass = GcmDialogActivityEx.class;
                }
                callDialogActivity = new CallDialogActivity(context);

                Bundle extras;
                if (intent.hasExtra("type")) {
                    // The type is read as an int and turned into text, so a payload type of 1
                    // becomes "1". An extra of another kind yields the default, "0".
                    type = String.valueOf(intent.getIntExtra("type", 0));
                    LogEx.d(TAG, "type: " + type);
                    // Only "0" and "1" reach exeMessage; any other type ends here with neither a
                    // dialog nor a notification.
                    switch (Objects.requireNonNull(type)) {
                        case "0":
                        case "1":
                            extras = intent.getExtras();
                            if (extras != null)
                                exeMessage(context, type, extras);
                            break;
                    }
                } else {
                    // Without a type extra, a plain notification is posted instead of a dialog.
                    String title;
                    if (intent.getStringExtra("title") != null) {
                        title = intent.getStringExtra("title");
                    } else {
                        title = context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
                    }

                    // Falls back to a fixed text when the push carries no message.
                    String message = "Test notification";
                    if (intent.getStringExtra("message") != null) {
                        message = intent.getStringExtra("message");
                    }

                    // Tapping opens MainActivity through an immutable pending intent;
                    // FLAG_UPDATE_CURRENT with request code 0 reuses one pending intent for every
                    // such notification.
                    NotificationCompat.Builder notification = new NotificationCompat.Builder(context)
                            .setAutoCancel(true)
                            .setSmallIcon(android.R.drawable.ic_dialog_info)
                            .setContentTitle(context.getResources().getString(R.string.app_name))
                            .setContentText(message)
                            .setLights(Color.RED, 1000, 1000)
                            .setVibrate(new long[]{0, 400, 250, 400})
                            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                            .setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

                    // Pushy assigns the notification channel that Android O and later require. The
                    // fixed id 1 means each new plain notification replaces the previous one.
                    Pushy.setNotificationChannel(notification, context);
                    ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(1, notification.build());
                }
            }
            LogEx.d(TAG, "END onReceive()");
        });

    }

    /**
     * Does nothing unless the payload has a message. It normalises the ids, stores the history
     * row, and fills the dialog intent with type, message, subtype, message id and HTML text. It
     * then closes an open auto-call screen for subtype 4, may play the sound itself, and hands the
     * intent to callDialogActivity.
     */
    private void exeMessage(Context context, String iType, Bundle extras) {

        LogEx.d(TAG, "START exeMessage()");

        if (extras.containsKey("message")) {

            // iType arrives from onReceive as "0" or "1", so every call from there passes this
            // check.
            if (!"7".equals(iType)) {
                // Only a nonzero int messageid is stored. The int values under messageid, and
                // under date and type when they are nonzero, are overwritten with their text form
                // under the same key before storing; for example, messageid 42 becomes "42".
                if (extras.containsKey("messageid") && extras.getInt("messageid") != 0) {
                    extras.putString("messageid", String.valueOf(extras.getInt("messageid")));
                    if (extras.getInt("date") != 0)
                        extras.putString("date", String.valueOf(extras.getInt("date")));
                    if (extras.getInt("type") != 0)
                        extras.putString("type", String.valueOf(extras.getInt("type")));

                    insertReceiveHistoryMedId(context, extras);
                }
            }

            // The application context plus FLAG_ACTIVITY_NEW_TASK let the dialog start from a
            // receiver, which has no activity task of its own.
            final Intent dialogIntent = new Intent(context.getApplicationContext(), useDialogClass);
            dialogIntent.putExtra("INTENT_KEY_TYPE", iType);
            dialogIntent.putExtra("INTENT_KEY_MESSAGE", extras.getString("message"));
            // A missing subtype is sent as "0".
            dialogIntent.putExtra("subtype", String.valueOf(extras.getInt("subtype")));
            dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (extras.containsKey("messageid")) {
                // getString returns the id only when it was converted above or arrived as text; an
                // int id left unconverted gives null, and then no id is attached. The id goes out
                // as a long under the key ReceiveHistoryActivity reads.
                final String msTx = extras.getString("messageid");
                if (msTx != null && Util.isNumeric(msTx)) {
                    dialogIntent.putExtra("INTENT_KEY_RECEIVE_LIST_MSG_ID", Long.parseLong(msTx));
                }
            }

            if(extras.containsKey("htmltext")){
                final String htmltext = extras.getString("htmltext");
                if(!TextUtils.isEmpty(htmltext)) {
                    dialogIntent.putExtra("INTENT_KEY_HTML", htmltext);
                }
            }

            //subtypeが4の場合、最後に開いたActivityがTwilioAutoCallActivityなら終わらせる
            if (extras.containsKey("subtype") && Integer.parseInt("4") == extras.getInt("subtype")) {
                // For subtype 4, a TwilioAutoCallActivity left as the last opened screen is
                // finished before the dialog appears.
                final Activity activity = MySosLifecycleHandler.getLastOpenActivity();
                if (activity instanceof TwilioAutoCallActivity) {
                    activity.finish();
                }
            }

            // From Android Q on, when the app is in the background and the type is "1" or "13",
            // the sound is played here unless the screen is locked, and the intent then carries
            // INTENT_KEY_SOUND false. For type "1", soundCtrl falls through to the notice tone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!MySosLifecycleHandler.isApplicationInForeground() &&
                        ("1".equals(iType) || "13".equals(iType))) {
                    // バックグラウンドかつ画面ロックされていない場合は、ここで音を鳴らす
                    KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                    final boolean isLock = keyguardManager.isKeyguardLocked();
                    if (!isLock) {
                        soundCtrl(context, iType);
                        dialogIntent.putExtra("INTENT_KEY_SOUND", false);
                    }
                }
            }



            callDialogActivity.showDialogActivity(dialogIntent,false);
        }

        LogEx.d(TAG, "END exeMessage()");
    }

    /**
     * Opens a new MySosDb on the given context for each insert and writes the normalised bundle as
     * a receive-history row.
     */
    void insertReceiveHistoryMedId(final Context context, final Bundle bundle) {

        LogEx.d(TAG, "START insertReceiveHistoryMedId()");

        final MySosDb mySosDb = new MySosDb(context);
        mySosDb.insertReceiveHistoryMedId(bundle);

        LogEx.d(TAG, "END insertReceiveHistoryMedId()");
    }


    /**
     * Plays nothing when the ringer is silent or vibrate-only. Type "4" uses the ring tone, type
     * "2" chooses by the saved SOS sound setting, and any other type gets the notice tone.
     */
    public void soundCtrl(final Context context, final String iType) {
        final AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        switch (am.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT://サイレント
            case AudioManager.RINGER_MODE_VIBRATE://バイブ
                //処理なし
                return;
        }

        if ("4".equals(iType)) {
            callSoundService(context, "", TalkService.RING_TONE);
        } else {
            if ("2".equals(iType)) {
                // 設定されたサウンド種別に応じて鳴らし分ける
                int type = Common.getPrefInt("KEY_SOS_SETTING_PREFERENCE_NAME", "KEY_SOS_SETTING_SOUND_TYPE", context, Common.TYPE_SOS_SETTING_SOUND_TYPE_DEFAULT);
                if (type == Common.TYPE_SOS_SETTING_SOUND_TYPE_RINGTONE) {
                    callSoundService(context, "", TalkService.ORG_RING_TONE);
                } else if (type == Common.TYPE_SOS_SETTING_SOUND_TYPE_DEFAULT) {
                    callSoundService(context, "sound/default-notice.mp3", TalkService.ASSETS_TONE);
                } else if (type == Common.TYPE_SOS_SETTING_SOUND_TYPE_MUSIC) {
                    callSoundService(context, Common.getPref("KEY_SOS_SETTING_PREFERENCE_NAME", "KEY_SOS_SETTING_SOUND_MUSIC_URI", context), TalkService.STORAGE_TONE);
                }
                return;
            }
            callSoundService(context, "", TalkService.NOTICE_TONE);
        }
    }

    // サービス呼び出し
    void callSoundService(final Context context, final String sendParam, final int type) {

        // The service started by an earlier call is stopped first, even when the checks below then
        // start no new one.
        if (FcmService.serviceIntent != null) {
            context.stopService(FcmService.serviceIntent);
        }

        if (checkIfAppProcessCanRunService(context)) {

            // On Android O and later the platform restricts starting services from the background.
            // A start therefore happens only in the foreground, before O, or when
            // Common.isDozeMode reports true.
            if (MySosLifecycleHandler.isApplicationInForeground() || Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Common.isDozeMode(context, "")) {
                FcmService.serviceIntent = new Intent(context, TalkService.class);
                FcmService.serviceIntent.putExtra("SOUND_SWITCH", type);
                if (!TextUtils.isEmpty(sendParam)) {
                    FcmService.serviceIntent.putExtra("SEND_PARM", sendParam);
                }
                // rescue_flag follows the type field stored by onReceive, not the type argument,
                // which here holds a sound switch value.
                if ("2".equals(this.type) || "4".equals(this.type)) {
                    FcmService.serviceIntent.putExtra("rescue_flag", true);
                }
                context.startService(FcmService.serviceIntent);
            }
        }
    }

    /**
     * Looks only at the first process returned and allows a start when its importance is
     * IMPORTANCE_SERVICE or better. Lower numbers rank higher, so a foreground value of 100 passes
     * and a cached value of 400 fails. A missing ActivityManager or process list gives false.
     */
    private boolean checkIfAppProcessCanRunService(final Context context) {

        // 先頭プロセスの重要度からサービスを起動できるか判定する
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            final List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            if (runningAppProcesses != null) {
                final int importance = runningAppProcesses.get(0).importance;
                LogEx.d(TAG, "running process : " + runningAppProcesses.get(0).toString() + ", importance : " + importance);

                if (importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE) {
                    return true;
                }
            }
        }

        return false;
    }

}
