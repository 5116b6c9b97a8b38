// Stand-in for Twilio Video's com.twilio.video.Vp8Codec.
package com.twilio.video;

public class Vp8Codec extends VideoCodec {
    public final boolean simulcast;

    public Vp8Codec(boolean simulcast) {
        this.simulcast = simulcast;
    }
}
