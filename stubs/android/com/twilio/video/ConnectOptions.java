// Stand-in for Twilio Video's com.twilio.video.ConnectOptions: keeps what Video.connect needs (token, room name, tracks).
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

public class ConnectOptions {
    final String accessToken;
    final String roomName;
    final List<LocalAudioTrack> audioTracks;
    final List<LocalVideoTrack> videoTracks;
    final List<LocalDataTrack> dataTracks;

    private ConnectOptions(Builder builder) {
        accessToken = builder.accessToken;
        roomName = builder.roomName;
        audioTracks = builder.audioTracks;
        videoTracks = builder.videoTracks;
        dataTracks = builder.dataTracks;
    }

    public static class Builder {
        private final String accessToken;
        private String roomName;
        private List<LocalAudioTrack> audioTracks = new ArrayList<>();
        private List<LocalVideoTrack> videoTracks = new ArrayList<>();
        private List<LocalDataTrack> dataTracks = new ArrayList<>();

        public Builder(String accessToken) {
            this.accessToken = accessToken;
        }

        public Builder roomName(String roomName) {
            this.roomName = roomName;
            return this;
        }

        public Builder audioTracks(List<LocalAudioTrack> audioTracks) {
            this.audioTracks = new ArrayList<>(audioTracks);
            return this;
        }

        public Builder videoTracks(List<LocalVideoTrack> videoTracks) {
            this.videoTracks = new ArrayList<>(videoTracks);
            return this;
        }

        public Builder dataTracks(List<LocalDataTrack> dataTracks) {
            this.dataTracks = new ArrayList<>(dataTracks);
            return this;
        }

        /**
         * This and the builder calls below are accepted and dropped; the real options pass codec
         * preferences, bitrate limits, subscription and dominant-speaker settings to the
         * connection.
         */
        public Builder preferAudioCodecs(List<AudioCodec> preferredAudioCodecs) {
            return this;
        }

        public Builder preferVideoCodecs(List<VideoCodec> preferredVideoCodecs) {
            return this;
        }

        public Builder encodingParameters(EncodingParameters encodingParameters) {
            return this;
        }

        public Builder enableAutomaticSubscription(boolean enableAutomaticSubscription) {
            return this;
        }

        public Builder enableDominantSpeaker(boolean enableDominantSpeaker) {
            return this;
        }

        public ConnectOptions build() {
            return new ConnectOptions(this);
        }
    }
}
