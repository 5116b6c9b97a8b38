/*
 * Loads one diary or picture-info row by userId and id together with its item list, choosing the
 * table by kind. Each branch reads the matching rows twice through the same statement. The first
 * pass gathers every row id into a LongSparseMap of empty lists, and the map goes to the dao's
 * loadItems on the same connection. After a reset, only the first row is turned into an entity and
 * paired with the list stored under its id. The statement is closed in finally on every path,
 * including the exceptions thrown for an empty result.
 */
package app.database.dao;

import app.database.entity.DiaryEntity;
import app.database.entity.DiaryWithItemEntity;
import app.database.entity.PictureInfo;
import app.database.entity.PictureInfoWithItemEntity;
import app.functions2.Transform1;
import app.support.CursorUtil;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import jc.SQLiteConnection;
import jc.SQLiteStatement;
import n1.LongSparseMap;

/**
 * kind picks the table: 0 is the diary branch and casts dao to DiaryDao, and any other value is
 * the pictureInfo branch and casts dao to ModelDraft, so kind and dao must agree or the cast
 * fails.
 */
public final class DiaryOrPictureInfoByIdTask implements Transform1 {
    public final int kind;
    public final String userId;
    public final long id;
    public final Object dao;

    public DiaryOrPictureInfoByIdTask(String userId, long id, Object dao, int kind) {
        this.kind = kind;
        this.userId = userId;
        this.id = id;
        this.dao = dao;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                String userId = this.userId;
                long id = this.id;
                DiaryDao diaryDao = (DiaryDao) this.dao;
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                SQLiteStatement _stmt = _connection.prepare("SELECT * FROM diary WHERE userId = ? AND id = ?");
                try {
                    _stmt.bindText(1, userId);
                    _stmt.bindLong(2, id);
                    // Column indexes are looked up by name once, before any step, so the
                    // row-reading code does not depend on column order in SELECT *; a missing
                    // column throws here.
                    int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_stmt, "id");
                    int _columnIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_stmt, "userId");
                    int _columnIndexOfDate = CursorUtil.getColumnIndexOrThrow(_stmt, "date");
                    int _columnIndexOfWriter = CursorUtil.getColumnIndexOrThrow(_stmt, "writer");
                    int _columnIndexOfMySosOutId = CursorUtil.getColumnIndexOrThrow(_stmt, "mySosOutId");
                    int _columnIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_stmt, "title");
                    int _columnIndexOfContents = CursorUtil.getColumnIndexOrThrow(_stmt, "contents");
                    int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_stmt, "status");
                    int _columnIndexOfAction = CursorUtil.getColumnIndexOrThrow(_stmt, "action");
                    int _columnIndexOfStamped = CursorUtil.getColumnIndexOrThrow(_stmt, "stamped");
                    int _columnIndexOfHospitalFlg = CursorUtil.getColumnIndexOrThrow(_stmt, "hospitalFlg");
                    // First pass: one empty list per distinct row id. If rows with ids 7 and 7
                    // came back, the indexOfKey check keeps the first list and the map holds a
                    // single key 7.
                    LongSparseMap _collectionItem = new LongSparseMap(null);
                    while (_stmt.step()) {
                        long _key = _stmt.getLong(_columnIndexOfId);
                        if (_collectionItem.indexOfKey(_key) < 0) {
                            _collectionItem.put(_key, new ArrayList());
                        }
                    }
                    // reset rewinds the statement so the rows can be stepped again; the bindings
                    // set above are still used for the second pass.
                    _stmt.reset();
                    // The map is handed to loadItems before any entity is built, so the item lists
                    // are in place when the entity is paired with its list below.
                    diaryDao.loadItems(_connection, _collectionItem);
                    // Second pass reads only the first matching row; any further rows are left
                    // unread.
                    if (_stmt.step()) {
                        long _key = _stmt.getLong(_columnIndexOfId);
                        // userId, date and mySosOutId are read as null when the column is NULL;
                        // the other text columns are read directly, and status, action, stamped
                        // and hospitalFlg are narrowed from long to int.
                        DiaryEntity diaryEntity = new DiaryEntity(_key, _stmt.isNull(_columnIndexOfUserId) ? null : _stmt.getText(_columnIndexOfUserId), _stmt.isNull(_columnIndexOfDate) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfDate)), _stmt.getText(_columnIndexOfWriter), _stmt.isNull(_columnIndexOfMySosOutId) ? null : _stmt.getText(_columnIndexOfMySosOutId), _stmt.getText(_columnIndexOfTitle), _stmt.getText(_columnIndexOfContents), (int) _stmt.getLong(_columnIndexOfStatus), (int) _stmt.getLong(_columnIndexOfAction), (int) _stmt.getLong(_columnIndexOfStamped), (int) _stmt.getLong(_columnIndexOfHospitalFlg));
                        // The row id is read again here to fetch the list collected for it in the
                        // first pass; if the map has no entry for that id, the
                        // IllegalStateException below is thrown rather than returning an entity
                        // without items.
                        List list = (List) _collectionItem.get(_stmt.getLong(_columnIndexOfId));
                        if (list != null) {
                            DiaryWithItemEntity diaryWithItemEntity = new DiaryWithItemEntity(diaryEntity, list);
                            return diaryWithItemEntity;
                        }
                        throw new IllegalStateException("Required value was null.");
                    }
                    // No matching row is an error, never a null result, so callers must only use
                    // this branch for an id they expect to exist.
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'net.elrivex.mysos.core.`data`.database.entity.DiaryWithItemEntity'.");
                } finally {
                    _stmt.close();
                }
            // Picture-info branch: the same two-pass scheme as the diary branch, with the
            // pictureInfo table and the ModelDraft dao.
            default:
                String userId2 = this.userId;
                long id2 = this.id;
                ModelDraft modelDraft = (ModelDraft) this.dao;
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                SQLiteStatement _stmt2 = _connection2.prepare("SELECT * FROM pictureInfo WHERE userId = ? AND id = ?");
                try {
                    _stmt2.bindText(1, userId2);
                    _stmt2.bindLong(2, id2);
                    int _columnIndexOfId2 = CursorUtil.getColumnIndexOrThrow(_stmt2, "id");
                    int _columnIndexOfUserId2 = CursorUtil.getColumnIndexOrThrow(_stmt2, "userId");
                    int _columnIndexOfHospitalFlg2 = CursorUtil.getColumnIndexOrThrow(_stmt2, "hospitalFlg");
                    int _columnIndexOfDate2 = CursorUtil.getColumnIndexOrThrow(_stmt2, "date");
                    int _columnIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_stmt2, "category");
                    int _columnIndexOfHospitalName = CursorUtil.getColumnIndexOrThrow(_stmt2, "hospitalName");
                    int _columnIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_stmt2, "department");
                    int _columnIndexOfPictureInfoType = CursorUtil.getColumnIndexOrThrow(_stmt2, "pictureInfoType");
                    // As in the diary branch, each distinct id gets exactly one empty list before
                    // the statement is rewound.
                    LongSparseMap _collectionItem2 = new LongSparseMap(null);
                    while (_stmt2.step()) {
                        long _key = _stmt2.getLong(_columnIndexOfId2);
                        if (_collectionItem2.indexOfKey(_key) < 0) {
                            _collectionItem2.put(_key, new ArrayList());
                        }
                    }
                    _stmt2.reset();
                    // ModelDraft's loadItems receives the map on the same connection before the
                    // first row is read a second time.
                    modelDraft.loadItems(_connection2, _collectionItem2);
                    if (_stmt2.step()) {
                        long _key = _stmt2.getLong(_columnIndexOfId2);
                        // PictureInfo takes hospitalFlg, category and pictureInfoType first, then
                        // id and date, then the text columns; only userId is null-checked, and
                        // date is read with getLong without a NULL test.
                        PictureInfo pictureInfo = new PictureInfo((int) _stmt2.getLong(_columnIndexOfHospitalFlg2), (int) _stmt2.getLong(_columnIndexOfCategory), (int) _stmt2.getLong(_columnIndexOfPictureInfoType), _key, _stmt2.getLong(_columnIndexOfDate2), _stmt2.isNull(_columnIndexOfUserId2) ? null : _stmt2.getText(_columnIndexOfUserId2), _stmt2.getText(_columnIndexOfHospitalName), _stmt2.getText(_columnIndexOfDepartment));
                        List list2 = (List) _collectionItem2.get(_stmt2.getLong(_columnIndexOfId2));
                        if (list2 != null) {
                            PictureInfoWithItemEntity pictureInfoWithItemEntity = new PictureInfoWithItemEntity(pictureInfo, list2);
                            return pictureInfoWithItemEntity;
                        }
                        throw new IllegalStateException("Required value was null.");
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'net.elrivex.mysos.core.`data`.database.entity.PictureInfoWithItemEntity'.");
                } finally {
                    _stmt2.close();
                }
        }
    }
}
