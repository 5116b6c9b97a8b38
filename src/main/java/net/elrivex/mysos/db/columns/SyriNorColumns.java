/*
 * Column names for the syrinor table; several constants differ from their values, for example
 * RESERVATION_STATUS is status and MEDICAL_INSTITUTION_NAME is hospitalname.
 */
package net.elrivex.mysos.db.columns;

import android.provider.BaseColumns;

public interface SyriNorColumns extends BaseColumns {


    //予約中一覧
    String TABLE_NAME = "syrinor";
    String ID = "id";
    String USER_ID = "user_id";
    String RESERVATION_ID = "reservation_id";
    String RESERVATION_STATUS = "status";
    String MEDICAL_INSTITUTION_NAME = "hospitalname";
    String DEPARTMENT = "department";
    String DAY = "day";
    String RESERVATION_END_DATE = "enddate";
    String RESERVATION_TYPE = "type";
}
