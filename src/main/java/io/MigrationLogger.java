/*
 * Takes a Boolean flag, writes it to the log under the MainActivity tag, and returns its negation.
 * k passes the flag and the continuation to o, which copies the flag into a new instance, and then
 * runs q on that instance.
 */
package io;

import com.google.android.gms.internal.measurement.b4_2;

import mm.b0_2;

public final class MigrationLogger extends sm.i_2 implements bn.e_2 {
    public boolean isMigrated;

    public MigrationLogger(int i, qm.c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final qm.c_2 o(Object obj, qm.c_2 continuation) {
        // A new instance per call leaves this one unchanged; the 2 goes to the superclass as is.
        MigrationLogger migrationLogger = new MigrationLogger(2, continuation);
        migrationLogger.isMigrated = ((Boolean) obj).booleanValue();
        return migrationLogger;
    }

    @Override
    public final Object q(Object obj) {
        boolean migrated = this.isMigrated;
        rm.a_2 suspended = rm.a_2.COROUTINE_SUSPENDED;
        b4_2.b(obj);
        dt.b_2 logger = dt.d_2.a;
        logger.m("MainActivity");
        logger.a("isMigrated:" + migrated);
        // Negated result: true in gives false out, and false gives true.
        return !migrated;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        ((Boolean) p0).booleanValue();
        MigrationLogger migrationLogger = (MigrationLogger) o((Boolean) p0, (qm.c_2) p1);
        b0_2 unit = b0_2.a;
        return migrationLogger.q(unit);
    }
}
