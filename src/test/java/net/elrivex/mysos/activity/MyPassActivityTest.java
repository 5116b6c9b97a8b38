/*
 * Robolectric tests of MyPassActivity that start a KarteServer, reset the encrypted preferences
 * and, where needed, set a team id before opening the activity. They then check which of the
 * condition and guidance layouts is visible. Every test reads the same terms and policy flags,
 * because setUp writes them, and tearDown stops the server after each test.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * My Pass: for a signed-in account it shows the health condition the server reports; without an
 * account, or when the server cannot be reached, it shows the guidance instead.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPassActivityTest {

    private KarteServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // The clear comes before the flag writes below, so it cannot erase them, and no team id is
        // left set unless a test sets one.
        PreferenceUtil.getEncMySOSPreference(app).edit().clear().commit();
        server = new KarteServer();
        PreferenceUtil.setTermsFlag(app, "0");
        PreferenceUtil.setPolicyMySosFlag(app, "0");
        PreferenceUtil.setPolicyMySosFirstFlag(app, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MyPassActivity open() {
        // setup() takes the activity through create, start and resume, so anything it starts in
        // those callbacks has already begun when this returns.
        return Robolectric.buildActivity(MyPassActivity.class).setup().get();
    }

    @Test
    public void signedInAccountSeesTheReportedCondition() {
        PreferenceUtil.setTeamId(app, "T100");
        MyPassActivity pass = open();
        TextView condition = pass.findViewById(R.id.condition_text);
        // Nothing reported yet: the "no report" condition.
        waitFor(() -> app.getString(R.string.PhysicalCondition4).contentEquals(condition.getText()));
        // These are checked only once the condition text has appeared, so the layouts are read
        // after the reply has been applied.
        assertEquals(View.VISIBLE, pass.findViewById(R.id.condition_layout).getVisibility());
        assertEquals(View.GONE, pass.findViewById(R.id.guidance_layout).getVisibility());
    }

    @Test
    public void withoutAccountOnlyTheGuidanceShows() {
        // No team id is set, so nothing is awaited: the guidance must already be visible when
        // setup returns.
        MyPassActivity pass = open();
        assertEquals(View.VISIBLE, pass.findViewById(R.id.guidance_layout).getVisibility());
        assertEquals(View.GONE, pass.findViewById(R.id.condition_layout).getVisibility());
    }

    @Test
    public void unreachableServerShowsErrorAndGuidance() {
        PreferenceUtil.setTeamId(app, "T100");
        // The server is stopped before the activity opens, so the request the activity makes has
        // nothing to reach.
        server.stop();
        MyPassActivity pass = open();
        waitFor(() -> pass.findViewById(R.id.guidance_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, pass.findViewById(R.id.condition_layout).getVisibility());
        // Any DialogFragment counts, so the check does not depend on the dialog's tag or wording.
        waitFor(() -> pass.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
    }
}
