/*
 * Passes a snackbar value from the first argument to SnackbarHost.show, along with a
 * SessionRefreshAction over the stored action, or calls only composer.U when composer.R returns
 * false. The action object comes from composer.M and is replaced, then passed to composer.k0,
 * under different rules per kind. With kind 0 it is replaced only when the value is b3.p_2.a, and
 * mode 0 is used. Any other kind also replaces it when composer.f reports the action, and uses
 * mode 1.
 */
package app.ralrevel.ui;

import app.support.SnackbarHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RalreVelActionLambda implements Function3 {
    public final w2.m6_2 action;
    public final int kind;

    public RalreVelActionLambda(w2.m6_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        w2.j6_2 snackbar = (w2.j6_2) p1;
        b3.v_2 composer = (b3.v_2) p2;
        int v1 = ((Integer) p3).intValue();
        Intrinsics.checkNotNullParameter(snackbar, "it");
        if (this.kind != 0) {
            int flags = v1;
            // Bits 4 or 2 are added from composer.f only when mask 6 is clear; for example, v1 0
            // with composer.f true gives flags 4.
            if ((v1 & 6) == 0) {
                flags = v1 | (composer.f(snackbar) ? 4 : 2);
            }
            if (composer.R(flags & 1, (flags & 0x13) != 0x12)) {
                w2.m6_2 action = this.action;
                boolean changed = composer.f(action);
                Object value = composer.M();
                if (changed || value == b3.p_2.a) {
                    value = new SessionRefreshAction(action, 1);
                    composer.k0(value);
                }
                SnackbarHost.show(snackbar, (Function0) value, composer, flags & 14);
            } else {
                composer.U();
            }
        } else {
            int flags2 = v1;
            if ((v1 & 6) == 0) {
                flags2 = v1 | (composer.f(snackbar) ? 4 : 2);
            }
            if (composer.R(flags2 & 1, (flags2 & 0x13) != 0x12)) {
                Object value2 = composer.M();
                if (value2 == b3.p_2.a) {
                    value2 = new SessionRefreshAction(this.action, 0);
                    composer.k0(value2);
                }
                // Keeps the bits under mask 14 and then ORs in 48; for example, flags2 4 passes
                // 52.
                SnackbarHost.show(snackbar, (Function0) value2, composer, flags2 & 14 | 48);
            } else {
                composer.U();
            }
        }
        return Unit.INSTANCE;
    }
}
