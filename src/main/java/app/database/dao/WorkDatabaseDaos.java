/*
 * Holds one ConnectionHost and three helper objects that write callbacks such as DaoCallbackThree
 * reach through its public fields. The helpers are built once in the constructor and never
 * replaced.
 */
package app.database.dao;

import database.ConnectionHost;

public final class WorkDatabaseDaos implements FamilyInfoDao {
    public final ConnectionHost database;
    public final RowCache alarmDao;
    public final EntityWriter workSpecDao;
    public final EntityWriter pendingDao;

    public WorkDatabaseDaos(ConnectionHost connectionHost) {
        this.database = connectionHost;
        // The selector values 7, 6 and 7 are fixed here. Changing them changes which helper
        // variant each field holds.
        this.alarmDao = new RowCache(7);
        this.workSpecDao = new EntityWriter(6);
        this.pendingDao = new EntityWriter(7);
    }
}
