/*
 * Writes one diary entity through the dao on the connection passed to apply; kind selects which
 * dao writer is used and what comes back.
 */
package app.database.dao;

import app.database.entity.DiaryEntity;
import app.functions2.Transform1;
import kotlin.jvm.internal.Intrinsics;
import jc.SQLiteConnection;
import mm.Unit;

public final class DiaryWriteTask implements Transform1 {
    public final int kind;
    public final DiaryDao dao;
    public final DiaryEntity entity;

    public DiaryWriteTask(DiaryDao dao, DiaryEntity diaryEntity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = diaryEntity;
    }

    @Override
    public final Object apply(Object obj) {
        // kind 0 calls singleWriter.writeOne and always yields Unit; any other kind calls
        // rowCache.writeAndReturn and passes that call's result back to the caller unchanged.
        int i = this.kind;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                this.dao.singleWriter.writeOne(_connection, this.entity);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                return this.dao.rowCache.writeAndReturn(_connection, this.entity);
        }
    }
}
