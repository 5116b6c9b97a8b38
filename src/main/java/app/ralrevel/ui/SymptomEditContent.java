/*
 * Renders padded content for a symptom screen: a SymptomDeleteButtonRow wired to the stored state
 * and callbacks, followed, while state.isLoading is true, by a box node holding w2.h5_2.a. The
 * mode field selects between two branches that run the same steps and differ only in the constants
 * passed to a0. The node is emitted through a fixed sequence of composer calls whose order the
 * code keeps: d0, a choice between k and n0, the setters, the child, then q(true) and q(false).
 */
package app.ralrevel.ui;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SymptomEditContent implements Function3 {
    public final p3.p_2 modifier;
    public final SymptomRegisterUiState state;
    public final Function0 onDismiss;
    public final Function1 onConfirm;
    public final Function0 onDelete;
    /**
     * 0 picks the first branch; every other value runs the second branch, which is identical apart
     * from its a0 constants.
     */
    public final int mode;

    public SymptomEditContent(p3.p_2 modifier, SymptomRegisterUiState state, Function0 onDismiss, Function1 onConfirm, Function0 onDelete, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.state = state;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Unit unit = Unit.INSTANCE;
        p3.p_2 baseModifier = this.modifier;
        switch (this.mode) {
            case 0: {
                y1.n1_2 padding = (y1.n1_2) arg1;
                b3.v_2 composer = (b3.v_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(padding, "it");
                // Bits for the padding argument come from composer.f only when mask 6 is clear; R
                // then gets bit 0 and a test that is false only when changed & 19 equals 18.
                if ((changed & 6) == 0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }
                if (composer.R(changed & 1, (changed & 19) != 18)) {
                    p3.p_2 padded = y1.e_2.A(baseModifier, padding);
                    WeakHashMap viewMap = y1.o2_2.w;
                    p3.p_2 contentModifier = y1.e_2.u(y1.e_2.L(padded, y1.d_2.e(composer).e));
                    SymptomRegisterUiState uiState = this.state;
                    RecordScreensKt.SymptomDeleteButtonRow(contentModifier, uiState, this.onDismiss, this.onConfirm, this.onDelete, composer, 0);
                    // The button row and this check read the same state instance.
                    if (uiState.isLoading) {
                        composer.a0(1149440887);
                        // centered box node holding the loading indicator
                        y1.f0_2 fillModifier = y1.b2_2.c;
                        m4.s0_2 measurePolicy = y1.p_2.d(p3.c_2.X, false);
                        // Long.hashCode folds the long T into an int as T ^ (T >>> 32), so for
                        // example 0x100000002 gives 3, before the result reaches b3.w_2.u.
                        int keyHash = Long.hashCode(composer.T);
                        b3.v1_2 localMap = composer.l();
                        p3.p_2 materialized = p3.a_2.c(composer, fillModifier);
                        o4.f_2 factory = o4.g_2.b;
                        composer.d0();
                        // composer.S decides between k(factory) and n0, and one of them must run
                        // after d0 and before the setters below.
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.n0();
                        }
                        // The setters take the o4.g_2 fields in the order f, e, g, h, d; keep this
                        // order and keep each value computed above matched to its field.
                        b3.w_2.D(composer, o4.g_2.f, measurePolicy);
                        b3.w_2.D(composer, o4.g_2.e, localMap);
                        b3.w_2.u(composer, keyHash, o4.g_2.g);
                        b3.w_2.z(composer, o4.g_2.h);
                        b3.w_2.D(composer, o4.g_2.d, materialized);
                        w2.h5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                        // q(true) pairs with d0 and q(false) with the a0 call, as the non-loading
                        // branch shows with a0 followed directly by q(false).
                        composer.q(true);
                        composer.q(false);
                    } else {
                        composer.a0(1149593686);
                        composer.q(false);
                    }
                } else {
                    // When R returns false, the whole body is skipped, including the loading node,
                    // and only U is called.
                    composer.U();
                }
                return unit;
            }
            default: {
                y1.n1_2 padding2 = (y1.n1_2) arg1;
                b3.v_2 composer2 = (b3.v_2) arg2;
                int changed2 = (Integer) arg3;
                Intrinsics.checkNotNullParameter(padding2, "it");
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.f(padding2) ? 4 : 2;
                }
                if (composer2.R(changed2 & 1, (changed2 & 19) != 18)) {
                    p3.p_2 padded2 = y1.e_2.A(baseModifier, padding2);
                    WeakHashMap viewMap2 = y1.o2_2.w;
                    p3.p_2 contentModifier2 = y1.e_2.u(y1.e_2.L(padded2, y1.d_2.e(composer2).e));
                    SymptomRegisterUiState uiState2 = this.state;
                    RecordScreensKt.SymptomDeleteButtonRow(contentModifier2, uiState2, this.onDismiss, this.onConfirm, this.onDelete, composer2, 0);
                    // Any change to the node steps must be made in both branches to keep the two
                    // modes alike.
                    if (uiState2.isLoading) {
                        composer2.a0(1527376809);
                        // centered box node holding the loading indicator
                        y1.f0_2 fillModifier2 = y1.b2_2.c;
                        m4.s0_2 measurePolicy2 = y1.p_2.d(p3.c_2.X, false);
                        int keyHash2 = Long.hashCode(composer2.T);
                        b3.v1_2 localMap2 = composer2.l();
                        p3.p_2 materialized2 = p3.a_2.c(composer2, fillModifier2);
                        o4.f_2 factory2 = o4.g_2.b;
                        composer2.d0();
                        if (composer2.S) {
                            composer2.k(factory2);
                        } else {
                            composer2.n0();
                        }
                        b3.w_2.D(composer2, o4.g_2.f, measurePolicy2);
                        b3.w_2.D(composer2, o4.g_2.e, localMap2);
                        b3.w_2.u(composer2, keyHash2, o4.g_2.g);
                        b3.w_2.z(composer2, o4.g_2.h);
                        b3.w_2.D(composer2, o4.g_2.d, materialized2);
                        w2.h5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer2, 0, 63);
                        composer2.q(true);
                        composer2.q(false);
                    } else {
                        composer2.a0(1527529608);
                        composer2.q(false);
                    }
                } else {
                    composer2.U();
                }
                return unit;
            }
        }
    }
}
