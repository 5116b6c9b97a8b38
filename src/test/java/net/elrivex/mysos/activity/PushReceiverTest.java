package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.MySosLifecycleHandler;
import net.elrivex.mysos.db.MySosDb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * Notices that come by Pushy: a message push opens the notice dialog while the app is in use and
 * is kept in the received history (message id 0 is not); in the background it and a push without
 * a type are notified; other types are dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private ActivityController<Activity> inUse;

    /**
     * The app starts in the background, as in a fresh process: the lifecycle handler's counters
     * are static, so activities that earlier tests in this JVM left resumed would count as in use.
     */
    @Before
    public void setUp() {
        MySosLifecycleHandler lifecycle = new MySosLifecycleHandler();
        while (MySosLifecycleHandler.isApplicationInForeground()) {
            lifecycle.onActivityPaused(null);
        }
    }

    @After
    public void tearDown() {
        if (inUse != null) {
            inUse.close();
        }
    }

    private void receive(Intent push) {
        new PushReceiver().onReceive(app, push);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void messagePushWhileInUseOpensTheNoticeAndKeepsIt() {
        inUse = Robolectric.buildActivity(Activity.class).setup();
        shadowOf(app).clearNextStartedActivities();
        receive(new Intent().putExtra("type", 1).putExtra("message", "Drill at 10:00").putExtra("messageid", 42));

        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(GcmDialogActivityEx.class.getName(), shown.getComponent().getClassName());
        assertEquals("Drill at 10:00", shown.getStringExtra("INTENT_KEY_MESSAGE"));
        assertEquals(42L, shown.getLongExtra("INTENT_KEY_RECEIVE_LIST_MSG_ID", 0));
        try (Cursor history = new MySosDb(app).getReceiveHistoryCursor()) {
            assertEquals(1, history.getCount());
        }
    }

    @Test
    public void messagePushKeepsItsTypeInTheHistory() {
        receive(new Intent().putExtra("type", 0).putExtra("message", "Check-up on Monday").putExtra("messageid", 43));

        try (Cursor history = new MySosDb(app).getReceiveHistoryCursor()) {
            history.moveToFirst();
            assertEquals("0", history.getString(history.getColumnIndexOrThrow("message_type")));
        }
    }

    @Test
    public void pushesInBackgroundAreNotifiedAndOtherTypesAreDropped() {
        receive(new Intent().putExtra("type", 1).putExtra("message", "Clinic closed").putExtra("messageid", 0));
        receive(new Intent().putExtra("message", "Hello from Pushy"));
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(2, shown.size());
        assertEquals("Clinic closed", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Hello from Pushy", shown.get(1).extras.getString(Notification.EXTRA_TEXT));

        receive(new Intent().putExtra("type", 2).putExtra("message", "x").putExtra("messageid", 7));
        assertNull(shadowOf(app).getNextStartedActivity());
        try (Cursor history = new MySosDb(app).getReceiveHistoryCursor()) {
            assertEquals(0, history.getCount());
        }
    }
}
