/*
 * Drives the family screens as a user would, against a StubServer and a freshly signed-up account.
 * It covers registering a member, listing, editing, deleting, choosing for a linked service,
 * sharing by QR code and refusing incomplete input. Every screen is built from the intent the
 * previous one started, and loads are awaited through progress bars or finishing. The settings
 * activity from setUp is shared by all helpers, so tests that sign up again reuse it.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.AccountScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.journeyapps.barcodescanner.CompoundBarcodeView;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/** Family members: registered from the family list, kept by the server, listed, edited, chosen, handed over and deleted. */
@RunWith(RobolectricTestRunner.class)
public class FamilyInfoListActivityTest {

    /**
     * The same value is handed to pickPhoto and later checked by shows, so the displayed image can
     * be matched against the picked one.
     */
    private static final int PHOTO = 0xFF2080C0;

    private StubServer server;
    private SettingActivity setting;

    @Before
    public void setUp() throws Exception {
        // Each test starts with a new server and a newly registered account, so no family members
        // exist at first.
        server = AccountScreens.startServer();
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AccountScreens.signUp(setting, "taro@example.com", "secret123");
    }

    @After
    public void tearDown() {
        AccountScreens.stopServer(server);
    }

    /** Opens the list from the settings' family row. */
    private FamilyInfoListActivity openList() throws InterruptedException {
        // Earlier starts are cleared so getNextStartedActivity returns the intent of this click,
        // not an older one.
        shadowOf(setting).clearNextStartedActivities();
        setting.findViewById(R.id.familyInfoButton).performClick();
        FamilyInfoListActivity list = Robolectric.buildActivity(FamilyInfoListActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        // The progress bar being gone marks the server's family list as loaded.
        await(() -> list.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        return list;
    }

    /** The texts of the screen's family list, laid out. */
    private static String listed(Activity screen) {
        RecyclerView view = screen.findViewById(R.id.familyList);
        // A RecyclerView binds rows only after measure and layout; without them the text is empty
        // and view holders are null.
        view.measure(0, 0);
        view.layout(0, 0, 480, 800);
        return KarteServer.shownText(view);
    }

    private static View row(Activity screen, int position) {
        // Called for its layout side effect, so the holder at this position exists.
        listed(screen);
        return ((RecyclerView) screen.findViewById(R.id.familyList)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String firstName(FamilyInfoListActivity list) {
        return ((TextView) row(list, 0).findViewById(R.id.familyName)).getText().toString();
    }

    /** The family chooser of a linked service: the user first, then the family. */
    private static FamilySelectActivity openChooser() throws InterruptedException {
        // The CONSOLE function type opens the chooser as a linked service does.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FamilySelectActivity.class)
                .putExtra("key_intent_param", BaseFenraliaFragmentActivity.FunctionType.CONSOLE.name());
        FamilySelectActivity select = Robolectric.buildActivity(FamilySelectActivity.class, intent).setup().get();
        await(() -> select.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        return select;
    }

    /** Opens the registration screen from the list's add button, as the user does. */
    private static FamilyUserRegistActivity openRegistration(FamilyInfoListActivity list) {
        list.findViewById(R.id.floating_action_button).performClick();
        // The add button shows a choice dialog; item 0 leads to the registration screen, as the
        // next assertion checks.
        AccountScreens.idle();
        AccountScreens.chooseItem(0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(FamilyUserRegistActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(FamilyUserRegistActivity.class, next).setup().get();
    }

    /** Registers a member as the user does: name, sex and birthday entered, then saved. */
    private static void registerMember(FamilyInfoListActivity list) throws InterruptedException {
        registerMember(openRegistration(list));
    }

    private static void registerMember(FamilyUserRegistActivity regist) throws InterruptedException {
        regist.findViewById(R.id.user_name_text).performClick();
        AccountScreens.idle();
        AccountScreens.enterName("Yamada", "Hanako");
        regist.findViewById(R.id.user_gender_select).performClick();
        AccountScreens.idle();
        // Item 1 of the sex dialog is picked, and the birthday is set through the date picker.
        AccountScreens.chooseItem(1);
        regist.findViewById(R.id.user_birthday_select).performClick();
        AccountScreens.idle();
        AccountScreens.pickDate(2010, 4, 5);

        regist.findViewById(R.id.new_save_button).performClick();
        // Saving sends the member to the server; the screen finishes with RESULT_OK only after a
        // successful save.
        await(regist::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(regist).getResultCode());
    }

    /** Opens the first member of a new list screen (which reads the family from the server). */
    private FamilyUserRegistActivity openFirstMember() throws InterruptedException {
        FamilyInfoListActivity list = openList();
        assertEquals("Yamada Hanako", firstName(list));
        ((RecyclerView) list.findViewById(R.id.familyList)).findViewHolderForAdapterPosition(0).itemView.performClick();
        return Robolectric.buildActivity(FamilyUserRegistActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void registeredMemberIsListed() throws Exception {
        FamilyInfoListActivity list = openList();
        // The description is shown while the family is empty and hidden once a member is listed.
        assertEquals(View.VISIBLE, list.findViewById(R.id.descriptionView).getVisibility());
        registerMember(list);

        FamilyInfoListActivity again = openList();
        assertEquals(View.GONE, again.findViewById(R.id.descriptionView).getVisibility());
        assertEquals("Yamada Hanako", firstName(again));
    }

    @Test
    public void memberIsDeleted() throws Exception {
        registerMember(openList());
        FamilyUserRegistActivity member = openFirstMember();
        member.findViewById(R.id.familyDelete).findViewById(R.id.button).performClick();
        AccountScreens.idle();
        AccountScreens.tapOk();
        await(member::isFinishing);

        // After the delete is confirmed, a newly opened list finds no members and shows the
        // description again.
        assertEquals(View.VISIBLE, openList().findViewById(R.id.descriptionView).getVisibility());
    }

    @Test
    public void memberEditChangesThatMemberOnly() throws Exception {
        registerMember(openList());
        FamilyUserRegistActivity member = openFirstMember();
        ((EditText) member.findViewById(R.id.user_edit_height)).setText("120");
        member.findViewById(R.id.new_save_button).performClick();
        await(member::isFinishing);

        // The member's height is saved, while the account holder's own screen keeps an empty
        // height.
        assertEquals("120", ((EditText) openFirstMember().findViewById(R.id.user_edit_height)).getText().toString());
        UserInfoActivity owner = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        await(() -> owner.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        assertEquals("", ((EditText) owner.findViewById(R.id.user_edit_height)).getText().toString());
    }

    @Test
    public void memberTransferShowsTheServersKeyAsQrCode() throws Exception {
        registerMember(openList());
        FamilyUserRegistActivity member = openFirstMember();
        member.findViewById(R.id.familyDataTransfer).findViewById(R.id.button).performClick();
        Intent transfer = shadowOf(member).getNextStartedActivity();
        FamilyDataTransferActivity activity = Robolectric.buildActivity(FamilyDataTransferActivity.class, transfer).setup().get();
        // The QR code image is set asynchronously, so the test waits for the drawable.
        await(() -> ((ImageView) activity.findViewById(R.id.familyDataTransgerQrCode)).getDrawable() != null);
        assertEquals("Yamada Hanako", ((TextView) activity.findViewById(R.id.familyName)).getText().toString());
    }

    @Test
    public void memberIsChosenForALinkedService() throws Exception {
        registerMember(openList());
        setting.getMySosDb().deleteFamilyInfoAll(); // the server's member has no local row: the chooser stores it
        FamilySelectActivity select = openChooser();
        // Position 1, because the chooser lists the user at position 0.
        View member = row(select, 1);
        assertEquals("Yamada Hanako", ((TextView) member.findViewById(R.id.familyName)).getText().toString());

        member.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // Choosing stores the member in preferences, where linked services read it.
        assertEquals("Hanako", PreferenceUtil.getFamilyInfoObject(select).getFirstName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void memberPhotoShowsInTheListAndTheChooser() throws Exception {
        FamilyUserRegistActivity regist = openRegistration(openList());
        AccountScreens.pickPhoto(regist, PHOTO);
        registerMember(regist);

        View listed = row(openList(), 0); // the list reads the member and its photo from the server
        // Photos are loaded after the rows, so the check is repeated until the image appears.
        await(() -> AccountScreens.shows(listed.findViewById(R.id.imageFile), PHOTO));
        View chosen = row(openChooser(), 1);
        await(() -> AccountScreens.shows(chosen.findViewById(R.id.imageFile), PHOTO));
    }

    @Test
    public void memberSharedByAnotherAccountsQrCodeIsListedAndChosen() throws Exception {
        registerMember(openList());
        FamilyUserRegistActivity member = openFirstMember();
        member.findViewById(R.id.familyMyQrCode).findViewById(R.id.button).performClick();
        FamilyDataTransferActivity shown = Robolectric.buildActivity(FamilyDataTransferActivity.class,
                shadowOf(member).getNextStartedActivity()).setup().get();
        // The transfer screen opens with a dialog that must be dismissed before the code is drawn.
        AccountScreens.tapOk();
        ImageView code = shown.findViewById(R.id.familyDataTransgerQrCode);
        await(() -> code.getDrawable() != null);

        // another account's phone, installed afresh, reads the code with the QR reader
        PreferenceUtil.clearMySOSPreference(setting);
        // Clearing preferences and the local family table makes the same device act as a new
        // install for a second account.
        setting.getMySosDb().deleteFamilyInfoAll();
        AccountScreens.signUp(setting, "jiro@example.com", "secret123");
        // Camera permission lets the reader screen start its barcode view.
        shadowOf(setting.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QrReadActivity reader = Robolectric.buildActivity(QrReadActivity.class).setup().get();
        // The drawn QR bitmap is fed straight to the reader in place of a camera frame.
        QrScanner.show(((CompoundBarcodeView) reader.findViewById(R.id.barcodeView)).getBarcodeView(),
                ((BitmapDrawable) code.getDrawable()).getBitmap());
        await(() -> AccountScreens.shownMessage().equals(reader.getString(R.string.Set_FamilyInformationRegEnd)));
        assertEquals(1, setting.getMySosDb().countFamilyData()); // the reader stored the shared user before any list syncs

        // the scanning account joins the family: its list and chooser show the member
        assertTrue(listed(openList()).contains("Yamada Hanako"));
        assertTrue(listed(openChooser()).contains("Yamada Hanako"));
    }

    @Test
    public void memberWithoutNameOrBirthdayIsNotSent() throws Exception {
        FamilyUserRegistActivity regist = openRegistration(openList());
        regist.findViewById(R.id.new_save_button).performClick();
        // The pause and idle give any background work a chance to run; the screen must still be
        // open, because nothing was sent.
        Thread.sleep(200);
        AccountScreens.idle();
        assertFalse(regist.isFinishing());
        // Both the name and the birthday fields carry an error for being empty.
        assertTrue(((TextView) regist.findViewById(R.id.user_name_text)).getError() != null);
        assertTrue(((TextView) regist.findViewById(R.id.user_birthday_select)).getError() != null);
    }
}
