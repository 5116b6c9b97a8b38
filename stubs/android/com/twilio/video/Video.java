// Stand-in for Twilio Video's com.twilio.video.Video: connect() joins an in-process Room (no Twilio server, no media).
package com.twilio.video;

import android.content.Context;

public abstract class Video {
    public static Room connect(Context context, ConnectOptions connectOptions, Room.Listener roomListener) {
        return new Room(connectOptions, roomListener);
    }
}
