/*
 * Supplies the scaffold body for three screens and chooses one of them by the variant fixed in the
 * constructor. Variant 0 draws a map with a search bar, variant 1 calls MyKarteScreens.show, and
 * variant 2 shows a web view only when an access token is present. Each constructor stores the
 * state, the callbacks and up to four extra values in capturedA to capturedD, and apply casts them
 * back according to variant. Every branch first records whether the padding changed in the changed
 * flags, then composes its screen or skips the group. Variants 0 and 2 add a centred progress
 * indicator box while loading.
 */
package app.domain.search;

import app.account.ui.DismissAndInvokeAction;

import androidx.compose.runtime.ComposeStateHolder;
import composition.Composer;
import androidx.compose.runtime.ComposerEmpty;
import composition.ComposerOps;
import androidx.compose.runtime.EmptyMarker;

import core.Unit;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;
import app.functions2.Transform5;

import http.HeaderMapBuilder;

import java.util.WeakHashMap;

import jvm.Intrinsics;

import karte.MyKarteScreens;

import layout.BoxOps;
import layout.ColumnLayout;
import layout.FillElement;
import layout.LayoutItems;
import layout.PaddingOps;
import layout.ThemeAccess;
import layout.WeakLayoutCache;

import map.MapState;

import measure.BitmapPainter;

import app.navigation.graph.RouteFactory;

import node.NodeAttach;
import node.NodeCompanion;
import node.NodeConstructor;

import owner.Owner;

import app.brarador.BraraDorScreens;
import app.brarador.BraraDorUiState;

import progress.ProgressIndicator;

import subscription.Subscription;

import ui.Alignment;
import ui.Background;
import ui.Modifier2;
import ui.ModifierCompanion;

import app.webview2.MyKarteWebViewUiState;

// Scaffold content shared by three screens; the variant selects which screen body is composed.
public final class ContentLambda implements Transform3 {
    /**
     * Always 0, 1 or 2, depending on the constructor used; apply handles every value other than 0
     * and 1 as 2.
     */
    public final int variant;
    /**
     * Variant 0 stores uiState, mapState, owner and subscription here; variant 1 stores uiState,
     * searchKeyword, onPageEvent and onBack; variant 2 stores uiState, openWithJs, showTitle and
     * onShareTitle. apply must cast each one to the type stored for that variant.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;
    /**
     * These callback fields exist in every variant, but each constructor fills them from different
     * parameter positions. The field name, not the parameter order, decides where a callback is
     * passed in apply.
     */
    public final Transform1 onAction;
    public final Transform1 onDismiss;
    public final Producer0 onNavigate;
    public final Producer0 onRefresh;
    public final Producer0 onSelect;
    public final Transform1 onClose;
    public final Producer0 onRetry;
    public final Transform1 onSave;
    public final Producer0 onDelete;

    /**
     * The airDrop owner and padding subscription go into capturedC and capturedD; apply later
     * combines them with onRetry to build the search bar's action.
     */
    public ContentLambda(SearchFacilityUiState uiState, MapState mapState, Transform1 onAction, Transform1 onDismiss,
            Producer0 onNavigate, Producer0 onRefresh, Producer0 onSelect, Transform1 onClose,
            Owner airDrop, Subscription padding, Producer0 onRetry, Transform1 onSave, Producer0 onDelete) {
        this.variant = 0;
        this.capturedA = uiState;
        this.capturedB = mapState;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onNavigate = onNavigate;
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.capturedC = airDrop;
        this.capturedD = padding;
        this.onRetry = onRetry;
        this.onSave = onSave;
        this.onDelete = onDelete;
    }

    /**
     * onPageEvent and onBack have no field of their own, so they are kept in capturedC and
     * capturedD.
     */
    public ContentLambda(MyKarteWebViewUiState uiState, String searchKeyword, Producer0 onNavigate, Producer0 onRefresh,
            Transform1 onAction, Producer0 onSelect, Transform1 onDismiss, Transform2 onPageEvent, Producer0 onRetry,
            Transform1 onClose, Transform1 onSave, Producer0 onDelete, Producer0 onBack) {
        this.variant = 1;
        this.capturedA = uiState;
        this.capturedB = searchKeyword;
        this.onNavigate = onNavigate;
        this.onRefresh = onRefresh;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.capturedC = onPageEvent;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.capturedD = onBack;
    }

    /**
     * The three web-view-only callbacks, openWithJs, showTitle and onShareTitle, fill capturedB to
     * capturedD.
     */
    public ContentLambda(BraraDorUiState uiState, Producer0 onNavigate, Transform1 onAction, Transform1 onDismiss,
            Producer0 onRefresh, Transform1 onClose, Producer0 onSelect, Producer0 onRetry, Producer0 onDelete,
            Transform1 onSave, Producer0 openWithJs, Transform1 showTitle, Transform5 onShareTitle) {
        this.variant = 2;
        this.capturedA = uiState;
        this.onNavigate = onNavigate;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onRefresh = onRefresh;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onDelete = onDelete;
        this.onSave = onSave;
        this.capturedB = openWithJs;
        this.capturedC = showTitle;
        this.capturedD = onShareTitle;
    }

    @Override
    public final Object apply(Object paddingArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        EmptyMarker empty = ComposerEmpty.INSTANCE;
        Unit unit = Unit.INSTANCE;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // 2 is ORed into changed when the padding is unchanged, 4 when it differs.
        int unchangedBits = 2;
        Object capturedD = this.capturedD;
        Object capturedC = this.capturedC;
        Object capturedB = this.capturedB;
        Object capturedA = this.capturedA;
        switch (variant) {
            case 0:
                {
                    SearchFacilityUiState uiState = (SearchFacilityUiState) capturedA;
                    MapState mapState = (MapState) capturedB;
                    Owner owner = (Owner) capturedC;
                    Subscription subscription = (Subscription) capturedD;
                    LayoutItems paddingValues = (LayoutItems) paddingArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(paddingValues, "paddingValue");
                    // The composer is asked only when the caller left bits 1 and 2 clear. For
                    // example, an incoming 0 becomes 2 for equal padding and 4 for new padding.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(paddingValues) ? 4 : unchangedBits;
                    }
                    // The second argument is false only when bits 0, 1 and 4 read exactly 18, for
                    // example 16 from the caller plus 2 for unchanged padding. An incoming 0 with
                    // unchanged padding gives 2, so true is passed.
                    if (composer.shouldRecompose(changed & 1, (changed & 0x13) != 18)) {
                        Modifier2 mapModifier = ColumnLayout.padding(modifier, paddingValues);
                        WeakHashMap weakCache = WeakLayoutCache.cache;
                        // The map gets the padded, theme-coloured modifier stretched to fill the
                        // available size.
                        MapComposablesKt.MapScreen(
                                ColumnLayout.fillMaxSize(
                                        ColumnLayout.background(
                                                mapModifier,
                                                ThemeAccess.currentTheme(composer).color
                                        )
                                ),
                                uiState,
                                mapState,
                                onAction,
                                onDismiss,
                                onNavigate,
                                onRefresh,
                                onSelect,
                                onClose,
                                composer,
                                0
                        );
                        Modifier2 searchModifier = ColumnLayout.padding(modifier, paddingValues);
                        boolean searchEnabled = uiState.isSearchEnabled;
                        String searchKeyword = uiState.searchKeyword;
                        // A null keyword is shown as empty text.
                        String keyword = searchKeyword == null ? "" : searchKeyword;
                        // Uses | instead of || so every changed check runs on each pass. The
                        // action is rebuilt when owner (compared by reference), subscription or
                        // onRetry changes, or when nothing has been remembered yet.
                        boolean changedOwner = composer.changedRef(owner) | composer.changed(subscription);
                        Producer0 retry = onRetry;
                        boolean changedInputs = changedOwner | composer.changed(retry);
                        Object onSearch = composer.rememberedValue();
                        if (changedInputs || onSearch == empty) {
                            // DismissAndInvokeAction with tag 1 is remembered, so the search bar
                            // gets the same instance until one of its inputs changes.
                            onSearch = new DismissAndInvokeAction(owner, subscription, retry, 1);
                            composer.updateRemembered(onSearch);
                        }
                        MapComposablesKt.SearchBar(searchModifier, searchEnabled, keyword, (Producer0) onSearch, onSave, onDelete, composer, 0);
                        // The loading box is padded like the map. Both branches open and close a
                        // replace group with their own key, so start and end calls stay paired
                        // whichever branch runs.
                        if (uiState.isLoading) {
                            composer.startReplaceGroup(960070486);
                            Modifier2 boxModifier = ColumnLayout.padding(modifier, paddingValues).then(PaddingOps.fullSize);
                            BitmapPainter measurePolicy = BoxOps.boxMeasurePolicy(Alignment.Center, false);
                            int keyHash = Long.hashCode(composer.compositeKeyHash);
                            ComposeStateHolder locals = composer.compositionContext();
                            Modifier2 materialized = Background.materialize(composer, boxModifier);
                            NodeCompanion.Companion.getClass();
                            NodeConstructor constructor = NodeAttach.Constructor;
                            composer.startReusableNode();
                            // A node is created only while the composer is inserting and is reused
                            // otherwise; the setters below then give it the measure policy,
                            // locals, key hash, init step and modifier.
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerOps.set(composer, NodeAttach.SetStateValue, measurePolicy);
                            ComposerOps.set(composer, NodeAttach.SetComposeHolder, locals);
                            ComposerOps.setKeyHash(composer, keyHash, NodeAttach.SetKey);
                            ComposerOps.init(composer, NodeAttach.InitNode);
                            ComposerOps.set(composer, NodeAttach.SetModifier, materialized);
                            ProgressIndicator.show(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            // endGroup(true) closes the node started above, and endGroup(false)
                            // then closes the replace group.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(960328995);
                            composer.endGroup(false);
                        }
                    } else {
                        // Taken when shouldRecompose returns false, so none of the screen calls
                        // above run on this pass.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    MyKarteWebViewUiState uiState = (MyKarteWebViewUiState) capturedA;
                    String searchKeyword = (String) capturedB;
                    Transform2 onPageEvent = (Transform2) capturedC;
                    Producer0 onBack = (Producer0) capturedD;
                    LayoutItems paddingValues = (LayoutItems) paddingArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(paddingValues) ? 4 : unchangedBits;
                    }
                    if (composer.shouldRecompose(changed & 1, (changed & 0x13) != 18)) {
                        Modifier2 paddedModifier = ColumnLayout.padding(modifier, paddingValues);
                        WeakHashMap weakCache = WeakLayoutCache.cache;
                        // Unlike variants 0 and 2, this modifier is padded and coloured but is not
                        // stretched with fillMaxSize.
                        Modifier2 screenModifier = ColumnLayout.background(
                                paddedModifier,
                                ThemeAccess.currentTheme(composer).color
                        );
                        // Each of these three reads creates a RouteFactory(19) only when the empty
                        // marker comes back. No input is compared, so once stored they are never
                        // rebuilt.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new RouteFactory(19);
                            composer.updateRemembered(remembered);
                        }
                        Producer0 firstAction = (Producer0) remembered;
                        Object rememberedSecond = composer.rememberedValue();
                        if (rememberedSecond == empty) {
                            rememberedSecond = new RouteFactory(19);
                            composer.updateRemembered(rememberedSecond);
                        }
                        Producer0 secondAction = (Producer0) rememberedSecond;
                        Object rememberedThird = composer.rememberedValue();
                        if (rememberedThird == empty) {
                            rememberedThird = new RouteFactory(19);
                            composer.updateRemembered(rememberedThird);
                        }
                        Producer0 thirdAction = (Producer0) rememberedThird;
                        MyKarteScreens.show(
                                screenModifier,
                                uiState,
                                searchKeyword,
                                onNavigate,
                                onRefresh,
                                onAction,
                                onSelect,
                                onDismiss,
                                onPageEvent,
                                onRetry,
                                firstAction,
                                onClose,
                                secondAction,
                                thirdAction,
                                onSave,
                                onDelete,
                                onBack,
                                composer,
                                0,
                                3462,
                                0
                        );
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    BraraDorUiState uiState = (BraraDorUiState) capturedA;
                    Producer0 openWithJs = (Producer0) capturedB;
                    Transform1 showTitle = (Transform1) capturedC;
                    Transform5 onShareTitle = (Transform5) capturedD;
                    LayoutItems paddingValues = (LayoutItems) paddingArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(paddingValues, "it");
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(paddingValues) ? 4 : unchangedBits;
                    }
                    if (composer.shouldRecompose(changed & 1, (changed & 0x13) != 18)) {
                        // The web view is composed only when the state holds an access token;
                        // otherwise the empty group keyed 1236961398 keeps the group calls
                        // balanced.
                        if (uiState.hasAccessToken) {
                            composer.startReplaceGroup(1235741889);
                            Modifier2 paddedModifier = ColumnLayout.padding(modifier, paddingValues);
                            WeakHashMap weakCache = WeakLayoutCache.cache;
                            Modifier2 webViewModifier = ColumnLayout.fillMaxSize(
                                    ColumnLayout.background(
                                            paddedModifier,
                                            ThemeAccess.currentTheme(composer).color
                                    )
                            );
                            HeaderMapBuilder headers = uiState.headers;
                            boolean showNetworkErrorModal = uiState.shouldShowNetworkErrorModal;
                            boolean waitWindowClose = uiState.isWaitWindowClose;
                            boolean execJsLeftMethod = uiState.shouldExecJsLeftMethod;
                            boolean ready = uiState.isReady;
                            boolean reload = uiState.shouldReload;
                            // Header map and flags are read from uiState on each pass, so a new
                            // state object passes its current values to the web view.
                            BraraDorScreens.WebViewScreen(
                                    webViewModifier, headers, showNetworkErrorModal, waitWindowClose,
                                    onNavigate,
                                    onAction,
                                    onDismiss,
                                    onRefresh,
                                    onClose,
                                    onSelect,
                                    onRetry,
                                    onDelete,
                                    execJsLeftMethod,
                                    onSave,
                                    ready,
                                    reload,
                                    openWithJs,
                                    showTitle,
                                    onShareTitle,
                                    composer,
                                    0
                            );
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1236961398);
                            composer.endGroup(false);
                        }
                        // The progress box shows while loading or while isAlertDialog is set. It
                        // uses fullSize without the scaffold padding, unlike the padded loading
                        // box in variant 0.
                        if (!uiState.isLoading && !uiState.isAlertDialog) {
                            composer.startReplaceGroup(1237199478);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1237031303);
                            FillElement boxModifier = PaddingOps.fullSize;
                            BitmapPainter measurePolicy = BoxOps.boxMeasurePolicy(Alignment.Center, false);
                            int keyHash = Long.hashCode(composer.compositeKeyHash);
                            ComposeStateHolder locals = composer.compositionContext();
                            Modifier2 materialized = Background.materialize(composer, boxModifier);
                            NodeCompanion.Companion.getClass();
                            NodeConstructor constructor = NodeAttach.Constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerOps.set(composer, NodeAttach.SetStateValue, measurePolicy);
                            ComposerOps.set(composer, NodeAttach.SetComposeHolder, locals);
                            ComposerOps.setKeyHash(composer, keyHash, NodeAttach.SetKey);
                            ComposerOps.init(composer, NodeAttach.InitNode);
                            ComposerOps.set(composer, NodeAttach.SetModifier, materialized);
                            ProgressIndicator.show(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                    } else {
                        // Skipping here also skips the web view and the loading box, which are
                        // both inside the recompose branch.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
