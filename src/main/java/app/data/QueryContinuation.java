/*
 * Holds the label, database and resume value of migrateLegacyData. q records the value, sets the
 * sign bit of label and calls migrateLegacyData again with this object.
 */
package app.data;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import sm.c_2;

// LegacyDatabaseMigrator.migrateLegacyData の中断時の状態を保持する
public final class QueryContinuation extends c_2 {
 
    public int label;
    public SQLiteDatabase database;
    public Object result;
    public final LegacyDatabaseMigrator this$0;

    public QueryContinuation(LegacyDatabaseMigrator legacyDatabaseMigrator, c_2 continuation) {
        super(continuation);
        this.this$0 = legacyDatabaseMigrator;
    }

    @Override
    public final Object q(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return this.this$0.migrateLegacyData(this);
    }
}
