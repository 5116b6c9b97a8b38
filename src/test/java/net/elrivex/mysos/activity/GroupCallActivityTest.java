/*
 * Drives a group call from the caller's side against a stub server. setUp signs up a second user
 * as the member and puts both users in a fresh group. dial() opens the member list, taps its one
 * row and replays the started intent into the call screen. The tests then either answer and hang
 * up from the member's side, or deliver a decline push through FcmService. Every controller built
 * by open() is kept in opened so tearDown can close it. Server replies arrive on other threads, so
 * each check first waits in HealthServer.await, which spins the main looper until the condition
 * holds.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.TwilioCallActivityTest.join;
import static net.elrivex.mysos.activity.TwilioCallActivityTest.post;
import static org.junit.Assert.assertEquals;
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
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.twilio.video.Room;

import net.elrivex.mysos.R;
import net.elrivex.mysos.services.FcmService;
import net.elrivex.mysos.util.PreferenceUtil;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.util.ArrayList;
import java.util.List;

/**
 * Calling a member of the own group: the member list comes from the server, a tap opens the call
 * screen, which starts the call on the server and waits in its room; the member's decline (push
 * type 5) closes the screen and tells the user.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupCallActivityTest {
    /**
     * Built anew for each test. Its constructor signs in the app's own user and keeps that user's
     * token in PreferenceUtil, which the second group post below reads.
     */
    private HealthServer hs;
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Filled by open() before setup runs, so a screen whose setup throws is still closed in
     * tearDown.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * The member's access token, used to post to the server as the member rather than as the
     * signed-in app user.
     */
    private String memberToken;
    /**
     * dial() expects the single list row to show exactly this id.
     */
    private String memberId;

    @Before
    public void setUp() throws Exception {
        hs = new HealthServer();
        // Granted before any screen is built, so the call screen finds camera and microphone
        // access already given.
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Registers a front-facing camera with id "1" in the shadow CameraManager, so camera
        // lookups by the call screen find a front lens.
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf(context.getSystemService(CameraManager.class)).addCamera("1", front);
        // nanoTime makes the group code differ in every test, so no two tests share a group.
        String group = "G" + System.nanoTime();
        // app_init_first with an empty token creates a new user. app_init with that user's token
        // then returns its user_id.
        memberToken = post(hs, "app_init_first", "").getString("access_token");
        memberId = post(hs, "app_init", memberToken).getString("user_id");
        // Both users join the same code: first the member with its own token, then the app user
        // with the token HealthServer kept. The code is also kept locally for the list screen.
        post(hs, "group", memberToken, "group_code", group);
        post(hs, "group", PreferenceUtil.getAccessToken(context), "group_code", group);
        PreferenceUtil.setGroupCode(context, group);
    }

    @After
    public void tearDown() {
        // Controllers are closed before the server stops, so screens do not outlive the server
        // they talk to.
        opened.forEach(ActivityController::close);
        // The call screen sets these flags during a call. They are put back to false and 0 here so
        // the next test starts idle.
        PreferenceUtil.setZenleVikTalk(context, false);
        PreferenceUtil.setCallStatus(context, 0);
        hs.stop();
    }

    @Test
    public void callToMemberIsAnsweredAndEnded() throws Exception {
        ActivityController<TwilioCallActivity> screen = dial();
        // The newest entry in the member's message list is the call notice dial() checked. Its
        // room_name names the room the caller waits in.
        JSONArray told = post(hs, "get_message_list", memberToken).getJSONArray("message");
        String room = told.getJSONObject(told.length() - 1).getString("room_name");
        // The member answers and joins the room with a camera.
        assertEquals(0, post(hs, "call_response", memberToken, "room_name", room).getInt("on_hook"));
        List<String> memberSaw = new ArrayList<>();
        // join connects the member to the room and appends events such as "joined" and "left" to
        // memberSaw, so the test can see what the member observed.
        Room member = join(context, memberToken, room, "member", memberSaw);
        // The caller's status moves from the 2 seen in dial() to 3 only after the member's answer
        // and join.
        HealthServer.await(() -> PreferenceUtil.getCallStatus(context) == 3);
        assertEquals(3, PreferenceUtil.getCallStatus(context));
        assertTrue(memberSaw.contains("joined"));

        // Tapping the call button and then closing the screen is what makes the member see "left".
        // member.disconnect() runs only after that, so the event cannot come from the member
        // leaving.
        screen.get().findViewById(R.id.zenleVikCallButton).performClick();
        screen.close();
        HealthServer.await(() -> memberSaw.contains("left"));
        member.disconnect();
        assertTrue(memberSaw.contains("left"));
        // After hang-up, call_keep_alive for the room reports timeover "1". It is polled because
        // the server may record the end later than the member sees it.
        HealthServer.await(() -> "1".equals(timeover(room)));
        assertEquals("1", timeover(room));
    }

    @Test
    public void callToMemberIsDeclined() throws Exception {
        ActivityController<TwilioCallActivity> screen = dial();

        // A data message of type "5" carrying the text the user should see, handed straight to
        // FcmService.onMessageReceived as a delivered push would be.
        Bundle decline = new Bundle();
        decline.putString("type", "5");
        decline.putString("message", "The call was declined");
        Robolectric.setupService(FcmService.class).onMessageReceived(new RemoteMessage(decline));
        HealthServer.await(() -> screen.get().isFinishing());
        assertTrue(screen.get().isFinishing());
        // Started activities are queued, so earlier ones are skipped until one carries
        // INTENT_KEY_MESSAGE. If none does, notice ends null and the next assertion fails.
        Intent notice = shadowOf((Application) context).getNextStartedActivity();
        while (notice != null && !notice.hasExtra("INTENT_KEY_MESSAGE")) {
            notice = shadowOf((Application) context).getNextStartedActivity();
        }
        assertEquals("The call was declined", notice.getStringExtra("INTENT_KEY_MESSAGE"));
        // After the decline the call status is back to 0.
        assertEquals(0, PreferenceUtil.getCallStatus(context));
    }

    /**
     * Wraps the checked exception from post in AssertionError, so timeover can be called inside
     * the BooleanSupplier lambdas that await takes.
     */
    private String timeover(String room) {
        try {
            return post(hs, "call_keep_alive", memberToken, "room_name", room).getString("timeover");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the one member of the group list; returns the call screen, calling. */
    private ActivityController<TwilioCallActivity> dial() throws Exception {
        // Waits for exactly one row: the list shows only the member, not the signed-in user
        // itself.
        ActivityController<GroupCallActivity> list = open(Robolectric.buildActivity(GroupCallActivity.class));
        ListView members = list.get().findViewById(android.R.id.list);
        HealthServer.await(() -> members.getAdapter() != null && members.getAdapter().getCount() == 1);
        // The row is built straight from the adapter, so the check does not depend on the ListView
        // having laid out children.
        View row = members.getAdapter().getView(0, null, members);
        assertEquals(memberId, ((TextView) row.findViewById(R.id.text1)).getText().toString());
        row.findViewById(R.id.tel_btn).performClick();

        // Robolectric does not launch the started activity. The tel button's intent is read back
        // and must name TwilioCallActivity before it is replayed into a controller.
        Intent dial = shadowOf((Application) context).getNextStartedActivity();
        assertEquals(TwilioCallActivity.class.getName(), dial.getComponent().getClassName());
        ActivityController<TwilioCallActivity> screen = open(Robolectric.buildActivity(TwilioCallActivity.class, dial));
        // The talk flag marks the screen as calling. The status it has set by then is 2.
        HealthServer.await(() -> PreferenceUtil.isZenleVikTalk(context));
        assertEquals(2, PreferenceUtil.getCallStatus(context));
        // The member was told of the call by the server.
        JSONArray told = post(hs, "get_message_list", memberToken).getJSONArray("message");
        assertEquals("call", told.getJSONObject(told.length() - 1).getString("type"));
        return screen;
    }


    /**
     * Registers the controller for teardown, runs the create-start-resume setup, then idles the
     * main looper so tasks posted during setup have run before the caller inspects views.
     */
    private <T extends android.app.Activity> ActivityController<T> open(ActivityController<T> c) {
        opened.add(c);
        c.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }
}
