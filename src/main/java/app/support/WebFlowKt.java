/*
 * Three Jetpack Compose composables that work directly against the Composer, each taking an int of
 * changed flags from its caller and registering a restart block so it can be recomposed on its
 * own. attachComposeView keeps a ComposeHostView that runs composableContent in a child
 * composition under the current one, rebuilding the host only when the view or density changes.
 * bindNavigation resolves a UsageViewModel, collects its state, turns state flags into navigation
 * and load effects, and renders the residence scaffold and error dialogs with callbacks bound to
 * the model. provideContent emits one layout node carrying the given modifier and then runs
 * content inside it. In every method the rememberedValue calls are matched by position, so their
 * order and the branch groups must stay as they are.
 */
package app.support;

import android.view.View;

import java.util.UUID;

import account.StepRunner;
import androidx.compose.runtime.ComposeStateHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.StateHolder;
import androidx.fragment.app.DialogUpdateLambda;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import app.chat.ViewModelProvider;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.profile.ProfileScreenKt;
import app.profile.SelectResidenceUiState;
import app.runtime.ComposableLambda;
import app.elvotra.ResidenceStepLambda;
import app.elvotra.StateUpdater;
import app.elvotra.StateWatcher;
import app.sync2.InitialLoadEffect;
import app.sync2.SwitchEffect;
import app.sync2.UsageViewModel;
import app.sync2.ViewModelAction;
import app.sync2.ViewModelFunctionRef;
import app.ui.dialog.DialogsKt;
import com.google.crypto.tink.shaded.protobuf.ViewModelScopes;
import extras.CreationExtras;
import extras.EmptyExtras;
import intrinsics.Intrinsics;
import intrinsics.Reflection;
import kotlin.Unit;
import layout.ContentBlock;
import layout.StateValue;
import layout.UpdateLambda;
import modifier.Background;
import modifier.Modifier2;
import node.ComposeNodeOps;
import node.NodeUpdater;
import platform.AndroidCompositionLocals;
import platform.ResourceRef;
import saveable.CompositeState;
import scope.ViewModelKey;
import unit.DensityOps;
import unit.LayoutDirection;
import viewmodel.LocalViewModelStoreOwner;
import window.ComposeDefaults;
import window.ComposeHostView;
import window.HostTransform;
import window.NodeUpdateBlock;
import window.StateDefaults;
import window.ViewComposition;
import window.ViewContext;

/**
 * Holds only static composables and is never instantiated.
 */
public abstract class WebFlowKt {
    /**
     * Each parameter has a three-bit field in i: bits 1-3 for onDismiss, 4-6 for viewContext and
     * 7-9 for composableContent. Where the caller left a field unknown (for example (i & 6) == 0),
     * the composer compares the value itself and sets 4, 32 or 256 if it changed, or 2, 16 or 128
     * if it is the same.
     */
    public static final void attachComposeView(Producer0 onDismiss, ViewContext viewContext, ComposableLambda composableContent, Composer composer, int i) {
        composer.startRestartGroup(826668973);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(viewContext) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changedInstance(composableContent) ? 256 : 128;
        }
        // 147 = 1 + 2 + 16 + 128, which covers the force bit and the "same" bit of all three
        // parameters. Only when all three are reported the same and bit 0 is clear does the value
        // equal 146, so the body may be skipped.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            View view = (View) composer.consume(AndroidCompositionLocals.LocalView);
            DensityOps density = (DensityOps) composer.consume(ResourceRef.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(ResourceRef.LocalLayoutDirection);
            CompositionContext currentCompositionContext = ComposerKt.currentCompositionContext(composer);
            StateHolder saveableStateHolder = ComposerKt.rememberStateHolder(composableContent, composer);
            // The producer handed to rememberSaveable is remembered once, so the same instance is
            // passed on every composition; rememberSaveable gets no keys, so no input change
            // resets the UUID.
            Object idFactory = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (idFactory == empty) {
                idFactory = ComposeDefaults.EMPTY;
                composer.updateRememberedValue(idFactory);
            }
            UUID uuid = (UUID) CompositeState.rememberSaveable(new Object[0], (Producer0) idFactory, composer, 48);
            // A new host is built only on the first composition or when LocalView or LocalDensity
            // changes; a change in layout direction alone keeps the host and reaches it through
            // the update lambda further down.
            boolean hostChanged = composer.changed(view) | composer.changed(density);
            Object rememberedHost = composer.rememberedValue();
            if (hostChanged || rememberedHost == empty) {
                ComposeHostView newHostView = new ComposeHostView(onDismiss, viewContext, view, layoutDirection, density, uuid);
                // The host's content reads composableContent through saveableStateHolder instead
                // of capturing it directly, so a new content lambda does not force a new host.
                ContentBlock contentBlock = new ContentBlock(5, saveableStateHolder);
                ComposableLambda composableLambda = new ComposableLambda(346960332, contentBlock, true);
                ViewComposition viewComposition = newHostView.composition;
                // The parent context and the content are set before start(), so the child
                // composition is linked under this one and has content when it begins.
                viewComposition.setParentCompositionContext(currentCompositionContext);
                viewComposition.contentState.setValue(composableLambda);
                viewComposition.hasContent = true;
                viewComposition.start();
                composer.updateRememberedValue(newHostView);
                rememberedHost = newHostView;
            }
            ComposeHostView hostView = (ComposeHostView) rememberedHost;
            // The handler is rebuilt whenever the host instance changes, and compositionEffect is
            // keyed on hostView, so a replaced host gets a handler of its own.
            boolean hostInstanceChanged = composer.changedInstance(hostView);
            Object disposeHandler = composer.rememberedValue();
            if (hostInstanceChanged || disposeHandler == empty) {
                disposeHandler = new HostTransform(hostView, 0);
                composer.updateRememberedValue(disposeHandler);
            }
            ComposerKt.compositionEffect(hostView, (Transform1) disposeHandler, composer);
            // (dirty & 14) == 4 is true only when onDismiss was reported changed, and (dirty &
            // 112) == 32 only when viewContext was. Together with a new host or a new
            // layout-direction ordinal, either one rebuilds the DialogUpdateLambda that
            // disposableEffect receives.
            boolean changed = composer.changedInstance(hostView) | (dirty & 14) == 4 | (dirty & 112) == 32
                    | composer.changed(layoutDirection.ordinal());
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == empty) {
                DialogUpdateLambda updateLambda = new DialogUpdateLambda(hostView, onDismiss, viewContext, layoutDirection, 1);
                composer.updateRememberedValue(updateLambda);
                rememberedValue = updateLambda;
            }
            ComposerKt.disposableEffect((Producer0) rememberedValue, composer);
        } else {
            // Nothing changed, so the earlier output and the remembered host stay as they are.
            composer.skipToGroupEnd();
        }
        // The restart block captures the caller's original i, not dirty, so a restart re-enters
        // with the same flags the caller gave.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new UpdateLambda(onDismiss, viewContext, composableContent, i, 1);
        }
    }

    /**
     * navigateBack and navigateNext are checked for null before any composer call. viewModel is
     * used only on a restart with valid defaults; otherwise the model is looked up from the
     * composition.
     */
    public static final void bindNavigation(Producer0 navigateBack, Producer0 navigateNext, StepRunner switchProvider, UsageViewModel viewModel, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(navigateBack, "navigateBack");
        Intrinsics.checkNotNullParameter(navigateNext, "navigateNext");
        composer.startRestartGroup(1379251311);
        int dirty = i | (composer.changedInstance(navigateBack) ? 4 : 2) | (composer.changedInstance(navigateNext) ? 32 : 16)
                | (composer.changedInstance(switchProvider) ? 256 : 128) | 0x400;
        UsageViewModel usedViewModel;
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composer.startDefaults();
            int flags;
            UsageViewModel model;
            // Bit 0 of i set with valid defaults means a restart: the passed viewModel is kept. In
            // both branches, -7169 (all bits except 0x1C00) clears viewModel's field from the
            // flags.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & -7169;
                model = viewModel;
            } else {
                ViewModelStoreOwner current = LocalViewModelStoreOwner.getCurrent(composer);
                // Resolving the model needs an owner provided in the composition; without one this
                // fails at once.
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelKey viewModelKey = ViewModelScopes.forOwner(current, composer);
                // The owner's default creation extras are used when it offers them, and empty
                // extras otherwise.
                CreationExtras defaultViewModelCreationExtras = current instanceof HasDefaultViewModelProviderFactory ?
                        ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() :
                        EmptyExtras.INSTANCE;
                model = (UsageViewModel) ViewModelProvider.get(Reflection.getOrCreateKotlinClass(UsageViewModel.class), current,
                        viewModelKey, defaultViewModelCreationExtras, composer);
                flags = dirty & -7169;
            }
            composer.endDefaults();
            // Each section below calls stateHolder.getValue() again rather than keeping one
            // SelectResidenceUiState, so it reads the current state at that point.
            StateHolder stateHolder = StateStubsKt.collectAsState(model.stateFlow, composer);

            // The navigateBack flag from the state is the effect's key, so the StateWatcher is
            // handed over again whenever that flag changes. The watcher itself is rebuilt when the
            // callback was reported changed ((flags & 14) == 4) or stateHolder changes.
            Boolean navigateBackTrigger = ((SelectResidenceUiState) stateHolder.getValue()).navigateBack;
            boolean backChanged = (flags & 14) == 4 | composer.changed(stateHolder);
            Object backEffect = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (backChanged || backEffect == empty) {
                backEffect = new StateWatcher(navigateBack, stateHolder, null, 7);
                composer.updateRememberedValue(backEffect);
            }
            ComposerKt.updateEffect(composer, (Transform2) backEffect, navigateBackTrigger);

            // Same pattern as above: (flags & 112) == 32 marks a new navigateNext callback, and
            // the state's navigateNext flag is the key.
            Boolean navigateNextTrigger = ((SelectResidenceUiState) stateHolder.getValue()).navigateNext;
            boolean nextChanged = (flags & 112) == 32 | composer.changed(stateHolder);
            Object nextEffect = composer.rememberedValue();
            if (nextChanged || nextEffect == empty) {
                nextEffect = new StateWatcher(navigateNext, stateHolder, null, 8);
                composer.updateRememberedValue(nextEffect);
            }
            ComposerKt.updateEffect(composer, (Transform2) nextEffect, navigateNextTrigger);

            // Same pattern again, with (flags & 896) == 256 marking a new switchProvider and the
            // state's switchProvider flag as the key.
            Boolean switchProviderTrigger = ((SelectResidenceUiState) stateHolder.getValue()).switchProvider;
            boolean switchChanged = (flags & 896) == 256 | composer.changed(stateHolder);
            Object switchEffect = composer.rememberedValue();
            if (switchChanged || switchEffect == empty) {
                switchEffect = new SwitchEffect(switchProvider, stateHolder, null, 2);
                composer.updateRememberedValue(switchEffect);
            }
            ComposerKt.updateEffect(composer, (Transform2) switchEffect, switchProviderTrigger);

            // The key here is the constant Unit.INSTANCE, so only the remembered
            // InitialLoadEffect, rebuilt when the model instance changes, can differ between
            // compositions.
            boolean loadChanged = composer.changedInstance(model);
            Object loadEffect = composer.rememberedValue();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new InitialLoadEffect(model, null, 1);
                composer.updateRememberedValue(loadEffect);
            }
            ComposerKt.updateEffect(composer, (Transform2) loadEffect, Unit.INSTANCE);

            // Variant 0 of ViewModelAction, bound to the model, is remembered and passed to
            // ScreenEffectsKt.effect together with false.
            boolean backActionChanged = composer.changedInstance(model);
            Object backAction = composer.rememberedValue();
            if (backActionChanged || backAction == empty) {
                backAction = new ViewModelAction(model, 0);
                composer.updateRememberedValue(backAction);
            }
            ScreenEffectsKt.effect(false, (Producer0) backAction, composer, 0, 1);

            // The dialog branch and the empty else branch open replaceable groups with different
            // keys. This keeps the remember slots after them aligned whether or not the dialog is
            // shown.
            if (((SelectResidenceUiState) stateHolder.getValue()).shouldShowServerError) {
                composer.startReplaceableGroup(-675540418);
                // Both dialog callbacks are separately remembered references to
                // onDismissServerError on the model.
                boolean changed5 = composer.changedInstance(model);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed5 || rememberedValue3 == empty) {
                    rememberedValue3 = new ViewModelFunctionRef(0, model, UsageViewModel.class, "onDismissServerError", "onDismissServerError()V", 0, 0, 7);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Producer0 producer0 = (Producer0) rememberedValue3;
                boolean changed6 = composer.changedInstance(model);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed6 || rememberedValue4 == empty) {
                    ViewModelFunctionRef functionRef = new ViewModelFunctionRef(0, model, UsageViewModel.class, "onDismissServerError", "onDismissServerError()V", 0,
                            0, 8);
                    composer.updateRememberedValue(functionRef);
                    rememberedValue4 = functionRef;
                }
                DialogsKt.showErrorDialog(producer0, (Producer0) rememberedValue4, composer, 0);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-675366477);
                composer.endReplaceableGroup(false);
            }

            // The scaffold receives the current state plus callbacks bound to the model:
            // navigateBack, onPageLoaded, a ViewModelAction variant, onNext, onGetPref and
            // onGetCity (each taking a String), and showServerError. Each is rebuilt only when the
            // model instance changes.
            SelectResidenceUiState selectResidenceUiState = (SelectResidenceUiState) stateHolder.getValue();
            boolean changed7 = composer.changedInstance(model);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed7 || rememberedValue5 == empty) {
                ViewModelFunctionRef functionRef = new ViewModelFunctionRef(0, model, UsageViewModel.class, "navigateBack", "navigateBack()V", 0, 0, 9);
                composer.updateRememberedValue(functionRef);
                rememberedValue5 = functionRef;
            }
            Producer0 producer02 = (Producer0) rememberedValue5;
            boolean changed8 = composer.changedInstance(model);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed8 || rememberedValue6 == empty) {
                ViewModelFunctionRef functionRef = new ViewModelFunctionRef(0, model, UsageViewModel.class, "onPageLoaded", "onPageLoaded()V", 0, 0, 10);
                composer.updateRememberedValue(functionRef);
                rememberedValue6 = functionRef;
            }
            Producer0 producer03 = (Producer0) rememberedValue6;
            boolean changed9 = composer.changedInstance(model);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed9 || rememberedValue7 == empty) {
                rememberedValue7 = new ViewModelAction(model, 1);
                composer.updateRememberedValue(rememberedValue7);
            }
            Producer0 producer04 = (Producer0) rememberedValue7;
            boolean changed10 = composer.changedInstance(model);
            Object rememberedValue8 = composer.rememberedValue();
            if (changed10 || rememberedValue8 == empty) {
                rememberedValue8 = new ViewModelFunctionRef(0, model, UsageViewModel.class, "onNext", "onNext()V", 0, 0, 4);
                composer.updateRememberedValue(rememberedValue8);
            }
            Producer0 producer05 = (Producer0) rememberedValue8;
            boolean changed11 = composer.changedInstance(model);
            Object rememberedValue9 = composer.rememberedValue();
            if (changed11 || rememberedValue9 == empty) {
                StateUpdater stateUpdater = new StateUpdater(1, model, UsageViewModel.class, "onGetPref", "onGetPref(Ljava/lang/String;)V", 0, 0, 22);
                composer.updateRememberedValue(stateUpdater);
                rememberedValue9 = stateUpdater;
            }
            Transform1 onGetPref = (Transform1) rememberedValue9;
            boolean changed12 = composer.changedInstance(model);
            Object rememberedValue10 = composer.rememberedValue();
            if (changed12 || rememberedValue10 == empty) {
                StateUpdater stateUpdater = new StateUpdater(1, model, UsageViewModel.class, "onGetCity", "onGetCity(Ljava/lang/String;)V", 0, 0, 23);
                composer.updateRememberedValue(stateUpdater);
                rememberedValue10 = stateUpdater;
            }
            Transform1 onGetCity = (Transform1) rememberedValue10;
            boolean changed13 = composer.changedInstance(model);
            Object rememberedValue11 = composer.rememberedValue();
            if (changed13 || rememberedValue11 == empty) {
                ViewModelFunctionRef functionRef = new ViewModelFunctionRef(0, model, UsageViewModel.class, "showServerError", "showServerError()V", 0, 0, 5);
                composer.updateRememberedValue(functionRef);
                rememberedValue11 = functionRef;
            }
            ProfileScreenKt.showResidenceScaffold(selectResidenceUiState, true, producer02, producer03, producer04, producer05, onGetPref, onGetCity,
                    (Producer0) rememberedValue11, composer, 48, 0);

            // The state is read again for the error-state view, which is dismissed through
            // onErrorModalDismiss.
            SelectResidenceUiState selectResidenceUiState2 = (SelectResidenceUiState) stateHolder.getValue();
            boolean changed14 = composer.changedInstance(model);
            Object rememberedValue12 = composer.rememberedValue();
            if (changed14 || rememberedValue12 == empty) {
                ViewModelFunctionRef functionRef = new ViewModelFunctionRef(0, model, UsageViewModel.class, "onErrorModalDismiss", "onErrorModalDismiss()V", 0,
                        0, 6);
                composer.updateRememberedValue(functionRef);
                rememberedValue12 = functionRef;
            }
            DialogsKt.showErrorState(selectResidenceUiState2, (Producer0) rememberedValue12, null, composer, 0);
            // The model resolved in this pass is recorded so the restart block passes it back in.
            usedViewModel = model;
        } else {
            composer.skipToGroupEnd();
            usedViewModel = viewModel;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On a restart, usedViewModel is kept only if bit 0 of i is set; otherwise it is
            // looked up again from the owner.
            endRestartGroup.block = new ResidenceStepLambda(navigateBack, navigateNext, switchProvider, usedViewModel, i);
        }
    }

    /**
     * Bits 1-3 of i belong to modifier and bits 4-6 to content; an unknown field is filled in by
     * comparing with the composer, as in attachComposeView.
     */
    public static final void provideContent(Modifier2 modifier, Transform2 content, Composer composer, int i) {
        composer.startRestartGroup(1090521195);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // 19 = 1 + 2 + 16 and 18 = 2 + 16, so the body is skipped only when both parameters are
        // the same and bit 0 is clear.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The StateDefaults.EMPTY value is stored once in this slot and then set on the node
            // on every pass.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = StateDefaults.EMPTY;
                composer.updateRememberedValue(rememberedValue);
            }
            StateValue stateValue = (StateValue) rememberedValue;
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeStateHolder currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 resolvedModifier = Background.resolveModifier(composer, modifier);
            NodeUpdater nodeFactory = ComposeNodeOps.constructor;
            // Changed flags handed on to the content lambda
            int contentFlags = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            // On first composition the node is created from ComposeNodeOps.constructor; later
            // passes reuse the existing node, and the updates below apply to whichever node is
            // current.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The state value, composition locals and key hash are applied before InitNode, and
            // the resolved modifier after it.
            ComposerKt.updateNode(composer, ComposeNodeOps.SetStateValue, stateValue);
            ComposerKt.updateNode(composer, ComposeNodeOps.SetHolder, currentCompositionLocalMap);
            ComposerKt.updateCompositeKeyHash(composer, hashCode, ComposeNodeOps.SetHashCode);
            ComposerKt.applyNodeUpdate(composer, ComposeNodeOps.InitNode);
            ComposerKt.updateNode(composer, ComposeNodeOps.SetModifier, resolvedModifier);
            // The arithmetic above reduces to content's own field from dirty (bits 4-6) shifted
            // down to bits 1-3. For example, 32 (content changed) becomes 4 and 16 (same) becomes
            // 2, while the modifier bits and 0x180 fall outside the 0x380 mask.
            content.apply(composer, contentFlags >> 6 & 0xe);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block re-enters with the caller's original flags i.
            endRestartGroup.block = new NodeUpdateBlock(modifier, content, i);
        }
    }
}
