package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.Util;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The QR reader of the top menu: a clinic's registration code links the user to the clinic on
 * the server, a group's link joins the group (MainActivityTest opens one from outside); codes of no
 * known kind, and clinic codes read before the team login, are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class QrReadActivityTest {

    /**
     * A clinic registration code in its JSON form; the dialogs are matched on the clinic name, and
     * the server must store clinicid and patientcode.
     */
    private static final String CLINIC_CODE = "{\"clinicid\":12,\"clinicname\":\"Kita Clinic\",\"patientcode\":\"P-77\",\"keycode\":\"K1\"}";

    private KarteServer karte;
    private QrReadActivity reader;

    @Before
    public void setUp() throws Exception {
        karte = new KarteServer();
        Application app = ApplicationProvider.getApplicationContext();
        // Granted before the reader is built so that its scanner can start.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        karte.stop();
    }

    private void scan(String text) throws Exception {
        // JUnit makes a new test instance for each test, so the reader is built once per test and
        // later scans reuse it.
        if (reader == null) {
            reader = Robolectric.buildActivity(QrReadActivity.class).setup().get();
        }
        CompoundBarcodeView view = reader.findViewById(R.id.barcodeView);
        // The text is rendered as a QR image and shown to the view that decodes it, the way a
        // camera frame would be.
        QrScanner.show(view.getBarcodeView(), QrScanner.qrImage(text));
    }

    /**
     * Joins a dialog's title and message as "title|message", using an empty part for a missing
     * view; for example a dialog with title "Error" and no message gives "Error|". With no dialog
     * it returns "", so waits can poll before any dialog has appeared.
     */
    private static String dialogText(Dialog dialog) {
        if (dialog == null) {
            return "";
        }
        TextView title = dialog.findViewById(android.R.id.title);
        TextView message = dialog.findViewById(android.R.id.message);
        return (title == null ? "" : title.getText()) + "|" + (message == null ? "" : message.getText());
    }

    @Test
    public void clinicCodeRegistersTheClinic() throws Exception {
        PreferenceUtil.setTeamId(ApplicationProvider.getApplicationContext(), "T1");
        scan(CLINIC_CODE);
        // Waits until the confirmation dialog names the scanned clinic, since the screen may show
        // it only after a server reply.
        waitFor(() -> dialogText(ShadowDialog.getLatestDialog()).contains("Kita Clinic"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The success text, formatted with the clinic's name.
        String done = reader.getString(R.string.RelationOk, "Kita Clinic");
        waitFor(() -> dialogText(ShadowDialog.getLatestDialog()).contains(done));
        // The server's clinic list has to hold the scanned clinic as its first entry.
        JSONObject clinic = karte.post("api/get_clinic.aspx").getJSONArray("clinic").getJSONObject(0);
        assertEquals("12", clinic.getString("clinicid"));
        assertEquals("P-77", clinic.getString("patientcode"));
    }

    @Test
    public void imageShareCodeRecordsTheConsent() throws Exception {
        PreferenceUtil.setTeamId(ApplicationProvider.getApplicationContext(), "T1");
        // Seeds the server with a study whose token matches the one inside the scanned code.
        karte.server.addStudy(null, "<html></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html",
                "token", "tok-9", "clinicid", "C01", "studyInstanceUID", "1.2.392.9", "studyDate", "2024-04-10 09:30:00");
        // An image-share code is a JSON array of three strings, with the token first.
        scan("[\"tok-9\",\"Kita Hospital\",\"ja\"]");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main looper so the overlay screen gets started.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.content.Intent overlay = shadowOf(reader).getNextStartedActivity();
        assertEquals(JoinQrOverLayActivity.class.getName(), overlay.getComponent().getClassName());
        assertEquals("tok-9", overlay.getStringExtra("KEY_SEND_TOKEN"));

        JoinQrOverLayActivity activity = Robolectric.buildActivity(JoinQrOverLayActivity.class, overlay).setup().get();
        // The overlay reports success through the ordinal of SUCCESS_END as its result code.
        waitFor(() -> shadowOf(activity).getResultCode() == JoinQrOverLayActivity.JOIN_QR_OVERLAY_END_CODE.SUCCESS_END.ordinal());
        // The join must leave a consent of type "dicom" on the server.
        assertEquals("dicom", karte.post("api/get_consent.aspx").getJSONArray("consent").getJSONObject(0).getString("type"));
    }

    @Test
    public void immigrationLinkOpensTheImmigrationRegistration() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Both immigration flags are set before the scan; with them set the test expects
        // registration to start directly.
        PreferenceUtil.setImmigrationGuidanceChecked(app, true);
        PreferenceUtil.setImmigrationPolicyConsentFlag(app, true);
        scan(app.getString(R.string.release_immigration_dynamic_link_uri));
        // The registration screen is started for a result, so it is read from the for-result
        // queue.
        android.content.Intent register = shadowOf(reader).getNextStartedActivityForResult().intent;
        assertEquals(RegisterTeamIdImmigrationActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("53", register.getStringExtra("CALL_FROM_IMMIGRATION_ID_DYNAMIC_LINK"));
    }

    /** A group's invitation link as it is handed out: its group code encrypted, behind a short link. */
    static String groupLink(String code) {
        // Group links use the "g" prefix end and put the code in GroupCode.
        return shortLink("g", "group?GroupCode=", code);
    }

    /** A short link to a page whose one parameter holds the encrypted value. */
    private static String shortLink(String prefixEnd, String pageAndKey, String value) {
        // The value is encrypted with Util.encryptStr and then URI-encoded, so whatever characters
        // the cipher text holds survive as one query parameter.
        String encrypted = Util.encryptStr(value, "AES_KEY_PLACEHOLDER", "AES/CBC/PKCS5Padding");
        Uri link = Uri.parse("https://localhost/" + pageAndKey + Uri.encode(encrypted));
        // The app's dynamic-link prefix plus a short end: "g" for group links and "c" for console
        // links.
        String prefix = ApplicationProvider.getApplicationContext().getString(R.string.dynamic_link_uri) + prefixEnd;
        // getResult is read at once, so the short-link task must already be complete here;
        // otherwise Task.getResult throws.
        return FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(link).setDomainUriPrefix(prefix)
                .buildShortDynamicLink().getResult().getShortLink().toString();
    }

    @Test
    public void scannedGroupLinkJoinsTheGroup() throws Exception {
        scan(groupLink("GR7"));
        // The join is done once the group code preference holds the code that was encrypted.
        waitFor(() -> "GR7".equals(PreferenceUtil.getGroupCode(ApplicationProvider.getApplicationContext())));
    }

    @Test
    public void consoleLinkKeepsItsServiceIdWhileNotificationsAreOff() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Notifications are switched off, so the reader shows its settings message instead of
        // going straight on.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        scan(shortLink("c", "console?OutServiceId_Console=", "CS5"));
        waitFor(() -> reader.getSupportFragmentManager().findFragmentByTag("TAG_SETTING_MESSAGE_DIALOG") != null);
        // The service id from the link is stored even while that message is shown.
        assertEquals("CS5", PreferenceUtil.getQROutServiceId(app));
    }

    @Test
    public void unknownOrUnauthorisedCodesAreRefused() throws Exception {
        // No team id is set in this test, so the clinic code asks for login first.
        scan(CLINIC_CODE);
        assertTrue(dialogText(ShadowDialog.getLatestDialog()).endsWith(reader.getString(R.string.Qrcode_Login_Required)));
        // Text of no known kind gets ERR46001.
        scan("just some text");
        assertTrue(dialogText(ShadowDialog.getLatestDialog()).endsWith(reader.getString(R.string.ERR46001)));
        // Neither refused scan may have registered a clinic on the server.
        assertEquals(0, karte.post("api/get_clinic.aspx").getJSONArray("clinic").length());
    }
}
