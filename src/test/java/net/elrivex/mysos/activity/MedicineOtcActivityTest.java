/*
 * Drives the app's My Karte medicine screens under Robolectric against a local KarteServer started
 * before each test and stopped after it, and checks the saved records by posting to the server's
 * API. The shared helpers are static so the other medicine tests reuse them. openMedicinePage
 * builds the list page and waits for it to load. listText lays the list out and reads its text.
 * pickRedPicture and the red checks follow one picture from the gallery result to the server and
 * back onto the list, detail and edit pages.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.shownText;
import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;

import java.io.File;
import java.net.URL;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The medicine page of My Karte with medicines bought over the counter: adding one from the
 * page's add menu; the menu's way to the My Number portal (a one-time key from the server, in the
 * browser); the page keeps showing the stored medicines while the server is out.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicineOtcActivityTest {

    /**
     * A new server per test, so every test starts with no medicines and sees only what it posts or
     * saves.
     */
    private KarteServer karte;

    @Before
    public void setUp() throws Exception {
        karte = new KarteServer();
    }

    @After
    public void tearDown() {
        karte.stop();
    }

    /** My Karte opened on its medicine page, the list loaded from the server. */
    static MyKarteActivity openMedicinePage() {
        // Subtype "1" is the extra the medicine page is opened with; setup() runs the activity
        // through its create, start and resume steps.
        MyKarteActivity karteActivity = Robolectric.buildActivity(MyKarteActivity.class,
                new Intent().putExtra("subtype", "1")).setup().get();
        // The list is loaded over the network off the main thread, so the page counts as ready
        // only once its progress bar is gone.
        waitFor(() -> karteActivity.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        return karteActivity;
    }

    static String listText(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.medicineList);
        // Robolectric does no real layout, and a RecyclerView with no size binds no rows. A fixed
        // 480 by 2000 pass makes it create its children, so shownText has text to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return shownText(list);
    }

    @Test
    public void addedMedicineIsSavedAndListed() throws Exception {
        MyKarteActivity karteActivity = openMedicinePage();
        ListView menu = openAddMenu(karteActivity);
        // Position 3 of the add menu is the item that starts MedicineOtcActivity, as the next
        // assertion checks.
        menu.performItemClick(menu.getAdapter().getView(3, null, menu), 3, 3);
        Intent started = shadowOf(karteActivity).getNextStartedActivity();
        assertEquals(MedicineOtcActivity.class.getName(), started.getComponent().getClassName());

        // The screen is built from the captured intent, so it gets whatever extras the list page
        // put on it.
        MedicineOtcActivity activity = Robolectric.buildActivity(MedicineOtcActivity.class, started).setup().get();
        // Without a name the medicine is not saved.
        activity.getSaveButton().performClick();
        assertEquals(activity.getString(R.string.Common_NotEntered), ((TextView) activity.findViewById(R.id.medicineName)).getError());

        // The name comes from the medicine search page (a web page), which hands its choice back.
        activity.findViewById(R.id.medicineNameArea).performClick();
        // The name field is not typed into: its area starts the search page, and the test answers
        // that start with the result the search page would return.
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(MedicineSelectionWebActivity.class.getName(), search.getComponent().getClassName());
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("key_medicine_select_result", "Pabron"));
        ((EditText) activity.findViewById(R.id.comment)).setText("for colds");
        activity.getSaveButton().performClick();
        // Saving posts to the server asynchronously, so the test waits for the screen to close
        // before reading the result code and the server.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        JSONArray medicines = karte.post("api/get_medicine.aspx").getJSONArray("medicine");
        assertEquals(1, medicines.length());
        assertEquals("Pabron", medicines.getJSONObject(0).getString("name"));
        assertEquals("for colds", medicines.getJSONObject(0).getString("comment"));
        // Prescription id "0" is what the medicine is stored under when it belongs to no
        // prescription.
        assertEquals("0", medicines.getJSONObject(0).getString("prescriptionid"));

        // Passing RESULT_OK back for the original intent makes the list page reload, and the new
        // name then shows up in the list.
        shadowOf(karteActivity).receiveResult(started, Activity.RESULT_OK, null);
        waitFor(() -> listText(karteActivity).contains("Pabron"));
    }

    /** Gives the page a red picture: the gallery's choice from the image menu, kept whole by the crop page. */
    static void pickRedPicture(Activity activity) throws Exception {
        // Camera and storage permissions are granted first so the image button opens its menu. The
        // looper is idled so the dialog is actually shown before it is read.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Common.PERMISSION_STORAGE);
        activity.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        File picture = AccountScreens.photo(activity, Color.RED);
        // Gallery and crop both return the same file, so the picture reaches the page whole.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("crop.image.uri", Uri.fromFile(picture)));
    }

    static boolean isRed(Bitmap bitmap) {
        // Only the centre pixel is tested. A null bitmap gives pixel 0, whose red part is 0, so
        // the result is false. A pure red pixel gives red 255, green 0 and blue 0, which passes
        // the limits of above 200 and below 60.
        int pixel = bitmap == null ? 0 : bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        return Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60;
    }

    /** The picture view of the page, or of the list's first medicine. */
    static ImageView picture(Activity activity) {
        // On the list page, child 1 is taken as the first medicine's row once the list has any
        // text. Otherwise the whole window is searched for the picture view.
        View root = activity instanceof MyKarteActivity && !listText(activity).isEmpty()
                ? ((RecyclerView) activity.findViewById(R.id.medicineList)).getChildAt(1) : activity.getWindow().getDecorView();
        return root.findViewById(R.id.imageFile);
    }

    static boolean showsRed(Activity activity) {
        ImageView view = picture(activity);
        // Passes only if the view is visible and holds a bitmap drawable whose centre pixel is
        // red.
        return view.isShown() && view.getDrawable() instanceof BitmapDrawable && isRed(((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    /** The stand-in holds the picture itself, as the first medicine's url serves it. */
    static void serverHoldsRedPicture(KarteServer karte) throws Exception {
        // The picture is read back by opening the first medicine's url, which shows that the
        // server itself kept the pixels.
        String url = karte.post("api/get_medicine.aspx").getJSONArray("medicine").getJSONObject(0).getString("url");
        assertTrue(isRed(BitmapFactory.decodeStream(new URL(url).openStream())));
    }

    /**
     * Native graphics mode gives Robolectric bitmaps real pixels, which isRed's getPixel needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureIsShownAfterSyncAndStaysGoneOnceDeleted() throws Exception {
        // Built with no intent, the screen saves a medicine with no prescription, as opening it
        // from the add menu does.
        MedicineOtcActivity activity = Robolectric.buildActivity(MedicineOtcActivity.class).setup().get();
        activity.findViewById(R.id.medicineNameArea).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("key_medicine_select_result", "Pabron"));
        pickRedPicture(activity);
        activity.getSaveButton().performClick();
        waitFor(activity::isFinishing);
        serverHoldsRedPicture(karte);

        // The page opened again syncs its list with the stand-in and shows the picture, so do the medicine's page and its edit page.
        MyKarteActivity synced = openMedicinePage();
        waitFor(() -> showsRed(synced));
        ((RecyclerView) synced.findViewById(R.id.medicineList)).getChildAt(1).performClick();
        MedicineOtcDetailActivity detail = Robolectric.buildActivity(MedicineOtcDetailActivity.class,
                shadowOf(synced).getNextStartedActivity()).setup().get();
        waitFor(() -> showsRed(detail));
        // rightTextView first switches the detail screen to its edit page, which must still show
        // the picture.
        detail.findViewById(R.id.rightTextView).performClick();
        waitFor(() -> showsRed(detail));

        // The picture deleted on the edit page stays gone after the next sync.
        detail.findViewById(R.id.imageFileLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 2 of the picture menu deletes the picture. The next rightTextView click saves
        // the edit, and RESULT_OK marks that the save went through.
        menu.performItemClick(menu.getAdapter().getView(2, null, menu), 2, 2);
        detail.findViewById(R.id.rightTextView).performClick();
        waitFor(() -> shadowOf(detail).getResultCode() == Activity.RESULT_OK);
        MyKarteActivity resynced = openMedicinePage();
        assertTrue(listText(resynced).contains("Pabron"));
        // A fresh list page syncs again; the medicine is still listed but its picture view stays
        // hidden.
        assertFalse(picture(resynced).isShown());
    }

    @Test
    public void imageMenuOpensTheGalleryFromItsFirstItem() {
        // Permissions are granted on the application before the screen is built, so the menu opens
        // directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Common.PERMISSION_STORAGE);
        MedicineOtcActivity activity = Robolectric.buildActivity(MedicineOtcActivity.class).setup().get();
        activity.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Choose from the gallery", menu.getItemAtPosition(0));
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
        // The gallery is opened through the document picker's open-document action.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void portalMenuOpensTheBrowserWithAOneTimeKey() {
        MyKarteActivity karteActivity = openMedicinePage();
        ListView menu = openAddMenu(karteActivity);
        // Position 1 is the portal item; it first asks the server for a key, so the toast is
        // awaited rather than checked at once.
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
        // No browser on this phone yet: the user is told so.
        waitFor(() -> karteActivity.getString(R.string.NoBrowserAppAvailable).equals(ShadowToast.getTextOfLatestToast()));

        // A browser activity is registered for http view intents with the default category, so the
        // next click finds an app to open.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(karteActivity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(karteActivity.getPackageManager()).addIntentFilterForActivity(browser, filter);
        // The consent screen the page opened at its start is not what is looked for here.
        shadowOf(karteActivity).clearNextStartedActivities();
        // The menu is opened again and the same item clicked, this time with a browser present.
        menu = openAddMenu(karteActivity);
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
        waitFor(() -> shadowOf(karteActivity).peekNextStartedActivity() != null);
        String url = shadowOf(karteActivity).getNextStartedActivity().getDataString();
        assertTrue(url, url.startsWith(karteActivity.getString(R.string.fenralia_uri) + "/myna/medicine/introduction?key="));
        // The key must not be empty: with a url ending "key=abc", indexOf("key=") + 4 points at
        // "a", and the length is larger than that.
        assertTrue(url.length() > url.indexOf("key=") + 4);
    }

    /**
     * Clicking the add button only posts the dialog, so the looper is idled before the latest
     * dialog's list is taken.
     */
    private static ListView openAddMenu(MyKarteActivity karteActivity) {
        karteActivity.findViewById(R.id.floating_action_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    }

    @Test
    public void listKeepsStoredMedicinesWhenTheServerIsOut() throws Exception {
        // The medicine is posted straight to the server, which stands for data saved earlier on
        // the server.
        karte.post("api/medicine.aspx", "id", "0", "prescriptionId", "0", "name", "Pabron");
        assertTrue(listText(openMedicinePage()).contains("Pabron"));

        // The API base url is pointed at local port 1, which the test treats as a server that
        // cannot be reached. The second page can then show the medicine only from what the app
        // stored during the first sync.
        System.setProperty(net.elrivex.mysos.network.WebAPI.PROP_BASE_URL, "http://127.0.0.1:1/");
        MyKarteActivity offline = openMedicinePage();
        waitFor(() -> listText(offline).contains("Pabron"));
    }
}
