/*
 * Column names for the medical_check_result table, whose rows hold up to five comments and five
 * pictures in numbered columns 1 to 5 rather than in separate rows.
 */
package net.elrivex.mysos.db.columns;

import android.provider.BaseColumns;

public interface MedicalCheckResultColumns extends BaseColumns {


    String TABLE_NAME = "medical_check_result";
    String ID = "id";
    String USER_ID = "user_id";
    String COMMENT1 = "comment1";
    String COMMENT2 = "comment2";
    String COMMENT3 = "comment3";
    String COMMENT4 = "comment4";
    String COMMENT5 = "comment5";
    String PICTURE1 = "picture1";
    String PICTURE2 = "picture2";
    String PICTURE3 = "picture3";
    String PICTURE4 = "picture4";
    String PICTURE5 = "picture5";

}
