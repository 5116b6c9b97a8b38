/*
 * Packs the arguments of one of three composable calls into a single two-argument bn.e_2 object.
 * Each constructor fixes kind, and k dispatches on it. Kind 0 re-invokes
 * HomeScreenKt.WebPageScreen and kind 2 re-invokes CommonComponentsKt.ToggleSection, both with the
 * stored arguments and the composer taken from p0. Kind 1 builds a layout node inline instead: a
 * modifier from f2.d_2.a over the stored values, a measure policy, and the content called inside
 * that node. Some fields are typed Object or mm.e_2 so each constructor can place a differently
 * typed argument in the same slot, and k casts them back by kind.
 */
package app.webview;

import app.common.CommonComponentsKt;

import androidx.compose.runtime.v1_2;

import app.sync4.n5_2;

import y1.b2_2;

public final class HomeContentLambda implements bn.e_2 {

    /**
     * Set only by the constructors, to 1, 0 or 2. The value 2 is served by the default branch.
     */
    public final int kind;
    public final Object modifier;
    public final boolean active;
    public final Object state;
    public final boolean visible;
    public final mm.e_2 callback;
    public final Object content;

    public HomeContentLambda(p3.p_2 modifier, boolean active, n5_2 state, boolean visible, bn.a_2 callback, j3.e_2 content) {
        this.kind = 1;
        this.modifier = modifier;
        this.active = active;
        this.state = state;
        this.visible = visible;
        this.callback = callback;
        this.content = content;
    }

    public HomeContentLambda(boolean active, boolean visible, WebPageState modifier, bn.g_2 state, bn.e_2 callback, WebPageClient content, int changedBits) {
        this.kind = 0;
        this.active = active;
        this.visible = visible;
        this.modifier = modifier;
        this.state = state;
        this.callback = callback;
        this.content = content;
    }

    public HomeContentLambda(p3.p_2 modifier, boolean active, boolean visible, b3.a_2 state, bn.c_2 callback, bn.a_2 content, int changedBits) {
        this.kind = 2;
        this.modifier = modifier;
        this.active = active;
        this.visible = visible;
        this.state = state;
        this.callback = callback;
        this.content = content;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        switch (kind) {
            case 0 -> {
                // p1 is cast to Integer only as a type check, so a non-Integer or null throws. The
                // call itself passes b3.w_2.H(1) whatever p1 holds.
                b3.v_2 androidx_compose_runtime_Composer = (b3.v_2) p0;
                ((Integer) p1).getClass();
                HomeScreenKt.WebPageScreen(
                    active,
                    visible,
                    (WebPageState) modifier,
                    (bn.g_2) state,
                    (bn.e_2) callback,
                    (WebPageClient) content,
                    androidx_compose_runtime_Composer,
                    b3.w_2.H(1)
                );
            }
            case 1 -> {
                p3.p_2 modifier = (p3.p_2) this.modifier;
                // The state field was filled from an n5_2 argument but is cast to s1.y0_2 here.
                // That object must therefore also be an s1.y0_2, or this line throws
                // ClassCastException.
                s1.y0_2 scrollState = (s1.y0_2) state;
                bn.a_2 onClick = (bn.a_2) callback;
                j3.e_2 content = (j3.e_2) this.content;
                b3.v_2 androidx_compose_runtime_Composer = (b3.v_2) p0;
                int i = ((Integer) p1).intValue();
                // The body runs unless R returns false. Its second argument is false only when the
                // low two bits of i are binary 10: i = 2 gives false, while i = 3 gives true. On
                // the else path only U is called and nothing is emitted.
                if (androidx_compose_runtime_Composer.R(i & 1, (i & 3) != 2)) {
                    // Scrollable column node that hosts the content lambda
                    w4.j_2 role = new w4.j_2(4);
                    p3.p_2 scrollModifier = b2_2.b(f2.d_2.a(modifier, active, null, scrollState, visible, role, onClick), 1.0F);
                    p3.f_2 alignment = p3.c_2.y0;
                    y1.x_2 measurePolicy = y1.w_2.a(y1.j_2.e, alignment, androidx_compose_runtime_Composer, 54);
                    int compositeKeyHash = Long.hashCode(androidx_compose_runtime_Composer.T);
                    v1_2 localMap = androidx_compose_runtime_Composer.l();
                    p3.p_2 materialized = p3.a_2.c(androidx_compose_runtime_Composer, scrollModifier);
                    o4.h_2.h0.getClass();
                    o4.f_2 factory = o4.g_2.b;
                    // d0 is matched by the q(true) after content.e, so any step added to this node
                    // belongs between those two calls. When S is true the node is created through
                    // factory; otherwise n0 is called.
                    androidx_compose_runtime_Composer.d0();
                    if (androidx_compose_runtime_Composer.S) {
                        androidx_compose_runtime_Composer.k(factory);
                    } else {
                        androidx_compose_runtime_Composer.n0();
                    }
                    b3.w_2.D(androidx_compose_runtime_Composer, o4.g_2.f, measurePolicy);
                    b3.w_2.D(androidx_compose_runtime_Composer, o4.g_2.e, localMap);
                    o4.e_2 setCompositeKeyHash = o4.g_2.g;
                    // The hash is written only when S is true or the value read by M differs from
                    // compositeKeyHash, so an unchanged hash is not written again.
                    if (androidx_compose_runtime_Composer.S || !cn.k.a(androidx_compose_runtime_Composer.M(), compositeKeyHash)) {
                        t1.g_2.h(compositeKeyHash, androidx_compose_runtime_Composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    b3.w_2.D(androidx_compose_runtime_Composer, o4.g_2.d, materialized);
                    // Calls the content with y1.y_2.a as its first argument and 6 as its integer
                    // argument.
                    Integer integer = 6;
                    content.e(y1.y_2.a, androidx_compose_runtime_Composer, integer);
                    androidx_compose_runtime_Composer.q(true);
                } else {
                    androidx_compose_runtime_Composer.U();
                }
            }
            default -> {
                b3.v_2 androidx_compose_runtime_Composer = (b3.v_2) p0;
                ((Integer) p1).getClass();
                CommonComponentsKt.ToggleSection(
                    (p3.p_2) modifier,
                    (boolean) active,
                    (boolean) visible,
                    (b3.a_2) state,
                    (bn.c_2) callback,
                    (bn.a_2) content,
                    androidx_compose_runtime_Composer,
                    b3.w_2.H(385)
                );
            }
        }
        // Every branch returns the shared mm.b0_2.a value.
        return mm.b0_2.a;
    }
}
