/*
 * Writes one PrescriptionEntity on a given connection through a helper held by a
 * ChangeHistoryViewModel. Here $id 0 goes to workSpecDao.writeOne, 1 to alarmDao.insert, and any
 * other value to pendingDao.writeOne. This ordering is not the same as in the other single-entity
 * callbacks. Unit is the result in every case.
 */
package app.database.dao;

import app.database.entity.PrescriptionEntity;
import app.functions2.Transform1;

import kotlin.jvm.internal.Intrinsics;

import sqlite.SQLiteConnection;

import core.Unit;

public final class DaoCallbackFour implements Transform1 {
    public final int $id;
    public final ChangeHistoryViewModel this$0;
    public final PrescriptionEntity $entity;

    public DaoCallbackFour(ChangeHistoryViewModel changeHistoryViewModel, PrescriptionEntity prescriptionEntity, int n) {
        this.$id = n;
        this.this$0 = changeHistoryViewModel;
        this.$entity = prescriptionEntity;
    }

    @Override
    public final Object apply(Object object) {
        int n = this.$id;
        // The cast runs before the null check, so only a null connection reaches
        // checkNotNullParameter. A wrong type fails earlier.
        SQLiteConnection sQLiteConnection = (SQLiteConnection)object;
        switch (n) {
            case 0: {
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                this.this$0.workSpecDao.writeOne(sQLiteConnection, this.$entity);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                this.this$0.alarmDao.insert(sQLiteConnection, this.$entity);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                // Reached for every $id other than 0 and 1.
                this.this$0.pendingDao.writeOne(sQLiteConnection, this.$entity);
            }
        }
        return Unit.INSTANCE;
    }
}
