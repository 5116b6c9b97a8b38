// Stand-in for Twilio Video's com.twilio.video.AudioCodec (a codec preference only; no audio is encoded here).
package com.twilio.video;

public abstract class AudioCodec {
}
