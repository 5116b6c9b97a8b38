// Stand-in for Twilio Video's com.twilio.video.RemoteDataTrackPublication; tracks are subscribed as soon as they are published.
package com.twilio.video;

public class RemoteDataTrackPublication {
    final RemoteDataTrack published;
    volatile boolean subscribed = true;

    RemoteDataTrackPublication(RemoteDataTrack published) {
        this.published = published;
    }

    public boolean isTrackSubscribed() {
        return subscribed;
    }

    public RemoteDataTrack getRemoteDataTrack() {
        return subscribed ? published : null;
    }
}
