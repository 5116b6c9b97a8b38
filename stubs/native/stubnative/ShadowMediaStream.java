// Stand-in for the native library "zenlevik" behind io.zenlevik.Peer.Browser.MediaStream, as a Robolectric shadow: one video and one audio track, no media.
package stubnative;

import io.zenlevik.Peer.Browser.MediaStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.VideoSink;

/**
 * Reports one video and one audio track, keeps one enabled flag per kind whatever the track
 * number, and accepts any renderer without rendering.
 */
@Implements(value = MediaStream.class, isInAndroidSdk = false)
public class ShadowMediaStream {
    private boolean videoEnabled = true;
    private boolean audioEnabled = true;

    @Implementation
    protected int nativeGetVideoTracks() {
        return 1;
    }

    @Implementation
    protected void nativeSetEnableVideoTrack(int trackNo, boolean enable) {
        videoEnabled = enable;
    }

    @Implementation
    protected boolean nativeGetEnableVideoTrack(int trackNo) {
        return videoEnabled;
    }

    @Implementation
    protected int nativeGetAudioTracks() {
        return 1;
    }

    @Implementation
    protected void nativeSetEnableAudioTrack(int trackNo, boolean enable) {
        audioEnabled = enable;
    }

    @Implementation
    protected boolean nativeGetEnableAudioTrack(int trackNo) {
        return audioEnabled;
    }

    @Implementation
    protected boolean nativeAddVideoRenderer(VideoSink renderer, int trackNo) {
        return true;
    }

    @Implementation
    protected boolean nativeRemoveVideoRenderer(VideoSink renderer, int trackNo) {
        return true;
    }
}
