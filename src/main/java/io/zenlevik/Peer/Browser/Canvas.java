/*
 * Hosts a WebRTC SurfaceViewRenderer inside a FrameLayout and feeds it video frames through a
 * proxy sink. MediaStream drives it: it calls init with the shared EGL context, then
 * startRendering, and registers the returned proxy with the native track. dispose detaches the
 * proxy, releases the renderer and removes it from the layout. The public mirror and scaling
 * fields are copied onto the renderer whenever startRendering or requestLayout runs.
 */
package io.zenlevik.Peer.Browser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

/**
 * The view passes itself to the renderer's init as the RendererEvents listener, and both callbacks
 * do nothing.
 */
public class Canvas extends FrameLayout implements RendererCommon.RendererEvents {
    private final static String TAG = "ZenleVikAndroid_" + Canvas.class.getSimpleName();

    /**
     * Converted to a renderer scaling type by getScalingType, where FILL gives the same result as
     * ASPECT_FILL.
     */
    public enum ScalingEnum {
        /** 縦横比を維持してコンテンツ全体を描画する */
        ASPECT_FIT,
        /** 縦横比を維持して端を切り抜き画面にフィットさせる */
        ASPECT_FILL,
        FILL,
    }

    /**
     * Null before init and after dispose, so every method that touches it checks for null except
     * startRendering.
     */
    private SurfaceViewRenderer viewRenderer;

    /**
     * Final, so getVideoSink returns the same object across init and dispose cycles, and the sink
     * removed from a native track is the one that was added.
     */
    private final ProxyVideoSink proxyVideoSink = new ProxyVideoSink();

    /**
     * Changes take effect only on the next requestLayout or startRendering call, because they are
     * not pushed to the renderer when set.
     */
    public boolean mirror;
    public ScalingEnum scaling;

    // コンストラクタ関連
    public Canvas(Context context) {
        super(context);
        initDefaults();
    }

    public Canvas(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaults();
    }

    public Canvas(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
    }

    /**
     * Defaults are no mirroring and ASPECT_FILL scaling.
     */
    private void initDefaults() {
        mirror = false;
        scaling = ScalingEnum.ASPECT_FILL;
    }

    // VideoSinkインタフェース関連
    void init(EglBase.Context sharedContext) {
        // A new renderer is created on each call, and dispose is what removes it from the layout.
        viewRenderer = new SurfaceViewRenderer(getContext());
        viewRenderer.init(sharedContext, this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;

        addView(viewRenderer, params);
        viewRenderer.requestLayout();

        // The target is set last so that frames reach the renderer only after it has been
        // initialized and added to the view.
        proxyVideoSink.setTarget(viewRenderer);
    }

    void dispose() {
        // setTarget and onFrame lock the same proxy, so once this returns no frame is still being
        // delivered to the renderer that is about to be released.
        proxyVideoSink.setTarget(null);
        if (viewRenderer != null) {
            viewRenderer.release();
            removeView(viewRenderer);
            viewRenderer = null;
        }
    }

    /**
     * Mirror and scaling are reapplied after the normal layout request, and the null check covers
     * calls made before init.
     */
    @Override
    public void requestLayout() {
        super.requestLayout();
        if (viewRenderer != null) {
            viewRenderer.setMirror(this.mirror);
            viewRenderer.setScalingType(getScalingType(this.scaling));
        }
    }

    /**
     * The stream calls back into init and startRendering on this view.
     */
    public void addSrc(MediaStream stream, int index) {
        stream.addVideoRenderer(this, index);
    }

    public void removeSrc(MediaStream stream, int index) {
        stream.removeVideoRenderer(this, index);
    }

    /**
     * Does nothing before init, so it only has an effect once the view has been added to a stream.
     */
    public void setZOrderMediaOverlay(boolean value) {
        if (viewRenderer == null) {
            return;
        }
        viewRenderer.setZOrderMediaOverlay(value);
    }

    public void setZOrderOnTop(boolean value) {
        if (viewRenderer == null) {
            return;
        }
        viewRenderer.setZOrderOnTop(value);
    }

    /**
     * For example, ASPECT_FIT gives SCALE_ASPECT_FIT, while both FILL and ASPECT_FILL give
     * SCALE_ASPECT_FILL.
     */
    private RendererCommon.ScalingType getScalingType(ScalingEnum scaling) {
        switch (scaling) {
            case ASPECT_FIT:
                return RendererCommon.ScalingType.SCALE_ASPECT_FIT;
            case FILL:
            case ASPECT_FILL:
                return RendererCommon.ScalingType.SCALE_ASPECT_FILL;
            default:
                return RendererCommon.ScalingType.SCALE_ASPECT_FIT;
        }
    }

    // internal functions
    void stopRendering() {
        // Nothing to do.
    }

    /**
     * Returns the proxy even before init; frames sent to it are dropped until a target is set.
     */
    VideoSink getVideoSink() {
        return proxyVideoSink;
    }

    /**
     * Requires init to have run first, because it dereferences viewRenderer without a null check.
     */
    VideoSink startRendering() {
        viewRenderer.setScalingType(getScalingType(scaling));
        viewRenderer.setMirror(mirror);
        return proxyVideoSink;
    }

    /**
     * Holds the current frame target; frames that arrive while the target is null are dropped.
     */
    private static class ProxyVideoSink implements VideoSink {
        private VideoSink target;

        @Override
        public synchronized void onFrame(VideoFrame videoFrame) {
            if (target == null) {
                return;
            }
            target.onFrame(videoFrame);
        }

        public synchronized void setTarget(VideoSink target) {
            this.target = target;
        }
    }

    @Override
    public void onFirstFrameRendered() {
        // ignore.
    }

    @Override
    public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
        // ignore.
    }
}
