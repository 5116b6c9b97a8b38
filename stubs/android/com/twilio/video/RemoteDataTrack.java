// Stand-in for Twilio Video's com.twilio.video.RemoteDataTrack: messages reach the listener on the looper of the thread that set it, as with Twilio.
package com.twilio.video;

import android.os.Handler;

import java.nio.ByteBuffer;

public class RemoteDataTrack {
    public interface Listener {
        void onMessage(RemoteDataTrack remoteDataTrack, ByteBuffer messageBuffer);

        void onMessage(RemoteDataTrack remoteDataTrack, String message);
    }

    final LocalDataTrack source;
    private volatile Listener listener;
    private volatile Handler handler;

    RemoteDataTrack(LocalDataTrack source) {
        this.source = source;
    }

    public void setListener(Listener listener) {
        this.handler = Room.handlerOfThisThread();
        this.listener = listener;
    }

    void receive(String message) {
        Listener l = listener;
        if (l != null) {
            handler.post(() -> l.onMessage(this, message));
        }
    }
}
