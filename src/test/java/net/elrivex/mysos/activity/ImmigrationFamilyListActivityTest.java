/*
 * Tests the companion list against KarteServer. setUp clears the encrypted preferences, then
 * starts the server and sets the terms and policy flags. Each test builds the list screen and uses
 * waitFor until the server's answer shows on screen. The first test seeds a companion on the
 * server, opens its row and checks the detail screen's fields. The second leaves the server empty,
 * follows the add button to registration and taps register with the fields empty.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.shownText;
import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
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
 * The companions registered for immigration: the list comes from the server, a row opens the
 * companion's details, and the add button leads to the registration.
 */
@RunWith(RobolectricTestRunner.class)
public class ImmigrationFamilyListActivityTest {

    private KarteServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // Cleared before the server and flags are set, so values left from an earlier test are
        // gone but the clear does not remove what this setup writes.
        PreferenceUtil.getEncMySOSPreference(app).edit().clear().commit();
        server = new KarteServer();
        // Set before any screen is built, since the screens are built during the tests.
        PreferenceUtil.setTermsFlag(app, "0");
        PreferenceUtil.setPolicyMySosFlag(app, "0");
        PreferenceUtil.setPolicyMySosFirstFlag(app, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void companionsFromTheServerAreListedAndOpenTheirDetails() throws Exception {
        // Seeded with an empty endday, which the detail screen's no-end-day text relies on.
        server.post("api/set_immigration_family.aspx", "lastname", "Tanaka", "firstname", "Yui",
                "birthdate", "1990/04/01", "passport_no", "TK1234567", "endday", "");
        ImmigrationFamilyListActivity list = Robolectric.buildActivity(ImmigrationFamilyListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.medicineList);
        // The row shows last name and first name joined by one space.
        waitFor(() -> shownText(rows).contains("Tanaka Yui"));
        // The guidance is hidden once at least one companion is listed.
        assertEquals(View.GONE, list.findViewById(R.id.guidance_layout).getVisibility());

        // Child 0 is the first laid-out row, the only companion here.
        rows.getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        ImmigrationFamilyDetailActivity detail = Robolectric.buildActivity(ImmigrationFamilyDetailActivity.class, next).setup().get();
        assertEquals("Tanaka Yui", ((TextView) detail.findViewById(R.id.user_name_text)).getText().toString());
        assertEquals("TK1234567", ((TextView) detail.findViewById(R.id.passport_no_text)).getText().toString());
        // No end day yet: the guidance to the immigration centre is shown instead.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.noendday_text).getVisibility());
    }

    @Test
    public void noCompanionsShowTheGuidanceAndAddLeadsToRegistration() {
        ImmigrationFamilyListActivity list = Robolectric.buildActivity(ImmigrationFamilyListActivity.class).setup().get();
        waitFor(() -> list.findViewById(R.id.guidance_layout).getVisibility() == View.VISIBLE);

        list.findViewById(R.id.floating_action_button).performClick();
        // The add button starts registration for a result, so the intent is read from the
        // for-result queue. It must carry COMPANION_FLAG true.
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(RegisterTeamIdImmigrationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("COMPANION_FLAG", false));
        // Registering with the fields left empty says so.
        RegisterTeamIdImmigrationActivity register = Robolectric.buildActivity(RegisterTeamIdImmigrationActivity.class, next).setup().get();
        register.findViewById(R.id.registButton).performClick();
        // Idling lets the information dialog fragment commit before it is looked up by
        // TAG_INFORMATION.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) register.getSupportFragmentManager().findFragmentByTag(BaseFragmentActivity.TAG_INFORMATION);
        assertTrue(shownText(dialog.getDialog().getWindow().getDecorView()).contains(register.getString(R.string.inputFieldEmpty)));
    }
}
