package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import net.elrivex.mysos.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The inspection image list of a course: without images on the server stand-in it says so; the
 * send-to-clinic button is offered only when opened without a course date. (The stand-in keeps no
 * DICOM studies, so a filled list is not tested.)
 */
@RunWith(RobolectricTestRunner.class)
public class ExaminationDicomListActivityTest {

    private KarteServer server;

    @Before
    public void setUp() throws Exception {
        server = new KarteServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ExaminationDicomListActivity open(String courseDate) {
        ExaminationDicomListActivity list = Robolectric.buildActivity(ExaminationDicomListActivity.class,
                new Intent().putExtra("course_date", courseDate)).setup().get();
        waitFor(() -> list.findViewById(R.id.dicom_no_data).getVisibility() == View.VISIBLE);
        return list;
    }

    @Test
    public void courseWithoutImagesSaysSo() {
        assertEquals(View.GONE, open("2024/04/10").findViewById(R.id.transmission_button).getVisibility());
    }

    @Test
    public void withoutCourseDateOffersSending() {
        assertEquals(View.VISIBLE, open("").findViewById(R.id.transmission_button).getVisibility());
    }
}
