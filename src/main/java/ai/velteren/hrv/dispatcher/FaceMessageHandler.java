/*
 * Handles messages on the given looper. The base class deals with the codes shared by all sessions
 * first, then code 400 delivers a bitmap and a face rectangle from the message's Bundle to
 * onNewImage.
 */
package ai.velteren.hrv.dispatcher;

import ai.velteren.hrv.api.HealthMonitorFaceSessionListener;
import ai.velteren.hrv.api.HealthMonitorSessionListener;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

/**
 * Adds the face frames (internal code 400) to what the base handler delivers.
 */
class FaceMessageHandler extends HealthMonitorMessageHandler {

    private final HealthMonitorFaceSessionListener listener;

    FaceMessageHandler(Looper looper, HealthMonitorFaceSessionListener listener) {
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
        if (msg.what == 400 && listener != null) {
            Bundle data = msg.getData();
            // A missing entry reads as null from the Bundle and is passed on as null.
            listener.onNewImage((Bitmap) data.getParcelable("bitmap"), (RectF) data.getParcelable("faceRect"));
        }
    }
}
