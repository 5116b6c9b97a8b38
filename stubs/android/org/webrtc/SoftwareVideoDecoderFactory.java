// Stand-in for Google WebRTC's org.webrtc.SoftwareVideoDecoderFactory (there are no codecs here).
package org.webrtc;

public class SoftwareVideoDecoderFactory implements VideoDecoderFactory {
}
