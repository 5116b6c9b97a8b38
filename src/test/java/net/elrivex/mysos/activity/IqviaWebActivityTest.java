/*
 * Checks the risk prediction web screen against the stub server prepared by AccountScreens. The
 * page is loaded with the access token in a request header; a 403 makes the screen hide the page,
 * refresh the token and reload the same URL with the new token. The info button starts the
 * explanation screen, which loads its URL with the token too. The last test seeds a course with
 * risk check enabled, walks from the course list to the result page, answers the banner's
 * questions, and expects this screen to start with a URL holding those answers.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.AccountScreens.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import stubserver.StubServer;

/**
 * The risk prediction page: when the server refuses the expired token (403), the app refreshes it and loads the page
 * again; its info button opens the explanation page, also with the token. With the risk check on, a course's result page
 * shows its banner, whose questions open this page with the answers.
 */
@RunWith(RobolectricTestRunner.class)
public class IqviaWebActivityTest {

    /**
     * The stub server started by AccountScreens and stopped through it after each test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AccountScreens.startServer();
        // the examination result page, whose risk questions open this page
        Intent course = new Intent(ApplicationProvider.getApplicationContext(), ExaminationDataActivity.class)
                .putExtra("course_date", "2024/04/01").putExtra("course_code", "C1");
        // Runs the app's init against the server from an examination result screen, so tokens and
        // a user id exist before each test builds its own screens.
        AccountScreens.appInit(Robolectric.buildActivity(ExaminationDataActivity.class, course).setup().get());
    }

    @After
    public void tearDown() {
        AccountScreens.stopServer(server);
    }

    @Test
    public void refusedTokenIsRefreshedAndThePageReloaded() throws Exception {
        String page = server.baseUrl() + "iqvia";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), IqviaWebActivity.class)
                .putExtra(IqviaWebActivity.KEY_WEB_URL, page);
        IqviaWebActivity activity = Robolectric.buildActivity(IqviaWebActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.useWebView);
        ShadowWebView shadow = shadowOf(web);
        // The token stored before the refusal; the first load must have carried it in the header.
        String oldToken = PreferenceUtil.getAccessToken(activity);
        assertEquals(oldToken, shadow.getLastAdditionalHttpHeaders().get(IqviaWebActivity.HEADER_KEY_TOKEN));

        // Makes the server reject the current access token, so the refresh that follows must fetch
        // a new one.
        server.expireAccessTokens();
        // Calls the page client's HTTP error handler directly with a 403 response and no request,
        // as if the page load had been refused.
        shadow.getWebViewClient().onReceivedHttpError(web, null, new WebResourceResponse("text/html", "utf-8", 403, "Forbidden", null, null));
        // The page is hidden at once and stays hidden until the reload is ready.
        assertEquals(View.INVISIBLE, web.getVisibility());
        await(() -> web.getVisibility() == View.VISIBLE);
        String newToken = PreferenceUtil.getAccessToken(activity);
        // After the refresh, the same page URL is loaded again, now with the new token, which must
        // differ from the old one.
        assertEquals(page, shadow.getLastLoadedUrl());
        assertEquals(newToken, shadow.getLastAdditionalHttpHeaders().get(IqviaWebActivity.HEADER_KEY_TOKEN));
        assertEquals(false, oldToken.equals(newToken));
    }

    @Test
    public void infoButtonOpensTheExplanationWithTheToken() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), IqviaWebActivity.class)
                .putExtra(IqviaWebActivity.KEY_WEB_URL, server.baseUrl() + "iqvia");
        IqviaWebActivity activity = Robolectric.buildActivity(IqviaWebActivity.class, intent).setup().get();
        // Drops any activity starts left over from setup, so the next started activity is the one
        // from the info button.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.info_Button).performClick();
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(IqviaInfoWebActivity.class.getName(), info.getComponent().getClassName());

        IqviaInfoWebActivity explanation = Robolectric.buildActivity(IqviaInfoWebActivity.class, info).setup().get();
        ShadowWebView shadow = shadowOf((WebView) explanation.findViewById(R.id.useWebView));
        // The explanation screen ignores the URL it was opened with and loads the URL from its own
        // string resource.
        assertEquals(explanation.getString(R.string.iqvia_risk_prediction_info_url), shadow.getLastLoadedUrl());
        assertEquals(PreferenceUtil.getAccessToken(explanation), shadow.getLastAdditionalHttpHeaders().get(IqviaInfoWebActivity.HEADER_KEY_TOKEN));
    }

    @Test
    public void riskCheckBannerOnACourseTakesItsAnswersToThePage() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        PreferenceUtil.setCountry(app, "JP"); // the country picked at the first start: the check is offered in Japan
        // Turns the risk check on for this user on the server, which is what makes the banner
        // appear on the result page.
        server.setIqviaCheck(PreferenceUtil.getUserId(app), true);
        // Seeds one course, K1 at clinic C01, with a single LDL value of 180 marked H.
        server.addClinicCourse(PreferenceUtil.getUserId(app), "{\"clinicid\":\"C01\",\"clinicname\":\"Kita Clinic\",\"code\":\"K1\","
                + "\"name\":\"Full course\",\"date\":\"2024-05-01\",\"age\":\"45\",\"manualflg\":\"0\",\"mynaflg\":\"0\","
                + "\"totalgrade\":{\"grade\":\"\",\"abnormality\":\"\"},\"group\":[{\"code\":\"G1\",\"name\":\"Lipids\","
                + "\"namebyclinic\":\"Lipids\",\"sortnum\":\"1\",\"item\":[{\"code\":\"C410000\",\"displayname\":\"LDL\","
                + "\"unit\":\"mg/dL\",\"description\":\"\",\"graph\":\"1\",\"alignment\":\"1\",\"value\":\"180\","
                + "\"reference\":\"\",\"level\":\"H\",\"namebyclinic\":\"LDL\",\"sortnum\":\"1\"}]}]}");
        MedicalExaminationActivity list = Robolectric.buildActivity(MedicalExaminationActivity.class).setup().get();
        ListView courses = list.findViewById(R.id.examination_list);
        // The list may hold footer rows, so it only has a course once its count is higher than the
        // number of footers.
        await(() -> courses.getAdapter() != null && courses.getAdapter().getCount() > courses.getFooterViewsCount());
        courses.performItemClick(courses.getChildAt(0), 0, 0);
        // The course list starts the result screen for a result; its intent carries the course
        // date and code that were expected in setUp.
        Intent course = shadowOf(list).getNextStartedActivityForResult().intent;
        ExaminationDataActivity data = Robolectric.buildActivity(ExaminationDataActivity.class, course).setup().get();
        View banner = data.findViewById(R.id.iqviaBanner);
        // The banner only appears once the server has reported that the risk check is on.
        await(() -> banner.getVisibility() == View.VISIBLE);

        shadowOf(data).clearNextStartedActivities();
        // A real touch dispatched through the window, so only what the user could hit receives the
        // tap.
        KarteServer.tap(banner);
        // The questions dialog is found under an empty fragment tag.
        Dialog questions = ((DialogFragment) data.getSupportFragmentManager().findFragmentByTag("")).getDialog();
        for (int answer : new int[]{R.id.womanButton, R.id.notSmokerButton, R.id.drugButton, R.id.okButton}) {
            View button = questions.findViewById(answer);
            button.requestRectangleOnScreen(new Rect(0, 0, button.getWidth(), button.getHeight()), true); // swiped into view
            KarteServer.tap(button);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a user's pace: the form's own scrolling ends
        }
        Intent result = shadowOf(data).getNextStartedActivity();
        assertEquals(IqviaWebActivity.class.getName(), result.getComponent().getClassName());
        // The expected URL is formatted from the same resource with the course date, the course
        // code K1 and the answer values "2", "2" and "1".
        assertEquals(data.getString(R.string.iqvia_risk_prediction_result_url, course.getStringExtra("course_date"), "K1", "2", "2", "1"),
                result.getStringExtra(IqviaWebActivity.KEY_WEB_URL));
    }
}
