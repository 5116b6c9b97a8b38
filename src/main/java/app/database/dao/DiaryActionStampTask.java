/*
 * Sets the action code of one diary row and marks it stamped: apply receives a SQLite connection,
 * runs a single UPDATE bound to this task's action and id, closes the statement and yields Unit.
 */
package app.database.dao;

import app.functions2.Transform1;
import kotlin.jvm.internal.Intrinsics;
import jc.SQLiteConnection;
import jc.SQLiteStatement;
import mm.Unit;

public final class DiaryActionStampTask implements Transform1 {
    public final int action;
    public final long id;

    public DiaryActionStampTask(int action, long id) {
        this.action = action;
        this.id = id;
    }

    /**
     * The UPDATE matches on id alone, with no userId condition; when no row has that id, step
     * changes nothing and Unit is still returned.
     */
    @Override
    public final Object apply(Object obj) {
        int action = this.action;
        long id = this.id;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare("UPDATE diary SET `action` = ?, `stamped` = ? WHERE id = ?");
        try {
            _stmt.bindLong(1, (long) action);
            // stamped is always written as 1, so this task can set the flag but never clear it.
            _stmt.bindLong(2, 1);
            _stmt.bindLong(3, id);
            _stmt.step();
            _stmt.close();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            _stmt.close();
            throw th;
        }
    }
}
