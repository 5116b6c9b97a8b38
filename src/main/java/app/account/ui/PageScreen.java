/*
 * Renders the padded content slot of one of three screens, chosen by kind: registration,
 * prescription edit or prescription medicine edit. apply receives the content padding, the
 * composer and a changed-flag word. It records whether the padding changed and then either skips
 * the group, or draws a full-size box with a loading indicator while the state reports isLoading,
 * or else draws the screen's form inside a padded, inset-aware, scrollable modifier. Each
 * constructor fills the shared fields in its own order and with its own types, and apply casts
 * them back per kind. Only the registration case remembers callback objects, so they are rebuilt
 * only when their inputs change.
 */
package app.account.ui;

import app.checks.Intrinsics;

import app.core.ComposeCaptured;
import app.core.Unit;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform3;

import app.layout.BoxOps;
import app.layout.ColumnLayout;
import app.layout.ContentPadding;
import app.layout.FillModifier;
import app.layout.InsetsHolder;
import app.layout.SizeModifiers;
import app.layout.WeakLayoutCache;

import app.measure.MeasureRule;

import app.medicine.MedicineEditScreenKt;
import app.medicine.MedicineScreens;
import app.medicine.PrescriptionEditUiState;
import app.medicine.PrescriptionMedicineEditUiState;

import app.node.ComposeNodeOps;
import app.node.NodeConstructor;

import app.page.PageState;

import app.runtime.ComposeSession;
import androidx.compose.runtime.ComposerEmpty;
import app.runtime.ComposerOps;
import androidx.compose.runtime.EmptyMarker;
import app.runtime.LocalValueMap;

import app.settings.PageSettings;

import app.sync4.LoadingIndicator;

import app.ui.Background;
import app.ui.DimensionTokens;
import app.ui.Modifier2;
import app.ui.ModifierCompanion;

import app.ui.dialog.ScreenUiState;

import app.webview.EffectAction;

import java.util.WeakHashMap;

public final class PageScreen implements Transform3 {
    /**
     * Set by the constructors to 0, 1 or 2. apply sends every value other than 0 and 1 to the
     * medicine-edit branch.
     */
    public final int kind;
    /**
     * Cast per kind to RegisterAccountUiState, PrescriptionEditUiState or
     * PrescriptionMedicineEditUiState. Each branch reads its isLoading flag before choosing what
     * to draw.
     */
    public final ScreenUiState host2;
    public final Transform1 content;
    public final Transform1 leading;
    public final Transform1 trailing;
    public final Transform1 header;
    public final Transform1 snackbar;
    public final Transform1 theme;
    /**
     * Typed as Object so it can hold a Transform1 callback for kinds 0 and 1 and the base
     * Modifier2 for kind 2. For kind 2 it replaces ModifierCompanion as the start of the content
     * modifier.
     */
    public final Object footer;
    public final Producer0 title;
    /**
     * Holds a Transform1 for kinds 0 and 1 and a Producer0 for kind 2, while navigator holds a
     * Transform1 only for kind 0.
     */
    public final ComposeCaptured drawer;
    public final Producer0 fab;
    public final Producer0 actions;
    /**
     * Holds a PageState for kind 0 and a Producer0 otherwise. screenState likewise holds
     * PageSettings for kind 0 and a Producer0 otherwise.
     */
    public final Object subtitle;
    public final Object screenState;
    public final ComposeCaptured navigator;
    public final Producer0 flags;
    public final Producer0 sheet;
    public final Producer0 scroll;
    public final Producer0 listener;

    /**
     * Kind 0 constructor. Most parameters go straight through to RegisterForm in this order, but
     * subtitle, screenState and navigator are captured only by the remembered effect callback, and
     * scroll only by the remembered dismiss callback.
     */
    public PageScreen(RegisterAccountUiState host2, Transform1 content, Transform1 leading, Transform1 trailing,
            Transform1 header, Transform1 snackbar, Transform1 theme, Transform1 footer, Producer0 title,
            Transform1 drawer, Producer0 fab, Producer0 actions, PageState subtitle, PageSettings screenState,
            Transform1 navigator, Producer0 flags, Producer0 sheet, Producer0 scroll, Producer0 listener) {
        kind = 0;
        this.host2 = host2;
        this.content = content;
        this.leading = leading;
        this.trailing = trailing;
        this.header = header;
        this.snackbar = snackbar;
        this.theme = theme;
        this.footer = footer;
        this.title = title;
        this.drawer = drawer;
        this.fab = fab;
        this.actions = actions;
        this.subtitle = subtitle;
        this.screenState = screenState;
        this.navigator = navigator;
        this.flags = flags;
        this.sheet = sheet;
        this.scroll = scroll;
        this.listener = listener;
    }

    @Override
    public final Object apply(Object paddingArg, Object composerArg, Object changedArg) {
        // Fields are copied to locals once, so each branch can cast the shared slots to its own
        // types.
        int kind = this.kind;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object screenState = this.screenState;
        Object subtitle = this.subtitle;
        ComposeCaptured navigator = this.navigator;
        ComposeCaptured drawer = this.drawer;
        Object footer = this.footer;
        ScreenUiState host2 = this.host2;
        // kind selects which screen body this lambda renders
        switch (kind) {
            case 0:
                {
                    RegisterAccountUiState registerState = (RegisterAccountUiState) host2;
                    Transform1 footerCallback = (Transform1) footer;
                    Transform1 drawerCallback = (Transform1) drawer;
                    PageState pageState = (PageState) subtitle;
                    PageSettings pageSettings = (PageSettings) screenState;
                    Transform1 navigatorCallback = (Transform1) navigator;
                    ContentPadding padding = (ContentPadding) paddingArg;
                    ComposeSession composer = (ComposeSession) composerArg;
                    int changed = (Integer) changedArg;
                    // Rejects a null padding before any composer work. The three kinds differ only
                    // in the parameter name they report.
                    Intrinsics.checkNotNullParameter(padding, "it");
                    // When neither bit of mask 6 is set, the caller gave no answer about the
                    // padding. The composer is then asked, and the word gains 4 if the padding
                    // changed or 2 if it did not; for example changed = 0 with an unchanged
                    // padding becomes 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    // Mask 0x13 keeps the bits 1, 2 and 16. The second argument is false only when
                    // exactly 2 and 16 remain, so changed = 18 gives false while 20 (padding
                    // changed) or 19 (bit 1 set) gives true. When the body does not run,
                    // skipToGroupEnd below leaves the earlier output in place.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        if (registerState.isLoading) {
                            // Centered progress indicator filling the whole page
                            composer.startReplaceGroup(1029877550);
                            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                            MeasureRule measurePolicy = BoxOps.box(DimensionTokens.FILL_MAX, false);
                            // The composer's long compound key is folded to an int for the node's
                            // key hash.
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            LocalValueMap localMap = composer.currentLocalMap();
                            Modifier2 modifier = Background.create(composer, fillMaxSize);
                            NodeConstructor constructor = ComposeNodeOps.Constructor;
                            // A node is created only while the composer is inserting. On later
                            // passes the existing node is reused, and the setters below update it.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            // Measure policy, local map, key hash, init block and modifier are
                            // applied to the box node before its only child, the indicator, is
                            // emitted.
                            ComposerOps.set(composer, ComposeNodeOps.SetMeasurePolicy, measurePolicy);
                            ComposerOps.set(composer, ComposeNodeOps.SetLocalMap, localMap);
                            ComposerOps.setKeyHash(composer, hashCode, ComposeNodeOps.SetKeyHash);
                            ComposerOps.init(composer, ComposeNodeOps.InitBlock);
                            ComposerOps.set(composer, ComposeNodeOps.SetModifier, modifier);
                            LoadingIndicator.show(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            // endGroup(true) closes the node opened by startReusableNode, then
                            // endGroup(false) closes the replace group, mirroring the order in
                            // which they were opened.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            // A group key different from the loading branch keeps the form's slots
                            // apart from the indicator's, so a change in isLoading replaces one
                            // group with the other instead of reusing slots.
                            composer.startReplaceGroup(1030095728);
                            // The modifier chain is built in order: content padding first, then
                            // the current system insets, then scrolling.
                            Modifier2 padded = ColumnLayout.padded(modifierCompanion, padding);
                            WeakHashMap cache = WeakLayoutCache.cache;
                            Modifier2 contentModifier = ColumnLayout.scrollable(
                                    ColumnLayout.applyInsets(padded, InsetsHolder.current(composer).systemInsets));
                            boolean canSubmit = registerState.canSubmit;
                            // Non-short-circuit | makes every changed call run on each pass,
                            // whatever an earlier one returned.
                            boolean effectInvalid = composer.changedInstance(pageState) | composer.changed(pageSettings)
                                    | composer.changed(navigatorCallback);
                            Object rememberedEffect = composer.rememberedValue();
                            EmptyMarker empty = ComposerEmpty.EMPTY;
                            // The effect callback is rebuilt when the page state, settings or
                            // navigator callback changed, or on first composition when the slot
                            // still holds the empty marker. Otherwise the stored instance is
                            // reused, so RegisterForm sees the same object across passes.
                            if (effectInvalid || rememberedEffect == empty) {
                                rememberedEffect = new EffectAction(pageState, pageSettings, navigatorCallback, 2);
                                composer.updateRememberedValue(rememberedEffect);
                            }
                            Transform1 effectAction = (Transform1) rememberedEffect;
                            // The dismiss callback depends on page state, settings and scroll but
                            // not on the navigator callback, so a new navigator alone keeps the
                            // old dismiss instance.
                            boolean dismissInvalid = composer.changedInstance(pageState) | composer.changed(pageSettings);
                            Producer0 scroll = this.scroll;
                            boolean dismissInvalidAll = dismissInvalid | composer.changed(scroll);
                            Object rememberedDismiss = composer.rememberedValue();
                            // Same read-then-update pattern as the effect block above, so on first
                            // composition both callbacks are created and stored one after the
                            // other.
                            if (dismissInvalidAll || rememberedDismiss == empty) {
                                rememberedDismiss = new DismissAndInvokeAction(pageState, pageSettings, scroll, 0);
                                composer.updateRememberedValue(rememberedDismiss);
                            }
                            Producer0 dismissAction = (Producer0) rememberedDismiss;
                            // canSubmit is read from the state and passed on its own next to the
                            // state. The two remembered callbacks take the places of the raw page
                            // state, settings, navigator and scroll values.
                            AccountScreensKt.RegisterForm(registerState, canSubmit, content, leading, trailing, header,
                                    snackbar, theme, footerCallback, title, drawerCallback, fab, actions, effectAction,
                                    flags, sheet, dismissAction, listener, contentModifier, composer, 0);
                            composer.endGroup(false);
                        }
                    } else {
                        // Reached when the flag checks allow skipping, and leaves the previous
                        // content untouched.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1 uses the same padding check, skip test and loading box as kind 0, but
                    // needs no remembered callbacks because every callback is passed as stored.
                    PrescriptionEditUiState editState = (PrescriptionEditUiState) host2;
                    Transform1 footerCallback = (Transform1) footer;
                    Transform1 drawerCallback = (Transform1) drawer;
                    Producer0 navigatorCallback = (Producer0) navigator;
                    Producer0 subtitleCallback = (Producer0) subtitle;
                    Producer0 screenStateCallback = (Producer0) screenState;
                    ContentPadding padding = (ContentPadding) paddingArg;
                    ComposeSession composer = (ComposeSession) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(padding, "paddingValue");
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        if (editState.isLoading) {
                            // Centered progress indicator filling the whole page
                            composer.startReplaceGroup(1850881680);
                            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                            MeasureRule measurePolicy = BoxOps.box(DimensionTokens.FILL_MAX, false);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            LocalValueMap localMap = composer.currentLocalMap();
                            Modifier2 modifier = Background.create(composer, fillMaxSize);
                            NodeConstructor constructor = ComposeNodeOps.Constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerOps.set(composer, ComposeNodeOps.SetMeasurePolicy, measurePolicy);
                            ComposerOps.set(composer, ComposeNodeOps.SetLocalMap, localMap);
                            ComposerOps.setKeyHash(composer, hashCode, ComposeNodeOps.SetKeyHash);
                            ComposerOps.init(composer, ComposeNodeOps.InitBlock);
                            ComposerOps.set(composer, ComposeNodeOps.SetModifier, modifier);
                            LoadingIndicator.show(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            // Separate group key for the prescription edit form, mirroring the
                            // loading and form split of kind 0.
                            composer.startReplaceGroup(1851080297);
                            Modifier2 padded = ColumnLayout.padded(modifierCompanion, padding);
                            WeakHashMap cache = WeakLayoutCache.cache;
                            // The modifier chain is built as in kind 0, starting from
                            // ModifierCompanion, and the scroll callback is read straight from the
                            // field. Argument order matches the kind 1 constructor.
                            MedicineScreens.EditForm(ColumnLayout.scrollable(
                                    ColumnLayout.applyInsets(padded, InsetsHolder.current(composer).systemInsets)), true,
                                    editState, title, content, leading, trailing, fab, header, actions, snackbar, flags,
                                    theme, sheet, footerCallback, this.scroll, drawerCallback, listener,
                                    navigatorCallback, subtitleCallback, screenStateCallback, composer, 48, 0);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Kind 2 reads footer as the base Modifier2, so its content modifier starts
                    // from that stored modifier rather than from ModifierCompanion.
                    PrescriptionMedicineEditUiState medicineState = (PrescriptionMedicineEditUiState) host2;
                    Modifier2 baseModifier = (Modifier2) footer;
                    Producer0 drawerCallback = (Producer0) drawer;
                    Producer0 navigatorCallback = (Producer0) navigator;
                    Producer0 subtitleCallback = (Producer0) subtitle;
                    Producer0 screenStateCallback = (Producer0) screenState;
                    ContentPadding padding = (ContentPadding) paddingArg;
                    ComposeSession composer = (ComposeSession) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(padding, "paddingValue");
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // Loading box identical to the other kinds except for its group key.
                        if (medicineState.isLoading) {
                            // Centered progress indicator filling the whole page
                            composer.startReplaceGroup(-247562640);
                            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                            MeasureRule measurePolicy = BoxOps.box(DimensionTokens.FILL_MAX, false);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            LocalValueMap localMap = composer.currentLocalMap();
                            Modifier2 modifier = Background.create(composer, fillMaxSize);
                            NodeConstructor constructor = ComposeNodeOps.Constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerOps.set(composer, ComposeNodeOps.SetMeasurePolicy, measurePolicy);
                            ComposerOps.set(composer, ComposeNodeOps.SetLocalMap, localMap);
                            ComposerOps.setKeyHash(composer, hashCode, ComposeNodeOps.SetKeyHash);
                            ComposerOps.init(composer, ComposeNodeOps.InitBlock);
                            ComposerOps.set(composer, ComposeNodeOps.SetModifier, modifier);
                            LoadingIndicator.show(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-247365666);
                            // Padding is added on top of the stored base modifier, then insets and
                            // scrolling follow as in the other kinds.
                            Modifier2 padded = ColumnLayout.padded(baseModifier, padding);
                            WeakHashMap cache = WeakLayoutCache.cache;
                            // Here the true flag comes last before the composer, whereas EditForm
                            // takes it right after the modifier. The remaining arguments follow
                            // the kind 2 constructor's order.
                            MedicineEditScreenKt.MedicineForm(ColumnLayout.scrollable(
                                    ColumnLayout.applyInsets(padded, InsetsHolder.current(composer).systemInsets)),
                                    medicineState, title, content, fab, actions, leading, flags, trailing, sheet,
                                    this.scroll, header, listener, snackbar, drawerCallback, theme, navigatorCallback,
                                    subtitleCallback, screenStateCallback, true, composer, 0, 805306368);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Kind 1 constructor. Its parameter order matches the EditForm argument order in apply, with
     * footer, drawer and navigator stored in the Object and captured-callback slots.
     */
    public PageScreen(PrescriptionEditUiState host2, Producer0 title, Transform1 content, Transform1 leading,
            Transform1 trailing, Producer0 fab, Transform1 header, Producer0 actions, Transform1 snackbar,
            Producer0 flags, Transform1 theme, Producer0 sheet, Transform1 footer, Producer0 scroll,
            Transform1 drawer, Producer0 listener, Producer0 navigator, Producer0 subtitle,
            Producer0 screenState) {
        kind = 1;
        this.host2 = host2;
        this.title = title;
        this.content = content;
        this.leading = leading;
        this.trailing = trailing;
        this.fab = fab;
        this.header = header;
        this.actions = actions;
        this.snackbar = snackbar;
        this.flags = flags;
        this.theme = theme;
        this.sheet = sheet;
        this.footer = footer;
        this.scroll = scroll;
        this.drawer = drawer;
        this.listener = listener;
        this.navigator = navigator;
        this.subtitle = subtitle;
        this.screenState = screenState;
    }

    /**
     * Kind 2 constructor. footer takes a Modifier2 here, and drawer, navigator, subtitle and
     * screenState are all Producer0.
     */
    public PageScreen(PrescriptionMedicineEditUiState host2, Modifier2 footer, Producer0 title, Transform1 content,
            Producer0 fab, Producer0 actions, Transform1 leading, Producer0 flags, Transform1 trailing,
            Producer0 sheet, Producer0 scroll, Transform1 header, Producer0 listener, Transform1 snackbar,
            Producer0 drawer, Transform1 theme, Producer0 navigator, Producer0 subtitle, Producer0 screenState) {
        kind = 2;
        this.host2 = host2;
        this.footer = footer;
        this.title = title;
        this.content = content;
        this.fab = fab;
        this.actions = actions;
        this.leading = leading;
        this.flags = flags;
        this.trailing = trailing;
        this.sheet = sheet;
        this.scroll = scroll;
        this.header = header;
        this.listener = listener;
        this.snackbar = snackbar;
        this.drawer = drawer;
        this.theme = theme;
        this.navigator = navigator;
        this.subtitle = subtitle;
        this.screenState = screenState;
    }
}
