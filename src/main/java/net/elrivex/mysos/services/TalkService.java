/*
 * Plays sounds through a SoundUtil created in onCreate and released in onDestroy, choosing what to
 * play from the ACTION_SWITCH extra of each start command. The values select a looping ringtone
 * asset, the notice sound, a looping asset named in SEND_PARM, a URI given in SEND_PARM, or the
 * device's default ringtone. CALL_CANCEL_EVENT instead sends a call-cancel request for a room and
 * stops the service once the request answers, fails or is cancelled. An optional rescue flag is
 * passed to SoundUtil and kept across commands.
 */
package net.elrivex.mysos.services;

import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.IBinder;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.SoundUtil;
import net.elrivex.mysos.util.TextUtils;

import org.json.JSONObject;

public class TalkService extends Service {

    /**
     * Extra key holding one of the tone constants below; a missing value means RING_TONE.
     */
    public static final String ACTION_SWITCH = "SOUND_SWITCH";
    /**
     * Extra key for the asset file name or URI string used by ASSETS_TONE and STORAGE_TONE.
     */
    public static final String SEND_PARM = "SEND_PARM";
    public static final int RING_TONE = 0;
    public static final int NOTICE_TONE = 1;
    public static final int ASSETS_TONE = 2;
    public static final int STORAGE_TONE = 3;
    public static final int ORG_RING_TONE = 4;
    public static final int CALL_CANCEL_EVENT = 5;

    public static final String RESCUE_FLAG = "rescue_flag";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private SoundUtil soundUtil = null;

    /**
     * Keeps its value between commands; only a command that carries RESCUE_FLAG changes it.
     */
    private boolean rescueFlag = false;

    @Override
    public void onCreate () {
        soundUtil = new SoundUtil(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if ( intent != null) {
            // An intent without ACTION_SWITCH plays the looping ringtone.
            int soundSwitch = intent.getIntExtra(ACTION_SWITCH, RING_TONE);
            if(intent.hasExtra(RESCUE_FLAG)) {
                this.rescueFlag = intent.getBooleanExtra(RESCUE_FLAG, false);
                if(soundUtil != null) {
                    soundUtil.setRescueFlag(this.rescueFlag);
                }
            }

            // Loop mode is reset each command; only RING_TONE and ASSETS_TONE turn it back on.
            soundUtil.setLoopMode(false);

            // A value outside the listed constants plays nothing.
            switch(soundSwitch) {
                case CALL_CANCEL_EVENT:
                    String roomName = intent.getStringExtra("key_room_name");
                    if(!TextUtils.isEmpty(roomName)) {
                        // An empty or missing room name skips the request, and the service keeps
                        // running.
                        callCancelApi(roomName);
                    }
                    break;
                case RING_TONE:
                    soundUtil.setLoopMode(true);
                    soundUtil.playSound("sound/ringtone.mp3", SoundUtil.WEB_RTC_TONE_SOUND_DURATION, SoundUtil.TEL_MODE.TEL_SOUND);
                    soundUtil.earpieceOnStatic(false);
                    break;
                case NOTICE_TONE:
                    soundUtil.playNoticeSound(null);
                    break;
                case ASSETS_TONE:
                    try {
                        String fileName = intent.getStringExtra(SEND_PARM);
                        AssetManager assetManager = this.getApplicationContext().getAssets();
                        // The descriptor is closed right after playSound returns; any failure
                        // opening or playing it is only logged.
                        AssetFileDescriptor assetFileDescriptor = assetManager.openFd(fileName);
                        soundUtil.setLoopMode(true);
                        soundUtil.playSound(assetFileDescriptor, 0, SoundUtil.TEL_MODE.SOS_SOUND);
                        assetFileDescriptor.close();
                    }catch(Exception e){
                        LogEx.d("MySOS", Log.getStackTraceString(e));
                    }
                    break;
                case STORAGE_TONE:
                    try {
                        String uriTxt = intent.getStringExtra(SEND_PARM);
                        // A missing SEND_PARM gives a null string, Uri.parse throws, and the catch
                        // only logs.
                        Uri ringtone = Uri.parse(uriTxt);
                        soundUtil.playSound(ringtone, 0, SoundUtil.TEL_MODE.SOS_SOUND);
                    }catch(Exception e){
                        LogEx.d("MySOS", Log.getStackTraceString(e));
                    }
                    break;
                case ORG_RING_TONE:
                    //設定している着信音を鳴らす
                    Uri defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                    soundUtil.playSound(defaultRingtoneUri, 0, SoundUtil.TEL_MODE.SOS_SOUND);
                    break;
            }
        }

        return Service.START_NOT_STICKY;
    }

    /**
     * Each outcome of the cancel request stops the service.
     */
    private void callCancelApi(String roomName) {
        WebAPI webAPI = new WebAPI(this);
        webAPI.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs api, JSONObject result) {
                stopSelf();
            }

            @Override
            public void onError(WebAPI.WebAPIs api, ErrorResponse error) {
                stopSelf();
            }

            @Override
            public void onCancel(JSONObject result) {
                stopSelf();
            }
        };
        webAPI.CallCancel(roomName, false);
    }

    @Override
    public void onDestroy() {
        // Releases the player and drops the reference, so a later command on this instance would
        // find no SoundUtil.
        soundUtil.deleteSoundUtil();
        soundUtil = null;
    }
}
