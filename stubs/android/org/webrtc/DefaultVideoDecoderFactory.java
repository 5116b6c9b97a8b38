// Stand-in for Google WebRTC's org.webrtc.DefaultVideoDecoderFactory (there are no codecs here).
package org.webrtc;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }
}
