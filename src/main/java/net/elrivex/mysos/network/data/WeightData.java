/*
 * Holds one weight reading with body fat, date and manual flag as strings; it is
 * Java-serializable, and its fields stay null until set.
 */
package net.elrivex.mysos.network.data;

import java.io.Serializable;

public class WeightData implements Serializable {

    private static final long serialVersionUID = -9121927557470022032L;

    public String id;
    public String weight;
    public String bodyfat;
    public String manual_flg;
    public String date;
}
