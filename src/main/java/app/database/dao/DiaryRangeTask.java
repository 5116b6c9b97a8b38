/*
 * Reads or deletes a user's diary rows whose date falls in a range, chosen by kind: 0 returns the
 * matching rows as a list of DiaryEntity newest first, and any other kind deletes them and yields
 * Unit. Both branches bind userId, start and end in that order and close the statement whether the
 * work succeeds or throws.
 */
package app.database.dao;

import app.database.entity.DiaryEntity;
import app.functions2.Transform1;
import app.support.CursorUtil;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import jc.SQLiteConnection;
import jc.SQLiteStatement;
import mm.Unit;

public final class DiaryRangeTask implements Transform1 {
    public final int kind;
    public final long startDate;
    public final long endDate;
    public final String userId;

    /**
     * Arguments come in the order start, end, kind, userId, which differs from the field order, so
     * callers must pass them in this order.
     */
    public DiaryRangeTask(long startDate, long endDate, int kind, String userId) {
        this.kind = kind;
        this.userId = userId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                String userId2 = this.userId;
                long startDate2 = this.startDate;
                long endDate2 = this.endDate;
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                // BETWEEN includes both ends: with start 100 and end 200, rows dated 100 and 200
                // are both returned. When start is greater than end, no row matches, and rows
                // whose date is NULL never match.
                SQLiteStatement _stmt2 = _connection2.prepare("SELECT * FROM diary WHERE userId = ? AND date BETWEEN ? AND ? ORDER BY date DESC");
                try {
                    _stmt2.bindText(1, userId2);
                    _stmt2.bindLong(2, startDate2);
                    _stmt2.bindLong(3, endDate2);
                    int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_stmt2, "id");
                    int _columnIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_stmt2, "userId");
                    int _columnIndexOfDate = CursorUtil.getColumnIndexOrThrow(_stmt2, "date");
                    int _columnIndexOfWriter = CursorUtil.getColumnIndexOrThrow(_stmt2, "writer");
                    int _columnIndexOfMySosOutId = CursorUtil.getColumnIndexOrThrow(_stmt2, "mySosOutId");
                    int _columnIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_stmt2, "title");
                    int _columnIndexOfContents = CursorUtil.getColumnIndexOrThrow(_stmt2, "contents");
                    int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_stmt2, "status");
                    int _columnIndexOfAction = CursorUtil.getColumnIndexOrThrow(_stmt2, "action");
                    int _columnIndexOfStamped = CursorUtil.getColumnIndexOrThrow(_stmt2, "stamped");
                    int _columnIndexOfHospitalFlg = CursorUtil.getColumnIndexOrThrow(_stmt2, "hospitalFlg");
                    // An empty result gives an empty list, not null and not an exception.
                    ArrayList _result = new ArrayList();
                    while (_stmt2.step()) {
                        // Each row becomes one DiaryEntity in query order, so the list stays
                        // sorted by date descending; userId, date and mySosOutId become null for
                        // NULL columns, and the int fields are narrowed from long.
                        DiaryEntity diaryEntity = new DiaryEntity(_stmt2.getLong(_columnIndexOfId), _stmt2.isNull(_columnIndexOfUserId) ? null : _stmt2.getText(_columnIndexOfUserId), _stmt2.isNull(_columnIndexOfDate) ? null : Long.valueOf(_stmt2.getLong(_columnIndexOfDate)), _stmt2.getText(_columnIndexOfWriter), _stmt2.isNull(_columnIndexOfMySosOutId) ? null : _stmt2.getText(_columnIndexOfMySosOutId), _stmt2.getText(_columnIndexOfTitle), _stmt2.getText(_columnIndexOfContents), (int) _stmt2.getLong(_columnIndexOfStatus), (int) _stmt2.getLong(_columnIndexOfAction), (int) _stmt2.getLong(_columnIndexOfStamped), (int) _stmt2.getLong(_columnIndexOfHospitalFlg));
                        _result.add(diaryEntity);
                    }
                    _stmt2.close();
                    return _result;
                } catch (Throwable th2) {
                    _stmt2.close();
                    throw th2;
                }
            // Delete branch: uses the same userId and inclusive range as the select branch, so a
            // select and a delete with the same arguments cover the same rows.
            default:
                String userId = this.userId;
                long startDate = this.startDate;
                long endDate = this.endDate;
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                SQLiteStatement _stmt = _connection.prepare("DELETE FROM diary WHERE userId = ? AND date BETWEEN ? AND ?");
                try {
                    _stmt.bindText(1, userId);
                    _stmt.bindLong(2, startDate);
                    _stmt.bindLong(3, endDate);
                    // A single step runs the DELETE; the number of deleted rows is not read or
                    // returned.
                    _stmt.step();
                    _stmt.close();
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    _stmt.close();
                    throw th;
                }
        }
    }
}
