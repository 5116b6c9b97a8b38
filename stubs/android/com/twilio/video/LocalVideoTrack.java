// Stand-in for Twilio Video's com.twilio.video.LocalVideoTrack: a named on/off switch; enabling tells the rooms that see it.
package com.twilio.video;

import android.content.Context;

import tvi.webrtc.VideoCapturer;

public class LocalVideoTrack extends VideoTrack {
    final String sid = Room.nextSid("MT");
    private final String name;
    private volatile boolean enabled;

    private LocalVideoTrack(boolean enabled, String name) {
        this.enabled = enabled;
        this.name = name;
    }

    public static LocalVideoTrack create(Context context, boolean enabled, VideoCapturer videoCapturer, String name) {
        // The capturer is ignored; the real create starts it and returns null when it cannot.
        return new LocalVideoTrack(enabled, name);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String getName() {
        return name;
    }

    public void enable(boolean enabled) {
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        Room.forEachRemoteParticipant(participant -> participant.enabledChanged(this, enabled));
    }

    public void release() {
    }
}
