/*
 * Holds one hospital visit row with its reservation fields, all strings except viewType, through
 * plain accessors that store and return values unchanged; Serializable lets a row be passed whole.
 */
package net.elrivex.mysos.viewholder;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Row model for a hospital visit and its reservation. The visit date is set with setDate and read with
 * getHospitalDate; dates are strings of epoch seconds.
 */
public class HospitalItem extends BaseObservable implements Serializable {
    /**
     * Kept fixed, so serialized rows still deserialize after compatible field changes.
     */
    private static final long serialVersionUID = 7243951019123966085L;

    private int viewType;
    private String userId;
    private String id;
    /**
     * The visit date field has a setter named setDate but a getter named getHospitalDate, so
     * bean-style binding sees a readable hospitalDate and a write-only date.
     */
    private String date;
    private String hospital;
    private String department;
    private String reservationType;
    private String reservationId;
    private String reservationEndDate;
    private String reservationStatus;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Returns the raw epoch-seconds string; to build a Date it must be parsed and multiplied by
     * 1000, so "90" gives 90000 ms.
     */
    public String getHospitalDate() {
        return date;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getReservationType() {
        return reservationType;
    }

    public void setReservationType(String reservationType) {
        this.reservationType = reservationType;
    }

    public String getReservationId() {
        return reservationId;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }

    public String getReservationEndDate() {
        return reservationEndDate;
    }

    /**
     * The end date is another unparsed string, stored as passed with no range or order check
     * against the visit date.
     */
    public void setReservationEndDate(String reservationEndDate) {
        this.reservationEndDate = reservationEndDate;
    }

    public String getReservationStatus() {
        return reservationStatus;
    }

    public void setReservationStatus(String reservationStatus) {
        this.reservationStatus = reservationStatus;
    }
}
