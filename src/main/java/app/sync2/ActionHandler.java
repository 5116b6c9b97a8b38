/*
 * Packs four unrelated two-argument callbacks into one bn.e_2 implementation, and the constructor
 * used decides which one runs. Variants 0 to 2 treat the arguments as a b3.v_2 composer and an
 * Integer, draw one screen piece (a terms-of-use section, gesture content or toggle content) and
 * return mm.b0_2.a. Variant 3 instead folds a qm.f_2 element into a qm.h_2 context, reading and
 * updating the qm.h_2 kept in the s field of a cn.w_2 holder.
 */
package app.sync2;

import app.chat.ToggleComposables;
import app.gesture.GestureView;
import app.support.TextInputUtils;
import app.tasks2.GestureContentKt;
import app.ui.BackAction;
import app.ui.ComponentsKt;
import app.ui.HiddenBackAction;

import net.elrivex.mysos.R;

public final class ActionHandler implements bn.e_2 {

    /**
     * Fixed by the constructor: 0 is the terms-of-use section, 1 gesture content, 2 toggle content
     * and 3 the element fold, which k reaches through its default branch.
     */
    public final int variant;
    public final boolean flag;
    /**
     * Its type depends on variant, and k casts it back to that type, so an object that does not
     * match its variant fails with ClassCastException.
     */
    public final Object target;

    public ActionHandler(bn.a_2 action, boolean hasIcon) {
        this.variant = 0;
        this.flag = hasIcon;
        this.target = action;
    }

    public ActionHandler(cn.w_2 holder, boolean flag) {
        this.variant = 3;
        this.target = holder;
        this.flag = flag;
    }

    public ActionHandler(GestureView view, boolean isDarkTheme, int ignored) {
        this.variant = 1;
        this.target = view;
        this.flag = isDarkTheme;
    }

    public ActionHandler(boolean insetsConsumed, bn.e_2 content, int mode) {
        this.variant = 2;
        this.flag = insetsConsumed;
        this.target = content;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                bn.a_2 action = (bn.a_2) this.target;
                b3.v_2 composer = (b3.v_2) p1;
                int flag = (Integer) p2;
                // The low bits of the Integer argument go to composer.R; when it returns false, U
                // is called and no section is built on this call.
                if (composer.R(flag & 1, (flag & 3) != 2)) {
                    // With flag set, the back control is HiddenBackAction; otherwise a BackAction
                    // wraps the stored action.
                    ComponentsKt.ExpandableSection(null, TextInputUtils.getStringRes(R.string.menu_termsofuse, composer), null, null, this.flag ? HiddenBackAction.INSTANCE : new BackAction(action), null, null, composer, 0, 237);
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            case 1:
                GestureView gestureView = (GestureView) this.target;
                b3.v_2 composer2 = (b3.v_2) p1;
                ((Integer) p2).getClass();
                int contentHash = b3.w_2.H(1);
                GestureContentKt.GestureContent(gestureView, this.flag, composer2, contentHash);
                break;
            case 2:
                bn.e_2 content = (bn.e_2) this.target;
                b3.v_2 composer3 = (b3.v_2) p1;
                ((Integer) p2).getClass();
                int contentHash2 = b3.w_2.H(1);
                ToggleComposables.renderToggleContent(this.flag, content, composer3, contentHash2);
                break;
            default:
                qm.h_2 context = (qm.h_2) p1;
                qm.f_2 acc = (qm.f_2) p2;
                qm.h_2 result;
                // Any element that is not a dg.r_2 is passed to context.I unchanged.
                if (!(acc instanceof dg.r_2)) {
                    result = context.I(acc);
                } else {
                    qm.h_2 accumulated = (qm.h_2) ((cn.w_2) this.target).s;
                    dg.h_2 elementKey = dg.r_2.B;
                    qm.h_2 existing = accumulated.J(elementKey);
                    // When the holder's context has no entry under dg.r_2.B, a set flag rebuilds
                    // the element from its A value and dg.c_2.a, and a clear flag passes it as it
                    // is.
                    if (existing == null) {
                        if (this.flag) {
                            dg.r_2 element = (dg.r_2) acc;
                            result = context.I(new dg.r_2(element.A, dg.c_2.a));
                        } else {
                            result = context.I(acc);
                        }
                    } else {
                        // When an entry exists, the holder's context is first replaced by its
                        // U(elementKey) result, and then the incoming element is rebuilt with
                        // dg.c_2.a.
                        cn.w_2 holder = (cn.w_2) this.target;
                        holder.s = ((qm.h_2) holder.s).U(elementKey);
                        dg.r_2 existingElem = (dg.r_2) acc;
                        dg.r_2 existingKey = (dg.r_2) existing.J(elementKey);
                        result = context.I(new dg.r_2(existingElem.A, dg.c_2.a));
                    }
                }

                // Only this branch returns the computed context; the other variants end with
                // mm.b0_2.a.
                return result;
        }

        return mm.b0_2.a;
    }
}
