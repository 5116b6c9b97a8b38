/*
 * Drives the vital measurement screen with the camera, battery and looper set up through
 * Robolectric shadows. addFrontCamera registers one front camera with a 640x480 output size.
 * waitFor polls a condition while draining the main looper, because camera and license results
 * arrive from other threads. The test waits for the Start button and the license toast from
 * set-up, taps Start and confirms the dialog. It then expects a second license toast and Start to
 * show again. The activity is torn down at the end.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.velteren.hrv.license.api.LicenseStatusCode;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.util.Size;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import net.elrivex.mysos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/**
 * The vital measurement screen on a phone with a front camera: the user taps Start and confirms;
 * the SDK checks the license again as the measurement starts, the license server stand-in
 * refuses, the SDK stops the measurement and the screen shows its license error.
 */
@RunWith(RobolectricTestRunner.class)
public class SpO2MeasurementActivityTest {

    /** A front camera with the 640x480 preview size the SDK asks for. */
    private static void addFrontCamera(Context context) {
        // The shadow object allows fields to be set that real CameraCharacteristics only exposes
        // for reading.
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 270);
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(new Size(640, 480)).build());
        // The camera is registered under id "1", and this facing, orientation and output size are
        // what the screen sees when it lists cameras.
        shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).addCamera("1", characteristics);
    }

    /** Runs the main looper until the condition holds; camera and license work on their own threads. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The loop tries at most 500 times with a 10 ms sleep each, about 5 seconds in total, and
        // then the assertion fails if the condition is still false.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Idling after each sleep runs anything that other threads posted to the main thread,
            // which is where the views and toasts change.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void startedMeasurementEndsInLicenseRefusal() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        addFrontCamera(app);
        // The battery capacity is set to 80 because the screen reads it from BatteryManager.
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        ActivityController<SpO2MeasurementActivity> controller = Robolectric.buildActivity(SpO2MeasurementActivity.class).setup();
        View startButton = controller.get().findViewById(R.id.startButton);

        // The SDK is set up 500 ms after the screen opens; Start shows once the camera is open,
        // and the refusal of the key at set-up is shown too.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // The expected text is built from the SDK's status code, so it matches the message the
        // screen produces rather than a copy of it.
        String refusal = "Manager Error - " + LicenseStatusCode.INVALID_LICENSE_KEY;
        waitFor(() -> startButton.getVisibility() == View.VISIBLE && refusal.equals(ShadowToast.getTextOfLatestToast()));
        // The toast count is noted here, so the later wait only passes on a toast shown after
        // Start.
        int toasts = ShadowToast.shownToastCount();

        startButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Both conditions are needed: a new toast alone could arrive before the screen has put the
        // Start button back.
        waitFor(() -> ShadowToast.shownToastCount() > toasts && startButton.getVisibility() == View.VISIBLE);
        assertEquals(refusal, ShadowToast.getTextOfLatestToast());

        // Leaving the screen ends the session and frees the SDK's one session slot.
        controller.pause().stop().destroy();
        // Work posted during teardown is drained here, so it does not spill into the next test.
        ShadowLooper.idleMainLooper();
    }
}
