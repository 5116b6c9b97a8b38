/*
 * Column names for the sickness table: illid, owner, name and genre.
 */
package net.elrivex.mysos.db.columns;

import android.provider.BaseColumns;

public interface SicknessColumns extends BaseColumns {

    //既往歴
    String TABLE_NAME = "sickness";
    String ILL_ID = "illid";
    String USER_ID = "user_id";
    String NAME = "name";
    String GENRE = "genre";

}
