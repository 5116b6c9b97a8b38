package net.elrivex.mysos.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.HealthServer;
import net.elrivex.mysos.activity.MyKarteActivity;
import net.elrivex.mysos.activity.MySyriNorEditActivity;
import net.elrivex.mysos.activity.MySyriNorResInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The hospital visits page of the medical record screen lists the visits the server stand-in holds; a visit
 * booked on a hospital's web reservation opens its reservation.
 */
@RunWith(RobolectricTestRunner.class)
public class SyriNorFragmentTest {

    private HealthServer server;

    @Before
    public void setUp() throws Exception {
        server = new HealthServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the record screen and selects the visits tab; each call makes a new screen.
     */
    private static RecyclerView openVisits() {
        MyKarteActivity karte = Robolectric.buildActivity(MyKarteActivity.class).setup().get();
        ((ViewGroup) karte.findViewById(R.id.tabLayout)).getChildAt(2).performClick();
        return karte.findViewById(R.id.syriNorList);
    }

    @Test
    public void listsTheServersVisits() throws Exception {
        // The date is in seconds since the epoch, and reservation type "0" marks a visit with no
        // web reservation.
        server.post("set_attend_hospital", "id", "0", "hospital", "Minato Clinic", "department", "Internal",
                "date", "1764576000", "reservationType", "0", "reservationId", "", "reservationEndDate", "0", "reservationStatus", "");
        RecyclerView list = openVisits();
        // The row joins hospital and department with an ideographic space (U+3000), so the match
        // must use that character.
        HealthServer.await(() -> HealthServer.listShows(list, "Minato Clinic\u3000Internal"));

        assertTrue(HealthServer.listShows(list, "Minato Clinic\u3000Internal"));
    }

    @Test
    public void webReservationIsListedAndShown() {
        // Reservation type "1" with an id, end time and status marks a visit booked through a
        // hospital's web reservation.
        server.server.addReservation(server.userId, "{\"hospital\":\"Kita Hospital\",\"department\":\"Orthopedics\",\"date\":\"1767258000\","
                + "\"reservation\":{\"type\":\"1\",\"id\":\"R-501\",\"enddate\":\"1767259800\",\"status\":\"Reserved\"}}");
        RecyclerView list = openVisits();
        HealthServer.await(() -> HealthServer.listShows(list, "Kita Hospital\u3000Orthopedics"));

        // A measure and layout at 480 by 800 make the list create its row views; without them
        // getChildAt(0) is null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        // The row's start is recorded on the application's shadow, not on the record screen's, so
        // the intent is read from there.
        Application app = ApplicationProvider.getApplicationContext();
        MySyriNorResInfoActivity info = Robolectric.buildActivity(MySyriNorResInfoActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("Kita Hospital", ((TextView) info.findViewById(R.id.reservationHospital)).getText().toString());
        // The status "Reserved" sent by the server must show unchanged.
        assertEquals("Reserved", ((TextView) info.findViewById(R.id.reservationStatus)).getText().toString());
    }

    @Test
    public void noVisitsShowsTheEmptyNote() {
        RecyclerView list = openVisits();
        // The empty note is a sibling of the list, so it is found through the list's parent.
        View empty = ((View) list.getParent()).findViewById(R.id.view_empty);
        // Loading is asynchronous, so the test waits until the empty note is visible.
        HealthServer.await(() -> empty.getVisibility() == View.VISIBLE);

        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void aVisitWithoutHospitalGetsTheEmptyFieldMessage() {
        // The list's context is the record screen, so the add button can be pressed on it.
        MyKarteActivity karte = (MyKarteActivity) openVisits().getContext();
        karte.findViewById(R.id.floating_action_button).performClick();
        MySyriNorEditActivity edit = Robolectric.buildActivity(MySyriNorEditActivity.class,
                shadowOf(karte).getNextStartedActivityForResult().intent).setup().get();
        // Saving with every field left empty must show the information dialog instead of posting.
        edit.findViewById(R.id.rightTextView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("TAG_INFORMATION");
        assertTrue(HealthServer.shows(dialog.getDialog().getWindow().getDecorView(), edit.getString(R.string.inputFieldEmpty)));
    }
}
