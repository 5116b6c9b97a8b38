/*
 * Opens RegistrantInfoActivity the way a user does, from SettingActivity's registrant row. setUp
 * starts a StubServer, initialises the app and saves a profile with a name, birthdate and passport
 * number through AccountScreens. One test checks the server's details reach both the screen and
 * the preferences. The other sets mysos.baseUrl to an unreachable port and checks the screen falls
 * back to the names kept in preferences.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.AccountScreens.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.network.data.FamilyData;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import stubserver.StubServer;

/** The registrant's details: read from the server and kept; without the server the kept ones are shown. */
@RunWith(RobolectricTestRunner.class)
public class RegistrantInfoActivityTest {

    private StubServer server;
    private SettingActivity setting;

    @Before
    public void setUp() throws Exception {
        server = AccountScreens.startServer();
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AccountScreens.appInit(setting);
        FamilyData profile = new FamilyData();
        profile.lastname = "Yamada";
        profile.firstname = "Taro";
        profile.birthdate = "1980/04/01";
        profile.passport_no = "TK1234567";
        AccountScreens.saveProfile(setting, profile);
    }

    @After
    public void tearDown() {
        AccountScreens.stopServer(server);
    }

    /** Opens the screen from the settings' registrant row. */
    private RegistrantInfoActivity open() {
        // Earlier started intents are cleared, so the next one read is the one this click starts.
        shadowOf(setting).clearNextStartedActivities();
        setting.findViewById(R.id.registrantInfoButton).performClick();
        return Robolectric.buildActivity(RegistrantInfoActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
    }

    private static String text(RegistrantInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void serverDetailsAreShownAndKept() throws Exception {
        RegistrantInfoActivity activity = open();
        // The name shows as last name, a space, then first name once the server answers, hence the
        // await.
        await(() -> text(activity, R.id.user_name_text).equals("Yamada Taro"));
        assertEquals("TK1234567", text(activity, R.id.user_passport_no));
        // The passport number is also kept in preferences, which is what "kept" means in this
        // test.
        assertEquals("TK1234567", PreferenceUtil.getPassportNo(activity));
    }

    @Test
    public void keptDetailsAreShownWhenTheServerIsUnreachable() throws Exception {
        // The kept names differ from the server's, so a fallback can be told apart from a server
        // answer.
        PreferenceUtil.putLastName(ApplicationProvider.getApplicationContext(), "Sato");
        PreferenceUtil.putFirstName(ApplicationProvider.getApplicationContext(), "Jiro");
        // The property is set before the screen is built, so the screen's requests fail.
        System.setProperty("mysos.baseUrl", "http://127.0.0.1:1/");
        RegistrantInfoActivity activity = open();
        await(() -> text(activity, R.id.user_name_text).equals("Sato Jiro"));
    }
}
