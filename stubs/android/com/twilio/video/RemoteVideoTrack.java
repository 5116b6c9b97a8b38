// Stand-in for Twilio Video's com.twilio.video.RemoteVideoTrack: another in-process Room's LocalVideoTrack seen from this Room.
package com.twilio.video;

public class RemoteVideoTrack extends VideoTrack {
    final LocalVideoTrack source;

    RemoteVideoTrack(LocalVideoTrack source) {
        this.source = source;
    }

    public String getSid() {
        return source.sid;
    }

    @Override
    public String getName() {
        return source.getName();
    }

    @Override
    public boolean isEnabled() {
        return source.isEnabled();
    }
}
