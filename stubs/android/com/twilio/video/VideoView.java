// Stand-in for Twilio Video's com.twilio.video.VideoView: a plain SurfaceView that keeps its mirror setting and draws no video.
package com.twilio.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import tvi.webrtc.VideoSink;

public class VideoView extends SurfaceView implements VideoSink {
    private boolean mirror;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public boolean getMirror() {
        return mirror;
    }

    /**
     * Does nothing here, unlike Twilio's VideoView, which clears the image it shows.
     */
    public void clearImage() {
    }

    public void release() {
    }
}
