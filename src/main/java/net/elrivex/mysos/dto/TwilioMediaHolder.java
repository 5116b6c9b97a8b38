/*
 * Holds per-participant media state for a call screen: a sid and track sid, peer name, identity,
 * the Twilio VideoTrack and VideoView, a string video flag, and notification, selection and
 * screen-share booleans. All state goes through getters and setters. getPeerName is the only
 * accessor that computes its result, by passing the stored name to TwilioCallActivity.getPeerName.
 * clone yields a shallow copy that shares its track and view objects with the original.
 */
package net.elrivex.mysos.dto;

import com.twilio.video.VideoTrack;
import com.twilio.video.VideoView;

import java.io.Serializable;

import net.elrivex.mysos.activity.TwilioCallActivity;

public class TwilioMediaHolder implements Cloneable, Serializable {
    private static final long serialVersionUID = 189392061533540392L;
    private String sid;
    private String trackSid;
    private String peerName;
    private VideoTrack videoTrack;
    private VideoView videoView;
    /**
     * Defaults to the string "0", so it is non-null before any setVideoEnable call.
     */
    private String videoEnable = "0";
    private boolean isNotification;
    private boolean isSelected;
    private String Identity;
    private boolean isShareScreen;

    public TwilioMediaHolder() {
    }

    public String getSID() {
        return sid;
    }

    public void setSID(String sid) {
        this.sid = sid;
    }

    public String getTrackSid() {
        return trackSid;
    }

    public void setTrackSid(String trackSid) {
        this.trackSid = trackSid;
    }

    /**
     * Returns whatever TwilioCallActivity.getPeerName produces from the stored raw name, not the
     * raw field itself.
     */
    public String getPeerName() {
        return TwilioCallActivity.getPeerName(peerName);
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

    public String getIdentity() {
        return Identity;
    }

    public void setIdentity(String identity) {
        Identity = identity;
    }

    public boolean isShareScreen() {
        return isShareScreen;
    }

    public void setShareScreen(boolean shareScreen) {
        isShareScreen = shareScreen;
    }

    /**
     * Copies the raw peerName field, not getPeerName's result, so the clone keeps the unprocessed
     * name and repeats the same lookup when read. Fields are copied by reference, so the clone and
     * the original share the same VideoTrack and VideoView. CloneNotSupportedException cannot
     * arise because the class is Cloneable, so it is wrapped in an AssertionError.
     */
    @Override
    public TwilioMediaHolder clone() throws AssertionError {
        try {
            TwilioMediaHolder clone = (TwilioMediaHolder)super.clone();
            clone.setSID(this.sid);
            clone.setTrackSid(this.trackSid);
            clone.setPeerName(this.peerName);
            clone.setVideoTrack(this.videoTrack);
            clone.setVideoView(this.videoView);
            clone.setVideoEnable(this.videoEnable);
            clone.setNotification(this.isNotification);
            clone.setSelected(this.isSelected);
            clone.setIdentity(this.Identity);
            clone.setShareScreen(this.isShareScreen);
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}
