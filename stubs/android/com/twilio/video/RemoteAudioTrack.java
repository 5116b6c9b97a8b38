// Stand-in for Twilio Video's com.twilio.video.RemoteAudioTrack: another in-process Room's LocalAudioTrack seen from this Room.
package com.twilio.video;

public class RemoteAudioTrack {
    final LocalAudioTrack source;

    RemoteAudioTrack(LocalAudioTrack source) {
        this.source = source;
    }
}
