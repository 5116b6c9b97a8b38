// Stand-in for Twilio Video's com.twilio.video.RemoteAudioTrackPublication; tracks are subscribed as soon as they are published.
package com.twilio.video;

public class RemoteAudioTrackPublication {
    final RemoteAudioTrack published;
    volatile boolean subscribed = true;

    RemoteAudioTrackPublication(RemoteAudioTrack published) {
        this.published = published;
    }

    public boolean isTrackSubscribed() {
        return subscribed;
    }
}
