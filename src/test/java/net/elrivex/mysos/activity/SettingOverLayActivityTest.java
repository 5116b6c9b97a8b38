/*
 * Checks the permission screen that opens before a group call. setUp resets the preferences and
 * marks terms and policy as agreed, and check() builds SettingOverLayActivity with SEND_GROUP_SW
 * set to true. Each test grants a different set of permissions before building it, then reads
 * either its finishing state and result code or the permission request it made.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The settings check before a group call: it ends at once when the camera and microphone are
 * allowed, and asks for what is missing otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingOverLayActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // The flags written after the wipe are the same ones the other screen tests store, so this
        // screen also starts from the agreed state.
        PreferenceUtil.getEncMySOSPreference(app).edit().clear().commit();
        PreferenceUtil.setTermsFlag(app, "0");
        PreferenceUtil.setPolicyMySosFlag(app, "0");
        PreferenceUtil.setPolicyMySosFirstFlag(app, true);
    }

    private SettingOverLayActivity check() {
        // The activity reads SEND_GROUP_SW from its intent, so the flag must be set before
        // buildActivity.
        Intent intent = new Intent(app, SettingOverLayActivity.class).putExtra(SettingOverLayActivity.SEND_GROUP_SW, true);
        return Robolectric.buildActivity(SettingOverLayActivity.class, intent).setup().get();
    }

    @Test
    public void everythingAllowedEndsTheCheckAtOnce() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        SettingOverLayActivity check = check();
        // With both permissions granted, the activity finishes during setup() without ever showing
        // a request.
        assertTrue(check.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
    }

    @Test
    public void missingCameraPermissionIsAskedFor() {
        // Only the microphone is granted here.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SettingOverLayActivity check = check();
        assertFalse(check.isFinishing());
        // The request holds only CAMERA, which shows that a permission already granted is not
        // asked for again.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(check).getLastRequestedPermission().requestedPermissions);
    }
}
