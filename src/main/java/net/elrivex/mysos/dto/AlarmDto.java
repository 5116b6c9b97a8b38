/*
 * Carries one alarm between the server JSON, the local alarm table and the scheduling code. The
 * only logic is the classification pair: isManualAlarm looks at outservicealarmId alone, and
 * isOutServiceAlarm negates it, so every record falls into exactly one group.
 */
package net.elrivex.mysos.dto;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Alarm as kept in the local alarm table and as sent by the server (the JSON names are the column
 * names). alarmId is the local row id used to schedule the alarm; it is not part of the JSON.
 * An alarm with outservicealarm id "0" (or none) was made by hand, any other comes from an outside
 * service. Flags are "0"/"1" strings.
 */
public class AlarmDto {
    /**
     * Unlike the other fields, it has no SerializedName, and it is kept apart from id.
     */
    private String alarmId;
    @SerializedName("id")
    private String id;
    @SerializedName("outservicealarm_id")
    private String outservicealarmId;
    @SerializedName("name")
    private String name;
    @SerializedName("text")
    private String text;
    @SerializedName("time")
    private String time;
    @SerializedName("bt_flg")
    private String btFlg;
    @SerializedName("onoff_flg")
    private String onoffFlg;
    @SerializedName("switch_flg")
    private String switchFlg;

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

    public String getOutservicealarmId() {
        return outservicealarmId;
    }

    public void setOutservicealarmId(String outservicealarmId) {
        this.outservicealarmId = outservicealarmId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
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

    public void setSwitchFlg(String switchFlg) {
        this.switchFlg = switchFlg;
    }

    /**
     * Null, the empty string and "0" all count as manual, so "0" gives true and "12" gives false.
     * Any other text, even " 0" with a leading space, counts as an outside-service alarm.
     */
    public boolean isManualAlarm() {
        return TextUtils.isEmpty(outservicealarmId) || "0".equals(outservicealarmId);
    }

    /**
     * Defined as the negation, so the two checks can never disagree.
     */
    public boolean isOutServiceAlarm() {
        return !isManualAlarm();
    }
}
