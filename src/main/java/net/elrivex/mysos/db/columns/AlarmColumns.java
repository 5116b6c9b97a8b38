/*
 * Column names for the alarm table; BaseColumns adds _ID and _COUNT, which are separate from the
 * id column declared here.
 */
package net.elrivex.mysos.db.columns;

import android.provider.BaseColumns;

public interface AlarmColumns extends BaseColumns {
    String TABLE_NAME = "alarm";
    String ID = "id";
    String TIME = "time";
    String TEXT = "text";
    String NAME = "name";
    String ONOFF_FLG = "onoff_flg";
    String OUTSERVICEALARM_ID = "outservicealarm_id";
    String SWITCH_FLG = "switch_flg";
    String BT_FLG = "bt_flg";
}
