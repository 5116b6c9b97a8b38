/*
 * Writes a list of entities on one connection using one of three dao writers chosen by kind. Kind
 * 0 inserts entities one at a time and, when an insert fails with an SQLException whose message
 * matches a unique-constraint pattern, updates that entity instead. Kinds 1 and above hand the
 * whole list to listWriter or batchWriter. Every branch yields Unit.
 */
package app.database.dao;

import android.database.SQLException;
import app.functions2.Transform1;
import app.parse.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import jc.SQLiteConnection;
import mm.Unit;
import wj.DoctorRepository;

public final class MultiTableInsertTask implements Transform1 {
    public final int kind;
    public final DiaryDao dao;
    public final List entities;

    public MultiTableInsertTask(DiaryDao dao, List entities, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        switch (i) {
            // Upsert branch: a null list is skipped and nothing is written; entities are handled
            // in iteration order, each with its own insert attempt.
            case 0: {
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                DoctorRepository upsertAdapter = this.dao.upsertAdapter;
                Iterable iterable = this.entities;
                if (iterable != null) {
                    for (Object entity : iterable) {
                        try {
                            ((InsertAdapter) upsertAdapter.insertAdapter).insert(_connection, entity);
                        } catch (SQLException e) {
                            // A failure with no message cannot be classified, so it is rethrown
                            // unchanged.
                            String message = e.getMessage();
                            if (message == null) {
                                throw e;
                            }
                            // Only messages containing "unique" (flag set to true) or either of
                            // the two digit strings fall through to the update; every other
                            // SQLException is rethrown, which stops the loop and leaves later
                            // entities unwritten.
                            if (!StringUtils.contains(message, "unique", true) && !StringUtils.contains(message, "2067", false)
                                    && !StringUtils.contains(message, "1555", false)) {
                                throw e;
                            }
                            // The row already exists (unique constraint), so update it instead
                            ((UpdateAdapter) upsertAdapter.updateAdapter).update(_connection, entity);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // kind 1 passes the list to listWriter and any other kind to batchWriter; both break
            // to the shared return of Unit.
            case 1:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                this.dao.listWriter.writeAll(_connection, this.entities);
                break;
            default:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                this.dao.batchWriter.writeAll(_connection, this.entities);
                break;
        }
        return Unit.INSTANCE;
    }
}
