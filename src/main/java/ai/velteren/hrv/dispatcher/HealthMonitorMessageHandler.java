/*
 * Turns processor and session callbacks into Android Messages posted to this Handler's own looper,
 * then, on that looper's thread, hands the results to whatever listener the subclass returns. Each
 * callback stores a numeric code in what and its value in obj or, for images, in a Bundle;
 * handleMessage maps codes back to listener calls. Doubles and ints are boxed into obj, so
 * handleMessage casts them back. close drops every queued message, so results still waiting are
 * lost.
 */
package ai.velteren.hrv.dispatcher;

import ai.velteren.hrv.api.HealthMonitorMessages;
import ai.velteren.hrv.api.HealthMonitorReport;
import ai.velteren.hrv.api.HealthMonitorSessionListener;
import ai.velteren.hrv.api.HealthMonitorStressLevel;
import ai.velteren.hrv.processor.api.ProcessorMessageDispatcher;
import ai.velteren.hrv.session.api.HealthMonitorSession;
import ai.velteren.hrv.session.api.SessionMessageDispatcher;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public abstract class HealthMonitorMessageHandler extends Handler implements ProcessorMessageDispatcher, SessionMessageDispatcher {
    HealthMonitorMessageHandler(Looper looper) {
        super(looper);
    }

    /**
     * Read again for each message, so a listener set or cleared later takes effect for messages
     * still queued; a null listener drops the message.
     */
    abstract HealthMonitorSessionListener getListener();

    private void sendSignal(int message) {
        Message msg = Message.obtain();
        msg.what = message;
        sendMessage(msg);
    }

    /**
     * The double is boxed to a Double in obj and passed on unchanged as an Object.
     */
    private void sendDoubleMessage(int message, double value) {
        Message msg = Message.obtain();
        msg.what = message;
        msg.obj = value;
        sendMessage(msg);
    }

    /**
     * Boxed to Integer so that handleMessage can unbox it with a plain (int) cast.
     */
    private void sendIntMessage(int message, int value) {
        Message msg = Message.obtain();
        msg.what = message;
        msg.obj = value;
        sendMessage(msg);
    }

    private void sendObjectMessage(int message, Object object) {
        Message msg = Message.obtain();
        msg.what = message;
        msg.obj = object;
        sendMessage(msg);
    }

    @Override
    public void close() {
        removeCallbacksAndMessages(null);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        HealthMonitorSessionListener listener = getListener();
        if (listener == null) {
            return;
        }

        // Internal message codes are mapped to the listener's message types;
        // anything not listed here is ignored
        switch (msg.what) {
            case 1:
                listener.onHealthMonitorMessage(HealthMonitorMessages.HEALTH_MONITOR_HEART_RATE,
                        msg.obj);
                break;

            case 2:
                listener.onHealthMonitorMessage(HealthMonitorMessages.HEALTH_MONITOR_OXYGEN_SATURATION,
                        msg.obj);
                break;

            case 3:
                listener.onHealthMonitorMessage(HealthMonitorMessages.HEALTH_MONITOR_BREATHING_RATE,
                        msg.obj);
                break;

            case 4:
                listener.onHealthMonitorMessage(HealthMonitorMessages.HEALTH_MONITOR_SDNN,
                        msg.obj);
                break;

            case 5:
                // The stress level arrives as a boxed Integer and is converted with
                // HealthMonitorStressLevel.fromInt before delivery; the other values go out as the
                // stored Object.
                listener.onHealthMonitorMessage(HealthMonitorMessages.HEALTH_MONITOR_STRESS_LEVEL,
                        HealthMonitorStressLevel.fromInt((int) msg.obj));
                break;

            case 6:
                listener.onHealthMonitorMessage(HealthMonitorMessages.HEALTH_MONITOR_REPORT,
                        (HealthMonitorReport) msg.obj);
                break;

            // Processor errors (301), processor warnings (302) and session errors (1001) all reach
            // onHealthMonitorError with the int that was sent. Codes 100 to 103, 400 and 401 from
            // the face and finger callbacks match no case here and are dropped by this method.
            case 301:
            case 302:
            case 1001:
                listener.onHealthMonitorError((int) msg.obj);
        }
    }

    @Override
    public void onBreathingRate(double breathingRate) {
        sendDoubleMessage(3, breathingRate);
    }

    @Override
    public void onFaceDetected(RectF faceRectF) {
        sendObjectMessage(100, faceRectF);
    }

    /**
     * The bitmap and face rectangle travel in the message's data Bundle under the keys bitmap and
     * faceRect rather than in obj.
     */
    @Override
    public void onFaceImageAvailable(Bitmap bitmap, RectF faceRectF) {
        Message msg = Message.obtain();
        msg.what = 400;
        Bundle bundle = new Bundle();
        bundle.putParcelable("bitmap", bitmap);
        bundle.putParcelable("faceRect", faceRectF);
        msg.setData(bundle);
        sendMessage(msg);
    }

    @Override
    public void onFaceUndetected() {
        sendSignal(101);
    }

    @Override
    public void onFingerDetected() {
        sendSignal(102);
    }

    @Override
    public void onFingerImageAvailable(Bitmap bitmap, boolean fingerDetected) {
        Message msg = Message.obtain();
        msg.what = 401;
        Bundle bundle = new Bundle();
        bundle.putParcelable("bitmap", bitmap);
        bundle.putBoolean("fingerDetected", fingerDetected);
        msg.setData(bundle);
        sendMessage(msg);
    }

    @Override
    public void onFingerUndetected() {
        sendSignal(103);
    }

    @Override
    public void onHeartRate(double heartRate) {
        sendDoubleMessage(1, heartRate);
    }

    @Override
    public void onOxygenSaturation(double oxygenSaturation) {
        sendDoubleMessage(2, oxygenSaturation);
    }

    @Override
    public void onProcessorError(int error) {
        // Warnings use code 302, separate from errors, though handleMessage treats both alike.
        sendIntMessage(301, error);
    }

    @Override
    public void onProcessorWarning(int warning) {
        sendIntMessage(302, warning);
    }

    @Override
    public void onReport(HealthMonitorReport report) {
        sendObjectMessage(6, report);
    }

    @Override
    public void onSdnn(double sdnn) {
        sendDoubleMessage(4, sdnn);
    }

    @Override
    public void onSessionError(int error) {
        sendIntMessage(1001, error);
    }

    /**
     * Session state changes are not forwarded.
     */
    @Override
    public void onSessionStateChange(HealthMonitorSession.SessionState state) {

    }

    @Override
    public void onStressLevel(int stressLevel) {
        sendIntMessage(5, stressLevel);
    }
}
