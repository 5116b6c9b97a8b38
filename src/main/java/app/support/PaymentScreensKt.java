/*
 * Builds a Compose payment screen whose state comes from a PaymentWebViewModel. PaymentScreen gets
 * the view model from the current ViewModelStoreOwner and reads its uiState through a State. It
 * shows alert and server-error dialogs, starts two effects keyed on navigation flags, and passes a
 * UiState snapshot and remembered view-model callbacks to PaymentContent. PaymentContent wraps
 * them in a themed scaffold. PaymentBody emits PaymentWebView only when an access token is
 * present, and PaymentWebView emits a column holding a weighted box with the list layout and an
 * optional progress indicator. Every composable packs per-parameter change flags into an int and
 * registers a restart lambda with its own arguments through updateScope.
 */
package app.support;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import alarm.AlarmListLambda;
import app.actions.EffectCoroutine;
import app.actions.ScreenContentLambda;
import app.auth.ui.UiStateAction;
import app.chat.ViewModelLookup;
import app.compose.screens.PaddedContentLambda;
import app.diary2.DiaryFunctionAdapter;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.functions.ItemList;
import app.functions.ItemPair;
import app.navigation.PaymentLayoutLambda;
import app.restart.ContentRestartLambda;
import app.runtime.ComposeHelpers;
import app.elvotra.StateWatcher;
import app.sync2.ScreenLambda;
import app.ui.dialog.DialogsKt;
import app.ui.nav.ErrorStatusFunction;
import app.ui.nav.PaymentWebViewModel;
import app.ui.nav.UiState;
import app.view.ViewClickAdapter;
import checks.Checks;
import factories.ModelFactory;
import family.FamilyContentLambda;
import interop.ListLayout;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.BoxScopeImpl;
import layout.Boxes;
import layout.ColumnMeasure;
import layout.Columns;
import layout.FillModifier;
import layout.FixedInsets;
import layout.Sizes;
import layout.WeightModifier;
import material.ProgressIndicators;
import material.ScaffoldLayout;
import net.elrivex.mysos.R;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import node.NodeUpdate;
import nodes.NodeUpdates;
import ui.AlignmentValue;
import ui.Alignments;
import ui.Modifiers;
import viewmodel.OwnerLocals;

public abstract class PaymentScreensKt {
    /**
     * Entry composable. onClose is captured by the two effects and by the restart lambda, and
     * viewModel is replaced by a lookup unless the defaults group is skipped.
     */
    public static final void PaymentScreen(Function0 onClose, PaymentWebViewModel viewModel, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        composer.startRestartGroup(690606177);
        // onClose owns bits 1 to 3: the flag is 4 when a different instance arrives and 2 when it
        // does not. The viewModel slot (bits 4 to 6) is set to 16 without comparing, because that
        // parameter is resolved below.
        int i2 = i | (composer.changedInstance(onClose) ? 4 : 2) | 16;
        // Worked case: if onClose is unchanged, the low bits of i2 are 2|16 = 18, so (i2 & 19) ==
        // 18 and the first argument is false; the body then runs only if shouldExecute still lets
        // it, for example through bit 0. If onClose changed, the low bits are 4|16 = 20, which
        // differs from 18, so the body runs.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            composer.startDefaults();
            // With bit 0 of i set and defaults still valid, the defaults group is skipped and the
            // viewModel argument is kept. Otherwise a view model is looked up from the current
            // owner, and any value passed in is discarded.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -113 is ~112, so this clears the viewModel slot in both branches, and no later
                // check sees flags for that parameter.
                i2 &= -113;
            } else {
                ViewModelStoreOwner owner = OwnerLocals.current(composer);
                if (owner == null) {
                    // Composing this screen outside any ViewModelStoreOwner fails here rather than
                    // later at the lookup.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ModelFactory factory = com.google.crypto.tink.shaded.protobuf.o1_2.a(owner, composer);
                // Owners that provide default creation extras hand them to the lookup; any other
                // owner gets CreationExtras.Empty.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // The lookup uses the PaymentWebViewModel Kotlin class, the owner, the factory and
                // the extras above. Its result overwrites the parameter, so the restart lambda
                // later receives this instance.
                viewModel = (PaymentWebViewModel) ViewModelLookup.get(
                        Reflection.getOrCreateKotlinClass(PaymentWebViewModel.class), owner, factory, extras, composer);
                i2 &= -113;
            }
            composer.endDefaults();
            // Each getValue below reads the current UiState from this State. Reading it during
            // composition ties this scope to later state changes.
            State uiStateHolder = StateHolders.stateHolder(viewModel.uiState, composer);
            boolean isAlertDialog = ((UiState) uiStateHolder.getValue()).isAlertDialog;
            // rememberedValue returns this sentinel for a slot never written, so each remember
            // block below creates its value on first composition or when its inputs change. Each
            // rememberedValue call takes the next slot, so the order of these blocks must stay the
            // same across compositions.
            Object empty = Composer.Companion.getEmpty();
            if (isAlertDialog) {
                // Both branches open a replace group, even the empty one, so toggling
                // isAlertDialog swaps this group instead of shifting the remembered slots that
                // follow.
                composer.startReplaceGroup(955462067);
                String str = ((UiState) uiStateHolder.getValue()).message;
                String okText = ResourceStrings.get(R.string.com_btn_ok, composer);
                boolean changedInstance = composer.changedInstance(viewModel);
                Object rememberedValue = composer.rememberedValue();
                if (changedInstance || rememberedValue == empty) {
                    // Bound reference to viewModel.onDismissAlertDialog, rebuilt only when a
                    // different view model instance arrives.
                    rememberedValue = new UiStateAction(0, viewModel, PaymentWebViewModel.class, "onDismissAlertDialog", "onDismissAlertDialog()V", 0, 0, 15);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The UiState message and an OK label from resources are passed, with the
                // remembered onDismissAlertDialog reference as the dialog action.
                DialogsKt.AlertMessageDialog(null, str, null, 0L, okText, null, (Function0) rememberedValue, null, composer, 0, 173);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(955660033);
                composer.endReplaceGroup();
            }
            Boolean bool2 = ((UiState) uiStateHolder.getValue()).navBack;
            Boolean bool3 = ((UiState) uiStateHolder.getValue()).isAlertDialog;
            boolean changedHolder = composer.changed(uiStateHolder);
            int onCloseFlags = i2 & 14;
            // Precedence makes this changedHolder | (onCloseFlags == 4). The watcher is rebuilt
            // when the holder object changes or when the onClose slot reads 4; a slot value of 2
            // alone keeps the old watcher.
            boolean changedInstance2 = changedHolder | onCloseFlags == 4;
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == empty) {
                rememberedValue2 = new StateWatcher(onClose, uiStateHolder, null, 28);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The effect is keyed on the navBack and isAlertDialog values, and its body is the
            // remembered StateWatcher, which captures onClose and the holder.
            ComposeHelpers.launchedEffectWithKeys(bool2, bool3, (Function2) rememberedValue2, composer);
            if (((UiState) uiStateHolder.getValue()).shouldShowServerError) {
                composer.startReplaceGroup(955862060);
                // The two arguments of ServerErrorDialog are remembered separately, so this group
                // always uses two slots while it is present.
                boolean changedInstance3 = composer.changedInstance(viewModel);
                Object rememberedValue3 = composer.rememberedValue();
                Object producer03;
                if (!changedInstance3 && rememberedValue3 != empty) {
                    producer03 = rememberedValue3;
                } else {
                    producer03 = new UiStateAction(0, viewModel, PaymentWebViewModel.class, "onDismissServerError", "onDismissServerError()V", 0, 0, 18);
                    composer.updateRememberedValue(producer03);
                }
                Function0 onDismissServerError = (Function0) producer03;
                boolean changedInstance4 = composer.changedInstance(viewModel);
                Object producer04 = composer.rememberedValue();
                if (changedInstance4 || producer04 == empty) {
                    UiStateAction action = new UiStateAction(0, viewModel, PaymentWebViewModel.class, "onDismissServerError", "onDismissServerError()V", 0, 0, 19);
                    composer.updateRememberedValue(action);
                    producer04 = action;
                }
                DialogsKt.ServerErrorDialog(onDismissServerError, (Function0) producer04, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(956036001);
                composer.endReplaceGroup();
            }
            Boolean bool4 = ((UiState) uiStateHolder.getValue()).shouldNavigationBack;
            // The second effect's EffectCoroutine captures onClose, the view model and the holder,
            // so it is rebuilt when any of them changes. It is keyed on shouldNavigationBack.
            boolean changed = composer.changed(uiStateHolder) | onCloseFlags == 4 | composer.changedInstance(viewModel);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed || rememberedValue5 == empty) {
                EffectCoroutine effectCoroutine = new EffectCoroutine(onClose, viewModel, uiStateHolder, null, 8);
                composer.updateRememberedValue(effectCoroutine);
                rememberedValue5 = effectCoroutine;
            }
            ComposeHelpers.launchedEffect(composer, (Function2) rememberedValue5, bool4);
            // One UiState snapshot is passed down, so everything below compares the same instance.
            UiState uiState = (UiState) uiStateHolder.getValue();
            boolean changedInstance5 = composer.changedInstance(viewModel);
            Object rememberedValue6 = composer.rememberedValue();
            if (changedInstance5 || rememberedValue6 == empty) {
                UiStateAction producer07 = new UiStateAction(0, viewModel, PaymentWebViewModel.class, "onPageLoaded", "onPageLoaded()V", 0, 0, 20);
                composer.updateRememberedValue(producer07);
                rememberedValue6 = producer07;
            }
            Function0 producer08 = (Function0) rememberedValue6;
            boolean changedInstance6 = composer.changedInstance(viewModel);
            Object rememberedValue7 = composer.rememberedValue();
            if (changedInstance6 || rememberedValue7 == empty) {
                UiStateAction producer09 = new UiStateAction(0, viewModel, PaymentWebViewModel.class, "onReceiveWindowClose", "onReceiveWindowClose()V", 0, 0, 21);
                composer.updateRememberedValue(producer09);
                rememberedValue7 = producer09;
            }
            Function0 producer010 = (Function0) rememberedValue7;
            boolean changedInstance7 = composer.changedInstance(viewModel);
            Object rememberedValue8 = composer.rememberedValue();
            if (changedInstance7 || rememberedValue8 == empty) {
                // onAlertDialog takes a String, so this one-argument reference receives the
                // message from below.
                DiaryFunctionAdapter transform13 = new DiaryFunctionAdapter(1, viewModel, PaymentWebViewModel.class, "onAlertDialog", "onAlertDialog(Ljava/lang/String;)V", 0, 0, 29);
                composer.updateRememberedValue(transform13);
                rememberedValue8 = transform13;
            }
            Function1 transform14 = (Function1) rememberedValue8;
            boolean changedInstance8 = composer.changedInstance(viewModel);
            Object rememberedValue9 = composer.rememberedValue();
            if (changedInstance8 || rememberedValue9 == empty) {
                // setError takes a Boolean, so this one-argument reference receives the error flag
                // from below.
                rememberedValue9 = new ErrorStatusFunction(1, viewModel, PaymentWebViewModel.class, "setError", "setError(Z)V", 0, 0, 0);
                composer.updateRememberedValue(rememberedValue9);
            }
            Function1 transform16 = (Function1) rememberedValue9;
            boolean changedInstance9 = composer.changedInstance(viewModel);
            Object rememberedValue10 = composer.rememberedValue();
            if (changedInstance9 || rememberedValue10 == empty) {
                UiStateAction producer011 = new UiStateAction(0, viewModel, PaymentWebViewModel.class, "getRefreshToken", "getRefreshToken()V", 0, 0, 16);
                composer.updateRememberedValue(producer011);
                rememberedValue10 = producer011;
            }
            Function0 producer012 = (Function0) rememberedValue10;
            boolean changedInstance10 = composer.changedInstance(viewModel);
            Object rememberedValue11 = composer.rememberedValue();
            if (changedInstance10 || rememberedValue11 == empty) {
                UiStateAction producer013 = new UiStateAction(0, viewModel, PaymentWebViewModel.class, "showServerError", "showServerError()V", 0, 0, 17);
                composer.updateRememberedValue(producer013);
                rememberedValue11 = producer013;
            }
            // PaymentContent's onClose parameter receives the onReceiveWindowClose reference, not
            // this screen's onClose. The screen's onClose is used only by the effects and the
            // restart lambda.
            PaymentContent(uiState, producer08, producer010, transform14, transform16, producer012, (Function0) rememberedValue11, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the lambda
        // re-invokes PaymentScreen with the original i and the view model resolved in this pass.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda(onClose, viewModel, i, 24));
        }
    }

    /**
     * Takes the state and six callbacks, rejects null for all seven, and shows the themed scaffold
     * only when a flag reports a change or bit 0 forces it.
     */
    public static final void PaymentContent(UiState uiState, Function0 onPageLoaded, Function0 onClose, Function1 onAlertDialog, Function1 setErrorStatus, Function0 execRefreshToken, Function0 showServerError, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onPageLoaded, "onPageLoaded");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onAlertDialog, "onAlertDialog");
        Intrinsics.checkNotNullParameter(setErrorStatus, "setErrorStatus");
        Intrinsics.checkNotNullParameter(execRefreshToken, "execRefreshToken");
        Intrinsics.checkNotNullParameter(showServerError, "showServerError");

        composer.startRestartGroup(-1596732805);
        // Each parameter owns a 3-bit slot starting at bit 1. The changed bits are 4, 32, 256,
        // 2048, 16384, 131072 and 1048576 in parameter order, and each unchanged bit is half of
        // its changed bit.
        int i2 = i | (composer.changedInstance(uiState) ? 4 : 2) | (composer.changedInstance(onPageLoaded) ? 32 : 16) | (composer.changedInstance(onClose) ? 256 : 128) | (composer.changedInstance(onAlertDialog) ? 2048 : 1024) | (composer.changedInstance(setErrorStatus) ? 16384 : 8192) | (composer.changedInstance(execRefreshToken) ? 131072 : 65536) | (composer.changedInstance(showServerError) ? 1048576 : 524288);
        // Worked case: with every parameter unchanged, the unchanged bits sum to
        // 2+16+128+1024+8192+65536+524288 = 599186. Masking with 599187 then yields 599186, so the
        // first argument is false.
        if (composer.shouldExecute((599187 & i2) != 599186, i2 & 1)) {
            // The background comes from the SosTheme colors local, so a theme change alters what
            // the scaffold receives.
            long background = ((SosColors) composer.consume(SosTheme.localColors)).background;
            FixedInsets insets = new FixedInsets(0, 0);
            // The first slot lambda captures only onClose, while the content lambda captures the
            // state and all six callbacks. Each lambda is wrapped by ComposableLambdas.remember
            // under its own fixed key.
            ScaffoldLayout.show(null, ComposableLambdas.remember(453898815, new ScreenLambda(14, onClose), composer), null, null, null, 0, background, 0L, insets,
                    ComposableLambdas.remember(-421029558, new PaddedContentLambda(uiState, onPageLoaded, onClose, onAlertDialog, setErrorStatus, execRefreshToken, showServerError, 4), composer), composer, 805306416, 189);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRestartLambda(uiState, onPageLoaded, onClose, onAlertDialog, setErrorStatus, execRefreshToken, showServerError, i));
        }
    }

    /**
     * Gate in front of the web view layout: with hasAccessToken false, only an empty replace group
     * is emitted.
     */
    public static final void PaymentBody(UiState uiState, Function0 onPageLoaded, Function0 onClose, Function1 onAlertDialog, Function1 setErrorStatus, Function0 execRefreshToken, Function0 showServerError, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(1172551862);
        int i2 = i | (composer.changedInstance(uiState) ? 4 : 2) | (composer.changedInstance(onPageLoaded) ? 32 : 16) | (composer.changedInstance(onClose) ? 256 : 128) | (composer.changedInstance(onAlertDialog) ? 2048 : 1024) | (composer.changedInstance(setErrorStatus) ? 16384 : 8192) | (composer.changedInstance(execRefreshToken) ? 131072 : 65536) | (composer.changedInstance(showServerError) ? 1048576 : 524288) | (composer.changed(modifier) ? 8388608 : 4194304);
        // The mask adds the modifier slot to PaymentContent's: the unchanged bits 599186 plus
        // 4194304 give 4793490.
        if (composer.shouldExecute((4793491 & i2) != 4793490, i2 & 1)) {
            if (uiState.hasAccessToken) {
                composer.startReplaceGroup(523838206);
                // 33554430 is 2^25 - 2, which keeps bits 1 to 24 (the eight parameter slots
                // computed here) and drops bit 0. PaymentWebView then reuses these slots instead
                // of comparing again.
                PaymentWebView(uiState, onPageLoaded, onClose, onAlertDialog, setErrorStatus, execRefreshToken, showServerError, modifier, composer, i2 & 33554430);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(524189932);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FamilyContentLambda(uiState, onPageLoaded, onClose, onAlertDialog, setErrorStatus, execRefreshToken, showServerError, modifier, i, 2));
        }
    }

    /**
     * Emits a column whose child box gets weighted space. The box holds the list layout, sized by
     * fillMaxSize, and a circular progress indicator while loading.
     */
    public static final void PaymentWebView(
            final UiState uiState, final Function0 onPageLoaded, final Function0 onClose, final Function1 onAlertDialog, final Function1 setErrorStatus,
            final Function0 execRefreshToken, final Function0 showServerError, final Modifier modifier, final Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(1637362919);
        // A slot already non-zero in i was compared by the caller, so only empty slots are
        // compared here. Called from PaymentBody, every slot arrives filled and no changedInstance
        // call runs.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(uiState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(onPageLoaded) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(onClose) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(onAlertDialog) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(setErrorStatus) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.changedInstance(execRefreshToken) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composer.changedInstance(showServerError) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i2 |= composer.changed(modifier) ? 8388608 : 4194304;
        }
        if (composer.shouldExecute((i2 & 4793491) != 4793490, i2 & 1)) {
            // The resource URI is read in each pass and checked with composer.changed before the
            // factory lambda is remembered.
            String paymentUri = ResourceStrings.get(R.string.payment_uri, composer);
            // Outer column node
            ColumnMeasure columnPolicy = Columns.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0);
            // Long.hashCode folds the 64-bit composite key hash into an int by XOR of its two
            // halves. The column only receives that value when it differs from the stored one.
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = Modifiers.materialize(composer, modifier);
            NodeFactory constructor = NodeOps.constructor;
            // Node sequence: startNode, then createNode on first insertion or useNode on
            // recomposition, then the setters. The box below repeats it, and the two endNode calls
            // at the end close box then column, which makes the box the column's child.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            ComposeHelpers.setNodeValue(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setCompositionLocalMap = NodeOps.setCompositionLocalMap;
            ComposeHelpers.setNodeValue(composer, setCompositionLocalMap, localMap);
            Integer keyHashValue = compoundKeyHash;
            NodeSetter setCompositeKeyHash = NodeOps.setCompositeKeyHash;
            ComposeHelpers.setNodeValueIfChanged(composer, keyHashValue, setCompositeKeyHash);
            NodeUpdate updateNode = NodeOps.updateNode;
            ComposeHelpers.applyNodeUpdate(composer, updateNode);
            NodeSetter setModifier = NodeOps.setModifier;
            ComposeHelpers.setNodeValue(composer, setModifier, columnModifier);

            if (!(1.0f > 0.0)) {
                Checks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Modifier.weight()
            WeightModifier weightModifier = new WeightModifier(1.0f, true);
            // Inner box node
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.boxAlignment, false);
            // The box takes its own key hash and locals, since the composer's position has moved
            // inside the column.
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = Modifiers.materialize(composer, weightModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNodeValue(composer, setMeasurePolicy, boxPolicy);
            ComposeHelpers.setNodeValue(composer, setCompositionLocalMap, boxLocalMap);
            // One call does the key-hash set and the updateNode step that the column does in two
            // calls.
            NodeUpdates.updateKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer, updateNode);
            ComposeHelpers.setNodeValue(composer, setModifier, boxModifier);
            FillModifier fillMaxSize = Sizes.fillMaxSize;
            // Each masked comparison tests one callback slot for its changed bit: 2048
            // onAlertDialog, 1048576 showServerError, 256 onClose, 32 onPageLoaded, 16384
            // setErrorStatus and 131072 execRefreshToken. Together with paymentUri and uiState
            // this covers every input except modifier, so changing only the modifier keeps the old
            // factory.
            boolean changed = (i2 & 7168) == 2048 | ((3670016 & i2) == 1048576 | (i2 & 896) == 256 | (i2 & 112) == 32
                    | (57344 & i2) == 16384 | composer.changed(paymentUri) | composer.changedInstance(uiState) | (458752 & i2) == 131072);
            Object compositionScopedFunction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || compositionScopedFunction == empty) {
                // The factory lambda captures the URI, the state and all six callbacks.
                AlarmListLambda alarmListLambda = new AlarmListLambda(showServerError, paymentUri, uiState, onClose, onPageLoaded, setErrorStatus, execRefreshToken, onAlertDialog);
                composer.updateRememberedValue(alarmListLambda);
                compositionScopedFunction = alarmListLambda;
            }
            Function1 viewFactory = (Function1) compositionScopedFunction;
            // The update lambda depends only on uiState, so callback changes leave it in place.
            boolean uiStateChanged = composer.changedInstance(uiState);
            Object update = composer.rememberedValue();
            if (uiStateChanged || update == empty) {
                update = new ViewClickAdapter(29, uiState);
                composer.updateRememberedValue(update);
            }
            // The factory and update lambdas are the two Function1 arguments, and fillMaxSize is
            // the layout's modifier.
            ListLayout.show(viewFactory, fillMaxSize, (Function1) update, composer, 48, 0);
            // The indicator is emitted in the box after the list layout and aligned through
            // BoxScopeImpl.align. When isLoading is false, the empty group keeps the slots in
            // line.
            if (uiState.isLoading) {
                composer.startReplaceGroup(1220873465);
                AlignmentValue indicatorAlignment = Alignments.indicatorAlignment;
                ProgressIndicators.circular(BoxScopeImpl.INSTANCE.align(Modifier.Companion, indicatorAlignment), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1220971487);
                composer.endReplaceGroup();
            }
            // Closes the box first and then the column; dropping either call breaks the nesting
            // started above.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda passes the caller's original i, not i2, so slots are filled again
            // on the next call.
            scope.updateScope(new PaymentLayoutLambda(uiState, onPageLoaded, onClose, onAlertDialog, setErrorStatus, execRefreshToken, showServerError, modifier, i));
        }
    }

    /**
     * Returns primary when usePrimary is true, otherwise secondary, of the ItemPair at index in
     * list.items. An element of another type fails the ItemPair cast, and an out-of-range index
     * fails in List.get.
     */
    public static final int selectValue(final boolean usePrimary, final ItemList list, final int index) {
        if (usePrimary) {
            // The pair's first parameter
            return ((ItemPair) ((List) list.items).get(index)).primary;
        }
        // The pair's second parameter
        return ((ItemPair) ((List) list.items).get(index)).secondary;
    }
}
