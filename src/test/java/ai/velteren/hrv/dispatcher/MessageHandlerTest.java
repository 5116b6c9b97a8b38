package ai.velteren.hrv.dispatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import ai.velteren.hrv.api.HealthMonitorErrorCodes;
import ai.velteren.hrv.api.HealthMonitorFaceSessionListener;
import ai.velteren.hrv.api.HealthMonitorMessages;
import ai.velteren.hrv.api.HealthMonitorReport;
import ai.velteren.hrv.api.HealthMonitorStressLevel;

import android.graphics.Bitmap;
import android.graphics.RectF;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What the face session's listener receives, on the handler's own thread: errors and warnings of
 * processor and session as plain codes, values under the listener's message types, the report
 * under 100, frames through onNewImage; detection signals reach it not at all.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageHandlerTest {

    @Test
    public void listenerGetsCodesAndMessageTypes() throws InterruptedException {
        List<Object> received = new CopyOnWriteArrayList<>();
        HealthMonitorMessageHandler handler = MessageDispatcherFactory.createFaceDispatcher(new HealthMonitorFaceSessionListener() {
            @Override
            public void onNewImage(Bitmap bitmap, RectF faceRect) {
                received.add(faceRect);
            }

            @Override
            public void onHealthMonitorError(int errorCode) {
                received.add(errorCode);
            }

            @Override
            public void onHealthMonitorMessage(int messageType, Object payload) {
                received.add(messageType + "=" + payload);
            }
        });
        HealthMonitorReport report = new HealthMonitorReport(72.0, 98.0, 16.0, 40.0, 2);
        RectF face = new RectF(1, 2, 3, 4);
        handler.onFaceUndetected();
        handler.onProcessorError(HealthMonitorErrorCodes.HEALTH_MONITOR_ERROR_FACE_UNDETECTED_SESSION_STOPPED);
        handler.onProcessorWarning(HealthMonitorErrorCodes.HEALTH_MONITOR_WARNING_MISSING_FRAMES);
        handler.onSessionError(HealthMonitorErrorCodes.HEALTH_MONITOR_ERROR_UNSUPPORTED_ORIENTATION);
        handler.onHeartRate(72.5);
        handler.onStressLevel(4);
        handler.onFaceImageAvailable(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), face);
        handler.onReport(report);
        for (int i = 0; i < 500 && received.size() < 7; i++) Thread.sleep(10);
        handler.close();
        handler.getLooper().quitSafely();

        assertEquals(List.of(402, 12001, 303, HealthMonitorMessages.HEALTH_MONITOR_HEART_RATE + "=72.5",
                HealthMonitorMessages.HEALTH_MONITOR_STRESS_LEVEL + "=" + HealthMonitorStressLevel.HIGH, face,
                HealthMonitorMessages.HEALTH_MONITOR_REPORT + "=" + report), received);
        assertSame(face, received.get(5));
    }
}
