/*
 * Holds one step count entry with its manual flag and date as strings; it is Java-serializable,
 * and its fields stay null until set.
 */
package net.elrivex.mysos.network.data;

import java.io.Serializable;

public class StepData implements Serializable {

    private static final long serialVersionUID = 3043376845575486445L;

    public String id;
    public String step;
    public String manual_flg;
    public String date;
}
