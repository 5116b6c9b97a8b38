/*
 * Holds the state kept for one peer: its id and name, its MediaStream and Canvas from the
 * io.zenlevik browser package, a video flag, and notification and selected flags. The name read
 * back is resolved through ZenleVikCallActivity rather than returned as stored. clone gives a copy
 * that shares the same stream and canvas objects with the original.
 */
package net.elrivex.mysos.dto;

import io.zenlevik.Peer.Browser.Canvas;
import io.zenlevik.Peer.Browser.MediaStream;

import java.io.Serializable;

import net.elrivex.mysos.activity.ZenleVikCallActivity;

public class ZenleVikMediaHolder implements Cloneable,Serializable {
    private static final long serialVersionUID = 189392061533540392L;
    // Members peerId
    private String peerId;
    // Member name;
    private String peerName;
    // Members MediaStream
    private MediaStream stream;
    // Members Canvas
    private Canvas canvas;

    /**
     * The video flag is a string that starts as "0"; setVideoEnable accepts any string without
     * checking it.
     */
    private String videoEnable = "0";

    /**
     * Both booleans default to false until their setters run.
     */
    private boolean isNotification;

    private boolean isSelected;

    public String getPeerId() {
        return peerId;
    }

    public void setPeerId(String peerId) {
        this.peerId = peerId;
    }


    public String getPeerName() {
        // Returns what ZenleVikCallActivity.getPeerName derives from the peer id and stored name, so
        // it can differ from the value passed to setPeerName.
        return ZenleVikCallActivity.getPeerName(peerId,peerName);
    }

    public void setPeerName(String peerName) {
        this.peerName = peerName;
    }

    public MediaStream getStream() {
        return stream;
    }

    public void setStream(MediaStream stream) {
        this.stream = stream;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public void setCanvas(Canvas canvas) {
        this.canvas = canvas;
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

    @Override
    public ZenleVikMediaHolder clone() throws AssertionError {
        try {
            // super.clone already copies every field shallowly, so the setter calls below only
            // reassign the same values. The stream and canvas stay shared with the original, and
            // the copy gets the raw peerName field rather than the value getPeerName resolves.
            ZenleVikMediaHolder obj = (ZenleVikMediaHolder) super.clone();
            obj.setPeerId(peerId);
            obj.setPeerName(peerName);
            obj.setStream(stream);
            obj.setCanvas(canvas);
            obj.setVideoEnable(videoEnable);
            obj.setNotification(isNotification);
            obj.setSelected(isSelected);
            return obj;
        } catch (CloneNotSupportedException e) {
            // This cannot be reached, because the class implements Cloneable. Wrapping the checked
            // exception in an AssertionError means callers need no try block.
            throw new AssertionError();
        }
    }
}
