package net.elrivex.mysos.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.MyKarteActivity;
import net.elrivex.mysos.activity.RecordActivity;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The life log page of the medical record screen: its add button opens a new record for the selected
 * day, and a saved record reloads the day's calendar page with the user's token.
 */
@RunWith(RobolectricTestRunner.class)
public class RalreVelFragmentTest {

    @Test
    public void addedRecordReloadsTheCalendarOfTheDay() {
        Context context = ApplicationProvider.getApplicationContext();
        PreferenceUtil.setAccessToken(context, "tok-3");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN).format(new Date());
        MyKarteActivity karte = Robolectric.buildActivity(MyKarteActivity.class).setup().get();
        ((ViewGroup) karte.findViewById(R.id.tabLayout)).getChildAt(6).performClick();

        karte.findViewById(R.id.floating_action_button).performClick();
        Intent add = shadowOf(karte).getNextStartedActivity();
        assertEquals(RecordActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(today, add.getStringExtra("key_record_add_selected_date"));

        shadowOf(karte).receiveResult(add, Activity.RESULT_OK, new Intent());
        WebView web = karte.findViewById(R.id.web_container);
        assertEquals(String.format(RalreVelFragment.URL_CALENDAR, context.getString(R.string.admin_uri), today),
                shadowOf(web).getLastLoadedUrl());
        assertEquals("tok-3", shadowOf(web).getLastAdditionalHttpHeaders().get("X-mysos-token"));
    }
}
