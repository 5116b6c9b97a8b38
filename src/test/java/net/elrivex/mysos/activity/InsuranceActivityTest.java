package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.shownText;
import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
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

/**
 * My insurance: during a campaign the insurer runs (the top menu learns it from the server) the user
 * applies for a consultation with the form under the campaign page; the server keeps the application.
 * Incomplete forms are refused, and without a campaign page the screen closes with a message.
 */
@RunWith(RobolectricTestRunner.class)
public class InsuranceActivityTest {

    private Path data;
    private KarteServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        PreferenceUtil.getEncMySOSPreference(app).edit().clear().commit();
        data = Files.createTempFile("stubserver", ".json");
        Files.delete(data);
        System.setProperty("stubserver.data", data.toString());
        server = new KarteServer();
        PreferenceUtil.setTermsFlag(app, "0");
        PreferenceUtil.setPolicyMySosFlag(app, "0");
        PreferenceUtil.setPolicyMySosFirstFlag(app, true);
        // Japan is set as the country before any screen opens.
        PreferenceUtil.setCountry(app, "JP");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        System.clearProperty("stubserver.data");
        Files.deleteIfExists(data);
    }

    /** The campaign the insurer runs, as the top menu's foreground check reports it. */
    private InsuranceActivity openDuringCampaign() {
        // The campaign's code "spring" and id "5" make up the page name the insurance screen
        // loads, spring_5.html.
        server.server.addCampaign("{\"campaigncode\":\"spring\",\"campaignid\":\"5\",\"agelimitfrom\":20,\"agelimitto\":90,"
                + "\"datecompensationstart\":\"2026/04/01\"}");
        // Marks this as not the first start before the top menu is built.
        PreferenceUtil.setFirstFlg(app, false);
        // The top menu is built only for the campaign check it runs; the screen object itself is
        // not kept.
        Robolectric.buildActivity(TopMenuActivity.class).setup();
        // The campaign code reaches preferences asynchronously, so the insurance screen is opened
        // only once it is there.
        waitFor(() -> "spring".equals(PreferenceUtil.getCampaignCode(app)));
        return Robolectric.buildActivity(InsuranceActivity.class).setup().get();
    }

    private static String dialogText(InsuranceActivity screen) {
        // Runs pending work so the dialog fragment has been added and shown before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(InsuranceActivity.TAG_CONFIRM);
        return shownText(dialog.getDialog().getWindow().getDecorView());
    }

    @Test
    public void filledFormIsSentAndKept() throws Exception {
        InsuranceActivity screen = openDuringCampaign();
        assertEquals("https://contents.example/contents/html/spring_5.html",
                shadowOf((WebView) screen.findViewById(R.id.myhoken)).getLastLoadedUrl());
        ((EditText) screen.findViewById(R.id.name_inp1)).setText("山田");
        ((EditText) screen.findViewById(R.id.name_inp2)).setText("太郎");
        ((EditText) screen.findViewById(R.id.kana_inp1)).setText("ヤマダ");
        ((EditText) screen.findViewById(R.id.kana_inp2)).setText("タロウ");
        ((RadioGroup) screen.findViewById(R.id.sex_inp)).check(R.id.maleRadio);
        screen.findViewById(R.id.birthday_input).performClick();
        DatePickerDialog birthday = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 4 is May; that is why the stored birthday begins
        // 1980/05/10.
        birthday.updateDate(1980, 4, 10);
        birthday.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the date set by the positive button reach the birthday field before the form is
        // sent.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.tel_no)).setText("090-1234-5678");
        ((Spinner) screen.findViewById(R.id.set_inp_1)).setSelection(3);
        ((Spinner) screen.findViewById(R.id.set_inp_2)).setSelection(1);
        screen.findViewById(R.id.entry_button).performClick();

        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(InsuranceActivity.TAG_CONFIRM) != null);
        String shown = dialogText(screen);
        assertTrue(shown, shown.contains("申し込みが完了しました。"));
        JSONObject user = new JSONObject(new String(Files.readAllBytes(data), StandardCharsets.UTF_8))
                .getJSONObject("users").getJSONObject(PreferenceUtil.getUserId(app));
        JSONObject stored = user.getJSONObject("settings").getJSONObject("insurance");
        assertEquals("spring", stored.getString("campaigncode"));
        // Family and given name are stored joined by one space; kana likewise.
        assertEquals("山田 太郎", stored.getString("name"));
        assertEquals("ヤマダ タロウ", stored.getString("kana"));
        // The male radio button is stored as sex "1".
        assertEquals("1", stored.getString("sex"));
        assertEquals("090-1234-5678", stored.getString("tel"));
        assertTrue(stored.getString("birthday"), stored.getString("birthday").startsWith("1980/05/10"));
        // The spinner selections made above must end up as this consultation time zone text.
        assertEquals("平日日中", stored.getString("consultation_timezone"));
    }

    @Test
    public void incompleteFormIsRefusedAndNothingSent() throws Exception {
        InsuranceActivity screen = openDuringCampaign();
        ((EditText) screen.findViewById(R.id.name_inp1)).setText("山田");
        ((EditText) screen.findViewById(R.id.tel_no)).setText("03-1234-5678");
        screen.findViewById(R.id.entry_button).performClick();

        // The error dialog appears without any wait, so the form is refused before any server
        // call.
        assertTrue(dialogText(screen).contains("複数の入力情報に問題があります"));
        // A refused form keeps the screen open so it can be corrected.
        assertFalse(screen.isFinishing());
        String stored = new String(Files.readAllBytes(data), StandardCharsets.UTF_8);
        assertFalse(stored.contains("\"insurance\""));
    }

    @Test
    public void withoutCampaignPageTheScreenClosesWithAMessage() {
        // No campaign was seeded and no top menu ran, so the screen falls back to the default
        // page.
        InsuranceActivity screen = Robolectric.buildActivity(InsuranceActivity.class).setup().get();
        WebView web = screen.findViewById(R.id.myhoken);
        String page = shadowOf(web).getLastLoadedUrl();
        assertEquals("https://contents.example/contents/html/default.html", page);
        // The page comes back without a title of its own: no campaign is running.
        shadowOf(web).getWebViewClient().onPageFinished(web, page);
        // When the finished page has no title of its own, the page is hidden before the message is
        // shown.
        assertEquals(View.INVISIBLE, web.getVisibility());
        assertTrue(dialogText(screen).contains(app.getString(R.string.SysWave)));
    }
}
