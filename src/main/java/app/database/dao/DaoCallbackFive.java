/*
 * Writes one SyriNor entity on a given connection through one of the three helpers held by a
 * MemberState. The mapping of $id values to helpers differs from the sibling callbacks, so the
 * number passed in must match this class's branch table. Unit is returned on every path.
 */
package app.database.dao;

import app.database.entity.SyriNor;
import app.functions2.Transform1;

import kotlin.jvm.internal.Intrinsics;

import sqlite.SQLiteConnection;

import core.Unit;

/**
 * Connection callback for one SyriNor; $id 0 inserts through alarmDao, 1 goes to
 * pendingDao, others to workSpecDao.
 */
public final class DaoCallbackFive implements Transform1 {
    public final int $id;
    public final MemberState this$0;
    public final SyriNor $entity;

    public DaoCallbackFive(MemberState memberState, SyriNor syriNor, int n) {
        this.$id = n;
        this.this$0 = memberState;
        this.$entity = syriNor;
    }

    @Override
    public final Object apply(Object object) {
        int n = this.$id;
        // The connection is cast once before the switch. A non-connection argument therefore
        // throws ClassCastException before any null check runs.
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
                // The default branch has no break because it is last. Any $id other than 0 or 1,
                // negative values included, ends here.
                this.this$0.workSpecDao.writeOne(sQLiteConnection, this.$entity);
            }
        }
        return Unit.INSTANCE;
    }
}
