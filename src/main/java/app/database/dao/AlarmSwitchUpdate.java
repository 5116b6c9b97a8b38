/*
 * Sets the switch_flg column of the alarm row with a given _id, storing the boolean as 1 or 0
 * through a prepared UPDATE. The statement is closed in all cases, and any throwable is passed on
 * unchanged.
 */
package app.database.dao;

import app.functions2.Transform1;

import kotlin.jvm.internal.Intrinsics;

import sqlite.SQLiteConnection;
import sqlite.SQLiteStatement;

import core.Unit;

public final class AlarmSwitchUpdate implements Transform1 {
    public final boolean $switchFlg;
    public final int $id;

    /**
     * The int argument is the row key and the boolean is the new flag value. Note the field order
     * differs from the parameter order.
     */
    public AlarmSwitchUpdate(int n, boolean bl) {
        this.$switchFlg = bl;
        this.$id = n;
    }

    @Override
    public final Object apply(Object object) {
        try {
            // true is stored as 1 and false as 0, because only longs are bound.
            int n = this.$switchFlg ? 1 : 0;
            int n3 = this.$id;
            SQLiteConnection sQLiteConnection = (SQLiteConnection)object;
            Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
            SQLiteStatement sQLiteStatement = sQLiteConnection.prepare("UPDATE alarm SET switch_flg = ? WHERE _id = ?");
            long l = n;
            try {
                sQLiteStatement.bindLong(1, l);
                sQLiteStatement.bindLong(2, n3);
                // The step result is not checked. An _id matching no row changes nothing and
                // raises no error here.
                sQLiteStatement.step();
            }
            finally {
                sQLiteStatement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
