/*
 * Writes a list of picture-info entities on the connection passed to apply, using one ModelDraft
 * writer chosen by kind, and always yields Unit.
 */
package app.database.dao;

import app.functions2.Transform1;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import jc.SQLiteConnection;
import mm.Unit;

public final class PictureInfoWriteTask implements Transform1 {
    public final int kind;
    public final ModelDraft dao;
    public final List entities;

    public PictureInfoWriteTask(ModelDraft dao, List entities, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object apply(Object obj) {
        // kind 0 uses batchWriter, kind 1 uses itemWriter, and any other value uses listWriter;
        // each writer receives the whole list at once and the same connection, and nothing any
        // writer returns reaches the caller.
        int i = this.kind;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                this.dao.batchWriter.writeAll(_connection, this.entities);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                this.dao.itemWriter.writeAll(_connection, this.entities);
                break;
            default:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                this.dao.listWriter.writeAll(_connection, this.entities);
                break;
        }
        return Unit.INSTANCE;
    }
}
