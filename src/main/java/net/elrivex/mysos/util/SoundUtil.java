/*
 * Drives alert playback for one Context. playSound posts an optional vibration waveform to the
 * calling thread's Looper. It then replaces the held MediaPlayer with a new one on the ring or
 * voice-call stream, and posts a delayed stopSound(true) that ends sound and vibration after the
 * given duration. The String and notice variants resolve an asset file or the default notification
 * Uri and pass it to the Object overload. The player, the pending stop Runnable and its Handler
 * are shared state that stopSound, initHandler, deleteSoundUtil and the focus and completion
 * callbacks release or clear. Other methods route call audio between earpiece, speaker and
 * Bluetooth SCO, mute the microphone and report headset state through the same AudioManager.
 */
package net.elrivex.mysos.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Plays an alert sound through MediaPlayer and optionally vibrates. It also listens for its own
 * playback completion and for audio focus changes on the player it holds. One instance holds at
 * most one player; each playSound call stops and releases the previous one before creating a new one.
 */
public class SoundUtil implements AudioManager.OnAudioFocusChangeListener, MediaPlayer.OnCompletionListener {
    /**
     * Static, so every instance shares it: it records the argument of the latest earpieceOnStatic
     * call. The value is written after that method's null check but before routing is attempted,
     * so it stays set even if the reflective call then fails.
     */
    public static boolean lastearpieceOn = true;
    private AudioManager audioManager = null;
    private MediaPlayer player = null;
    private Vibrator vibrator = null;

    private static final String TAG = "SoundUtil";
    /**
     * Fallback stop delay in milliseconds, which playSound uses whenever the requested duration is
     * zero or negative.
     */
    public static final long MAX_SOUND_DURATION = 30 * 1000; //30sec
    public static final long WEB_RTC_TONE_SOUND_DURATION = 70 * 1000; //70sec
    public static final long WEB_RTC_TONE_SOUND_DURATION_OFFSET = -10 * 1000; //-10sec
    public static final long WEB_RTC_TONE_SOUND_DURATION_AUTO_CALL = 30 * 1000; //30sec
    /**
     * Ring stream level captured in the constructor; stopSound(true) overwrites it with -1.
     */
    int currentVolume = 0;
    /**
     * Set true in the constructor; when it is false, playSound only vibrates and returns true
     * without creating a player.
     */
    boolean soundF = false;
    /**
     * When true the player loops, so onCompletion does not fire and only the delayed stop or an
     * explicit stop ends playback.
     */
    boolean loopMode = false;
    /**
     * Selects the long repeated vibration waveform in playSound instead of the short two-group
     * pattern.
     */
    private boolean rescueFlag = false;
    boolean vibratorOn = true;
    /**
     * Chooses STREAM_VOICE_CALL over STREAM_RING for the next player created; it does not change
     * routing, which earpieceOnStatic handles.
     */
    boolean EarpieceOn = false;
    private Context con;
    /**
     * Handler and Runnable of the pending delayed stop; initHandler cancels and clears them as a
     * pair.
     */
    Handler handler = null;
    Runnable runnable = null;
    /**
     * When true, onCompletion tears the instance down through deleteSoundUtil.
     */
    boolean soundEndedDestroy = false;

    public boolean isRescueFlag() {
        return rescueFlag;
    }

    public void setRescueFlag(boolean rescueFlag) {
        this.rescueFlag = rescueFlag;
    }

    /**
     * Reads the vibrator and audio services once. vibrator is not reassigned anywhere else, so
     * after stopVibrator clears it this instance no longer vibrates.
     */
    public SoundUtil(Context con) {
        this.con = con;
        vibrator = (Vibrator) con.getSystemService(Context.VIBRATOR_SERVICE);
        audioManager = (AudioManager) this.con.getSystemService(Context.AUDIO_SERVICE);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);

        vibratorOn = true;
        loopMode = false;
        soundF = true;
        soundEndedDestroy = false;
    }

    public void setLoopMode(boolean enabled) {
        loopMode = enabled;
    }

    /**
     * Opens the named asset and plays it. The descriptor is closed only after the overload has
     * prepared and started the player from it. An IOException from opening or closing returns
     * false, even if playback has already started.
     */
    public boolean playSound(String path, long durartion, TEL_MODE telMode) {

        try {
            AssetFileDescriptor afd = con.getAssets().openFd(path);
            if (afd != null) {
                boolean played = playSound(afd, durartion, telMode);
                afd.close();
                return played;
            }
        } catch (IOException e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }

        return false;
    }

    public boolean playNoticeSound(String type) {

        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Type "2" plays the default notification sound as SOS_SOUND, and anything else plays it
        // as NOTICE_SOUND. Duration 0 makes the stop fall back to MAX_SOUND_DURATION, 30 s.
        if (!TextUtils.isEmpty(type) && "2".equals(type)) {
            return playSound(notificationSound, 0, TEL_MODE.SOS_SOUND);
        } else {
            return playSound(notificationSound, 0, TEL_MODE.NOTICE_SOUND);
        }
    }

    public void setvibratorSwitch(boolean soundSwitch) {
        vibratorOn = soundSwitch;
    }

    public void setEarpieceSw(boolean soundSw) {
        EarpieceOn = soundSw;
    }

    // 音を再生する（バイブレーションが有効な場合は振動も開始する）
    public boolean playSound(Object audioPath, long duration, TEL_MODE telMode) {

        boolean ret = true;
        int audioVolume;
        // The ringer mode is read once, so the volume steps below follow the mode at call time.
        int ringerMode = audioManager.getRingerMode();
        if (vibrator != null && vibrator.hasVibrator() && vibratorOn) {

            // Waveform timings in milliseconds alternate off and on, starting with off. That gives
            // a 1000 ms wait, then buzzes of 200, 200 and 800 ms separated by 300 ms pauses, all
            // twice, about 4.9 s in total.
            final long[] pattern = {
                    1000, 200, 300, 200, 300, 800,
                    300, 200, 300, 200, 300, 800
            };

            // With the rescue flag set, the same six-step group repeats many more times for a much
            // longer buzz; otherwise the short pattern is reused. The repeat index -1 below means
            // either pattern plays once.
            final long[] rescuePattern = isRescueFlag() ? new long[]{
                    1000, 200, 300, 200, 300, 800,
                    300, 200, 300, 200, 300, 800,
                    300, 200, 300, 200, 300, 800,
                    300, 200, 300, 200, 300, 800,
                    300, 200, 300, 200, 300, 800,
                    300, 200, 300, 200, 300, 800,
                    300, 200, 300, 200, 300, 800,
                    300, 200, 300, 200, 300, 800,
                    300, 200, 300, 200, 300, 800,
                    300, 200, 300, 200, 300, 800,
                    300, 200, 300, 200, 300, 800,
                    300, 200, 300, 200, 300, 800,
                    300, 200, 300, 200, 300, 800,
                    300, 200, 300, 200, 300, 800,
                    300, 200, 300, 200, 300, 800,
                    300, 200, 300, 200, 300, 800,
                    300, 200, 300, 200, 300, 800,
                    300, 200, 300, 200, 300, 800,
                    300, 200, 300, 200, 300, 800,
                    300, 200, 300, 200, 300, 800,
                    300, 200, 300, 200, 300, 800,
                    300, 200, 300, 200, 300, 800,
                    300, 200, 300, 200, 300, 800,
                    300, 200, 300, 200, 300, 800,
                    300, 200, 300, 200, 300, 800,
                    300, 200, 300, 200, 300, 800,
                    300, 200, 300, 200, 300, 800,
                    300, 200, 300, 200, 300, 800
            } : pattern;

            // Vibration is posted to the calling thread's Looper, so it starts only after this
            // method has returned.
            Handler currentThreadHandler = new Handler(Looper.myLooper());
            currentThreadHandler.post(() -> {

                if (vibrator != null) {
                    // A 1 ms pulse followed by cancel stops any waveform still running from an
                    // earlier call before the new one begins.
                    vibrator.vibrate(1);
                    vibrator.cancel();

                    // API 26 and later use VibrationEffect; older releases take the raw timings
                    // array.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        VibrationEffect effect = VibrationEffect.createWaveform(rescuePattern, -1);

                        vibrator.vibrate(effect);
                    } else {
                        vibrator.vibrate(rescuePattern, -1);
                    }
                }
            });
        }


        // Returning here leaves any earlier player and its pending stop untouched.
        if (!soundF) return true;

        long soundDuration = duration;

        // Example: a duration of 0 or -5 becomes 30000 ms, while 5000 stays 5000.
        if (soundDuration <= 0) {
            soundDuration = MAX_SOUND_DURATION;
        }

        try {

            if (telMode == TEL_MODE.SOS_SOUND) { //緊急通知
                if (ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                    audioVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
                    audioManager.setStreamVolume(AudioManager.STREAM_RING, audioVolume, 0);
                }
            } else { //アプリからの通知など
                if (ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                    audioVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
                    audioManager.setStreamVolume(AudioManager.STREAM_RING, audioVolume, 0);

                    // For notice sounds the notification stream is set to the current ring level,
                    // so both streams play at the same level.
                    if (telMode == TEL_MODE.NOTICE_SOUND) {
                        audioVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
                        audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, audioVolume, 0);
                    }
                }
            }

            // Releases the previous player but passes false, so the vibration posted above keeps
            // running.
            stopSound(false);
            player = new MediaPlayer();

            if (EarpieceOn) {
                player.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            } else {
                player.setAudioStreamType(AudioManager.STREAM_RING);
            }

            // audioPath must be an AssetFileDescriptor (whose offset and length select the asset
            // inside its file), a Uri or a FileDescriptor; any other type fails the cast in the
            // last branch.
            if (audioPath instanceof AssetFileDescriptor) {
                AssetFileDescriptor afd = (AssetFileDescriptor) audioPath;
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } else if (audioPath instanceof Uri) {
                player.setDataSource(con, (Uri) audioPath);
            } else {
                player.setDataSource((FileDescriptor) audioPath);
            }
            if (loopMode) {
                player.setLooping(true);
            }
            // prepare blocks until the source is ready; a bad source throws here and is caught
            // below, which returns false.
            player.prepare();
            player.start();
            player.setOnCompletionListener(this);
            // Cancels any stop still pending from an earlier call, so it cannot cut this player
            // short.
            initHandler();
            // new Handler() binds to the calling thread's Looper; the stop runs there after
            // soundDuration and ends both sound and vibration.
            handler = new Handler();
            runnable = () -> {
                try {
                    stopSound(true);
                } catch (Exception e) {
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                }
            };
            handler.postDelayed(runnable, soundDuration);


        } catch (IllegalArgumentException | IllegalStateException | IOException | SecurityException |
                 NullPointerException e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
            // A vibration posted above still runs even though false is returned.
            ret = false;
        }

        return ret;
    }

    /**
     * Does nothing to the player when none is held. With isVib true it also sets currentVolume to
     * -1 and stops the vibrator for good.
     */
    public void stopSound(boolean isVib) {
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
        if (isVib) {
            if (this.currentVolume != -1) {
                this.currentVolume = -1;
            }
            stopVibrator();
        }
    }

    public void stopVibrator() {
        // Clearing the field after cancel makes playSound's vibrator check fail from then on. The
        // 1 ms pulse before cancel happens only while vibration is switched on.
        if (vibrator != null) {
            if (vibratorOn)
                vibrator.vibrate(1);
            vibrator.cancel();
            vibrator = null;
        }
    }

    @Override
    public void onAudioFocusChange(int focus) {
        final float volume;

        switch (focus) {
            // Resumes a paused player and restores full volume 1.0, which also undoes ducking.
            case AudioManager.AUDIOFOCUS_GAIN: // 長い期間の再生を開始
                // 停止中なら再生する
                if (player != null) {
                    if (!player.isPlaying()) {
                        player.start();
                    }
                    // 音量を大きくする（最大音量）
                    volume = (float) 1.0;
                    player.setVolume(volume, volume);
                }

                break;

            // Releases the player entirely; the pending delayed stop still fires later and finds
            // player null.
            case AudioManager.AUDIOFOCUS_LOSS: // 長い期間、再生停止
                // 停止する
                if (player != null) {
                    if (player.isPlaying()) {
                        player.stop();
                    }
                    player.release();
                    player = null;
                }

                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: // 短い期間、再生停止
                // 一時停止する
                if (player != null) {
                    if (player.isPlaying()) {
                        player.pause();
                    }
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK: // 現在の音量を下げて再生
                // 音量を下げる
                if (player != null) {
                    if (player.isPlaying()) {
                        // Sets 0.1 on each channel; only AUDIOFOCUS_GAIN sets it back to 1.0.
                        volume = (float) 0.1;
                        player.setVolume(volume, volume);
                    }
                }
                break;
        }
    }

    /**
     * A playing player goes through stopSound(true), which also stops vibration; an idle one is
     * only released, leaving any vibration running. Clearing audioManager makes the routing, mute
     * and headset methods return early or false, and playSound must not be called afterwards.
     */
    public void deleteSoundUtil() {
        if (player != null) {
            if (player.isPlaying()) {
                stopSound(true);
            } else {
                player.release();
                player = null;
            }
        }
        audioManager = null;
        initHandler();
    }

    private void initHandler() {
        // The pending stop is removed only when both fields are set; both are then cleared, so a
        // second call does nothing.
        if (runnable != null && handler != null) {
            handler.removeCallbacks(runnable);
            runnable = null;
            handler = null;
        }
    }

    public void setSoundEndedDestroy(boolean soundEndedDestroy) {
        this.soundEndedDestroy = soundEndedDestroy;
    }

    public enum TEL_MODE {SOS_SOUND, TEL_SOUND, NOTICE_SOUND, MEDIA_SOUND}

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Fires when a non-looping player reaches its end. The player is idle then, so
        // deleteSoundUtil releases it without stopping vibration.
        if (soundEndedDestroy) {
            deleteSoundUtil();
        }
    }

    private static final String FOR_COMMUNICATION_INF = "FOR_COMMUNICATION";
    private static final String FORCE_NONE_INF = "FORCE_NONE";
    private static final String FORCE_SPEAKER_INF = "FORCE_SPEAKER";
    /**
     * Platform class reached by reflection; the three field names above are routing constants read
     * from it in earpieceOnStatic.
     */
    private static final String AUDIO_SYSTEM_NAME = "android.media.AudioSystem";
    private static final String SET_FOURCE_USE_NAME = "setForceUse";

    /**
     * true sends call audio to the earpiece, restarting Bluetooth SCO when a Bluetooth headset is
     * on; false forces the speaker. The final setForceUse(FOR_COMMUNICATION, value) call is made
     * through reflection.
     */
    public void earpieceOnStatic(boolean earpieceOn) {
        if (audioManager == null) return;

        lastearpieceOn = earpieceOn;
        try {
            // Each constant stays 0 if no field with the matching name is found.
            int forCommunication = 0; // earpiece: for phone call... 0
            int forceNone = 0; // default
            int forceSpeaker = 0; // speaker
            Class audioSystemClass = Class.forName(AUDIO_SYSTEM_NAME);
            //Get all methods (public, protected, package internal) in the class
            Method[] allMethods = audioSystemClass.getDeclaredMethods();
            Field[] fields = audioSystemClass.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                if (field.getName().equals(FOR_COMMUNICATION_INF)) { // FOR_COMMUNICATION
                    forCommunication = field.getInt(null);
                }
                if (field.getName().equals(FORCE_NONE_INF)) { // FORCE_NONE
                    forceNone = field.getInt(null);
                }
                if (field.getName().equals(FORCE_SPEAKER_INF)) { // FORCE_SPEAKER
                    forceSpeaker = field.getInt(null);
                }
            }

            if (earpieceOn) {
                if (isBluetoothHeadsetOn()) {
                    audioManager.stopBluetoothSco();
                    audioManager.startBluetoothSco();
                    audioManager.setBluetoothScoOn(true);
                }
                audioManager.setSpeakerphoneOn(false);
                // For the earpiece the forced value becomes FORCE_NONE, leaving routing to the
                // system; otherwise FORCE_SPEAKER is forced.
                forceSpeaker = forceNone;
            } else {
                audioManager.stopBluetoothSco();
                audioManager.setBluetoothScoOn(false);
                audioManager.setSpeakerphoneOn(true);
            }

            // Only the first declared method named setForceUse is invoked, as a static call with a
            // null receiver.
            for (Method method : allMethods) {
                if (method.getName().equals(SET_FOURCE_USE_NAME)) {
                    method.setAccessible(true);
                    method.invoke(null, forCommunication, forceSpeaker);
                    break;
                }
            }
        } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException e) {
            // Failures of these three kinds are logged, and the AudioManager changes made above
            // stay in effect.
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }

    public void setMicrophoneMute(boolean on) {
        if (audioManager == null) return;

        // The previous mode is restored right after muting, so MODE_IN_COMMUNICATION lasts only
        // for the setMicrophoneMute call.
        int lastmode = audioManager.getMode();
        // 音量選択を "Phone" にする
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        // マイクOFF
        audioManager.setMicrophoneMute(on);
        // 音量選択を元に戻す
        audioManager.setMode(lastmode);
    }

    public boolean isHeadsetConnected() {

        // Counts wired, Bluetooth SCO or A2DP output, and returns false once deleteSoundUtil has
        // cleared audioManager.
        return audioManager != null
                && (audioManager.isWiredHeadsetOn() || audioManager.isBluetoothScoOn() ||
                audioManager.isBluetoothA2dpOn());
    }

    public boolean isWiredHeadsetOn() {

        return audioManager != null && audioManager.isWiredHeadsetOn();
    }

    public boolean isBluetoothHeadsetOn() {

        // earpieceOnStatic uses this check to decide whether to restart SCO.
        return audioManager != null && (audioManager.isBluetoothScoOn() || audioManager.isBluetoothA2dpOn());
    }
}
