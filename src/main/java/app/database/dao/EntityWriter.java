/*
 * Draws a form screen with an optional child notice and embedded content, launches ElvoTraActivity
 * with questionnaire extras, and writes entities to SQLite one statement kind at a time.
 * renderScreen resolves a MessageInfoViewModel, collects its uiState, remembers a URL router and
 * callbacks, and passes them through renderScaffold. renderFormBody lays out the notice, title and
 * subtitle, then hands the same link, window-open and survey callbacks to renderDescription. On
 * the database side, buildSql and bindEntity switch on the same kind, so their parameter order
 * must match. writeAll and writeOne prepare that statement, bind each entity, step it, close it
 * and notify ConnectionHelper.
 */
package app.database.dao;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.HasDefaultViewModelCreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.crypto.tink.shaded.protobuf.ViewModelKeyFactory;

import app.util.UtilData;
import app.coroutines.GroupEditActionAdapter;
import checks.Preconditions;
import common.ResourceCloser;
import common.ViewModels;
import composable.ComposableLambdas;
import app.account.ui.AccountMenuContent;
import content.ScreenLambda;
import core.UnitValue;
import deeplink.AppUrlHandler;
import app.deeplink.UrlHandlerFactory;
import app.deeplink.UrlRouter;
import app.ui.dialog.DialogsKt;
import app.database.entity.AlarmEntity;
import app.database.entity.DiaryEntity;
import app.database.entity.DiaryItemEntity;
import app.database.entity.FamilyInfo;
import app.database.entity.SyriNor;
import app.database.entity.MedicalHistory;
import app.database.entity.Medicine;
import app.database.entity.PictureInfo;
import app.database.entity.PictureInfoItemEntity;
import app.database.entity.PrescriptionEntity;
import app.database.entity.PrimaryCareDoctorEntity;
import app.database.entity.VaccinationHistoryEntity;
import app.health.EditMode;
import foundation.ImageComposables;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;
import app.functions2.Transform5;
import graphics.ColorScheme;
import graphics.ColorSpace;
import graphics.ColorValue;
import indicator.ProgressIndicator;
import lang.ClassRefs;
import lang.NullChecks;
import layout.Alignment;
import layout.AlignmentCenter;
import layout.BoxOps;
import layout.ColumnLayout;
import layout.ContentInsets;
import layout.LayoutOps;
import layout.LayoutResult;
import layout.PaddingOps;
import layout.SurfaceScope;
import layout.TextStyleConfig;
import app.pages.load.MessageInfoViewModel;
import app.pages.load.NavigationElvoTra;
import app.pages.load.UiState;
import app.pages.load.WebViewContentLambda;
import app.pages.load.WebViewFactory;
import app.sync4.FamilyText;
import app.sync4.Scaffold;
import measure.StateValue;
import app.navigation.DispatchInvoker;
import app.navigation.DispatchingComposeLambda;

import net.elrivex.mysos.R;
import net.elrivex.mysos.feature.common.ElvoTraActivity;

import node.ComposeNodeOps;
import node.NodeAction;
import node.NodeSetter;
import node.NodeUpdater;
import node.UiNode;
import owners.StoreOwnerLocals;
import platform.LocalContext;
import androidx.compose.runtime.ComposeStateHolder;
import androidx.compose.runtime.ComposerEmpty;
import runtime.ComposerSupport;
import androidx.compose.runtime.CompositionKey;
import androidx.compose.runtime.EmptyMarker;
import runtime.GroupComposer;
import androidx.compose.runtime.LazyHolder;
import runtime.RestartScope;
import screens.ScreenLambdaHolder;
import app.elvotra.ComposeBlock;
import app.elvotra.ComposeLambdaImpl;
import app.elvotra.SuspendWrapper;
import app.elvotra.UrlOverrideHandler;
import spacing.ErrorFactory;
import sqlite.SQLiteStatement2;
import sqlite.SqlConnection;
import support.ConnectionHelper;
import support.StateCollector;
import support.StringResources;
import app.sync2.LinkHandlerCoroutine;
import text.TextAppearance;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import theme.TypographyHolder;
import ui.Background;
import ui.DimensionTokens;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.Theme;
import viewmodel.ViewModelKey;
import views.LinkText;

/**
 * Only the SQL methods use an instance and its kind; the render and launch methods are static and
 * ignore it.
 */
public final class EntityWriter {

    // Selects the table and statement (delete or update) this writer works on.
    public final int kind;

    /**
     * Stores kind without a range check, so an out-of-range value is not rejected here and is
     * served by the default branches.
     */
    public EntityWriter(int kind) {
        this.kind = kind;
    }

    // Column with an optional child notice, the title and subtitle texts and the embedded content view.
    public static final void renderFormBody(
            Modifier2 modifier, String title, String subtitle, String content, Long recordId, boolean showChildNotice, String childName, Transform1 onLinkClick, Transform3 onShowWindowOpenWebView, Transform5 getSurvey, GroupComposer composer, int changed)
    {
        // Only the three callbacks are checked here; title, subtitle, content, recordId and
        // childName may reach the children as null, while modifier is dereferenced at once by
        // then().
        NullChecks.checkNotNullParameter(onLinkClick, "onLinkClick");
        NullChecks.checkNotNullParameter(onShowWindowOpenWebView, "onShowWindowOpenWebView");
        NullChecks.checkNotNullParameter(getSurvey, "getSurvey");
        // The restart group brackets the whole body and is closed by endRestartGroup at the end,
        // whether the body ran or was skipped.
        composer.startRestartGroup(1537887835);
        // Each parameter owns a three-bit slot: modifier uses 2 or 4, title 16 or 32, and so on up
        // to getSurvey at 268435456 or 536870912. The higher value marks an argument reported as
        // changed, the lower one an unchanged argument, and changed is ORed in as passed.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(subtitle) ? 256 : 128) | (composer.changed(content) ? 2048 : 1024) | (composer.changed(recordId) ? 16384 : 8192) | (composer.changedBoolean(showChildNotice) ? 131072 : 65536) | (composer.changed(childName) ? 1048576 : 524288) | (composer.changedInstance(onLinkClick) ? 8388608 : 4194304) | (composer.changedInstance(onShowWindowOpenWebView) ? 67108864 : 33554432) | (composer.changedInstance(getSurvey) ? 536870912 : 268435456);
        // The mask is bit 1 plus every 'unchanged' bit. If all ten parameters are unchanged, dirty
        // & 306783379 equals 306783378, so the second argument is false and the body is skipped
        // unless shouldExecute decides otherwise from bit 1.
        if (!composer.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378)) {
            composer.skipToGroupEnd();
        } else {
            // The outer node's modifier is the caller's modifier followed by PaddingOps.scope; it
            // is materialized below against the composer before the node is emitted.
            Modifier2 columnModifier = modifier.then(PaddingOps.scope);
            Alignment center = AlignmentCenter.center;
            Theme defaultTheme = DimensionTokens.defaultTheme;
            // The same center alignment and default theme give the measure policy of this outer
            // node and, further down, of the card.
            LayoutResult rememberBoxMeasurePolicy = LayoutOps.measure(center, defaultTheme, composer, 0);
            // The key hash, current state and materialized modifier are read before the node
            // starts, so they describe this position in the composition.
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeStateHolder currentState = composer.currentState();
            Modifier2 materialized = Background.materialize(composer, columnModifier);
            UiNode.Companion.getClass();
            NodeUpdater updater = ComposeNodeOps.constructor;
            composer.startReusableNode();
            // A node is created only while the composer is inserting new content; on recomposition
            // the existing node is reused and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(updater);
            } else {
                composer.useNode();
            }
            // setSpannableClickHandler holds the measure-policy setter, and setScale, setColor and
            // setBlurRadius hold the density, key-hash and local-map setters; all four are reused
            // for the nested nodes below.
            NodeSetter setSpannableClickHandler = ComposeNodeOps.setMeasurePolicy;
            ComposerSupport.set(composer, setSpannableClickHandler, rememberBoxMeasurePolicy);
            NodeSetter setScale = ComposeNodeOps.setDensity;
            ComposerSupport.set(composer, setScale, currentState);
            NodeSetter setColor = ComposeNodeOps.setCompositeKeyHash;
            ComposerSupport.setInt(composer, hashCode, setColor);
            NodeAction setBlurRadius = ComposeNodeOps.setCompositionLocalMap;
            ComposerSupport.emitNode(composer, setBlurRadius);
            NodeSetter modifierSetter = ComposeNodeOps.setModifier;
            ComposerSupport.set(composer, modifierSetter, materialized);
            // colorScheme and companion are shared by the notice and card backgrounds.
            ColorScheme colorScheme = ColorSpace.Default;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Both branches open a replaceable group under a different key, so toggling
            // showChildNotice swaps one group for the other instead of shifting the card that
            // follows.
            if (showChildNotice) {
                composer.startReplaceableGroup(-1545036193);
                // Notice box: weight 1, the notice background colour from the theme's SosColors,
                // and 16 units of padding, measured with the compact theme.
                Modifier2 noticeWidth = PaddingOps.weight(companion, 1.0f);
                CompositionKey compositionKey = SosTheme.shapeCache;
                Modifier2 noticeModifier = ColumnLayout.padding(ImageComposables.applyBackground(noticeWidth, ((SosColors) composer.consume(compositionKey)).noticeBackground, colorScheme), 16);
                LayoutResult measurePolicy = LayoutOps.measure(center, DimensionTokens.compactTheme, composer, 48);
                int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                ComposeStateHolder currentState2 = composer.currentState();
                Modifier2 materialized2 = Background.materialize(composer, noticeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(updater);
                } else {
                    composer.useNode();
                }
                ComposerSupport.set(composer, setSpannableClickHandler, measurePolicy);
                ComposerSupport.set(composer, setScale, currentState2);
                // Nested nodes apply the key hash and the local map through
                // ProgressIndicator.updateNode, with the same setters the outer node applied one
                // by one.
                ProgressIndicator.updateNode(hashCode2, composer, setColor, composer, setBlurRadius);
                ComposerSupport.set(composer, modifierSetter, materialized2);
                // childName is the only format argument and is not checked, so a null name goes to
                // the formatter as it is.
                String formattedString = StringResources.getFormattedString(R.string.msg_notice_child, new Object[]{childName}, composer);
                TextAppearance noticeStyle = ((SosTypography) composer.consume(TypographyHolder.fontKey)).noticeStyle;
                long noticeColor = ((SosColors) composer.consume(compositionKey)).noticeText;
                FamilyText.render(formattedString, null, noticeColor, 0L, 0L, null, 0L, 0, false, 0, 0, noticeStyle, composer, 0, 0, 131066);
                // The first end call closes the notice node and the second closes the replaceable
                // group opened for this branch.
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            } else {
                // The empty group keeps the slot layout the same shape whether or not the notice
                // is shown.
                composer.startReplaceableGroup(-1544484579);
                composer.endReplaceableGroup(false);
            }
            // Card box: weight 1, the card background and 24 units of padding, measured with the
            // default theme like the outer node.
            Modifier2 cardWidth = PaddingOps.weight(companion, 1.0f);
            CompositionKey compositionKey2 = SosTheme.shapeCache;
            Modifier2 cardModifier = ColumnLayout.padding(ImageComposables.applyBackground(cardWidth, ((SosColors) composer.consume(compositionKey2)).cardBackground, colorScheme), 24);
            LayoutResult measurePolicy2 = LayoutOps.measure(center, defaultTheme, composer, 0);
            int hashCode3 = Long.hashCode(composer.compositeKeyHash);
            ComposeStateHolder currentState3 = composer.currentState();
            Modifier2 materialized3 = Background.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(updater);
            } else {
                composer.useNode();
            }
            ComposerSupport.set(composer, setSpannableClickHandler, measurePolicy2);
            ComposerSupport.set(composer, setScale, currentState3);
            ProgressIndicator.updateNode(hashCode3, composer, setColor, composer, setBlurRadius);
            ComposerSupport.set(composer, modifierSetter, materialized3);
            CompositionKey typographyKey = TypographyHolder.fontKey;
            TextAppearance titleStyle = ((SosTypography) composer.consume(typographyKey)).titleStyle;
            // (dirty >> 3) & 14 moves title's slot into the first slot of FamilyText.render: a
            // changed title (32) becomes 4 and an unchanged one (16) becomes 2.
            FamilyText.render(title, null, ((SosColors) composer.consume(compositionKey2)).textColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, (dirty >> 3) & 14, 0, 131066);
            Modifier2 subtitleModifier = ErrorFactory.sizedModifier(companion, 4, composer, companion, 1.0f);
            TextAppearance bodyStyle = ((SosTypography) composer.consume(typographyKey)).bodyStyle;
            long textColor = ((SosColors) composer.consume(compositionKey2)).textColor;
            // (dirty >> 6) & 14 maps subtitle's 128 or 256 to 2 or 4 for the text slot; 48 fills
            // the next slot, where subtitleModifier is passed.
            FamilyText.render(subtitle, subtitleModifier, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, ((dirty >> 6) & 14) | 48, 0, 131064);
            // Closing the card here makes the description a sibling of the card inside the outer
            // node, not a child of the card.
            composer.endReplaceableGroup(true);
            // The shifts move this function's slots onto renderDescription's: content 1024/2048 >>
            // 6 gives 16/32, recordId 8192/16384 gives 128/256, onLinkClick 4194304 >> 12 gives
            // 1024, the window-open callback gives 8192/16384, and getSurvey gives 65536/131072.
            // The modifier is passed as null.
            renderDescription(null, content, recordId, onLinkClick, onShowWindowOpenWebView, getSurvey, composer, ((dirty >> 6) & 1008) | ((dirty >> 12) & 7168) | ((57344 & (dirty >> 12)) | ((dirty >> 12) & 458752)));
            // Closes the outer node opened at the top of the body.
            composer.endReplaceableGroup(true);
        }
        // When a restart scope exists, its block holds every original argument and the caller's
        // changed value, so a recomposition of just this function reruns it with the same inputs.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new WebViewContentLambda(modifier, title, subtitle, content, recordId, showChildNotice, childName, onLinkClick, onShowWindowOpenWebView, getSurvey, changed);
        }
    }

    public static final void renderScreen(
            Producer0 onNavigationBack, Transform5 onShowWindowOpenWebView, MessageInfoViewModel messageInfoViewModel, GroupComposer composer, int changed)
    {
        // Holds the view model actually used; the restart block captures this variable, so an
        // instance resolved from the owner replaces the argument on later restarts.
        MessageInfoViewModel messageInfoViewModel2;
        NullChecks.checkNotNullParameter(onNavigationBack, "onNavigationBack");
        NullChecks.checkNotNullParameter(onShowWindowOpenWebView, "onShowWindowOpenWebView");
        composer.startRestartGroup(1002701395);
        // The view-model slot is always set to 128 (unchanged) rather than compared. With changed
        // 0 and both callbacks the same, dirty is 2 | 16 | 128 = 146, dirty & 147 equals 146, and
        // the body is skipped.
        int dirty = changed | (composer.changedInstance(onNavigationBack) ? 4 : 2) | (composer.changedInstance(onShowWindowOpenWebView) ? 32 : 16) | 128;
        if (!composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composer.skipToGroupEnd();
            messageInfoViewModel2 = messageInfoViewModel;
        } else {
            // In the defaults block, the passed view model is kept only when bit 1 of changed is
            // set and the defaults are still valid; otherwise one is resolved from the
            // ViewModelStoreOwner in scope.
            composer.startDefaults();
            int defaultsDirty;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                // ~896 clears the view-model slot (128 | 256 | 512), so later tests on
                // defaultsDirty only see the two callback slots.
                defaultsDirty = dirty & ~896;
                messageInfoViewModel2 = messageInfoViewModel;
            } else {
                ViewModelStoreOwner owner = StoreOwnerLocals.current(composer);
                // Resolving a view model needs an owner in the composition; without one the screen
                // throws IllegalStateException instead of drawing.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelKey viewModelKey = ViewModelKeyFactory.create(owner, composer);
                // An owner that supplies default creation extras passes them on; any other owner
                // gets the empty extras object.
                CreationExtras extras = owner instanceof HasDefaultViewModelCreationExtras
                        ? ((HasDefaultViewModelCreationExtras) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // ViewModels.get receives the class, owner, key and extras, and its result is cast
                // to MessageInfoViewModel.
                messageInfoViewModel2 = (MessageInfoViewModel) ViewModels.get(
                        ClassRefs.of(MessageInfoViewModel.class),
                        owner, viewModelKey, extras, composer);
                defaultsDirty = dirty & ~896;
            }
            composer.endDefaults();
            // uiState is collected into a state holder, and each getValue call below reads the
            // value current at that point of composition.
            LazyHolder uiStateHolder = StateCollector.collectAsState(messageInfoViewModel2.uiState, composer);
            Context context = (Context) composer.consume(LocalContext.INSTANCE);
            // The UrlRouter is remembered without keys: it is built once with its two handlers
            // while the slot is empty and reused on every recomposition after that.
            Object rememberedRouter = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.Empty;
            if (rememberedRouter == empty) {
                UrlRouter urlRouter = new UrlRouter();
                urlRouter.addHandlers(new UrlHandlerFactory(0), new AppUrlHandler(null));
                composer.updateRememberedValue(urlRouter);
                rememberedRouter = urlRouter;
            }
            UrlRouter urlRouter2 = (UrlRouter) rememberedRouter;
            MessageInfoViewModel viewModel = messageInfoViewModel2;
            // Each remembered callback follows one pattern: rebuild when a key reports a change or
            // the slot still holds the Empty marker, store the new object, then cast it for use.
            boolean changed2 = composer.changedInstance(viewModel);
            Object rememberedLinkHandler = composer.rememberedValue();
            if (changed2 || rememberedLinkHandler == empty) {
                rememberedLinkHandler = new LinkHandlerCoroutine(viewModel, null, 17);
                composer.updateRememberedValue(rememberedLinkHandler);
            }
            // This effect's key is a constant, so the key never differs between recompositions.
            ComposerSupport.effect(composer, (Transform2) rememberedLinkHandler, UnitValue.INSTANCE);
            NavigationElvoTra load = ((UiState) uiStateHolder.getValue()).navigation;
            // The loader captures the state holder, the context and the view model, and it is
            // rebuilt if any of them changes. It is handed to an effect whose key is the current
            // navigation value, so a new navigation value means a new key.
            boolean changed3 = composer.changed(uiStateHolder) | composer.changedInstance(context) | composer.changedInstance(viewModel);
            Object rememberedLoader = composer.rememberedValue();
            if (changed3 || rememberedLoader == empty) {
                SuspendWrapper suspendWrapper = new SuspendWrapper(uiStateHolder, context, viewModel, null, 23);
                composer.updateRememberedValue(suspendWrapper);
                rememberedLoader = suspendWrapper;
            }
            ComposerSupport.effect(composer, (Transform2) rememberedLoader, load);
            // The network-error dialog is composed only while networkError is true; the else
            // branch keeps an empty group in its place.
            if (((UiState) uiStateHolder.getValue()).networkError) {
                composer.startReplaceableGroup(-19073970);
                boolean changed4 = composer.changedInstance(viewModel);
                Object rememberedDismissA = composer.rememberedValue();
                if (changed4 || rememberedDismissA == empty) {
                    // Both dialog callbacks are adapters built on the view-model method named
                    // onDismissNetworkErrorModal, and they differ only in their last constructor
                    // argument.
                    rememberedDismissA = new GroupEditActionAdapter(0, viewModel, MessageInfoViewModel.class, "onDismissNetworkErrorModal", "onDismissNetworkErrorModal()V", 0, 0, 7);
                    composer.updateRememberedValue(rememberedDismissA);
                }
                Producer0 dismissA = (Producer0) rememberedDismissA;
                boolean changed5 = composer.changedInstance(viewModel);
                Object rememberedDismissB = composer.rememberedValue();
                if (changed5 || rememberedDismissB == empty) {
                    GroupEditActionAdapter dismissAdapter = new GroupEditActionAdapter(0, viewModel, MessageInfoViewModel.class, "onDismissNetworkErrorModal", "onDismissNetworkErrorModal()V", 0, 0, 8);
                    composer.updateRememberedValue(dismissAdapter);
                    rememberedDismissB = dismissAdapter;
                }
                DialogsKt.showErrorDialog(dismissA, (Producer0) rememberedDismissB, composer, 0);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-18888497);
                composer.endReplaceableGroup(false);
            }
            UiState uiState = (UiState) uiStateHolder.getValue();
            // The link-click handler sends URLs through the remembered router with the current
            // context, and it is rebuilt if either instance changes.
            boolean changed6 = composer.changedInstance(urlRouter2) | composer.changedInstance(context);
            Object rememberedLinkClick = composer.rememberedValue();
            if (changed6 || rememberedLinkClick == empty) {
                rememberedLinkClick = new UrlOverrideHandler(urlRouter2, context, 12);
                composer.updateRememberedValue(rememberedLinkClick);
            }
            Transform1 transform1 = (Transform1) rememberedLinkClick;
            // (defaultsDirty & 112) == 32 holds when the caller reported onShowWindowOpenWebView
            // as changed, so the window-open block is rebuilt then, as well as when the state
            // holder changes.
            boolean changed7 = composer.changed(uiStateHolder) | ((defaultsDirty & 112) == 32);
            Object rememberedWebView = composer.rememberedValue();
            if (changed7 || rememberedWebView == empty) {
                rememberedWebView = new ComposeBlock(20, uiStateHolder, onShowWindowOpenWebView);
                composer.updateRememberedValue(rememberedWebView);
            }
            Transform3 transform3 = (Transform3) rememberedWebView;
            boolean changed8 = composer.changedInstance(viewModel);
            Object actionInvoker = composer.rememberedValue();
            if (changed8 || actionInvoker == empty) {
                // The dispatching lambda wraps the view model and becomes the getSurvey callback
                // passed to renderScaffold.
                actionInvoker = new DispatchingComposeLambda(2, viewModel);
                composer.updateRememberedValue(actionInvoker);
            }
            // (defaultsDirty << 3) & 112 moves onNavigationBack's slot (2 or 4) to
            // renderScaffold's second slot (16 or 32). The other slots are passed as zero, so
            // renderScaffold compares those arguments itself.
            renderScaffold(uiState, onNavigationBack, transform1, transform3, (Transform5) actionInvoker, composer, ((defaultsDirty << 3) & 112));
            // The error state is read again after the scaffold is composed and is shown with its
            // own remembered dismiss adapter.
            UiState uiState3 = (UiState) uiStateHolder.getValue();
            boolean changed9 = composer.changedInstance(viewModel);
            Object rememberedErrorDismiss = composer.rememberedValue();
            if (changed9 || rememberedErrorDismiss == empty) {
                GroupEditActionAdapter errorDismissAdapter = new GroupEditActionAdapter(0, viewModel, MessageInfoViewModel.class, "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 9);
                composer.updateRememberedValue(errorDismissAdapter);
                rememberedErrorDismiss = errorDismissAdapter;
            }
            DialogsKt.showErrorState(uiState3, (Producer0) rememberedErrorDismiss, null, composer, 0);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block gets messageInfoViewModel2, the instance actually used, rather
            // than the original argument.
            endRestartGroup.block = new ScreenLambdaHolder(onNavigationBack, onShowWindowOpenWebView, messageInfoViewModel2, changed, 5);
        }
    }

    public static final void renderScaffold(
            UiState uiState, Producer0 producer0, Transform1 transform1, Transform3 transform3, Transform5 transform5, GroupComposer composer, int changed) {
        int dirty;
        // All five arguments are checked; renderScreen supplies each of them from a remembered
        // value.
        NullChecks.checkNotNullParameter(uiState, "uiState");
        NullChecks.checkNotNullParameter(producer0, "onNavigationBack");
        NullChecks.checkNotNullParameter(transform1, "onLinkClick");
        NullChecks.checkNotNullParameter(transform3, "onShowWindowOpenWebView");
        NullChecks.checkNotNullParameter(transform5, "getSurvey");
        composer.startRestartGroup(-300085337);
        // A slot is compared only when the caller left it zero; otherwise the caller's bits are
        // kept. For example, changed 32 from renderScreen skips the producer0 comparison and keeps
        // 32, the changed mark.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(uiState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(producer0) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(transform1) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(transform3) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(transform5) ? 16384 : 8192;
        }
        // The mask 9363 is bit 1 plus the five unchanged bits. With changed 16 and every compared
        // argument unchanged, dirty is 16 | 2 | 128 | 1024 | 8192 = 9362, which equals dirty &
        // 9363, so the body is skipped.
        if (!composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            composer.skipToGroupEnd();
        } else {
            // The scaffold gets content insets of 0 and 0 and the screenBackground colour from
            // SosColors as its container colour.
            ContentInsets contentInsets = new ContentInsets(0, 0);
            long containerColor = ((SosColors) composer.consume(SosTheme.shapeCache)).screenBackground;
            // Both slot lambdas are remembered under fixed keys: the top bar captures producer0,
            // and the body captures uiState and the three callbacks, so new values reach them
            // through those remembered lambdas.
            Scaffold.render(null, ComposableLambdas.remember(
                            -205152669,
                            new AccountMenuContent(9, producer0),
                            composer),
                            null, null,
                            null, 0,
                            containerColor,
                            0L, contentInsets, ComposableLambdas.remember(
                                            -1558361288,
                                            new ScreenLambda(uiState, transform1, transform3, transform5, 9),
                                            composer),
                            composer,
                            805306416,
                            189);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps all five arguments and the caller's changed value for a
            // later rerun.
            endRestartGroup.block = new DispatchInvoker(uiState, producer0, transform1, transform3, transform5, changed, 4);
        }
    }

    public static final void renderDescription(
            Modifier2 modifier, String content, Long recordId, Transform1 onLinkClick, Transform3 onShowWindowOpenWebView, Transform5 getSurvey, GroupComposer composer, int changed) {
        int dirty;
        NullChecks.checkNotNullParameter(onLinkClick, "onLinkClick");
        NullChecks.checkNotNullParameter(onShowWindowOpenWebView, "onShowWindowOpenWebView");
        NullChecks.checkNotNullParameter(getSurvey, "getSurvey");
        composer.startRestartGroup(1026304345);
        // changed | 6 sets both bits of the modifier slot; only the 2 bit lies inside the skip
        // mask, so the modifier never counts as changed.
        dirty = changed | 6;
        // The remaining slots are compared only when the caller sent zero for them; renderFormBody
        // always sends mapped bits, so there the caller's result is used.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(content) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(recordId) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onLinkClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onShowWindowOpenWebView) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(getSurvey) ? 131072 : 65536;
        }
        Modifier2 restartModifier;
        // Example: renderFormBody with nothing changed sends 16 | 128 | 1024 | 8192 | 65536. ORed
        // with 6 this gives 74902, and 74902 & 74899 equals 74898, so the body is skipped.
        if (!composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            composer.skipToGroupEnd();
            // When skipped, the restart scope keeps the caller's modifier.
            restartModifier = modifier;
        } else {
            // The theme's screenBackground is turned into an int colour so that it can be handed
            // to the view factory and compared with changedInt.
            int backgroundColor = ColorSpace.toColorInt(((SosColors) composer.consume(SosTheme.shapeCache)).screenBackground);
            SurfaceScope surfaceScope = PaddingOps.scope;
            // Outer node: PaddingOps.scope padded by 24, measured with center alignment and the
            // compact theme.
            Modifier2 paddedModifier = ColumnLayout.padding(surfaceScope, 24);
            Theme theme = DimensionTokens.compactTheme;
            LayoutResult rememberBoxMeasurePolicy = LayoutOps.measure(AlignmentCenter.center, theme, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeStateHolder currentState = composer.currentState();
            Modifier2 materialized = Background.materialize(composer, paddedModifier);
            UiNode.Companion.getClass();
            NodeUpdater updater = ComposeNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(updater);
            } else {
                composer.useNode();
            }
            NodeSetter setSpannableClickHandler = ComposeNodeOps.setMeasurePolicy;
            ComposerSupport.set(composer, setSpannableClickHandler, rememberBoxMeasurePolicy);
            NodeSetter setScale = ComposeNodeOps.setDensity;
            ComposerSupport.set(composer, setScale, currentState);
            NodeSetter setColor = ComposeNodeOps.setCompositeKeyHash;
            ComposerSupport.setInt(composer, hashCode, setColor);
            NodeAction setBlurRadius = ComposeNodeOps.setCompositionLocalMap;
            ComposerSupport.emitNode(composer, setBlurRadius);
            NodeSetter modifierSetter = ComposeNodeOps.setModifier;
            ComposerSupport.set(composer, modifierSetter, materialized);
            if (!(1.0F > 0.0)) {
                Preconditions.reportInvalidArgument("invalid weight; must be greater than zero");
            }
            // The inner box's modifier is a TextStyleConfig built from 1.0 and true after the
            // positive-weight check above; its measure policy comes from BoxOps.scope with
            // DimensionTokens.contentAlignment.
            TextStyleConfig weightModifier = new TextStyleConfig(1.0f, true);
            StateValue rememberBoxMeasurePolicy2 = BoxOps.scope(DimensionTokens.contentAlignment, false);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            ComposeStateHolder currentState2 = composer.currentState();
            Modifier2 materialized2 = Background.materialize(composer, weightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(updater);
            } else {
                composer.useNode();
            }
            ComposerSupport.set(composer, setSpannableClickHandler, rememberBoxMeasurePolicy2);
            ComposerSupport.set(composer, setScale, currentState2);
            ProgressIndicator.updateNode(hashCode2, composer, setColor, composer, setBlurRadius);
            ComposerSupport.set(composer, modifierSetter, materialized2);
            // The content view's modifier is a ColorValue.sliderFibers background over
            // PaddingOps.scope.
            Modifier2 viewModifier = ImageComposables.applyBackground(surfaceScope, ColorValue.sliderFibers, ColorSpace.Default);
            // The factory is rebuilt when the colour changes or any of the five slots shows its
            // changed bit: content 32, recordId 256, onLinkClick 2048, window-open 16384,
            // getSurvey 131072. For example, a changed recordId leaves 256 in dirty & 896.
            boolean invalid = composer.changedInt(backgroundColor) | (dirty & 7168) == 2048 | (dirty & 896) == 256 | (458752 & dirty) == 131072 | (57344 & dirty) == 16384 | (dirty & 112) == 32;
            Object rememberedFactory = composer.rememberedValue();
            if (invalid || rememberedFactory == ComposerEmpty.Empty) {
                // The factory captures the colour, content, recordId and all three callbacks, so
                // each of them must stay a key above, or a change to it would keep the old factory
                // in use.
                WebViewFactory webViewFactory = new WebViewFactory(backgroundColor, content, onLinkClick, recordId, getSurvey, onShowWindowOpenWebView);
                composer.updateRememberedValue(webViewFactory);
                rememberedFactory = webViewFactory;
            }
            // LinkText.show receives the remembered factory, the background modifier and null for
            // its third argument.
            LinkText.show(
                    (Transform1) rememberedFactory,
                    viewModifier,
                    null,
                    composer,
                    48,
                    4
            );
            // Closes the inner box node and then the outer node, in the reverse order they were
            // opened.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
            // After a full run, the restart scope is given ModifierCompanion.INSTANCE instead of
            // the modifier argument.
            restartModifier = ModifierCompanion.INSTANCE;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeLambdaImpl(restartModifier, content, recordId, onLinkClick, onShowWindowOpenWebView, getSurvey, changed);
        }
    }


    public static final void openElvoTra(
            UtilData utilData, Context context, String title, Long userId, String id, String teamId, String outId, String curId, String jsonString, String response, EditMode editMode)
    {
        // Only context, id, teamId and jsonString are checked; title, userId, outId, curId,
        // response, editMode and utilData may be null.
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(id, "id");
        NullChecks.checkNotNullParameter(teamId, "teamId");
        NullChecks.checkNotNullParameter(jsonString, "jsonString");

        // The intent names ElvoTraActivity explicitly; the extra keys below are the ones that
        // activity has to read.
        Intent intent = new Intent(context, ElvoTraActivity.class);
        // title and userId are always written. userId is a Long, so Java picks the Serializable
        // overload of putExtra, and a null id is stored as null rather than unboxed.
        intent.putExtra("title", title);
        intent.putExtra("user_id", userId);
        intent.putExtra("id", id);
        intent.putExtra("team_id", teamId);
        // outId, curId and response are added only when non-null, so the activity finds them
        // absent rather than null.
        if (outId != null) {
            intent.putExtra("out_id", outId);
        }
        if (curId != null) {
            intent.putExtra("cur_id", curId);
        }
        // The questionnaire JSON is always present under the questionnaire key.
        intent.putExtra("questionnaire", jsonString);
        if (response != null) {
            intent.putExtra("response", response);
        }
        if (editMode != null) {
            // editMode is stored as the value of getRawId() under display, and only when an edit
            // mode is given.
            intent.putExtra("display", editMode.getRawId());
        }
        // A supplied UtilData launches the intent; without one, the context starts the activity
        // directly.
        if (utilData != null) {
            utilData.launch(intent);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Returns the SQL for kind. Each string has as many ? marks as bindEntity binds for the same
     * kind; kind 1, for example, has ten: nine columns plus the _id in WHERE.
     */
    public final String buildSql() {
        // Nine kinds (0, 2, 6, 8, 11, 13, 16, 18, 20) delete one row by key with a single
        // parameter; the rest set every column and repeat the key as the last parameter.
        switch (kind) {
            case 0:
                return "DELETE FROM `alarm` WHERE `_id` = ?";
            case 1:
                // UPDATE OR ABORT makes SQLite abort this statement and undo its changes on a
                // constraint conflict; the alarm table is keyed by _id and also has a separate
                // text id column.
                return "UPDATE OR ABORT `alarm` SET `_id` = ?,`id` = ?,`outservicealarm_id` = ?,`name` = ?,`text` = ?,`time` = ?,`bt_flg` = ?,`onoff_flg` = ?,`switch_flg` = ? WHERE `_id` = ?";
            case 2:
                return "DELETE FROM `diaryItem` WHERE `id` = ?";
            case 3:
                return "UPDATE OR ABORT `diary` SET `id` = ?,`userId` = ?,`date` = ?,`writer` = ?,`mySosOutId` = ?,`title` = ?,`contents` = ?,`status` = ?,`action` = ?,`stamped` = ?,`hospitalFlg` = ? WHERE `id` = ?";
            case 4:
                return "UPDATE OR ABORT `diaryItem` SET `id` = ?,`diaryId` = ?,`type` = ?,`filePath` = ?,`size` = ? WHERE `id` = ?";
            case 5:
                // Same columns and order as kind 3 but with no explicit conflict clause; SQLite's
                // default is ABORT, and bindEntity binds both kinds identically.
                return "UPDATE `diary` SET `id` = ?,`userId` = ?,`date` = ?,`writer` = ?,`mySosOutId` = ?,`title` = ?,`contents` = ?,`status` = ?,`action` = ?,`stamped` = ?,`hospitalFlg` = ? WHERE `id` = ?";
            case 6:
                return "DELETE FROM `familyInfo2` WHERE `id` = ?";
            case 7:
                return "UPDATE OR ABORT `familyInfo2` SET `id` = ?,`userId` = ?,`teamId` = ?,`lastName` = ?,`firstName` = ?,`lastNameRuby` = ?,`firstNameRuby` = ?,`sex` = ?,`birthdate` = ?,`bloodType` = ?,`insuredNumber` = ?,`prefecture` = ?,`city` = ?,`usage` = ?,`usageMemo` = ?,`note` = ?,`childFlag` = ?,`profileImagePath` = ?,`insCardImagePath` = ? WHERE `id` = ?";
            case 8:
                return "DELETE FROM `syriNor2` WHERE `id` = ?";
            case 9:
                return "UPDATE OR ABORT `syriNor2` SET `id` = ?,`userId` = ?,`dateTime` = ?,`hospitalName` = ?,`department` = ?,`doctorName` = ?,`purpose` = ?,`messageToDoctor` = ?,`memo` = ?,`type` = ?,`reservationId` = ?,`endDate` = ?,`status` = ? WHERE `id` = ?";
            case 10:
                return "UPDATE OR ABORT `medicalHistory` SET `id` = ?,`userId` = ?,`name` = ?,`type` = ?,`category` = ?,`code` = ?,`startDate` = ?,`endDate` = ? WHERE `id` = ?";
            case 11:
                return "DELETE FROM `medicine2` WHERE `id` = ?";
            case 12:
                return "UPDATE OR ABORT `medicine2` SET `id` = ?,`userId` = ?,`qrFlag` = ?,`prescriptionId` = ?,`rp` = ?,`medicineName` = ?,`dose` = ?,`doseUnit` = ?,`usage` = ?,`usageInfo` = ?,`medicineComment` = ?,`dispense` = ?,`dispenseUnit` = ?,`rpComment` = ?,`imageData` = ? WHERE `id` = ?";
            case 13:
                return "DELETE FROM `pictureInfoItem` WHERE `id` = ?";
            case 14:
                return "UPDATE OR ABORT `pictureInfo` SET `id` = ?,`userId` = ?,`hospitalFlg` = ?,`date` = ?,`category` = ?,`hospitalName` = ?,`department` = ?,`pictureInfoType` = ? WHERE `id` = ?";
            case 15:
                return "UPDATE OR ABORT `pictureInfoItem` SET `id` = ?,`pictureInfoId` = ?,`type` = ?,`filePath` = ?,`comment` = ?,`size` = ? WHERE `id` = ?";
            case 16:
                return "DELETE FROM `prescription` WHERE `id` = ?";
            case 17:
                return "UPDATE OR ABORT `prescription` SET `id` = ?,`userId` = ?,`createdAt` = ?,`hospital` = ?,`department` = ?,`doctor` = ?,`pharmacy` = ?,`pharmacist` = ?,`content` = ?,`takeStartedAt` = ?,`takeEndedAt` = ?,`takeComment` = ?,`qrFlag` = ?,`mynaFlag` = ?,`mynaPrescriptionId` = ?,`mynaPrescriptionExchangeNo` = ?,`mynaMedicineId` = ?,`mynaMedicineDate` = ? WHERE `id` = ?";
            case 18:
                return "DELETE FROM `primaryCareDoctor2` WHERE `id` = ?";
            case 19:
                return "UPDATE OR ABORT `primaryCareDoctor2` SET `id` = ?,`userId` = ?,`instituteName` = ?,`department` = ?,`doctorName` = ?,`address` = ?,`tel` = ?,`url` = ?,`message` = ?,`outserviceId` = ? WHERE `id` = ?";
            case 20:
                return "DELETE FROM `vaccinationHistory2` WHERE `id` = ?";
            // Every kind not listed, including negative values and 21 or more, returns the
            // vaccinationHistory2 update.
            default:
                // The user column here is user_id, while the other tables use userId.
                return "UPDATE OR ABORT `vaccinationHistory2` SET `id` = ?,`user_id` = ?,`type` = ?,`registeredType` = ?,`inoculationCount` = ?,`inoculatedAt` = ?,`vaccineName` = ?,`serialNumber` = ? WHERE `id` = ?";
        }
    }

    /**
     * Binds obj's fields into snt by one-based index, in the column order of buildSql for the same
     * kind. obj is first cast to that kind's entity class, so an object of another class fails
     * with ClassCastException before any value is bound.
     */
    public final void bindEntity(SQLiteStatement2 snt, Object obj) {
        switch (kind) {
            case 0: {
                // The delete binds only the key; a null alarmId is bound as NULL, and since = NULL
                // is never true in SQL, no row is deleted.
                AlarmEntity alarm = (AlarmEntity) obj;
                NullChecks.checkNotNullParameter(snt, "statement");
                NullChecks.checkNotNullParameter(alarm, "entity");
                Integer alarmId = alarm.alarmId;
                if (alarmId == null) {
                    snt.bindNull(1);
                } else {
                    snt.bindLong(1, alarmId);
                }
                return;
            }
            case 1: {
                AlarmEntity alarm = (AlarmEntity) obj;
                NullChecks.checkNotNullParameter(snt, "statement");
                NullChecks.checkNotNullParameter(alarm, "entity");
                Integer alarmId = alarm.alarmId;
                if (alarmId == null) {
                    snt.bindNull(1);
                } else {
                    snt.bindLong(1, alarmId);
                }

                // Nullable text fields bind NULL when null and the text otherwise; the same
                // two-way pattern repeats for every nullable field below.
                String id = alarm.id;
                if (id == null) {
                    snt.bindNull(2);
                } else {
                    snt.bindText(2, id);
                }

                String outServiceAlarmId = alarm.outServiceAlarmId;
                if (outServiceAlarmId == null) {
                    snt.bindNull(3);
                } else {
                    snt.bindText(3, outServiceAlarmId);
                }

                String name = alarm.name;
                if (name == null) {
                    snt.bindNull(4);
                } else {
                    snt.bindText(4, name);
                }

                String text = alarm.text;
                if (text == null) {
                    snt.bindNull(5);
                } else {
                    snt.bindText(5, text);
                }

                String time = alarm.time;
                if (time == null) {
                    snt.bindNull(6);
                } else {
                    snt.bindText(6, time);
                }

                String btFlg = alarm.btFlg;
                if (btFlg == null) {
                    snt.bindNull(7);
                } else {
                    snt.bindText(7, btFlg);
                }

                String onOffFlg = alarm.onOffFlg;
                if (onOffFlg == null) {
                    snt.bindNull(8);
                } else {
                    snt.bindText(8, onOffFlg);
                }

                String switchFlg = alarm.switchFlg;
                if (switchFlg == null) {
                    snt.bindNull(9);
                } else {
                    snt.bindText(9, switchFlg);
                }

                // The key is bound again as the WHERE parameter, reusing the value read at the
                // start, so the row matched is the one whose _id is also written.
                if (alarmId == null) {
                    snt.bindNull(10);
                } else {
                    snt.bindLong(10, alarmId);
                }
                return;
            }
            case 2: {
                DiaryItemEntity diaryItem = (DiaryItemEntity) obj;
                NullChecks.checkNotNullParameter(snt, "statement");
                NullChecks.checkNotNullParameter(diaryItem, "entity");
                // diaryItem.id is bound straight as a long and has no null path.
                snt.bindLong(1, diaryItem.id);
                return;
            }
            case 3: {
                DiaryEntity diary = (DiaryEntity) obj;
                NullChecks.checkNotNullParameter(snt, "statement");
                NullChecks.checkNotNullParameter(diary, "entity");

                long id = diary.id;
                snt.bindLong(1, id);

                String userId = diary.userId;
                if (userId == null) {
                    snt.bindNull(2);
                } else {
                    snt.bindText(2, userId);
                }

                Long date = diary.date;
                if (date == null) {
                    snt.bindNull(3);
                } else {
                    snt.bindLong(3, date);
                }

                // writer, title and contents are bound with bindText without a null branch.
                snt.bindText(4, diary.writer);

                String mySosOutId = diary.mySosOutId;
                if (mySosOutId == null) {
                    snt.bindNull(5);
                } else {
                    snt.bindText(5, mySosOutId);
                }

                snt.bindText(6, diary.title);

                snt.bindText(7, diary.contents);

                // status, action, stamped and hospitalFlg are bound as longs in parameters 8 to
                // 11.
                snt.bindLong(8, diary.status);

                snt.bindLong(9, diary.action);

                snt.bindLong(10, diary.stamped);

                snt.bindLong(11, diary.hospitalFlg);

                // The twelfth parameter repeats the id for the WHERE clause.
                snt.bindLong(12, id);
                return;
            }
            case 4: {
                DiaryItemEntity diaryItem = (DiaryItemEntity) obj;
                NullChecks.checkNotNullParameter(snt, "statement");
                NullChecks.checkNotNullParameter(diaryItem, "entity");
                long id = diaryItem.id;
                snt.bindLong(1, id);

                snt.bindLong(2, diaryItem.diaryId);

                snt.bindLong(3, diaryItem.type);

                String filePath = diaryItem.filePath;
                if (filePath == null) {
                    snt.bindNull(4);
                } else {
                    snt.bindText(4, filePath);
                }

                snt.bindLong(5, diaryItem.size);

                snt.bindLong(6, id);
                return;
            }
            case 5: {
                // Kind 5 binds exactly like kind 3; only the SQL text differs.
                DiaryEntity diary = (DiaryEntity) obj;
                NullChecks.checkNotNullParameter(snt, "statement");
                NullChecks.checkNotNullParameter(diary, "entity");

                long id = diary.id;
                snt.bindLong(1, id);

                String userId = diary.userId;
                if (userId == null) {
                    snt.bindNull(2);
                } else {
                    snt.bindText(2, userId);
                }

                Long date = diary.date;
                if (date == null) {
                    snt.bindNull(3);
                } else {
                    snt.bindLong(3, date);
                }

                snt.bindText(4, diary.writer);

                String mySosOutId = diary.mySosOutId;
                if (mySosOutId == null) {
                    snt.bindNull(5);
                } else {
                    snt.bindText(5, mySosOutId);
                }

                snt.bindText(6, diary.title);

                snt.bindText(7, diary.contents);

                snt.bindLong(8, diary.status);

                snt.bindLong(9, diary.action);

                snt.bindLong(10, diary.stamped);

                snt.bindLong(11, diary.hospitalFlg);

                snt.bindLong(12, id);
                return;
            }
            case 6: {
                FamilyInfo family = (FamilyInfo) obj;
                NullChecks.checkNotNullParameter(snt, "statement");
                NullChecks.checkNotNullParameter(family, "entity");
                // Deletes a family row by its id alone.
                snt.bindLong(1, family.id);
                return;
            }
            case 7: {
                FamilyInfo family = (FamilyInfo) obj;
                NullChecks.checkNotNullParameter(snt, "statement");
                NullChecks.checkNotNullParameter(family, "entity");
                long id = family.id;
                snt.bindLong(1, id);

                snt.bindLong(2, family.userId);

                // teamId and the four name fields are bound without a null branch.
                snt.bindText(3, family.teamId);

                snt.bindText(4, family.lastName);

                snt.bindText(5, family.firstName);

                snt.bindText(6, family.lastNameRuby);

                snt.bindText(7, family.firstNameRuby);

                // Integer fields such as sex, bloodType and usage bind NULL when absent and are
                // otherwise unboxed and widened to long.
                Integer sex = family.sex;
                if (sex == null) {
                    snt.bindNull(8);
                } else {
                    snt.bindLong(8, sex);
                }

                String birthdate = family.birthdate;
                if (birthdate == null) {
                    snt.bindNull(9);
                } else {
                    snt.bindText(9, birthdate);
                }

                Integer bloodType = family.bloodType;
                if (bloodType == null) {
                    snt.bindNull(10);
                } else {
                    snt.bindLong(10, bloodType);
                }

                String insuredNumber = family.insuredNumber;
                if (insuredNumber == null) {
                    snt.bindNull(11);
                } else {
                    snt.bindText(11, insuredNumber);
                }

                String prefecture = family.prefecture;
                if (prefecture == null) {
                    snt.bindNull(12);
                } else {
                    snt.bindText(12, prefecture);
                }

                String city = family.city;
                if (city == null) {
                    snt.bindNull(13);
                } else {
                    snt.bindText(13, city);
                }

                Integer usage = family.usage;
                if (usage == null) {
                    snt.bindNull(14);
                } else {
                    snt.bindLong(14, usage);
                }

                String usageMemo = family.usageMemo;
                if (usageMemo == null) {
                    snt.bindNull(15);
                } else {
                    snt.bindText(15, usageMemo);
                }

                String note = family.note;
                if (note == null) {
                    snt.bindNull(16);
                } else {
                    snt.bindText(16, note);
                }

                // The boolean childFlag is stored as 1 for true and 0 for false.
                int childFlag = family.childFlag ? 1 : 0;
                snt.bindLong(17, (long) childFlag);

                String profileImagePath = family.profileImagePath;
                if (profileImagePath == null) {
                    snt.bindNull(18);
                } else {
                    snt.bindText(18, profileImagePath);
                }

                String insCardImagePath = family.insCardImagePath;
                if (insCardImagePath == null) {
                    snt.bindNull(19);
                } else {
                    snt.bindText(19, insCardImagePath);
                }

                // The twentieth parameter repeats the id for WHERE.
                snt.bindLong(20, id);
                return;
            }
            case 8: {
                SyriNor history = (SyriNor) obj;
                NullChecks.checkNotNullParameter(snt, "statement");
                NullChecks.checkNotNullParameter(history, "entity");
                snt.bindLong(1, history.id);
                return;
            }
            case 9: {
                SyriNor history = (SyriNor) obj;
                NullChecks.checkNotNullParameter(snt, "statement");
                NullChecks.checkNotNullParameter(history, "entity");

                long id = history.id;
                snt.bindLong(1, id);

                String userId = history.userId;
                if (userId == null) {
                    snt.bindNull(2);
                } else {
                    snt.bindText(2, userId);
                }

                // dateTime, hospitalName and department are bound without null checks.
                snt.bindLong(3, history.dateTime);

                snt.bindText(4, history.hospitalName);

                snt.bindText(5, history.department);

                String doctorName = history.doctorName;
                if (doctorName == null) {
                    snt.bindNull(6);
                } else {
                    snt.bindText(6, doctorName);
                }

                String purpose = history.purpose;
                if (purpose == null) {
                    snt.bindNull(7);
                } else {
                    snt.bindText(7, purpose);
                }

                String messageToDoctor = history.messageToDoctor;
                if (messageToDoctor == null) {
                    snt.bindNull(8);
                } else {
                    snt.bindText(8, messageToDoctor);
                }

                String memo = history.memo;
                if (memo == null) {
                    snt.bindNull(9);
                } else {
                    snt.bindText(9, memo);
                }

                Integer type = history.type;
                if (type == null) {
                    snt.bindNull(10);
                } else {
                    snt.bindLong(10, type);
                }

                Integer reservationId = history.reservationId;
                if (reservationId == null) {
                    snt.bindNull(11);
                } else {
                    snt.bindLong(11, reservationId);
                }

                Long endDate = history.endDate;
                if (endDate == null) {
                    snt.bindNull(12);
                } else {
                    snt.bindLong(12, endDate);
                }

                Integer status = history.status;
                if (status == null) {
                    snt.bindNull(13);
                } else {
                    snt.bindLong(13, status);
                }

                snt.bindLong(14, id);
                return;
            }
            case 10: {
                MedicalHistory medical = (MedicalHistory) obj;
                NullChecks.checkNotNullParameter(snt, "statement");
                NullChecks.checkNotNullParameter(medical, "entity");

                long id = medical.id;
                snt.bindLong(1, id);

                String userId = medical.userId;
                if (userId == null) {
                    snt.bindNull(2);
                } else {
                    snt.bindText(2, userId);
                }

                String name = medical.name;
                if (name == null) {
                    snt.bindNull(3);
                } else {
                    snt.bindText(3, name);
                }

                // type and category are bound directly as longs, while code, startDate and endDate
                // may be null.
                snt.bindLong(4, medical.type);

                snt.bindLong(5, medical.category);

                Integer code = medical.code;
                if (code == null) {
                    snt.bindNull(6);
                } else {
                    snt.bindLong(6, code);
                }

                Long startDate = medical.startDate;
                if (startDate == null) {
                    snt.bindNull(7);
                } else {
                    snt.bindLong(7, startDate);
                }

                Long endDate = medical.endDate;
                if (endDate == null) {
                    snt.bindNull(8);
                } else {
                    snt.bindLong(8, endDate);
                }

                snt.bindLong(9, id);
                return;
            }
            case 11: {
                Medicine medicine = (Medicine) obj;
                NullChecks.checkNotNullParameter(snt, "statement");
                NullChecks.checkNotNullParameter(medicine, "entity");
                snt.bindLong(1, medicine.id);
                return;
            }
            case 12: {
                Medicine medicine = (Medicine) obj;
                NullChecks.checkNotNullParameter(snt, "statement");
                NullChecks.checkNotNullParameter(medicine, "entity");

                long id = medicine.id;
                snt.bindLong(1, id);

                String userId = medicine.userId;
                if (userId == null) {
                    snt.bindNull(2);
                } else {
                    snt.bindText(2, userId);
                }

                // qrFlag is stored as 1 or 0.
                int qrFlag = medicine.qrFlag ? 1 : 0;
                snt.bindLong(3, (long) qrFlag);

                Long prescriptionId = medicine.prescriptionId;
                if (prescriptionId == null) {
                    snt.bindNull(4);
                } else {
                    snt.bindLong(4, prescriptionId);
                }

                Integer rp = medicine.rp;
                if (rp == null) {
                    snt.bindNull(5);
                } else {
                    snt.bindLong(5, rp);
                }

                String medicineName = medicine.medicineName;
                if (medicineName == null) {
                    snt.bindNull(6);
                } else {
                    snt.bindText(6, medicineName);
                }

                String dose = medicine.dose;
                if (dose == null) {
                    snt.bindNull(7);
                } else {
                    snt.bindText(7, dose);
                }

                String doseUnit = medicine.doseUnit;
                if (doseUnit == null) {
                    snt.bindNull(8);
                } else {
                    snt.bindText(8, doseUnit);
                }

                String usage = medicine.usage;
                if (usage == null) {
                    snt.bindNull(9);
                } else {
                    snt.bindText(9, usage);
                }

                String usageInfo = medicine.usageInfo;
                if (usageInfo == null) {
                    snt.bindNull(10);
                } else {
                    snt.bindText(10, usageInfo);
                }

                String medicineComment = medicine.medicineComment;
                if (medicineComment == null) {
                    snt.bindNull(11);
                } else {
                    snt.bindText(11, medicineComment);
                }

                String dispense = medicine.dispense;
                if (dispense == null) {
                    snt.bindNull(12);
                } else {
                    snt.bindText(12, dispense);
                }

                String dispenseUnit = medicine.dispenseUnit;
                if (dispenseUnit == null) {
                    snt.bindNull(13);
                } else {
                    snt.bindText(13, dispenseUnit);
                }

                String rpComment = medicine.rpComment;
                if (rpComment == null) {
                    snt.bindNull(14);
                } else {
                    snt.bindText(14, rpComment);
                }

                String imageData = medicine.imageData;
                if (imageData == null) {
                    snt.bindNull(15);
                } else {
                    snt.bindText(15, imageData);
                }

                snt.bindLong(16, id);
                return;
            }
            case 13: {
                PictureInfoItemEntity item = (PictureInfoItemEntity) obj;
                NullChecks.checkNotNullParameter(snt, "statement");
                NullChecks.checkNotNullParameter(item, "entity");
                // The picture item's key field is pictureInfoItemId, and the same value keys kind
                // 15.
                snt.bindLong(1, item.pictureInfoItemId);
                return;
            }
            case 14: {
                PictureInfo picture = (PictureInfo) obj;
                NullChecks.checkNotNullParameter(snt, "statement");
                NullChecks.checkNotNullParameter(picture, "entity");

                long id = picture.id;
                snt.bindLong(1, id);

                String userId = picture.userId;
                if (userId == null) {
                    snt.bindNull(2);
                } else {
                    snt.bindText(2, userId);
                }

                // Apart from userId, every field of PictureInfo is bound without a null branch.
                snt.bindLong(3, picture.hospitalFlg);

                snt.bindLong(4, picture.date);

                snt.bindLong(5, picture.category);

                snt.bindText(6, picture.hospitalName);

                snt.bindText(7, picture.department);

                snt.bindLong(8, picture.pictureInfoType);

                snt.bindLong(9, id);
                return;
            }
            case 15: {
                PictureInfoItemEntity item = (PictureInfoItemEntity) obj;
                NullChecks.checkNotNullParameter(snt, "statement");
                NullChecks.checkNotNullParameter(item, "entity");

                long id = item.pictureInfoItemId;
                snt.bindLong(1, id);

                snt.bindLong(2, item.pictureInfoId);

                snt.bindLong(3, item.type);

                String filePath = item.filePath;
                if (filePath == null) {
                    snt.bindNull(4);
                } else {
                    snt.bindText(4, filePath);
                }

                String comment = item.comment;
                if (comment == null) {
                    snt.bindNull(5);
                } else {
                    snt.bindText(5, comment);
                }

                // size is bound with bindDouble, the only real-valued parameter in this writer;
                // the diary item's size goes through bindLong.
                snt.bindDouble(6, item.size);

                snt.bindLong(7, id);
                return;
            }
            case 16: {
                PrescriptionEntity prescription = (PrescriptionEntity) obj;
                NullChecks.checkNotNullParameter(snt, "statement");
                NullChecks.checkNotNullParameter(prescription, "entity");
                // Prescriptions are keyed by prescriptionId.
                snt.bindLong(1, prescription.prescriptionId);
                return;
            }
            case 17: {
                PrescriptionEntity prescription = (PrescriptionEntity) obj;
                NullChecks.checkNotNullParameter(snt, "statement");
                NullChecks.checkNotNullParameter(prescription, "entity");

                long id = prescription.prescriptionId;
                snt.bindLong(1, id);

                String userId = prescription.userId;
                if (userId == null) {
                    snt.bindNull(2);
                } else {
                    snt.bindText(2, userId);
                }

                // createdAt and the five text fields from hospital to pharmacist are bound without
                // null checks.
                snt.bindLong(3, prescription.createdAt);

                snt.bindText(4, prescription.hospital);

                snt.bindText(5, prescription.department);

                snt.bindText(6, prescription.doctor);

                snt.bindText(7, prescription.pharmacy);

                snt.bindText(8, prescription.pharmacist);

                String content = prescription.content;
                if (content == null) {
                    snt.bindNull(9);
                } else {
                    snt.bindText(9, content);
                }

                Long takeStartedAt = prescription.takeStartedAt;
                if (takeStartedAt == null) {
                    snt.bindNull(10);
                } else {
                    snt.bindLong(10, takeStartedAt);
                }

                Long takeEndedAt = prescription.takeEndedAt;
                if (takeEndedAt == null) {
                    snt.bindNull(11);
                } else {
                    snt.bindLong(11, takeEndedAt);
                }

                String takeComment = prescription.takeComment;
                if (takeComment == null) {
                    snt.bindNull(12);
                } else {
                    snt.bindText(12, takeComment);
                }

                // qrFlag and mynaFlag are stored as 1 or 0 in parameters 13 and 14.
                int qrFlag = prescription.qrFlag ? 1 : 0;

                snt.bindLong(13, (long) qrFlag);

                int mynaFlag = prescription.mynaFlag ? 1 : 0;

                snt.bindLong(14, (long) mynaFlag);

                Long mynaPrescriptionId = prescription.mynaPrescriptionId;
                if (mynaPrescriptionId == null) {
                    snt.bindNull(15);
                } else {
                    snt.bindLong(15, mynaPrescriptionId);
                }

                // The Integer exchange number is unboxed and bound as a long when present.
                Integer exchangeNo = prescription.mynaPrescriptionExchangeNo;
                if (exchangeNo == null) {
                    snt.bindNull(16);
                } else {
                    snt.bindLong(16, exchangeNo);
                }

                Long mynaMedicineId = prescription.mynaMedicineId;
                if (mynaMedicineId == null) {
                    snt.bindNull(17);
                } else {
                    snt.bindLong(17, mynaMedicineId);
                }

                Long mynaMedicineDate = prescription.mynaMedicineDate;
                if (mynaMedicineDate == null) {
                    snt.bindNull(18);
                } else {
                    snt.bindLong(18, mynaMedicineDate);
                }

                snt.bindLong(19, id);
                return;
            }
            case 18: {
                PrimaryCareDoctorEntity doctor = (PrimaryCareDoctorEntity) obj;
                NullChecks.checkNotNullParameter(snt, "statement");
                NullChecks.checkNotNullParameter(doctor, "entity");
                // Doctors are keyed by primaryCareDoctorId.
                snt.bindLong(1, doctor.primaryCareDoctorId);
                return;
            }
            case 19: {
                PrimaryCareDoctorEntity doctor = (PrimaryCareDoctorEntity) obj;
                NullChecks.checkNotNullParameter(snt, "statement");
                NullChecks.checkNotNullParameter(doctor, "entity");

                long id = doctor.primaryCareDoctorId;
                snt.bindLong(1, id);

                String userId = doctor.userId;
                if (userId == null) {
                    snt.bindNull(2);
                } else {
                    snt.bindText(2, userId);
                }

                // The seven text fields from instituteName to message have no null branch; only
                // userId and outserviceId may be null.
                snt.bindText(3, doctor.instituteName);

                snt.bindText(4, doctor.department);

                snt.bindText(5, doctor.doctorName);

                snt.bindText(6, doctor.address);

                snt.bindText(7, doctor.tel);

                snt.bindText(8, doctor.url);

                snt.bindText(9, doctor.message);

                Integer outserviceId = doctor.outserviceId;
                if (outserviceId == null) {
                    snt.bindNull(10);
                } else {
                    snt.bindLong(10, outserviceId);
                }

                snt.bindLong(11, id);
                return;
            }
            case 20: {
                VaccinationHistoryEntity vaccination = (VaccinationHistoryEntity) obj;
                NullChecks.checkNotNullParameter(snt, "statement");
                NullChecks.checkNotNullParameter(vaccination, "entity");
                // Vaccination rows are keyed by vaccinationHistoryId.
                snt.bindLong(1, vaccination.vaccinationHistoryId);
                return;
            }
            default: {
                VaccinationHistoryEntity vaccination = (VaccinationHistoryEntity) obj;
                NullChecks.checkNotNullParameter(snt, "statement");
                NullChecks.checkNotNullParameter(vaccination, "entity");

                long id = vaccination.vaccinationHistoryId;
                snt.bindLong(1, id);

                String userId = vaccination.userId;
                if (userId == null) {
                    snt.bindNull(2);
                } else {
                    snt.bindText(2, userId);
                }

                // Every field but userId is bound without a null branch; type, registeredType,
                // inoculationCount and inoculatedAt are bound as longs.
                snt.bindLong(3, vaccination.type);

                snt.bindLong(4, vaccination.registeredType);

                snt.bindLong(5, vaccination.inoculationCount);

                snt.bindLong(6, vaccination.inoculatedAt);

                snt.bindText(7, vaccination.vaccineName);

                snt.bindText(8, vaccination.serialNumber);

                snt.bindLong(9, id);
                return;
            }
        }
    }

    /**
     * Writes every non-null element of iterable with one prepared statement for this kind; a null
     * iterable returns before anything is prepared.
     */
    public void writeAll(SqlConnection connection, Iterable iterable) {
        NullChecks.checkNotNullParameter(connection, "connection");
        if (iterable == null) {
            return;
        }

        String sql = buildSql();
        // The statement is prepared once and reused for every element.
        SQLiteStatement2 prep = connection.prepare(sql);

        try {
            for (Object obj : iterable) {
                // Null elements are skipped without touching the statement.
                if (obj == null) {
                    continue;
                }
                bindEntity(prep, obj);

                // step runs the statement for this row and reset readies it for the next; every
                // case of bindEntity binds all parameters of its statement, so each row sets every
                // value before it runs.
                prep.step();
                prep.reset();
                // afterWrite is called once for each row written, inside the loop.
                ConnectionHelper.afterWrite(connection);
            }
        } catch (Throwable thr) {
            // On any failure the statement is closed with the throwable passed to ResourceCloser,
            // and the same throwable is rethrown; rows already stepped are not undone here.
            ResourceCloser.close(prep, thr);
            throw thr;
        }
        // On success the statement is closed with a null cause.
        ResourceCloser.close(prep, null);
    }

    /**
     * Writes a single entity; a null obj returns before anything is prepared.
     */
    public void writeOne(SqlConnection connection, Object obj) {
        NullChecks.checkNotNullParameter(connection, "connection");
        if (obj == null) {
            return;
        }

        String sql = buildSql();
        SQLiteStatement2 prep = connection.prepare(sql);
        try {
            bindEntity(prep, obj);

            // Unlike writeAll, the statement is not reset, because it is closed right after the
            // single step.
            prep.step();
        } catch (Throwable thr) {
            ResourceCloser.close(prep, thr);
            throw thr;
        }
        ResourceCloser.close(prep, null);
        // afterWrite runs once, after the statement is closed, and is not reached when binding or
        // step throws.
        ConnectionHelper.afterWrite(connection);
    }
}
