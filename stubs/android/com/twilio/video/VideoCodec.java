// Stand-in for Twilio Video's com.twilio.video.VideoCodec (a codec preference only; no video is encoded here).
package com.twilio.video;

public abstract class VideoCodec {
}
