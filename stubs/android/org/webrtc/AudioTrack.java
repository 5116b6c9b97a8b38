// Stand-in for Google WebRTC's org.webrtc.AudioTrack (named only by methods the peer library marks obsolete).
package org.webrtc;

public class AudioTrack {
}
