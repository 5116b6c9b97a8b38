// Stand-in for Google WebRTC's org.webrtc.VideoEncoderFactory (there are no codecs here).
package org.webrtc;

public interface VideoEncoderFactory {
}
