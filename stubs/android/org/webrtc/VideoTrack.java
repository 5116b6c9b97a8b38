// Stand-in for Google WebRTC's org.webrtc.VideoTrack (named only by methods the peer library marks obsolete).
package org.webrtc;

public class VideoTrack {
}
