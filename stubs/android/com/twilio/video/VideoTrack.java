// Stand-in for Twilio Video's com.twilio.video.VideoTrack: sinks are taken and dropped; no frames reach them here.
package com.twilio.video;

import tvi.webrtc.VideoSink;

public abstract class VideoTrack {
    public abstract boolean isEnabled();

    public abstract String getName();

    /**
     * Does nothing here, unlike Twilio's VideoTrack, which sends frames to each added sink.
     */
    public void addSink(VideoSink videoSink) {
    }

    public void removeSink(VideoSink videoSink) {
    }
}
