/*
 * Checks that the course grading screen lays out the gradings held by a locally run KarteServer in
 * two columns, and that a course the server does not know closes the screen. Each test gets a
 * fresh server in setUp and stops it in tearDown, so posted gradings never carry over between
 * tests.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.LinearLayout;

import net.elrivex.mysos.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The overall grading of a course: the server stand-in's gradings are laid out in two columns; a
 * course the server does not know closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ExaminationTotalGradeActivityTest {

    private KarteServer server;

    @Before
    public void setUp() throws Exception {
        server = new KarteServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * setup() runs the whole lifecycle, so loading starts at once but the gradings arrive later;
     * callers must wait before reading the columns.
     */
    private static ExaminationTotalGradeActivity open(String courseId) {
        return Robolectric.buildActivity(ExaminationTotalGradeActivity.class, new Intent().putExtra("clinic_id", "")
                .putExtra("course_code", courseId).putExtra("course_date", "2024-04-10")).setup().get();
    }

    @Test
    public void gradingsAreSplitIntoTwoColumns() throws Exception {
        // The server replies with JSON whose "id" is the course id it assigned to the three posted
        // gradings.
        String id = server.post("api/set_examination.aspx", "course_id", "", "course_date", "2024-04-10",
                "C110210", "170", "C110220", "61.5", "C420210", "120").getString("id");
        ExaminationTotalGradeActivity grade = open(id);
        LinearLayout left = grade.findViewById(R.id.grade_container1);
        LinearLayout right = grade.findViewById(R.id.grade_container2);
        // Each column starts with one divider line row.
        waitFor(() -> left.getChildCount() > 0);
        // Three gradings split as two left and one right, each column adding its divider row: 1 +
        // 2 and 1 + 1.
        assertEquals(1 + 2, left.getChildCount());
        assertEquals(1 + 1, right.getChildCount());
    }

    @Test
    public void unknownCourseClosesScreen() {
        // No course was posted in this test, so the server has no course "999".
        ExaminationTotalGradeActivity grade = open("999");
        waitFor(grade::isFinishing);
    }
}
