/*
 * Holds one weight history record mapped from JSON by Gson. The @SerializedName keys fill bw and
 * bf, while id, date and manual_flg use their own names as keys. All values stay text.
 */
package net.elrivex.mysos.dto;

import com.google.gson.annotations.SerializedName;

import net.elrivex.mysos.util.TextUtils;

/**
 * One weight history record: bw is the weight, bf the body fat, read from the record's "weight"
 * and "bodyfat" (the fields SetWeightManActivity sends). An empty body fat reads as "0", which
 * the history list shows as no value.
 */
public class WeightHistoryDto {
    private String id;
    private String date;
    @SerializedName("weight")
    private String bw;
    @SerializedName("bodyfat")
    private String bf;
    private String manual_flg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getBw() {
        return bw;
    }

    public void setBw(String bw) {
        this.bw = bw;
    }

    public String getBf() {
        // Only the getter substitutes "0"; the field itself keeps whatever was set. Any
        // whole-object serialization through the fields therefore writes the original value, not
        // "0".
        return TextUtils.isEmpty(bf) ? "0" : bf;
    }

    public void setBf(String bf) {
        this.bf = bf;
    }

    public String getManual_flg() {
        return manual_flg;
    }

    public void setManual_flg(String manual_flg) {
        this.manual_flg = manual_flg;
    }
}
