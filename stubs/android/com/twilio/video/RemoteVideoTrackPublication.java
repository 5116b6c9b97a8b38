// Stand-in for Twilio Video's com.twilio.video.RemoteVideoTrackPublication; tracks are subscribed as soon as they are published.
package com.twilio.video;

public class RemoteVideoTrackPublication {
    final RemoteVideoTrack published;
    volatile boolean subscribed = true;

    RemoteVideoTrackPublication(RemoteVideoTrack published) {
        this.published = published;
    }

    public boolean isTrackSubscribed() {
        return subscribed;
    }

    public RemoteVideoTrack getRemoteVideoTrack() {
        return subscribed ? published : null;
    }

    public VideoTrack getVideoTrack() {
        return getRemoteVideoTrack();
    }

    public String getTrackSid() {
        return published.getSid();
    }

    public String getTrackName() {
        return published.getName();
    }

    public boolean isTrackEnabled() {
        return published.isEnabled();
    }
}
