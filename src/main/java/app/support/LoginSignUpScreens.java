/*
 * Composable UI for the entry screen that offers login and sign-up, written directly against the
 * composer with explicit groups, change bit masks and node emission. ScreenWithErrorModal resolves
 * an AppViewModel from the current ViewModelStoreOwner and collects its UI state. It starts
 * effects keyed on the view model and on the finish flag, then draws AuthScaffold and an error
 * dialog from that same state. LoginSignUpScreen lays out a pager area, a dot indicator and the
 * button row, and shares one remembered state between the pager content and PagerIndicator. Each
 * composable opens a restart group first and ends it last, and when the composer returns a scope
 * it attaches a block built from the original arguments and $changed.
 */
package app.support;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import app.chat.ViewModelProvider;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.lazy.MappingLambda;
import app.navigation.graph.RouteFactory;
import app.response.ServiceProvider;
import app.ruler.DensityScope;
import app.ruler.LazyStateFactory;
import app.ruler.ScrollPosition;
import app.ruler.ScrollState;
import app.elvotra.ActionDispatcher;
import app.elvotra.ComposeBlock;
import app.elvotra.DialogContent;
import app.elvotra.SwitchLambda;
import app.sync2.AppViewModel;
import app.sync2.ComposeInvoker;
import app.sync2.EncryptionCheckCoroutine;
import app.sync2.PreviewLambda;
import app.sync2.ScreenContentLambda;
import app.sync2.StateCollector;
import app.sync2.UiState2;
import app.sync4.Scaffold;
import app.ui.ButtonStyle;
import app.ui.ComponentsKt;
import app.ui.dialog.DialogsKt;
import checks.Preconditions;
import composable.ComposableLambdas;
import draw.ClipModifier;
import extras.CreationExtras;
import extras.EmptyExtras;
import foundation.ImageComposables;
import graphics.ColorSpace;
import graphics.ColorValue;
import indicator.ProgressIndicator;
import intrinsics.FunctionReference;
import intrinsics.Intrinsics;
import intrinsics.Reflection;
import layout.AlignmentCenter;
import layout.AlignmentOps;
import layout.BoxOps;
import layout.ColumnLayout;
import layout.LayoutOps;
import layout.LayoutResult;
import layout.PaddingOps;
import layout.RowLayoutHelper;
import layout.RowMeasure;
import layout.TextStyleConfig;
import measure.StateValue;
import modifiers.Alignment;
import modifiers.Background;
import modifiers.DimensionTokens;
import modifiers.Modifier2;
import modifiers.ModifierCompanion;
import net.elrivex.mysos.R;
import node.ComposeNodeOps;
import node.NodeCompanion;
import node.NodeInit;
import node.NodeSetter;
import node.NodeUpdater;
import providers.ViewModelKey;
import runtime.Composer;
import androidx.compose.runtime.ComposerEmpty;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import androidx.compose.runtime.EmptyMarker;
import runtime.IntState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.StateHolder;
import semantics.ModifierOps;
import shapes.ClipShape;
import util.ErrorFactory;
import viewmodel.LocalViewModelStoreOwner;

public abstract class LoginSignUpScreens
{
    /**
     * $changed uses bit 0 as a force flag and three bits for each argument slot above it:
     * onClickLogin is in bits 4-6 and onClickSignUp in bits 7-9. The composer is asked about a
     * slot only when the caller left its bits at zero.
     */
    public static final void LoginSignUpButtons( int $changed, Composer $composer,  final Producer0 onClickLogin,  final Producer0 onClickSignUp,  final Modifier2 modifier2) {
        $composer.startRestartGroup(1079115723);
        int $dirty = $changed;
        if (($changed & 0x30) == 0) {
            $dirty |= ($composer.changed(onClickLogin) ? 32 : 16);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= ($composer.changed(onClickSignUp) ? 256 : 128);
        }
        // 0x91 keeps bit 0 and the low bit of each callback slot. The result equals 144 (16|128)
        // only when both callbacks report unchanged and no force bit is set, and only that case
        // skips. Example: if login changed, $dirty holds 32|128, the mask gives 128, and the body
        // runs.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x91) != 144)) {
            Modifier2 modifier2$iv = ColumnLayout.padding(ModifierCompanion.instance, 16, 0.0f, 2);
            LayoutResult measurePolicy$iv = LayoutOps.rememberLayout(AlignmentCenter.center, DimensionTokens.spacing0, $composer, 0);
            // Long.hashCode folds the 64-bit compound key into an int by XORing its two halves,
            // which is the form the key-hash setter takes.
            int currentCompositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier2 materializeModifier = Background.materialize($composer, modifier2$iv);
            NodeCompanion.constructor.getClass();
            NodeUpdater updateNode = ComposeNodeOps.constructor;
            $composer.startNode();
            // On first insertion the node is created through the constructor, and after that the
            // existing node is reused. The setters below run in both cases.
            if ($composer.inserting) {
                $composer.createNode(updateNode);
            } else {
                $composer.useNode();
            }
            // These setters must follow startNode and the create-or-reuse step because they apply
            // to the node just entered. Measure policy and locals come before init and the
            // modifier comes last, the same order the other nodes in this class use.
            ComposerKt.set($composer, ComposeNodeOps.setMeasurePolicy, measurePolicy$iv);
            ComposerKt.set($composer, ComposeNodeOps.setDensity, localMap);
            ComposerKt.updateInt($composer, currentCompositeKeyHash, ComposeNodeOps.setCompositeKeyHash);
            ComposerKt.init($composer, ComposeNodeOps.init);
            ComposerKt.set($composer, ComposeNodeOps.setModifier, materializeModifier);
            // Both button labels come from string resources, so text changes belong in the
            // resource files.
            String stringResource = ErrorFactory.stringResource(ModifierCompanion.instance, 24, $composer, R.string.com_login, $composer);
            ButtonStyle size56 = ButtonStyle.Size56;
            // Both buttons get weight 1, so they share the row width equally. $dirty << 9 & 0xe000
            // moves onClickLogin's bits 4-6 up to bits 13-15, the fifth argument slot, where
            // PrimaryButton takes its click callback. 0x1b0 sets the two low bits of the second
            // and third slots.
            ComponentsKt.PrimaryButton(stringResource, size56, PaddingOps.weight(ModifierCompanion.instance, 1.0f), false, onClickLogin, $composer, $dirty << 9 & 0xe000 | 0x1b0, 8);
            String stringResource2 = ErrorFactory.stringResource(ModifierCompanion.instance, 8, $composer, R.string.com_signup, $composer);
            // The same move for onClickSignUp: bits 7-9 shifted left by 6 land in bits 13-15.
            ComponentsKt.SecondaryButton(stringResource2, size56, PaddingOps.weight(ModifierCompanion.instance, 1.0f), false, onClickSignUp, $composer, $dirty << 6 & 0xe000 | 0x1b0, 8);
            ProgressIndicator.show(ModifierCompanion.instance, 24, $composer, true);
        } else {
            $composer.skipToGroupEnd();
        }
        // When a scope comes back, its block keeps the caller's original $changed, not $dirty,
        // together with the arguments.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PreviewLambda(modifier2, onClickLogin, onClickSignUp,  $changed, 0);
        }
    }

    /**
     * Emits an outer node that holds, in order, an inner pager box, a spacer of height 6, the dot
     * indicator and the button row.
     */
    public static final void LoginSignUpScreen( int $changed,  final Composer $composer,  final Producer0 onClickLogin,  final Producer0 onClickSignUp,  final Modifier2 modifier) {
        Intrinsics.checkNotNullParameter(onClickLogin, "onClickLogin");
        Intrinsics.checkNotNullParameter(onClickSignUp, "onClickSignUp");
        $composer.startRestartGroup(1667861678);
        // Unlike LoginSignUpButtons, every slot is queried whatever the caller passed, and the
        // answers are ORed over $changed. The modifier takes bits 1-3 (4 if changed, 2 if same),
        // onClickLogin takes bits 4-6 and onClickSignUp takes bits 7-9.
        int $dirty = $changed | ($composer.changedInstance(modifier) ? 4 : 2)
                | ($composer.changed(onClickLogin) ? 32 : 16)
                | ($composer.changed(onClickSignUp) ? 256 : 128);
        // The mask 0x93 adds bit 1. The value 146 is 2|16|128, meaning all three arguments report
        // unchanged with no force bit, and that is the only case that skips.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            // rememberedValue returns the empty marker when nothing is stored yet, so the
            // MappingLambda is built once and the stored instance is reused later. The same
            // pattern repeats for each cached object below.
            Object it$iv = $composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            if (it$iv == empty) {
                MappingLambda target$iv = new MappingLambda(5);
                $composer.updateRememberedValue(target$iv);
                it$iv = target$iv;
            }
            // The caller's modifier is combined with the cached lambda and applied to the outer
            // node.
            Modifier2 modifier2$iv = ModifierOps.modifierWith(modifier, false, (Transform1) it$iv);
            LayoutResult measurePolicy$iv = LayoutOps.rememberLayout(AlignmentCenter.center, DimensionTokens.spacing0, $composer, 0);
            int currentCompositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier2 materializeModifier = Background.materialize($composer, modifier2$iv);
            NodeCompanion.constructor.getClass();
            NodeUpdater updateNode = ComposeNodeOps.constructor;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(updateNode);
            } else {
                $composer.useNode();
            }
            NodeSetter updateNode2 = ComposeNodeOps.setMeasurePolicy;
            ComposerKt.set($composer, updateNode2, measurePolicy$iv);
            NodeSetter updateNode3 = ComposeNodeOps.setDensity;
            ComposerKt.set($composer, updateNode3, localMap);
            Integer num = currentCompositeKeyHash;
            NodeSetter updateNode4 = ComposeNodeOps.setCompositeKeyHash;
            ComposerKt.updateInt($composer, num, updateNode4);
            NodeInit updateNode5 = ComposeNodeOps.init;
            ComposerKt.init($composer, updateNode5);
            NodeSetter updateNode6 = ComposeNodeOps.setModifier;
            ComposerKt.set($composer, updateNode6, materializeModifier);
            // The producer is cached the same way, so rememberLazyState always receives the same
            // instance.
            Object it$iv2 = $composer.rememberedValue();
            if (it$iv2 == empty) {
                ServiceProvider target$iv2 = new ServiceProvider(21);
                $composer.updateRememberedValue(target$iv2);
                it$iv2 = target$iv2;
            }
            // This one remembered state is passed both to ComposeContent and to PagerIndicator.
            // PagerIndicator reads it as a ScrollState to get the page count and the current page.
            DensityScope density = LazyStateFactory.rememberLazyState((Producer0) it$iv2, $composer, 384);
            if (!(1.0f > 0.0f)) {
                Preconditions.check("invalid weight; must be greater than zero");
            }
            TextStyleConfig mod = new TextStyleConfig(1.0f, true);
            StateValue measurePolicy$iv2 = BoxOps.boxWith(DimensionTokens.spacingS, false);
            int currentCompositeKeyHash2 = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap2 = $composer.currentCompositionLocalMap();
            Modifier2 materializeModifier2 = Background.materialize($composer, mod);
            // The inner node reuses the outer node's constructor and setters, with its own measure
            // policy, locals and key hash, and with mod as its modifier.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(updateNode);
            } else {
                $composer.useNode();
            }
            ComposerKt.set($composer, updateNode2, measurePolicy$iv2);
            ComposerKt.set($composer, updateNode3, localMap2);
            // This call sits where the first node updates the key hash and runs init, and it
            // receives the same key-hash setter and init objects.
            ProgressIndicator.showWith(currentCompositeKeyHash2, $composer, updateNode4, $composer, updateNode5);
            ComposerKt.set($composer, updateNode6, materializeModifier2);
            Modifier2 modifier$iv = PaddingOps.weight(ModifierCompanion.instance, 1.0f);
            Alignment alignment = DimensionTokens.alignment;
            Modifier2 align = AlignmentOps.instance.align(modifier$iv, alignment);
            // The content lambda is remembered under a fixed key, so the same instance is kept
            // across recompositions. The pager takes weight 1, is aligned with the alignment
            // token, and receives density as its state.
            ComposableWrappers.ComposeContent(0.0f, 0, 16380, $composer, null, density, null,
                    ComposableLambdas.rememberComposableLambda(1298239441, new ScreenContentLambda(0), $composer), null, align, null, null,
                    null, null, false);
            // The true-flagged end pairs with the second startNode and closes the inner box. The
            // spacer, indicator and buttons that follow belong to the outer node.
            $composer.endReplaceableGroup(true);
            ColumnLayout.spacer($composer, PaddingOps.height(ModifierCompanion.instance, 6));
            // The trailing 6 sets bits 1 and 2, the modifier slot, so PagerIndicator never queries
            // its modifier.
            PagerIndicator(PaddingOps.weight(PaddingOps.fillMaxWidth(ModifierCompanion.instance), 1.0f), density, $composer, 6);
            // $dirty & 0x3fe keeps bits 1-9, the change bits of all three slots, and drops the
            // force bit. LoginSignUpButtons then finds non-zero callback bits and skips its own
            // changed queries.
            LoginSignUpButtons($dirty & 0x3fe, $composer, onClickLogin, onClickSignUp, modifier);
            // Closes the outer node that was opened first.
            $composer.endReplaceableGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new DialogContent(modifier, onClickLogin, onClickSignUp, $changed, 2);
        }
    }

    /**
     * The viewModel argument is used only when the defaults block is skipped. On every other path
     * a lookup replaces it, even when it is not null.
     */
    public static final void ScreenWithErrorModal(Producer0 navigateToLogin, Producer0 navigateToSignUp, final AppViewModel viewModel, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(navigateToLogin, "navigateToLogin");
        Intrinsics.checkNotNullParameter(navigateToSignUp, "navigateToSignUp");
        composer.startRestartGroup(1384947486);
        // The view model slot is always treated as changed
        int $dirty = changed | (composer.changed(navigateToLogin) ? 4 : 2) | (composer.changed(navigateToSignUp) ? 32 : 16) | 0x80;
        AppViewModel resolvedViewModel;
        // With bit 7 forced on, 146 is reached only when both navigation callbacks report
        // unchanged (2 and 16) and bit 0 is clear.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            composer.startDefaults();
            int $changed$iv;
            // The caller's value is kept only when bit 0 of changed is set and the composer is not
            // skipping. In that case skipToGroupEnd passes over the defaults group.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                $changed$iv = $dirty & ~0x380;
                resolvedViewModel = viewModel;
            } else {
                // Every other path needs a ViewModelStoreOwner in the composition locals and
                // throws IllegalStateException without one.
                ViewModelStoreOwner current = LocalViewModelStoreOwner.getCurrent(composer);
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelKey factory = com.google.crypto.tink.shaded.protobuf.o1_2.a(current, composer);
                // The owner's default creation extras are used when the owner provides them, and
                // empty extras otherwise.
                CreationExtras defaultExtras = current instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
                // The lookup is keyed by AppViewModel's Kotlin class together with the owner and
                // its factory.
                resolvedViewModel = (AppViewModel) ViewModelProvider.getViewModel(Reflection.getOrCreateKotlinClass(AppViewModel.class), current, factory, defaultExtras, composer);
                // ~0x380 clears bits 7-9, the view model slot, in both branches, so only the
                // callback bits are passed on.
                $changed$iv = $dirty & ~0x380;
            }
            composer.endDefaults();
            // The resulting holder's getValue is read twice below: once for the finish flag and
            // once for the dialog.
            StateHolder uiState$delegate = FlowStates.collectAsState(resolvedViewModel.uiState, composer);
            Object it$iv = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            if (it$iv == empty) {
                it$iv = new RouteFactory(19);
                composer.updateRememberedValue(it$iv);
            }
            EffectHandler.handle(true, (Producer0) it$iv, composer, 54, 0);
            // The coroutine object is rebuilt only when a different view model instance arrives or
            // nothing is cached yet. resolvedViewModel is also passed as the effect's key.
            boolean invalid = composer.changed(resolvedViewModel);
            Object it$iv2 = composer.rememberedValue();
            if (invalid || it$iv2 == empty) {
                it$iv2 = new EncryptionCheckCoroutine(resolvedViewModel, null, 0);
                composer.updateRememberedValue(it$iv2);
            }
            ComposerKt.launchedEffect(composer, (Transform2) it$iv2, resolvedViewModel);
            // Only shouldFinishApp is used as the key of the second effect. Its StateCollector is
            // rebuilt when the state holder instance changes.
            Boolean shouldFinishApp = ((UiState2) uiState$delegate.getValue()).shouldFinishApp;
            boolean invalid2 = composer.changedInstance(uiState$delegate);
            Object it$iv3 = composer.rememberedValue();
            if (invalid2 || it$iv3 == empty) {
                it$iv3 = new StateCollector(uiState$delegate, null, 0);
                composer.updateRememberedValue(it$iv3);
            }
            ComposerKt.launchedEffect(composer, (Transform2) it$iv3, shouldFinishApp);
            // $changed$iv & 0x7e forwards bits 1-6, the two callback slots, which line up with
            // AuthScaffold's onClickLogin and onClickSignUp slots.
            AuthScaffold(navigateToLogin, navigateToSignUp, composer, $changed$iv & 0x7e);
            UiState2 uiState = (UiState2) uiState$delegate.getValue();
            boolean invalid3 = composer.changed(resolvedViewModel);
            Object it$iv4 = composer.rememberedValue();
            // The dismiss callback is a function reference to onErrorModalDismiss on the resolved
            // view model. It is cached until the view model changes, so the dialog gets the same
            // instance on each pass.
            if (invalid3 || it$iv4 == empty) {
                ActionDispatcher onDismiss = new ActionDispatcher(0, resolvedViewModel, AppViewModel.class, "onErrorModalDismiss", "onErrorModalDismiss()V", 0, 0,
                        18);
                composer.updateRememberedValue(onDismiss);
                it$iv4 = onDismiss;
            }
            DialogsKt.showErrorState(uiState, (Producer0) (FunctionReference) it$iv4, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped no lookup runs, so the passed viewModel is carried into the
            // restart block.
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives the resolved view model rather than the raw argument,
            // together with the caller's original changed.
            endRestartGroup.block = new DialogContent(navigateToLogin, navigateToSignUp, resolvedViewModel, changed, 3);
        }
    }

    /**
     * Hosts both callbacks inside the Scaffold content block, with the container color taken from
     * the theme's surface.
     */
    public static final void AuthScaffold(Producer0 onClickLogin, Producer0 onClickSignUp, Composer $composer, int $changed) {
        int $dirty;

        Intrinsics.checkNotNullParameter(onClickLogin, "onClickLogin");
        Intrinsics.checkNotNullParameter(onClickSignUp, "onClickSignUp");

        $composer.startRestartGroup(1392861967);

        // Slot 0 (mask 6) is queried only when the caller left it at zero. ScreenWithErrorModal
        // always passes a non-zero value there, so that path makes no query.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(onClickLogin) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ($composer.changed(onClickSignUp) ? 32 : 16);
        }
        // Skips only when both callbacks report unchanged (2|16 = 18) and bit 0 is clear.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // The content lambda is remembered under a fixed key and built as a ComposeBlock that
            // holds both callbacks. The surface color is read from SosTheme.shapeCache through the
            // composer.
            Scaffold.show(null, null, null, null, null, 0, ((SosColors) $composer.consume(SosTheme.shapeCache)).surface, 0L, null,
                    ComposableLambdas.rememberComposableLambda(-1704709346, new ComposeBlock(onClickLogin, onClickSignUp), $composer), $composer, 805306368, 447);
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();

        if (endRestartGroup == null) {
            return;
        }

        endRestartGroup.block = new ComposeInvoker(onClickLogin, onClickSignUp, $changed, 0);
    }

    /**
     * Only the scroll state is compared here, and the modifier slot depends entirely on the bits
     * the caller puts in i.
     */
    public static final void PagerIndicator(final Modifier2 modifier, final ScrollState scrollState, Composer composer, final int i) {
        long color$iv$iv$iv;
        composer.startRestartGroup(-1842305080);
        int i2 = (composer.changedInstance(scrollState) ? 32 : 16) | i;
        // Example with the caller's i = 6: an unchanged state gives 16|6 = 22, and 22 & 0x13 = 18,
        // so the body skips. A changed state gives 38, and 38 & 0x13 = 2, so the body runs.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            RowMeasure rememberWithResult$iv$iv$iv = RowLayoutHelper.rememberRow(AlignmentCenter.centerVertically, DimensionTokens.spacingU0, composer, 6);
            int currentCompositeKeyHash$iv$iv$iv = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap$iv$iv$iv = composer.currentCompositionLocalMap();
            Modifier2 materialized$iv$iv$iv = Background.materialize(composer, modifier);
            NodeCompanion.constructor.getClass();
            NodeUpdater positioned$iv$iv$iv$iv$iv = ComposeNodeOps.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(positioned$iv$iv$iv$iv$iv);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, ComposeNodeOps.setMeasurePolicy, rememberWithResult$iv$iv$iv);
            ComposerKt.set(composer, ComposeNodeOps.setDensity, localMap$iv$iv$iv);
            ComposerKt.updateInt(composer, currentCompositeKeyHash$iv$iv$iv, ComposeNodeOps.setCompositeKeyHash);
            ComposerKt.init(composer, ComposeNodeOps.init);
            ComposerKt.set(composer, ComposeNodeOps.setModifier, materialized$iv$iv$iv);
            // The loop sits in its own replaceable group, so the number of Box calls can differ
            // from one pass to the next.
            composer.startReplaceableGroup(1468490349);
            // count() fixes the number of dots, and 0 leaves the row empty. currentPage is
            // compared for each dot, so an index outside 0..count-1 selects no dot.
            int total$iv = scrollState.count();
            ScrollPosition position = scrollState.pagerState;
            for (int i$iv = 0; i$iv < total$iv; i$iv++) {
                // The current page's dot uses the selected color at full opacity
                if (((IntState) position.currentPage).getIntValue() == i$iv) {
                    composer.startReplaceableGroup(-2109125326);
                    color$iv$iv$iv = ((SosColors) composer.consume(SosTheme.shapeCache)).pagerIndicatorSelected;
                    composer.endReplaceableGroup(false);
                } else {
                    // Other dots open and close an empty group under a different key, so each
                    // branch keeps its own group identity, and they use Transparent as their
                    // color.
                    composer.startReplaceableGroup(-2109124255);
                    composer.endReplaceableGroup(false);
                    color$iv$iv$iv = ColorValue.Transparent;
                }
                // f is 1.0 for the current page and 0.2 for every other page, and it goes into the
                // clip call after the circle shape.
                float f = ((IntState) position.currentPage).getIntValue() == i$iv ? 1.000000f : 0.200000f;
                float size = 8;

                // The chain is built inside out: padding 8 on the companion, a clip to
                // CircleShape, f, a background in sRGB with the chosen color, and finally size 8.
                Modifier2 padded = PaddingOps.size(ImageComposables.background(ClipModifier.clip(ClipModifier.clipWith(ColumnLayout.padding(ModifierCompanion.instance, size, 0.0f, 2), ClipShape.CircleShape), f), color$iv$iv$iv, ColorSpace.Srgb), size);

                BoxOps.Box(padded, composer, 0);
            }
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart block keeps the caller's i together with the modifier and the scroll state.
        endRestartGroup.block = new SwitchLambda(i, 1, modifier, scrollState);
    }

    // Alternates the characters of s1 and s2; s1 may be at most one character longer
    public static String interleave(String s1, String s2) {
        // The allowed length differences are 0 and 1. For example, "ab" with "abc" gives -1 and
        // throws, and a null string fails earlier at length() with NullPointerException.
        if (s1.length() - s2.length() < 0 || s1.length() - s2.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");

        }
        // The capacity is the exact combined length, so the builder never has to grow.
        StringBuilder interleaved = new StringBuilder(s1.length() + s2.length());
        // The loop runs over s1 and adds s2's character only where one exists. "abc" with "xy"
        // gives "axbycz", "a" with "" gives "a", and two empty strings give "".
        for (int i = 0; i < s1.length(); i++) {
            interleaved.append(s1.charAt(i));
            if(s2.length() > i) {
                interleaved.append(s2.charAt(i));
            }
        }

        return interleaved.toString();
    }

}
