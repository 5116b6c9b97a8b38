// Stand-in for Twilio Video's com.twilio.video.LocalDataTrack: send() hands the message to the rooms in this process subscribed to it.
package com.twilio.video;

import android.content.Context;

public class LocalDataTrack {
    public static LocalDataTrack create(Context context) {
        return new LocalDataTrack();
    }

    public void send(String message) {
        Room.forEachRemoteParticipant(participant -> participant.deliver(this, message));
    }

    public void release() {
    }
}
