package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.twilio.video.ConnectOptions;
import com.twilio.video.LocalVideoTrack;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.Room;
import com.twilio.video.TwilioException;
import com.twilio.video.Video;

import net.elrivex.mysos.R;
import net.elrivex.mysos.services.FcmService;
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

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An incoming video call as the callee meets it: the call push (type 4) shows the call dialog,
 * answering opens the call screen, which answers on the server and joins the caller's room; hanging
 * up ends the call. Declining it closes the dialog and the call on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class TwilioCallActivityTest {
    private HealthServer hs;
    private final Context context = ApplicationProvider.getApplicationContext();
    private String callerToken;
    private String roomName;
    private Room caller;
    private final List<String> callerSaw = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        hs = new HealthServer();
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf(context.getSystemService(CameraManager.class)).addCamera("1", front);
        // The caller: another user of the server who starts a call and waits in its room.
        callerToken = post("app_init_first", "").getString("access_token");
        JSONObject start = post("call_start", callerToken, "group_code", "g" + System.nanoTime());
        roomName = start.getString("room_name");
        caller = Video.connect(context, new ConnectOptions.Builder(start.getString("access_token")).roomName(roomName)
                .videoTracks(Collections.singletonList(LocalVideoTrack.create(context, true,
                        new TwilioCameraCapturerCompat(context, TwilioCameraCapturerCompat.Source.FRONT_CAMERA), "caller")))
                .build(), new Room.Listener() {
            public void onConnected(Room room) {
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
                callerSaw.add("joined");
            }

            public void onParticipantDisconnected(Room room, RemoteParticipant p) {
                callerSaw.add("left");
            }

            public void onRecordingStarted(Room room) {
            }

            public void onRecordingStopped(Room room) {
            }
        });
    }

    @After
    public void tearDown() {
        caller.disconnect();
        PreferenceUtil.setZenleVikTalk(context, false);
        PreferenceUtil.setCallStatus(context, 0);
        hs.stop();
    }

    @Test
    public void incomingCallIsShownAnsweredAndEnded() throws Exception {
        ActivityController<GcmDialogActivityEx> dialog = ring();
        DialogFragment call = (DialogFragment) dialog.get().getSupportFragmentManager().findFragmentByTag("TAG_RESCUE_TALK");
        assertEquals("Hanako is calling", ((TextView) call.getDialog().findViewById(R.id.text)).getText().toString());

        call.getDialog().findViewById(R.id.button_yes).performClick();
        Intent answer = shadowOf((Application) context).getNextStartedActivity();
        assertEquals(TwilioCallActivity.class.getName(), answer.getComponent().getClassName());
        ActivityController<TwilioCallActivity> screen = Robolectric.buildActivity(TwilioCallActivity.class, answer).setup();
        HealthServer.await(() -> callerSaw.contains("joined") && PreferenceUtil.getCallStatus(context) == 3);
        assertEquals(3, PreferenceUtil.getCallStatus(context));
        assertEquals("0", timeover());

        screen.get().findViewById(R.id.zenleVikCallButton).performClick();
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        HealthServer.await(() -> callerSaw.contains("left"));
        assertTrue(callerSaw.contains("left"));
        HealthServer.await(() -> "1".equals(timeover()));
        assertEquals("1", timeover());
    }

    @Test
    public void declinedCallClosesDialogAndCall() throws Exception {
        ActivityController<GcmDialogActivityEx> dialog = ring();
        DialogFragment call = (DialogFragment) dialog.get().getSupportFragmentManager().findFragmentByTag("TAG_RESCUE_TALK");
        call.getDialog().findViewById(R.id.button_no).performClick();
        HealthServer.await(() -> dialog.get().isFinishing());
        assertTrue(dialog.get().isFinishing());
        assertEquals("1", timeover());
        assertEquals(null, shadowOf((Application) context).getNextStartedActivity());
    }

    /** The call push as FCM delivers it while the app is in use; returns the dialog screen it opens. */
    private ActivityController<GcmDialogActivityEx> ring() throws Exception {
        Robolectric.buildActivity(android.app.Activity.class).setup();
        Bundle push = new Bundle();
        push.putString("type", "4");
        push.putString("message", "Hanako is calling");
        push.putString("room_name", roomName);
        push.putString("access_token", post("connect-room", PreferenceUtil.getAccessToken(context)).getString("twilio_access_token"));
        FcmService fcm = Robolectric.setupService(FcmService.class);
        fcm.onMessageReceived(new RemoteMessage(push));
        shadowOf(Looper.getMainLooper()).idle();
        Intent shown = shadowOf((Application) context).getNextStartedActivity();
        assertNotNull(shown);
        assertEquals(GcmDialogActivityEx.class.getName(), shown.getComponent().getClassName());
        ActivityController<GcmDialogActivityEx> dialog = Robolectric.buildActivity(GcmDialogActivityEx.class, shown).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** The server's keep-alive answer for the call: "1" once the call is over. */
    private String timeover() {
        try {
            return post("call_keep_alive", callerToken, "room_name", roomName).getString("timeover");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private JSONObject post(String path, String token, String... fields) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i + 1 < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(fields[i + 1]);
        }
        HttpURLConnection c = (HttpURLConnection) new URL(hs.server.baseUrl() + "api/" + path + (path.contains("-") ? "" : ".aspx")).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.setRequestProperty("X-mysos-token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
