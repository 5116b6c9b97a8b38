/*
 * Column names for the familyinfo table: personal names with kana readings, sex, birth date,
 * height, weight, blood type, an insurance card image column, a URL and a note.
 */
package net.elrivex.mysos.db.columns;

import android.provider.BaseColumns;

public interface FamilyInfoColumns extends BaseColumns {


    String TABLE_NAME = "familyinfo";
    /**
     * The value is id, distinct from the _id name inherited from BaseColumns.
     */
    String ID = "id";
    String USER_ID = "user_id";
    String TEAM_ID = "team_id";
    String LAST_NAME = "last_name";
    String FIRST_NAME = "first_name";
    String LAST_KANA = "last_kana";
    String FIRST_KANA = "first_kana";
    String SEX = "sex";

    String CHILD_FLG = "child_flg";
    String BIRTHDATE = "birthdate";
    String HEIGHT = "height";
    String WEIGHT = "weight";
    String BLOOD_TYPE = "blood_type";

    String IMAGE_INSURANCE_CARD = "image_insurance_card";
    String URL = "url";
    String NOTE = "note";
}
