/*
 * Supplies the bodies of several screens through one three-argument composable callback. The
 * constructor chosen fixes a case number and stores that screen's state and event callbacks.
 * Later, apply receives the scaffold padding, the composer and the change flags, and emits the
 * matching screen. Each case follows the same path: it uses the change flags to run or skip its
 * group, wraps the padding into a modifier, then calls the screen's content function. Several
 * cases also emit a full-size box with a circular progress indicator while their state reports
 * loading. The fields are shared slots whose runtime types differ per case, so each branch casts
 * them back to what its constructor stored.
 */
package app.webview;

import android.content.Context;

import alarm.AlarmListScreensKt;
import alarm.AlarmListUiState;
import app.chat.InquiryScreen;
import app.chat.WebPageScreenKt;
import app.chat3.UploadUiState;
import app.domain.search.SearchFacilityUiState;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;
import app.functions2.Transform5;
import app.goalsetting.UiState;
import app.goalsetting.VitalsScreensKt;
import app.syrinor.ReservationScreensKt;
import app.syrinor.SessionUiState;
import app.inquiry.InquiryUiState;
import app.lazy.ConfigStore;
import app.ralrevel.ui.RalreVelEditUiState;
import app.ralrevel.ui.RecordScreensKt;
import app.map.MapHandler;
import app.navigation.graph.RouteFactory;
import app.picture2.ImageScreensKt;
import app.picture2.ShareImageRegisterUiState;
import app.util.UtilData;
import lang.ComposeCaptured;
import lang.UnitResult;
import layout.Arrangements;
import layout.BoxOps;
import layout.Collector;
import layout.ColumnLayout;
import layout.FillModifier;
import layout.InsetsLookup;
import layout.LayoutOps;
import layout.LayoutResult;
import layout.PaddingOps;
import layout.WeakLayoutCache;
import material.ProgressIndicators;
import measure.StateValue;
import node.ComposeNodeOps;
import node.NodeFactory;
import androidx.compose.runtime.ComposeStateHolder;
import runtime.NodeUpdates;
import runtime.RememberSentinel;
import runtime.UiComposer;
import ui.Background;
import ui.DimensionTokens;
import ui.Modifier2;
import ui.ModifierCompanion;

import java.util.WeakHashMap;

/**
 * Fields are final, so every run of apply shows content built only from the captured state and
 * callbacks plus its three call arguments.
 */
public final class ScreenContentLambda implements Transform3 {
    /**
     * Picks the branch in apply: 0 map content, 1 alarm list, 2 vitals entry body, 3 web page, 4
     * inquiry, 5 reservation, 6 record edit form. Any other value, including the 7 set by the
     * image constructor, falls to the image form.
     */
    public final int caseIndex;
    /**
     * Holds the screen's UI state in every case; apply casts it to the state type that matches
     * caseIndex.
     */
    public final Object firstArg;
    /**
     * Holds different things per case: the map handler in 0, the context in 1, a text string in 3
     * and 5, a one-argument callback in 2 and 6, and a no-argument producer in 4 and 7.
     */
    public final Object secondArg;
    public final Transform1 primaryCallback;
    public final Transform1 secondaryCallback;
    public final Producer0 mainAction;
    public final ComposeCaptured firstAction;
    public final ComposeCaptured secondAction;
    /**
     * Typed Object because its content varies: the permission launcher in case 1, a five-argument
     * transform in case 3, and a producer in the other cases.
     */
    public final Object thirdAction;
    /**
     * Holds the list state in case 1, a two-argument transform in case 7, and a one-argument
     * callback in the remaining cases.
     */
    public final Object extraCallback;

    /**
     * Builds case 1; the list state goes into extraCallback and the permission launcher into
     * thirdAction, and the alarm branch of apply reads them back from those slots.
     */
    public ScreenContentLambda(AlarmListUiState state, Context context, ConfigStore listState, Transform2 firstAction, Transform2 secondAction, Transform1 primaryCallback, Transform1 secondaryCallback, UtilData permissionLauncher, Producer0 mainAction) {
        this.caseIndex = 1;
        this.firstArg = state;
        this.secondArg = context;
        this.extraCallback = listState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.thirdAction = permissionLauncher;
        this.mainAction = mainAction;
    }

    /**
     * Builds case 0; the branch passes all nine stored values to the map content in the same order
     * as this constructor takes them.
     */
    public ScreenContentLambda(SearchFacilityUiState state, MapHandler mapHandler, Transform1 primaryCallback, Transform1 secondaryCallback, Producer0 mainAction, Producer0 firstAction, Producer0 secondAction, Producer0 thirdAction, Transform1 extraCallback) {
        caseIndex = 0;

        firstArg = state;
        secondArg = mapHandler;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.mainAction = mainAction;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.extraCallback = extraCallback;
    }

    /**
     * Shared by the web page and reservation screens. The caller must pass 3 with an upload state
     * or 5 with a session state, because apply casts firstArg by case and a mismatch throws
     * ClassCastException on the first composition. thirdAction is read as a five-argument
     * transform in case 3 and as a producer in case 5.
     */
    public ScreenContentLambda(Object state, String text, Producer0 mainAction, Producer0 firstAction, Transform1 primaryCallback, Producer0 secondAction, Transform1 secondaryCallback, ComposeCaptured thirdAction, Transform1 extraCallback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = state;
        this.secondArg = text;
        this.mainAction = mainAction;
        this.firstAction = firstAction;
        this.primaryCallback = primaryCallback;
        this.secondAction = secondAction;
        this.secondaryCallback = secondaryCallback;
        this.thirdAction = thirdAction;
        this.extraCallback = extraCallback;
    }

    /**
     * Builds case 2; the eighth argument, a one-argument callback, is stored in secondArg, and the
     * branch reads it back from there.
     */
    public ScreenContentLambda(UiState state, Transform1 primaryCallback, Producer0 mainAction, Transform1 secondaryCallback, Producer0 firstAction, Transform1 extraCallback, Producer0 secondAction, Transform1 secondArg, Producer0 thirdAction) {
        caseIndex = 2;

        firstArg = state;
        this.primaryCallback = primaryCallback;
        this.mainAction = mainAction;
        this.secondaryCallback = secondaryCallback;
        this.firstAction = firstAction;
        this.extraCallback = extraCallback;
        this.secondAction = secondAction;
        this.secondArg = secondArg;
        this.thirdAction = thirdAction;
    }

    /**
     * Builds case 4; the last producer lands in secondArg and reaches the inquiry content as its
     * ninth argument.
     */
    public ScreenContentLambda(InquiryUiState state, Producer0 mainAction, Transform1 primaryCallback, Producer0 firstAction, Transform1 secondaryCallback, Producer0 secondAction, Transform1 extraCallback, Producer0 thirdAction, Producer0 secondArg) {
        caseIndex = 4;

        firstArg = state;
        this.mainAction = mainAction;
        this.primaryCallback = primaryCallback;
        this.firstAction = firstAction;
        this.secondaryCallback = secondaryCallback;
        this.secondAction = secondAction;
        this.extraCallback = extraCallback;
        this.thirdAction = thirdAction;
        this.secondArg = secondArg;
    }

    /**
     * Builds case 6 with the same slot layout as case 2, so secondArg again holds a one-argument
     * callback.
     */
    public ScreenContentLambda(RalreVelEditUiState state, Producer0 mainAction, Producer0 firstAction, Transform1 primaryCallback, Transform1 secondaryCallback, Transform1 extraCallback, Producer0 secondAction, Transform1 secondArg, Producer0 thirdAction) {
        caseIndex = 6;

        firstArg = state;
        this.mainAction = mainAction;
        this.firstAction = firstAction;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.extraCallback = extraCallback;
        this.secondAction = secondAction;
        this.secondArg = secondArg;
        this.thirdAction = thirdAction;
    }

    /**
     * Builds the image form with caseIndex 7, which apply handles in its default branch;
     * extraCallback here is a two-argument transform.
     */
    public ScreenContentLambda(ShareImageRegisterUiState state, Producer0 mainAction, Producer0 firstAction, Producer0 secondAction, Producer0 thirdAction, Producer0 secondArg, Transform1 primaryCallback, Transform2 extraCallback, Transform1 secondaryCallback) {
        caseIndex = 7;

        firstArg = state;
        this.mainAction = mainAction;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.secondArg = secondArg;
        this.primaryCallback = primaryCallback;
        this.extraCallback = extraCallback;
        this.secondaryCallback = secondaryCallback;
    }

    @Override
    public final Object apply(Object paddingValue, Object composerValue, Object changedFlags) {
        // Base modifier onto which the padding, system bar padding and scrolling are chained, in
        // the branches that build a content modifier.
        ModifierCompanion modifier = ModifierCompanion.instance;

        switch (caseIndex) {
            case 0: {
                SearchFacilityUiState state = (SearchFacilityUiState) firstArg;
                MapHandler mapHandler = (MapHandler) secondArg;
                Producer0 firstProducer = (Producer0) firstAction;
                Producer0 secondProducer = (Producer0) secondAction;
                Producer0 thirdProducer = (Producer0) thirdAction;
                Transform1 extraTransform = (Transform1) extraCallback;
                Collector padding = (Collector) paddingValue;
                UiComposer composer = (UiComposer) composerValue;
                int changed = (Integer) changedFlags;
                // record whether the padding argument changed since the last composition
                if ((changed & 6) == 0) {
                    // Reached only when bits 2 and 4 are both clear; afterwards exactly one of
                    // them is set, 4 if the composer reports the padding changed and 2 if not.
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                // The second argument is false only when the bits under mask 0x13 equal 18
                // exactly. Worked: unchanged padding with bit 16 set gives 18 & 19 = 18, so it is
                // false; changed padding gives 20 & 19 = 16, so it is true and the body runs.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    Modifier2 paddedModifier = ColumnLayout.padding(modifier, padding);
                    WeakHashMap layoutCache = WeakLayoutCache.views;
                    // The map content is emitted on every run, whether or not the state is
                    // loading, so the indicator below is added after it rather than in its place.
                    FacilityMapScreen.MapContent(ColumnLayout.verticalScroll(ColumnLayout.systemBarsPadding(paddedModifier, InsetsLookup.localDensity(composer).density)), state, mapHandler, primaryCallback, secondaryCallback, mainAction, firstProducer, secondProducer, thirdProducer, extraTransform, composer, 0);

                    if (state.isLoading) {
                        // The two branches open groups with different fixed keys, so the composer
                        // can tell the loading layout from the plain one between runs.
                        composer.startReplaceableGroup(-2078193368);
                        // full-size box showing a loading indicator
                        Modifier2 boxModifier = ColumnLayout.padding(modifier, padding).then(PaddingOps.fillMaxSize);
                        StateValue boxPolicy = BoxOps.boxMeasurePolicy(DimensionTokens.surfaceColor, false);
                        // Key hash, local scope and materialized modifier are gathered before the
                        // node starts, then written to it by the NodeUpdates calls below.
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        ComposeStateHolder localScope = composer.currentCompositionLocalScope();
                        Modifier2 materialized = Background.materialize(composer, boxModifier);
                        NodeFactory factory = ComposeNodeOps.factory;
                        composer.startNode();
                        // A new layout node is built from the factory only while the composer is
                        // inserting; otherwise the node already at this position is used.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, local scope, key hash and modifier are all set on the
                        // node before the indicator is emitted inside it.
                        NodeUpdates.set(composer, ComposeNodeOps.setMeasurePolicy, boxPolicy);
                        NodeUpdates.set(composer, ComposeNodeOps.setLocalScope, localScope);
                        NodeUpdates.setCompositeKeyHash(composer, keyHash, ComposeNodeOps.setKeyHash);
                        NodeUpdates.update(composer, ComposeNodeOps.keyHashUpdate);
                        NodeUpdates.set(composer, ComposeNodeOps.setModifier, materialized);
                        ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                        // Closes the node opened by startNode first, then the replaceable group,
                        // in reverse of the order they were opened.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        // An empty group with its own key is still opened and closed when not
                        // loading, so this position always holds exactly one group.
                        composer.startReplaceableGroup(-2077934859);
                        composer.endGroup(false);
                    }
                } else {
                    // When the flags show nothing needs running, the whole group is skipped and
                    // left as it was.
                    composer.skipCurrentGroup();
                }
                // Every branch returns the same unit result; the callback is used for what it
                // emits, not for its value.
                return UnitResult.INSTANCE;
            }

            case 1: {
                AlarmListUiState state = (AlarmListUiState) firstArg;
                Context context = (Context) secondArg;
                ConfigStore listState = (ConfigStore) extraCallback;
                Transform2 firstTransform = (Transform2) firstAction;
                Transform2 secondTransform = (Transform2) secondAction;
                UtilData permissionLauncher = (UtilData) thirdAction;
                Collector padding = (Collector) paddingValue;
                UiComposer composer = (UiComposer) composerValue;
                int changed = (Integer) changedFlags;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // An empty alarm state shows only the empty-list content; otherwise a
                    // full-size column node is emitted around the list.
                    if (state.empty) {
                        composer.startReplaceableGroup(-2122880991);
                        // Here the padding is chained onto fillMaxSize rather than onto the bare
                        // Modifier, so the empty view fills the area inside the padding.
                        AlarmListScreensKt.EmptyAlarmList(ColumnLayout.padding(PaddingOps.fillMaxSize, padding), composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-2122715575);
                        // full-size column holding the alarm list
                        Modifier2 columnModifier = ColumnLayout.padding(PaddingOps.fillMaxSize, padding);
                        // The column stacks its children from the top, with start alignment.
                        LayoutResult columnPolicy = LayoutOps.columnPolicy(Arrangements.top, DimensionTokens.startAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        ComposeStateHolder localScope = composer.currentCompositionLocalScope();
                        Modifier2 materialized = Background.materialize(composer, columnModifier);
                        NodeFactory factory = ComposeNodeOps.factory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, ComposeNodeOps.setMeasurePolicy, columnPolicy);
                        NodeUpdates.set(composer, ComposeNodeOps.setLocalScope, localScope);
                        NodeUpdates.setCompositeKeyHash(composer, keyHash, ComposeNodeOps.setKeyHash);
                        NodeUpdates.update(composer, ComposeNodeOps.keyHashUpdate);
                        NodeUpdates.set(composer, ComposeNodeOps.setModifier, materialized);
                        // The list gets the bare Modifier, because the padding and full size are
                        // already on the enclosing column.
                        AlarmListScreensKt.AlarmList(context, listState, state.alarmList, firstTransform, secondTransform, primaryCallback, secondaryCallback, permissionLauncher, mainAction, ModifierCompanion.instance, composer, 822083584);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipCurrentGroup();
                }
                return UnitResult.INSTANCE;
            }
            case 2: {
                UiState state = (UiState) firstArg;
                Producer0 firstProducer = (Producer0) firstAction;
                Transform1 extraTransform = (Transform1) extraCallback;
                Producer0 secondProducer = (Producer0) secondAction;
                Transform1 secondTransform = (Transform1) secondArg;
                Producer0 thirdProducer = (Producer0) thirdAction;
                Collector padding = (Collector) paddingValue;
                UiComposer composer = (UiComposer) composerValue;
                int changed = (Integer) changedFlags;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Padding, then system bar padding at the current density, then vertical
                    // scrolling; the vitals body is the only content, and this case has no loading
                    // state.
                    Modifier2 paddedModifier = ColumnLayout.padding(modifier, padding);
                    WeakHashMap layoutCache = WeakLayoutCache.views;
                    VitalsScreensKt.EntryBody(ColumnLayout.verticalScroll(ColumnLayout.systemBarsPadding(paddedModifier, InsetsLookup.localDensity(composer).density)), state, primaryCallback, mainAction, secondaryCallback, firstProducer, extraTransform, secondProducer, secondTransform, thirdProducer, composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return UnitResult.INSTANCE;
            }
            case 3: {
                UploadUiState state = (UploadUiState) firstArg;
                String text = (String) secondArg;
                Producer0 firstProducer = (Producer0) firstAction;
                Producer0 secondProducer = (Producer0) secondAction;
                Transform5 pageTransform = (Transform5) thirdAction;
                Transform1 extraTransform = (Transform1) extraCallback;
                Collector padding = (Collector) paddingValue;
                UiComposer composer = (UiComposer) composerValue;
                int changed = (Integer) changedFlags;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // the page is only shown once a session token header is present
                    CharSequence token = (CharSequence) state.headers.get("X-mysos-token");
                    if (token != null && token.length() != 0) {
                        composer.startReplaceableGroup(1920705750);
                        Modifier2 paddedModifier = ColumnLayout.padding(modifier, padding);
                        WeakHashMap layoutCache = WeakLayoutCache.views;
                        // Unlike the map, vitals and inquiry screens, no vertical scroll is added
                        // here; the page gets the headers, error flag and preview image directly
                        // from the state.
                        WebPageScreenKt.WebPageContent(ColumnLayout.systemBarsPadding(paddedModifier, InsetsLookup.localDensity(composer).density), text, state.headers, state.isError, state.previewImg, mainAction, firstProducer, primaryCallback, secondProducer, secondaryCallback, pageTransform, extraTransform, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1921411124);
                        composer.endGroup(false);
                    }
                    // The loading check is independent of the token, so the indicator can appear
                    // with or without the page, for example before the header arrives.
                    if (state.isLoading) {
                        composer.startReplaceableGroup(1921448789);
                        // full-size box showing a loading indicator
                        FillModifier fillModifier = PaddingOps.fillMaxSize;
                        StateValue boxPolicy = BoxOps.boxMeasurePolicy(DimensionTokens.surfaceColor, false);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        ComposeStateHolder localScope = composer.currentCompositionLocalScope();
                        Modifier2 materialized = Background.materialize(composer, fillModifier);
                        NodeFactory factory = ComposeNodeOps.factory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, ComposeNodeOps.setMeasurePolicy, boxPolicy);
                        NodeUpdates.set(composer, ComposeNodeOps.setLocalScope, localScope);
                        NodeUpdates.setCompositeKeyHash(composer, keyHash, ComposeNodeOps.setKeyHash);
                        NodeUpdates.update(composer, ComposeNodeOps.keyHashUpdate);
                        NodeUpdates.set(composer, ComposeNodeOps.setModifier, materialized);
                        ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1921601588);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipCurrentGroup();
                }
                return UnitResult.INSTANCE;
            }
            case 4: {
                InquiryUiState state = (InquiryUiState) firstArg;
                Producer0 firstProducer = (Producer0) firstAction;
                Producer0 secondProducer = (Producer0) secondAction;
                Transform1 extraTransform = (Transform1) extraCallback;
                Producer0 thirdProducer = (Producer0) thirdAction;
                Producer0 fourthProducer = (Producer0) secondArg;
                Collector padding = (Collector) paddingValue;
                UiComposer composer = (UiComposer) composerValue;
                int changed = (Integer) changedFlags;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    Modifier2 paddedModifier = ColumnLayout.padding(modifier, padding);
                    WeakHashMap layoutCache = WeakLayoutCache.views;
                    // The scroll modifier is built before the call and passed as the inquiry
                    // content's tenth argument, not its first.
                    Modifier2 contentModifier = ColumnLayout.verticalScroll(ColumnLayout.systemBarsPadding(paddedModifier, InsetsLookup.localDensity(composer).density));
                    InquiryScreen.InquiryContent(state, mainAction, primaryCallback, firstProducer, secondaryCallback, secondProducer, extraTransform, thirdProducer, fourthProducer, contentModifier, composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return UnitResult.INSTANCE;
            }
            case 5: {
                SessionUiState state = (SessionUiState) firstArg;
                String text = (String) secondArg;
                Producer0 firstProducer = (Producer0) firstAction;
                Producer0 secondProducer = (Producer0) secondAction;
                Producer0 thirdProducer = (Producer0) thirdAction;
                Transform1 extraTransform = (Transform1) extraCallback;
                Collector padding = (Collector) paddingValue;
                UiComposer composer = (UiComposer) composerValue;
                int changed = (Integer) changedFlags;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    Modifier2 paddedModifier = ColumnLayout.padding(modifier, padding);
                    WeakHashMap layoutCache = WeakLayoutCache.views;
                    // The reservation content gets padding and system bar padding but no vertical
                    // scroll.
                    ReservationScreensKt.ReservationContent(ColumnLayout.systemBarsPadding(paddedModifier, InsetsLookup.localDensity(composer).density), state, text, mainAction, firstProducer, primaryCallback, secondProducer, secondaryCallback, thirdProducer, extraTransform, composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return UnitResult.INSTANCE;
            }
            case 6: {
                RalreVelEditUiState state = (RalreVelEditUiState) firstArg;
                Producer0 firstProducer = (Producer0) firstAction;
                Transform1 extraTransform = (Transform1) extraCallback;
                Producer0 secondProducer = (Producer0) secondAction;
                Transform1 secondTransform = (Transform1) secondArg;
                Producer0 thirdProducer = (Producer0) thirdAction;
                Collector padding = (Collector) paddingValue;
                UiComposer composer = (UiComposer) composerValue;
                int changed = (Integer) changedFlags;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // While loading, only the indicator is shown, and the edit form takes its
                    // place once loading ends; case 0 instead emits both.
                    if (state.isLoading) {
                        composer.startReplaceableGroup(-2091437298);
                        // full-size box showing a loading indicator
                        FillModifier fillModifier = PaddingOps.fillMaxSize;
                        StateValue boxPolicy = BoxOps.boxMeasurePolicy(DimensionTokens.surfaceColor, false);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        ComposeStateHolder localScope = composer.currentCompositionLocalScope();
                        Modifier2 materialized = Background.materialize(composer, fillModifier);
                        NodeFactory factory = ComposeNodeOps.factory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, ComposeNodeOps.setMeasurePolicy, boxPolicy);
                        NodeUpdates.set(composer, ComposeNodeOps.setLocalScope, localScope);
                        NodeUpdates.setCompositeKeyHash(composer, keyHash, ComposeNodeOps.setKeyHash);
                        NodeUpdates.update(composer, ComposeNodeOps.keyHashUpdate);
                        NodeUpdates.set(composer, ComposeNodeOps.setModifier, materialized);
                        ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-2091255111);
                        Modifier2 paddedModifier = ColumnLayout.padding(modifier, padding);
                        WeakHashMap layoutCache = WeakLayoutCache.views;
                        Modifier2 formModifier = ColumnLayout.verticalScroll(ColumnLayout.systemBarsPadding(paddedModifier, InsetsLookup.localDensity(composer).density));
                        // The route factory producer is created only when the slot still holds the
                        // empty sentinel and is stored in the composer, so later recompositions
                        // hand the same instance to the form.
                        Object remembered = composer.rememberedValue();
                        if (remembered == RememberSentinel.EMPTY) {
                            remembered = new RouteFactory(19);
                            composer.updateRememberedValue(remembered);
                        }
                        Producer0 rememberedProducer = (Producer0) remembered;
                        RecordScreensKt.EditFormBody(formModifier, state, mainAction, firstProducer, primaryCallback, secondaryCallback, extraTransform, secondProducer, secondTransform, thirdProducer, rememberedProducer, false, composer, 0, 54);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipCurrentGroup();
                }
                return UnitResult.INSTANCE;
            }
            default: {
                // Reached for caseIndex 7 and for any value not matched above; like case 6, it
                // shows either the indicator or the form, never both.
                ShareImageRegisterUiState state = (ShareImageRegisterUiState) firstArg;
                Producer0 firstProducer = (Producer0) firstAction;
                Producer0 secondProducer = (Producer0) secondAction;
                Producer0 thirdProducer = (Producer0) thirdAction;
                Producer0 fourthProducer = (Producer0) secondArg;
                Transform2 extraTransform = (Transform2) extraCallback;
                Collector padding = (Collector) paddingValue;
                UiComposer composer = (UiComposer) composerValue;
                int changed = (Integer) changedFlags;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    if (state.isLoading) {
                        composer.startReplaceableGroup(-671215686);
                        // full-size box showing a loading indicator
                        FillModifier fillModifier = PaddingOps.fillMaxSize;
                        StateValue boxPolicy = BoxOps.boxMeasurePolicy(DimensionTokens.surfaceColor, false);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        ComposeStateHolder localScope = composer.currentCompositionLocalScope();
                        Modifier2 materialized = Background.materialize(composer, fillModifier);
                        NodeFactory factory = ComposeNodeOps.factory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, ComposeNodeOps.setMeasurePolicy, boxPolicy);
                        NodeUpdates.set(composer, ComposeNodeOps.setLocalScope, localScope);
                        NodeUpdates.setCompositeKeyHash(composer, keyHash, ComposeNodeOps.setKeyHash);
                        NodeUpdates.update(composer, ComposeNodeOps.keyHashUpdate);
                        NodeUpdates.set(composer, ComposeNodeOps.setModifier, materialized);
                        ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-671016697);
                        Modifier2 paddedModifier = ColumnLayout.padding(modifier, padding);
                        WeakHashMap layoutCache = WeakLayoutCache.views;
                        Modifier2 formModifier = ColumnLayout.verticalScroll(ColumnLayout.systemBarsPadding(paddedModifier, InsetsLookup.localDensity(composer).density));
                        // The form gets the five producers and three callbacks in the order the
                        // constructor took them, after the leading flag and the state.
                        ImageScreensKt.ImageEditForm(formModifier, true, state, mainAction, firstProducer, secondProducer, thirdProducer, fourthProducer, primaryCallback, extraTransform, secondaryCallback, composer, 48, 0);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipCurrentGroup();
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
