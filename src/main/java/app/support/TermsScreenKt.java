/*
 * Builds the terms-of-use screen and a few end-icon helpers for Material text fields. TermsRoute
 * obtains an EditorViewModel from the current ViewModelStoreOwner, collects its state and launches
 * a remembered sync effect. It also remembers callbacks bound to named view-model methods plus a
 * URL router, shows a server-error dialog when the state asks for one, and hands everything to
 * TermsContent, which draws a themed scaffold. AgreementSection lays out a weighted web view with
 * a loading indicator and, in agreement mode, the checkbox and agree button. Each composable packs
 * per-parameter change flags, runs or skips its body, and registers a restart block with its
 * original arguments.
 */
package app.support;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

import net.elrivex.mysos.R;

import app.sync2.ActionContinuation;
import agreement.AgreementSectionRestart;
import app.sync2.EditorViewModel;
import app.sync2.RecomposeWrapper;
import app.sync2.ScaffoldContent;
import app.sync2.ScreenAction;
import app.sync2.SyncCoroutine;
import agreement.TopBarContent;
import app.sync2.UiState;
import app.sync2.WebViewFactory;
import app.sync2.WebViewUpdater;
import app.ui.ButtonStyle;
import app.ui.ComponentsKt;
import deeplink.AppUrlHandler;
import app.deeplink.UrlHandlerFactory;
import app.deeplink.UrlRouter;
import app.ui.dialog.DialogsKt;
import extras.EmptyExtras;
import extras.ViewModelExtras;
import failures.Failures;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.elvotra.StateUpdater;
import app.elvotra.UrlOverrideHandler;
import helpers.NodeHelpers;
import interop.AndroidViews;
import keys.ViewModelKey;
import lambdas.ComposableLambdas;
import lang.Checks;
import lang.ClassRefs;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.BoxScopeImpl;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.FillModifier;
import layout.Fills;
import layout.Paddings;
import layout.WeightModifier;
import locals.LifecycleLocals;
import material.Dividers;
import material.ProgressIndicators;
import material.Scaffolds;
import measure.MeasureRule;
import misc.ErrorFactory;
import node.NodeAction;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import owners.ViewModelOwners;
import platform.PlatformLocals;
import androidx.compose.runtime.ComposeStateHolder;
import runtime.ComposeUpdater;
import androidx.compose.runtime.ComposerEmpty;
import runtime.ComposerHost;
import androidx.compose.runtime.EmptyMarker;
import runtime.LocalValues;
import runtime.RestartScope;
import app.state.NextUiStateReader;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import ui.AlignmentValue;
import ui.Alignments;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.Modifiers;
import viewmodels.ViewModelLookup;

public abstract class TermsScreenKt {
    /**
     * Renders a column whose first child is a box weighted to take the remaining space. The box
     * holds the web view that loads the terms URL and, while isLoading is true, a circular
     * progress indicator on top of it. In agreement mode a divider, a labelled checkbox and a
     * full-width agree button follow below the box.
     */
    public static final void AgreementSection(boolean isLoading, Producer0 onPageLoaded, boolean checkBoxEnabled,
            boolean checked, Transform1 onCheckBoxChecked, boolean agreeEnabled, Producer0 onAgreeButtonClick,
            Transform1 onOverrideUrlLoading, boolean agreementMode, Transform1 setErrorStatus,
            Producer0 showServerError, boolean webViewEnabled, Modifier2 modifier, ComposerHost composer,
            int changed) {
        // Opens the restart group that endRestartGroup closes at the end; every path below,
        // including the skip path, keeps the start and end calls balanced.
        composer.startRestartGroup(1344599851);
        // Change flags of the parameters, packed into two ints
        int dirty = changed | (composer.changedBoolean(isLoading) ? 4 : 2)
                | (composer.changedInstance(onPageLoaded) ? 32 : 16)
                | (composer.changedBoolean(checkBoxEnabled) ? 256 : 128)
                | (composer.changedBoolean(checked) ? 2048 : 1024)
                | (composer.changedInstance(onCheckBoxChecked) ? 16384 : 8192)
                | (composer.changedBoolean(agreeEnabled) ? 131072 : 65536)
                | (composer.changedInstance(onAgreeButtonClick) ? 1048576 : 524288)
                | (composer.changedInstance(onOverrideUrlLoading) ? 8388608 : 4194304)
                | (composer.changedBoolean(agreementMode) ? 67108864 : 33554432)
                | (composer.changedInstance(setErrorStatus) ? 536870912 : 268435456);
        // Each parameter gets a three-bit slot in call order, where 4 means its value changed and
        // 2 means it is the same. The thirteen parameters overflow one int, so the last three use
        // the first slots of a second one. For example, onOverrideUrlLoading is the eighth
        // parameter, so its slot is mask 0x1c00000 and a new instance sets 8388608 in it.
        int dirty1 = (composer.changedInstance(showServerError) ? 4 : 2)
                | (composer.changedBoolean(webViewEnabled) ? 32 : 16) | (composer.changedValue(modifier) ? 256 : 128);
        // The body runs when bit 0 forces it or when any slot lacks its "same" bit. 306783378 is
        // the mask with bit 0 cleared, so equality means all ten first-word parameters reported
        // unchanged; 146 plays the same role for the second word.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            // agreementMode chooses between the agree and display terms resources, and the
            // com_lang_path string is substituted as the only format argument.
            String url = ResourceStrings.format(
                    agreementMode ? R.string.terms_of_use_uri_agree : R.string.terms_of_use_uri_display,
                    new Object[]{ResourceStrings.string(R.string.com_lang_path, composer)}, composer);
            float padding = 16;
            // The padding of 16 applied here is reused later for the agree button's symmetric
            // padding.
            Modifier2 columnModifier = Paddings.padding(modifier, 0.0F, 0.0F, 0.0F, padding, 7);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.columnArrangement,
                    Alignments.columnAlignment, composer, 0);
            // Captures the key hash, composition locals and materialized modifier that are written
            // into the column node just below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocalMap();
            Modifier2 materialized = Modifiers.materialize(composer, columnModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            // While inserting, a new layout node is created; on recomposition the existing node at
            // this position is reused and the setters below apply to it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter measurePolicySetter = NodeSetters.measurePolicySetter;
            ComposeUpdater.setNodeValue(composer, measurePolicySetter, columnPolicy);
            NodeSetter localsSetter = NodeSetters.localsSetter;
            ComposeUpdater.setNodeValue(composer, localsSetter, locals);
            Integer keyHashValue = keyHash;
            NodeSetter keyHashSetter = NodeSetters.keyHashSetter;
            ComposeUpdater.setKeyHash(composer, keyHashValue, keyHashSetter);
            NodeAction nodeInitializer = NodeSetters.nodeInitializer;
            ComposeUpdater.runNodeUpdate(composer, nodeInitializer);
            NodeSetter modifierSetter = NodeSetters.modifierSetter;
            ComposeUpdater.setNodeValue(composer, modifierSetter, materialized);
            if (!(1.0F > 0.0)) {
                Failures.illegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set makes the box take all space the column has left after the
            // agreement controls.
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            MeasureRule boxPolicy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues boxLocals = composer.currentLocalMap();
            Modifier2 boxModifier = Modifiers.materialize(composer, weightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setNodeValue(composer, measurePolicySetter, boxPolicy);
            ComposeUpdater.setNodeValue(composer, localsSetter, boxLocals);
            NodeHelpers.updateKeyHash(boxKeyHash, composer, keyHashSetter, composer, nodeInitializer);
            ComposeUpdater.setNodeValue(composer, modifierSetter, boxModifier);
            FillModifier fillModifier = Fills.fillAll;
            // The web view factory is rebuilt when one of its callbacks or the URL changes
            boolean factoryChanged = (dirty & 0x70) == 32 | (dirty & 0x1c00000) == 8388608
                    | (dirty & 0x70000000) == 536870912 | (dirty1 & 0xe) == 4 | composer.changedValue(url);
            // A detected change or the empty marker creates and stores a new factory; otherwise
            // the stored one is reused. For example, toggling agreementMode alone changes the URL
            // resource, so changedValue(url) is true and the web view factory is rebuilt.
            Object factory = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            if (factoryChanged || factory == empty) {
                WebViewFactory webViewFactory = new WebViewFactory(showServerError, url, onOverrideUrlLoading,
                        onPageLoaded, setErrorStatus, 1);
                composer.updateRememberedValue(webViewFactory);
                factory = webViewFactory;
            }
            Transform1 factoryFunction = (Transform1) factory;
            // The updater is keyed only on webViewEnabled's slot, so toggling it swaps the update
            // function without rebuilding the factory.
            int updateChanged = (dirty1 & 0x70) == 32 ? 1 : 0;
            Object update = composer.rememberedValue();
            if (updateChanged != 0 || update == empty) {
                update = new WebViewUpdater(1, webViewEnabled);
                composer.updateRememberedValue(update);
            }
            AndroidViews.androidView(factoryFunction, fillModifier, (Transform1) update, composer, 48, 0);
            ModifierCompanion baseModifier = ModifierCompanion.instance;
            // Both branches open a replace group with its own key and close it, so loading and
            // loaded states occupy different groups, even when one is empty.
            if (isLoading) {
                composer.startReplaceGroup(-1890832659);
                AlignmentValue indicatorAlignment = Alignments.indicatorAlignment;
                ProgressIndicators.circular(BoxScopeImpl.instance.align(baseModifier, indicatorAlignment), 0L, 0.0F,
                        0L, 0, 0.0F, composer, 0, 62);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1890734637);
                composer.end(false);
            }
            // Closes the box node; the later end(true) closes the column.
            composer.end(true);
            if (agreementMode) {
                composer.startReplaceGroup(-494580532);
                Dividers.divider(null, 0.0F, 0L, composer, 0, 7);
                float spacing = 24;
                String label = ErrorFactory.spacedString(baseModifier, spacing, composer, R.string.msg_agree_1,
                        composer);
                // Shifting right by six moves checked from slot 4 to slot 2 and onCheckBoxChecked
                // from slot 5 to slot 3, their positions in labeledCheckBox. Shifting left by
                // three moves checkBoxEnabled from slot 3 to slot 4, and the 0x3f0 and 0x1c00
                // masks keep only those slots.
                int shifted = dirty >> 6;
                ComponentsKt.labeledCheckBox(null, checked, onCheckBoxChecked, checkBoxEnabled, label, composer,
                        shifted & 0x3f0 | dirty << 3 & 0x1c00);
                // The same shifted flags move agreeEnabled from slot 6 to slot 4 and
                // onAgreeButtonClick from slot 7 to slot 5, matching their positions in
                // primaryButton.
                ComponentsKt.primaryButton(
                        ErrorFactory.spacedString(baseModifier, spacing, composer, R.string.btn_agree, composer),
                        ButtonStyle.Size56, Paddings.paddingSymmetric(Fills.fillWidth(baseModifier, 1.0F), padding,
                                0.0F, 2),
                        agreeEnabled, onAgreeButtonClick, composer, shifted & 0x1c00 | 0x1b0 | 0xe000 & shifted, 0);
                composer.end(false);
            } else {
                // Outside agreement mode no controls follow the web view, but the empty group
                // keeps the structure consistent.
                composer.startReplaceGroup(-493841523);
                composer.end(false);
            }
            composer.end(true);
        } else {
            // When nothing changed, the whole group is skipped and the earlier output stays in
            // place.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed alone. Its block holds the same
        // arguments and the original changed value, not the computed dirty flags, so a restart
        // recomputes them.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AgreementSectionRestart(isLoading, onPageLoaded, checkBoxEnabled, checked,
                    onCheckBoxChecked, agreeEnabled, onAgreeButtonClick, onOverrideUrlLoading, agreementMode,
                    setErrorStatus, showServerError, webViewEnabled, modifier, changed, 1);
        }
    }

    /**
     * The three navigation lambdas must be non-null. The viewModel argument is used only when the
     * defaults group is skipped; otherwise a lookup from the current owner supplies the view
     * model.
     */
    public static final void TermsRoute(EditorViewModel viewModel, Producer0 onNavigationClick,
            Producer0 navigateToPrivacyPolicy, Producer0 navigateToTop, ComposerHost composer, int changed) {
        Checks.requireParam(onNavigationClick, "onNavigationClick");
        Checks.requireParam(navigateToPrivacyPolicy, "navigateToPrivacyPolicy");
        Checks.requireParam(navigateToTop, "navigateToTop");
        composer.startRestartGroup(1215490067);
        // The viewModel slot is seeded with 2 rather than compared. navigateToPrivacyPolicy and
        // navigateToTop are compared only when the caller left their slots at zero, while
        // onNavigationClick is always compared.
        int dirty = changed | 2 | (composer.changedInstance(onNavigationClick) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(navigateToPrivacyPolicy) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(navigateToTop) ? 2048 : 1024;
        }
        EditorViewModel resolvedViewModel;
        // 0x493 picks bit 0 and the "same" bit of the first four slots, and 1170 is that set
        // without bit 0. The body is therefore skipped only when all four parameters read
        // unchanged and no recomposition is forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            int defaultsDirty;
            // Bit 0 of changed together with still-valid defaults lets the default group be
            // skipped and the passed view model reused.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                defaultsDirty = dirty & ~0xe;
                resolvedViewModel = viewModel;
            } else {
                androidx.lifecycle.n1_2 owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelKey key = com.google.crypto.tink.shaded.protobuf.o1_2.a(owner, composer);
                // Owners that expose default creation extras pass them to the lookup; others get
                // the empty extras.
                ViewModelExtras extras = owner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) owner).getDefaultViewModelCreationExtras() : EmptyExtras.instance;
                resolvedViewModel = (EditorViewModel) ViewModelLookup.get(ClassRefs.of(EditorViewModel.class), owner,
                        key, extras, composer);
                // Both branches clear the viewModel slot, since its value now comes from this
                // defaults step rather than from a comparison.
                defaultsDirty = dirty & ~0xe;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(PlatformLocals.context);
            ComposeStateHolder uiStateHolder = StateCollectors.collect(resolvedViewModel.state, composer);
            androidx.lifecycle.t_2 lifecycle = ((androidx.lifecycle.a0_2) composer.consume(LifecycleLocals.owner))
                    .getLifecycle();
            // The sync effect is rebuilt when navigateToPrivacyPolicy (mask 0x380, value 256),
            // navigateToTop (0x1c00, 2048) or onNavigationClick (0x70, 32) changed. It is also
            // rebuilt when the view model or lifecycle is a different instance.
            boolean effectInputsChanged = (defaultsDirty & 0x380) == 256
                    | (composer.changedInstance(resolvedViewModel) | composer.changedInstance(lifecycle))
                    | (defaultsDirty & 0x1c00) == 2048;
            int navigationDirty = defaultsDirty & 0x70;
            boolean effectChanged = navigationDirty == 32 | effectInputsChanged;
            Object effect = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            if (effectChanged || effect == empty) {
                SyncCoroutine syncCoroutine = new SyncCoroutine(resolvedViewModel, lifecycle, navigateToPrivacyPolicy,
                        navigateToTop, onNavigationClick, null, 0);
                composer.updateRememberedValue(syncCoroutine);
                effect = syncCoroutine;
            }
            ComposeUpdater.launchEffect(composer, (Transform2) effect, resolvedViewModel);
            Object routerValue = composer.rememberedValue();
            // The router is remembered with no inputs, so it is created and given its two handlers
            // only on first composition.
            if (routerValue == empty) {
                UrlRouter router = new UrlRouter();
                routerValue = router;
                router.addHandlers(new AppUrlHandler(null), new UrlHandlerFactory(0));
                composer.updateRememberedValue(routerValue);
            }
            UrlRouter urlRouter = (UrlRouter) routerValue;
            // When the state flags a server error, the dialog's dismiss and confirm actions both
            // call the view model's onDismissServerError. Each action is remembered separately and
            // recreated only when the view model instance changes.
            if (((UiState) uiStateHolder.getValue()).showServerErrorDialog) {
                composer.startReplaceGroup(-203254470);
                boolean dismissChanged = composer.changedInstance(resolvedViewModel);
                Object dismiss = composer.rememberedValue();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new ActionContinuation(0, resolvedViewModel, EditorViewModel.class,
                            "onDismissServerError", "onDismissServerError()V", 0, 0, 12);
                    composer.updateRememberedValue(dismiss);
                }
                Producer0 onDismiss = (Producer0) dismiss;
                boolean confirmChanged = composer.changedInstance(resolvedViewModel);
                Object confirm = composer.rememberedValue();
                if (confirmChanged || confirm == empty) {
                    ActionContinuation confirmAction = new ActionContinuation(0, resolvedViewModel,
                            EditorViewModel.class, "onDismissServerError", "onDismissServerError()V", 0, 0, 13);
                    composer.updateRememberedValue(confirmAction);
                    confirm = confirmAction;
                }
                DialogsKt.serverErrorDialog(onDismiss, (Producer0) confirm, composer, 0);
                composer.end(false);
            } else {
                // Keeps the group structure the same shape whether or not the dialog shows.
                composer.startReplaceGroup(-203080529);
                composer.end(false);
            }
            UiState uiState = (UiState) uiStateHolder.getValue();
            // Each view-model callback below is wrapped in an object naming the target method and
            // its JVM signature, then remembered. It is rebuilt only when the view model instance
            // changes, so TermsContent receives stable callback instances across recompositions.
            boolean pageLoadedChanged = composer.changedInstance(resolvedViewModel);
            Object pageLoaded = composer.rememberedValue();
            if (pageLoadedChanged || pageLoaded == empty) {
                ActionContinuation pageLoadedAction = new ActionContinuation(0, resolvedViewModel,
                        EditorViewModel.class, "onPageLoaded", "onPageLoaded()V", 0, 0, 14);
                composer.updateRememberedValue(pageLoadedAction);
                pageLoaded = pageLoadedAction;
            }
            Producer0 onPageLoaded = (Producer0) pageLoaded;
            boolean checkBoxChanged = composer.changedInstance(resolvedViewModel);
            Object checkBox = composer.rememberedValue();
            if (checkBoxChanged || checkBox == empty) {
                StateUpdater checkBoxUpdater = new StateUpdater(1, resolvedViewModel, EditorViewModel.class,
                        "onCheckBoxChecked", "onCheckBoxChecked(Z)V", 0, 0, 25);
                composer.updateRememberedValue(checkBoxUpdater);
                checkBox = checkBoxUpdater;
            }
            Transform1 onCheckBoxChecked = (Transform1) checkBox;
            boolean agreeChanged = composer.changedInstance(resolvedViewModel);
            Object agree = composer.rememberedValue();
            if (agreeChanged || agree == empty) {
                ActionContinuation agreeAction = new ActionContinuation(0, resolvedViewModel, EditorViewModel.class,
                        "onAgreeButtonClick", "onAgreeButtonClick()V", 0, 0, 15);
                composer.updateRememberedValue(agreeAction);
                agree = agreeAction;
            }
            Producer0 onAgreeButtonClick = (Producer0) agree;
            // The URL override handler depends on the router and context rather than the view
            // model, so those two instances decide when it is rebuilt.
            boolean overrideChanged = composer.changedInstance(urlRouter) | composer.changedInstance(context);
            Object urlOverride = composer.rememberedValue();
            if (overrideChanged || urlOverride == empty) {
                urlOverride = new UrlOverrideHandler(urlRouter, context, 3);
                composer.updateRememberedValue(urlOverride);
            }
            Transform1 onOverrideUrlLoading = (Transform1) urlOverride;
            boolean errorChanged = composer.changedInstance(resolvedViewModel);
            Object error = composer.rememberedValue();
            if (errorChanged || error == empty) {
                StateUpdater errorUpdater = new StateUpdater(1, resolvedViewModel, EditorViewModel.class, "setError",
                        "setError(Z)V", 0, 0, 26);
                composer.updateRememberedValue(errorUpdater);
                error = errorUpdater;
            }
            Transform1 setErrorStatus = (Transform1) error;
            boolean serverErrorChanged = composer.changedInstance(resolvedViewModel);
            Object serverError = composer.rememberedValue();
            if (serverErrorChanged || serverError == empty) {
                ActionContinuation serverErrorAction = new ActionContinuation(0, resolvedViewModel,
                        EditorViewModel.class, "showServerError", "showServerError()V", 0, 0, 16);
                composer.updateRememberedValue(serverErrorAction);
                serverError = serverErrorAction;
            }
            // readOnly is passed as the constant false, and 0x180000 marks its slot in
            // TermsContent as already known, so that function does not compare it. navigationDirty
            // forwards onNavigationClick's flags, which sit in the same 0x70 slot in both
            // functions.
            TermsContent(uiState, onNavigationClick, onPageLoaded, onCheckBoxChecked, onAgreeButtonClick,
                    onOverrideUrlLoading, false, setErrorStatus, (Producer0) serverError, composer,
                    0x180000 | navigationDirty);
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        // The restart block receives the resolved view model rather than the original argument.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecomposeWrapper((Object) resolvedViewModel, (Object) onNavigationClick,
                    (Object) navigateToPrivacyPolicy, (Object) navigateToTop, changed, 0);
        }
    }

    /**
     * Draws the scaffold: the top bar gets onNavigationClick and readOnly, and the content lambda
     * receives the state and every remaining callback. Each object parameter is checked for null
     * before composing starts.
     */
    public static final void TermsContent(NextUiStateReader uiState, Producer0 onNavigationClick,
            Producer0 onPageLoaded, Transform1 onCheckBoxChecked, Producer0 onAgreeButtonClick,
            Transform1 onOverrideUrlLoading, boolean readOnly, Transform1 setErrorStatus, Producer0 showServerError,
            ComposerHost composer, int changed) {
        Checks.requireParam(uiState, "uiState");
        Checks.requireParam(onNavigationClick, "onNavigationClick");
        Checks.requireParam(onPageLoaded, "onPageLoaded");
        Checks.requireParam(onCheckBoxChecked, "onCheckBoxChecked");
        Checks.requireParam(onAgreeButtonClick, "onAgreeButtonClick");
        Checks.requireParam(onOverrideUrlLoading, "onOverrideUrlLoading");
        Checks.requireParam(setErrorStatus, "setErrorStatus");
        Checks.requireParam(showServerError, "showServerError");
        composer.startRestartGroup(1177161830);
        int dirty;
        // When the caller has not settled uiState's slot, bit value 8 of changed selects an
        // instance comparison instead of a value comparison. Each later parameter is compared only
        // if its slot in changed is zero, so flags forwarded by TermsRoute, such as readOnly's
        // 0x180000, skip the comparison.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changedValue(uiState) : composer.changedInstance(uiState)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onNavigationClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onPageLoaded) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onCheckBoxChecked) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onAgreeButtonClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onOverrideUrlLoading) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedBoolean(readOnly) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(setErrorStatus) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(showServerError) ? 67108864 : 33554432;
        }
        // 0x2492493 covers bit 0 and the "same" bit of all nine slots, and 38347922 equals it
        // without bit 0. The scaffold is therefore skipped only when every parameter reads
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // The container color is the screen background from the theme's colors local, so the
            // screen follows the active theme.
            long containerColor = ((SosColors) composer.consume(SosTheme.localColors)).screenBackground;
            Scaffolds.scaffold(null,
                    ComposableLambdas.remember(-136042974, new TopBarContent(onNavigationClick, readOnly), composer),
                    null, null, null, 0, containerColor, 0L, null,
                    ComposableLambdas.remember(-1309787593, new ScaffoldContent(uiState, onPageLoaded,
                            onCheckBoxChecked, onAgreeButtonClick, onOverrideUrlLoading, readOnly, setErrorStatus,
                            showServerError, 1), composer),
                    composer, 805306416, 445);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenAction(uiState, onNavigationClick, onPageLoaded, onCheckBoxChecked,
                    onAgreeButtonClick, onOverrideUrlLoading, readOnly, setErrorStatus, showServerError, changed);
        }
    }

    /**
     * mutate gives the icon its own drawable state, so the tint does not reach other users of the
     * same drawable. A null or stateless list is applied as is. A stateful one is resolved once
     * against the layout's states followed by the button's: two layout states and three button
     * states give a five-entry array with the button's at indices 2 to 4.
     */
    public static void applyEndIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawableMutate = checkableImageButton.getDrawable();
        if (drawableMutate != null) {
            drawableMutate = drawableMutate.mutate();
            if (colorStateList == null || !colorStateList.isStateful()) {
                drawableMutate.setTintList(colorStateList);
            } else {
                int[] drawableState = textInputLayout.getDrawableState();
                int[] drawableState2 = checkableImageButton.getDrawableState();
                int length = drawableState.length;
                int[] states = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
                System.arraycopy(drawableState2, 0, states, length, drawableState2.length);
                drawableMutate.setTintList(ColorStateList.valueOf(colorStateList.getColorForState(states, colorStateList.getDefaultColor())));
            }
            if (mode != null) {
                drawableMutate.setTintMode(mode);
            }
        }
        // The drawable is reassigned only when mutate returned a different object; with no
        // drawable both sides are null and nothing is set.
        if (checkableImageButton.getDrawable() != drawableMutate) {
            checkableImageButton.setImageDrawable(drawableMutate);
        }
    }

    /**
     * Maps 0 to FIT_XY, 1 to FIT_START, 2 to FIT_CENTER, 3 to FIT_END, 5 to CENTER_CROP and 6 to
     * CENTER_INSIDE; 4 and every other value give CENTER.
     */
    public static ImageView.ScaleType toScaleType(int type) {
        if (type != 0) {
            return type != 1 ? type != 2 ? type != 3 ? type != 5 ? type != 6 ? ImageView.ScaleType.CENTER : ImageView.ScaleType.CENTER_INSIDE : ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_END : ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.FIT_START;
        }
        return ImageView.ScaleType.FIT_XY;
    }

    /**
     * Resolves a stateful tint against the combined layout and button states, as applyEndIconTint
     * does but without a tint mode. It does nothing when the icon has no drawable or the list is
     * null or stateless; otherwise it sets the mutated drawable back on the button.
     */
    public static void applyStatefulEndIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawableMutate = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() == null || colorStateList == null || !colorStateList.isStateful()) {
            return;
        }
        int[] drawableState = textInputLayout.getDrawableState();
        int[] drawableState2 = checkableImageButton.getDrawableState();
        int length = drawableState.length;
        int[] states = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
        System.arraycopy(drawableState2, 0, states, length, drawableState2.length);
        int colorForState = colorStateList.getColorForState(states, colorStateList.getDefaultColor());
        Drawable drawableMutate2 = drawableMutate.mutate();
        drawableMutate2.setTintList(ColorStateList.valueOf(colorForState));
        checkableImageButton.setImageDrawable(drawableMutate2);
    }

    /**
     * The button is focusable when it already has a click listener or a long-click listener is
     * passed, and clickable and pressable only with a click listener. When neither holds it gets
     * accessibility importance 2, so a null listener on a button without click listeners makes it
     * unfocusable and not important for accessibility.
     */
    public static void setEndIconLongClickListener(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        boolean hasOnClickListeners = checkableImageButton.hasOnClickListeners();
        boolean longClickable = onLongClickListener != null;
        boolean focusable = hasOnClickListeners || longClickable;
        checkableImageButton.setFocusable(focusable);
        checkableImageButton.setClickable(hasOnClickListeners);
        checkableImageButton.setPressable(hasOnClickListeners);
        checkableImageButton.setLongClickable(longClickable);
        checkableImageButton.setImportantForAccessibility(focusable ? 1 : 2);
    }
}
