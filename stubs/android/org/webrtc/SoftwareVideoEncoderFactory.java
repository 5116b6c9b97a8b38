// Stand-in for Google WebRTC's org.webrtc.SoftwareVideoEncoderFactory (there are no codecs here).
package org.webrtc;

public class SoftwareVideoEncoderFactory implements VideoEncoderFactory {
}
