/*
 * Holds one body temperature reading with its date and manual flag as strings; every field stays
 * null until it is assigned.
 */
package net.elrivex.mysos.network.data;

import java.io.Serializable;

public class BodyTemperatureData implements Serializable {

    private static final long serialVersionUID = 1189308271619326971L;

    public String id;
    public String temperature;
    public String date;
    public String manual_flg;
}
