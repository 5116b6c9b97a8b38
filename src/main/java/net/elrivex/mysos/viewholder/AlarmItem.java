/*
 * Holds one alarm row as plain fields behind getters and setters that do no checks or conversions;
 * it is Serializable, so the whole item can be written out and read back as one object.
 */
package net.elrivex.mysos.viewholder;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Row model for an alarm. The flags are "0"/"1" strings: btFlg asks for a body temperature,
 * onoffFlg and switchFlg tell whether the alarm is on.
 */
public class AlarmItem extends BaseObservable implements Serializable {
    /**
     * Fixed value, so serialized items still read back after compatible changes to the fields.
     */
    private static final long serialVersionUID = -6070531327983687133L;

    /**
     * An int tag kept for whatever shows the row; nothing in this class reads it.
     */
    private int viewType;
    private String alarmId;
    private String id;
    private String name;
    private String time;
    /**
     * The flags are strings, so callers must compare text such as "1", and must allow for null
     * before a setter has run.
     */
    private String btFlg;
    private String onoffFlg;
    private String switchFlg;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getBtFlg() {
        return btFlg;
    }

    public void setBtFlg(String btFlg) {
        this.btFlg = btFlg;
    }

    public String getOnoffFlg() {
        return onoffFlg;
    }

    public void setOnoffFlg(String onoffFlg) {
        this.onoffFlg = onoffFlg;
    }

    public String getSwitchFlg() {
        return switchFlg;
    }

    /**
     * Setters only store the value; none calls notifyPropertyChanged, so bound views see a change
     * only when they rebind.
     */
    public void setSwitchFlg(String switchFlg) {
        this.switchFlg = switchFlg;
    }
}
