/*
 * Holds one pulse sample row: a DataNo, a Time and two groups of raw X, Y and Z values, PulseRaw1
 * and PulseRaw2. Every value is a String with a plain getter and setter. There is no constructor,
 * so all fields start null. PulseItemDto keeps these rows in a list.
 */
package net.elrivex.mysos.dto;

public class Pulse {

    /**
     * DataNo
     **/
    private String DataNo;

    /**
     * Field names start with a capital letter, unlike the other DTOs, but the accessor names still
     * follow the usual get and set form.
     */
    public String getDataNo() {
        return DataNo;
    }

    public void setDataNo(String DataNo) {
        this.DataNo= DataNo;
    }

    /**
     * Time
     **/
    private String Time;

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    /**
     * PulseRaw1_X
     **/
    private String PulseRaw1_X;

    /**
     * First raw group. X, Y and Z are separate strings, so turning them into numbers is the
     * caller's job.
     */
    public String getPulseRaw1_X() {
        return PulseRaw1_X;
    }

    public void setPulseRaw1_X(String PulseRaw1_X) {
        this.PulseRaw1_X = PulseRaw1_X;
    }

    /**
     * PulseRaw1_Y
     **/
    private String PulseRaw1_Y;

    public String getPulseRaw1_Y() {
        return PulseRaw1_Y;
    }

    public void setPulseRaw1_Y(String PulseRaw1_Y) {
        this.PulseRaw1_Y = PulseRaw1_Y;
    }

    /**
     * PulseRaw1_Z
     **/
    private String PulseRaw1_Z;

    public String getPulseRaw1_Z() {
        return PulseRaw1_Z;
    }

    public void setPulseRaw1_Z(String PulseRaw1_Z) {
        this.PulseRaw1_Z = PulseRaw1_Z;
    }

    /**
     * PulseRaw2_X
     **/
    private String PulseRaw2_X;

    /**
     * Second raw group, with the same three-value layout as PulseRaw1.
     */
    public String getPulseRaw2_X() {
        return PulseRaw2_X;
    }

    public void setPulseRaw2_X(String PulseRaw2_X) {
        this.PulseRaw2_X = PulseRaw2_X;
    }


    /**
     * PulseRaw2_Y
     **/
    private String PulseRaw2_Y;

    public String getPulseRaw2_Y() {
        return PulseRaw2_Y;
    }

    public void setPulseRaw2_Y(String PulseRaw2_Y) {
        this.PulseRaw2_Y = PulseRaw2_Y;
    }

    /**
     * PulseRaw2_Z
     **/
    private String PulseRaw2_Z;

    public String getPulseRaw2_Z() {
        return PulseRaw2_Z;
    }

    public void setPulseRaw2_Z(String PulseRaw2_Z) {
        this.PulseRaw2_Z = PulseRaw2_Z;
    }


}
