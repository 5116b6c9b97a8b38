/*
 * Checks the registration menu against a new HealthServer per test. The first test stores a source
 * setting with step 1 and every other kind 0, and expects five rows. The second keeps a bp type
 * locally and stops the server before the menu opens, so the rows come from the kept settings. In
 * both, tapping the row at position 2 starts SetWeightManActivity.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.network.data.WeightData;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The health data registration menu lists only the kinds entered by hand (per the server's source
 * settings, or the last kept ones when the server cannot be reached) and opens the entry screen of the
 * tapped kind.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthSelectForRegistrationActivityTest {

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
     * Waits only until the list has an adapter, not for any given row count.
     */
    private static HealthSelectForRegistrationActivity open() {
        HealthSelectForRegistrationActivity menu = Robolectric.buildActivity(HealthSelectForRegistrationActivity.class).setup().get();
        ListView list = menu.findViewById(R.id.omron_settings_list);
        HealthServer.await(() -> list.getAdapter() != null);
        return menu;
    }

    @Test
    public void listsHandEnteredKindsAndOpensTheTappedOne() throws Exception {
        // Stored before the menu opens, so its first settings fetch returns these values.
        server.post("set_healthdata_setting", "step", "1", "bt", "0", "bp", "0", "weight", "0", "glu", "0", "spo2", "0");
        HealthSelectForRegistrationActivity menu = open();
        ListView list = menu.findViewById(R.id.omron_settings_list);
        assertEquals(5, list.getAdapter().getCount());

        shadowOf(list).performItemClick(2);
        Intent entry = shadowOf(menu).getNextStartedActivity();
        assertEquals(SetWeightManActivity.class.getName(), entry.getComponent().getClassName());
        // The weight entry receives a WeightData extra with no date set.
        WeightData data = (WeightData) entry.getSerializableExtra("key_intent_param");
        assertNotNull(data);
        assertNull(data.date);
    }

    @Test
    public void unreachableServerFallsBackToKeptSettings() {
        // Kept before the server stops; with no answer, the menu is built from kept values like
        // this one.
        PreferenceUtil.setBpType(ApplicationProvider.getApplicationContext(), "2");
        server.stop();
        HealthSelectForRegistrationActivity menu = open();
        ListView list = menu.findViewById(R.id.omron_settings_list);

        assertEquals(5, list.getAdapter().getCount());
        shadowOf(list).performItemClick(2);
        Intent entry = shadowOf(menu).getNextStartedActivity();
        assertEquals(SetWeightManActivity.class.getName(), entry.getComponent().getClassName());
    }
}
