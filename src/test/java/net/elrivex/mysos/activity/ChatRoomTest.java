/*
 * Tests the chat room in the top menu against HealthServer, with the group chat flag stored as
 * "1". push hands FcmService a RemoteMessage built from a Bundle carrying a type and a room key,
 * then idles so any notification is posted. The tests check two cases. With the room on display, a
 * push posts no notification. Tapping the notification's Intent opens the room and clears the
 * stored chat flag, the badge and the notification. The TopMenuActivity controller is kept in a
 * field so tearDown can close it.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;

import net.elrivex.mysos.R;
import net.elrivex.mysos.fragment.ChatRoomWebFragment;
import net.elrivex.mysos.services.FcmService;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The group chat room: opened from the top menu or from a chat push's notification; a chat push
 * notifies only while the room is not on display.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {
    private HealthServer hs;
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Each test must assign this before it ends, because tearDown closes it without a null check.
     */
    private ActivityController<TopMenuActivity> menu;

    @Before
    public void setUp() throws Exception {
        hs = new HealthServer();
        // The group's setting, as the server reports it on joining a group.
        PreferenceUtil.saveGroupChatFlag(context, "1");
    }

    @After
    public void tearDown() {
        menu.close();
        hs.stop();
    }

    @Test
    public void chatButtonOpensChatRoom() {
        menu = Robolectric.buildActivity(TopMenuActivity.class).setup();
        View chatButton = menu.get().findViewById(R.id.chatButton);
        assertEquals(View.VISIBLE, chatButton.getVisibility());
        chatButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // isChatPage is a static check, not a check on this activity instance.
        assertTrue(TopMenuActivity.isChatPage());
        assertChatLoaded();

        // While the room is open a chat push is not notified.
        push();
        // With the room on display, the push leaves the notification manager empty.
        assertEquals(0, shadowOf(context.getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void chatPushNotificationOpensChatRoomAndClearsBadge() throws Exception {
        push();
        // The chat notification is looked up under id 1001; posting it also sets the
        // chat-notification preference checked below.
        Notification n = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(1001);
        assertTrue(PreferenceUtil.isChatNotification(context));

        // The PendingIntent's saved Intent is what a tap would deliver, so building
        // TopMenuActivity with it reproduces opening the app from the notification.
        Intent tapped = shadowOf(n.contentIntent).getSavedIntent();
        menu = Robolectric.buildActivity(TopMenuActivity.class, tapped).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TopMenuActivity.isChatPage());
        assertChatLoaded();
        assertFalse(PreferenceUtil.isChatNotification(context));
        assertEquals(View.GONE, menu.get().findViewById(R.id.chatBadge).getVisibility());
        // Opening the room also cancels notification 1001.
        assertEquals(null, shadowOf(context.getSystemService(NotificationManager.class)).getNotification(1001));
    }

    private void assertChatLoaded() {
        // The chat fragment sits in chatContainer. Its WebView must load the admin site's /chat/
        // path and send the app id as the X-AppId header.
        ChatRoomWebFragment chat = (ChatRoomWebFragment) menu.get().getSupportFragmentManager().findFragmentById(R.id.chatContainer);
        WebView web = chat.getView().findViewById(R.id.web_container);
        assertEquals(context.getString(R.string.admin_uri) + "/chat/", shadowOf(web).getLastLoadedUrl());
        assertEquals(PreferenceUtil.getAppId(context), shadowOf(web).getLastAdditionalHttpHeaders().get("X-AppId"));
    }

    private void push() {
        Bundle b = new Bundle();
        b.putString("type", "9");
        // These type and key values make the service handle the message as a chat push for room1.
        b.putString("key", "room1");
        // setupService creates the service, so onMessageReceived can be called directly without
        // Firebase delivering anything.
        Robolectric.setupService(FcmService.class).onMessageReceived(new RemoteMessage(b));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
