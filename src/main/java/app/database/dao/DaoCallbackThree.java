/*
 * Writes one FamilyInfo on a given connection through the helpers of a WorkDatabaseDaos. $id 0
 * calls alarmDao.insert, 1 calls workSpecDao.writeOne, and any other value calls
 * pendingDao.writeOne. The call always returns Unit once the chosen write completes.
 */
package app.database.dao;

import app.database.entity.FamilyInfo;
import app.functions2.Transform1;

import kotlin.jvm.internal.Intrinsics;

import sqlite.SQLiteConnection;

import core.Unit;

public final class DaoCallbackThree implements Transform1 {
    public final int $id;
    public final WorkDatabaseDaos this$0;
    public final FamilyInfo $entity;

    public DaoCallbackThree(WorkDatabaseDaos workDatabaseDaos, FamilyInfo familyInfo, int n) {
        this.$id = n;
        this.this$0 = workDatabaseDaos;
        this.$entity = familyInfo;
    }

    @Override
    public final Object apply(Object object) {
        int n = this.$id;
        // The cast happens before the switch, so a wrong argument type throws ClassCastException
        // whatever $id is.
        SQLiteConnection sQLiteConnection = (SQLiteConnection)object;
        switch (n) {
            case 0: {
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                this.this$0.alarmDao.insert(sQLiteConnection, this.$entity);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                this.this$0.workSpecDao.writeOne(sQLiteConnection, this.$entity);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                // Catch-all branch: any $id other than 0 or 1 writes through pendingDao.
                this.this$0.pendingDao.writeOne(sQLiteConnection, this.$entity);
            }
        }
        return Unit.INSTANCE;
    }
}
