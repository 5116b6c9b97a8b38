/*
 * Column names for the dialysis_history table; unlike most of these sets it declares no id column,
 * leaving only the _ID name inherited from BaseColumns.
 */
package net.elrivex.mysos.db.columns;

import android.provider.BaseColumns;

public interface DialysisHistoryColumns extends BaseColumns {


    String TABLE_NAME = "dialysis_history";
    String USER_ID = "user_id";
    String CLINIC_NAME = "clinic_name";
    String UPDATE_DATE = "update_date";
    String INDEX_NUM = "index_num";
    String ITEM_NAME = "item_name";
    String ITEM_VALUE = "item_value";
    String ITEM_ALIGNMENT = "item_alignment";
}
