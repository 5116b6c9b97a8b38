/*
 * Holds one blood glucose reading with its timing, memo, date and manual flag as strings; it is
 * Java-serializable, and its fields stay null until set.
 */
package net.elrivex.mysos.network.data;

import java.io.Serializable;

public class GluData implements Serializable {

    private static final long serialVersionUID = -8121927557470022032L;

    public String id;
    public String glu;
    public String manual_flg;
    public String memo;
    public String timing;
    public String date;
}
