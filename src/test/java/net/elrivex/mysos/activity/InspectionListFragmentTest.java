package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;
import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.fragment.InspectionListFragment;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

/**
 * The sending tab of the clinic QR screen: the inspection studies kept on the server stand-in are
 * listed, a tapped one is confirmed and handed to the QR sending screen; no study says so, and a
 * study without image yet shows the server's error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PediatricEmergencyActivityTest.FrameworkTabHost.class, PediatricEmergencyActivityTest.FrameworkTabSpec.class})
public class InspectionListFragmentTest {

    private KarteServer server;

    @Before
    public void setUp() throws Exception {
        server = new KarteServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void addStudy(String page) {
        // Seeds one study for the user id the sign-in saved, passing name/value pairs after the
        // content type; a null page stores the study with no content bytes.
        server.server.addStudy(PreferenceUtil.getUserId(ApplicationProvider.getApplicationContext()),
                page == null ? null : page.getBytes(StandardCharsets.UTF_8), "text/html", "clinicid", "C01",
                "clinicname", "Kita Clinic", "studyInstanceUID", "1.2.3", "studyDate", "2024-04-10 09:30", "modality", "CT",
                "patientsAge", "45", "bodyPartExamined", "CHEST", "numberOfImages", "12");
    }

    /** Opens the QR screen on its sending tab and waits until the list call has answered. */
    private static JoinQrActivity openSendingTab() {
        JoinQrActivity screen = Robolectric.buildActivity(JoinQrActivity.class).setup().get();
        ((FragmentTabHost) screen.findViewById(android.R.id.tabhost)).setCurrentTabByTag(InspectionListFragment.TAB_ID);
        // Lets the tab switch's fragment transaction run, so the fragment can be found by its tag
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = screen.getSupportFragmentManager().findFragmentByTag(InspectionListFragment.TAB_ID);
        // The list call answers on the main looper, so the wait ends either when the list is
        // visible with an adapter set, or when the no-data view is shown.
        waitFor(() -> tab.requireView().findViewById(R.id.list_view_layout).getVisibility() == View.VISIBLE
                && ((ListView) tab.requireView().findViewById(android.R.id.list)).getAdapter() != null
                || tab.requireView().findViewById(R.id.no_data_error).getVisibility() == View.VISIBLE);
        return screen;
    }

    // The sending tab's ListView, looked up again through the fragment tag each time it is needed.
    private static ListView studies(JoinQrActivity screen) {
        return screen.getSupportFragmentManager().findFragmentByTag(InspectionListFragment.TAB_ID).requireView()
                .findViewById(android.R.id.list);
    }

    @Test
    public void chosenStudyIsHandedToSending() {
        addStudy("<html><body>CT</body></html>");
        JoinQrActivity screen = openSendingTab();
        ListView list = studies(screen);
        // One seeded study gives exactly one row.
        assertEquals(1, list.getAdapter().getCount());

        // The row view is built from the adapter and passed to performItemClick, which runs the
        // list's item click listener for position 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // The confirm dialog appears only after the fragment's own call for the study has
        // answered, so its tag is polled.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("TAG_CONFIRM_DIALOG2") != null);
        DialogFragment confirm = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("TAG_CONFIRM_DIALOG2");
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the positive button posted, including the activity start that is read next.
        shadowOf(Looper.getMainLooper()).idle();

        Intent sending = shadowOf(screen).getNextStartedActivity();
        assertEquals(QrWriteActivity.class.getName(), sending.getComponent().getClassName());
        // The extra named for the selected number holds the seeded clinic id "C01", and the
        // modality extra holds "CT".
        assertEquals("C01", sending.getStringExtra(InspectionListFragment.KEY_SELECT_NO));
        assertEquals("CT", sending.getStringExtra(InspectionListFragment.KEY_SELECT_MODALITY));
        assertTrue(sending.getStringExtra(InspectionListFragment.KEY_SELECT_URI).contains("files/"));
    }

    @Test
    public void noStudySaysSo() {
        // No study is seeded here, so the list call returns nothing for this user.
        JoinQrActivity screen = openSendingTab();
        View tab = screen.getSupportFragmentManager().findFragmentByTag(InspectionListFragment.TAB_ID).requireView();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.no_data_error).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.list_view_layout).getVisibility());
    }

    @Test
    public void studyWithoutImageShowsError() {
        addStudy(null);
        JoinQrActivity screen = openSendingTab();
        ListView list = studies(screen);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // The error arrives as a toast once the server has answered for the study with no content.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        // The server's error code must appear in the toast text.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("ERR81004"));
        // No confirm dialog was added, so nothing can go on to sending.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("TAG_CONFIRM_DIALOG2"));
    }
}
