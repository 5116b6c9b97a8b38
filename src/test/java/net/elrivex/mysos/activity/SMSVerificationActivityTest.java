/*
 * Drives SMS verification against the StubServer that the account-screen helpers start. setUp
 * builds the screen from a QR string naming an office, a team and a mobile number, has the server
 * send an SMS code for that number, and waits until the server reports the code. Each test can
 * then type the real code or a wrong one. send fills the code field and taps send; tests wait for
 * the shown message and check the stored team id and the next screen.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.AccountScreens.await;
import static net.elrivex.mysos.activity.AccountScreens.shownMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.network.api.SendSMSApi;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.PreferenceUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * SMS verification after a team QR code was read: the code the server sent by SMS links the team,
 * and the user is asked to register a mail address; a wrong or short code links nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SMSVerificationActivityTest {

    private static final String MOBILE = "09012345678";
    /**
     * Started for each test and stopped in tearDown; smsCode reads back the code it issued for a
     * number, or null before one exists.
     */
    private StubServer server;
    private SMSVerificationActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AccountScreens.startServer();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SMSVerificationActivity.class)
                .putExtra(SMSVerificationActivity.KEY_QR_CODE_STRING, "{\"OfficeCode\":\"S100\",\"TeamId\":\"T100\",\"Mobile\":\"" + MOBILE + "\"}")
                .putExtra(SMSVerificationActivity.KEY_AGREE_FLG, true);
        activity = Robolectric.buildActivity(SMSVerificationActivity.class, intent).setup().get();
        AccountScreens.appInit(activity);
        // the QR reading screen has the server send the SMS before it opens this screen
        new SendSMSApi(activity, new SendSMSApi.SendSMSApiCallback() {
            @Override
            public void sendSMSApiSuccessful(JSONObject response) {
            }

            @Override
            public void sendSMSApiError(ErrorResponse er) {
            }

            @Override
            public void sendSMSApiCancel(JSONObject response) {
            }

            @Override
            public void sendSMSApiResponseError(JSONObject response) {
            }
        }, true).execSendSMSApi(MOBILE, false);
        await(() -> server.smsCode(MOBILE) != null);
    }

    @After
    public void tearDown() {
        AccountScreens.stopServer(server);
    }

    private void send(String code) {
        ((EditText) activity.findViewById(R.id.verification_code)).setText(code);
        activity.findViewById(R.id.send_btn).performClick();
    }

    @Test
    public void smsCodeLinksTheTeamAndAsksForMail() throws Exception {
        // The code read back from the server is the one that must link the team.
        send(server.smsCode(MOBILE));
        await(() -> shownMessage().startsWith(activity.getString(R.string.LinkingMedInstComplete)));
        assertEquals("T100", PreferenceUtil.getTeamId(activity));

        AccountScreens.tapOk();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterTeamIdActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getExtras().get("CALL_FROM_SMS_VERIFICATION"));
    }

    @Test
    public void wrongCodeGetsTheServerError() throws Exception {
        String code = server.smsCode(MOBILE);
        // Picks a six-digit code that is sure to differ from the one sent: if the sent code is
        // 000000, 111111 is typed instead.
        send(code.equals("000000") ? "111111" : "000000");
        await(() -> shownMessage().startsWith("ERR00001"));
        // After the error, the stored team id must not have become T100.
        assertFalse("T100".equals(PreferenceUtil.getTeamId(activity)));
    }

    @Test
    public void shortCodeIsRefused() {
        send("123");
        // Only pending work is run, with no wait on a condition, so the refusal of the three-digit
        // code must already be shown.
        AccountScreens.idle();
        assertEquals(activity.getString(R.string.InvalidVerificationCode), shownMessage());
    }
}
