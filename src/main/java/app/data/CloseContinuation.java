/*
 * Keeps the working values of migrateMedicines between a pause and its resumption: a cursor,
 * database, table name, three int indexes and a w_2 holder. q hands this object back to
 * migrateMedicines.
 */
package app.data;

import android.database.Cursor;

import cn.w_2;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import sm.c_2;

// LegacyDatabaseMigrator.migrateMedicines の中断時の状態を保持する
public final class CloseContinuation extends c_2 {
 
    public w_2 holder;
    public String tableName;
    public int firstIndex;
    public int secondIndex;
    public int thirdIndex;
    public int label;
    public SQLiteDatabase database;
    public Cursor cursor;
    public Object result;
    public final LegacyDatabaseMigrator this$0;

    public CloseContinuation(LegacyDatabaseMigrator legacyDatabaseMigrator, c_2 continuation) {
        super(continuation);
        this.this$0 = legacyDatabaseMigrator;
    }

    @Override
    public final Object q(Object obj) {
        result = obj;
        // Sets the sign bit of label and leaves its lower bits as they were, then re-enters
        // migrateMedicines with this object and a null second argument.
        label |= Integer.MIN_VALUE;
        return LegacyDatabaseMigrator.migrateMedicines(this.this$0, null, this);
    }
}
