/*
 * Handles messages on the given looper. After the base class has dealt with the shared codes, code
 * 401 delivers a bitmap and a finger-detected flag, read from the message's Bundle, to onNewImage.
 */
package ai.velteren.hrv.dispatcher;

import ai.velteren.hrv.api.HealthMonitorFingerSessionListener;
import ai.velteren.hrv.api.HealthMonitorSessionListener;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

/**
 * Adds the finger frames (internal code 401) to what the base handler delivers.
 */
class FingerMessageHandler extends HealthMonitorMessageHandler {

    private final HealthMonitorFingerSessionListener listener;

    FingerMessageHandler(Looper looper, HealthMonitorFingerSessionListener listener) {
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
        if (msg.what == 401 && listener != null) {
            Bundle data = msg.getData();
            // A missing fingerDetected key reads as false.
            listener.onNewImage((Bitmap) data.getParcelable("bitmap"), data.getBoolean("fingerDetected"));
        }
    }
}
