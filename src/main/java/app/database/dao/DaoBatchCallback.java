/*
 * Writes a list of entities in one call on a given connection. $id chooses the target: 0 calls
 * alarmDao.insertAll, 1 calls workSpecDao.writeAll, and any other value calls pendingDao.writeAll,
 * all reached through the WorkDatabaseDaosHolder. The result is always Unit, and exceptions from
 * the writers propagate unwrapped.
 */
package app.database.dao;

import app.functions2.Transform1;

import kotlin.jvm.internal.Intrinsics;

import sqlite.SQLiteConnection;

import core.Unit;

import java.util.ArrayList;

public final class DaoBatchCallback implements Transform1 {
    public final int $id;
    public final WorkDatabaseDaosHolder this$0;
    public final ArrayList $entities;

    public DaoBatchCallback(WorkDatabaseDaosHolder workDatabaseDaos, ArrayList arrayList, int n) {
        this.$id = n;
        this.this$0 = workDatabaseDaos;
        this.$entities = arrayList;
    }

    @Override
    public final Object apply(Object object) {
        int n = this.$id;
        // Casting before the per-branch null check means a wrong argument type fails with
        // ClassCastException, while null reaches checkNotNullParameter.
        SQLiteConnection sQLiteConnection = (SQLiteConnection)object;
        switch (n) {
            case 0: {
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                // Passes the whole list in one call, so the list must be filled before apply runs.
                // Any later change to it is visible here because the same reference is held.
                this.this$0.alarmDao.insertAll(sQLiteConnection, this.$entities);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                this.this$0.workSpecDao.writeAll(sQLiteConnection, this.$entities);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                this.this$0.pendingDao.writeAll(sQLiteConnection, this.$entities);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
