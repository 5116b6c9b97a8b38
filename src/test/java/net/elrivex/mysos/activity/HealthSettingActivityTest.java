/*
 * Exercises the health-data settings screen under Robolectric against a fresh HealthServer per
 * test, driving it through taps as a user would. chooseGoogleFitForSteps follows the whole round
 * trip. It taps the steps row and takes the intent the settings screen started, then builds
 * HealthAppSelectActivity from that intent and picks the second source. It leaves that screen with
 * back and hands the select screen's result to the settings screen through receiveResult. One test
 * makes the fitness package look installed and grants activity recognition before saving; another
 * does neither and expects the install prompt; the last only creates the screen, so taps arrive
 * before its list exists.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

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
import org.robolectric.shadows.ShadowDialog;

/**
 * Health data sources: the user picks Google Fit for steps (settings row -> source choice -> Save) and the
 * server stand-in keeps it; Google Fit without its app asks for the install and keeps manual input.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthSettingActivityTest {

    /**
     * Package that the ResolveInfo in the first test is registered under, so the package manager
     * reports a launcher activity for it.
     */
    private static final String FIT = "com.google.android.apps.fitness";
    private HealthServer server;

    @Before
    public void setUp() throws Exception {
        // A new server per test, stopped in tearDown, so settings saved by one test never reach
        // another.
        server = new HealthServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Waits until the list has bound a view holder at the given adapter position, then clicks the
     * whole row when child is 0 or else the view with that id inside it. 0 works as the whole-row
     * marker because it is never a valid resource id.
     */
    private static void clickRow(Activity activity, int list, int position, int child) {
        RecyclerView recycler = activity.findViewById(list);
        // The holder stays null until the adapter has its data and the list has laid the row out,
        // so looking it up without this wait could throw.
        HealthServer.await(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        android.view.View row = recycler.findViewHolderForAdapterPosition(position).itemView;
        (child == 0 ? row : row.findViewById(child)).performClick();
    }

    /** Opens the source choice for the steps row as the settings screen does and taps Google Fit. */
    private static HealthAppSelectActivity chooseGoogleFitForSteps(HealthSettingActivity settings) {
        clickRow(settings, R.id.omron_settings_list, 0, 0);
        // getNextStartedActivity removes the intent from the recorded queue; the same intent is
        // passed back later as the request in receiveResult.
        Intent choice = shadowOf(settings).getNextStartedActivity();
        // The steps row opens the choice with source "0", which the doc comment calls manual
        // input.
        assertEquals("0", choice.getStringExtra(HealthSettingActivity.SETTING_DATA_SOURCE));
        // setup() runs create, start and resume, so the source list starts loading straight away.
        HealthAppSelectActivity select = Robolectric.buildActivity(HealthAppSelectActivity.class, choice).setup().get();
        // Position 1 is the second source in the list, the fitness choice; the click goes to the
        // row's child layout rather than the row itself.
        clickRow(select, R.id.recycler_view, 1, R.id.row_child_layout);
        select.findViewById(R.id.img_back).performClick();
        // Robolectric does not link the two activities, so the select screen's result code and
        // intent are delivered to the settings screen by hand.
        shadowOf(settings).receiveResult(choice, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        return select;
    }

    @Test
    public void savesGoogleFitAsStepSource() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The permission and the launcher entry below are both in place before the choice is made;
        // the second test has neither and keeps source "0".
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        ResolveInfo fit = new ResolveInfo();
        fit.activityInfo = new ActivityInfo();
        fit.activityInfo.packageName = FIT;
        fit.activityInfo.name = FIT + ".Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(FIT), fit);

        HealthSettingActivity settings = Robolectric.buildActivity(HealthSettingActivity.class).setup().get();
        chooseGoogleFitForSteps(settings);
        settings.findViewById(R.id.new_save_button).performClick();
        // Saving waits on the server's reply, so the screen only starts finishing once that reply
        // is handled.
        HealthServer.await(settings::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertEquals("1", server.post("get_healthdata_setting").getString("step"));
        assertEquals("0", server.post("get_healthdata_setting").getString("bp"));
        // The same choice must also be kept locally in preferences.
        assertEquals("1", PreferenceUtil.getStepType(app));
    }

    @Test
    public void googleFitWithoutItsAppAsksToInstallAndKeepsManual() {
        HealthSettingActivity settings = Robolectric.buildActivity(HealthSettingActivity.class).setup().get();
        HealthAppSelectActivity select = chooseGoogleFitForSteps(settings);

        // The latest dialog is the one the select screen opened when the fitness source was
        // picked.
        AlertDialog install = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(install.isShowing());
        assertEquals(select.getString(R.string.GoogleFitAuth_confirmation), shadowOf(install).getMessage().toString());
        // Without the app the select screen still returns source "0".
        assertEquals("0", shadowOf(select).getResultIntent().getStringExtra(HealthSettingActivity.SETTING_DATA_SOURCE));
    }

    @Test
    public void tapsBeforeTheSettingsArriveDoNotCrash() {
        // Only created: the settings request has not answered yet, so the list is not built.
        HealthSettingActivity settings = Robolectric.buildActivity(HealthSettingActivity.class).create().get();
        // These three clicks must not throw even though the settings list has not been built yet.
        settings.findViewById(R.id.sortOrderButton).performClick();
        settings.findViewById(R.id.new_save_button).performClick();
        settings.findViewById(R.id.img_back).performClick();

        assertTrue(settings.isFinishing());
        // Back still finishes the screen with result code 2 before any settings have arrived.
        assertEquals(2, shadowOf(settings).getResultCode());
    }
}
