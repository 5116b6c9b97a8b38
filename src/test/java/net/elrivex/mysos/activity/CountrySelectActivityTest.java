/*
 * Drives the first start in Robolectric, from the terms dialog of MainActivity into
 * CountrySelectActivity, then checks what confirming a country does. Each test gets a fresh
 * StubServer. Its address is handed to WebAPI through a system property, and its data goes to a
 * temporary JSON path, so the settings it received can be read back. Every test calls
 * openAtFirstStart first. confirm then picks a country by its code, presses save and returns the
 * confirmation dialog for the test to answer. The tests cover the country sent at first init, the
 * emergency number it gives the SOS screen, and the offline case.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.Country;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.util.PreferenceUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import stubserver.StubServer;

/**
 * The country chosen on the first start: after the terms are agreed, the user picks a country,
 * which is sent with the app's first initialisation, and the top menu follows.
 */
@RunWith(RobolectricTestRunner.class)
public class CountrySelectActivityTest {

    /**
     * Where the stub server's JSON data goes; the first test parses it to see what the server
     * stored for the user.
     */
    private Path data;
    private StubServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // The encrypted preferences are wiped so that every test starts as a first start, with no
        // agreed terms, country or user id left over from an earlier test.
        PreferenceUtil.getEncMySOSPreference(app).edit().clear().commit();
        data = Files.createTempFile("stubserver", ".json");
        // The file is removed straight after it is created, so only a unique unused path remains;
        // tearDown uses deleteIfExists because nothing may have been written there.
        Files.delete(data);
        System.setProperty("stubserver.data", data.toString());
        // Port 0 is passed and the address actually used is read back through baseUrl(), so the
        // WebAPI base URL can only be set after start.
        server = StubServer.start(0);
        System.setProperty(WebAPI.PROP_BASE_URL, server.baseUrl());
    }

    @After
    public void tearDown() throws Exception {
        // Both properties are cleared so that no later test reaches this stopped server or its
        // removed data path.
        System.clearProperty(WebAPI.PROP_BASE_URL);
        System.clearProperty("stubserver.data");
        server.stop();
        Files.deleteIfExists(data);
    }

    /** The start: the terms are agreed, then the country selection opens. */
    private CountrySelectActivity openAtFirstStart() {
        // setup() brings the activity to resumed; idling the main looper then lets the terms
        // dialog fragment be shown before it is looked up by its tag.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("TAG_LICENSE_AGREEMENT")).getDialog()
                .findViewById(android.R.id.button1).performClick();
        // button1 is the dialog's positive button, and agreeing makes MainActivity start the
        // country screen; that intent is reused so CountrySelectActivity gets the same extras as
        // in the app.
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(CountrySelectActivity.class, next).setup().get();
    }

    /**
     * Scans the adapter from the top and clicks the row whose Country code equals the given one; a
     * code that is not listed, for example "XX", fails the test with an AssertionError that
     * carries the code.
     */
    private static void choose(ListView list, String code) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (code.equals(((Country) list.getAdapter().getItem(i)).getCode())) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(code);
    }

    private AlertDialog confirm(CountrySelectActivity select, String code) {
        choose(select.findViewById(R.id.country_list_layout), code);
        select.findViewById(R.id.new_save_button).performClick();
        // The confirmation dialog is shown through the main looper, so queued tasks are run before
        // the latest dialog is taken.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void chosenCountryIsSentAtFirstInitAndTopMenuFollows() throws Exception {
        CountrySelectActivity select = openAtFirstStart();
        AlertDialog dialog = confirm(select, "FR");
        // The dialog must name the chosen country in words, so the code "FR" has to appear as
        // "France" in its message.
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("France"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The checks below only hold once the screen has closed, so the test polls until it is
        // finishing.
        waitFor(select::isFinishing);
        assertEquals(TopMenuActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        assertEquals("FR", PreferenceUtil.getCountry(app));
        // The stub keeps its users keyed by user id, each with a settings object; the country sent
        // at first init must sit under settings.countrycode of the id the app saved.
        JSONObject users = new JSONObject(new String(Files.readAllBytes(data), StandardCharsets.UTF_8)).getJSONObject("users");
        JSONObject user = users.getJSONObject(PreferenceUtil.getUserId(app));
        assertEquals("FR", user.getJSONObject("settings").getString("countrycode"));
    }

    @Test
    public void japanGivesTheSosScreenItsRedialLinkTo119() {
        CountrySelectActivity select = openAtFirstStart();
        // JP is chosen so the emergency number is known; each following screen is built from the
        // intent the previous one started, first the top menu and then the SOS screen.
        confirm(select, "JP").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(select::isFinishing);
        TopMenuActivity top = Robolectric.buildActivity(TopMenuActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        top.findViewById(R.id.sosButton).performClick();
        ReliefRequestActivity sos = Robolectric.buildActivity(ReliefRequestActivity.class, shadowOf(top).getNextStartedActivity()).setup().get();

        View redial = sos.findViewById(R.id.emergency_text01);
        assertEquals(View.VISIBLE, redial.getVisibility());
        redial.performClick();
        // Clicking the redial text must start an intent whose data is the tel URI for 119.
        assertEquals("tel:119", shadowOf(sos).getNextStartedActivity().getDataString());
    }

    @Test
    public void offlineConfirmationShowsAnErrorAndStays() {
        CountrySelectActivity select = openAtFirstStart();
        // With no active network the app sees itself as offline before any call is made, so
        // confirming must stop at an error.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        confirm(select, "JP").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(select.isFinishing());
        // Every started intent is drained, so that none of them may be the top menu, not just the
        // first one.
        for (Intent i; (i = shadowOf(select).getNextStartedActivity()) != null; ) {
            assertFalse(i.getComponent().getClassName().equals(TopMenuActivity.class.getName()));
        }
        // The error is expected as a DialogFragment among the country screen's fragments; any
        // DialogFragment satisfies the check.
        assertTrue(select.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
    }
}
