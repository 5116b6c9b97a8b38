/*
 * Draws one of about thirty small composable bodies picked by $id$g, each cast from the three
 * untyped arguments of e. The first argument is the receiver scope, and its type depends on the
 * case: y1_2 for button and top-bar content, b2.j_2 for case 4, and a2.d_2 for the list items. The
 * second argument is the composer and the third the boxed change flags. Every case follows the
 * same order: pass the receiver to cn.k.e, ask composer.R whether to draw, then either emit text,
 * a divider or a b2_2.c spacer, or call composer.U(). All cases return mm.b0_2.a.
 */
package app.ui;

import app.actions.CallbackLambda;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;
import app.sync4.DividerKt;

import app.support.me_2;

import net.elrivex.mysos.R;

import app.sync4.j7_2;

import y1.b2_2;
import y1.y1_2;

// Composable content lambdas; the id picks which body is drawn
public final class ContentLambda implements bn.f_2 {
    /**
     * Set once in the constructor and never changed, so an instance always draws the same body.
     * Ids above 28, and negative ids, fall into the default branch.
     */
    public final int $id$g;

    public ContentLambda(int $id$g) {
        this.$id$g = $id$g;
    }

    /**
     * None of the three parameters is typed. The casts or the Integer unboxing at the top of a
     * case throw before anything is drawn when the receiver has the wrong class for the chosen
     * case, or when the third argument is null or not an Integer.
     */
    @Override
    public final Object e(Object $this$Button, Object $composer, Object $dirty) {
        switch (this.$id$g) {
            case 0: {
                y1_2 scope = (y1_2) $this$Button;
                b3.v_2 composer = (b3.v_2) $composer;
                int $changed = (Integer) $dirty;
                cn.k.e(scope, "<this>");
                // Case 0 calls U only when R returns false and emits nothing when R returns true,
                // so this body never draws content. R's second argument is true unless bits 0 and
                // 4 of $changed together equal 16. With $changed 16 it is false; with 0 or 17 it
                // is true.
                if (!composer.R($changed & 1, ($changed & 17) != 16)) {
                    composer.U();
                }
                return mm.b0_2.a;
            }
            case 1: {
                y1_2 scope = (y1_2) $this$Button;
                b3.v_2 composer = (b3.v_2) $composer;
                int $changed = (Integer) $dirty;
                // The label handed to cn.k.e differs from case to case, but the receiver is not
                // used anywhere else in the body.
                cn.k.e(scope, "$this$DefaultTopAppBar");
                if (composer.R($changed & 1, ($changed & 17) != 16)) {
                    // A new CallbackLambda(19) is built and passed to k0 only when M returns the
                    // b3.p_2.a marker. In every other case the object M returns is used as the
                    // click callback.
                    Object onClick = composer.M();
                    if (onClick == b3.p_2.a) {
                        onClick = new CallbackLambda(19);
                        composer.k0(onClick);
                    }
                    // The leading ints 3456 and 3 are the only difference from case 2, which
                    // passes 3504 and 1. Both show the same escaped text literal, with null and
                    // false as the last arguments.
                    ComponentsKt.ClickableText(3456, 3, composer, (bn.a_2) onClick, "\u4fdd\u5b58", null, false);
                } else {
                    // In every drawing case, the else branch calls U instead of emitting content
                    // when R returns false.
                    composer.U();
                }
                return mm.b0_2.a;
            }
            case 2: {
                y1_2 scope = (y1_2) $this$Button;
                b3.v_2 composer = (b3.v_2) $composer;
                int $changed = (Integer) $dirty;
                cn.k.e(scope, "$this$DefaultTopAppBar");
                if (composer.R($changed & 1, ($changed & 17) != 16)) {
                    Object onClick = composer.M();
                    if (onClick == b3.p_2.a) {
                        onClick = new CallbackLambda(19);
                        composer.k0(onClick);
                    }
                    ComponentsKt.ClickableText(3504, 1, composer, (bn.a_2) onClick, "\u4fdd\u5b58", null, false);
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            }
            case 3: {
                // Cases 3, 7, 8, 11 through 28 and the default cast the receiver to a2.d_2, while
                // case 4 casts it to b2.j_2, so each id must be paired with a receiver of the
                // matching class.
                a2.d_2 $this$item = (a2.d_2) $this$Button;
                b3.v_2 composer = (b3.v_2) $composer;
                int $changed = (Integer) $dirty;
                cn.k.e($this$item, "$this$item");
                if (composer.R($changed & 1, ($changed & 17) != 16)) {
                    // The text comes from the msg_confirm_detail resource through me_2.a. The
                    // color and style are read from the composer with j, using the
                    // SosTheme.shapeCache and Typography.fontFamily keys, and are cast to
                    // SosColors and SosTypography. The final 131066 has bits 2 and 17 cleared
                    // compared with the 262142 of cases 5 and 6, while this call also supplies a
                    // color and a style.
                    j7_2.b(me_2.a(R.string.msg_confirm_detail, composer), null,
                            ((SosColors) composer.j(SosTheme.shapeCache)).mainText, 0L, 0L, null, 0L, 0, false, 0, 0,
                            ((SosTypography) composer.j(Typography.fontFamily)).detailStyle, composer, 0, 0, 131066);
                    // Follows the text with a b2_2.c spacer of 16 on p3.m_2.b, second in size only
                    // to the 32 of cases 17 to 19.
                    y1.e_2.h(composer, b2_2.c(p3.m_2.b, 16));
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            }
            case 4: {
                b2.j_2 $this$item = (b2.j_2) $this$Button;
                b3.v_2 composer = (b3.v_2) $composer;
                int $changed = (Integer) $dirty;
                cn.k.e($this$item, "$this$item");
                if (composer.R($changed & 1, ($changed & 17) != 16)) {
                    // Only case 4 draws a divider, passing null and 0 around the composer.
                    DividerKt.Divider(null, composer, 0);
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            }
            case 5: {
                y1_2 scope = (y1_2) $this$Button;
                b3.v_2 composer = (b3.v_2) $composer;
                int $changed = (Integer) $dirty;
                cn.k.e(scope, "$this$TextButton");
                if (composer.R($changed & 1, ($changed & 17) != 16)) {
                    // Uses me_2.a with com_btn_ok, zeros and nulls for every styling argument, and
                    // 262142 as the last int. Case 6 is identical except that it uses
                    // com_btn_cancel.
                    j7_2.b(me_2.a(R.string.com_btn_ok, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            }
            case 6: {
                y1_2 scope = (y1_2) $this$Button;
                b3.v_2 composer = (b3.v_2) $composer;
                int $changed = (Integer) $dirty;
                cn.k.e(scope, "$this$TextButton");
                if (composer.R($changed & 1, ($changed & 17) != 16)) {
                    j7_2.b(me_2.a(R.string.com_btn_cancel, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            }
            case 7: {
                a2.d_2 $this$item = (a2.d_2) $this$Button;
                b3.v_2 composer = (b3.v_2) $composer;
                int $changed = (Integer) $dirty;
                cn.k.e($this$item, "$this$item");
                if (composer.R($changed & 1, ($changed & 17) != 16)) {
                    // Cases 7 and 8 make identical calls to w2.h0_2.d, with null, 0.0F and 0L,
                    // flags 0 and 7 as the last int.
                    w2.h0_2.d(null, 0.0F, 0L, composer, 0, 7);
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            }
            case 8: {
                a2.d_2 $this$item = (a2.d_2) $this$Button;
                b3.v_2 composer = (b3.v_2) $composer;
                int $changed = (Integer) $dirty;
                cn.k.e($this$item, "$this$item");
                if (composer.R($changed & 1, ($changed & 17) != 16)) {
                    w2.h0_2.d(null, 0.0F, 0L, composer, 0, 7);
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            }
            case 9: {
                y1_2 scope = (y1_2) $this$Button;
                b3.v_2 composer = (b3.v_2) $composer;
                int $changed = (Integer) $dirty;
                cn.k.e(scope, "$this$TextButton");
                if (composer.R($changed & 1, ($changed & 17) != 16)) {
                    // Unlike case 6, this passes the buttonPrimary color read from the composer.
                    // The last int drops from 262142 to 262138, a difference of 4 that clears bit
                    // 2. Case 10 does the same with com_btn_ok.
                    j7_2.b(me_2.a(R.string.com_btn_cancel, composer), null,
                            ((SosColors) composer.j(SosTheme.shapeCache)).buttonPrimary, 0L, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262138);
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            }
            case 10: {
                y1_2 scope = (y1_2) $this$Button;
                b3.v_2 composer = (b3.v_2) $composer;
                int $changed = (Integer) $dirty;
                cn.k.e(scope, "$this$TextButton");
                if (composer.R($changed & 1, ($changed & 17) != 16)) {
                    j7_2.b(me_2.a(R.string.com_btn_ok, composer), null,
                            ((SosColors) composer.j(SosTheme.shapeCache)).buttonPrimary, 0L, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262138);
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            }
            case 11: {
                a2.d_2 $this$item = (a2.d_2) $this$Button;
                b3.v_2 composer = (b3.v_2) $composer;
                int $changed = (Integer) $dirty;
                cn.k.e($this$item, "$this$item");
                if (composer.R($changed & 1, ($changed & 17) != 16)) {
                    String stringRes = me_2.a(R.string.msg_vitalinfo, composer);
                    // The color and style are read from the same keys as in case 3, but the style
                    // taken here is bodyR14 rather than detailStyle.
                    long color = ((SosColors) composer.j(SosTheme.shapeCache)).mainText;
                    z4.n0_2 textStyle = ((SosTypography) composer.j(Typography.fontFamily)).bodyR14;
                    p3.m_2 modifier = p3.m_2.b;
                    // The single value 16 is passed twice to y1.e_2.C, and that result goes to
                    // b2_2.b with 1.0F to form the modifier argument.
                    float padding = 16;
                    // The 48 passed as the first flag int is 0x30, bits 4 and 5. Compared with
                    // 262142, the last int 131064 has bits 1, 2 and 17 cleared, and this call
                    // supplies a modifier, a color and a style instead of leaving them at their
                    // defaults.
                    j7_2.b(stringRes, b2_2.b(y1.e_2.C(modifier, padding, padding), 1.0F), color, 0L, 0L, null, 0L, 0,
                            false, 0, 0, textStyle, composer, 48, 0, 131064);
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            }
            case 12: {
                a2.d_2 $this$item = (a2.d_2) $this$Button;
                b3.v_2 composer = (b3.v_2) $composer;
                int $changed = (Integer) $dirty;
                cn.k.e($this$item, "$this$item");
                if (composer.R($changed & 1, ($changed & 17) != 16)) {
                    // Cases 12 to 16 each emit only a b2_2.c spacer of 4 on p3.m_2.b through
                    // y1.e_2.h. Cases 17 to 19 use 32 instead, and cases 20 to 28 use 8.
                    y1.e_2.h(composer, b2_2.c(p3.m_2.b, 4));
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            }
            case 13: {
                a2.d_2 $this$item = (a2.d_2) $this$Button;
                b3.v_2 composer = (b3.v_2) $composer;
                int $changed = (Integer) $dirty;
                cn.k.e($this$item, "$this$item");
                if (composer.R($changed & 1, ($changed & 17) != 16)) {
                    y1.e_2.h(composer, b2_2.c(p3.m_2.b, 4));
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            }
            case 14: {
                a2.d_2 $this$item = (a2.d_2) $this$Button;
                b3.v_2 composer = (b3.v_2) $composer;
                int $changed = (Integer) $dirty;
                cn.k.e($this$item, "$this$item");
                if (composer.R($changed & 1, ($changed & 17) != 16)) {
                    y1.e_2.h(composer, b2_2.c(p3.m_2.b, 4));
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            }
            case 15: {
                a2.d_2 $this$item = (a2.d_2) $this$Button;
                b3.v_2 composer = (b3.v_2) $composer;
                int $changed = (Integer) $dirty;
                cn.k.e($this$item, "$this$item");
                if (composer.R($changed & 1, ($changed & 17) != 16)) {
                    y1.e_2.h(composer, b2_2.c(p3.m_2.b, 4));
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            }
            case 16: {
                a2.d_2 $this$item = (a2.d_2) $this$Button;
                b3.v_2 composer = (b3.v_2) $composer;
                int $changed = (Integer) $dirty;
                cn.k.e($this$item, "$this$item");
                if (composer.R($changed & 1, ($changed & 17) != 16)) {
                    y1.e_2.h(composer, b2_2.c(p3.m_2.b, 4));
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            }
            case 17: {
                a2.d_2 $this$item = (a2.d_2) $this$Button;
                b3.v_2 composer = (b3.v_2) $composer;
                int $changed = (Integer) $dirty;
                cn.k.e($this$item, "$this$item");
                if (composer.R($changed & 1, ($changed & 17) != 16)) {
                    // The value 32 appears only in cases 17, 18 and 19.
                    y1.e_2.h(composer, b2_2.c(p3.m_2.b, 32));
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            }
            case 18: {
                a2.d_2 $this$item = (a2.d_2) $this$Button;
                b3.v_2 composer = (b3.v_2) $composer;
                int $changed = (Integer) $dirty;
                cn.k.e($this$item, "$this$item");
                if (composer.R($changed & 1, ($changed & 17) != 16)) {
                    y1.e_2.h(composer, b2_2.c(p3.m_2.b, 32));
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            }
            case 19: {
                a2.d_2 $this$item = (a2.d_2) $this$Button;
                b3.v_2 composer = (b3.v_2) $composer;
                int $changed = (Integer) $dirty;
                cn.k.e($this$item, "$this$item");
                if (composer.R($changed & 1, ($changed & 17) != 16)) {
                    y1.e_2.h(composer, b2_2.c(p3.m_2.b, 32));
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            }
            case 20: {
                a2.d_2 $this$item = (a2.d_2) $this$Button;
                b3.v_2 composer = (b3.v_2) $composer;
                int $changed = (Integer) $dirty;
                cn.k.e($this$item, "$this$item");
                if (composer.R($changed & 1, ($changed & 17) != 16)) {
                    // Cases 20 through 28 and the default branch all share this body with the
                    // value 8.
                    y1.e_2.h(composer, b2_2.c(p3.m_2.b, 8));
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            }
            case 21: {
                a2.d_2 $this$item = (a2.d_2) $this$Button;
                b3.v_2 composer = (b3.v_2) $composer;
                int $changed = (Integer) $dirty;
                cn.k.e($this$item, "$this$item");
                if (composer.R($changed & 1, ($changed & 17) != 16)) {
                    y1.e_2.h(composer, b2_2.c(p3.m_2.b, 8));
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            }
            case 22: {
                a2.d_2 $this$item = (a2.d_2) $this$Button;
                b3.v_2 composer = (b3.v_2) $composer;
                int $changed = (Integer) $dirty;
                cn.k.e($this$item, "$this$item");
                if (composer.R($changed & 1, ($changed & 17) != 16)) {
                    y1.e_2.h(composer, b2_2.c(p3.m_2.b, 8));
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            }
            case 23: {
                a2.d_2 $this$item = (a2.d_2) $this$Button;
                b3.v_2 composer = (b3.v_2) $composer;
                int $changed = (Integer) $dirty;
                cn.k.e($this$item, "$this$item");
                if (composer.R($changed & 1, ($changed & 17) != 16)) {
                    y1.e_2.h(composer, b2_2.c(p3.m_2.b, 8));
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            }
            case 24: {
                a2.d_2 $this$item = (a2.d_2) $this$Button;
                b3.v_2 composer = (b3.v_2) $composer;
                int $changed = (Integer) $dirty;
                cn.k.e($this$item, "$this$item");
                if (composer.R($changed & 1, ($changed & 17) != 16)) {
                    y1.e_2.h(composer, b2_2.c(p3.m_2.b, 8));
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            }
            case 25: {
                a2.d_2 $this$item = (a2.d_2) $this$Button;
                b3.v_2 composer = (b3.v_2) $composer;
                int $changed = (Integer) $dirty;
                cn.k.e($this$item, "$this$item");
                if (composer.R($changed & 1, ($changed & 17) != 16)) {
                    y1.e_2.h(composer, b2_2.c(p3.m_2.b, 8));
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            }
            case 26: {
                a2.d_2 $this$item = (a2.d_2) $this$Button;
                b3.v_2 composer = (b3.v_2) $composer;
                int $changed = (Integer) $dirty;
                cn.k.e($this$item, "$this$item");
                if (composer.R($changed & 1, ($changed & 17) != 16)) {
                    y1.e_2.h(composer, b2_2.c(p3.m_2.b, 8));
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            }
            case 27: {
                a2.d_2 $this$item = (a2.d_2) $this$Button;
                b3.v_2 composer = (b3.v_2) $composer;
                int $changed = (Integer) $dirty;
                cn.k.e($this$item, "$this$item");
                if (composer.R($changed & 1, ($changed & 17) != 16)) {
                    y1.e_2.h(composer, b2_2.c(p3.m_2.b, 8));
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            }
            case 28: {
                a2.d_2 $this$item = (a2.d_2) $this$Button;
                b3.v_2 composer = (b3.v_2) $composer;
                int $changed = (Integer) $dirty;
                cn.k.e($this$item, "$this$item");
                if (composer.R($changed & 1, ($changed & 17) != 16)) {
                    y1.e_2.h(composer, b2_2.c(p3.m_2.b, 8));
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            }
            // Any id above 28 or below 0 lands here and draws the same spacer of 8 as cases 20 to
            // 28, rather than failing.
            default: {
                a2.d_2 $this$item = (a2.d_2) $this$Button;
                b3.v_2 composer = (b3.v_2) $composer;
                int $changed = (Integer) $dirty;
                cn.k.e($this$item, "$this$item");
                if (composer.R($changed & 1, ($changed & 17) != 16)) {
                    y1.e_2.h(composer, b2_2.c(p3.m_2.b, 8));
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            }
        }
    }
}
