package net.elrivex.mysos.dto;

/**
 * One weight history record: bw is the weight, bf the body fat; field names follow the server's JSON.
 */
public class WeightHistoryDto {
    private String id;
    private String date;
    private String bw;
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
        return bf;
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
