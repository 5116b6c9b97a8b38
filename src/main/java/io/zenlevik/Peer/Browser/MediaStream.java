/*
 * Wraps a native media stream, identified by nativeContext, together with the camera capturer and
 * texture helper that feed it. It keeps the Canvas views attached to each video track so they can
 * be detached and torn down as a group. When created with a capturer and constraints, capture
 * starts immediately and the camera position is recorded so switchCamera can toggle between the
 * front and back device names. close and dispose unregister every canvas, stop and dispose the
 * capturer and texture helper, and then close and dispose the native side. finalize runs close
 * before nativeFinalize. Track queries and enable flags go straight to native calls.
 */
package io.zenlevik.Peer.Browser;

import android.util.SparseArray;

import io.zenlevik.Peer.Peer;

import java.util.LinkedList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

public final class MediaStream {
    private final static String TAG = "ZenleVikAndroid_" + MediaStream.class.getSimpleName();

    private MediaStream(){
        // hidden constructor
    }

    /**
     * Assigned before nativeInitialize runs.
     */
    private volatile long nativeContext;
    /**
     * Supplies the EglBase that addVideoRenderer hands to each canvas; dispose clears it.
     */
    private Peer provider;
    /**
     * Keyed by track number, with a list per track because one track can feed several canvases.
     */
    private final SparseArray<LinkedList<Canvas>> videoRenderers = new SparseArray<>();

    private SurfaceTextureHelper textureHelper;
    private VideoCapturer videoCapturer;
    /**
     * Stays null unless capture was started with constraints.
     */
    private MediaConstraints.CameraPositionEnum cameraPosition = null;

    /**
     * Looked up by switchCamera; a null name blocks switching to that side.
     */
    private String frontCameraName;
    private String backCameraName;

    public MediaStream(Peer provider, long nativeContext, MediaConstraints constraints,
                       SurfaceTextureHelper surfaceTextureHelper, VideoCapturer videoCapturer , String frontCameraName, String backCameraName) {
        this.provider = provider;
        this.nativeContext = nativeContext;
        nativeInitialize();

        this.textureHelper = surfaceTextureHelper;
        this.videoCapturer = videoCapturer;
        this.frontCameraName = frontCameraName;
        this.backCameraName =backCameraName;

        //カメラプロバイダが無い場合、スタート出来ない
        if (videoCapturer != null && constraints != null) {
            // Start capture
            videoCapturer.startCapture(constraints.maxWidth, constraints.maxHeight, constraints.maxFrameRate);
            // cameraPosition stays null without constraints, and switchCamera() then returns
            // false.
            this.cameraPosition = constraints.cameraPosition;
        }
    }

    /**
     * Passes null for constraints, texture helper, capturer and camera names, so no capture starts
     * and switchCamera returns false.
     */
    MediaStream(Peer provider, long nativeContext) {
        this(provider, nativeContext, null, null, null, null, null);
    }

    /**
     * close runs before nativeFinalize, so the renderers, capturer and native stream are released
     * before the native finalizer.
     */
    @Override
    public void finalize() {
        close();
        nativeFinalize();
        try {
            super.finalize();
        } catch (Throwable e) {
            // do nothing.
        }
    }

    // native関連
    private native void nativeInitialize();
    private native void nativeFinalize();
    private native void nativeDispose();
    private native void nativeClose();
    private native String nativeGetLabel();
    private native String nativeGetPeerId();
    private native int nativeGetVideoTracks();
    private native void nativeSetEnableVideoTrack(int trackNo, boolean enable);
    private native boolean nativeGetEnableVideoTrack(int trackNo);
    private native int nativeGetAudioTracks();
    private native void nativeSetEnableAudioTrack(int trackNo, boolean enable);
    private native boolean nativeGetEnableAudioTrack(int trackNo);
    private native boolean nativeAddVideoRenderer(VideoSink renderer, int trackNo);
    private native boolean nativeRemoveVideoRenderer(VideoSink renderer, int trackNo);

    // internal functions
    void dispose() {
        // For each track, every canvas's proxy sink is unregistered from the native track before
        // the canvas itself is disposed.
        for (int index = 0; index < videoRenderers.size(); index++) {
            final int trackNo = videoRenderers.keyAt(index);
            final LinkedList<Canvas> renderers = videoRenderers.get(trackNo);
            if (renderers == null) {
                continue;
            }
            for (Canvas r : renderers) {
                if (r == null) {
                    // Null renderer should be unreachable.
                    continue;
                }

                VideoSink renderer = r.getVideoSink();
                if (renderer != null) {
                    nativeRemoveVideoRenderer(renderer, trackNo);
                }
                r.stopRendering();
                r.dispose();
            }
            // Each list is cleared after its loop finishes rather than during it, so the iteration
            // does not modify the list it walks.
            renderers.clear();
        }
        videoRenderers.clear();

        // If stopCapture is interrupted, the exception is ignored and the capturer is still
        // disposed.
        if (videoCapturer != null) {
            try {
                videoCapturer.stopCapture();
            } catch (InterruptedException e) {
                // Ignore.
            }
            videoCapturer.dispose();
            videoCapturer = null;
        }
        if (textureHelper != null) {
            textureHelper.dispose();
            textureHelper = null;
        }

        // The native stream is closed before it is disposed, and only after all renderers and
        // capture resources are gone.
        nativeClose();
        nativeDispose();
        provider = null;
    }

    // member methods
    public void close() {
        dispose();
    }

    public String getPeerId() {
        return nativeGetPeerId();
    }

    public String getLabel() {
        return nativeGetLabel();
    }

    public int getVideoTracks() {
        return nativeGetVideoTracks();
    }

    public void setEnableVideoTrack(int trackNo, boolean enabled) {
        nativeSetEnableVideoTrack(trackNo, enabled);
    }

    public boolean getEnableVideoTrack(int trackNo) {
        return nativeGetEnableVideoTrack(trackNo);
    }

    public int getAudioTracks() {
        return nativeGetAudioTracks();
    }

    public void setEnableAudioTrack(int trackNo, boolean enabled) {
        nativeSetEnableAudioTrack(trackNo, enabled);
    }

    public boolean getEnableAudioTrack(int trackNo) {
        return nativeGetEnableAudioTrack(trackNo);
    }

    /*
     * キャプチャ中のカメラを前面/背面で切り替える
     */
    public boolean switchCamera() {

        // Atomic because the switch callback may set it on another thread; it is read only after
        // the latch wait.
        final AtomicBoolean result = new AtomicBoolean(false);
        // When there is no capturer, or it is not a CameraVideoCapturer, the method returns false.
        if (videoCapturer instanceof CameraVideoCapturer){

            final CountDownLatch countDownLatch = new CountDownLatch(1);
            String cameraName = null;
            MediaConstraints.CameraPositionEnum nextCamera = null;

            if (this.cameraPosition == null) {
                return false;
            }

            // For example, a stream recorded as FRONT targets BACK using backCameraName, and a
            // BACK stream targets FRONT using frontCameraName.
            switch (this.cameraPosition){
                case FRONT:
                    nextCamera =  MediaConstraints.CameraPositionEnum.BACK;
                    cameraName = this.backCameraName;
                    break;
                case BACK:
                    nextCamera =  MediaConstraints.CameraPositionEnum.FRONT;
                    cameraName = this.frontCameraName;
                    break;
                default:
                    //何もしない
                    nextCamera = this.cameraPosition;
            }

            if (cameraName == null){
                //DeviceName持ってない場合には無視
                return false;
            }

            // Copied into an effectively final local so the anonymous handler can use it.
            final MediaConstraints.CameraPositionEnum finalNextCamera = nextCamera;

            ((CameraVideoCapturer) videoCapturer).switchCamera(new CameraVideoCapturer.CameraSwitchHandler() {
                @Override
                public void onCameraSwitchDone(boolean b) {

                    cameraPosition = finalNextCamera;
                    result.set(true);
                    countDownLatch.countDown();
                }

                @Override
                public void onCameraSwitchError(String s) {
                    countDownLatch.countDown();
                }
            }, cameraName);

            try {
                // Waits for the switch callback, so the result and cameraPosition are those of the
                // finished switch.
                countDownLatch.await();
            } catch (InterruptedException e) {
                //do nothing
            }

        }

        return result.get();
    }

    /**
     * Returns without doing anything for a null canvas, for a track number not below
     * getVideoTracks(), or when the provider has no EglBase.
     */
    public void addVideoRenderer(Canvas render, int track) {
        if (render == null) {
            return;
        }

        if (getVideoTracks() <= track) {
            return;
        }

        EglBase eglBase = provider.getEglBase();

        if (eglBase == null) {
            // EglBaseがNullの場合は何もしない。
            return;
        }

        // init must come before startRendering, because startRendering uses the renderer that init
        // creates.
        render.init(eglBase.getEglBaseContext());
        VideoSink videoSink = render.startRendering();
        nativeAddVideoRenderer(videoSink, track);
        // The list for a track is created the first time that track gets a canvas.
        LinkedList<Canvas> renderers = videoRenderers.get(track);
        if (renderers == null) {
            renderers = new LinkedList<>();
            videoRenderers.append(track, renderers);
        }
        renderers.add(render);
    }

    /**
     * Unregisters the canvas's proxy from the native track and disposes the canvas. An emptied
     * list is removed so that dispose does not visit the track later.
     */
    public void removeVideoRenderer(Canvas render, int track) {
        if (render == null) {
            return;
        }

        getVideoTracks();
        nativeRemoveVideoRenderer(render.getVideoSink(), track);
        render.stopRendering();
        render.dispose();
        LinkedList<Canvas> renderers = videoRenderers.get(track);
        if (renderers != null) {
            renderers.remove(render);
            if (renderers.isEmpty()) {
                videoRenderers.remove(track);
            }
        }
    }

    /**
     * This and the other track and source setters always throw a RuntimeException.
     */
    public boolean setVideoCapture(Object videoCapture) {
        throw new RuntimeException("This method is obsoleted.");
    }

    public boolean setVideoSource(VideoSource source) {
        throw new RuntimeException("This method is obsoleted.");
    }

    public boolean setAudioSource(AudioSource source) {
        throw new RuntimeException("This method is obsoleted.");
    }

    public boolean addVideoTrack(VideoTrack track) {
        throw new RuntimeException("This method is obsoleted.");
    }

    public boolean removeVideoTrack(VideoTrack track) {
        throw new RuntimeException("This method is obsoleted.");
    }

    public boolean addAudioTrack(AudioTrack track) {
        throw new RuntimeException("This method is obsoleted.");
    }

    public boolean removeAudioTrack(AudioTrack track) {
        throw new RuntimeException("This method is obsoleted.");
    }
}
