/*
 * Runs an incoming video call end to end under Robolectric. setUp starts a HealthServer, registers
 * a front and a back camera, grants camera and microphone, and has a second user, the caller,
 * start a call and wait in its Twilio room through join(). Each test then delivers a call push to
 * FcmService through pushCall() or ring() and drives the dialog, notification or call screen.
 * Outcomes are checked from the caller's side: the callerSaw list filled by its room listener, the
 * video track it receives, and the server's keep-alive timeover answer. Every controller built
 * goes into opened, so tearDown can close the screens before the caller disconnects and the call
 * flags and server are reset.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.twilio.video.ConnectOptions;
import com.twilio.video.LocalVideoTrack;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrackPublication;
import com.twilio.video.Room;
import com.twilio.video.TwilioException;
import com.twilio.video.Video;

import net.elrivex.mysos.R;
import net.elrivex.mysos.services.FcmService;
import net.elrivex.mysos.services.TalkService;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TwilioCameraCapturerCompat;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An incoming video call as the callee meets it: the call push (type 4) shows the call dialog,
 * answering opens the call screen, which answers on the server and joins the caller's room (camera,
 * mute and speaker controls work there); hanging up ends the call. Declining, the caller's cancel,
 * a call in the background (notification with decline/answer), a call while busy, an auto call.
 */
@RunWith(RobolectricTestRunner.class)
public class TwilioCallActivityTest {
    private HealthServer hs;
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * The caller's own access token, used for its server calls such as keep-alive and cancel.
     */
    private String callerToken;
    /**
     * The room the caller created; every call push names it, so the callee joins the same room.
     */
    private String roomName;
    private Room caller;
    private final List<String> callerSaw = new ArrayList<>();
    /**
     * Every controller a test builds, closed in tearDown so that no screen stays open into the
     * next test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        hs = new HealthServer();
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Two cameras are registered, id "1" facing front and "0" facing back, so that the
        // caller's front capturer and the callee's camera switch both find one.
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf(context.getSystemService(CameraManager.class)).addCamera("1", front);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(context.getSystemService(CameraManager.class)).addCamera("0", back);
        // The caller: another user of the server who starts a call and waits in its room.
        callerToken = post("app_init_first", "").getString("access_token");
        // The nanoTime suffix gives a group code that no earlier test on this server used.
        JSONObject start = post("call_start", callerToken, "group_code", "g" + System.nanoTime());
        roomName = start.getString("room_name");
        // The caller is in the room before any push, so its listener records "joined" when the
        // callee arrives.
        caller = join(context, start.getString("access_token"), roomName, "caller", callerSaw);
    }

    @After
    public void tearDown() {
        // Open screens are closed first and the caller leaves after them; the talk flag and call
        // status are reset because they live in preferences that outlast the test.
        opened.forEach(ActivityController::close);
        caller.disconnect();
        PreferenceUtil.setZenleVikTalk(context, false);
        PreferenceUtil.setCallStatus(context, 0);
        hs.stop();
    }

    @Test
    public void incomingCallIsShownAnsweredAndEnded() throws Exception {
        // ring() returns with the call dialog showing; its fragment is found by the
        // TAG_RESCUE_TALK tag.
        ActivityController<GcmDialogActivityEx> dialog = ring();
        DialogFragment call = (DialogFragment) dialog.get().getSupportFragmentManager().findFragmentByTag("TAG_RESCUE_TALK");
        // The dialog text is the push's message field.
        assertEquals("Hanako is calling", ((TextView) call.getDialog().findViewById(R.id.text)).getText().toString());

        call.getDialog().findViewById(R.id.button_yes).performClick();
        // The answer screen is started through the application context, so it is read from the
        // application's shadow rather than the dialog's.
        Intent answer = shadowOf((Application) context).getNextStartedActivity();
        assertEquals(TwilioCallActivity.class.getName(), answer.getComponent().getClassName());
        ActivityController<TwilioCallActivity> screen = Robolectric.buildActivity(TwilioCallActivity.class, answer).setup();
        opened.add(screen);
        // Waits for both sides at once: the caller sees the callee join, and the callee's call
        // status reaches 3.
        HealthServer.await(() -> callerSaw.contains("joined") && PreferenceUtil.getCallStatus(context) == 3);
        assertEquals(3, PreferenceUtil.getCallStatus(context));
        // While the call runs, keep-alive answers "0".
        assertEquals("0", timeover());

        // The camera is on from the start, so its switch shows and goes to the back camera;
        // turning the camera off and on is seen by the caller.
        View cameraSwitch = screen.get().findViewById(R.id.zenleVikLocalWindowSwitch);
        assertEquals(View.VISIBLE, cameraSwitch.getVisibility());
        assertFalse(cameraSwitch.isSelected());
        cameraSwitch.performClick();
        // Main-looper time is advanced one second so that the work the switch posts runs before
        // its selected state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(cameraSwitch.isSelected());
        // The starting state is read rather than assumed; the first click on the video button must
        // flip what the caller receives, and the second must restore it.
        boolean videoOn = callerView().isTrackEnabled();
        screen.get().findViewById(R.id.zenleVikVideoCallButton).performClick();
        assertEquals(!videoOn, callerView().isTrackEnabled());
        screen.get().findViewById(R.id.zenleVikVideoCallButton).performClick();
        assertEquals(videoOn, callerView().isTrackEnabled());
        // Muting; plugging in a headset takes the sound off the speaker.
        View mic = screen.get().findViewById(R.id.zenleVikMicrophoneButton);
        View speaker = screen.get().findViewById(R.id.zenleVikSpeakerButton);
        // The microphone button starts selected, and one click deselects it.
        assertTrue(mic.isSelected());
        mic.performClick();
        assertFalse(mic.isSelected());
        assertTrue(speaker.isSelected());
        // In the headset plug broadcast, state 1 means plugged in; the receiver runs only when the
        // main looper is idled.
        context.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(speaker.isSelected());

        // Hanging up finishes the screen at once; close() then destroys it, after which the caller
        // records "left".
        screen.get().findViewById(R.id.zenleVikCallButton).performClick();
        assertTrue(screen.get().isFinishing());
        screen.close();
        HealthServer.await(() -> callerSaw.contains("left"));
        assertTrue(callerSaw.contains("left"));
        // After the hang-up, the server's keep-alive answer turns to "1".
        HealthServer.await(() -> "1".equals(timeover()));
        assertEquals("1", timeover());
    }

    @Test
    public void declinedCallClosesDialogAndCall() throws Exception {
        ActivityController<GcmDialogActivityEx> dialog = ring();
        DialogFragment call = (DialogFragment) dialog.get().getSupportFragmentManager().findFragmentByTag("TAG_RESCUE_TALK");
        // button_no declines the call; the test waits only for the dialog to finish.
        call.getDialog().findViewById(R.id.button_no).performClick();
        HealthServer.await(() -> dialog.get().isFinishing());
        assertTrue(dialog.get().isFinishing());
        // timeover is read once without waiting, so the decline must already be on the server by
        // the time the dialog has finished.
        assertEquals("1", timeover());
    }

    @Test
    public void callerCancelWhileRingingClosesDialogAndLeavesMissedCallNotice() throws Exception {
        ActivityController<GcmDialogActivityEx> dialog = ring();
        Bundle cancel = new Bundle();
        // A type "6" push is handed to a new service instance, as FCM would deliver it, while the
        // dialog is still open.
        cancel.putString("type", "6");
        Robolectric.setupService(FcmService.class).onMessageReceived(new RemoteMessage(cancel));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.get().isFinishing());
        assertFalse(PreferenceUtil.isZenleVikTalk(context));
        // The missed-call text may sit in the title or the body, so any posted notification
        // carrying Info_IncomingCall in either counts.
        boolean missed = false;
        for (Notification n : shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications()) {
            missed |= context.getString(R.string.Info_IncomingCall).equals(n.extras.getString(Notification.EXTRA_TEXT))
                    || context.getString(R.string.Info_IncomingCall).equals(n.extras.getString(Notification.EXTRA_TITLE));
        }
        assertTrue(missed);
    }

    @Test
    public void callInBackgroundIsNotifiedAndDeclinedFromNotification() throws Exception {
        // Unlike ring(), no activity is opened first here, so the push starts TalkService and
        // posts a notification instead of opening the dialog.
        pushCall();
        assertNull(shadowOf((Application) context).getNextStartedActivity());
        assertEquals(TalkService.class.getName(), shadowOf((Application) context).getNextStartedService().getComponent().getClassName());
        // get(0) relies on this call notification being the only one posted so far.
        Notification n = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Hanako is calling", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(2, n.actions.length);
        assertEquals(context.getString(R.string.DenialCall), n.actions[0].title.toString());
        assertEquals(context.getString(R.string.ResponseCall), n.actions[1].title.toString());

        // actions[0] is the decline action checked above; sending its PendingIntent ends the call
        // on the server.
        n.actions[0].actionIntent.send();
        HealthServer.await(() -> "1".equals(timeover()));
        assertEquals("1", timeover());
        assertFalse(PreferenceUtil.isZenleVikTalk(context));
        // The ringing stops.
        assertEquals(TalkService.class.getName(), shadowOf((Application) context).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void incomingCallRingsItsRingtone() throws Exception {
        List<MediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer created is recorded, and each data source is given a 2000 ms length
        // with no preparation delay, so the service's player can start.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        pushCall();
        // The ringing service the call starts opens sound/ringtone.mp3 from the assets and plays it in a loop.
        Robolectric.buildService(TalkService.class, shadowOf((Application) context).getNextStartedService()).create().startCommand(0, 1);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());
        assertTrue(players.get(0).isLooping());
    }

    @Test
    public void callWhileTalkingIsDeclinedAsBusy() throws Exception {
        // The talk flag marks the callee as already in a call; with an activity in the foreground,
        // the push opens no dialog and the server ends the new call.
        PreferenceUtil.setZenleVikTalk(context, true);
        opened.add(Robolectric.buildActivity(android.app.Activity.class).setup());
        pushCall();
        assertNull(shadowOf((Application) context).getNextStartedActivity());
        HealthServer.await(() -> "1".equals(timeover()));
        assertEquals("1", timeover());
    }

    @Test
    public void callCancelledBeforeAnswerClosesCallScreen() throws Exception {
        ActivityController<GcmDialogActivityEx> dialog = ring();
        // The caller cancels on the server before the callee answers, so the call screen opened by
        // the answer finishes without the caller ever seeing it join.
        post("call_cancel", callerToken, "room_name", roomName);
        DialogFragment call = (DialogFragment) dialog.get().getSupportFragmentManager().findFragmentByTag("TAG_RESCUE_TALK");
        call.getDialog().findViewById(R.id.button_yes).performClick();
        ActivityController<TwilioCallActivity> screen = Robolectric.buildActivity(TwilioCallActivity.class,
                shadowOf((Application) context).getNextStartedActivity()).setup();
        opened.add(screen);
        HealthServer.await(() -> screen.get().isFinishing());
        assertTrue(screen.get().isFinishing());
        assertFalse(callerSaw.contains("joined"));
    }

    @Test
    public void autoCallIsAnsweredOnTheAutoCallScreen() throws Exception {
        // With autocall_flg "1" in the push, answering opens TwilioAutoCallActivity instead of
        // TwilioCallActivity.
        ActivityController<GcmDialogActivityEx> dialog = ring("autocall_flg", "1");
        DialogFragment call = (DialogFragment) dialog.get().getSupportFragmentManager().findFragmentByTag("TAG_RESCUE_TALK");
        call.getDialog().findViewById(R.id.button_yes).performClick();
        Intent answer = shadowOf((Application) context).getNextStartedActivity();
        assertEquals(TwilioAutoCallActivity.class.getName(), answer.getComponent().getClassName());
        ActivityController<TwilioAutoCallActivity> screen = Robolectric.buildActivity(TwilioAutoCallActivity.class, answer).setup();
        opened.add(screen);
        HealthServer.await(() -> callerSaw.contains("joined"));
        assertTrue(callerSaw.contains("joined"));

        // The auto call screen's own hang-up button finishes it, and closing it makes the caller
        // record "left".
        screen.get().findViewById(R.id.twilioCallButton).performClick();
        assertTrue(screen.get().isFinishing());
        screen.close();
        HealthServer.await(() -> callerSaw.contains("left"));
        assertTrue(callerSaw.contains("left"));
    }

    /** The call push as FCM delivers it while the app is in use; returns the dialog screen it opens. */
    private ActivityController<GcmDialogActivityEx> ring(String... extra) throws Exception {
        // A plain activity in the foreground makes the push arrive while the app is in use, which
        // opens the dialog screen rather than a notification.
        opened.add(Robolectric.buildActivity(android.app.Activity.class).setup());
        pushCall(extra);
        Intent shown = shadowOf((Application) context).getNextStartedActivity();
        assertNotNull(shown);
        assertEquals(GcmDialogActivityEx.class.getName(), shown.getComponent().getClassName());
        ActivityController<GcmDialogActivityEx> dialog = Robolectric.buildActivity(GcmDialogActivityEx.class, shown).setup();
        opened.add(dialog);
        // Idling the main looper lets the dialog fragment show before callers look it up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private void pushCall(String... extra) throws Exception {
        Bundle push = new Bundle();
        // extra holds name, value pairs, and a trailing name with no value is dropped. They go in
        // before the fixed fields, so they cannot override type, message, room or token.
        for (int i = 0; i + 1 < extra.length; i += 2) {
            push.putString(extra[i], extra[i + 1]);
        }
        push.putString("type", "4");
        push.putString("message", "Hanako is calling");
        push.putString("room_name", roomName);
        // The callee's Twilio token comes from connect-room under the callee's stored access
        // token, so the pushed token is issued for the callee.
        push.putString("access_token", post("connect-room", PreferenceUtil.getAccessToken(context)).getString("twilio_access_token"));
        // setupService creates the service, and onMessageReceived is then called directly with the
        // bundle wrapped as a RemoteMessage.
        Robolectric.setupService(FcmService.class).onMessageReceived(new RemoteMessage(push));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The callee's video as the caller receives it. */
    private RemoteVideoTrackPublication callerView() {
        // get(0) assumes the callee is the only other participant and publishes exactly one video
        // track.
        return caller.getRemoteParticipants().get(0).getRemoteVideoTracks().get(0);
    }

    /** The server's keep-alive answer for the call: "1" once the call is over. */
    private String timeover() {
        try {
            // Checked exceptions are rethrown as AssertionError so that timeover can be called
            // inside await conditions.
            return post("call_keep_alive", callerToken, "room_name", roomName).getString("timeover");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private JSONObject post(String path, String token, String... fields) throws Exception {
        return post(hs, path, token, fields);
    }

    /**
     * The other side of a call joins the room with a camera, as its app would; what it sees of the
     * others ("joined", "left") is added to saw.
     */
    static Room join(Context context, String token, String roomName, String name, List<String> saw) {
        // Connects to the named room publishing one local video track from the front camera; the
        // listener only records participants joining and leaving.
        return Video.connect(context, new ConnectOptions.Builder(token).roomName(roomName)
                .videoTracks(Collections.singletonList(LocalVideoTrack.create(context, true,
                        new TwilioCameraCapturerCompat(context, TwilioCameraCapturerCompat.Source.FRONT_CAMERA), name)))
                .build(), new Room.Listener() {
            public void onConnected(Room room) {
                // Participants already in the room at connect time count as joined too, so a
                // callee who got there first is not missed.
                room.getRemoteParticipants().forEach(p -> saw.add("joined"));
            }

            public void onConnectFailure(Room room, TwilioException e) {
            }

            public void onReconnecting(Room room, TwilioException e) {
            }

            public void onReconnected(Room room) {
            }

            public void onDisconnected(Room room, TwilioException e) {
            }

            public void onParticipantConnected(Room room, RemoteParticipant p) {
                saw.add("joined");
            }

            public void onParticipantDisconnected(Room room, RemoteParticipant p) {
                saw.add("left");
            }

            public void onRecordingStarted(Room room) {
            }

            public void onRecordingStopped(Room room) {
            }
        });
    }

    /** Posts the form fields (name, value, ...) to the server as the user of the token. */
    static JSONObject post(HealthServer hs, String path, String token, String... fields) throws Exception {
        StringBuilder body = new StringBuilder();
        // fields holds name, value pairs, sent without URL encoding; for example ("room_name",
        // "r1", "a", "b") becomes room_name=r1&a=b.
        for (int i = 0; i + 1 < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(fields[i + 1]);
        }
        // Paths with a hyphen, such as connect-room, are used as they are; others get .aspx, so
        // call_start posts to api/call_start.aspx.
        HttpURLConnection c = (HttpURLConnection) new URL(hs.server.baseUrl() + "api/" + path + (path.contains("-") ? "" : ".aspx")).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The token travels in the X-mysos-token header and is empty for app_init_first.
        c.setRequestProperty("X-mysos-token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // An HTTP error status makes getInputStream throw, which fails the calling test.
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
