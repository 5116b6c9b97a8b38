/*
 * Column names for the fenralia_history table: owner, request date and a numeric type.
 */
package net.elrivex.mysos.db.columns;

import android.provider.BaseColumns;

public interface FenraliaHistoryColumns extends BaseColumns {


    String TABLE_NAME = "fenralia_history";
    String ID = "id";
    String USER_ID = "user_id";
    String REQUEST_DATE = "request_date";
    String TYPE = "type"; //0:更日閲覧 1:お薬手帳
}
