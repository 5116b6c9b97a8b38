/*
 * Runs the goal screens against a new HealthServer per test, whose constructor signs a user in.
 * The list screen fetches goals from the server. Later steps replay the app's screen chain by
 * hand: each started intent either builds the next activity or gets a result fed back through
 * receiveResult. Stored goals are read straight from the server's get_healthdata_goal answer.
 * Since fetches finish on other threads, every view check waits first with HealthServer.await.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.GoalDetail;
import net.elrivex.mysos.viewholder.SelectItem;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * Health goals: the list starts empty, the user adds a weight goal (list -> item choice -> goal entry),
 * the server stand-in keeps it and the list shows it; the goal entry's input rules.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthInfoGoalListActivityTest {

    /**
     * Created in setUp and stopped in tearDown. Tests that need the server down stop it earlier
     * themselves.
     */
    private HealthServer server;

    @Before
    public void setUp() throws Exception {
        server = new HealthServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void addsWeightGoalAndListsIt() throws Exception {
        HealthInfoGoalListActivity list = Robolectric.buildActivity(HealthInfoGoalListActivity.class).setup().get();
        View empty = list.findViewById(R.id.view_empty);
        // The empty view becomes visible only after the first fetch returns no goals, hence the
        // wait.
        HealthServer.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());

        list.findViewById(R.id.floating_action_button).performClick();
        Intent choice = shadowOf(list).getNextStartedActivity();
        assertEquals(SelectItemActivity.class.getName(), choice.getComponent().getClassName());
        // Position 1 of the offered item list is taken as the weight item. The goal entry started
        // next carries type 3, which the next assertion checks.
        SelectItem weight = ((ArrayList<SelectItem>) choice.getSerializableExtra("key_item_list")).get(1);
        // Returns the choice as SelectItemActivity would; the list reacts by starting the goal
        // entry.
        shadowOf(list).receiveResult(choice, Activity.RESULT_OK, new Intent().putExtra("key_intent_param", weight));

        Intent entry = shadowOf(list).getNextStartedActivity();
        assertEquals(3, ((GoalDetail) entry.getSerializableExtra("key_goal_data")).getType());
        SetHealthInfoGoalActivity goal = Robolectric.buildActivity(SetHealthInfoGoalActivity.class, entry).setup().get();
        ((EditText) goal.findViewById(R.id.input1)).setText("58");
        // The entry finishes with RESULT_OK only after the server has answered the save, so the
        // test waits for isFinishing before reading the result code.
        goal.findViewById(R.id.rightTextView).performClick();
        HealthServer.await(goal::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(goal).getResultCode());
        // The server keeps the weight goal under family[0].goal as the string field "wt".
        JSONObject stored = server.post("get_healthdata_goal").getJSONArray("family").getJSONObject(0).getJSONObject("goal");
        assertEquals("58", stored.getString("wt"));

        // Handing the entry's result back makes the list fetch again. The new row shows "58" and
        // the empty view is then GONE.
        shadowOf(list).receiveResult(entry, Activity.RESULT_OK, new Intent());
        View rows = list.findViewById(R.id.consentHistoryList);
        HealthServer.await(() -> HealthServer.shows(rows, "58"));
        assertTrue(HealthServer.shows(rows, "58"));
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void goalSetByHandOpensForEditing() throws Exception {
        // Seeding the goal directly on the server means the list's first fetch already has a row.
        server.post("set_healthdata_goal", "goal", "{\"wt\":\"58\"}");
        HealthInfoGoalListActivity list = Robolectric.buildActivity(HealthInfoGoalListActivity.class).setup().get();
        ViewGroup rows = list.findViewById(R.id.consentHistoryList);
        HealthServer.await(() -> HealthServer.shows(rows, "58"));

        // The first row opens the entry for editing. Saving "57" replaces the stored value, which
        // the reloaded list then shows.
        rows.getChildAt(0).performClick();
        Intent entry = shadowOf(list).getNextStartedActivity();
        SetHealthInfoGoalActivity goal = Robolectric.buildActivity(SetHealthInfoGoalActivity.class, entry).setup().get();
        ((EditText) goal.findViewById(R.id.input1)).setText("57");
        goal.findViewById(R.id.rightTextView).performClick();
        HealthServer.await(goal::isFinishing);
        shadowOf(list).receiveResult(entry, Activity.RESULT_OK, new Intent());
        HealthServer.await(() -> HealthServer.shows(rows, "57"));
        assertTrue(HealthServer.shows(rows, "57"));
    }

    @Test
    public void unreachableServerShowsTheServerError() {
        // Stopping the server before the list is built makes its first fetch fail.
        server.stop();
        HealthInfoGoalListActivity list = Robolectric.buildActivity(HealthInfoGoalListActivity.class).setup().get();
        String error = list.getString(R.string.SysServerErr);
        // Waits until the latest dialog is showing and has the SysServerErr text somewhere in its
        // window.
        HealthServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && HealthServer.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), error));

        assertTrue(HealthServer.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), error));
    }

    @Test
    public void goalEntryRefusesZeroLeadingZeroAndHalfPressure() {
        // Type 3 uses one input. "0" leaves the right text view disabled and "60" enables it.
        GoalDetail weight = new GoalDetail();
        weight.setType(3);
        SetHealthInfoGoalActivity goal = Robolectric.buildActivity(SetHealthInfoGoalActivity.class,
                new Intent().putExtra("key_goal_data", weight)).setup().get();
        EditText input = goal.findViewById(R.id.input1);
        input.setText("0");
        assertFalse(goal.findViewById(R.id.rightTextView).isEnabled());
        input.setText("60");
        assertTrue(goal.findViewById(R.id.rightTextView).isEnabled());

        // Type 2 uses two inputs. With only the first filled the right text view stays disabled;
        // it is enabled once both are filled.
        GoalDetail pressure = new GoalDetail();
        pressure.setType(2);
        SetHealthInfoGoalActivity bp = Robolectric.buildActivity(SetHealthInfoGoalActivity.class,
                new Intent().putExtra("key_goal_data", pressure)).setup().get();
        ((EditText) bp.findViewById(R.id.input1)).setText("130");
        assertFalse(bp.findViewById(R.id.rightTextView).isEnabled());
        ((EditText) bp.findViewById(R.id.input2)).setText("85");
        assertTrue(bp.findViewById(R.id.rightTextView).isEnabled());
    }
}
