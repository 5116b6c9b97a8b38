/*
 * Column names only, with no TABLE_NAME constant, so callers supply the table name.
 */
package net.elrivex.mysos.db.columns;

import android.provider.BaseColumns;

public interface MedicineOldColumns extends BaseColumns {
    String MEDIID = "mediid";
    String NAME = "name";
    String PATH1 = "path1";
    String PATH2 = "path2";
    String SORTNUMBER = "sortnumber";
}
