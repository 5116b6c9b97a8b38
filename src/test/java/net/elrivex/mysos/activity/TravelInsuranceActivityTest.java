/*
 * Checks TravelInsuranceActivity with no server involved. The banner click must start a VIEW
 * intent for the travel_insurance_application_url string. A launch intent carrying subtype "2",
 * while a passcode is stored and switched on, must start PassCodeInputActivity during setup
 * itself. Preferences are cleared and the terms and policy flags preset before each activity is
 * built.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The travel insurance page: its banner opens the application page in the browser; opened from a
 * notification while a passcode is set, it asks for the passcode first.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelInsuranceActivityTest {

    private Context app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        PreferenceUtil.getEncMySOSPreference(app).edit().clear().commit();
        PreferenceUtil.setTermsFlag(app, "0");
        PreferenceUtil.setPolicyMySosFlag(app, "0");
        PreferenceUtil.setPolicyMySosFirstFlag(app, true);
    }

    @Test
    public void bannerOpensTheApplicationPage() {
        TravelInsuranceActivity page = Robolectric.buildActivity(TravelInsuranceActivity.class).setup().get();
        // Opening the page starts nothing, so the intent read after the click can only be the
        // banner's.
        assertNull(shadowOf(page).getNextStartedActivity());
        page.findViewById(R.id.travel_insurance_banner).performClick();
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(app.getString(R.string.travel_insurance_application_url), browser.getDataString());
    }

    @Test
    public void notificationWithPasscodeAsksForItFirst() {
        // Both the passcode value and its on state are set; the test covers only that pair.
        PreferenceUtil.setPassCodeValue(app, "1111");
        PreferenceUtil.setPassCodeState(app, true);
        // Going by the test's name, the subtype "2" extra is what makes this launch come from a
        // notification.
        Intent fromNotification = new Intent(app, TravelInsuranceActivity.class).putExtra("subtype", "2");
        TravelInsuranceActivity page = Robolectric.buildActivity(TravelInsuranceActivity.class, fromNotification).setup().get();
        // The passcode screen is already started when setup() returns, before any click.
        assertEquals(PassCodeInputActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
