/*
 * Adapts thirty different two-argument callbacks to one Transform2 object, with the int field
 * variant choosing which one apply runs. Each constructor stores up to three captured objects in
 * captured, callback and dependency, and apply casts them back to the types its chosen branch
 * expects. Most branches treat param1 as the UiComposer and forward the captures to a composable
 * screen, route or section function. A few branches take other inputs: variant 7 takes a Float,
 * variant 11 a query String and a Boolean, and variant 23 a pointer sample and a drag distance.
 * Which captured object lands in which field depends on the constructor used, so the creator and
 * the branch must agree on the slots.
 */
package app.goalsetting;

import androidx.lifecycle.ViewModel;

import app.actions.MedicalServiceListItemUiState;
import app.actions.MyPageScreensKt;
import app.actions.ServiceListUiState;
import app.base.ComposeCaptured;
import app.base.Unit;
import app.chat.ChatScreenKt;
import app.chat.LanguageSettingScreens;
import app.chat.ScreenProviders;
import app.chat3.ChatViewModel;
import app.compose.ComposeUtils;
import app.compose.ComposerDefaults;
import androidx.compose.runtime.CompositionKey;
import app.compose.LocalValueMap;
import app.compose.ObservableState;
import androidx.compose.runtime.SavedStateHolder;
import androidx.compose.runtime.StateHolder;
import app.compose.UiComposer;
import app.content.ItemContentLambda;
import app.coroutines.GroupCodeScreensKt;
import app.coroutines.GroupEditState;
import app.coroutines.GroupEditViewModel;
import app.database.dao.EntityWriter;
import app.dialysis.ui.DialysisDetailViewModel;
import app.dialysis.ui.DialysisScreens;
import app.dialysis.ui.DialysisUiState;
import app.diary2.ComposeSlotLambda;
import app.diary2.DiaryCommentUiState;
import app.diary2.DiaryEditScreenKt;
import app.diary2.DiaryUiState2;
import app.diary2.DiaryUiState4;
import app.diary2.DiaryViewModel;
import app.diary2.DiaryViewModel2;
import app.feature.map.LanguageViewModel;
import app.feature.map.MapData;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypeScale;
import app.feature.pref.SosTypography;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform4;
import app.functions2.Transform5;
import app.gesture.GestureView;
import app.geometry.Distance;
import app.layout.AlignmentCenter;
import app.layout.BoxOps;
import app.layout.InsetSpec;
import app.layout.LayoutItems;
import app.layout.LayoutOps;
import app.layout.LayoutResult;
import app.lazy.ConfigStore;
import app.lazy.LazyItemInfo;
import app.material.BarColors;
import app.material.BarDefaults;
import app.sync4.FamilyText;
import app.measure.MeasureRule;
import app.measure.StateOps;
import app.modifier.Background;
import app.modifier.DimensionTokens;
import app.modifier.ModifierCompanion;
import app.modifier.UiModifier;
import app.motion.ExecuteContinuation;
import app.fenralia.FamilyViewModel;
import app.fenralia.HistoryViewModel;
import app.fenralia.MenuItemClickEvents;
import app.fenralia.MynaScreenKt;
import app.fenralia.UserUiState;
import app.navigation.AppNavController;
import app.navigation.BackStackEntry;
import app.navmotion.FloatStepContinuation;
import app.node.ComposeNodeOps;
import app.node.NodeFactory;
import app.pages.load.MessageInfoViewModel;
import app.scroll.density.PointerSample;
import app.pointer.PointerScope;
import app.resources.ErrorFactory;
import app.runtime.ComposableLambda;
import app.runtime.LambdaMemo;
import app.saveable.StateRegistry;
import app.elvotra.SectionContentLambda;
import app.elvotra.StateSetter;
import app.support.TextInputUtils;
import app.tasks2.EditPhotoViewModel;
import app.text.EditPhotoUiState;
import app.ui.BackAction;
import app.ui.CloseAction;
import app.ui.ComponentsKt;
import app.ui.Offsets;
import app.ui.ReorderableListState;
import app.ui.ScaledFloatContinuation;
import app.ui.dialog.EventSource;
import raldenex.RaldeNexScreensKt;
import raldenex.ContentViewModel;
import raldenex.ScreenViewModel;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import coroutines.HistoryUiState;
import net.elrivex.mysos.R;
import java.util.ArrayList;
import java.util.Iterator;
import webview.UiState;

/**
 * A single function object with many bodies: variant picks the body, and the three Object fields
 * carry whatever that body closed over.
 */
public final class ScreenLambda implements Transform2 {
    /**
     * Selects the branch in apply; values 0 to 28 have their own case, and any other value runs
     * the default branch, which expects DiaryUiState4, Producer0 and Transform4 captures.
     */
    public final int variant;
    /**
     * First captured slot, stored untyped; each branch casts it to its own type, so a mismatch
     * shows up as a ClassCastException only when apply runs.
     */
    public final Object captured;
    /**
     * Second captured slot; in most branches it holds the Producer0 callback or the
     * ReorderableListState, but the cast in the branch decides.
     */
    public final Object callback;
    /**
     * Third captured slot, often the screen's ViewModel, a StateHolder or the content lambda;
     * apply casts it like the other two.
     */
    public final Object dependency;

    /**
     * Puts the EventSource in captured, the Producer0 in callback and the ComposeCaptured value in
     * dependency, with variant chosen by the caller.
     */
    public ScreenLambda(EventSource source, Producer0 producer0, ComposeCaptured capturedValue, int variant) {
        this.variant = variant;
        this.captured = source;
        this.callback = producer0;
        this.dependency = capturedValue;
    }

    /**
     * Puts the first argument in captured and the callback in callback; the fourth argument is not
     * stored, so only variant changes behaviour.
     */
    public ScreenLambda(Object captured, Producer0 callback, ViewModel dependency, int flags, int variant) {
        this.variant = variant;
        this.captured = captured;
        this.callback = callback;
        this.dependency = dependency;
    }

    /**
     * Runs the body chosen by variant and returns Unit.INSTANCE on every path that completes;
     * param1 and param2 mean different things per branch, and in the composable branches param2 is
     * the Integer change mask.
     */
    @Override
    public final Object apply(Object param1, Object param2) {
        // Fields are copied into locals once so every branch reads the same snapshot of the
        // captured values.
        int kind = variant;
        // Always false, so each "? true : fallback" below is the same as the plain comparison used
        // in variants 15, 22, 24 and 26.
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        Object object = dependency;
        Object object2 = callback;
        Object object3 = captured;
        // The order in which branches cast object2, object3 and object differs from case to case,
        // so reading a branch means checking which field each cast uses.
        switch (kind) {
            // Goal-setting screen: the Producer0 from callback, the Transform2 from captured and
            // the ViewModel from dependency are passed straight through with changed flags built
            // from 1.
            case 0: {
                Producer0 orConstructorExecute = (Producer0) object2;
                Transform2 onResponse = (Transform2) object3;
                GoalSettingViewModel extraSmall = (GoalSettingViewModel) object;
                UiComposer composer = (UiComposer) param1;
                ComposeHelper.GoalSettingScreen(orConstructorExecute, onResponse, extraSmall, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            // Container wrapper: the modifier, gesture view and content lambda are forwarded, with
            // changed flags built from 385 instead of 1.
            case 1: {
                UiModifier accelerate = (UiModifier) object2;
                GestureView size = (GestureView) object3;
                ComposableLambda content = (ComposableLambda) object;
                UiComposer this_Row = (UiComposer) param1;
                EditPhotoViewModel.Container(accelerate, size, content, this_Row, ComposeUtils.updateChangedFlags(385));
                return unit;
            }
            // Chat screen: the two callbacks and the ChatViewModel are forwarded in callback,
            // captured, dependency order.
            case 2: {
                Producer0 countStopErrorStatus = (Producer0) object2;
                Transform1 countErrorStatus = (Transform1) object3;
                ChatViewModel chatViewModel = (ChatViewModel) object;
                UiComposer this_rememberComposableLambda = (UiComposer) param1;
                ChatScreenKt.ChatScreen(countStopErrorStatus, countErrorStatus, chatViewModel, this_rememberComposableLambda, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            // Group code route: the nav controller comes from captured and the Producer0 from
            // callback, the reverse of the chat branch's slot use.
            case 3: {
                AppNavController navController = (AppNavController) object3;
                Producer0 producer0 = (Producer0) object2;
                GroupEditViewModel groupEditViewModel = (GroupEditViewModel) object;
                UiComposer localLicenseActivity = (UiComposer) param1;
                GroupCodeScreensKt.GroupCodeRoute(navController, producer0, groupEditViewModel, localLicenseActivity, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            // Builds a titled expandable section for the group code menu whose body is a memoized
            // SectionContentLambda over the edit state and the second callback.
            case 4: {
                Producer0 producer02 = (Producer0) object2;
                GroupEditState groupEditState = (GroupEditState) object3;
                Producer0 producer03 = (Producer0) object;
                UiComposer composer2 = (UiComposer) param1;
                int int3 = (Integer) param2;
                // The low bit of the Integer mask goes in as the first argument, and the second is
                // true unless the low two bits equal 2; for example a mask of 6 gives 6 & 3 = 2,
                // so false, while a mask of 1 gives true.
                if (composer2.shouldExecute(int3 & 1, (int3 & 3) != 2 ? true : fallback)) {
                    // The first callback becomes a BackAction; rememberComposableLambda receives a
                    // fixed integer key so the body lambda is tied to this call site across
                    // recompositions.
                    ComponentsKt.ExpandableSection(null, TextInputUtils.getStringRes(R.string.menu_groupcode, composer2), null, null, new BackAction(producer02),
                            LambdaMemo.rememberComposableLambda(2131799275, new SectionContentLambda(18, groupEditState, producer03), composer2), null, composer2, 196608, 205);
                } else {
                    // When shouldExecute returns false, the group is skipped and the earlier
                    // composed content is kept as it is.
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            // Message info screen: the callback, the five-argument transform and the
            // MessageInfoViewModel are forwarded to EntityWriter.renderScreen.
            case 5: {
                Producer0 producer04 = (Producer0) object2;
                Transform5 makeIncidentBodyParamsWithBodyInfo = (Transform5) object3;
                MessageInfoViewModel messageInfoViewModel = (MessageInfoViewModel) object;
                UiComposer composer3 = (UiComposer) param1;
                EntityWriter.renderScreen(producer04, makeIncidentBodyParamsWithBodyInfo, messageInfoViewModel, composer3, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            // Wraps the content lambda from dependency with providers built from the back stack
            // entry in callback and the state registry in captured.
            case 6: {
                BackStackEntry localEntry = (BackStackEntry) object2;
                StateRegistry navHost = (StateRegistry) object3;
                ComposableLambda koinInjectResult = (ComposableLambda) object;
                UiComposer context = (UiComposer) param1;
                ScreenProviders.withProviders(localEntry, navHost, koinInjectResult, context, ComposeUtils.updateChangedFlags(385));
                return unit;
            }
            // Here param1 is a Float, not a composer, and param2 is ignored; the branch only
            // starts work and returns without waiting for it.
            case 7: {
                CoroutineScope disasterAlertState = (CoroutineScope) object2;
                ExecuteContinuation disasterAlertData = (ExecuteContinuation) object3;
                BackStackEntry completableDeferred = (BackStackEntry) object;
                float coroutineScope = (Float) param1;
                // Launches a FloatStepContinuation in the CoroutineScope held in callback,
                // carrying the float together with the continuation and back stack entry from the
                // other two slots.
                CoroutineLauncher.launch(disasterAlertState, null, null, new FloatStepContinuation(coroutineScope, disasterAlertData, completableDeferred, null), 3);
                return unit;
            }
            // Inquiry menu section: the same skip-or-compose pattern as variant 4, but the first
            // callback becomes a CloseAction and the body lambda wraps the UiState.
            case 8: {
                Producer0 producer05 = (Producer0) object2;
                UiState uiState = (UiState) object3;
                Producer0 producer06 = (Producer0) object;
                UiComposer composer4 = (UiComposer) param1;
                int int4 = (Integer) param2;
                if (composer4.shouldExecute(int4 & 1, (int4 & 3) != 2 ? true : fallback)) {
                    ComponentsKt.ExpandableSection(null, TextInputUtils.getStringRes(R.string.menu_inquiry, composer4), null, null, new CloseAction(producer05),
                            LambdaMemo.rememberComposableLambda(1532984229, new SectionContentLambda(21, uiState, producer06), composer4), null, composer4, 196608, 205);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            // Language setting route: the nav controller, callback and LanguageViewModel are
            // forwarded with changed flags built from 1.
            case 9: {
                AppNavController navController2 = (AppNavController) object3;
                Producer0 producer07 = (Producer0) object2;
                LanguageViewModel localLanguageProvider = (LanguageViewModel) object;
                UiComposer mainApplicationCtx = (UiComposer) param1;
                LanguageSettingScreens.LanguageSettingRoute(navController2, producer07, localLanguageProvider, mainApplicationCtx, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            // Language menu section: the title comes from menu_language, with a BackAction and a
            // SectionContentLambda over the MapData and the second callback.
            case 10: {
                Producer0 producer08 = (Producer0) object2;
                MapData mapData = (MapData) object3;
                Producer0 producer09 = (Producer0) object;
                UiComposer composer5 = (UiComposer) param1;
                int int5 = (Integer) param2;
                if (composer5.shouldExecute(int5 & 1, (int5 & 3) != 2 ? true : fallback)) {
                    ComponentsKt.ExpandableSection(null, TextInputUtils.getStringRes(R.string.menu_language, composer5), null, null, new BackAction(producer08),
                            LambdaMemo.rememberComposableLambda(971867050, new SectionContentLambda(22, mapData, producer09), composer5), null, composer5, 196608, 205);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            // Not composable: param1 is the query string and param2 a Boolean, and both are
            // forwarded to the five-argument transform held in callback.
            case 11: {
                Transform5 makeMedicalBodyParamsWithBodyInfo = (Transform5) object2;
                ContentViewModel content2 = (ContentViewModel) object3;
                ObservableState webViewState = (StateHolder) object;
                String query = (String) param1;
                Boolean local = (Boolean) param2;
                // Adds the ContentViewModel's sourceName plus isMe and userId from the current
                // MyKarteWebViewUiState; the state is read separately for each of the two fields.
                makeMedicalBodyParamsWithBodyInfo.apply(query, content2.sourceName, ((MyKarteWebViewUiState) webViewState.getValue()).isMe, ((MyKarteWebViewUiState) webViewState.getValue()).userId, local);
                return unit;
            }
            // Save route: the nav controller, callback and ScreenViewModel are forwarded to
            // RaldeNexScreensKt.SaveRoute.
            case 12: {
                AppNavController navController3 = (AppNavController) object3;
                Producer0 producer010 = (Producer0) object2;
                ScreenViewModel screenViewModel = (ScreenViewModel) object;
                UiComposer provider = (UiComposer) param1;
                RaldeNexScreensKt.SaveRoute(navController3, producer010, screenViewModel, provider, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            // One medical service row: the item state from callback, the click transform from
            // captured and the modifier from dependency, with changed flags built from 385.
            case 13: {
                MedicalServiceListItemUiState medicalServiceListItemUiState = (MedicalServiceListItemUiState) object2;
                Transform1 transform12 = (Transform1) object3;
                UiModifier remainder = (UiModifier) object;
                UiComposer composer6 = (UiComposer) param1;
                MyPageScreensKt.ServiceItemRow(medicalServiceListItemUiState, transform12, remainder, composer6, ComposeUtils.updateChangedFlags(385));
                return unit;
            }
            // Hospital settings section: unlike the other sections it passes
            // serviceListUiState.copy as the fourth argument, and its last integer is 197 rather
            // than 205.
            case 14: {
                ServiceListUiState serviceListUiState = (ServiceListUiState) object3;
                Producer0 producer011 = (Producer0) object2;
                Producer0 producer012 = (Producer0) object;
                UiComposer composer7 = (UiComposer) param1;
                int int6 = (Integer) param2;
                if (composer7.shouldExecute(int6 & 1, (int6 & 3) != 2 ? true : fallback)) {
                    // The body is an ItemContentLambda over the second callback, memoized under
                    // its own fixed key.
                    ComponentsKt.ExpandableSection(null, TextInputUtils.getStringRes(R.string.menu_hosp_setting, composer7), null, serviceListUiState.copy, new CloseAction(producer011),
                            LambdaMemo.rememberComposableLambda(332270915, new ItemContentLambda(7, producer012), composer7), null, composer7, 196608, 197);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            // Lays out a single box node around the content lambda from dependency, using a
            // modifier that is remapped through a StateSetter over the captured StateHolder.
            case 15: {
                UiModifier modifier2 = (UiModifier) object2;
                StateHolder stateHolder = (StateHolder) object3;
                ComposableLambda validateAddress = (ComposableLambda) object;
                UiComposer validAddress = (UiComposer) param1;
                int int7 = (Integer) param2;
                // Same skip test as the other composable branches, written without the
                // always-false fallback.
                if (validAddress.shouldExecute(int7 & 1, (int7 & 3) != 2)) {
                    // Reads this call site's remembered slot, which holds ComposerDefaults.empty
                    // until something is stored there.
                    Object modifier = validAddress.rememberedValue();
                    // Only on the first pass is a StateSetter created and stored, so later
                    // recompositions reuse the same instance instead of building a new transform
                    // each time.
                    if (modifier == ComposerDefaults.empty) {
                        modifier = new StateSetter(stateHolder, 7);
                        validAddress.updateRememberedValue(modifier);
                    }
                    // The modifier from callback is replaced locally by its remapped form; the
                    // field itself keeps the original modifier.
                    modifier2 = StateOps.remap(modifier2, (Transform1) modifier);
                    // The measure policy centres the child and is passed true as its second
                    // argument.
                    MeasureRule centerHorizontally = BoxOps.boxPolicy(DimensionTokens.center, true);
                    // The 64-bit compound key hash is folded to an int with Long.hashCode before
                    // it is written to the node.
                    int currentCompositeKeyHash = Long.hashCode(validAddress.compoundKeyHash);
                    LocalValueMap currentCompositionLocalMap = validAddress.currentLocalMap();
                    UiModifier materializeWhenNeeded = Background.materialize(validAddress, modifier2);
                    NodeFactory constructor = ComposeNodeOps.constructor;
                    // Node setup must follow this order: open a reusable node, then create it
                    // while inserting or reuse the existing one, and only then apply the setters.
                    validAddress.startReusableNode();
                    // inserting is true when this position has no node yet, so the factory builds
                    // one; otherwise the existing node at this slot is taken over.
                    if (validAddress.inserting) {
                        validAddress.createNode(constructor);
                    } else {
                        validAddress.useNode();
                    }
                    // Writes the measure policy, the composition locals, the key hash, the init
                    // step and the modifier onto the current node, so the node must already exist.
                    ComposeUtils.set(validAddress, ComposeNodeOps.setMeasurePolicy, centerHorizontally);
                    ComposeUtils.set(validAddress, ComposeNodeOps.setLocalMap, currentCompositionLocalMap);
                    ComposeUtils.applyKeyHash(validAddress, currentCompositeKeyHash, ComposeNodeOps.setKeyHash);
                    ComposeUtils.init(validAddress, ComposeNodeOps.initNode);
                    ComposeUtils.set(validAddress, ComposeNodeOps.setModifier, materializeWhenNeeded);
                    // Composes the child content inside the new node, passing 0 as its change
                    // mask.
                    validateAddress.apply(validAddress, 0);
                    // The true argument closes the node opened by startReusableNode; leaving it
                    // out would leave the group structure unbalanced.
                    validAddress.endGroup(true);
                } else {
                    // Skipping keeps the previously built box and its child unchanged.
                    validAddress.skipToGroupEnd();
                }
                return unit;
            }
            // Medication list screen: the callback, the click transform and the FamilyViewModel
            // are forwarded to MynaScreenKt.ListScreen.
            case 16: {
                Producer0 producer013 = (Producer0) object2;
                Transform2 onMedicationClick = (Transform2) object3;
                FamilyViewModel familyViewModel = (FamilyViewModel) object;
                UiComposer composer8 = (UiComposer) param1;
                MynaScreenKt.ListScreen(producer013, onMedicationClick, familyViewModel, composer8, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            // History screen: the menu click events come from captured and the callback from
            // callback, with the HistoryViewModel from dependency.
            case 17: {
                MenuItemClickEvents onPrescriptionClick = (MenuItemClickEvents) object3;
                Producer0 producer014 = (Producer0) object2;
                HistoryViewModel medicationHistoryViewModel = (HistoryViewModel) object;
                UiComposer composer9 = (UiComposer) param1;
                MynaScreenKt.HistoryScreen(onPrescriptionClick, producer014, medicationHistoryViewModel, composer9, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            // History menu: the click events, the user state and the modifier are forwarded to
            // MynaScreenKt.HistoryMenu.
            case 18: {
                MenuItemClickEvents menuItemClickEvents = (MenuItemClickEvents) object2;
                UserUiState userUiState = (UserUiState) object3;
                UiModifier isMyna = (UiModifier) object;
                UiComposer composer10 = (UiComposer) param1;
                MynaScreenKt.HistoryMenu(menuItemClickEvents, userUiState, isMyna, composer10, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            // Card group: the modifier, the ArrayList of entries and the LayoutItems are forwarded
            // to MynaScreenKt.CardGroup.
            case 19: {
                UiModifier param = (UiModifier) object2;
                ArrayList arrayList = (ArrayList) object3;
                LayoutItems topBar = (LayoutItems) object;
                UiComposer composer11 = (UiComposer) param1;
                MynaScreenKt.CardGroup(param, arrayList, topBar, composer11, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            // Dialysis nav host: the nav controller, callback and detail ViewModel are forwarded
            // with changed flags built from 1.
            case 20: {
                AppNavController navController4 = (AppNavController) object3;
                Producer0 producer015 = (Producer0) object2;
                DialysisDetailViewModel dialysisDetailViewModel = (DialysisDetailViewModel) object;
                UiComposer localDatabase = (UiComposer) param1;
                DialysisScreens.showDialysisNavHost(navController4, producer015, dialysisDetailViewModel, localDatabase, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            // Dialysis detail, reached through the four-argument constructor that stores the
            // modifier in captured, the ui state in dependency and the callback in callback.
            case 21: {
                UiModifier bloodSugarList = (UiModifier) object3;
                DialysisUiState uiState2 = (DialysisUiState) object;
                Producer0 producer016 = (Producer0) object2;
                UiComposer bloodSugarOutOfRangeCountFourInOneMonth = (UiComposer) param1;
                DialysisScreens.showDialysisDetail(bloodSugarList, uiState2, producer016, bloodSugarOutOfRangeCountFourInOneMonth, ComposeUtils.updateChangedFlags(385));
                return unit;
            }
            // Renders one text label; when the observed flag is true, the text is rebuilt from the
            // com_entering format instead of using the captured string.
            case 22: {
                String string = (String) object2;
                String str = (String) object3;
                ObservableState enteringState = (StateHolder) object;
                UiComposer composer12 = (UiComposer) param1;
                int int8 = (Integer) param2;
                if (composer12.shouldExecute(int8 & 1, (int8 & 3) != 2)) {
                    // Each branch opens a replace group with its own key, and the false branch
                    // opens an empty one, so the slot structure switches cleanly when the flag
                    // flips.
                    if ((Boolean) enteringState.getValue()) {
                        composer12.startReplaceGroup(2123205978);
                        // A null captured name falls back to the com_text resource, read inside
                        // its own group keyed 761231220.
                        if (string == null) {
                            string = ErrorFactory.groupedString(composer12, 761231220, R.string.com_text, composer12, false);
                        } else {
                            // An empty group with a different key keeps the group layout aligned
                            // with the null case while the captured name is used as it is.
                            composer12.startReplaceGroup(761230941);
                            composer12.endGroup(false);
                        }
                        // The chosen name fills the single argument of com_entering, and that
                        // result replaces str for this call only.
                        str = TextInputUtils.getFormattedString(R.string.com_entering, new Object[] { string }, composer12);
                        composer12.endGroup(false);
                    } else {
                        // When the flag is false, str keeps the value captured at construction.
                        composer12.startReplaceGroup(2123420374);
                        composer12.endGroup(false);
                    }
                    // Draws the label with the labelR16 style taken from the typography local;
                    // every other text argument is left at its default or zero value.
                    FamilyText.render(str, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((SosTypography) composer12.consume(SosTypeScale.fontFamily)).labelR16, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            }
            // Handles one drag step of a reorderable lazy list: it moves the dragged item's
            // offset, swaps with an overlapped neighbour when one is passed, and then starts or
            // cancels edge auto-scroll.
            case 23: {
                ReorderableListState reorderableListState = (ReorderableListState) object2;
                StateHolder dragState2 = (StateHolder) object3;
                CoroutineScope session = (CoroutineScope) object;
                PointerSample pointerSample = (PointerSample) param1;
                Distance distance = (Distance) param2;
                // The pointer sample is marked consumed before any state changes, so the same
                // movement is not handled elsewhere as well.
                pointerSample.consume();
                // packed holds both components of the distance; only the low half is used below.
                long distance2 = distance.packed;
                ConfigStore currentItemInfo = reorderableListState.lazyListState;
                float dragOffset = reorderableListState.getDragOffset();
                // the lower 32 bits hold the vertical component of the drag
                float dragDelta = Float.intBitsToFloat((int) (distance2 & 4294967295L)) + dragOffset;
                // Stores the running total, so the offset is the sum of all drag deltas since
                // dragging began; for example an offset of 60 plus a delta of 12 becomes 72.
                reorderableListState.dragOffset.setValue(dragDelta);
                // Holds the layout info of the item being dragged, or null when no drag is in
                // progress, in which case the swap search is skipped.
                SavedStateHolder layoutItem = reorderableListState.draggingIndex;
                LazyItemInfo dragPointerState = (LazyItemInfo) layoutItem.getValue();
                Offsets valueOf2;
                // The dragged item's span is its original offset to offset plus size, before the
                // drag offset is added.
                if (dragPointerState != null) {
                    int itemOffset = dragPointerState.offset;
                    valueOf2 = new Offsets(itemOffset, dragPointerState.size + itemOffset);
                } else {
                    valueOf2 = null;
                }
                if (valueOf2 != null) {
                    int start = valueOf2.start;
                    int end = valueOf2.end;
                    // Shifted top and bottom of the dragged item; with offset 100, size 50 and a
                    // drag offset of 60 these are 160 and 210.
                    float currentInfo = reorderableListState.getDragOffset() + start;
                    float bottom = reorderableListState.getDragOffset() + end;
                    // The target index tracks where the dragged item currently sits in the list;
                    // without it, or without a visible item at that index, no swap is tried.
                    Number targetIndex2 = reorderableListState.getTargetIndex();
                    LazyItemInfo targetItem;
                    if (targetIndex2 != null) {
                        targetItem = ComponentsKt.selectedItemAt(currentItemInfo, targetIndex2.intValue());
                    } else {
                        targetItem = null;
                    }
                    // targetItem is null when the index is unset or has no item returned by
                    // selectedItemAt, and then nothing is moved.
                    if (targetItem != null) {
                        // Only items currently laid out are checked, so the dragged item can only
                        // swap with a visible neighbour.
                        Object visibleItems = currentItemInfo.layoutInfo().visibleItems;
                        ArrayList overlapping = new ArrayList<>();
                        Iterator iterator = ((Iterable) visibleItems).iterator();
                        while (iterator.hasNext()) {
                            Object position = iterator.next();
                            LazyItemInfo lazyItemInfo = (LazyItemInfo) position;
                            int itemStart = lazyItemInfo.offset;
                            // Keeps items that overlap the shifted span and are not the target;
                            // with the span 160 to 210, an item at 150 of size 50 ends at 200,
                            // which is not below 160, so it is kept.
                            if (!(lazyItemInfo.size + itemStart < currentInfo) && !(itemStart > bottom) && targetItem.index != lazyItemInfo.index) {
                                overlapping.add(position);
                            }
                        }
                        // The first item in visible order that passes the direction test wins; if
                        // none passes, candidate ends up null.
                        int count = overlapping.size();
                        int index = 0;
                        Object candidate;
                        LazyItemInfo candidateInfo;
                        // moving down swaps with an item whose end is passed, moving up with one whose start is passed
                        do {
                            // Ends the search with no candidate once every overlapping item has
                            // been tried.
                            if (index >= count) {
                                candidate = null;
                                break;
                            }
                            candidate = overlapping.get(index);
                            index++;
                            candidateInfo = (LazyItemInfo) candidate;
                        } while (currentInfo - targetItem.offset > 0.0F ? !(bottom > candidateInfo.offset + candidateInfo.size) : !(currentInfo < candidateInfo.offset));
                        LazyItemInfo value = (LazyItemInfo) candidate;
                        // No qualifying neighbour means no swap during this step.
                        if (value != null) {
                            Number unselectItem4 = reorderableListState.getTargetIndex();
                            if (unselectItem4 != null) {
                                int fromIndex = unselectItem4.intValue();
                                // onMove receives the old target index and the neighbour's index
                                // so the caller can reorder its data.
                                reorderableListState.onMove.apply(fromIndex, value.index);
                            }
                            Integer newIndex = value.index;
                            // The target index moves to the neighbour even when the old target
                            // index was null, so the next step compares against the new position.
                            reorderableListState.targetIndex.setValue(newIndex);
                        }
                    }
                }
                // The scroll slot holds the last launched auto-scroll job; a new scroll is only
                // considered when there is none or it is no longer active.
                HistoryUiState historyUiState = (HistoryUiState) dragState2.getValue();
                // An active job is left to finish, so repeated drag events never stack a second
                // scroll job.
                if (historyUiState == null || !historyUiState.isActive()) {
                    ConfigStore summary = reorderableListState.lazyListState;
                    LazyItemInfo modifierInfo = (LazyItemInfo) layoutItem.getValue();
                    float scrollDelta;
                    if (modifierInfo != null) {
                        Float overflow;
                        // Dragging down can only overflow past the viewport end, and dragging up
                        // only past the viewport start; an offset of exactly zero never scrolls.
                        if (reorderableListState.getDragOffset() > 0.0F) {
                            float itemEnd = modifierInfo.offset + modifierInfo.size;
                            // Positive overflow past the end: with an offset of 700, a size of 80,
                            // a drag offset of 40 and a viewport end of 800 this gives 820 minus
                            // 800, so 20.
                            float beyondEnd = reorderableListState.getDragOffset() + itemEnd - summary.layoutInfo().viewportEnd;
                            overflow = beyondEnd;
                            if (!(beyondEnd > 0.0F)) {
                                overflow = null;
                            }
                        } else if (reorderableListState.getDragOffset() < 0.0F) {
                            float itemStart = modifierInfo.offset;
                            // Negative overflow before the start, for example an offset of 10 with
                            // a drag offset of minus 30 against a viewport start of 0 gives minus
                            // 20; values of zero or more mean no scroll.
                            float beforeStart = reorderableListState.getDragOffset() + itemStart - summary.layoutInfo().viewportStart;
                            overflow = beforeStart;
                            if (!(beforeStart < 0.0F)) {
                                overflow = null;
                            }
                        } else {
                            overflow = null;
                        }
                        // Without overflow the scroll amount stays zero, which the next check
                        // turns into no scroll.
                        if (overflow != null) {
                            scrollDelta = overflow;
                        } else {
                            scrollDelta = 0.0F;
                        }
                    } else {
                        scrollDelta = 0.0F;
                    }
                    Number layoutId = scrollDelta;
                    // A zero amount is mapped to null so that only a real overflow launches a
                    // scroll.
                    if (scrollDelta == 0.0F) {
                        layoutId = null;
                    }
                    if (layoutId != null) {
                        float scrollAmount = layoutId.floatValue();
                        // The new job is stored back in the scroll slot, which is what keeps the
                        // active-job check above from launching another one.
                        dragState2.setValue(CoroutineLauncher.launch(session, null, null, new ScaledFloatContinuation(reorderableListState, scrollAmount, null, 0), 3));
                    } else {
                        // With no overflow, a job still held in the slot is cancelled with a null
                        // cause.
                        HistoryUiState historyUiState2 = (HistoryUiState) dragState2.getValue();
                        if (historyUiState2 != null) {
                            historyUiState2.cancel(null);
                        }
                    }
                }
                return unit;
            }
            // Composes a column with a title line and, when the second captured string is
            // non-empty, a smaller second line beneath it.
            case 24: {
                String string2 = (String) object2;
                EditPhotoUiState title = (EditPhotoUiState) object3;
                String it = (String) object;
                UiComposer composer13 = (UiComposer) param1;
                int int9 = (Integer) param2;
                // Same skip test as the other composable branches, without the fallback.
                if (composer13.shouldExecute(int9 & 1, (int9 & 3) != 2)) {
                    // The column policy is built from top alignment and start alignment and then
                    // applied to a node set up in the same order as in variant 15.
                    LayoutResult materialized = LayoutOps.columnPolicy(AlignmentCenter.top, DimensionTokens.start, composer13, 0);
                    int currentCompositeKeyHashCode2 = Long.hashCode(composer13.compoundKeyHash);
                    LocalValueMap currentCompositionLocalMap2 = composer13.currentLocalMap();
                    UiModifier materialize = Background.materialize(composer13, ModifierCompanion.empty);
                    NodeFactory constructor3 = ComposeNodeOps.constructor;
                    composer13.startReusableNode();
                    if (composer13.inserting) {
                        composer13.createNode(constructor3);
                    } else {
                        composer13.useNode();
                    }
                    ComposeUtils.set(composer13, ComposeNodeOps.setMeasurePolicy, materialized);
                    ComposeUtils.set(composer13, ComposeNodeOps.setLocalMap, currentCompositionLocalMap2);
                    ComposeUtils.applyKeyHash(composer13, currentCompositeKeyHashCode2, ComposeNodeOps.setKeyHash);
                    ComposeUtils.init(composer13, ComposeNodeOps.initNode);
                    ComposeUtils.set(composer13, ComposeNodeOps.setModifier, materialize);
                    // The same colour local is read for both lines, so the title and the subtitle
                    // share mainText.
                    CompositionKey colorsKey = SosTheme.shapeCache;
                    FamilyText.render(string2, null, ((SosColors) composer13.consume(colorsKey)).mainText, 0L, 0L, null, 0L, 2, false, 1, 0, title, composer13, 0, 24960,
                            110586);
                    // A null or empty string skips the second line, but an empty replace group is
                    // still opened so the group structure matches both ways.
                    if (it != null && it.length() != 0) {
                        composer13.startReplaceGroup(-1594228408);
                        FamilyText.render(it, null, ((SosColors) composer13.consume(colorsKey)).mainText, 0L, 0L, null, 0L, 2, false, 1, 0,
                                ((SosTypography) composer13.consume(SosTypeScale.fontFamily)).headerR12, composer13, 0, 24960, 110586);
                        composer13.endGroup(false);
                    } else {
                        // Placeholder group with its own key, kept so the slot table stays the
                        // same shape whether or not the subtitle is present.
                        composer13.startReplaceGroup(-1593933784);
                        composer13.endGroup(false);
                    }
                    // Closes the column node opened by startReusableNode.
                    composer13.endGroup(true);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            }
            // Diary edit screen: the nav controller, the exit callback and the DiaryViewModel are
            // forwarded with changed flags built from 1.
            case 25: {
                AppNavController navController5 = (AppNavController) object3;
                Producer0 producer0Exit = (Producer0) object2;
                DiaryViewModel diaryViewModel = (DiaryViewModel) object;
                UiComposer cause = (UiComposer) param1;
                DiaryEditScreenKt.DiaryEditScreen(navController5, producer0Exit, diaryViewModel, cause, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            // Diary comment section: the title comes from lb_diary_comm and the subtitle from the
            // comment state's userName.
            case 26: {
                DiaryCommentUiState diaryCommentUiState = (DiaryCommentUiState) object3;
                Producer0 orden = (Producer0) object2;
                Producer0 onCommentDelete = (Producer0) object;
                UiComposer composer14 = (UiComposer) param1;
                int int10 = (Integer) param2;
                if (composer14.shouldExecute(int10 & 1, (int10 & 3) != 2)) {
                    // The back callback becomes a BackAction, and the body is a ComposeSlotLambda
                    // of kind 0 over the comment state and the delete callback.
                    ComponentsKt.ExpandableSection(null, TextInputUtils.getStringRes(R.string.lb_diary_comm, composer14), null, diaryCommentUiState.userName, new BackAction(orden),
                            LambdaMemo.rememberComposableLambda(-601579899, new ComposeSlotLambda(0, diaryCommentUiState, onCommentDelete), composer14), null, composer14, 196608, 197);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            }
            // Diary edit route: same slot use as variant 25, but it forwards a DiaryViewModel2 to
            // DiaryEditRoute.
            case 27: {
                AppNavController localCaseRepository = (AppNavController) object3;
                Producer0 networkItem = (Producer0) object2;
                DiaryViewModel2 diaryViewModel2 = (DiaryViewModel2) object;
                UiComposer mainActivityUiState = (UiComposer) param1;
                DiaryEditScreenKt.DiaryEditRoute(localCaseRepository, networkItem, diaryViewModel2, mainActivityUiState, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            // Diary confirmation section: unlike the other sections it passes bar colours built
            // from the theme's surface colour, and its last integer is 133.
            case 28: {
                DiaryUiState2 diaryUiState2 = (DiaryUiState2) object3;
                Producer0 reorderableItems = (Producer0) object2;
                Producer0 onDismiss = (Producer0) object;
                UiComposer composer15 = (UiComposer) param1;
                int int11 = (Integer) param2;
                if (composer15.shouldExecute(int11 & 1, (int11 & 3) != 2 ? true : fallback)) {
                    String stringResLang6 = TextInputUtils.getStringRes(R.string.menu_diary_confirmation, composer15);
                    String userName2 = diaryUiState2.userName;
                    CloseAction cce3 = new CloseAction(reorderableItems);
                    InsetSpec insets = BarDefaults.insets;
                    // Bar colours are derived from the surface colour read through the theme
                    // local, so a theme change recolours the section bar.
                    BarColors unreachable = BarDefaults.colors(((SosColors) composer15.consume(SosTheme.shapeCache)).surface, composer15);
                    ComponentsKt.ExpandableSection(null, stringResLang6, null, userName2, cce3, LambdaMemo.rememberComposableLambda(9390560, new ItemContentLambda(8, onDismiss), composer15),
                            unreachable, composer15, 196608, 133);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for variant 29 and any other value without a case: the diary section with
            // the same bar colouring as variant 28 and a ComposeSlotLambda of kind 3 over the
            // diary state and the reorder transform.
            default: {
                DiaryUiState4 diaryUiState = (DiaryUiState4) object3;
                Producer0 orientation = (Producer0) object2;
                Transform4 reorder = (Transform4) object;
                UiComposer round = (UiComposer) param1;
                int int12 = (Integer) param2;
                if (round.shouldExecute(int12 & 1, (int12 & 3) != 2 ? true : fallback)) {
                    String stringResLang7 = TextInputUtils.getStringRes(R.string.menu_diary, round);
                    String str = diaryUiState.userName;
                    CloseAction cce4 = new CloseAction(orientation);
                    InsetSpec insets = BarDefaults.insets;
                    BarColors div = BarDefaults.colors(((SosColors) round.consume(SosTheme.shapeCache)).surface, round);
                    ComponentsKt.ExpandableSection(null, stringResLang7, null, str, cce4, LambdaMemo.rememberComposableLambda(1161548493, new ComposeSlotLambda(3, diaryUiState, reorder), round), div,
                            round, 196608, 133);
                } else {
                    round.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Stores the first argument in callback and the second in captured, the reverse of the
     * constructor at the top, so the same pair of values reaches a branch swapped depending on
     * which constructor built it.
     */
    public ScreenLambda(Object callback, Object captured, Object dependency, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.captured = captured;
        this.dependency = dependency;
    }

    /**
     * Same slot layout as the four-argument generic constructor; the flags argument is not stored.
     */
    public ScreenLambda(Object callback, Object captured, Object dependency, int flags, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.captured = captured;
        this.dependency = dependency;
    }

    /**
     * Fixes variant 23: the list state goes in callback, the StateHolder that keeps the scroll job
     * goes in captured, and the coroutine scope goes in dependency, matching the casts in the drag
     * branch.
     */
    public ScreenLambda(ReorderableListState listState, PointerScope pointerScope, StateHolder scrollJob, CoroutineScope scope) {
        this.variant = 23;
        this.callback = listState;
        this.captured = scrollJob;
        this.dependency = scope;
    }

    /**
     * Fixes variant 21 and places the modifier, ui state and callback in the slots that the
     * dialysis detail branch casts from.
     */
    public ScreenLambda(UiModifier modifier, DialysisUiState uiState, Producer0 producer0, int flags) {
        this.variant = 21;
        this.captured = modifier;
        this.dependency = uiState;
        this.callback = producer0;
    }
}
