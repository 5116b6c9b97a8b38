package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.shownText;
import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.elrivex.mysos.R;
import net.elrivex.mysos.viewholder.InstitueSelectItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Picking a primary care doctor: the doctors kept on the server stand-in are listed and the tapped
 * one is handed back; with none kept, the add-doctor footer shows.
 */
@RunWith(RobolectricTestRunner.class)
public class InstitueSelectItemActivityTest {

    private KarteServer server;

    @Before
    public void setUp() throws Exception {
        server = new KarteServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tappedDoctorIsReturned() throws Exception {
        server.post("api/set_brarador.aspx", "id", "0", "institute", "City Clinic", "docname", "Dr. Sato");
        InstitueSelectItemActivity select = Robolectric.buildActivity(InstitueSelectItemActivity.class).setup().get();
        RecyclerView list = select.findViewById(R.id.institueSelectSingleList);
        waitFor(() -> shownText(list).contains("City Clinic"));

        list.getChildAt(0).performClick();
        waitFor(select::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        InstitueSelectItem item = (InstitueSelectItem) shadowOf(select).getResultIntent()
                .getSerializableExtra("key_institue_select_item");
        assertEquals("City Clinic", item.getInstituteName());
    }

    @Test
    public void noDoctorOffersToAddOne() {
        InstitueSelectItemActivity select = Robolectric.buildActivity(InstitueSelectItemActivity.class,
                new Intent().putExtra("add", true)).setup().get();
        waitFor(() -> select.findViewById(R.id.view_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, select.findViewById(R.id.singleSelectFooterLayout).getVisibility());
    }
}
