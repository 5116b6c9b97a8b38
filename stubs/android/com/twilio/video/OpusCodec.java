// Stand-in for Twilio Video's com.twilio.video.OpusCodec.
package com.twilio.video;

public class OpusCodec extends AudioCodec {
}
