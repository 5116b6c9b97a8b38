/*
 * Declared as a class implementing BaseColumns rather than an interface, so constants are reached
 * through RescueColumns and _ID and _COUNT are inherited. The rescue table stores a position as
 * separate latitude and longitude columns and keeps a call count and registration date per row.
 */
package net.elrivex.mysos.db.columns;

import android.provider.BaseColumns;

public class RescueColumns implements BaseColumns {
    public static final String TABLE_NAME = "rescue";
    public static final String EMERGENCYCALLID = "emergencycallid";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String ECODE = "ecode";
    public static final String PRINCIPAL = "principal";
    public static final String NAME = "name";
    public static final String ADDRESS = "address";
    public static final String USERSTATUS = "userstatus";
    public static final String MANUALCALL = "manualcall";
    public static final String DATEREGISTERED = "dateregistered";
    public static final String CALLCOUNT = "callcount";
    public static final String CONFIRM= "confirm";
    public static final String MESSAGE= "message";
}
