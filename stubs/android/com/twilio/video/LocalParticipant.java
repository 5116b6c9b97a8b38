// Stand-in for Twilio Video's com.twilio.video.LocalParticipant: there is no token service, so the access token stands for the identity.
package com.twilio.video;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocalParticipant implements Participant {
    private final String identity;
    private final String sid = Room.nextSid("PA");
    final List<Object> publishedTracks = new CopyOnWriteArrayList<>();

    LocalParticipant(ConnectOptions options) {
        identity = options.accessToken;
        publishedTracks.addAll(options.audioTracks);
        publishedTracks.addAll(options.videoTracks);
        publishedTracks.addAll(options.dataTracks);
    }

    @Override
    public String getIdentity() {
        return identity;
    }

    @Override
    public String getSid() {
        return sid;
    }

    /** Publishes the track to the others in the room; false when it is published already. */
    public boolean publishTrack(LocalDataTrack localDataTrack) {
        if (publishedTracks.contains(localDataTrack)) {
            return false;
        }
        publishedTracks.add(localDataTrack);
        // Publication reaches the other rooms at once and no listener hears of it; the real
        // participant reports the result later through its listener.
        Room.forEachRemoteParticipant(participant -> {
            if (participant.source == this) {
                participant.publish(localDataTrack);
            }
        });
        return true;
    }
}
