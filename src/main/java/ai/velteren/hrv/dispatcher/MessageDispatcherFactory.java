/*
 * Builds a message handler of the requested listener kind, each running on a freshly started
 * background HandlerThread.
 */
package ai.velteren.hrv.dispatcher;

import ai.velteren.hrv.api.HealthMonitorFaceSessionListener;
import ai.velteren.hrv.api.HealthMonitorFingerSessionListener;
import ai.velteren.hrv.api.HealthMonitorListener;

import android.os.HandlerThread;

public class MessageDispatcherFactory {

    @Deprecated
    public static HealthMonitorMessageHandler createMessageHandler(HealthMonitorListener listener) {
        HandlerThread messageHandlingThread = new HandlerThread("MessageHandlingThread");
        // Started before getLooper so that the looper exists; the thread is not quit here, and the
        // handler's close only clears messages, so ending it is left to the caller through
        // getLooper().quit().
        messageHandlingThread.start();
        return new ListenerMessageHandler(messageHandlingThread.getLooper(), listener);
    }

    public static HealthMonitorMessageHandler createFaceDispatcher(HealthMonitorFaceSessionListener listener) {
        HandlerThread messageHandlingThread = new HandlerThread("MessageHandlingThread");
        messageHandlingThread.start();
        return new FaceMessageHandler(messageHandlingThread.getLooper(), listener);
    }

    public static HealthMonitorMessageHandler createFingerDispatcher(HealthMonitorFingerSessionListener listener) {
        HandlerThread messageHandlingThread = new HandlerThread("MessageHandlingThread");
        messageHandlingThread.start();
        return new FingerMessageHandler(messageHandlingThread.getLooper(), listener);
    }
}
