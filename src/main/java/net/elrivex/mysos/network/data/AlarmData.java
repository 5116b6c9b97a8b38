/*
 * Holds one alarm entry as strings that Java serialization can carry; the constructor sets the ids
 * and all three flags to "0" and name and time to "", so no field starts null.
 */
package net.elrivex.mysos.network.data;

import java.io.Serializable;

public class AlarmData implements Serializable {

    private static final long serialVersionUID = 8740623988713204560L;

    public String alarmId;
    public String id;
    public String name;
    public String time;
    public String btFlg;
    public String onoffFlg;
    public String switchFlg;

    public AlarmData() {
        alarmId = "0";
        id = "0";
        name = "";
        time = "";
        btFlg = "0";
        onoffFlg = "0";
        switchFlg = "0";
    }
}
