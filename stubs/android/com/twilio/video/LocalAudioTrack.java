// Stand-in for Twilio Video's com.twilio.video.LocalAudioTrack: a named on/off switch (mute); enabling tells the rooms that see it.
package com.twilio.video;

import android.content.Context;

public class LocalAudioTrack {
    private final String name;
    private volatile boolean enabled;

    private LocalAudioTrack(boolean enabled, String name) {
        this.enabled = enabled;
        this.name = name;
    }

    /**
     * Never null here; the real create returns null when it cannot make the track.
     */
    public static LocalAudioTrack create(Context context, boolean enabled, String name) {
        return new LocalAudioTrack(enabled, name);
    }

    public boolean isEnabled() {
        return enabled;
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
