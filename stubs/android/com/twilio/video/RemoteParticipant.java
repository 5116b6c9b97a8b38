// Stand-in for Twilio Video's com.twilio.video.RemoteParticipant: the view one in-process Room has of another Room's LocalParticipant.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class RemoteParticipant implements Participant {
    public interface Listener {
        void onAudioTrackPublished(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication);

        void onAudioTrackUnpublished(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication);

        void onAudioTrackSubscribed(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication, RemoteAudioTrack remoteAudioTrack);

        void onAudioTrackSubscriptionFailed(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication, TwilioException twilioException);

        void onAudioTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication, RemoteAudioTrack remoteAudioTrack);

        void onVideoTrackPublished(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication);

        void onVideoTrackUnpublished(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication);

        void onVideoTrackSubscribed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, RemoteVideoTrack remoteVideoTrack);

        void onVideoTrackSubscriptionFailed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, TwilioException twilioException);

        void onVideoTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, RemoteVideoTrack remoteVideoTrack);

        void onDataTrackPublished(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication);

        void onDataTrackUnpublished(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication);

        void onDataTrackSubscribed(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication, RemoteDataTrack remoteDataTrack);

        void onDataTrackSubscriptionFailed(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication, TwilioException twilioException);

        void onDataTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication, RemoteDataTrack remoteDataTrack);

        void onAudioTrackEnabled(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication);

        void onAudioTrackDisabled(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication);

        void onVideoTrackEnabled(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication);

        void onVideoTrackDisabled(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication);

        default void onVideoTrackSwitchedOff(RemoteParticipant remoteParticipant, RemoteVideoTrack remoteVideoTrack) {
        }

        default void onVideoTrackSwitchedOn(RemoteParticipant remoteParticipant, RemoteVideoTrack remoteVideoTrack) {
        }
    }

    /** The room that sees this participant; its listener events run on that room's looper. */
    private final Room owner;
    final LocalParticipant source;
    private volatile State state = State.CONNECTED;
    private volatile Listener listener;
    private final List<RemoteAudioTrackPublication> audioTracks = new CopyOnWriteArrayList<>();
    private final List<RemoteVideoTrackPublication> videoTracks = new CopyOnWriteArrayList<>();
    private final List<RemoteDataTrackPublication> dataTracks = new CopyOnWriteArrayList<>();

    RemoteParticipant(Room owner, LocalParticipant source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public String getIdentity() {
        return source.getIdentity();
    }

    @Override
    public String getSid() {
        return source.getSid();
    }

    public State getState() {
        return state;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public List<RemoteVideoTrackPublication> getRemoteVideoTracks() {
        return new ArrayList<>(videoTracks);
    }

    public List<RemoteVideoTrackPublication> getVideoTracks() {
        return getRemoteVideoTracks();
    }

    public List<RemoteDataTrackPublication> getRemoteDataTracks() {
        return new ArrayList<>(dataTracks);
    }

    private void post(Consumer<Listener> event) {
        owner.handler.post(() -> {
            Listener l = listener;
            if (l != null) {
                event.accept(l);
            }
        });
    }

    /** Subscribes to every track the source has published (automatic subscription). */
    void subscribeAll() {
        for (Object track : source.publishedTracks) {
            publish(track);
        }
    }

    /** The source published the track: it is published here and subscribed at once. */
    synchronized void publish(Object track) {
        if (state == State.DISCONNECTED) {
            return;
        }
        if (track instanceof LocalAudioTrack) {
            for (RemoteAudioTrackPublication p : audioTracks) {
                if (p.published.source == track) {
                    return;
                }
            }
            RemoteAudioTrackPublication p = new RemoteAudioTrackPublication(new RemoteAudioTrack((LocalAudioTrack) track));
            audioTracks.add(p);
            // Published and subscribed go out back to back in one looper task, while Twilio
            // reports a subscription only once its server has subscribed the track, and may call
            // the subscription-failed callback instead.
            post(l -> {
                l.onAudioTrackPublished(this, p);
                l.onAudioTrackSubscribed(this, p, p.published);
            });
        } else if (track instanceof LocalVideoTrack) {
            for (RemoteVideoTrackPublication p : videoTracks) {
                if (p.published.source == track) {
                    return;
                }
            }
            RemoteVideoTrackPublication p = new RemoteVideoTrackPublication(new RemoteVideoTrack((LocalVideoTrack) track));
            videoTracks.add(p);
            post(l -> {
                l.onVideoTrackPublished(this, p);
                l.onVideoTrackSubscribed(this, p, p.published);
            });
        } else if (track instanceof LocalDataTrack) {
            for (RemoteDataTrackPublication p : dataTracks) {
                if (p.published.source == track) {
                    return;
                }
            }
            RemoteDataTrackPublication p = new RemoteDataTrackPublication(new RemoteDataTrack((LocalDataTrack) track));
            dataTracks.add(p);
            post(l -> {
                l.onDataTrackPublished(this, p);
                l.onDataTrackSubscribed(this, p, p.published);
            });
        }
    }

    /**
     * The source left: each track is unsubscribed, then unpublished, in place (this runs on the
     * owner's looper, before the owner hears of the disconnect).
     */
    synchronized void leave() {
        state = State.DISCONNECTED;
        Listener l = listener;
        for (RemoteAudioTrackPublication p : audioTracks) {
            p.subscribed = false;
            if (l != null) {
                l.onAudioTrackUnsubscribed(this, p, p.published);
            }
            audioTracks.remove(p);
            if (l != null) {
                l.onAudioTrackUnpublished(this, p);
            }
        }
        for (RemoteVideoTrackPublication p : videoTracks) {
            p.subscribed = false;
            if (l != null) {
                l.onVideoTrackUnsubscribed(this, p, p.published);
            }
            videoTracks.remove(p);
            if (l != null) {
                l.onVideoTrackUnpublished(this, p);
            }
        }
        for (RemoteDataTrackPublication p : dataTracks) {
            p.subscribed = false;
            if (l != null) {
                l.onDataTrackUnsubscribed(this, p, p.published);
            }
            dataTracks.remove(p);
            if (l != null) {
                l.onDataTrackUnpublished(this, p);
            }
        }
    }

    /** A local track of the source was enabled or disabled. */
    void enabledChanged(Object track, boolean enabled) {
        for (RemoteAudioTrackPublication p : audioTracks) {
            if (p.published.source == track) {
                post(l -> {
                    if (enabled) {
                        l.onAudioTrackEnabled(this, p);
                    } else {
                        l.onAudioTrackDisabled(this, p);
                    }
                });
            }
        }
        for (RemoteVideoTrackPublication p : videoTracks) {
            if (p.published.source == track) {
                post(l -> {
                    if (enabled) {
                        l.onVideoTrackEnabled(this, p);
                    } else {
                        l.onVideoTrackDisabled(this, p);
                    }
                });
            }
        }
    }

    /** A message sent on a local data track of the source. */
    void deliver(LocalDataTrack track, String message) {
        for (RemoteDataTrackPublication p : dataTracks) {
            if (p.published.source == track && p.subscribed) {
                p.published.receive(message);
            }
        }
    }
}
