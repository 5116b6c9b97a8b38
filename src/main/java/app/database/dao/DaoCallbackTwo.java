/*
 * Writes one AlarmEntity on a given connection through the helpers of a WorkDatabaseDaosHolder.
 * $id 0 calls alarmDao.insert, 1 calls pendingDao.writeOne, and any other value calls
 * workSpecDao.writeOne. It returns Unit, and writer exceptions propagate unwrapped.
 */
package app.database.dao;

import app.database.entity.AlarmEntity;
import app.functions2.Transform1;

import kotlin.jvm.internal.Intrinsics;

import sqlite.SQLiteConnection;

import core.Unit;

public final class DaoCallbackTwo implements Transform1 {
    public final int $id;
    public final WorkDatabaseDaosHolder this$0;
    public final AlarmEntity $entity;

    public DaoCallbackTwo(WorkDatabaseDaosHolder workDatabaseDaos, AlarmEntity alarmEntity, int n) {
        this.$id = n;
        this.this$0 = workDatabaseDaos;
        this.$entity = alarmEntity;
    }

    @Override
    public final Object apply(Object object) {
        int n = this.$id;
        // The cast precedes each branch's null check, so null is rejected by checkNotNullParameter
        // while other types fail at the cast.
        SQLiteConnection sQLiteConnection = (SQLiteConnection)object;
        switch (n) {
            case 0: {
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                this.this$0.alarmDao.insert(sQLiteConnection, this.$entity);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                this.this$0.pendingDao.writeOne(sQLiteConnection, this.$entity);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                // Every $id other than 0 and 1 ends in this branch, with no break since it is
                // last.
                this.this$0.workSpecDao.writeOne(sQLiteConnection, this.$entity);
            }
        }
        return Unit.INSTANCE;
    }
}
