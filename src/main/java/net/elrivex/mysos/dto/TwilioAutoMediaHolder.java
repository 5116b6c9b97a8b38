/*
 * Bundles per-peer video state for a call view. It holds the peer id and name, the Twilio
 * VideoTrack and the VideoView it renders into, a video-enabled flag kept as a string, and
 * notification and selection booleans. Callers read and change these through plain getters and
 * setters, and clone produces a shallow copy.
 */
package net.elrivex.mysos.dto;

import com.twilio.video.VideoTrack;
import com.twilio.video.VideoView;

import java.io.Serializable;

public class TwilioAutoMediaHolder implements Cloneable, Serializable {
    private static final long serialVersionUID = 189392061533540392L;
    private String peerId;
    private String peerName;
    private VideoTrack videoTrack;
    private VideoView videoView;
    /**
     * Starts as the string "0" rather than null, so a read before any setVideoEnable call still
     * gets a value.
     */
    private String videoEnable = "0";
    private boolean isNotification;
    private boolean isSelected;

    public TwilioAutoMediaHolder() {
    }

    public String getPeerId() {
        return peerId;
    }

    public void setPeerId(String peerId) {
        this.peerId = peerId;
    }

    public String getPeerName() {
        return peerName;
    }

    public void setPeerName(String peerName) {
        this.peerName = peerName;
    }

    public VideoTrack getVideoTrack() {
        return videoTrack;
    }

    public void setVideoTrack(VideoTrack videoTrack) {
        this.videoTrack = videoTrack;
    }

    public VideoView getVideoView() {
        return videoView;
    }

    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
    }

    public String getVideoEnable() {
        return videoEnable;
    }

    public void setVideoEnable(String videoEnable) {
        this.videoEnable = videoEnable;
    }

    public boolean isNotification() {
        return isNotification;
    }

    public void setNotification(boolean notification) {
        isNotification = notification;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * super.clone copies fields by reference, so the clone shares the same VideoTrack and
     * VideoView objects with the original. Changes made through one holder's track or view affect
     * the other. Because the class implements Cloneable, CloneNotSupportedException cannot occur
     * here, so it is turned into an AssertionError instead of a checked exception.
     */
    @Override
    public TwilioAutoMediaHolder clone() throws AssertionError {
        try {
            TwilioAutoMediaHolder clone = (TwilioAutoMediaHolder)super.clone();
            clone.setPeerId(this.peerId);
            clone.setPeerName(this.peerName);
            clone.setVideoTrack(this.videoTrack);
            clone.setVideoView(this.videoView);
            clone.setVideoEnable(this.videoEnable);
            clone.setNotification(this.isNotification);
            clone.setSelected(this.isSelected);
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}
