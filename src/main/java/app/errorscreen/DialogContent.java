/*
 * Renders one of two pieces of composable content, chosen by the kind field that each constructor
 * fixes. Kind 0 hands the stored controller, both flags and the callback to
 * RegistrationScreensKt.emptyContent. Kind 1 builds a full-width layout node and draws the stored
 * text inside it through j7_2.b, with a colour taken from the stored colors object. The title and
 * onDismiss fields are untyped slots whose real type depends on kind, so the casts in invoke hold
 * only for the constructor that set that kind.
 */
package app.errorscreen;

import androidx.compose.runtime.v1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.sync4.i1_2;
import app.sync4.j7_2;

import y1.b2_2;

public final class DialogContent implements Function2 {
    public final int kind;
    /**
     * Holds an ib.y_2 controller when kind is 0 and the String text when kind is 1; invoke casts
     * it according to kind.
     */
    public final Object title;
    public final boolean isVisible;
    public final boolean isDismissable;
    /**
     * Holds a Function0 when kind is 0 and the w2.m0_2 colors object when kind is 1, despite its
     * name.
     */
    public final Object onDismiss;

    /**
     * The trailing int parameter is not stored.
     */
    public DialogContent(ib.y_2 navController, boolean isVisible, boolean isDismissable, Function0 producer0, int i) {
        this.kind = 0;
        this.title = navController;
        this.isVisible = isVisible;
        this.isDismissable = isDismissable;
        this.onDismiss = producer0;
    }

    /**
     * Note that colors is stored in onDismiss, not in a field of its own.
     */
    public DialogContent(String str, w2.m0_2 colors, boolean isVisible, boolean isDismissable) {
        this.kind = 1;
        this.title = str;
        this.onDismiss = colors;
        this.isVisible = isVisible;
        this.isDismissable = isDismissable;
    }

    @Override
    public final Object invoke(Object $composer, Object i) {
        switch (this.kind) {
            case 0: {
                ib.y_2 navController = (ib.y_2) this.title;
                Function0 producer0 = (Function0) this.onDismiss;
                b3.v_2 composer = (b3.v_2) $composer;
                ((Integer) i).intValue();
                int flags = b3.w_2.H(1);
                RegistrationScreensKt.emptyContent(navController, this.isVisible, this.isDismissable, producer0, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) this.title;
                w2.m0_2 colors = (w2.m0_2) this.onDismiss;
                b3.v_2 composer = (b3.v_2) $composer;
                int changed = (Integer) i;
                // Content is emitted only when composer.R returns true; otherwise composer.U is
                // called. The second argument is false only when the low two bits of changed equal
                // 2: changed 2 gives false, while changed 0 or 3 gives true.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    p3.m_2 modifier = p3.m_2.b;
                    p3.p_2 fillModifier = b2_2.b(modifier, 1.0F);
                    m4.s0_2 measurePolicy = y1.p_2.d(p3.c_2.X, false);
                    int hashCode = Long.hashCode(composer.T);
                    v1_2 localMap = composer.l();
                    p3.p_2 materialized = p3.a_2.c(composer, fillModifier);
                    o4.f_2 constructor = o4.g_2.b;
                    // The node is opened with composer.k(constructor) when composer.S is set and
                    // with composer.n0 otherwise. The D calls that follow then store the measure
                    // policy, the local map and the modifier on it.
                    composer.d0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.n0();
                    }
                    b3.w_2.D(composer, o4.g_2.f, measurePolicy);
                    b3.w_2.D(composer, o4.g_2.e, localMap);
                    o4.e_2 keyHashSetter = o4.g_2.g;
                    // The hash is written when composer.S is set or when the value held in the
                    // composer differs from hashCode, so an unchanged hash is not written again.
                    if (composer.S || !Intrinsics.areEqual(composer.M(), hashCode)) {
                        t1.g_2.h(hashCode, composer, hashCode, keyHashSetter);
                    }
                    b3.w_2.D(composer, o4.g_2.d, materialized);
                    // The i1_2(1) lambda is built and stored with composer.k0 only when composer.M
                    // returns the b3.p_2.a marker, and later passes reuse it. The colour is then
                    // colors.j if isDismissable, otherwise colors.i if isVisible, otherwise
                    // colors.g; isDismissable false and isVisible true picks colors.i.
                    Object semantics = composer.M();
                    if (semantics == b3.p_2.a) {
                        semantics = new i1_2(1);
                        composer.k0(semantics);
                    }
                    // Text color is animated between the three states of the item
                    j7_2.b(text, w4.p_2.a(modifier, (Function1) semantics),
                            ((w3.o_2) p1.y0_2.a(this.isDismissable ? colors.j : this.isVisible ? colors.i : colors.g,
                            w2.h0_2.s(a3.e0_2.DefaultEffects, composer), composer).getValue()).a, 0L, 0L, new k5.k(3), 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 261112);
                    composer.q(true);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
