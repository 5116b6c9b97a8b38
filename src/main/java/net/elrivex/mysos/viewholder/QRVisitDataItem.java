/*
 * Holds one visit row as two display Strings and an int viewType. The time is kept as text that is
 * already formatted, so nothing here parses it back into a time.
 */
package net.elrivex.mysos.viewholder;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Row of the attendance history: the place and the formatted date and time the QR code was read.
 */
public class QRVisitDataItem extends BaseObservable implements Serializable {
    private static final long serialVersionUID = -325477009977730972L;

    private int viewType;
    private String placeName;
    /**
     * Whatever format the caller chose is shown as it is; null until set.
     */
    private String qrReadDateTime;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getQrReadDateTime() {
        return qrReadDateTime;
    }

    public void setQrReadDateTime(String qrReadDateTime) {
        this.qrReadDateTime = qrReadDateTime;
    }
}
