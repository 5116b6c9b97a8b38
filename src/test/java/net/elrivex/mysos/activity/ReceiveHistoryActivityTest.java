/*
 * Fills the local received-history table through MySosDb with two rows: one whose id the
 * KarteServer holds, and id 999, which it does not. It then opens ReceiveHistoryActivity and polls
 * until the list settles at one row, because the check against the server is asynchronous. Each
 * test gets its own KarteServer, stopped afterwards.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.shownText;
import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.R;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Received notices: messages that came by push (a notice the server pushed, a call for help) are
 * listed, less those the server no longer holds; opening one shows its text and marks it read.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiveHistoryActivityTest {

    private KarteServer karte;

    @Before
    public void setUp() throws Exception {
        karte = new KarteServer();
    }

    @After
    public void tearDown() {
        karte.stop();
    }

    /**
     * Builds the bundle insertReceiveHistoryMedId takes, with every value a string, type fixed at
     * "1" and an empty htmltext.
     */
    private static Bundle push(String id, String message) {
        Bundle push = new Bundle();
        push.putString("messageid", id);
        push.putString("type", "1");
        push.putString("message", message);
        push.putString("htmltext", "");
        return push;
    }

    @Test
    public void aNoticeTheServerPushedStaysListed() {
        // The message is stored for the current user id; addMessage returns the id the local row
        // must carry to stay listed.
        String id = karte.server.addMessage(PreferenceUtil.getUserId(ApplicationProvider.getApplicationContext()),
                "{\"type\":\"1\",\"message\":\"Clinic closed on Monday\",\"htmltext\":\"\"}");
        MySosDb db = MySosApplication.getInstance().getMySosDb();
        db.insertReceiveHistoryMedId(push(id, "Clinic closed on Monday"));
        // No server message has id 999, so this row must be left out of the list.
        db.insertReceiveHistoryMedId(push("999", "Withdrawn notice"));

        ReceiveHistoryActivity activity = Robolectric.buildActivity(ReceiveHistoryActivity.class).setup().get();
        ListView list = activity.findViewById(android.R.id.list);
        waitFor(() -> list.getCount() == 1);
        // getView builds the first row so that its text can be searched.
        assertTrue(shownText(list.getAdapter().getView(0, null, list)).contains("Clinic closed on Monday"));
    }

    @Test
    public void openingAReceivedMessageShowsItAndMarksItRead() throws Exception {
        // Another member of the group calls for help; the server keeps a message for this user.
        Context context = ApplicationProvider.getApplicationContext();
        // The current user joins group G1 first.
        karte.post("api/group.aspx", "group_code", "G1");
        // The user's own token is set aside. A second user made by app_init_first has its token
        // swapped in to join G1 and send the emergency call.
        String mine = PreferenceUtil.getAccessToken(context);
        PreferenceUtil.setAccessToken(context, karte.post("api/app_init_first.aspx", "lang", "ja").getString("access_token"));
        karte.post("api/group.aspx", "group_code", "G1");
        karte.post("api/emergency_call.aspx", "latitude", "34.7", "longitude", "135.5", "address", "Osaka", "status", "9", "principal", "0");
        // With the own token back in place, the message list and the screen act for the first
        // user, who receives the call.
        PreferenceUtil.setAccessToken(context, mine);
        // The id the call produced is read from this user's message list and reused for the local
        // row.
        String id = karte.post("api/get_message_list.aspx").getJSONArray("message").getJSONObject(0).getString("messageid");

        MySosDb db = MySosApplication.getInstance().getMySosDb();
        db.insertReceiveHistoryMedId(push(id, "Help needed near you"));
        db.insertReceiveHistoryMedId(push("999", "Withdrawn notice"));

        ReceiveHistoryActivity activity = Robolectric.buildActivity(ReceiveHistoryActivity.class).setup().get();
        ListView list = activity.findViewById(android.R.id.list);
        waitFor(() -> list.getCount() == 1);
        // Clicking position 0 opens the message inside the main_fragment container, which is
        // polled for its text.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        waitFor(() -> shownText(activity.findViewById(R.id.main_fragment)).contains("Help needed near you"));

        // The stored row is looked up by the same id, parsed to a long.
        try (Cursor row = db.selectReceiveHistory(Long.parseLong(id))) {
            row.moveToFirst();
            assertEquals(0, row.getLong(row.getColumnIndexOrThrow("alreadyreadflag")));
        }
    }
}
