/*
 * Draws reusable themed form widgets: a rounded checkbox, a checkbox row whose message also
 * toggles it, a section with a clickable header that calls its content only while expanded, a
 * reorderable list row, and a sized card that runs a click callback. Each function packs its
 * parameters into an int with three bits per parameter: slot k holds 2<<3k or 4<<3k, and the
 * larger value is treated as changed. These flags merge what the caller passed in changed with the
 * function's own comparisons. Stored callbacks are rebuilt only when a value they capture reports
 * change. labeledCheckbox calls checkboxSwitch and forwards its flags, and each function ends by
 * handing its arguments and the original changed to a restart object.
 */
package ui;

import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.v1_2;

import app.support.le_2;

import callbacks.SharedCallbacks;

import compose.CheckedLambda;

import app.goalsetting.ScopedBlockInvoker;

import app.lazy.LayoutLambda;

import net.elrivex.mysos.R;

import reorder.DragDropHandleLambda;

import account.ScreenActionLambda;

import semantics.ToggleLambda;

import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;

import app.sync4.a3_2;
import app.sync4.e3_2;
import app.sync4.j7_2;

import y1.b2_2;
import y1.w1_2;
import y1.x1_2;

public abstract class HealthInfoUiState {

    public static final j3.e_2 firstContent;
    public static final j3.e_2 secondContent;
    public static final j3.e_2 thirdContent;

    /**
     * Draws a shape rounded by 8 whose inner content is built from enabled, checked and
     * onCheckChanged. Parameters use flag slots 1 to 3: checked 16/32, onCheckChanged 128/256 and
     * enabled 1024/2048.
     */
    public static final void checkboxSwitch(final boolean checked, final bn.c_2 onCheckChanged, final boolean enabled,
            b3.v_2 composer, final int changed) {
        cn.k.e(onCheckChanged, "onCheckChanged");
        composer.b0(130449675);
        int dirty;
        // Slot 0 (mask 14) is filled only if the caller left it zero; the comparison is made on
        // p3.m_2.b, and its result puts 4 or 2 into the flags alongside changed.
        if ((changed & 6) == 0) {
            dirty = (composer.f(p3.m_2.b) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each test runs only when the caller's slot is zero, so bits the caller already supplied
        // are kept as they are.
        if ((changed & 48) == 0) {
            dirty |= composer.g(checked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onCheckChanged) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus the lower bit of slots 0 to 3 (1 + 2 + 16 + 128 + 1024). The second
        // argument is false only when every slot holds its lower value and bit 0 is clear: dirty
        // 1170 gives false, while a changed checked (dirty 1186) masks to 1154 and gives true.
        if (composer.R(dirty & 1, (dirty & 1171) != 1170)) {
            g2.d_2 shape = g2.e_2.a(8);
            s1.t_2 border;
            // Only an enabled, unchecked box gets an outline.
            if (enabled && !checked) {
                composer.a0(-718851551);
                border = s1.l.a(1, ((SosColors) composer.j(SosTheme.localColors)).controlsDisabledUnselected);
                composer.q(false);
            } else {
                composer.a0(-718889061);
                composer.q(false);
                border = null;
            }
            // (dirty & 14) forwards slot 0 unchanged as slot 0 of this call.
            w2.h0_2.b(shape, null, null, border,
                    j3.k.d(1989754841, new CheckedCardContent(enabled, checked, onCheckChanged), composer), composer,
                    (dirty & 14) | 196608);
        } else {
            composer.U();
        }
        // The restart object receives the three arguments and the original changed, not the
        // computed dirty.
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new CheckboxSwitchRestart(checked, onCheckChanged, enabled, changed);
        }
    }

    /**
     * Lays out a full-width row, centred vertically, holding checkboxSwitch, then a value of 8,
     * then the message in messageText style. The message's click modifier receives enabled and a
     * lambda built from the same callback. Slot 0 is set to 6 up front, so modifier is never
     * compared.
     */
    public static final void labeledCheckbox(final p3.p_2 modifier, final boolean checked, final bn.c_2 onCheckChanged,
            final boolean enabled, final String message, b3.v_2 composer, final int changed) {
        cn.k.e(onCheckChanged, "onCheckChanged");
        cn.k.e(message, "message");
        composer.b0(-922854671);
        int dirty = changed | 6;
        if ((changed & 48) == 0) {
            dirty |= composer.g(checked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onCheckChanged) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        int dirtyWithMessage;
        // message sits in slot 4 (8192/16384), which the nested checkbox does not take.
        if ((changed & 24576) == 0) {
            dirtyWithMessage = dirty | (composer.f(message) ? 16384 : 8192);
        } else {
            dirtyWithMessage = dirty;
        }
        p3.p_2 restartModifier;
        // 9363 is 1171 plus 8192, the lower bit of the message slot, so a new message string also
        // makes the check true.
        if (composer.R(dirtyWithMessage & 1, (dirtyWithMessage & 9363) != 9362)) {
            p3.m_2 companion = p3.m_2.b;
            p3.p_2 rowModifier = b2_2.b(companion, 1.0F);
            p3.g_2 centerVertically = p3.c_2.v0;
            x1_2 rowPolicy = w1_2.a(y1.j_2.e, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            v1_2 locals = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, rowModifier);
            o4.f_2 constructor = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, rowPolicy);
            b3.w_2.D(composer, o4.g_2.e, locals);
            b3.w_2.u(composer, keyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materialized);
            // Kept so the lambda check below can tell whether checked (32) or onCheckChanged (256)
            // changed.
            int checkedBits = dirtyWithMessage & 112;
            int callbackBits = dirtyWithMessage & 896;
            // 8190 keeps bits 1 to 12, i.e. slots 0 to 3, and drops bit 0 and the message slot.
            // Because checked, onCheckChanged and enabled sit in slots 1 to 3 in both functions,
            // their flags pass through unchanged.
            checkboxSwitch(checked, onCheckChanged, enabled, composer, dirtyWithMessage & 8190);
            y1.e_2.h(composer, b2_2.o(companion, 8));
            z4.n0_2 textStyle = ((SosTypography) composer.j(Typography.localTypography)).messageText;
            Object rememberedSource = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // The interaction source is created only when the stored value equals b3.p_2.a, and
            // the stored one is reused on later calls.
            w1.j_2 interactionSource = (w1.j_2) (rememberedSource == empty ? n.e0_2.x(composer) : rememberedSource);
            // Only exact values count: slot 1 equal to 32 or slot 2 equal to 256. A
            // caller-supplied 48 or 384 leaves callbackChanged at 0.
            int callbackChanged = (callbackBits == 256 ? 1 : 0) | (checkedBits == 32 ? 1 : 0);
            Object onClick = composer.M();
            // The toggle lambda captures checked and the callback, so it is rebuilt and stored
            // when either reports change; otherwise the stored one is reused.
            if (callbackChanged != 0 || onClick == empty) {
                onClick = new CheckedLambda(2, onCheckChanged, checked);
                composer.k0(onClick);
            }
            // Tapping the message toggles the checkbox as well.
            p3.p_2 textModifier = s1.l.j(companion, interactionSource, null, enabled, null, (bn.a_2) onClick, 24);
            restartModifier = companion;
            // Shifting by 12 moves the message slot to slot 0, the text call's own first
            // parameter: 16384 >> 12 = 4, and & 14 drops everything else.
            j7_2.b(message, textModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
                    (dirtyWithMessage >> 12) & 14, 0, 131068);
            composer.q(true);
        } else {
            composer.U();
            // When the check is false, the caller's modifier goes into the restart object;
            // otherwise p3.m_2.b does.
            restartModifier = modifier;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new LabeledCheckboxRestart(restartModifier, checked, onCheckChanged, enabled, message, changed);
        }
    }

    /**
     * Builds a column holding a clickable header row, with the title weighted 1 and an arrow icon,
     * then a full-width w2.h0_2.d element, then, only while expanded, the spacing value and the
     * caller's content. The slots are title 1, onExpand 2, onShrink 3, expanded 4 and content 5.
     * The first four are compared every time, whatever changed already holds.
     */
    public static final void expandableSection(final p3.p_2 modifier, final String title, final bn.a_2 onExpand,
            final bn.a_2 onShrink, final boolean expanded, final j3.e_2 content, b3.v_2 composer, final int changed) {
        cn.k.e(title, "title");
        cn.k.e(onExpand, "onExpand");
        cn.k.e(onShrink, "onShrink");
        composer.b0(-198620777);
        int dirty = changed | 6 | (composer.f(title) ? 32 : 16) | (composer.h(onExpand) ? 256 : 128)
                | (composer.h(onShrink) ? 2048 : 1024) | (composer.g(expanded) ? 16384 : 8192);
        p3.p_2 restartModifier;
        // 74899 is 9363 plus 65536, the lower bit of slot 5. content is never compared here, so
        // its slot comes only from changed.
        if (composer.R(dirty & 1, (74899 & dirty) != 74898)) {
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            v1_2 locals = composer.l();
            p3.m_2 companion = p3.m_2.b;
            p3.p_2 materialized = p3.a_2.c(composer, companion);
            o4.f_2 constructor = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, columnPolicy);
            o4.e_2 setLocals = o4.g_2.e;
            b3.w_2.D(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            o4.e_2 setKeyHash = o4.g_2.g;
            b3.w_2.u(composer, keyHashValue, setKeyHash);
            o4.d_2 applyDeferred = o4.g_2.h;
            b3.w_2.z(composer, applyDeferred);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, materialized);
            // onShrink (2048), expanded (16384) and onExpand (256) are all captured by the header
            // action, so a change in any of them rebuilds it.
            int callbacksChanged = ((dirty & 7168) == 2048 ? 1 : 0) | ((57344 & dirty) == 16384 ? 1 : 0)
                    | ((dirty & 896) == 256 ? 1 : 0);
            Object onClick = composer.M();
            if (callbacksChanged != 0 || onClick == b3.p_2.a) {
                onClick = new ExpandToggleAction(onShrink, onExpand, expanded);
                composer.k0(onClick);
            }
            p3.p_2 clickableHeader = s1.l.k(companion, false, null, (bn.a_2) onClick, 15);
            // Used both for the header's padding call and for the gap before the content.
            float spacing = 8;
            p3.p_2 headerModifier = y1.e_2.D(clickableHeader, 0.0F, spacing, 1);
            x1_2 rowPolicy = w1_2.a(y1.j_2.a, p3.c_2.u0, composer, 0);
            int rowKeyHash = Long.hashCode(composer.T);
            v1_2 rowLocals = composer.l();
            p3.p_2 rowMaterialized = p3.a_2.c(composer, headerModifier);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, rowPolicy);
            b3.w_2.D(composer, setLocals, rowLocals);
            // Receives the row's key hash and the same two setters that the column passed to
            // separate calls above.
            t1.g_2.i(rowKeyHash, composer, setKeyHash, composer, applyDeferred);
            b3.w_2.D(composer, setModifier, rowMaterialized);
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            // Shifting by 3 moves the title slot to slot 0 of the text call: 32 >> 3 = 4.
            j7_2.b(title, new y1.g1_2(1.0F, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((SosTypography) composer.j(Typography.localTypography)).sectionTitle, composer,
                    (dirty >> 3) & 14, 0, 131068);
            // The arrow turns upside down while the section is open.
            p3.p_2 arrowModifier = t3.g_2.h(companion,
                    ((Number) q1.e_2.b(expanded ? -180.0F : 0.0F, null, composer, 3072, 22).getValue()).floatValue());
            e3_2.a(le_2.a(R.drawable.ic_arrow_down, 0, composer), null, arrowModifier, w3.o_2.g, composer, 3128, 0);
            composer.q(true);
            w2.h0_2.d(b2_2.b(companion, 1.0F), 0.0F, 0L, composer, 6, 6);
            // When collapsed, only the header row and the full-width element are called; content
            // is never invoked.
            if (expanded) {
                composer.a0(1384929450);
                y1.e_2.h(composer, b2_2.c(companion, spacing));
                content.k(composer, 6);
                composer.q(false);
            } else {
                composer.a0(1385013057);
                composer.q(false);
            }
            composer.q(true);
            restartModifier = companion;
        } else {
            composer.U();
            restartModifier = modifier;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScreenActionLambda(restartModifier, title, onExpand, onShrink, expanded, content, changed);
        }
    }

    /**
     * Draws one reorderable list row: a full-width card with rounded corners and
     * listItemBackground, holding the label in itemLabel style and a reorder icon. Position
     * reports go to a LayoutLambda built from index and the list state. The slots are state 0,
     * index 1, label 2 and modifier 3.
     */
    public static final void dragDropHandle(final ReorderableListState reorderableListState, final int index,
            final String label, final p3.p_2 modifier, b3.v_2 composer, final int changed) {
        cn.k.e(reorderableListState, "dragDropListState");
        cn.k.e(label, "label");
        composer.b0(-803322872);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(reorderableListState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // 3072 sets both bits of slot 3, so modifier is never compared; label is compared only
        // when the caller left slot 2 zero.
        int dirtyAll = ((changed & 384) == 0 ? dirty | (composer.f(label) ? 256 : 128) : dirty) | 3072;
        p3.p_2 restartModifier;
        if (composer.R(dirtyAll & 1, (dirtyAll & 1171) != 1170)) {
            // The position lambda captures the state and the index, so it is rebuilt when state
            // (4) or index (32) reports change.
            int stateChanged = ((dirtyAll & 14) == 4 ? 1 : 0) | ((dirtyAll & 112) == 32 ? 1 : 0);
            Object onPositioned = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (stateChanged != 0 || onPositioned == empty) {
                onPositioned = new LayoutLambda(index, 3, reorderableListState);
                composer.k0(onPositioned);
            }
            bn.c_2 positionCallback = (bn.c_2) onPositioned;
            p3.m_2 companion = p3.m_2.b;
            p3.p_2 positioned = w3.v_2.n(companion, positionCallback);
            // The item being dragged is drawn above the others and with a shadow.
            Integer targetIndex = reorderableListState.getTargetIndex();
            // Example: target 3 and index 3 give zIndex 1 and elevation 2; index 4, or a null
            // target, gives 0 and 0.
            float zIndex = targetIndex == null || index != targetIndex.intValue() ? 0.0F : 1.0F;
            p3.p_2 layered = positioned.f(new p3.s_2(zIndex));
            Integer currentTargetIndex = reorderableListState.getTargetIndex();
            float elevation = currentTargetIndex == null || index != currentTargetIndex.intValue() ? (float) 0 : 2;
            // One value of 16 sets the rounding for the shadow, the background and the clip, and
            // is passed again to y1.e_2.B on the clickable card.
            float cornerSize = 16;
            p3.p_2 card = t3.g_2.b(s1.l.f(b2_2.b(t3.g_2.i(layered, elevation, g2.e_2.a(cornerSize)), 1.0F),
                    ((SosColors) composer.j(SosTheme.localColors)).listItemBackground, g2.e_2.a(cornerSize)),
                    g2.e_2.a(cornerSize));
            // This callback and the semantics block below capture nothing, so each is created once
            // and never rebuilt.
            Object onClick = composer.M();
            if (onClick == empty) {
                onClick = new SharedCallbacks(19);
                composer.k0(onClick);
            }
            p3.p_2 padded = y1.e_2.B(s1.l.k(card, false, null, (bn.a_2) onClick, 15), cornerSize);
            Object semanticsBlock = composer.M();
            if (semanticsBlock == empty) {
                semanticsBlock = new ToggleLambda(26);
                composer.k0(semanticsBlock);
            }
            p3.p_2 rowModifier = w4.p_2.b(padded, true, (bn.c_2) semanticsBlock);
            p3.g_2 centerVertically = p3.c_2.v0;
            x1_2 rowPolicy = w1_2.a(y1.j_2.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            v1_2 locals = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, rowModifier);
            o4.f_2 constructor = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, rowPolicy);
            b3.w_2.D(composer, o4.g_2.e, locals);
            b3.w_2.u(composer, keyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materialized);
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            // Shifting by 6 moves the label's slot 2 to slot 0: 256 >> 6 = 4.
            j7_2.b(label, new y1.g1_2(1.0F, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((SosTypography) composer.j(Typography.localTypography)).itemLabel, composer,
                    (dirtyAll >> 6) & 14, 0, 131068);
            s1.l.c(le_2.a(R.drawable.ic_reorder_list_item, 0, composer), null, null, null, null, 0.0F, composer, 56,
                    124);
            composer.q(true);
            restartModifier = companion;
        } else {
            composer.U();
            restartModifier = modifier;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new DragDropHandleLambda(reorderableListState, index, label, restartModifier, changed, 1);
        }
    }

    /**
     * Draws a card with the theme's buttonBackground and buttonContent colours that runs onClick,
     * with content wrapped in a ScopedBlockInvoker. Bits 1, 2 and 4 of defaults mark modifier,
     * size and onClick as omitted. Their slots are then filled with both bits, so no comparison is
     * made, and the default values are put in only when the check is true.
     */
    public static final void surfaceCard(final p3.p_2 modifier, float size, final bn.a_2 onClick,
            final bn.e_2 content, b3.v_2 composer, final int changed, final int defaults) {
        cn.k.e(content, "content");
        composer.b0(-658497656);
        int modifierDefault = defaults & 1;
        int dirty;
        p3.p_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        }
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            // 48 and 384 set both bits of slots 1 and 2, just as 6 does for slot 0.
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.c(size) ? 32 : 16;
        }
        int onClickDefault = defaults & 4;
        bn.a_2 currentOnClick;
        if (onClickDefault != 0) {
            dirty |= 384;
            currentOnClick = onClick;
        } else if ((changed & 384) == 0) {
            currentOnClick = onClick;
            dirty |= composer.h(onClick) ? 256 : 128;
        } else {
            currentOnClick = onClick;
        }
        if (composer.R(dirty & 1, (dirty & 1171) != 1170)) {
            // Example: defaults 6 keeps the caller's modifier but uses size 60 and the stored
            // callback that captures nothing.
            if (modifierDefault != 0) {
                currentModifier = p3.m_2.b;
            }
            if (sizeDefault != 0) {
                size = 60;
            }
            if (onClickDefault != 0) {
                // The default callback is remembered, so repeated calls get the same object.
                Object remembered = composer.M();
                if (remembered == b3.p_2.a) {
                    remembered = new SharedCallbacks(19);
                    composer.k0(remembered);
                }
                currentOnClick = (bn.a_2) remembered;
            }
            i3_2 colorsLocal = SosTheme.localColors;
            long containerColor = ((SosColors) composer.j(colorsLocal)).buttonBackground;
            long contentColor = ((SosColors) composer.j(colorsLocal)).buttonContent;
            // (dirty >> 6) & 14 moves the onClick slot to slot 0, matching currentOnClick as the
            // first argument.
            a3_2.a(currentOnClick, b2_2.k(currentModifier, size), g2.e_2.a, containerColor, contentColor, null,
                    j3.k.d(10277642, new ScopedBlockInvoker(4, content), composer), composer,
                    ((dirty >> 6) & 14) | 12582912, 96);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // The restart object receives the resolved values when the check was true, or the
            // passed ones when it was false, together with the untouched changed and defaults.
            scope.d = new SurfaceCardRestart(currentModifier, size, currentOnClick, content, changed, defaults);
        }
    }
}
