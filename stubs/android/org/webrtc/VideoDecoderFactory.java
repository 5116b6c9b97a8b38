// Stand-in for Google WebRTC's org.webrtc.VideoDecoderFactory (there are no codecs here).
package org.webrtc;

public interface VideoDecoderFactory {
}
