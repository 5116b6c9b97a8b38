/*
 * Builds the screen in three layers. TransferRoute resolves the PasswordResetViewModel, collects
 * its uiStateFlow and wires effects, dialogs, back handling and callbacks bound to the view model.
 * TransferScaffold lays out a scaffold whose two slots come from remembered composable lambdas.
 * MailPasswordContent draws the message and the mail and password fields. Each function computes
 * dirty flags so it can skip when its arguments are unchanged, and it registers a restart lambda
 * so it can recompose alone. Remembered slots are read in a fixed order, so steps must not be
 * reordered or made conditional.
 */
package app.chat;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.ComposeStateHolder;
import app.compose.Composer;
import androidx.compose.runtime.ComposerEmpty;
import app.compose.ComposerKt;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.StateHolder;
import app.editing.TextItem;
import app.editing.ValidationMessage;
import app.extras.CreationExtras;
import app.extras.EmptyExtras;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;
import app.focus.ContextHolder;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.gestures.ImageComposables;
import app.interaction.ScopeHolder;
import app.keys.ViewModelKey;
import app.lang.Intrinsics;
import app.lang.KClassProvider;
import app.layout.AlignmentCenter;
import app.layout.CardSpacing;
import app.layout.LayoutOps;
import app.layout.LayoutResult;
import app.layout.PaddingModifiers;
import app.medicine.ActionCoroutine;
import app.medicine.ActionRunner;
import app.medicine.ContentLambda;
import app.medicine.MedicineScreenLambda;
import app.medicine.MedicineSheetDismiss;
import app.modifier.DimensionTokens;
import app.modifier.Modifier2;
import app.modifier.ModifierComposables;
import app.modifier.ModifierCompanion;
import app.navigation.graph.RouteFactory;
import app.node.ComposeNodeOps;
import app.node.NodeCompanion;
import app.node.NodeUpdater;
import app.passwordreset.PasswordResetEffect;
import app.passwordreset.PasswordResetScreenLambda;
import app.passwordreset.PasswordResetUiState;
import app.passwordreset.PasswordResetViewModel;
import app.platform.FocusHolder;
import app.platform.ResourceRef;
import app.brarador.BraraDorRegisterAction;
import app.brarador.StateUpdateLambda;
import app.support.BackHandlerOverlay;
import app.support.FlowStateCollector;
import app.support.TextInputUtils;
import app.sync4.FamilyText;
import app.sync4.Scaffold;
import app.sync4.TransformLambda;
import app.ui.ComponentsKt;
import app.ui.dialog.DialogsKt;
import app.util.ErrorFactory;
import app.viewmodel.LocalViewModelStoreOwner;
import com.google.crypto.tink.shaded.protobuf.ViewModelKeyFactory;
import net.elrivex.mysos.R;

/**
 * Compose UI of the transfer screen: the route, its scaffold and the mail/password content.
 */
public abstract class TransferScreen {

    /**
     * Scrollable column with the identification message, the mail field and the password field.
     */
    public static final void MailPasswordContent(
            PasswordResetUiState uiState,
            Transform1         onPasswordChange,
            Modifier2           modifier,
            Composer     composer, int changed) {

        composer.startGroup(1734378068);

        // Each parameter has a three-bit slot: bits 1-3 for uiState, 4-6 for onPasswordChange and
        // 7-9 for modifier. Within a slot, 4, 32 or 256 marks a change and 2, 16 or 128 marks
        // none; the result is ORed over the caller's changed bits.
        int dirty = changed
                | (composer.changed(uiState)         ? 4   : 2)
                | (composer.changed(onPasswordChange) ? 32 : 16)
                | (composer.changedInstance(modifier) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of each slot, and execution is forced unless the masked
        // value is 146 (2+16+128), meaning every argument is unchanged. Example: a new uiState
        // contributes 4 instead of 2, the masked value becomes 144, and the body runs.
        if (!composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.skipToGroupEnd();
        } else {
            // The column scrolls vertically with a remembered scroll state and then gets 16 of
            // padding on both axes; the same spacing value is reused for the field rows below.
            Modifier2 scrolled = ImageComposables.verticalScroll(
                    modifier, ImageComposables.rememberScrollState(composer), true);
            float spacing = 16;
            Modifier2 padded = PaddingModifiers.padding(scrolled, spacing, spacing);
            LayoutResult policy = LayoutOps.layoutResult(AlignmentCenter.Center, DimensionTokens.Medium, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            ComposeStateHolder ctx = composer.getCompositionContext();
            Modifier2 chained = ModifierComposables.align(composer, padded);

            NodeCompanion.Instance.getClass();
            NodeUpdater ctor = ComposeNodeOps.Constructor;
            composer.startReusableNode();
            // On first composition a node is created, and later compositions reuse the current
            // one; the updates that follow apply to whichever node is current.
            if (composer.inserting) composer.createNode(ctor);
            else composer.useNode();
            ComposerKt.updateNode(composer, ComposeNodeOps.SetMeasurePolicy,       policy);
            ComposerKt.updateNode(composer, ComposeNodeOps.SetCompositionContext,  ctx);
            ComposerKt.updateNodeInt(composer, hash,                               ComposeNodeOps.SetCompositeKeyHash);
            ComposerKt.initNode(composer,   ComposeNodeOps.InitNode);
            ComposerKt.updateNode(composer, ComposeNodeOps.SetModifier,            chained);

            // The intro message is styled with bodyR14 from the SosTypography provided through
            // Typography.fontFamily.
            FamilyText.Text(
                    TextInputUtils.getStringRes(R.string.msg_ident_2, composer),
                    null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((SosTypography) composer.consume(Typography.fontFamily)).bodyR14,
                    composer, 0, 0, 0x1FFFE);

            ModifierCompanion ci = ModifierCompanion.Instance;
            Modifier2 mailRow    = ErrorFactory.weight(ci, spacing, composer, ci, 1f);
            String   mailLabel   = TextInputUtils.getStringRes(R.string.com_mail, composer);
            String   email       = uiState.email;

            // Both mail callbacks are created only while their slots still hold the Empty marker,
            // and nothing here replaces them, so they keep their identity across recompositions
            // and capture nothing from uiState.
            Object onEmailChange = composer.rememberedValue();
            EmptyMarker marker1 = ComposerEmpty.Empty;
            if (onEmailChange == marker1) {
                onEmailChange = new TransformLambda(21);
                composer.updateRememberedValue(onEmailChange);
            }
            Object onSend = composer.rememberedValue();
            if (onSend == marker1) {
                onSend = new RouteFactory(19);
                composer.updateRememberedValue(onSend);
            }
            ComponentsKt.TextFieldContent(
                    mailRow, mailLabel, Boolean.FALSE,
                    email, (Transform1) onEmailChange, null, false,
                    (Producer0) onSend, null, 1, null, 1, false, 0,
                    null, null, null, null, null,
                    composer, 819487110, 48, 521504);

            Modifier2 pwdRow  = ErrorFactory.weight(ci, spacing, composer, ci, 1f);
            String   pwdLabel = TextInputUtils.getStringRes(R.string.com_password, composer);
            TextItem item     = uiState.password;
            String   pwdText  = item != null ? item.text : null;
            // A missing password item and a null text both show as an empty string, so the field
            // is never given null.
            String   pwdValue = pwdText == null ? "" : pwdText;
            String   pwdNE    = TextInputUtils.getStringRes(R.string.com_not_entered, composer);
            ValidationMessage vm = item != null ? item.errorResult : null;
            String errorBody;
            // When there is no error message, an empty replaceable group is still emitted so the
            // group structure stays comparable with the error branch, and errorBody stays null.
            if (vm == null) {
                composer.startReplaceableGroup(1211249038);
                composer.endReplaceableGroup(false);
                errorBody = null;
            } else {
                errorBody = ErrorFactory.describe(composer, 1563093203, vm, composer, false);
            }
            // dirty << 9 & 0xE000 moves onPasswordChange's slot (bits 4-6) to bits 13-15, which
            // under the same three-bit layout belong to the callee's fifth argument, the same
            // lambda. Example: a dirty value holding 32 gives 0x4000.
            ComponentsKt.LabeledTextField(
                    pwdRow, pwdLabel, null, pwdValue, onPasswordChange,
                    errorBody, pwdNE, 7, 6, false, composer,
                    dirty << 9 & 0xE000 | 0x6C00006, 516);

            composer.endReplaceableGroup(true);
        }
        // endRestartGroup returns a scope when this group can recompose on its own; the stored
        // lambda then reruns it with these arguments and the original changed bits.
        ScopeUpdateScope tail = composer.endRestartGroup();
        if (tail != null)
            tail.block = new MedicineScreenLambda(uiState, onPasswordChange, modifier, changed, 13);
    }

    /**
     * Obtains the view model when none is given, runs the state effects and dialogs and shows the scaffold.
     */
    public static final void TransferRoute(
            Producer0 onNavigationClick,
            Producer0 onTransferComplete,
            PasswordResetViewModel viewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onNavigationClick,   "onNavigationClick");
        Intrinsics.checkNotNullParameter(onTransferComplete,  "onTransferComplete");

        composer.startGroup(77247637);
        // The slots are bits 1-3 for onNavigationClick, 4-6 for onTransferComplete and 7-9 for
        // viewModel. The viewModel slot is always 128, the unchanged value, so only the callbacks
        // or bit 0 can force the body to run.
        int dirty = changed
                | (composer.changed(onNavigationClick)  ? 4   : 2)
                | (composer.changed(onTransferComplete) ? 32  : 16)
                | 128;

        if (!composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.skipToGroupEnd();
        } else {
            // When bit 0 of changed is clear or the composer reports skipping, the view model
            // comes from the current LocalViewModelStoreOwner and replaces the viewModel argument.
            // Otherwise the defaults group is skipped and the argument is kept.
            composer.startDefaults();
            if ((changed & 1) == 0 || composer.getSkipping()) {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(composer);
                // Without an owner no view model can be obtained, so composition fails with
                // IllegalStateException.
                if (owner == null)
                    throw new IllegalStateException(
                            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                ViewModelKey key = ViewModelKeyFactory.create(owner, composer);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyExtras.INSTANCE;
                viewModel = (PasswordResetViewModel) QrNavigation.viewModel(
                        KClassProvider.of(PasswordResetViewModel.class), owner, key, extras, composer);
                // Both paths clear bits 7-9, so later checks on viewModel rely on composer.changed
                // rather than the caller's flags.
                dirty &= ~0x380;
            } else {
                composer.skipToGroupEnd();
                dirty &= ~0x380;
            }
            composer.endDefaults();

            // Each getValue below reads the latest PasswordResetUiState at its own point, not a
            // single snapshot.
            StateHolder uiStateState = FlowStateCollector.collectState(viewModel.uiStateFlow, composer);

            Boolean bNavigated = ((PasswordResetUiState) uiStateState.getValue()).showSuccess;

            // The success effect is rebuilt when onTransferComplete's slot reads 32 (changed),
            // when the state holder instance or viewModel changes, or when the slot holds the
            // Empty marker. It is passed to runEffect together with showSuccess.
            boolean successChanged = (dirty & 0x70) == 32
                    | composer.changedInstance(uiStateState)
                    | composer.changed(viewModel);
            Object successEffect = composer.rememberedValue();
            EmptyMarker marker2 = ComposerEmpty.Empty;
            if (successChanged | (successEffect == marker2)) {
                successEffect = new PasswordResetEffect(onTransferComplete, viewModel, uiStateState, null);
                composer.updateRememberedValue(successEffect);
            }
            ComposerKt.runEffect(composer, (Transform2) successEffect, bNavigated);

            // This effect depends only on viewModel: it is rebuilt when viewModel changes and is
            // passed to runEffect with viewModel itself.
            boolean lifecycleChanged = composer.changed(viewModel);
            Object lifecycleEffect = composer.rememberedValue();
            if (lifecycleChanged | (lifecycleEffect == marker2)) {
                lifecycleEffect = new ActionCoroutine(viewModel, null, 6);
                composer.updateRememberedValue(lifecycleEffect);
            }
            ComposerKt.runEffect(composer, (Transform2) lifecycleEffect, viewModel);

            // The shown and hidden branches use distinct group keys, so the slot table stays
            // consistent when showExitConfirmDialog flips; the hidden branch emits an empty group.
            if (((PasswordResetUiState) uiStateState.getValue()).showExitConfirmDialog) {
                composer.startReplaceableGroup(-817583122);
                boolean b = composer.changed(viewModel);
                Object next = composer.rememberedValue();
                if (b | (next == marker2)) {
                    next = new BraraDorRegisterAction(
                            0, viewModel, PasswordResetViewModel.class,
                            "onDismissExitConfirmDialog", "onDismissExitConfirmDialog()V", 0, 0, 20);
                    composer.updateRememberedValue(next);
                }
                Producer0 dismiss = (Producer0) next;
                // dirty & 14 forwards onNavigationClick's slot bits to the dialog, and the dismiss
                // callback calls onDismissExitConfirmDialog on viewModel.
                DialogsKt.showDiscardConfirmDialog(dirty & 14, composer, onNavigationClick, dismiss, null);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-817430323);
                composer.endReplaceableGroup(false);
            }

            // The back action is rebuilt only when viewModel changes, so BackHandlerOverlay keeps
            // the same callback across recompositions.
            boolean backChanged = composer.changed(viewModel);
            Object backHandler = composer.rememberedValue();
            if (backChanged | (backHandler == marker2)) {
                backHandler = new ActionRunner(16, viewModel);
                composer.updateRememberedValue(backHandler);
            }
            BackHandlerOverlay.show(false, (Producer0) backHandler, composer, 0, 1);

            Boolean bReset = ((PasswordResetUiState) uiStateState.getValue()).navBack;

            // (dirty & 14) == 4 holds when onNavigationClick was flagged changed. Together with a
            // change of state holder or viewModel, this rebuilds the navigation effect, which
            // runEffect receives with navBack.
            boolean navChanged = composer.changedInstance(uiStateState)
                    | composer.changed(viewModel)
                    | ((dirty & 14) == 4);
            Object navEffect = composer.rememberedValue();
            if (navChanged | (navEffect == marker2)) {
                navEffect = new PasswordResetEffect(viewModel, onNavigationClick, uiStateState, null);
                composer.updateRememberedValue(navEffect);
            }
            ComposerKt.runEffect(composer, (Transform2) navEffect, bReset);

            PasswordResetUiState uiState = (PasswordResetUiState) uiStateState.getValue();

            // The error state is drawn from a fresh state read, and its dismiss callback calls
            // onDismissError on viewModel.
            boolean dismissErrChanged = composer.changed(viewModel);
            Object dismissErrLambda = composer.rememberedValue();
            if (dismissErrChanged | (dismissErrLambda == marker2)) {
                dismissErrLambda = new BraraDorRegisterAction(
                        0, viewModel, PasswordResetViewModel.class,
                        "onDismissError", "onDismissError()V", 0, 0, 21);
                composer.updateRememberedValue(dismissErrLambda);
            }
            DialogsKt.showErrorState(uiState, (Producer0) dismissErrLambda, null, composer, 0);

            PasswordResetUiState uiState2 = (PasswordResetUiState) uiStateState.getValue();

            // The three scaffold callbacks are bound to viewModel methods and remembered per
            // viewModel, so TransferScaffold receives the same instances between recompositions
            // and can skip when uiState is also unchanged.
            boolean stillOnEditChanged = composer.changed(viewModel);
            Object onStillOnEdit = composer.rememberedValue();
            if (stillOnEditChanged | (onStillOnEdit == marker2)) {
                onStillOnEdit = new BraraDorRegisterAction(
                        0, viewModel, PasswordResetViewModel.class,
                        "checkStillOnEdit", "checkStillOnEdit()V", 0, 0, 22);
                composer.updateRememberedValue(onStillOnEdit);
            }

            boolean passwordChanged = composer.changed(viewModel);
            Object onPasswordChange = composer.rememberedValue();
            if (passwordChanged | (onPasswordChange == marker2)) {
                onPasswordChange = new StateUpdateLambda(
                        1, viewModel, PasswordResetViewModel.class,
                        "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0, 0, 16);
                composer.updateRememberedValue(onPasswordChange);
            }

            boolean sendChanged = composer.changed(viewModel);
            Object onSendClick = composer.rememberedValue();
            if (sendChanged | (onSendClick == marker2)) {
                onSendClick = new BraraDorRegisterAction(
                        0, viewModel, PasswordResetViewModel.class,
                        "onSendClick", "onSendClick()V", 0, 0, 23);
                composer.updateRememberedValue(onSendClick);
            }
            // changed is 0, so TransferScaffold derives every flag itself through
            // composer.changed.
            TransferScaffold(uiState2, (Producer0) onStillOnEdit, (Transform1) onPasswordChange,
                    (Producer0) onSendClick, composer, 0);
        }
        // The restart lambda captures the viewModel variable after resolution, together with the
        // original changed bits.
        ScopeUpdateScope tail = composer.endRestartGroup();
        if (tail != null)
            tail.block = new MedicineScreenLambda(onNavigationClick, onTransferComplete, viewModel, changed, 11);
    }

    /**
     * Scaffold of the screen, built from the given state and callbacks.
     */
    public static final void TransferScaffold(
            PasswordResetUiState     uiState,
            Producer0 onStillOnEdit,
            Transform1        onPasswordChange,
            Producer0 onSend,
            Composer composable,
            int changed) {

        composable.startGroup(403255627);

        // There are four slots: bits 1-3 for uiState, 4-6 for onStillOnEdit, 7-9 for
        // onPasswordChange and 10-12 for onSend. 0x493 keeps bit 0 and each slot's low bit; 1170
        // is 2+16+128+1024, the all-unchanged pattern, so any changed argument forces the body to
        // run.
        int dirty = changed
                | (composable.changed(uiState)          ? 4    : 2)
                | (composable.changed(onStillOnEdit)    ? 32   : 16)
                | (composable.changed(onPasswordChange) ? 256  : 128)
                | (composable.changed(onSend)           ? 2048 : 1024);

        if (!composable.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composable.skipToGroupEnd();
        } else {
            ContextHolder        imeCtrl = (ContextHolder)        composable.consume(ResourceRef.ContextLocal);
            FocusHolder          focus   = (FocusHolder)          composable.consume(ResourceRef.FocusLocal);

            // When the slot holds the Empty marker, rememberHolder supplies the ScopeHolder;
            // otherwise the slot's value is used.
            Object interim = composable.rememberedValue();
            EmptyMarker marker = ComposerEmpty.Empty;
            if (interim == marker) interim = ErrorFactory.rememberHolder(composable);
            ScopeHolder scopeHolder = (ScopeHolder) interim;
            // The click callback captures both holders and is rebuilt when the context holder or
            // the focus holder instance changes; loadImage receives it for the scaffold's root
            // modifier.
            boolean b = composable.changed(imeCtrl) | composable.changedInstance(focus);
            Object clickLambda = composable.rememberedValue();
            if (b | (clickLambda == marker)) {
                clickLambda = new MedicineSheetDismiss(imeCtrl, focus, 6);
                composable.updateRememberedValue(clickLambda);
            }
            Producer0 onClick = (Producer0) clickLambda;
            Modifier2 loaded = ImageComposables.loadImage(
                    ModifierCompanion.Instance, scopeHolder, null, false, null, onClick, 28);

            // The background is the surface color of the SosColors provided through
            // SosTheme.shapeCache.
            long background = ((SosColors) composable.consume(SosTheme.shapeCache)).surface;

            // Zero content padding is passed. Both slot lambdas are wrapped by
            // rememberComposableLambda under fixed keys: the first gets onStillOnEdit, uiState and
            // onSend, the second gets uiState and onPasswordChange.
            CardSpacing contentPadding = new CardSpacing(0, 0);
            Scaffold.render(
                    loaded,
                    app.runtime.ComposerKt.rememberComposableLambda(
                            958172679, new MedicineScreenLambda(onStillOnEdit, uiState, onSend), composable),
                    null, null, null, 0, background, 0L, contentPadding,
                    app.runtime.ComposerKt.rememberComposableLambda(
                            485710172, new PasswordResetScreenLambda(uiState, onPasswordChange, 0), composable),
                    composable, 805306416, 188);
        }

        // The restart lambda carries the original changed bits and all four arguments.
        ScopeUpdateScope tail = composable.endRestartGroup();
        if (tail != null)
            tail.block = new ContentLambda(changed, 6, onStillOnEdit, uiState, onSend, onPasswordChange);
    }

    /**
     * Public int constant fixed at zero.
     */
    public static final int DEFAULT_INDEX = 0;
}
