package net.elrivex.mysos.health;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** Scratch: opens each issue-6 screen (deleted before the report). */
@RunWith(RobolectricTestRunner.class)
public class Issue6SmokeTest {
    @Test
    public void openEach() throws Exception {
        stubserver.StubServer server = stubserver.StubServer.start(0);
        System.setProperty("mysos.baseUrl", server.baseUrl());
        String[] names = System.getProperty("smoke", "AlarmRegistrationActivity,DeviceConnectActivity,FenraliaHistoryActivity,FenraliaSettingActivity,HealthAppSelectActivity,HealthConditionWebActivity,HealthInfoGoalListActivity,HealthSelectForRegistrationActivity,HealthSettingActivity,OmronConnectActivity,OmronLoginActivity,PhysicalConditionRegActivity,SetBloodPressureManActivity,SetBodyTempManActivity,SetGluManActivity,SetHealthInfoGoalActivity,SetSpO2Activity,SetStepManActivity,SetWeightManActivity,StepHistoryActivity").split(",");
        for (String n : names) {
            try {
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName("net.elrivex.mysos.activity." + n);
                Robolectric.buildActivity(c, new Intent()).setup();
                for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
                System.out.println("SMOKE OK " + n);
            } catch (Throwable t) {
                String s = Log.getStackTraceString(t).replaceAll("\n\tat (org.robolectric|java.base|jdk|sun|org.junit).*", "");
                System.out.println("SMOKE FAIL " + n + ": " + s.substring(0, Math.min(2500, s.length())));
            }
        }
        server.stop();
    }
}
