/*
 * Follows an online consultation from a push to hang-up. setUp starts a HealthServer, grants
 * camera and microphone and adds a front camera. The test passes a type 14 message to FcmService,
 * opens the waiting room from the intent inside the notification, and finds the
 * TelemedicineActivity start. It then joins the same Twilio room as a second participant and
 * checks that participant's join and leave events. Every controller built through open() and the
 * second participant are closed in tearDown.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.twilio.video.Room;

import net.elrivex.mysos.R;
import net.elrivex.mysos.services.FcmService;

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
 * Online consultation: the "doctor is ready" push (type 14) notifies; its notification opens the
 * waiting room, which enters the reservation's room (connectRoom) and hands over to the
 * telemedicine screen; the patient meets the doctor there and leaves with the hang-up button.
 */
@RunWith(RobolectricTestRunner.class)
public class TelemedicineActivityTest {
    private HealthServer hs;
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * open() records every controller here, so tearDown can close the screens and release their
     * camera and room connections.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Holds the events the second participant saw, such as "joined" and "left", in the order they
     * arrived.
     */
    private final List<String> doctorSaw = new ArrayList<>();
    private Room doctor;

    @Before
    public void setUp() throws Exception {
        hs = new HealthServer();
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        // Only the facing is set, which is enough for the screens to find a front camera.
        shadowOf(context.getSystemService(CameraManager.class)).addCamera("1", front);
    }

    @After
    public void tearDown() {
        opened.forEach(ActivityController::close);
        if (doctor != null) {
            doctor.disconnect();
        }
        hs.stop();
    }

    @Test
    public void doctorReadyPushLeadsIntoConsultation() {
        Bundle b = new Bundle();
        // Type 14 is the push the consultation flow reacts to, and reservation_id selects the
        // reservation whose room the waiting room enters.
        b.putString("type", "14");
        b.putString("message", "The doctor is ready");
        b.putString("reservation_id", "R7");
        b.putString("hospital", "Sakura Clinic");
        Robolectric.setupService(FcmService.class).onMessageReceived(new RemoteMessage(b));
        // The notification is posted through the main looper, so it is drained before
        // NotificationManager is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> all = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, all.size());
        assertEquals("The doctor is ready", all.get(0).extras.getString(Notification.EXTRA_TITLE));

        // The notification's PendingIntent keeps the intent it would start, so the waiting room is
        // built from exactly what a tap would open.
        Intent tapped = shadowOf(all.get(0).contentIntent).getSavedIntent();
        ActivityController<WaitingRoomActivity> waiting = open(Robolectric.buildActivity(WaitingRoomActivity.class, tapped));
        // The waiting room finishes once it has handed over, and that happens after a server round
        // trip.
        HealthServer.await(() -> waiting.get().isFinishing());
        Intent consult = shadowOf((Application) context).getNextStartedActivity();
        // Other activities may have been started too, so recorded starts are skipped until the
        // telemedicine one comes up.
        while (consult != null && !TelemedicineActivity.class.getName().equals(consult.getComponent().getClassName())) {
            consult = shadowOf((Application) context).getNextStartedActivity();
        }
        String roomName = consult.getStringExtra("key_room_name");
        // The hand-over carries the room name and an access token, and the token must not be empty
        // for the room to be entered.
        assertFalse(consult.getStringExtra("key_access_token").isEmpty());

        ActivityController<TelemedicineActivity> screen = open(Robolectric.buildActivity(TelemedicineActivity.class, consult));
        // The second participant joins under the room name that the waiting room passed on, so the
        // two can meet only if that name is the one the screen uses.
        doctor = TwilioCallActivityTest.join(context, "doctor", roomName, "doctor", doctorSaw);
        HealthServer.await(() -> doctorSaw.contains("joined"));
        assertTrue(doctorSaw.contains("joined"));

        // The hang-up button has to make the other participant see the patient leave and then
        // close the screen.
        screen.get().findViewById(R.id.zenleVikCallButton).performClick();
        HealthServer.await(() -> doctorSaw.contains("left"));
        assertTrue(doctorSaw.contains("left"));
        assertTrue(screen.get().isFinishing());
    }

    private <T extends android.app.Activity> ActivityController<T> open(ActivityController<T> c) {
        opened.add(c);
        // setup() is run after adding the controller to the list, so tearDown still closes it if
        // setup throws.
        c.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }
}
