/*
 * Holds a ConnectionHost and the alarm, work-spec and pending helpers used by DaoCallbackTwo and
 * DaoBatchCallback. It also starts a database transaction for a caller's continuation.
 */
package app.database.dao;

import app.db.query.QueryDispatcher;
import app.support.CoroutineBuilders;

import coroutines.ContinuationImpl;

import database.ConnectionHost;

public final class WorkDatabaseDaosHolder {
    public final ConnectionHost database;
    public final RowCache alarmDao;
    public final EntityWriter workSpecDao;
    public final EntityWriter pendingDao;

    public WorkDatabaseDaosHolder(ConnectionHost connectionHost) {
        this.database = connectionHost;
        // Built with selector values 0, 0 and 1, unlike the 7, 6 and 7 used by WorkDatabaseDaos.
        this.alarmDao = new RowCache(0);
        this.workSpecDao = new EntityWriter(0);
        this.pendingDao = new EntityWriter(1);
    }

    public final Object runOnDatabase(ContinuationImpl continuation) {
        // A new dispatcher is created on every call with the fixed selector 0x13. It is handed to
        // withTransaction, together with this holder's database and two fixed flags, and that
        // call's result is returned as is.
        QueryDispatcher queryDispatcher = new QueryDispatcher(0x13);
        return CoroutineBuilders.withTransaction(continuation, this.database, true, false, queryDispatcher);
    }
}
