// Stand-in for Twilio Video's com.twilio.video.Participant.
package com.twilio.video;

public interface Participant {
    enum State {
        CONNECTED,
        DISCONNECTED,
    }

    String getIdentity();

    String getSid();
}
