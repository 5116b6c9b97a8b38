// Stand-in for Google WebRTC's org.webrtc.DefaultVideoEncoderFactory (there are no codecs here).
package org.webrtc;

public class DefaultVideoEncoderFactory implements VideoEncoderFactory {
    /**
     * The arguments are ignored, while WebRTC's factory builds hardware encoders from them.
     */
    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    }
}
