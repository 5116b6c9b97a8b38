// Stand-in for Twilio Video's com.twilio.video.TwilioException.
package com.twilio.video;

public class TwilioException extends Exception {
    public final int code;

    public TwilioException(int code, String message) {
        super(message);
        this.code = code;
    }
}
