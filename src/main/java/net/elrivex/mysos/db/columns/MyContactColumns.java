/*
 * Column names with no table name; RELATION_TYPE is stored under the plain column name type.
 */
package net.elrivex.mysos.db.columns;

import android.provider.BaseColumns;

public interface MyContactColumns extends BaseColumns {
    String CONTACT_ID = "contactid";
    String RELATION_TYPE = "type";
    String SORTNUMBER = "sortnumber";
    String CHECKED = "checked";
}
