// Stand-in for Google WebRTC's org.webrtc.SurfaceViewRenderer: a plain SurfaceView that keeps its settings and draws no frames.
package org.webrtc;

import android.content.Context;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private boolean mirror;
    private RendererCommon.ScalingType scalingType;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    /**
     * The events are dropped, while WebRTC's renderer reports the first frame and each resolution
     * change.
     */
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
    }

    public void release() {
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    @Override
    public void onFrame(VideoFrame frame) {
    }
}
