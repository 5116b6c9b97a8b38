/*
 * Holds the arguments for one of twelve screen bodies and draws that body into the composer passed
 * to e. Each constructor fixes caseId and spreads its arguments over five shared slots, and e
 * casts the slots back into the types that case expects. Most branches that receive padding follow
 * one shape: fold a padding-change bit into the flags, ask composer.R whether to emit, and call
 * composer.U() instead when it says no. Several branches show an h5_2.a placeholder inside a
 * full-size node while their state reports isLoading. Callbacks built during drawing are cached
 * with composer.M()/k0 and rebuilt only when their inputs change.
 */
package account;

import alarm.AlarmEditScreensKt;
import alarm.EditUiState;

import app.chat.ConsentFormScreens;
import app.chat.PrivacyConsentScreenKt;

import app.core.DeferredAction;

import app.coroutines.GroupCodeScreensKt;
import app.coroutines.GroupEditState;

import app.domain.search.ComposableSingletons;
import app.domain.search.FacilityEffectRunner;

import app.editing.TextItem;
import app.editing.ValidationMessage;

import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;

import app.health.FeelingLevel;
import app.health.RecordCategory;

import app.ralrevel.ui.RalreVelEditUiState;
import app.ralrevel.ui.MemoItem;
import app.ralrevel.ui.RecordScreensKt;
import app.ralrevel.ui.SymptomSelectorContent;

import app.medicine.MedicineEditUiState;
import app.medicine.MedicineScreensKt;
import app.medicine.MedicineUiState;

import app.navigation.graph.RouteFactory;

import app.brarador.FamilyMemberUiState;
import app.brarador.BraraDorScreens;

import app.ui.ComponentsKt;
import app.ui.ToggleState;

import app.ui.dialog.DialogsKt;
import app.ui.dialog.ScreenState;

import app.util.SwitchLambda;

import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.v1_2;

import app.support.me_2;
import app.support.xd_2;

import health.webview.UiState;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import m4.s0_2;

import n.e0_2;

import net.elrivex.mysos.R;

import reminder.ReminderState;

import app.sync4.f6_2;
import app.sync4.h0_2;
import app.sync4.h5_2;
import app.sync4.i1_2;
import app.sync4.j7_2;

import w3.f0_2;

import y1.b2_2;
import y1.g1_2;
import y1.n1_2;
import y1.o2_2;
import y1.r0_2;
import y1.w1_2;
import y1.x1_2;

import z4.n0_2;

/**
 * Composable content lambdas of several screens, selected by {@link #caseId}.
 */
public final class ScreenContentLambda implements bn.f_2 {
    /**
     * Chooses the branch of e. Constructors fix it at 1–8, 10 or 11, except the ScreenState
     * constructor, which takes it as an argument. That constructor is therefore the only way to
     * reach cases 0 and 9. Any value outside 0–10, including the 11 set by the ReminderState
     * constructor, runs the default branch.
     */
    public final int caseId;
    /**
     * Passed through unchanged as a callback in every branch. In case 6 it carries the callback
     * its constructor names onDismiss.
     */
    public final bn.a_2 primaryAction;
    /**
     * Typed mm.e_2 so it can hold both bn.a_2 and bn.c_2 callbacks. Cases 6 and 10 store a bn.c_2
     * here and every other constructor stores a bn.a_2, so the cast in e must match the
     * constructor of the same case.
     */
    public final mm.e_2 secondaryAction;
    /**
     * An untyped slot whose meaning depends on caseId: a UI state object in most cases, a modifier
     * in cases 1 and 3, a coroutine scope in case 5 and a list in case 6.
     */
    public final Object model;
    /**
     * Like model and state, which argument lands here differs by constructor. If a constructor
     * assignment is changed without the matching cast in e, that cast fails with a
     * ClassCastException when the content is drawn.
     */
    public final Object extra;
    /**
     * Holds a callback in most cases, but the query string in case 1, the GroupEditState in case 3
     * and the coroutine scope in case 6.
     */
    public final Object state;

    /**
     * Case 5 (the add-family bottom sheet). The scope goes to model, sheetState to extra and
     * onDismiss to state, so that the cancel row's callback can be built from all three. onFirst
     * and onSecond become the two option rows.
     */
    public ScreenContentLambda(bn.a_2 onFirst, bn.a_2 onSecond, nn.z_2 scope, f6_2 sheetState, bn.a_2 onDismiss) {
        caseId = 5;
        primaryAction = onFirst;
        secondaryAction = onSecond;
        model = scope;
        extra = sheetState;
        state = onDismiss;
    }

    /**
     * receiver is the scope or padding value the caller supplies, composerArg is the composer, and
     * changedArg is a boxed int of change flags. Every branch returns the unit value mm.b0_2.a, so
     * the caller gets nothing beyond the side effects on the composer.
     */
    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        // The slots are copied into locals once, before the switch. Each branch then casts only
        // the ones it uses.
        int caseId = this.caseId;
        f0_2 rectangleShape = w3.v_2.b;
        // emptyValue is compared with what composer.M() returns. Equality means no object has been
        // stored in that slot yet, so the branch must create one and store it with k0.
        b3.i_2 emptyValue = b3.p_2.a;
        // The starting modifier that most branches extend. Cases 3 and 1 start from the caller's
        // baseModifier instead, and the default branch starts from b2_2.c.
        p3.m_2 modifier = p3.m_2.b;
        mm.b0_2 unit = mm.b0_2.a;
        // Read only in case 9, where "cond ? true : alwaysFalse" gives the same value as cond
        // alone.
        boolean alwaysFalse = false;
        mm.e_2 secondary = secondaryAction;
        Object extraValue = extra;
        Object stateValue = state;
        Object modelValue = model;
        switch (caseId) {
            // Reached only through the ScreenState constructor, with model expected to be a
            // SettingsUiState.
            case 0:
                {
                    SettingsUiState uiState = (SettingsUiState) modelValue;
                    bn.a_2 onSecond = (bn.a_2) secondary;
                    bn.a_2 onState = (bn.a_2) stateValue;
                    bn.a_2 onExtra = (bn.a_2) extraValue;
                    n1_2 padding = (n1_2) receiver;
                    b3.v_2 composer = (b3.v_2) composerArg;
                    int changed = (Integer) changedArg;
                    cn.k.e(padding, "it");
                    // If bits 2 and 4 (mask 6) are both clear, the flags did not say whether
                    // padding changed, so the composer is asked. For example, changed = 0 with
                    // f(padding) true becomes 4, and with f false becomes 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(padding) ? 4 : 2;
                    }
                    // 0x13 is 19 (bits 16, 2 and 1). The comparison is false only when bits 16 and
                    // 2 are set and bit 1 is clear: 18 & 19 = 18 gives false, while 4 & 19 = 0
                    // gives true. R also receives the low bit and decides whether to draw or fall
                    // through to U().
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        // While loading, a full-size node holding only the h5_2.a placeholder
                        // replaces the settings content.
                        if (uiState.isLoading) {
                            composer.a0(1610906028);
                            y1.f0_2 fillMaxSize = b2_2.c;
                            s0_2 measurePolicy = y1.p_2.d(p3.c_2.X, false);
                            // The composer's T value is hashed into an int that is written onto
                            // the new node through o4.g_2.g.
                            int keyHash = Long.hashCode(composer.T);
                            v1_2 locals = composer.l();
                            p3.p_2 materialized = p3.a_2.c(composer, fillMaxSize);
                            o4.h_2.h0.getClass();
                            o4.f_2 constructor = o4.g_2.b;
                            composer.d0();
                            // When composer.S is true a new node is created with the constructor;
                            // otherwise n0() is called instead of creating one. Exactly one of the
                            // two runs before the D/u/z setters write the measure policy, locals,
                            // key hash, init and modifier.
                            if (composer.S) {
                                composer.k(constructor);
                            } else {
                                composer.n0();
                            }
                            b3.w_2.D(composer, o4.g_2.f, measurePolicy);
                            b3.w_2.D(composer, o4.g_2.e, locals);
                            b3.w_2.u(composer, keyHash, o4.g_2.g);
                            b3.w_2.z(composer, o4.g_2.h);
                            b3.w_2.D(composer, o4.g_2.d, materialized);
                            // Every argument but the composer is a default placeholder, and 63 is
                            // passed as the last mask.
                            h5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            // q(true) matches the d0() above and q(false) matches a0(1610906028).
                            // The non-loading branch likewise ends with its own q(false), so both
                            // branches leave the same nesting.
                            composer.q(true);
                            composer.q(false);
                        } else {
                            composer.a0(1611147022);
                            // The scaffold padding is applied first, then L with
                            // y1.d_2.e(composer).e. The result is the modifier for
                            // ValueAction.Content.
                            p3.p_2 padded = y1.e_2.A(modifier, padding);
                            WeakHashMap insetsCache = o2_2.w;
                            ValueAction.Content(y1.e_2.L(padded, y1.d_2.e(composer).e), primaryAction, onSecond, onState,
                                    onExtra, composer, 0);
                            composer.q(false);
                        }
                    } else {
                        // Runs only when R returns false; no content is emitted in that pass.
                        composer.U();
                    }
                    return unit;
                }
            // The search bar inside an AnimatedVisibility scope. Unlike the padding cases there is
            // no R check, so this body is emitted on every call.
            case 1:
                {
                    p3.p_2 baseModifier = (p3.p_2) modelValue;
                    String query = (String) stateValue;
                    bn.c_2 onQueryChange = (bn.c_2) extraValue;
                    bn.a_2 onSearch = (bn.a_2) secondary;
                    p1.x_2 visibilityScope = (p1.x_2) receiver;
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changedArg).getClass();
                    cn.k.e(visibilityScope, "$this$AnimatedVisibility");
                    p3.p_2 fullWidth = b2_2.b(baseModifier, 1.0F);
                    i3_2 colorsLocal = SosTheme.shapeCache;
                    // A full-width box filled with the theme's surface color, drawn with a
                    // rectangle shape.
                    p3.p_2 background = s1.l.f(fullWidth, ((SosColors) composer.j(colorsLocal)).surface, rectangleShape);
                    s0_2 measurePolicy = y1.p_2.d(p3.c_2.A, false);
                    int keyHash = Long.hashCode(composer.T);
                    v1_2 locals = composer.l();
                    p3.p_2 materialized = p3.a_2.c(composer, background);
                    o4.h_2.h0.getClass();
                    o4.f_2 constructor = o4.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.n0();
                    }
                    o4.e_2 setMeasurePolicy = o4.g_2.f;
                    b3.w_2.D(composer, setMeasurePolicy, measurePolicy);
                    o4.e_2 setLocals = o4.g_2.e;
                    b3.w_2.D(composer, setLocals, locals);
                    Integer keyHashValue = keyHash;
                    o4.e_2 setKeyHash = o4.g_2.g;
                    b3.w_2.u(composer, keyHashValue, setKeyHash);
                    o4.d_2 init = o4.g_2.h;
                    b3.w_2.z(composer, init);
                    o4.e_2 setModifier = o4.g_2.d;
                    b3.w_2.D(composer, setModifier, materialized);
                    p3.p_2 rowWidth = b2_2.b(modifier, 1.0F);
                    // 8 is used twice: as the row padding and as the width of the spacer between
                    // the text field and the toggle.
                    float spacing = 8;
                    p3.p_2 rowPadded = y1.e_2.B(rowWidth, spacing);
                    p3.g_2 centerVertically = p3.c_2.v0;
                    // A row that centers its children vertically, passed 48 as its flags. It
                    // reuses the same node constructor and setters as the enclosing box.
                    x1_2 rowPolicy = w1_2.a(y1.j_2.a, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.T);
                    v1_2 rowLocals = composer.l();
                    p3.p_2 rowMaterialized = p3.a_2.c(composer, rowPadded);
                    composer.d0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.n0();
                    }
                    b3.w_2.D(composer, setMeasurePolicy, rowPolicy);
                    b3.w_2.D(composer, setLocals, rowLocals);
                    b3.w_2.u(composer, rowKeyHash, setKeyHash);
                    b3.w_2.z(composer, init);
                    b3.w_2.D(composer, setModifier, rowMaterialized);
                    if (!(1.0F > 0.0)) {
                        z1.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0 with fill set to true, so the text field takes the width the
                    // toggle and spacer leave over.
                    g1_2 weight = new g1_2(1.0F, true);
                    // The placeholder text comes from a string resource resolved through the
                    // composer.
                    String hint = me_2.a(R.string.lb_hospname_etc, composer);
                    float borderWidth = 1;
                    long borderColor = ((SosColors) composer.j(colorsLocal)).inputFocusedBorder;
                    // Either the query or onSearch changing invalidates the cached done-action.
                    // The bitwise | makes both f calls run on every pass.
                    boolean invalid = composer.f(query) | composer.f(onSearch);
                    Object remembered = composer.M();
                    // The DeferredAction is rebuilt only when its inputs changed or none is
                    // stored. Otherwise the earlier instance is reused and passed to the text
                    // field as its done action.
                    if (invalid || remembered == emptyValue) {
                        remembered = new DeferredAction(23, query, onSearch);
                        composer.k0(remembered);
                    }
                    bn.a_2 onDone = (bn.a_2) remembered;
                    l5.f_2 borderWidthValue = new l5.f_2(borderWidth);
                    w3.o_2 borderColorValue = new w3.o_2(borderColor);
                    // The field gets the query, onQueryChange, primaryAction, the hint, a border
                    // of width 1 in the focused-border color, and the cached done-action.
                    ComponentsKt.TextFieldContent(weight, null, null, query, onQueryChange, null, false, primaryAction, hint, 1,
                            onDone, 3, false, 0, null, null, null, borderWidthValue, borderColorValue,
                            composer, 805306368, 12582960, 127078);
                    y1.e_2.h(composer, b2_2.o(modifier, spacing));
                    // The toggle is enabled only while the query is non-empty and runs onSearch.
                    // For example, query "" gives false and "a" gives true.
                    ComponentsKt.ClickableToggle(null, ToggleState.Size56, query.length() > 0, onSearch,
                            ComposableSingletons.lambda10, composer, 24624, 1);
                    // The first q(true) closes the row and the second closes the surrounding box,
                    // in the reverse order of their d0() calls.
                    composer.q(true);
                    composer.q(true);
                    return unit;
                }
            // The alarm edit screen. The loading branch has the same structure as case 0, under
            // its own a0 key.
            case 2:
                {
                    EditUiState uiState = (EditUiState) modelValue;
                    bn.c_2 onChange = (bn.c_2) extraValue;
                    bn.a_2 onSecond = (bn.a_2) secondary;
                    bn.a_2 onState = (bn.a_2) stateValue;
                    n1_2 padding = (n1_2) receiver;
                    b3.v_2 composer = (b3.v_2) composerArg;
                    int changed = (Integer) changedArg;
                    cn.k.e(padding, "it");
                    if ((changed & 6) == 0) {
                        changed |= composer.f(padding) ? 4 : 2;
                    }
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        if (uiState.isLoading) {
                            composer.a0(-1124684577);
                            y1.f0_2 fillMaxSize = b2_2.c;
                            s0_2 measurePolicy = y1.p_2.d(p3.c_2.X, false);
                            int keyHash = Long.hashCode(composer.T);
                            v1_2 locals = composer.l();
                            p3.p_2 materialized = p3.a_2.c(composer, fillMaxSize);
                            o4.h_2.h0.getClass();
                            o4.f_2 constructor = o4.g_2.b;
                            composer.d0();
                            if (composer.S) {
                                composer.k(constructor);
                            } else {
                                composer.n0();
                            }
                            b3.w_2.D(composer, o4.g_2.f, measurePolicy);
                            b3.w_2.D(composer, o4.g_2.e, locals);
                            b3.w_2.u(composer, keyHash, o4.g_2.g);
                            b3.w_2.z(composer, o4.g_2.h);
                            b3.w_2.D(composer, o4.g_2.d, materialized);
                            h5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            composer.q(true);
                            composer.q(false);
                        } else {
                            composer.a0(-1124474118);
                            // A null name is shown as "" so the editor always gets a string. The
                            // description is passed through as is.
                            String name = uiState.name;
                            String nameText = name == null ? "" : name;
                            String description = uiState.description;
                            ValidationMessage nameError = uiState.nameError;
                            p3.p_2 padded = y1.e_2.A(modifier, padding);
                            WeakHashMap insetsCache = o2_2.w;
                            // The padded modifier also goes through y1.e_2.u before it reaches the
                            // editor, which receives true, the name, its error, the description
                            // and the four callbacks.
                            AlarmEditScreensKt.AlarmEditContent(y1.e_2.u(y1.e_2.L(padded, y1.d_2.e(composer).e)), true,
                                    nameText, nameError, description, onChange, primaryAction, onSecond, onState, composer, 48);
                            composer.q(false);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // The group code deletion screen. It has no loading branch and starts from the
            // caller's baseModifier rather than the shared modifier.
            case 3:
                {
                    p3.p_2 baseModifier = (p3.p_2) modelValue;
                    GroupEditState uiState = (GroupEditState) stateValue;
                    bn.c_2 onChange = (bn.c_2) extraValue;
                    bn.a_2 onSecond = (bn.a_2) secondary;
                    n1_2 padding = (n1_2) receiver;
                    b3.v_2 composer = (b3.v_2) composerArg;
                    int changed = (Integer) changedArg;
                    cn.k.e(padding, "it");
                    if ((changed & 6) == 0) {
                        changed |= composer.f(padding) ? 4 : 2;
                    }
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        // The padding is added to baseModifier, so any modifier the caller built
                        // is kept underneath.
                        p3.p_2 padded = y1.e_2.A(baseModifier, padding);
                        WeakHashMap insetsCache = o2_2.w;
                        GroupCodeScreensKt.DeleteGroupCodeSection(y1.e_2.u(y1.e_2.L(padded, y1.d_2.e(composer).e)), uiState,
                                primaryAction, onChange, onSecond, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // The consent form. The modifier is built the same way as in case 2 and passed after
            // the callbacks.
            case 4:
                {
                    UiState uiState = (UiState) modelValue;
                    bn.a_2 onSecond = (bn.a_2) secondary;
                    bn.c_2 onChange = (bn.c_2) extraValue;
                    bn.a_2 onState = (bn.a_2) stateValue;
                    n1_2 padding = (n1_2) receiver;
                    b3.v_2 composer = (b3.v_2) composerArg;
                    int changed = (Integer) changedArg;
                    cn.k.e(padding, "it");
                    if ((changed & 6) == 0) {
                        changed |= composer.f(padding) ? 4 : 2;
                    }
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        p3.p_2 padded = y1.e_2.A(modifier, padding);
                        WeakHashMap insetsCache = o2_2.w;
                        p3.p_2 content = y1.e_2.u(y1.e_2.L(padded, y1.d_2.e(composer).e));
                        ConsentFormScreens.ConsentForm(uiState, primaryAction, onSecond, onChange, onState, content, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // The add-family bottom sheet. Its receiver is a column scope, so no padding bit is
            // folded in before the gate.
            case 5:
                {
                    bn.a_2 onSecond = (bn.a_2) secondary;
                    nn.z_2 scope = (nn.z_2) modelValue;
                    f6_2 sheetState = (f6_2) extraValue;
                    bn.a_2 onDismiss = (bn.a_2) stateValue;
                    y1.y_2 sheetScope = (y1.y_2) receiver;
                    b3.v_2 composer = (b3.v_2) composerArg;
                    int changed = (Integer) changedArg;
                    cn.k.e(sheetScope, "$this$ModalBottomSheet");
                    // 0x11 is 17 (bits 16 and 1). The comparison is false only when bit 16 is set
                    // and bit 1 is clear: 16 & 17 = 16 gives false, while 0 & 17 = 0 gives true.
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        // Horizontal padding of 16 and a w3.o_2.f background in a rectangle shape,
                        // wrapped by xd_2.a. This is the outer column holding all three sections.
                        p3.p_2 sheetModifier = xd_2.a(s1.l.f(y1.e_2.D(modifier, 16, 0.0F, 2), w3.o_2.f, rectangleShape));
                        y1.f_2 top = y1.j_2.c;
                        p3.f_2 start = p3.c_2.x0;
                        y1.x_2 columnPolicy = y1.w_2.a(top, start, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        v1_2 locals = composer.l();
                        p3.p_2 materialized = p3.a_2.c(composer, sheetModifier);
                        o4.h_2.h0.getClass();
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
                        o4.d_2 init = o4.g_2.h;
                        b3.w_2.z(composer, init);
                        o4.e_2 setModifier = o4.g_2.d;
                        b3.w_2.D(composer, setModifier, materialized);
                        // The title is centered horizontally within the column through an r0_2
                        // alignment and uses the theme's title style and text color.
                        String title = me_2.a(R.string.lb_familyadd, composer);
                        n0_2 titleStyle = ((SosTypography) composer.j(Typography.LocalTypography)).title;
                        i3_2 colorsLocal = SosTheme.shapeCache;
                        long titleColor = ((SosColors) composer.j(colorsLocal)).text;
                        p3.f_2 centerHorizontally = p3.c_2.y0;
                        j7_2.b(title, new r0_2(centerHorizontally), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 0, 0, 131064);
                        // 24 serves as the vertical padding of the description block and as the
                        // corner size of the options block's background shape.
                        float sectionSpacing = 24;
                        p3.p_2 descriptionModifier = b2_2.b(y1.e_2.D(modifier, 0.0F, sectionSpacing, 1), 1.0F);
                        y1.x_2 descriptionPolicy = y1.w_2.a(top, start, composer, 0);
                        int descriptionKeyHash = Long.hashCode(composer.T);
                        v1_2 descriptionLocals = composer.l();
                        p3.p_2 descriptionMaterialized = p3.a_2.c(composer, descriptionModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        b3.w_2.D(composer, setMeasurePolicy, descriptionPolicy);
                        b3.w_2.D(composer, setLocals, descriptionLocals);
                        // This single call takes the place of the separate u and z calls used for
                        // the outer column, with the same key-hash setter and init.
                        t1.g_2.i(descriptionKeyHash, composer, setKeyHash, composer, init);
                        b3.w_2.D(composer, setModifier, descriptionMaterialized);
                        DialogsKt.showTwoLineItem(null, me_2.a(R.string.sel_familyadd_1, composer),
                                me_2.a(R.string.msg_familyadd_1, composer), 0L, composer, 0);
                        // The first text of the second item is built by e0_2.q from the modifier,
                        // the 24 spacing and the sel_familyadd_2 resource.
                        DialogsKt.showTwoLineItem(null, e0_2.q(modifier, sectionSpacing, composer, R.string.sel_familyadd_2, composer),
                                me_2.a(R.string.msg_familyadd_2, composer), 0L, composer, 0);
                        // Closes the description column, so the options column that follows is its
                        // sibling inside the outer column.
                        composer.q(true);
                        // Full width, a w3.o_2.c background in the 24-unit shape from g2.e_2.a,
                        // and vertical padding of 8.
                        p3.p_2 optionsModifier = b2_2.b(
                                y1.e_2.D(s1.l.f(modifier, w3.o_2.c, g2.e_2.a(sectionSpacing)), 0.0F, 8, 1), 1.0F);
                        y1.x_2 optionsPolicy = y1.w_2.a(top, start, composer, 0);
                        int optionsKeyHash = Long.hashCode(composer.T);
                        v1_2 optionsLocals = composer.l();
                        p3.p_2 optionsMaterialized = p3.a_2.c(composer, optionsModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        b3.w_2.D(composer, setMeasurePolicy, optionsPolicy);
                        b3.w_2.D(composer, setLocals, optionsLocals);
                        t1.g_2.i(optionsKeyHash, composer, setKeyHash, composer, init);
                        b3.w_2.D(composer, setModifier, optionsMaterialized);
                        // The two option rows use the same labels as the description items and
                        // call primaryAction and onSecond.
                        DialogsKt.showIconTextItem(null, me_2.a(R.string.sel_familyadd_1, composer), null, 0L, primaryAction,
                                composer, 0, 13);
                        DialogsKt.showIconTextItem(null, me_2.a(R.string.sel_familyadd_2, composer), null, 0L, onSecond,
                                composer, 0, 13);
                        h0_2.d(null, 0.0F, 0L, composer, 0, 7);
                        String cancel = me_2.a(R.string.com_btn_cancel, composer);
                        k5.k cancelAlignment = new k5.k(3);
                        long cancelColor = ((SosColors) composer.j(colorsLocal)).secondaryText;
                        // The scope is checked with h and the other two inputs with f. A change in
                        // any of the three discards the cached cancel callback.
                        boolean invalid = composer.h(scope) | composer.f(sheetState) | composer.f(onDismiss);
                        Object remembered = composer.M();
                        if (invalid || remembered == emptyValue) {
                            // Built from the scope, sheet state and onDismiss (with 9 as its last
                            // argument), so tapping cancel can act on the sheet through that
                            // scope.
                            remembered = new FacilityEffectRunner(scope, sheetState, onDismiss, 9);
                            composer.k0(remembered);
                        }
                        // The cancel row is drawn in the secondary text color with a k5.k(3)
                        // alignment and the cached callback.
                        DialogsKt.showIconTextItem(null, cancel, cancelAlignment, cancelColor, (bn.a_2) remembered, composer, 0, 1);
                        // Closes the options column, then the outer column.
                        composer.q(true);
                        composer.q(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // The family-switch bottom sheet. Its slot layout differs from case 5: the scope is in
            // state, the sheet state in extra and the dismiss callback in primaryAction.
            case 6:
                {
                    List items = (List) modelValue;
                    bn.c_2 onSelect = (bn.c_2) secondary;
                    nn.z_2 scope = (nn.z_2) stateValue;
                    f6_2 sheetState = (f6_2) extraValue;
                    y1.y_2 sheetScope = (y1.y_2) receiver;
                    b3.v_2 composer = (b3.v_2) composerArg;
                    int changed = (Integer) changedArg;
                    cn.k.e(sheetScope, "$this$ModalBottomSheet");
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        // Like case 5's sheet, with horizontal padding 16 and a rectangle
                        // background, plus a K step given i1_2(23) and no xd_2 wrapper.
                        p3.p_2 sheetModifier = s1.l.f(y1.e_2.K(y1.e_2.D(modifier, 16, 0.0F, 2), new i1_2(23)), w3.o_2.f,
                                rectangleShape);
                        y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        v1_2 locals = composer.l();
                        p3.p_2 materialized = p3.a_2.c(composer, sheetModifier);
                        o4.h_2.h0.getClass();
                        o4.f_2 constructor = o4.g_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        b3.w_2.D(composer, o4.g_2.f, columnPolicy);
                        b3.w_2.D(composer, o4.g_2.e, locals);
                        b3.w_2.u(composer, keyHash, o4.g_2.g);
                        b3.w_2.z(composer, o4.g_2.h);
                        b3.w_2.D(composer, o4.g_2.d, materialized);
                        String title = me_2.a(R.string.com_familyswitch, composer);
                        n0_2 titleStyle = ((SosTypography) composer.j(Typography.LocalTypography)).title;
                        long titleColor = ((SosColors) composer.j(SosTheme.shapeCache)).text;
                        p3.f_2 centerHorizontally = p3.c_2.y0;
                        j7_2.b(title, new r0_2(centerHorizontally), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 0, 0, 131064);
                        float sectionSpacing = 24;
                        // A spacer of height 24 between the title and the list.
                        y1.e_2.h(composer, b2_2.c(modifier, sectionSpacing));
                        p3.p_2 listModifier = b2_2.b(
                                y1.e_2.D(s1.l.f(modifier, w3.o_2.c, g2.e_2.a(sectionSpacing)), 0.0F, 8, 1), 1.0F);
                        // The list content depends on all five inputs: the items, onSelect, the
                        // scope, the sheet state and onDismiss. The bitwise | evaluates each check
                        // on every pass.
                        boolean inputsChanged = composer.h(items) | composer.f(onSelect) | composer.h(scope)
                                | composer.f(sheetState);
                        bn.a_2 onDismiss = primaryAction;
                        boolean invalid = composer.f(onDismiss) | inputsChanged;
                        Object remembered = composer.M();
                        if (invalid || remembered == emptyValue) {
                            // The SwitchLambda with tag 6 builds the list body from the items and
                            // callbacks and is cached until an input changes.
                            SwitchLambda listContent = new SwitchLambda(items, onSelect, scope, sheetState, onDismiss, 6);
                            composer.k0(listContent);
                            remembered = listContent;
                        }
                        // The list gets the styled modifier, the cached content and 510 as its
                        // mask. No node is opened here, so only the outer column needs closing.
                        a.a_2.a(listModifier, null, null, null, null, null, false, null, (bn.c_2) remembered, composer, 0, 510);
                        // A single q(true) closes the outer column; the list call opened no node
                        // in this branch.
                        composer.q(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // The medicine edit screen. Its loading branch has the same structure as case 0, under
            // its own a0 key.
            case 7:
                {
                    MedicineEditUiState uiState = (MedicineEditUiState) modelValue;
                    bn.c_2 onChange = (bn.c_2) extraValue;
                    bn.a_2 onSecond = (bn.a_2) secondary;
                    bn.a_2 onState = (bn.a_2) stateValue;
                    n1_2 padding = (n1_2) receiver;
                    b3.v_2 composer = (b3.v_2) composerArg;
                    int changed = (Integer) changedArg;
                    cn.k.e(padding, "paddingValue");
                    if ((changed & 6) == 0) {
                        changed |= composer.f(padding) ? 4 : 2;
                    }
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        if (uiState.isLoading) {
                            composer.a0(-1293520343);
                            y1.f0_2 fillMaxSize = b2_2.c;
                            s0_2 measurePolicy = y1.p_2.d(p3.c_2.X, false);
                            int keyHash = Long.hashCode(composer.T);
                            v1_2 locals = composer.l();
                            p3.p_2 materialized = p3.a_2.c(composer, fillMaxSize);
                            o4.h_2.h0.getClass();
                            o4.f_2 constructor = o4.g_2.b;
                            composer.d0();
                            if (composer.S) {
                                composer.k(constructor);
                            } else {
                                composer.n0();
                            }
                            b3.w_2.D(composer, o4.g_2.f, measurePolicy);
                            b3.w_2.D(composer, o4.g_2.e, locals);
                            b3.w_2.u(composer, keyHash, o4.g_2.g);
                            b3.w_2.z(composer, o4.g_2.h);
                            b3.w_2.D(composer, o4.g_2.d, materialized);
                            h5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            composer.q(true);
                            composer.q(false);
                        } else {
                            composer.a0(-1293334250);
                            p3.p_2 padded = y1.e_2.A(modifier, padding);
                            WeakHashMap insetsCache = o2_2.w;
                            p3.p_2 content = y1.e_2.u(y1.e_2.L(padded, y1.d_2.e(composer).e));
                            TextItem name = uiState.name;
                            String nameValue;
                            // A missing name field is treated as empty text with no error, so the
                            // editor never receives a null name.
                            if (name != null) {
                                nameValue = name.text;
                            } else {
                                nameValue = null;
                            }
                            String nameText = nameValue == null ? "" : nameValue;
                            ValidationMessage nameError;
                            if (name != null) {
                                nameError = name.error;
                            } else {
                                nameError = null;
                            }
                            String nameErrorText;
                            // With no error, an empty a0/q(false) group is still emitted, so this
                            // spot holds a group on both paths. Otherwise e0_2.m resolves the
                            // error to text under its own key.
                            if (nameError == null) {
                                composer.a0(-1293004194);
                                composer.q(false);
                                nameErrorText = null;
                            } else {
                                nameErrorText = e0_2.m(composer, -318804477, nameError, composer, false);
                            }
                            TextItem amount = uiState.amount;
                            String amountValue;
                            if (amount != null) {
                                amountValue = amount.text;
                            } else {
                                amountValue = null;
                            }
                            // The amount follows the same rule as the name: null becomes "" and
                            // the error text is resolved only when present.
                            String amountText = amountValue == null ? "" : amountValue;
                            ValidationMessage amountError;
                            if (amount != null) {
                                amountError = amount.error;
                            } else {
                                amountError = null;
                            }
                            String amountErrorText;
                            if (amountError == null) {
                                composer.a0(-1292823650);
                                composer.q(false);
                                amountErrorText = null;
                            } else {
                                amountErrorText = e0_2.m(composer, -318798653, amountError, composer, false);
                            }
                            String memo = uiState.memo;
                            boolean notify = uiState.notify;
                            Object remembered = composer.M();
                            // There is no input check here, so the RouteFactory is created on the
                            // first pass only and reused for the life of this slot.
                            if (remembered == emptyValue) {
                                remembered = new RouteFactory(19);
                                composer.k0(remembered);
                            }
                            bn.a_2 onRemembered = (bn.a_2) remembered;
                            // The editor receives the name and amount texts with their error
                            // texts, the memo, the notify flag, the callbacks, the cached
                            // RouteFactory and false. 432 is passed as the second mask.
                            MedicineScreensKt.MedicineItemEditor(content, nameText, nameErrorText, primaryAction, amountText,
                                    amountErrorText, onChange, onSecond, memo, onState, notify, onRemembered, false,
                                    composer, 0, 432);
                            composer.q(false);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // The medicine detail screen. While it is not loading, the state and all four
            // callbacks go to MedicineDetail.
            case 8:
                {
                    MedicineUiState uiState = (MedicineUiState) modelValue;
                    bn.c_2 onStateChange = (bn.c_2) stateValue;
                    bn.a_2 onSecond = (bn.a_2) secondary;
                    bn.c_2 onExtra = (bn.c_2) extraValue;
                    n1_2 padding = (n1_2) receiver;
                    b3.v_2 composer = (b3.v_2) composerArg;
                    int changed = (Integer) changedArg;
                    cn.k.e(padding, "paddingValue");
                    if ((changed & 6) == 0) {
                        changed |= composer.f(padding) ? 4 : 2;
                    }
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        if (uiState.isLoading) {
                            composer.a0(-1050270682);
                            y1.f0_2 fillMaxSize = b2_2.c;
                            s0_2 measurePolicy = y1.p_2.d(p3.c_2.X, false);
                            int keyHash = Long.hashCode(composer.T);
                            v1_2 locals = composer.l();
                            p3.p_2 materialized = p3.a_2.c(composer, fillMaxSize);
                            o4.h_2.h0.getClass();
                            o4.f_2 constructor = o4.g_2.b;
                            composer.d0();
                            if (composer.S) {
                                composer.k(constructor);
                            } else {
                                composer.n0();
                            }
                            b3.w_2.D(composer, o4.g_2.f, measurePolicy);
                            b3.w_2.D(composer, o4.g_2.e, locals);
                            b3.w_2.u(composer, keyHash, o4.g_2.g);
                            b3.w_2.z(composer, o4.g_2.h);
                            b3.w_2.D(composer, o4.g_2.d, materialized);
                            h5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            composer.q(true);
                            composer.q(false);
                        } else {
                            composer.a0(-1050098136);
                            p3.p_2 padded = y1.e_2.A(modifier, padding);
                            WeakHashMap insetsCache = o2_2.w;
                            // Unlike cases 2 and 7, this modifier gets no y1.e_2.u step.
                            MedicineScreensKt.MedicineDetail(y1.e_2.L(padded, y1.d_2.e(composer).e), uiState, onStateChange,
                                    primaryAction, onSecond, onExtra, composer, 0);
                            composer.q(false);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // The doctor info screen, reached only through the ScreenState constructor, with model
            // expected to be a FamilyMemberUiState.
            case 9:
                {
                    FamilyMemberUiState uiState = (FamilyMemberUiState) modelValue;
                    bn.a_2 onSecond = (bn.a_2) secondary;
                    bn.a_2 onState = (bn.a_2) stateValue;
                    bn.a_2 onExtra = (bn.a_2) extraValue;
                    n1_2 padding = (n1_2) receiver;
                    b3.v_2 composer = (b3.v_2) composerArg;
                    int changed = (Integer) changedArg;
                    cn.k.e(padding, "paddingValues");
                    if ((changed & 6) == 0) {
                        changed |= composer.f(padding) ? 4 : 2;
                    }
                    // Equal to the plain comparison, since alwaysFalse is false. The gate works
                    // exactly as in case 0.
                    if (composer.R(changed & 1, (changed & 0x13) != 18 ? true : alwaysFalse)) {
                        p3.p_2 padded = y1.e_2.A(modifier, padding);
                        WeakHashMap insetsCache = o2_2.w;
                        p3.p_2 content = y1.e_2.L(padded, y1.d_2.e(composer).e);
                        BraraDorScreens.DoctorInfoContent(uiState, primaryAction, onSecond, onState, onExtra, content,
                                composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // One lazy-list item of the record edit screen. The receiver is the item scope, and
            // the gate uses the 0x11/16 test as in case 5.
            case 10:
                {
                    RalreVelEditUiState uiState = (RalreVelEditUiState) modelValue;
                    bn.c_2 onSecond = (bn.c_2) secondary;
                    bn.c_2 onStateChange = (bn.c_2) stateValue;
                    bn.c_2 onExtra = (bn.c_2) extraValue;
                    a2.d_2 itemScope = (a2.d_2) receiver;
                    b3.v_2 composer = (b3.v_2) composerArg;
                    int changed = (Integer) changedArg;
                    cn.k.e(itemScope, "$this$item");
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        boolean editing = uiState.editing;
                        String actionLabel = me_2.a(R.string.lb_action, composer);
                        boolean saving = uiState.saving;
                        MemoItem memo = uiState.memo;
                        // memo is dereferenced directly, so uiState.memo must be non-null here.
                        // Only its text falls back to "" when null.
                        String memoValue = memo.text;
                        String memoText = memoValue == null ? "" : memoValue;
                        FeelingLevel feel = uiState.feel;
                        ValidationMessage memoError = memo.error;
                        String memoErrorText;
                        // Both error texts follow the same rule as in case 7: an empty group when
                        // there is no error, otherwise a resolved string under a fixed key.
                        if (memoError == null) {
                            composer.a0(1347773825);
                            composer.q(false);
                            memoErrorText = null;
                        } else {
                            memoErrorText = e0_2.m(composer, 1151855232, memoError, composer, false);
                        }
                        ValidationMessage timeError = uiState.timeError;
                        String timeErrorText;
                        if (timeError == null) {
                            composer.a0(1347872033);
                            composer.q(false);
                            timeErrorText = null;
                        } else {
                            timeErrorText = e0_2.m(composer, 1151858400, timeError, composer, false);
                        }
                        // every category except SYMPTOM
                        Iterable entries = RecordCategory.getEntries();
                        // A new list is filled in the order getEntries returns, skipping only
                        // SYMPTOM. For example, [A, SYMPTOM, B] becomes [A, B].
                        ArrayList categories = new ArrayList<>();
                        for (Object entry : entries) {
                            if ((RecordCategory) entry == RecordCategory.SYMPTOM) {
                                continue;
                            }
                            categories.add(entry);
                        }
                        boolean valid = uiState.isValid();
                        // Whether the app's supported locale is the default one is passed to the
                        // editor as a flag.
                        boolean localeDefault = uiState.appSupportLocale.isDefault();
                        Object remembered = composer.M();
                        // Cached once, as in case 7, with no inputs to invalidate it.
                        if (remembered == emptyValue) {
                            remembered = new RouteFactory(19);
                            composer.k0(remembered);
                        }
                        bn.a_2 onRemembered = (bn.a_2) remembered;
                        // The symptom selector is wrapped as composable content under a fixed key,
                        // so the editor can place it. It captures uiState and onExtra.
                        j3.e_2 symptomContent = j3.k.d(1593689010, new SymptomSelectorContent(uiState, onExtra, 1), composer);
                        // The editor gets the edit and save flags, the memo, the feeling level,
                        // the error texts, the filtered categories, the symptom content and the
                        // validity and locale flags. Everything is positional, so the argument
                        // order must stay as it is.
                        RecordScreensKt.RecordEditContent(null, false, actionLabel, editing, saving, onSecond, primaryAction,
                                memoText, feel, onStateChange, onRemembered, memoErrorText, timeErrorText, categories,
                                symptomContent, null, valid, localeDefault, composer, 48, 24582, 32769);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // Runs for caseId 11 (the ReminderState constructor) and for any other value outside
            // 0–10, always casting model to ReminderState.
            default:
                {
                    ReminderState uiState = (ReminderState) modelValue;
                    bn.c_2 onStateChange = (bn.c_2) stateValue;
                    bn.c_2 onExtra = (bn.c_2) extraValue;
                    bn.a_2 onSecond = (bn.a_2) secondary;
                    n1_2 padding = (n1_2) receiver;
                    b3.v_2 composer = (b3.v_2) composerArg;
                    int changed = (Integer) changedArg;
                    cn.k.e(padding, "it");
                    if ((changed & 6) == 0) {
                        changed |= composer.f(padding) ? 4 : 2;
                    }
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        // Starts from b2_2.c rather than the shared modifier, so the padding is
                        // layered onto that base.
                        p3.p_2 padded = y1.e_2.A(b2_2.c, padding);
                        WeakHashMap insetsCache = o2_2.w;
                        p3.p_2 content = y1.e_2.L(padded, y1.d_2.e(composer).e);
                        String message = uiState.message;
                        boolean loading = uiState.isLoading;
                        boolean agreed = uiState.agreed;
                        boolean enabled = uiState.enabled;
                        // The fourth argument is true only when enabled and not loading. For
                        // example, enabled = true with loading = true gives false, while enabled
                        // itself is passed separately as the fifth argument.
                        PrivacyConsentScreenKt.PrivacyConsentContent(message, loading, agreed, enabled && !loading, enabled,
                                primaryAction, onStateChange, onExtra, onSecond, content, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }

    /**
     * Case 2: the alarm edit state goes to model and onChange to extra. The three bn.a_2 callbacks
     * fill primaryAction, secondaryAction and state.
     */
    public ScreenContentLambda(EditUiState uiState, bn.c_2 onChange, bn.a_2 onFirst, bn.a_2 onSecond, bn.a_2 onState) {
        caseId = 2;
        model = uiState;
        extra = onChange;
        primaryAction = onFirst;
        secondaryAction = onSecond;
        state = onState;
    }

    /**
     * Case 4: the consent UiState goes to model, and the bn.c_2 change callback goes to extra so
     * that e can cast it back as bn.c_2.
     */
    public ScreenContentLambda(UiState uiState, bn.a_2 onFirst, bn.a_2 onSecond, bn.c_2 onChange, bn.a_2 onState) {
        caseId = 4;
        model = uiState;
        primaryAction = onFirst;
        secondaryAction = onSecond;
        extra = onChange;
        state = onState;
    }

    /**
     * Case 6: onSelect fills secondaryAction, the scope goes to state, the sheet state to extra
     * and onDismiss to primaryAction. This order differs from case 5.
     */
    public ScreenContentLambda(List items, bn.c_2 onSelect, nn.z_2 scope, f6_2 sheetState, bn.a_2 onDismiss) {
        caseId = 6;
        model = items;
        secondaryAction = onSelect;
        state = scope;
        extra = sheetState;
        primaryAction = onDismiss;
    }

    /**
     * Case 3: the caller's modifier goes to model and the GroupEditState to state, where e reads
     * them back as those two types.
     */
    public ScreenContentLambda(p3.p_2 baseModifier, GroupEditState uiState, bn.a_2 onFirst, bn.c_2 onChange, bn.a_2 onSecond) {
        caseId = 3;
        model = baseModifier;
        state = uiState;
        primaryAction = onFirst;
        extra = onChange;
        secondaryAction = onSecond;
    }

    /**
     * Case 1: the modifier goes to model, the query string to state, onQueryChange to extra and
     * onSearch to secondaryAction.
     */
    public ScreenContentLambda(p3.p_2 baseModifier, String query, bn.c_2 onQueryChange, bn.a_2 onFirst, bn.a_2 onSearch) {
        this.caseId = 1;
        model = baseModifier;
        state = query;
        extra = onQueryChange;
        primaryAction = onFirst;
        secondaryAction = onSearch;
    }

    /**
     * The only constructor whose case is chosen by the caller. e reads model as a SettingsUiState
     * for 0, a FamilyMemberUiState for 9 and a ReminderState for any value outside 0–10, so
     * uiState must be of the type that matches the id passed.
     */
    public ScreenContentLambda(ScreenState uiState, bn.a_2 onFirst, bn.a_2 onSecond, bn.a_2 onState, bn.a_2 onExtra, int caseId) {
        this.caseId = caseId;
        model = uiState;
        primaryAction = onFirst;
        secondaryAction = onSecond;
        state = onState;
        extra = onExtra;
    }

    /**
     * Case 7: the order matches case 2, except that the change callback is the third argument.
     */
    public ScreenContentLambda(MedicineEditUiState uiState, bn.a_2 onFirst, bn.c_2 onChange, bn.a_2 onSecond, bn.a_2 onState) {
        caseId = 7;
        model = uiState;
        primaryAction = onFirst;
        extra = onChange;
        secondaryAction = onSecond;
        state = onState;
    }

    /**
     * Case 8: onStateChange goes to state and onExtra to extra; both are bn.c_2 and are cast back
     * as such in e.
     */
    public ScreenContentLambda(MedicineUiState uiState, bn.c_2 onStateChange, bn.a_2 onFirst, bn.a_2 onSecond, bn.c_2 onExtra) {
        caseId = 8;
        model = uiState;
        state = onStateChange;
        primaryAction = onFirst;
        secondaryAction = onSecond;
        extra = onExtra;
    }

    /**
     * Case 10: three bn.c_2 callbacks fill secondaryAction, state and extra, and primaryAction is
     * the single bn.a_2.
     */
    public ScreenContentLambda(RalreVelEditUiState uiState, bn.c_2 onSecond, bn.a_2 onFirst, bn.c_2 onStateChange, bn.c_2 onExtra) {
        caseId = 10;
        model = uiState;
        secondaryAction = onSecond;
        primaryAction = onFirst;
        state = onStateChange;
        extra = onExtra;
    }

    /**
     * Sets caseId 11, which has no case label of its own, so e draws it through the default
     * branch.
     */
    public ScreenContentLambda(ReminderState uiState, bn.a_2 onFirst, bn.c_2 onStateChange, bn.c_2 onExtra, bn.a_2 onSecond) {
        caseId = 11;
        model = uiState;
        primaryAction = onFirst;
        state = onStateChange;
        extra = onExtra;
        secondaryAction = onSecond;
    }
}
