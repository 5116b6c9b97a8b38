/*
 * Opens the medical record screen, selects the life log tab (tab child 6), and works its web
 * calendar through Robolectric's WebView shadow. It checks that the add button starts a record
 * screen for today and that an OK result reloads the day's calendar address with the token header.
 * It also checks that a failed image leaves the page shown, and that the header button asks the
 * page for its date through a script and then loads the timeline for that day.
 */
package net.elrivex.mysos.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.LicenseActivityTest.SubFrameRequest;
import net.elrivex.mysos.activity.MyKarteActivity;
import net.elrivex.mysos.activity.RecordActivity;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

/**
 * The life log page of the medical record screen: its add button opens a new record for the selected
 * day, a saved record reloads the day's calendar page with the user's token, and the header button
 * switches the calendar to the timeline.
 */
@RunWith(RobolectricTestRunner.class)
public class RalreVelFragmentTest {

    @Test
    public void addedRecordReloadsTheCalendarOfTheDay() {
        Context context = ApplicationProvider.getApplicationContext();
        // The stored token "tok-3" is expected back as the X-mysos-token header of the reload.
        PreferenceUtil.setAccessToken(context, "tok-3");
        // Today is formatted with the same pattern and locale as the date the screen sends, so the
        // two strings can be compared.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN).format(new Date());
        MyKarteActivity karte = Robolectric.buildActivity(MyKarteActivity.class).setup().get();
        ((ViewGroup) karte.findViewById(R.id.tabLayout)).getChildAt(6).performClick();

        // With the life log tab selected, the add button must start the record screen with the
        // selected day.
        karte.findViewById(R.id.floating_action_button).performClick();
        Intent add = shadowOf(karte).getNextStartedActivity();
        assertEquals(RecordActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(today, add.getStringExtra("key_record_add_selected_date"));

        // An OK result from the record screen is what triggers the calendar reload.
        shadowOf(karte).receiveResult(add, Activity.RESULT_OK, new Intent());
        WebView web = karte.findViewById(R.id.web_container);
        // The expected address is the fragment's URL_CALENDAR pattern filled with the admin
        // address and today, for example "2024-05-06".
        assertEquals(String.format(RalreVelFragment.URL_CALENDAR, context.getString(R.string.admin_uri), today),
                shadowOf(web).getLastLoadedUrl());
        assertEquals("tok-3", shadowOf(web).getLastAdditionalHttpHeaders().get("X-mysos-token"));
    }

    @Test
    public void missingPictureOfThePageKeepsThePageShown() {
        MyKarteActivity karte = Robolectric.buildActivity(MyKarteActivity.class).setup().get();
        ((ViewGroup) karte.findViewById(R.id.tabLayout)).getChildAt(6).performClick();
        WebView web = karte.findViewById(R.id.web_container);
        // A 404 for a PNG image mimics a missing picture inside the page.
        WebResourceResponse notFound = new WebResourceResponse("image/png", "UTF-8", 404, "Not Found", null, null);
        // The error is reported for a SubFrameRequest, not for the page's main request.
        shadowOf(web).getWebViewClient().onReceivedHttpError(web, new SubFrameRequest(), notFound);
        // Finishing the page must hide the loading state view despite the earlier image error.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, karte.findViewById(R.id.pre_send_web_state).getVisibility());
    }

    @Test
    public void headerButtonSwitchesTheCalendarToTheTimeline() throws Exception {
        MyKarteActivity karte = Robolectric.buildActivity(MyKarteActivity.class).setup().get();
        View button = karte.findViewById(R.id.right_image_button);
        // The header button stays hidden until the life log tab is selected.
        assertEquals(View.GONE, button.getVisibility());
        ((ViewGroup) karte.findViewById(R.id.tabLayout)).getChildAt(6).performClick();
        assertEquals(View.VISIBLE, button.getVisibility());

        button.performClick();
        WebView web = karte.findViewById(R.id.web_container);
        // The click does not switch pages directly; it runs a script that calls android.getDate on
        // the page.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().startsWith("javascript:android.getDate("));
        // The page answers the script with the day it shows.
        Object page = shadowOf(web).getJavascriptInterface("android");
        // The bridge object's class is not visible to the test, so its getDate(String) method is
        // found by reflection and made accessible before it is called.
        Method getDate = page.getClass().getMethod("getDate", String.class);
        getDate.setAccessible(true);
        getDate.invoke(page, "2024-05-06");
        // Advancing the main looper by 500 ms lets any work posted by the answer run, delayed or
        // not.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/ralrevel/timeline?selectdate=2024-05-06"));
        // After the switch, the header button shows the calendar icon for switching back.
        assertEquals(R.drawable.icon_calendar, shadowOf(((ImageView) button).getDrawable()).getCreatedFromResId());
    }
}
