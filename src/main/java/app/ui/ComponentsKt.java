/*
 * Builds a labelled value field through the composer and holds a set of shared j3.e_2 instances
 * created at class load. ValueField first folds changed, changed2 and defaultBits into the $dirty2
 * and $dirty3 bit sets, then either builds a column or calls composer.U. The column holds an
 * optional label row, a text field that shows value and sends taps to onClick, and an optional
 * error line. Slots read through composer.M keep the touch state, coroutine scope, effect and
 * click action across calls. The last step stores an ExecuteContinuation3 holding every argument
 * on the update scope.
 */
package app.ui;

import app.account.ui.DismissAndInvokeAction;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;
import app.fenralia.ActionLambda;
import app.support.AppTheme;
import app.support.TextInputUtils;
import app.webview.ItemLambda;

import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.v1_2;

import net.elrivex.mysos.R;

import p4.f2_2;

import app.sync4.e7_2;
import app.sync4.j7_2;
import app.sync4.q4;
import app.sync4.z4_2;

import y1.b2_2;
import y1.w1_2;
import y1.x1_2;

/**
 * Has only static members, so callers use it without creating an instance.
 */
public abstract class ComponentsKt {

    public static final j3.e_2 lambda4 =
            new j3.e_2(-1164994420, new AppContainer(4), false);

    public static final j3.e_2 headerModifier =
            new j3.e_2(-275536095, new AppContainer(6), false);

    /**
     * Each j3.e_2 pairs a fixed int key with a lambda object and false; ItemContent and
     * handleModifier are passed straight into the z4_2.b call in ValueField.
     */
    public static final j3.e_2 ItemContent =
            new j3.e_2(318193734, new AppContainer(7), false);

    public static final j3.e_2 handleModifier =
            new j3.e_2(-2032801657, new AppContainer(8), false);

    // Created during class initialisation but not kept in a field.
    static {
        new j3.e_2(-1832308609, new AppContainer(9), false);
        new j3.e_2(1130811710, new AppContainer(5), false);
    }

    public static final j3.e_2 chipModifier =
            new j3.e_2(-669032947, new CommentWebViewLambda(0), false);

    public static final j3.e_2 checkboxStyle =
            new j3.e_2(-2124976680, new AppContainer(10), false);

    public static final j3.e_2 labelStyle =
            new j3.e_2(-1666638641, new AppContainer(11), false);

    // Created during class initialisation but not kept in a field.
    static {
        new j3.e_2(-522396953, new CommentWebViewLambda(1), false);
        new j3.e_2(1475918623, new CommentWebViewLambda(2), false);
    }

    public static final j3.e_2 TrailingContent =
            new j3.e_2(1834769047, new ItemLambda(10), false);

    /**
     * defaultBits marks which arguments take their defaults: 1 modifier, 2 label, 8 leadingIcon,
     * 16 trailingIcon, 32 errorMessage, 64 required, 128 enabled, 256 valid and 512 bringIntoView;
     * value and onClick have no such bit.
     */
    public static final void ValueField(p3.p_2 modifier, String label, final String value, bn.e_2 leadingIcon, bn.e_2 trailingIcon, String errorMessage, Boolean required, boolean enabled, Boolean valid, boolean bringIntoView, final bn.a_2 onClick, b3.v_2 composer, final int changed, final int changed2, final int defaultBits) {
        cn.k.e(value, "value");
        cn.k.e(onClick, "onClick");
        composer.b0(1859718213);
        // $dirty2 packs a group of bits for argument i, from modifier at i = 0 to bringIntoView at
        // i = 9, at bits 3i+1 and 3i+2. A defaulted argument gets 6 << 3i. Otherwise the group
        // keeps the caller's bits from changed or, when those are zero, gets 4 << 3i or 2 << 3i
        // from the composer.f/g/h result; for label, i = 1, that gives 48, 32 or 16.
        int $dirty2 = changed;
        if ((defaultBits & 1) != 0) {
            $dirty2 |= 6;
        } else if ((changed & 6) == 0) {
            $dirty2 |= composer.f(modifier) ? 4 : 2;
        }
        if ((defaultBits & 2) != 0) {
            $dirty2 |= 48;
        } else if ((changed & 48) == 0) {
            $dirty2 |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty2 |= composer.f(value) ? 256 : 128;
        }
        if ((defaultBits & 8) != 0) {
            $dirty2 |= 3072;
        } else if ((changed & 3072) == 0) {
            $dirty2 |= composer.h(leadingIcon) ? 2048 : 1024;
        }
        if ((defaultBits & 16) != 0) {
            $dirty2 |= 24576;
        } else if ((changed & 24576) == 0) {
            $dirty2 |= composer.h(trailingIcon) ? 16384 : 8192;
        }
        if ((defaultBits & 32) != 0) {
            $dirty2 |= 196608;
        } else if ((changed & 196608) == 0) {
            $dirty2 |= composer.f(errorMessage) ? 131072 : 65536;
        }
        if ((defaultBits & 64) != 0) {
            $dirty2 |= 1572864;
        } else if ((changed & 1572864) == 0) {
            $dirty2 |= composer.f(required) ? 1048576 : 524288;
        }
        if ((defaultBits & 128) != 0) {
            $dirty2 |= 12582912;
        } else if ((changed & 12582912) == 0) {
            $dirty2 |= composer.g(enabled) ? 8388608 : 4194304;
        }
        if ((defaultBits & 256) != 0) {
            $dirty2 |= 100663296;
        } else if ((changed & 100663296) == 0) {
            $dirty2 |= composer.f(valid) ? 67108864 : 33554432;
        }
        if ((defaultBits & 512) != 0) {
            $dirty2 |= 805306368;
        } else if ((changed & 805306368) == 0) {
            $dirty2 |= composer.g(bringIntoView) ? 536870912 : 268435456;
        }
        // $dirty3 holds the same kind of group for onClick in bits 1 and 2, taken from changed2.
        int $dirty3 = changed2;
        if ((changed2 & 6) == 0) {
            $dirty3 |= composer.h(onClick) ? 4 : 2;
        }
        // 306783378 is the sum of the 2 << 3i bits over all ten groups, and the mask adds bit 0.
        // The second argument is false only when every group has its low bit set, bit 0 of $dirty2
        // is clear and $dirty3 ends in 2. A single group holding 4, such as 256 for value, makes
        // it true.
        if (composer.R($dirty2 & 1, ($dirty2 & 306783379) != 306783378 || ($dirty3 & 3) != 2)) {
            p3.m_2 companion = p3.m_2.b;
            // Apply defaults for the arguments flagged in defaultBits.
            if ((defaultBits & 1) != 0) {
                modifier = companion;
            }
            if ((defaultBits & 2) != 0) {
                label = null;
            }
            if ((defaultBits & 8) != 0) {
                leadingIcon = null;
            }
            if ((defaultBits & 16) != 0) {
                trailingIcon = null;
            }
            if ((defaultBits & 32) != 0) {
                errorMessage = null;
            }
            if ((defaultBits & 64) != 0) {
                required = null;
            }
            if ((defaultBits & 128) != 0) {
                enabled = true;
            }
            if ((defaultBits & 256) != 0) {
                // valid defaults to FALSE rather than null, so a caller passing only required =
                // TRUE gets the required marker under the label.
                valid = Boolean.FALSE;
            }
            if ((defaultBits & 512) != 0) {
                bringIntoView = false;
            }
            // The touch state is created only when the slot holds b3.p_2.a, and composer.k0 stores
            // it, so later calls reuse the same e2.c_2 instance.
            Object touchStateSlot = composer.M();
            if (touchStateSlot == b3.p_2.a) {
                touchStateSlot = new e2.c_2();
                composer.k0(touchStateSlot);
            }
            final e2.c_2 touchState = (e2.c_2) touchStateSlot;
            u3.o_2 navigationHost = (u3.o_2) composer.j(p4.g1_2.i);
            f2_2 resourceConfig = (f2_2) composer.j(p4.g1_2.p);
            // The coroutine scope is obtained once in the same way and reused on later calls.
            Object scopeSlot = composer.M();
            if (scopeSlot == b3.p_2.a) {
                scopeSlot = b3.w_2.o(composer);
                composer.k0(scopeSlot);
            }
            final nn.z_2 coroutineScope = (nn.z_2) scopeSlot;
            // The bringIntoView group equals 536870912 only when its bits came from composer.g
            // returning true. Any such case, or a true result for the scope or touch state,
            // rebuilds SaveFinishEffect.
            boolean invalid = ($dirty2 & 1879048192) == 536870912 | composer.h(coroutineScope) | composer.h(touchState);
            Object effectSlot = composer.M();
            if (invalid || effectSlot == b3.p_2.a) {
                effectSlot = new SaveFinishEffect(bringIntoView, coroutineScope, touchState, null, 0);
                composer.k0(effectSlot);
            }
            // The effect is passed together with bringIntoView as a Boolean, so it is tied to the
            // current flag value.
            b3.w_2.f(composer, (bn.e_2) effectSlot, Boolean.valueOf(bringIntoView));
            // The column's modifier wraps the caller's modifier first with s1.l.m and then with
            // the touch state, so the caller's modifier sits innermost.
            p3.p_2 columnBaseModifier = e2.d_2.a(s1.l.m(modifier, true, null), touchState);
            y1.x_2 columnMeasurePolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            v1_2 compositionLocalMap = composer.l();
            p3.p_2 columnModifier = p3.a_2.c(composer, columnBaseModifier);
            o4.h_2.h0.getClass();
            o4.f_2 constructor = o4.g_2.b;
            // When composer.S is set, the constructor goes to composer.k; otherwise composer.n0 is
            // called. The b3.w_2 calls then set the measure policy, locals, key hash, initializer
            // and modifier in that order, and the row repeats the same pattern.
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, columnMeasurePolicy);
            o4.e_2 setCompositionLocals = o4.g_2.e;
            b3.w_2.D(composer, setCompositionLocals, compositionLocalMap);
            o4.e_2 setCompositeKeyHash = o4.g_2.g;
            b3.w_2.u(composer, Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            o4.d_2 setInitializer = o4.g_2.h;
            b3.w_2.z(composer, setInitializer);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, columnModifier);
            // Every branch, including an empty one, calls composer.a0 with its own key and then
            // composer.q(false), so both sides of each if make the same pair of calls.
            if (label == null) {
                composer.a0(-1027157591);
                composer.q(false);
            } else {
                composer.a0(-1027157590);
                x1_2 rowMeasurePolicy = w1_2.a(y1.j_2.a, p3.c_2.v0, composer, 48);
                int compositeKeyHash2 = Long.hashCode(composer.T);
                v1_2 compositionLocalMap2 = composer.l();
                p3.p_2 rowModifier = p3.a_2.c(composer, companion);
                composer.d0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.n0();
                }
                b3.w_2.D(composer, setMeasurePolicy, rowMeasurePolicy);
                b3.w_2.D(composer, setCompositionLocals, compositionLocalMap2);
                t1.g_2.i(compositeKeyHash2, composer, setCompositeKeyHash, composer, setInitializer);
                b3.w_2.D(composer, setModifier, rowModifier);
                // The label switches to the error color while an error message is shown.
                long labelColor;
                if (errorMessage == null || errorMessage.length() == 0) {
                    composer.a0(-1116611565);
                    labelColor = ((SosColors) composer.j(SosTheme.localColors)).accent;
                    composer.q(false);
                } else {
                    composer.a0(-1116532577);
                    labelColor = ((SosColors) composer.j(SosTheme.localColors)).danger.main;
                    composer.q(false);
                }
                i3_2 compositionKey = Typography.localTypography;
                SosTypography sosTypography = (SosTypography) composer.j(compositionKey);
                // ($dirty2 >> 3) & 14 moves label's group from bits 4 and 5 down to bits 1 and 2;
                // for example, 48 becomes 6.
                j7_2.b(label, null, labelColor, 0L, 0L, null, 0L, 0, false, 0, 0, sosTypography.body, composer, ($dirty2 >> 3) & 14, 0, 131066);
                // The marker needs required to be exactly TRUE and valid exactly FALSE; a null in
                // either one hides it.
                if (cn.k.a(required, Boolean.TRUE) && cn.k.a(valid, Boolean.FALSE)) {
                    composer.a0(-1116290653);
                    y1.e_2.h(composer, b2_2.o(companion, 4));
                    j7_2.b(TextInputUtils.getStringRes(R.string.lb_required, composer), null, ((SosColors) composer.j(SosTheme.localColors)).danger.main, 0L, 0L, null, 0L, 0, false, 0, 0, ((SosTypography) composer.j(compositionKey)).caption, composer, 0, 0, 131066);
                    composer.q(false);
                } else {
                    composer.a0(-1115959108);
                    composer.q(false);
                }
                composer.q(true);
                composer.q(false);
            }
            p3.p_2 fieldModifier = n.e0_2.w(companion, 8, composer, companion, 1.0f);
            // The same radius is used for both the clip and the text field's shape, so their
            // corners match.
            float cornerRadius = 16;
            p3.p_2 clippedModifier = t3.g_2.b(fieldModifier, g2.e_2.a(cornerRadius));
            // ($dirty3 & 14) == 4 holds when composer.h(onClick) returned true. That case, or a
            // true result for navigationHost or resourceConfig, rebuilds the
            // DismissAndInvokeAction.
            boolean invalid2 = composer.h(navigationHost) | composer.f(resourceConfig) | ($dirty3 & 14) == 4;
            Object clickSlot = composer.M();
            if (invalid2 || clickSlot == b3.p_2.a) {
                clickSlot = new DismissAndInvokeAction(navigationHost, resourceConfig, onClick, 4);
                composer.k0(clickSlot);
            }
            // enabled is passed with the click action to s1.l.k, so the tap handling follows the
            // enabled argument.
            final p3.p_2 clickableModifier = s1.l.k(clippedModifier, enabled, null, (bn.a_2) clickSlot, 14);
            z4.n0_2 textStyle = AppTheme.typography(composer).input;
            // hasError is false for both null and "", while the error line below is drawn for any
            // non-null errorMessage, including "".
            final boolean hasError = !(errorMessage == null || errorMessage.length() == 0);
            g2.d_2 shape = g2.e_2.a(cornerRadius);
            h2.s0_2 paddingValues = new h2.s0_2(0, 0, 119);
            q4 textFieldDefaults = q4.a;
            long accentColor;
            // A valid of TRUE takes priority over an error. With valid = TRUE and errorMessage =
            // "x", the accent color and accent surface are chosen, while the indicator still turns
            // to the error color.
            if (Boolean.TRUE.equals(valid)) {
                composer.a0(-1025278990);
                accentColor = AppTheme.colors(composer).accent;
                composer.q(false);
            } else if (errorMessage != null && errorMessage.length() != 0) {
                composer.a0(-1025106165);
                accentColor = AppTheme.colors(composer).error;
                composer.q(false);
            } else {
                composer.a0(-1025177775);
                accentColor = AppTheme.colors(composer).neutral;
                composer.q(false);
            }
            long errorColor = AppTheme.colors(composer).error;
            long firstSurfaceColor = AppTheme.colors(composer).surface;
            long stateSurfaceColor;
            if (Boolean.TRUE.equals(valid)) {
                composer.a0(-1024829521);
                stateSurfaceColor = AppTheme.colors(composer).accentSurface;
                composer.q(false);
            } else if (errorMessage != null && errorMessage.length() != 0) {
                composer.a0(-1024648915);
                stateSurfaceColor = AppTheme.colors(composer).errorSurface;
                composer.q(false);
            } else {
                composer.a0(-1024725268);
                stateSurfaceColor = AppTheme.colors(composer).surface;
                composer.q(false);
            }
            long secondSurfaceColor = AppTheme.colors(composer).surface;
            long errorSurfaceColor = AppTheme.colors(composer).errorSurface;
            long mutedSurfaceColor = AppTheme.colors(composer).mutedSurface;
            long constantColor = w3.o_2.f;
            long firstMutedColor = AppTheme.colors(composer).muted;
            long secondMutedColor = AppTheme.colors(composer).muted;
            long indicatorColor;
            // The indicator color depends only on errorMessage, not on valid.
            if (errorMessage != null && errorMessage.length() != 0) {
                composer.a0(-1023887989);
                indicatorColor = AppTheme.colors(composer).error;
                composer.q(false);
            } else {
                composer.a0(-1023965365);
                indicatorColor = AppTheme.colors(composer).muted;
                composer.q(false);
            }
            e7_2 colors = q4.c(0L, accentColor, errorColor, firstSurfaceColor, secondSurfaceColor, stateSurfaceColor, errorSurfaceColor, mutedSurfaceColor, constantColor, constantColor, constantColor, firstMutedColor, secondMutedColor, indicatorColor, AppTheme.colors(composer).error, composer, 134186755);
            // The value-change lambda is created once and never rebuilt, so the field's text comes
            // only from the value argument.
            Object valueChangeSlot = composer.M();
            if (valueChangeSlot == b3.p_2.a) {
                valueChangeSlot = new ActionLambda(24);
                composer.k0(valueChangeSlot);
            }
            // The flag terms shift value's group down by 6 to bits 1 and 2, leadingIcon's group up
            // by 12 to bits 22 and 23, and trailingIcon's group up by 15 to bits 28 and 29, then
            // add the constant 3120.
            z4_2.b(value, (bn.c_2) valueChangeSlot, clickableModifier, false, textStyle, leadingIcon, trailingIcon, ItemContent, handleModifier, hasError, null, paddingValues, null, false, 0, 0, shape, colors, composer, $dirty2 >> 6 & 14 | 3120 | $dirty2 << 12 & 29360128 | $dirty2 << 15 & 1879048192, 196662, 2052432);
            y1.e_2.h(composer, b2_2.c(companion, 4));
            if (errorMessage == null) {
                composer.a0(-1023646655);
                composer.q(false);
            } else {
                composer.a0(-1023646654);
                z4.n0_2 textStyle2 = AppTheme.typography(composer).caption;
                // ($dirty2 >> 15) & 14 moves errorMessage's group from bits 16 and 17 down to bits
                // 1 and 2.
                j7_2.b(errorMessage, null, AppTheme.colors(composer).danger.main, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, ($dirty2 >> 15) & 14, 0, 131066);
                composer.q(false);
            }
            composer.q(true);
        } else {
            // This is the only work done when composer.R returns false; the defaults are not
            // applied on this path.
            composer.U();
        }
        // Recompose with the same arguments when this scope is invalidated.
        b3.b2_2 updateScope = composer.s();
        // The stored arguments are the values after any defaults were applied, but the original
        // changed, changed2 and defaultBits are passed along with them, so the next run applies
        // the same defaults again.
        if (updateScope != null) {
            updateScope.d = new ExecuteContinuation3(modifier, label, value, leadingIcon, trailingIcon, errorMessage, required, enabled, valid, bringIntoView, onClick, changed, changed2, defaultBits);
        }
    }
}
