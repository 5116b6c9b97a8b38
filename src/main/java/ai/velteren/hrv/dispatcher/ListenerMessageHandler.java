/*
 * Handles messages for the generic HealthMonitorListener on the given looper. The base class
 * handles the shared codes first, then two extra codes map to the face and finger callbacks.
 */
package ai.velteren.hrv.dispatcher;

import ai.velteren.hrv.api.HealthMonitorListener;
import ai.velteren.hrv.api.HealthMonitorSessionListener;

import android.graphics.RectF;
import android.os.Looper;
import android.os.Message;

/**
 * For the generic listener: adds the face position (internal code 100) and finger detection
 * (102) to what the base handler delivers.
 */
@Deprecated
class ListenerMessageHandler extends HealthMonitorMessageHandler {

    private final HealthMonitorListener listener;

    ListenerMessageHandler(Looper looper, HealthMonitorListener listener) {
        super(looper);
        this.listener = listener;
    }

    @Override
    HealthMonitorSessionListener getListener() {
        return listener;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Checked once here, so neither case can call into a null listener.
        if (listener == null) return;
        switch (msg.what) {
            case 100:
                // The face rectangle travels in msg.obj, not in a Bundle as in the face and finger
                // handlers.
                listener.onNewFaceAt((RectF) msg.obj);
                break;
            case 102:
                // 102 carries no data; only the event is passed on.
                listener.onFingerDetected();
                break;
        }
    }
}
