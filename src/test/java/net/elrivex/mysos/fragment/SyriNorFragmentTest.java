package net.elrivex.mysos.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.HealthServer;
import net.elrivex.mysos.activity.MyKarteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The hospital visits page of the medical record screen lists the visits the server stand-in holds. */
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

    private static RecyclerView openVisits() {
        MyKarteActivity karte = Robolectric.buildActivity(MyKarteActivity.class).setup().get();
        ((ViewGroup) karte.findViewById(R.id.tabLayout)).getChildAt(2).performClick();
        return karte.findViewById(R.id.syriNorList);
    }

    @Test
    public void listsTheServersVisits() throws Exception {
        server.post("set_attend_hospital", "id", "0", "hospital", "Minato Clinic", "department", "Internal",
                "date", "1764576000", "reservationType", "0", "reservationId", "", "reservationEndDate", "0", "reservationStatus", "");
        RecyclerView list = openVisits();
        HealthServer.await(() -> HealthServer.listShows(list, "Minato Clinic\u3000Internal"));

        assertTrue(HealthServer.listShows(list, "Minato Clinic\u3000Internal"));
    }

    @Test
    public void noVisitsShowsTheEmptyNote() {
        RecyclerView list = openVisits();
        View empty = ((View) list.getParent()).findViewById(R.id.view_empty);
        HealthServer.await(() -> empty.getVisibility() == View.VISIBLE);

        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
