/*
 * Reads or deletes a user's picture-info rows of one pictureInfoType whose date falls in a range,
 * chosen by kind: 0 returns a list of PictureInfo, and any other kind deletes the same rows and
 * yields Unit. Both branches bind userId, type, start and end in that order and close the
 * statement on success and on failure.
 */
package app.database.dao;

import app.database.entity.PictureInfo;
import app.functions2.Transform1;
import app.support.CursorUtil;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import jc.SQLiteConnection;
import jc.SQLiteStatement;
import mm.Unit;

public final class PictureInfoRangeTask implements Transform1 {
    public final int kind;
    public final String userId;
    public final int type;
    public final long startDate;
    public final long endDate;

    /**
     * Arguments come in the order type, kind, start, end, userId; type and kind are both ints, so
     * swapping them still compiles but runs the wrong branch or filter.
     */
    public PictureInfoRangeTask(int type, int kind, long startDate, long endDate, String userId) {
        this.kind = kind;
        this.userId = userId;
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                String userId = this.userId;
                int type = this.type;
                long startDate = this.startDate;
                long endDate = this.endDate;
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Rows are sorted by date descending with ties broken by id descending: two rows
                // dated 500 with ids 3 and 9 come back as 9 then 3. BETWEEN includes both ends,
                // and a start later than the end matches nothing.
                SQLiteStatement _stmt = _connection.prepare("SELECT * FROM pictureInfo WHERE userId = ? AND pictureInfoType = ? AND date BETWEEN ? AND ? ORDER BY date DESC, id DESC");
                try {
                    _stmt.bindText(1, userId);
                    _stmt.bindLong(2, (long) type);
                    _stmt.bindLong(3, startDate);
                    _stmt.bindLong(4, endDate);
                    int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_stmt, "id");
                    int _columnIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_stmt, "userId");
                    int _columnIndexOfHospitalFlg = CursorUtil.getColumnIndexOrThrow(_stmt, "hospitalFlg");
                    int _columnIndexOfDate = CursorUtil.getColumnIndexOrThrow(_stmt, "date");
                    int _columnIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_stmt, "category");
                    int _columnIndexOfHospitalName = CursorUtil.getColumnIndexOrThrow(_stmt, "hospitalName");
                    int _columnIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_stmt, "department");
                    int _columnIndexOfPictureInfoType = CursorUtil.getColumnIndexOrThrow(_stmt, "pictureInfoType");
                    // No matching rows gives an empty list rather than null.
                    ArrayList _result = new ArrayList();
                    while (_stmt.step()) {
                        // PictureInfo takes hospitalFlg, category and pictureInfoType as ints
                        // narrowed from long, then id and date, then userId (null for a NULL
                        // column), hospitalName and department.
                        PictureInfo pictureInfo = new PictureInfo((int) _stmt.getLong(_columnIndexOfHospitalFlg), (int) _stmt.getLong(_columnIndexOfCategory), (int) _stmt.getLong(_columnIndexOfPictureInfoType), _stmt.getLong(_columnIndexOfId), _stmt.getLong(_columnIndexOfDate), _stmt.isNull(_columnIndexOfUserId) ? null : _stmt.getText(_columnIndexOfUserId), _stmt.getText(_columnIndexOfHospitalName), _stmt.getText(_columnIndexOfDepartment));
                        _result.add(pictureInfo);
                    }
                    _stmt.close();
                    return _result;
                } catch (Throwable th) {
                    _stmt.close();
                    throw th;
                }
            default:
                String userId2 = this.userId;
                int type2 = this.type;
                long startDate2 = this.startDate;
                long endDate2 = this.endDate;
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                // The delete uses the same four conditions as the select, so both kinds cover the
                // same set of rows for the same arguments; a single step runs it and the deleted
                // count is not returned.
                SQLiteStatement _stmt2 = _connection2.prepare("DELETE FROM pictureInfo WHERE userId = ? AND pictureInfoType = ? AND date BETWEEN ? AND ?");
                try {
                    _stmt2.bindText(1, userId2);
                    _stmt2.bindLong(2, (long) type2);
                    _stmt2.bindLong(3, startDate2);
                    _stmt2.bindLong(4, endDate2);
                    _stmt2.step();
                    _stmt2.close();
                    return Unit.INSTANCE;
                } catch (Throwable th2) {
                    _stmt2.close();
                    throw th2;
                }
        }
    }
}
