/*
 * Holds one blood pressure reading as strings: the low and high values, hr, the date and a manual
 * flag. Every field stays null until it is assigned.
 */
package net.elrivex.mysos.network.data;

import java.io.Serializable;

public class BloodPressureData implements Serializable {

    private static final long serialVersionUID = -9167561236813117353L;

    public String id;
    public String low;
    public String high;
    public String hr;
    public String date;
    public String manual_flg;
}
