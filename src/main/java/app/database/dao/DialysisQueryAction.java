/*
 * Runs one of two actions chosen by kind when b is called. Kind 0 reads a user's dialysis
 * histories newest first and attaches each history's item list, which queryByHistoryIds fills
 * between two passes over the same statement. Any other kind does not touch the database: it
 * forwards userId and a value derived from a lazy holder to y3.d_2.o0. Errors from either branch
 * propagate unwrapped through rethrow.
 */
package app.database.dao;

import app.database.entity.DialysisHistoryEntity;
import app.database.entity.DialysisHistoryWithItems;

import java.util.ArrayList;
import java.util.List;

public final class DialysisQueryAction implements bn.c_2 {

    /**
     * 0 selects the history query; every other value selects the default branch, and source and
     * _connection must then match that branch's casts.
     */
    public final int kind;
    public final long userId;
    public final Object source;

    public DialysisQueryAction(long userId, Object source, int kind) {
        this.kind = kind;
        this.userId = userId;
        this.source = source;
    }

    @Override
    public final Object b(Object _connection) {
        try {
            switch (this.kind) {
                case 0: {
                    HistoryItemLoader this_ = (HistoryItemLoader) this.source;
                    jc.a_2 _connection2 = (jc.a_2) _connection;
                    cn.k.e(_connection2, "_connection");
                    jc.c_2 _stmt = _connection2.S("SELECT * FROM dialysisHistory WHERE userId = ? ORDER BY updatedAt DESC");
                    try {
                        _stmt.bindLong(1, this.userId);
                        int idColumn = bg.gf_2.c(_stmt, "id");
                        int userIdColumn = bg.gf_2.c(_stmt, "userId");
                        int clinicNameColumn = bg.gf_2.c(_stmt, "clinicName");
                        int updatedAtColumn = bg.gf_2.c(_stmt, "updatedAt");
                        n1.r_2 _collectionItem = new n1.r_2(null);
                        // First pass only gathers keys: under the guard on _collectionItem, each
                        // row id is paired with a new empty ArrayList.
                        while (_stmt.Q()) {
                            long tmpKey = _stmt.getLong(idColumn);
                            if (!(_collectionItem.c(tmpKey) >= 0)) {
                                _collectionItem.g(tmpKey, new ArrayList());
                            }
                        }
                        // The first pass consumed the rows, so the statement is reset before the
                        // same rows are read again to build entities.
                        _stmt.reset();
                        // queryByHistoryIds runs between the passes on the same connection, so the
                        // lists are filled before any DialysisHistoryWithItems is built from them.
                        this_.queryByHistoryIds(_connection2, _collectionItem);
                        ArrayList histories = new ArrayList();
                        while (_stmt.Q()) {
                            long tmpId = _stmt.getLong(idColumn);
                            String tmpUserId = _stmt.isNull(userIdColumn) ? null : _stmt.E(userIdColumn);
                            String tmpClinicName = _stmt.E(clinicNameColumn);
                            long tmpUpdatedAt = _stmt.getLong(updatedAtColumn);
                            // Note the constructor order: id, updatedAt, userId, clinicName; only
                            // userId is read as nullable.
                            DialysisHistoryEntity dialysisHistoryEntity = new DialysisHistoryEntity(tmpId, tmpUpdatedAt, tmpUserId, tmpClinicName);
                            long tmpKey2 = _stmt.getLong(idColumn);
                            Object items = _collectionItem.b(tmpKey2);
                            if (items != null) {
                                histories.add(new DialysisHistoryWithItems(dialysisHistoryEntity, (List) items));
                            } else {
                                // A history whose id yields no list from _collectionItem stops the
                                // whole query here instead of being skipped.
                                throw new IllegalStateException("Required value was null.");
                            }
                        }
                        return histories;
                    } finally {
                        _stmt.close();
                    }
                }
                default: {
                    b3.h3_2 lazyHolder = (b3.h3_2) this.source;
                    y3.d_2 withValue = (y3.d_2) _connection;
                    y3.d_2.o0(withValue, this.userId, 0L, cg.u_2.c(((Number) lazyHolder.getValue()).floatValue(), 0.0f, 1.0f), 118);
                    return mm.b0_2.a;
                }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
