/*
 * Checks that the language screen, reached through the settings screen's language button, posts
 * the chosen language to a KarteServer, stores it in the preferences and switches the app's string
 * resources. It also checks that nothing changes when the server cannot be reached. The server
 * keeps its state in a JSON file named by the "stubserver.data" system property, and the test
 * reads that file back after a save. Each test starts from cleared encrypted preferences and an
 * English locale, and tearDown restores English so that later tests resolve the same strings.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The language setting: opened from the settings screen, the chosen language is sent to the
 * server, kept, and the app's own strings follow it.
 */
@RunWith(RobolectricTestRunner.class)
public class LangSettingActivityTest {

    /**
     * The server's JSON file. It is created only to get a unique name and then deleted, so no file
     * exists until the server writes one.
     */
    private Path data;
    private KarteServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // Clearing the encrypted preferences drops the user id and language left by an earlier
        // test, so the English radio button is the one checked when the screen opens.
        PreferenceUtil.getEncMySOSPreference(app).edit().clear().commit();
        data = Files.createTempFile("stubserver", ".json");
        Files.delete(data);
        // The path is set before the server is built, so it is in place when the server looks for
        // its file.
        System.setProperty("stubserver.data", data.toString());
        server = new KarteServer();
        // Pinning English here is what makes the first title assertion read "Language setting" and
        // not whatever an earlier test applied.
        Common.setLocale("en", app);
        Common.UpdateLocale(app);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        System.clearProperty("stubserver.data");
        Files.deleteIfExists(data);
        // The first test leaves Japanese applied to the application context, so English is set
        // back here for the next test.
        Common.setLocale("en", app);
        Common.UpdateLocale(app);
    }

    /**
     * Opens the language screen by clicking the settings button and replaying the intent that
     * click started, so the screen receives exactly what the settings screen sends.
     */
    private LangSettingActivity openFromSettings() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.languageButton).performClick();
        Intent next = shadowOf(setting).getNextStartedActivity();
        return Robolectric.buildActivity(LangSettingActivity.class, next).setup().get();
    }

    @Test
    public void chosenLanguageIsSentKeptAndAppliedToTheAppStrings() throws Exception {
        LangSettingActivity lang = openFromSettings();
        RadioGroup group = lang.findViewById(R.id.radiogroup);
        assertEquals(R.id.radio_en, group.getCheckedRadioButtonId());
        assertEquals("Language setting", ((TextView) lang.findViewById(R.id.title)).getText().toString());

        group.check(R.id.radio_ja);
        lang.findViewById(R.id.new_save_button).performClick();
        // The save runs in the background. The screen finishing is the sign that the server
        // answered and the choice was applied.
        waitFor(lang::isFinishing);

        String userId = PreferenceUtil.getUserId(app);
        JSONObject stored = new JSONObject(new String(Files.readAllBytes(data), StandardCharsets.UTF_8));
        // The server stores the choice under users, then the user id from the preferences, then
        // settings, then language, then lang.
        assertEquals("ja", stored.getJSONObject("users").getJSONObject(userId).getJSONObject("settings")
                .getJSONObject("language").getString("lang"));
        assertEquals("ja", PreferenceUtil.getLang(app));
        // The application's own resources already resolve to Japanese, not only the language
        // screen's.
        assertEquals("言語設定", app.getString(R.string.LanguageSetting));

        // A screen opened afterwards shows its texts in the new language.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("パスコード設定", ((TextView) setting.findViewById(R.id.passCodeButton)).getText().toString());
    }

    @Test
    public void unreachableServerLeavesTheLanguageUnchanged() {
        LangSettingActivity lang = openFromSettings();
        ((RadioGroup) lang.findViewById(R.id.radiogroup)).check(R.id.radio_ja);
        // The server is stopped after the screen has opened, so loading succeeds and only the save
        // fails.
        server.stop();
        lang.findViewById(R.id.new_save_button).performClick();

        // A failed save shows a dialog fragment and leaves the screen open, so the test waits for
        // the dialog rather than for finishing.
        waitFor(() -> lang.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
        assertFalse(lang.isFinishing());
        assertEquals("en", PreferenceUtil.getLang(app));
        assertTrue(app.getString(R.string.LanguageSetting).startsWith("Language"));
    }
}
