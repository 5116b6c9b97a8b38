/*
 * Tracks whether its node has been placed, and answers rect queries and bring-into-view requests
 * for it. e0 records placement, and localRect uses that record so it returns a rect only for a
 * placed node. q0 starts MultiStepSuspendLambda in a new coroutine scope.
 */
package app.compose.ui;

import app.lazy.TaskRunner;

import m4.w_2;

import mm.Unit;

import nn.b0_2;

import o4.b1_2;
import o4.l;
import o4.v_2;

import p3.o_2;

import rm.CoroutineSingletons;

import sm.ContinuationImpl;

import v3.Rect;

public final class ConfigHolder extends o_2 implements t4.a_2, v_2 {
    public boolean placed;
    public u1.v_2 responder;

    public static final Rect localRect(ConfigHolder config, b1_2 coordinates, a7.a_2 rectSupplier) {
        Rect rectD;
        b1_2 coordinates1;
        // If either flag is false the result is null, so no rect is reported before e0 has run.
        if (config.y0 && config.placed) {
            coordinates1 = l.u(config);
            if (!coordinates.S0().y0) {
                coordinates = null;
            }
            // The supplier is not consulted when the coordinates are rejected, and a null rect
            // from it also gives null.
            if (coordinates == null || (rectD = (Rect) rectSupplier.a()) == null) {
                return null;
            }
            return rectD.i(coordinates1.f(coordinates, false).d());
        }
        return null;
    }

    @Override
    public final void e0(w_2 coordinates) {
        this.placed = true;
    }

    @Override
    public final Object q0(b1_2 coordinates, a7.a_2 rectSupplier, ContinuationImpl continuation) {
        TaskRunner taskRunner = new TaskRunner(this, coordinates, rectSupplier, 11);
        Object objCoroutineScope = b0_2.j(new MultiStepSuspendLambda(this, coordinates, rectSupplier, taskRunner, null), continuation);
        return objCoroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? objCoroutineScope : Unit.INSTANCE;
    }

    @Override
    public final boolean y0() {
        return false;
    }
}
