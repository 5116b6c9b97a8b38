// Stand-in for Twilio Video's com.twilio.video.Room: rooms of one name in this process meet each other in place of the Twilio server; no media.
package com.twilio.video;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class Room {
    /**
     * Lacks the RECONNECTING state of Twilio's Room.State, and nothing in this room reconnects.
     */
    public enum State {
        CONNECTING,
        CONNECTED,
        DISCONNECTED,
    }

    public interface Listener {
        void onConnected(Room room);

        void onConnectFailure(Room room, TwilioException twilioException);

        void onReconnecting(Room room, TwilioException twilioException);

        void onReconnected(Room room);

        void onDisconnected(Room room, TwilioException twilioException);

        void onParticipantConnected(Room room, RemoteParticipant remoteParticipant);

        void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant);

        default void onParticipantReconnecting(Room room, RemoteParticipant remoteParticipant) {
        }

        default void onParticipantReconnected(Room room, RemoteParticipant remoteParticipant) {
        }

        void onRecordingStarted(Room room);

        void onRecordingStopped(Room room);
    }

    /** The connected rooms by name: what the Twilio server would hold. */
    private static final Map<String, List<Room>> ROOMS = new HashMap<>();
    private static int sidCount;

    private final String name;
    private final Listener listener;
    /** Listener callbacks run on the looper of the thread that connected, as with Twilio. */
    final Handler handler;
    private final LocalParticipant localParticipant;
    private final Map<Room, RemoteParticipant> remoteParticipants = new LinkedHashMap<>();
    private volatile State state = State.CONNECTING;

    Room(ConnectOptions options, Listener listener) {
        this.name = options.roomName != null ? options.roomName : nextSid("RM");
        this.listener = listener;
        this.handler = handlerOfThisThread();
        this.localParticipant = new LocalParticipant(options);
        handler.post(this::join);
    }

    static synchronized String nextSid(String prefix) {
        return prefix + (++sidCount);
    }

    static Handler handlerOfThisThread() {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    /** Joins the others of the same name: each side sees the other connect, then gets its tracks. */
    private void join() {
        List<Room> others;
        synchronized (ROOMS) {
            if (state != State.CONNECTING) {
                return;
            }
            state = State.CONNECTED;
            List<Room> rooms = ROOMS.computeIfAbsent(name, k -> new ArrayList<>());
            others = new ArrayList<>(rooms);
            rooms.add(this);
            for (Room other : others) {
                remoteParticipants.put(other, new RemoteParticipant(this, other.localParticipant));
                other.remoteParticipants.put(this, new RemoteParticipant(other, localParticipant));
            }
        }
        // onConnected follows at once here, while Twilio may instead call onConnectFailure, for
        // example on an invalid access token.
        listener.onConnected(this);
        for (Room other : others) {
            RemoteParticipant joined = other.remoteParticipants.get(this);
            other.handler.post(() -> {
                other.listener.onParticipantConnected(other, joined);
                joined.subscribeAll();
            });
            handler.post(remoteParticipants.get(other)::subscribeAll);
        }
    }

    public void disconnect() {
        List<Room> others;
        synchronized (ROOMS) {
            if (state == State.DISCONNECTED) {
                return;
            }
            state = State.DISCONNECTED;
            List<Room> rooms = ROOMS.get(name);
            others = new ArrayList<>();
            if (rooms != null && rooms.remove(this)) {
                others.addAll(rooms);
                if (rooms.isEmpty()) {
                    ROOMS.remove(name);
                }
            }
            remoteParticipants.clear();
        }
        for (Room other : others) {
            RemoteParticipant left;
            synchronized (ROOMS) {
                left = other.remoteParticipants.remove(this);
            }
            if (left != null) {
                other.handler.post(() -> {
                    left.leave();
                    other.listener.onParticipantDisconnected(other, left);
                });
            }
        }
        handler.post(() -> listener.onDisconnected(this, null));
    }

    /** Runs the action for every remote participant in every room of this process. */
    static void forEachRemoteParticipant(Consumer<RemoteParticipant> action) {
        List<RemoteParticipant> all = new ArrayList<>();
        synchronized (ROOMS) {
            for (List<Room> rooms : ROOMS.values()) {
                for (Room room : rooms) {
                    all.addAll(room.remoteParticipants.values());
                }
            }
        }
        for (RemoteParticipant participant : all) {
            action.accept(participant);
        }
    }

    public String getName() {
        return name;
    }

    public State getState() {
        return state;
    }

    public LocalParticipant getLocalParticipant() {
        return localParticipant;
    }

    public List<RemoteParticipant> getRemoteParticipants() {
        synchronized (ROOMS) {
            return new ArrayList<>(remoteParticipants.values());
        }
    }
}
