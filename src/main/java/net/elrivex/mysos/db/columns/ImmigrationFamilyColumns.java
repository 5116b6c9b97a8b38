/*
 * Column names for the table named companion, which differs from the interface name, so SQL must
 * use TABLE_NAME; each row carries owner, team, service and passport data.
 */
package net.elrivex.mysos.db.columns;

import android.provider.BaseColumns;

public interface ImmigrationFamilyColumns extends BaseColumns {

    //移民の同行者情報
    String TABLE_NAME = "companion";
    String ID = "id";
    String USER_ID = "user_id";
    String TEAM_ID = "team_id";
    String OUT_SERVICE_STAFF_ID = "outservicestaffid";
    String SERVICE_NAME = "servicename";
    String MYSOS_OUTID = "mysosoutid";
    String LAST_NAME = "last_name";
    String FIRST_NAME = "first_name";
    String ENDDAY = "endday";
    String PASSPORT_NO = "passport_no";
    String BIRTHDATE = "birthdate";
}
