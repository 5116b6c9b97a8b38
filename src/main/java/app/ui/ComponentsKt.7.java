/*
 * Draws a labelled selection field that can unfold a list of choices, and a chip that shows text,
 * both built through the Compose composer passed in as a parameter. ExpandableSelection packs
 * per-parameter change flags into bit sets and then either builds its output or keeps the
 * arguments as given. Its output is a column with an optional label row, then a coloured box
 * holding a clickable header with the current choice and an arrow, one row per item while
 * expanded, and finally an optional error line. Every color is picked from the theme by the same
 * three states: read-only, error text present, or neither. SelectableText resolves its defaults
 * and passes chip colors, a text content lambda and shifted flags to StyledChip. Each method ends
 * by storing a restart object with its arguments.
 */
package app.ui;

import app.ui.ActionRunnable;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;
import app.support.ThemeAccessors;

import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.v1_2;

import app.support.le_2;
import app.support.me_2;

import java.util.Iterator;
import java.util.List;

import net.elrivex.mysos.R;

import p4.f2_2;
import app.sync4.e3_2;
import app.sync4.j7_2;
import app.sync4.k5_2;

import y1.b2_2;
import y1.w1_2;
import y1.x1_2;

public abstract class ComponentsKt {
    public static final j3.e_2 itemLambda;
    public static final j3.e_2 placeholderLambda;
    public static final j3.e_2 errorLambda;

    /**
     * Each of the first ten parameters owns a three-bit slot in changed, slot i at mask 0xe
     * shifted left by 3i, and the last four own slots in changed1 the same way. Bit i of defaults
     * marks parameter i as defaulted, so modifier is bit 0 (value 1) and bringIntoView, the
     * fourteenth, is 0x2000. The body runs only when composer.R allows it; otherwise the arguments
     * are kept as given and only the restart object is stored.
     */
    public static final void ExpandableSelection(p3.p_2 modifier, String label, Boolean isRequired, String hint,
            List items, Object selectedValue, bn.f_2 transform, bn.e_2 onValueChange, String errorText,
            bn.a_2 onExpand, boolean expanded, bn.a_2 onShrink, boolean readOnly, boolean bringIntoView,
            b3.v_2 composer, int changed, int changed1, int defaults) {
        // This arrangement is shared by the header row and by every item row.
        p3.g_2 dropdownItemHorizontalArrangement = p3.c_2.v0;
        composer.b0(1688106913);
        // A defaulted modifier only gets the slot value 6 here; the fallback value itself is
        // assigned inside the body.
        int modifierDefault = defaults & 1;
        int dirtyHead;
        p3.p_2 modifier1;
        if (modifierDefault != 0) {
            modifier1 = modifier;
            dirtyHead = changed | 6;
        } else {
            modifier1 = modifier;
            if ((changed & 6) == 0) {
                dirtyHead = changed | (composer.f(modifier) ? 4 : 2);
            } else {
                dirtyHead = changed;
            }
        }
        // When the caller left label's slot at zero, the result of composer.f(label) chooses 32 or
        // 16 for the slot; a non-zero caller slot is copied unchanged.
        int dirty = (changed & 0x30) == 0 ? dirtyHead | (composer.f(label) ? 32 : 16) : dirtyHead;
        int isRequiredDefault = defaults & 4;
        // 128 and 1024 are the lower values of the readOnly and bringIntoView slots in changed1,
        // and they are reused below.
        int unchangedLow = 128;
        if (isRequiredDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(isRequired) ? 256 : 128;
        }
        int hintDefault = defaults & 8;
        int unchangedHigh = 1024;
        if (hintDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.f(hint) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(items) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // Bit 0x40000, the top bit of selectedValue's slot 0x70000, decides whether composer.f
            // or composer.h inspects the value.
            dirty |= ((0x40000 & changed) == 0 ? composer.f(selectedValue) : composer.h(selectedValue)) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(transform) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onValueChange) ? 8388608 : 4194304;
        }
        int errorTextDefault = defaults & 0x100;
        if (errorTextDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.f(errorText) ? 67108864 : 33554432;
        }
        // onExpand is the tenth and last parameter that fits in changed; its slot 0x70000000
        // reaches bit 30.
        int dirtyFull = (changed & 0x30000000) == 0 ? dirty | (composer.h(onExpand) ? 536870912 : 268435456) : dirty;
        int dirty1;
        // changed1 starts again at mask 0xe for expanded, so expanded, onShrink, readOnly and
        // bringIntoView use the same masks as modifier, label, isRequired and hint.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.g(expanded) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(onShrink) ? 32 : 16;
        }
        int readOnlyDefault = defaults & 0x1000;
        if (readOnlyDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.g(readOnly) ? 256 : unchangedLow;
        }
        int bringIntoViewDefault = defaults & 0x2000;
        if (bringIntoViewDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.g(bringIntoView) ? 2048 : unchangedHigh;
        }
        String errorText1;
        String hint1;
        Boolean isRequired1;
        // 0x12492493 covers bit 0 plus the low bit of each of the ten slots, and 306783378 is that
        // set without bit 0. The body is therefore requested unless bit 0 is clear and every slot
        // holds 2 or the defaulted 6; a label slot of 32, for example, forces it. 0x493 against
        // 1170 applies the same test to the four slots in changed1.
        if (composer.R(dirtyFull & 1, (dirtyFull & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            // Fallback values are applied only on this path; the else branch at the end hands on
            // the raw arguments.
            p3.m_2 companion = p3.m_2.b;
            if (modifierDefault != 0) {
                modifier1 = companion;
            }
            if (isRequiredDefault != 0) {
                isRequired1 = null;
            } else {
                isRequired1 = isRequired;
            }
            if (hintDefault != 0) {
                hint1 = "";
            } else {
                hint1 = hint;
            }
            if (errorTextDefault != 0) {
                errorText1 = null;
            } else {
                errorText1 = errorText;
            }
            if (readOnlyDefault != 0) {
                readOnly = false;
            }
            if (bringIntoViewDefault != 0) {
                bringIntoView = false;
            }
            // A new e2.c_2 is built and given to composer.k0 only when composer.M() returns the
            // marker b3.p_2.a; any other returned object is reused as is. scope and the action
            // objects below follow the same pattern.
            Object obj = composer.M();
            b3.i_2 emptyMarker = b3.p_2.a;
            if (obj == emptyMarker) {
                obj = new e2.c_2();
                composer.k0(obj);
            }
            e2.c_2 pointerState = (e2.c_2) obj;
            // fieldError and haptics are read from composer here and are used only by the header's
            // ActionRunnable.
            u3.o_2 fieldError = (u3.o_2) composer.j(p4.g1_2.i);
            f2_2 haptics = (f2_2) composer.j(p4.g1_2.p);
            Object obj2 = composer.M();
            if (obj2 == emptyMarker) {
                obj2 = b3.w_2.o(composer);
                composer.k0(obj2);
            }
            nn.z_2 scope = (nn.z_2) obj2;
            Boolean valueOf = expanded;
            Boolean valueOf2 = bringIntoView;
            int expandedBits = dirty1 & 0xe;
            // The non-short-circuit | runs composer.h on scope and pointerState every time, even
            // when the expanded slot (value 4) or the bringIntoView slot (2048) already forces a
            // new LaunchSuspendLambda.
            boolean changedInstance = expandedBits == 4 | (dirty1 & 0x1c00) == 2048 | composer.h(scope)
                    | composer.h(pointerState);
            Object obj3 = composer.M();
            e2.c_2 pointerState1;
            if (!changedInstance && obj3 != emptyMarker) {
                pointerState1 = pointerState;
            } else {
                obj3 = new LaunchSuspendLambda(expanded, bringIntoView, scope, pointerState1 = pointerState, null);
                composer.k0(obj3);
            }
            b3.w_2.g(valueOf, valueOf2, (bn.e_2) obj3, composer);
            // The pointerState instance captured by LaunchSuspendLambda is the same one attached
            // to the outer column's modifier here, which is what links the two.
            p3.p_2 modifierR = e2.d_2.a(s1.l.m(modifier1, true, null), pointerState1);
            y1.f_2 columnArrangement = y1.j_2.c;
            p3.f_2 dropdownColumnArrangement = p3.c_2.x0;
            y1.x_2 measureBlocks = y1.w_2.a(columnArrangement, dropdownColumnArrangement, composer, 0);
            // The outer column sets up its node in this order: key from composer.T, composer.l(),
            // combined modifier, composer.d0, then composer.k or composer.n0 depending on
            // composer.S, then the five setters. The label row, box, header row and each item row
            // repeat this sequence, and every node opened this way is closed by composer.q(true)
            // after its children.
            int compositeKey = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 composedModifier = p3.a_2.c(composer, modifierR);
            o4.f_2 nodeConstructor = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, measureBlocks);
            o4.e_2 setLocalMap = o4.g_2.e;
            b3.w_2.D(composer, setLocalMap, localMap);
            Integer compositeKeyValue = compositeKey;
            o4.e_2 setCompositeKey = o4.g_2.g;
            b3.w_2.u(composer, compositeKeyValue, setCompositeKey);
            o4.d_2 setReconciler = o4.g_2.h;
            b3.w_2.z(composer, setReconciler);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, composedModifier);
            // A null label drops the whole label row, including the required marker and the
            // t1.g_2.m call that follows it.
            if (label != null) {
                composer.a0(-1170046568);
                x1_2 labelRowPolicy = w1_2.a(y1.j_2.a, p3.c_2.u0, composer, 0);
                int labelKey = Long.hashCode(composer.T);
                v1_2 labelLocalMap = composer.l();
                p3.p_2 labelModifier = p3.a_2.c(composer, companion);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.n0();
                }
                b3.w_2.D(composer, setMeasurePolicy, labelRowPolicy);
                b3.w_2.D(composer, setLocalMap, labelLocalMap);
                t1.g_2.i(labelKey, composer, setCompositeKey, composer, setReconciler);
                b3.w_2.D(composer, setModifier, labelModifier);
                i3_2 localSosTypography = Typography.fontFamily;
                z4.n0_2 labelB14 = ((SosTypography) composer.j(localSosTypography)).labelB14;
                long labelColor;
                // No error means errorText1 is null or has length zero; only then is the label
                // drawn in textSecondary, otherwise in the error color. The same test recurs for
                // every color below.
                if ((errorText1 != null && errorText1.length() != 0 ? 0 : 1) != 0) {
                    composer.a0(-994063763);
                    labelColor = ((SosColors) composer.j(SosTheme.shapeCache)).textSecondary;
                    composer.q(false);
                } else {
                    composer.a0(-993984775);
                    labelColor = ((SosColors) composer.j(SosTheme.shapeCache)).semanticsColor.error;
                    composer.q(false);
                }
                // dirtyFull >> 3 & 0xe moves label's slot from bits 4–6 down to bits 1–3, the slot
                // of j7_2.b's first argument.
                j7_2.b(label, null, labelColor, 0L, 0L, null, 0L, 0, false, 0, 0, labelB14, composer,
                        dirtyFull >> 3 & 0xe, 0, 131066);
                // isRequired1 is checked against Boolean.TRUE, so a null value, which is the
                // default, adds no marker, and a read-only field never shows it.
                if (cn.k.a(isRequired1, Boolean.TRUE) && !readOnly) {
                    composer.a0(-993811299);
                    y1.e_2.h(composer, b2_2.o(companion, 4));
                    j7_2.b(me_2.a(R.string.lb_required, composer), null,
                            ((SosColors) composer.j(SosTheme.shapeCache)).semanticsColor.error, 0L, 0L, null, 0L, 0,
                            false, 0, 0, ((SosTypography) composer.j(localSosTypography)).labelR12, composer, 0, 0,
                            131066);
                    composer.q(false);
                } else {
                    composer.a0(-993479754);
                    composer.q(false);
                }
                composer.q(true);
                t1.g_2.m(companion, 4, composer, false);
            } else {
                composer.a0(-1169217225);
                composer.q(false);
            }
            long backgroundColor;
            // readOnly is tested first, so a read-only field keeps surfaceDisabled even when it
            // has error text; surfaceError applies only to an editable field with non-empty
            // errorText1.
            if (readOnly) {
                composer.a0(-1169093845);
                backgroundColor = ((SosColors) composer.j(SosTheme.shapeCache)).surfaceDisabled;
                composer.q(false);
            } else if ((errorText1 != null && errorText1.length() != 0 ? 0 : 1) != 0) {
                composer.a0(-1168981656);
                backgroundColor = ((SosColors) composer.j(SosTheme.shapeCache)).surface;
                composer.q(false);
            } else {
                composer.a0(-1168897367);
                backgroundColor = ((SosColors) composer.j(SosTheme.shapeCache)).surfaceError;
                composer.q(false);
            }
            float dp16 = 16;
            p3.p_2 paddingDimens = p1.z_2.a(
                    t3.g_2.b(s1.l.f(companion, backgroundColor, g2.e_2.a(dp16)), g2.e_2.a(dp16)));
            y1.x_2 page = y1.w_2.a(columnArrangement, dropdownColumnArrangement, composer, 0);
            int boxKey = Long.hashCode(composer.T);
            v1_2 depth = composer.l();
            p3.p_2 boxComposedModifier = p3.a_2.c(composer, paddingDimens);
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, page);
            b3.w_2.D(composer, setLocalMap, depth);
            t1.g_2.i(boxKey, composer, setCompositeKey, composer, setReconciler);
            b3.w_2.D(composer, setModifier, boxComposedModifier);
            boolean clickEnabled = !readOnly;
            // (dirty1 & 0x70) == 32 tests onShrink's slot, expandedBits == 4 the expanded slot,
            // and 536870912 (0x20000000) the onExpand slot. Any of these, or the checks on
            // fieldError and haptics, builds a new ActionRunnable holding the current expanded,
            // onShrink and onExpand.
            boolean changedClick = (dirty1 & 0x70) == 32 | expandedBits == 4 | (dirtyFull & 0x70000000) == 536870912
                    | composer.h(fieldError) | composer.f(haptics);
            Object clickAction = composer.M();
            if (changedClick || clickAction == emptyMarker) {
                clickAction = new ActionRunnable(expanded, onShrink, onExpand, fieldError, haptics);
                composer.k0(clickAction);
            }
            // The header is clickable only while the field is not read-only; the same flag sets
            // the arrow's alpha below.
            p3.p_2 clickableModifier = s1.l.k(companion, clickEnabled, null, (bn.a_2) clickAction, 14);
            float dp24 = 24;
            p3.p_2 paddedModifier = y1.e_2.E(clickableModifier, dp24, dp16, dp16, dp16);
            x1_2 rowPolicy = w1_2.a(y1.j_2.a, dropdownItemHorizontalArrangement, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            v1_2 rowLocalMap = composer.l();
            p3.p_2 rowComposedModifier = p3.a_2.c(composer, paddedModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, rowPolicy);
            b3.w_2.D(composer, setLocalMap, rowLocalMap);
            t1.g_2.i(rowKey, composer, setCompositeKey, composer, setReconciler);
            b3.w_2.D(composer, setModifier, rowComposedModifier);
            String selectedText;
            // A null selection shows hint1; any other value is mapped by transform, whose result
            // is cast to String.
            if (selectedValue != null) {
                composer.a0(466689613);
                // dirtyFull >> 15 moves selectedValue's slot (bits 16–18) to bits 1–3 and
                // transform's slot (bits 19–21) to bits 4–6; the mask 0x7e keeps both.
                selectedText = (String) transform.e(selectedValue, composer, dirtyFull >> 15 & 0x7e);
                composer.q(false);
            } else {
                composer.a0(466762618);
                composer.q(false);
                selectedText = hint1;
            }
            // weight is fixed at 1.0, so the greater-than-zero test passes and z1.a_2.a is not
            // reached; the same holds for the test inside the item loop.
            double weight = 1.0F;
            if ((weight > 0.0 ? 1 : 0) == 0) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            y1.g1_2 style = new y1.g1_2(1.0F, true);
            z4.n0_2 labelR16 = ((SosTypography) composer.j(Typography.fontFamily)).labelR16;
            long selectedColor;
            if ((errorText1 != null && errorText1.length() != 0 ? 0 : 1) != 0) {
                composer.a0(467050515);
                // Without an error, the text counts as a placeholder whenever it matches hint1,
                // including a transform result that happens to match the hint; error text
                // overrides both with textError.
                if (cn.k.a(selectedText, hint1)) {
                    composer.a0(467100921);
                    selectedColor = ((SosColors) composer.j(SosTheme.shapeCache)).textPlaceholder;
                    composer.q(false);
                } else {
                    composer.a0(467193983);
                    selectedColor = ((SosColors) composer.j(SosTheme.shapeCache)).textPrimary;
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.a0(467303041);
                selectedColor = ((SosColors) composer.j(SosTheme.shapeCache)).textError;
                composer.q(false);
            }
            j7_2.b(selectedText, style, selectedColor, 0L, 0L, null, 0L, 0, false, 0, 0, labelR16, composer, 0, 0,
                    131064);
            // The arrow turns with the expanded state and is hidden while read-only.
            p3.p_2 arrowModifier = t3.g_2.a(t3.g_2.h(companion,
                    ((Number) q1.e_2.b(expanded ? -180.0F : 0.0F, null, composer, 3072, 22).getValue()).floatValue()),
                    !readOnly ? 1.0F : 0.0F);
            a4.b_2 arrowPainter = le_2.a(R.drawable.ic_arrow_down, 0, composer);
            long colorForPin;
            // With no error the arrow is tinted w3.o_2.g; with error text it is tinted
            // errorAccent.
            if ((errorText1 != null && errorText1.length() != 0 ? 0 : 1) != 0) {
                composer.a0(467943408);
                composer.q(false);
                colorForPin = w3.o_2.g;
            } else {
                composer.a0(468014429);
                colorForPin = ((SosColors) composer.j(SosTheme.shapeCache)).errorAccent;
                composer.q(false);
            }
            e3_2.a(arrowPainter, null, arrowModifier, colorForPin, composer, 56, 0);
            composer.q(true);
            // Item rows are emitted only while expanded, so items is iterated only then; each row
            // sits inside the box after the header row.
            if (expanded) {
                composer.a0(-1613664979);
                Iterator iterator = items.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // index starts at 0 and rises by one per item, so it turns negative only after
                    // passing Integer.MAX_VALUE; in that case bg.c1_2.l() runs and the method ends
                    // with throw null.
                    if (index < 0) {
                        bg.c1_2.l();
                        throw null;
                    }
                    // (dirtyFull & 0x1c00000) == 8388608 tests onValueChange's slot for the value
                    // 4 shifted left by 21. Together with the checks on index and item, this
                    // decides whether ItemSelectAction is built again with the current callback,
                    // position and item.
                    boolean changedItem = (dirtyFull & 0x1c00000) == 8388608 | composer.d(index) | composer.h(item);
                    Object itemAction = composer.M();
                    if (changedItem || itemAction == emptyMarker) {
                        itemAction = new ItemSelectAction(onValueChange, index, item, 0);
                        composer.k0(itemAction);
                    }
                    // Item rows start from modifier1, the caller's modifier, not from companion,
                    // so whatever the caller supplied is applied to each row as well as to the
                    // outer column.
                    p3.p_2 itemModifier = y1.e_2.E(s1.l.k(modifier1, false, null, (bn.a_2) itemAction, 15), dp24,
                            dp16, dp16, dp16);
                    x1_2 itemRowPolicy = w1_2.a(y1.j_2.a, dropdownItemHorizontalArrangement, composer, 48);
                    int itemKey = Long.hashCode(composer.T);
                    v1_2 itemLocalMap = composer.l();
                    p3.p_2 itemComposedModifier = p3.a_2.c(composer, itemModifier);
                    o4.f_2 itemConstructor = o4.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(itemConstructor);
                    } else {
                        composer.n0();
                    }
                    b3.w_2.D(composer, o4.g_2.f, itemRowPolicy);
                    b3.w_2.D(composer, o4.g_2.e, itemLocalMap);
                    b3.w_2.u(composer, itemKey, o4.g_2.g);
                    b3.w_2.z(composer, o4.g_2.h);
                    b3.w_2.D(composer, o4.g_2.d, itemComposedModifier);
                    if ((weight > 0.0 ? 1 : 0) == 0) {
                        z1.a_2.a("invalid weight; must be greater than zero");
                    }
                    y1.g1_2 style2 = new y1.g1_2(1.0F, true);
                    // 0x78 keeps transform's slot at bits 4–6 and only bit 3 of the first slot,
                    // because item has no slot of its own in dirtyFull.
                    String text = (String) transform.e(item, composer, dirtyFull >> 15 & 0x78);
                    z4.n0_2 label3 = ThemeAccessors.typography(composer).labelR16;
                    long textColor;
                    // Unlike the header text, item text checks readOnly first and uses
                    // textSecondary before the error test is made.
                    if (readOnly) {
                        composer.a0(1291386622);
                        textColor = ThemeAccessors.colors(composer).textSecondary;
                        composer.q(false);
                    } else if ((errorText1 != null && errorText1.length() != 0 ? 0 : 1) != 0) {
                        composer.a0(1291511645);
                        textColor = ThemeAccessors.colors(composer).textPrimary;
                        composer.q(false);
                    } else {
                        composer.a0(1291607063);
                        textColor = ThemeAccessors.colors(composer).textError;
                        composer.q(false);
                    }
                    j7_2.b(text, style2, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, label3, composer, 0, 0,
                            131064);
                    p3.p_2 checkIconModifier = b2_2.k(companion, 32);
                    // Every item that matches selectedValue by cn.k.a is marked, so duplicates of
                    // the selection are all marked.
                    boolean selected = cn.k.a(item, selectedValue);
                    long color3;
                    // In the error state, both colors passed to w2.h0_2.l are errorAccent;
                    // otherwise they are accent and outline.
                    if ((errorText1 != null && errorText1.length() != 0 ? 0 : 1) != 0) {
                        composer.a0(1292073520);
                        color3 = ThemeAccessors.colors(composer).accent;
                        composer.q(false);
                    } else {
                        composer.a0(1292181803);
                        color3 = ThemeAccessors.colors(composer).errorAccent;
                        composer.q(false);
                    }
                    long unselectedColor;
                    if ((errorText1 != null && errorText1.length() != 0 ? 0 : 1) != 0) {
                        composer.a0(1292371399);
                        unselectedColor = ThemeAccessors.colors(composer).outline;
                        composer.q(false);
                    } else {
                        composer.a0(1292488331);
                        unselectedColor = ThemeAccessors.colors(composer).errorAccent;
                        composer.q(false);
                    }
                    k5_2.a(selected, null, checkIconModifier, false, w2.h0_2.l(color3, unselectedColor, composer),
                            composer, 432);
                    composer.q(true);
                    index = nextIndex;
                }
                composer.q(false);
            } else {
                composer.a0(-1611696851);
                composer.q(false);
            }
            composer.q(true);
            // This call comes after the box is closed and runs whether or not errorText1 is set.
            y1.e_2.h(composer, b2_2.c(companion, 4));
            // Only null skips the error line; an errorText1 of length zero still reaches j7_2.b,
            // even though the color tests above treat it as no error.
            if (errorText1 == null) {
                composer.a0(-1164209083);
                composer.q(false);
            } else {
                composer.a0(-1164209082);
                z4.n0_2 label4 = ((SosTypography) composer.j(Typography.fontFamily)).labelR12;
                // dirtyFull >> 24 & 0xe brings errorText's slot, bits 25–27, down to the
                // first-argument slot.
                j7_2.b(errorText1, null, ((SosColors) composer.j(SosTheme.shapeCache)).semanticsColor.error, 0L, 0L,
                        null, 0L, 0, false, 0, 0, label4, composer, dirtyFull >> 24 & 0xe, 0, 131066);
                composer.q(false);
            }
            composer.q(true);
        } else {
            // On this path composer.U() is called and the locals take the raw arguments, so the
            // restart object receives them without fallbacks applied.
            composer.U();
            isRequired1 = isRequired;
            hint1 = hint;
            errorText1 = errorText;
        }
        // When composer.s() returns an object, its d field is given an ItemRowContent holding the
        // fourteen values plus the original changed, changed1 and defaults.
        b3.b2_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ItemRowContent(modifier1, label, isRequired1, hint1, items, selectedValue, transform,
                    onValueChange, errorText1, onExpand, expanded, onShrink, readOnly, bringIntoView, changed,
                    changed1, defaults);
        }
    }

    /**
     * text, style, modifier, enabled and onClick use slot masks 0xe, 0x70, 0x380, 0x1c00 and
     * 0xe000 in changed; defaults value 4 marks modifier and value 8 marks enabled.
     */
    public static final void SelectableText(String text, ButtonStyle style, p3.p_2 modifier, boolean enabled,
            bn.a_2 onClick, b3.v_2 composer, int changed, int defaults) {
        composer.b0(-1380496084);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // style is checked through its ordinal with composer.d, not as an object.
            dirty |= composer.d(style.ordinal()) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        p3.p_2 modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier1 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier1 = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            modifier1 = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        // 0x2493 holds bit 0 and the low bit of all five slots, and 9362 is that set without bit
        // 0. Any slot at its upper value, say text at 4, therefore requests the body.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                modifier1 = p3.m_2.b;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            i3_2 colorsLocal = SosTheme.shapeCache;
            // Both the container color and the content color read chipColor from the same theme
            // entry.
            long containerColor = ((SosColors) composer.j(colorsLocal)).chipColor;
            long contentColor = ((SosColors) composer.j(colorsLocal)).chipColor;
            j3.e_2 content = j3.k.d(1089404468, new TextComposable(text, style, 1), composer);
            // Shifting left by 3 moves each slot up one position to match StyledChip's parameters,
            // where two colors come first. style's 0x70 lands at 0x380, modifier's 0x380 at
            // 0x1c00, enabled at 0xe000 and onClick at 0x70000. 0x180000 fills the slot of
            // content, StyledChip's seventh parameter.
            int shifted = dirty << 3;
            StyledChip(containerColor, contentColor, style, modifier1, enabled, onClick, content, composer,
                    shifted & 0x70000 | (shifted & 0x380 | 0x180000 | shifted & 0x1c00 | 0xe000 & shifted));
        } else {
            composer.U();
        }
        b3.b2_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // The restart object receives modifier1 and the resolved enabled value, along with the
            // original changed and defaults.
            endRestartGroup.d = new SelectableLambda(text, style, modifier1, enabled, onClick, changed, defaults, 2);
        }
    }
}
