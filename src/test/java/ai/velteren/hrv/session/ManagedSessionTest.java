package ai.velteren.hrv.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.velteren.hrv.HealthMonitorManager;
import ai.velteren.hrv.api.HealthMonitorErrorCodes;
import ai.velteren.hrv.api.LicenseData;
import ai.velteren.hrv.license.api.LicenseStatusCode;
import ai.velteren.hrv.session.api.HealthMonitorSession;
import ai.velteren.hrv.session.api.HealthMonitorSession.SessionState;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Size;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/**
 * A face session on a front camera, built through the manager as the app does. The license
 * server stand-in refuses the key, so the manager reports INVALID_LICENSE, and stops each
 * measurement when the license is checked again at MEASURING.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagedSessionTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private final List<SessionState> states = new CopyOnWriteArrayList<>();
    private final List<Integer> managerErrors = new CopyOnWriteArrayList<>();
    private HealthMonitorManager manager;
    private HealthMonitorSession session;

    /** A front camera with the 640x480 preview size the SDK asks for. */
    public static void addFrontCamera(Context context) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 270);
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(new Size(640, 480)).build());
        shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).addCamera("1", characteristics);
    }

    /** Runs the main looper until the condition holds; camera and license work on their own threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private void setBattery(int level) {
        shadowOf((BatteryManager) context.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level);
    }

    @Before
    public void setUp() throws InterruptedException {
        addFrontCamera(context);
        setBattery(80);
        manager = new HealthMonitorManager(context, new LicenseData("test-key"), new HealthMonitorManager.HealthMonitorManagerListener() {
            @Override
            public void onHealthManagerError(int code, int detailedErrorCode) {
                assertEquals(HealthMonitorManager.INVALID_LICENSE, code);
                managerErrors.add(detailedErrorCode);
            }

            @Override
            public void onHealthManagerReady() {
            }

            @Override
            public void onSessionStateChange(HealthMonitorSession session, SessionState state) {
            }
        });
        session = manager.createFaceSessionBuilder(context).withStateListener((s, state) -> states.add(state)).build();
        waitFor(() -> states.contains(SessionState.ACTIVE) && managerErrors.size() == 1);
        assertEquals(LicenseStatusCode.INVALID_LICENSE_KEY, (int) managerErrors.get(0));
    }

    @After
    public void tearDown() throws InterruptedException {
        if (session.getState() != SessionState.TERMINATED) session.terminate();
        // The manager frees the session slot when TERMINATED reaches it on the main thread.
        waitFor(() -> states.contains(SessionState.TERMINATED));
    }

    @Test
    public void refusedLicenseStopsTheMeasurement() throws InterruptedException {
        session.start();
        assertEquals(SessionState.MEASURING, session.getState());
        waitFor(() -> managerErrors.size() == 2);
        assertEquals(SessionState.ACTIVE, session.getState());
        assertEquals(List.of(SessionState.ACTIVE, SessionState.MEASURING, SessionState.STOPPING, SessionState.ACTIVE), states);

        session.terminate();
        assertThrows(IllegalStateException.class, session::terminate);
        assertThrows(IllegalStateException.class, session::stop);
        assertThrows(IllegalStateException.class, session::start);
    }

    @Test
    public void startChecksBatteryAndPowerSaveMode() {
        setBattery(19);
        HealthMonitorException low = assertThrows(HealthMonitorException.class, session::start);
        assertEquals(HealthMonitorErrorCodes.HEALTH_MONITOR_ERROR_MINIMUM_BATTERY_LEVEL, low.getErrorCode());
        setBattery(20);
        shadowOf((PowerManager) context.getSystemService(Context.POWER_SERVICE)).setIsPowerSaveMode(true);
        HealthMonitorException powerSave = assertThrows(HealthMonitorException.class, session::start);
        assertEquals(HealthMonitorErrorCodes.HEALTH_MONITOR_ERROR_LOW_POWER_ENABLED, powerSave.getErrorCode());
        assertEquals(SessionState.ACTIVE, session.getState());
        // Stopping a session that is not measuring does nothing.
        session.stop();
        assertEquals(SessionState.ACTIVE, session.getState());
    }

    @Test
    public void oneSessionAtATime() throws InterruptedException {
        assertThrows(ExceptionInInitializerError.class, () -> manager.createFaceSessionBuilder(context));
        session.terminate();
        waitFor(() -> states.contains(SessionState.TERMINATED));
        session = manager.createFaceSessionBuilder(context).withStateListener((s, state) -> states.add(state)).build();
        states.clear();
        waitFor(() -> states.contains(SessionState.ACTIVE));
    }
}
