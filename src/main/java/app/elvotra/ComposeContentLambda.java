/*
 * Renders one of twenty screens or layouts through a single two-argument composable function
 * object, and the branch fixed at construction picks which one invoke draws. Each constructor puts
 * up to six values into the captured slots in its own order. Each case casts those slots back to
 * the types its target needs and calls it with the Composer passed in. Seventeen cases just
 * forward to a screen function with fixed changed flags. Cases 0, 15 and 16 build their content
 * inline: they honour the caller's skip flags, remember callbacks in the composer's slots and emit
 * layout nodes by hand.
 */
package app.elvotra;

import account.AccountSettingsScreensKt;
import account.SettingsViewModel;
import account.StepRunner;
import alarm.AlarmEditScreensKt;
import alarm.AlarmEditUiState;

import androidx.lifecycle.ViewModel;

import app.chat.LanguageSettingScreens;
import app.chat.WebViewScreens;
import app.errorscreen.RegistrationScreensKt;
import app.errorscreen.StateViewModel;
import app.health.IllnessCategory;
import app.ralrevel.ui.RalreVelDetailViewModel;
import app.ralrevel.ui.RecordScreensKt;
import app.medicine.MedicineScreensKt;
import app.medicine.MedicineUiState;
import app.medicine.PrescriptionRegisterViewModel;
import app.medicine.PrescriptionViewModel;
import app.brarador.FamilyMemberUiState;
import app.brarador.BraraDorScreens;
import app.profile.ProfileScreenKt;
import app.profile.ProfileViewModel;
import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdaKt;
import app.support.StringUtilsKt;
import app.sync4.PictureListResponseCompanion;
import app.sync4.SyncPanel;
import app.sync4.SyncState;
import app.sync4.TaskCallback;
import app.sync4.TaskRunner;
import app.sync4.TaskSyncTransform;
import app.sync4.ValueTransform;
import app.tasks2.TaskAction;
import app.tasks2.TaskSpec;
import app.ui.BackAction;
import app.ui.CloseAction;
import app.ui.ComponentsKt;
import app.ui.dialog.DialogsKt;

import composition.ComposeHolder;
import composition.Composer;
import androidx.compose.runtime.ComposerEmpty;
import composition.ComposerKt;
import androidx.compose.runtime.EmptyMarker;
import composition.Lazy;
import androidx.compose.runtime.StateHolder;
import androidx.compose.runtime.SwitchAction;

import dimensions.SizeSpec;
import family.ProfileScreensKt;
import family.RefreshViewModel;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import functions.Function4;
import graphics.LayerModifiers;
import health.webview.UiState;
import indicator.ProgressIndicator;
import intrinsics.Intrinsics;

import java.util.List;

import lang.ComposeCaptured;
import lang.Unit;
import language.LanguageSettingUiState;
import layout.AlignmentCenter;
import layout.BoxOps;
import layout.LayoutItems;
import layout.PaddingOps;
import layout.RowLayoutHelper;
import layout.RowMeasure;
import measure.StateOps;
import measure.StateValue;
import medicalhistory.MedicalHistoryAllergyRegisterUiState;
import medicalhistory.MedicalHistoryScreens;
import modifiers.ModifierFactory;
import navigation.NavController;

import net.elrivex.mysos.R;

import node.ComposeNodeOps;
import node.GetDialysisResponse;
import node.NodeCompanion;
import node.NodeFactory;
import node.NodeSlot;
import resources.ErrorFactory;
import text.SaverRegistry;
import ui.Alignment;
import ui.Background;
import ui.DimensionTokens;
import ui.Modifier;
import ui.ModifierCompanion;

// Shared composable lambda; "branch" selects which screen is rendered from the captured values.
public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. 0 to 18 have their own cases, and any other value, including
     * the 19 set by the RalreVelDetailViewModel constructor, falls to the default branch.
     */
    public final int branch;
    /**
     * Six final slots whose meaning depends on branch. Each constructor maps its arguments into
     * them in its own order, and invoke casts them back per case. A constructor whose slot types
     * don't suit the branch it sets therefore fails with ClassCastException only when invoke runs,
     * not when the object is built.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;

    /**
     * Stores its arguments in slot order one to six. Cases 2 and 8 read their slots in that same
     * order when passing them on.
     */
    public ComposeContentLambda(NavController navController, Function0 function0, Function0 function02, 
                              Function0 function03, Object obj, Object obj2, int i, int i2) {
        this.branch = i2;
        this.captured1 = navController;
        this.captured2 = function0;
        this.captured3 = function02;
        this.captured4 = function03;
        this.captured5 = obj;
        this.captured6 = obj2;
    }

    /**
     * p1 must be the Composer and p2 a boxed Integer of changed flags. Even cases that ignore the
     * flags cast p2 and call getClass on it, so a null or non-Integer p2 throws there. Every path
     * yields Unit.INSTANCE: either returned from inside the inline cases or reached after a break.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.branch) {
            case 0:
                {
                    // In this branch captured1 is the web view state and captured5 the Function1
                    // used for history back. captured2 to captured4 are the send, back and close
                    // handlers given to the back callback, and captured6 is the exit-sheet
                    // callback for the top bar actions.
                    WebViewUiState uiState = (WebViewUiState) this.captured1;
                    Function1 backTransform = (Function1) this.captured5;
                    Function0 onSendClick = (Function0) this.captured2;
                    Function0 onBackClick = (Function0) this.captured3;
                    Function0 onCloseClick = (Function0) this.captured4;
                    Function0 showExitSheet = (Function0) this.captured6;
                    Composer composer = (Composer) p1;
                    // Unlike the forwarding cases, this case keeps the caller's flags and uses
                    // them to decide whether to skip.
                    int changed = (Integer) p2;
                    // shouldExecute receives the low bit of changed and whether the two low bits
                    // differ from 2. For example, changed = 2 passes (0, false) and changed = 3
                    // passes (1, true). When it returns false the composer jumps to the group end
                    // and keeps the earlier output.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The title comes from titleFromArg first, then from the HTML-unescaped
                        // pageTitle. Only when both are null does it fall back to the app_name
                        // string resource.
                        String title = uiState.titleFromArg;
                        if (title == null) {
                            String pageTitle = uiState.pageTitle;
                            if (pageTitle != null) {
                                title = StringUtilsKt.unescapeHtml(pageTitle);
                            } else {
                                title = null;
                            }
                        }
                        // The fallback hands errorMessage its own group key. The other arm opens
                        // and closes an empty replace group under a different key, so the two
                        // title paths are recorded under distinct group identities.
                        if (title == null) {
                            title = ErrorFactory.errorMessage(composer, -419061624, R.string.app_name, composer, false);
                        } else {
                            composer.startReplaceGroup(-419063298);
                            composer.endGroup(false);
                        }
                        String subtitle = uiState.userName;
                        boolean canHistoryBack = uiState.canHistoryBack;
                        // EMPTY marks a slot with nothing remembered yet, so each remember below
                        // builds its callback on the first composition.
                        EmptyMarker empty = ComposerEmpty.EMPTY;
                        // Exactly one navigation action is built: a history back when the page can
                        // go back, a slide-mode BackAction when isSlide is set, and a CloseAction
                        // otherwise. Each arm opens its own replace group with a distinct key, so
                        // its remembered callback never takes over another arm's slot when the
                        // state switches arms.
                        ComponentsKt onBack;
                        if (canHistoryBack) {
                            composer.startReplaceGroup(-105838140);
                            // The callback is rebuilt only when backTransform changed or nothing
                            // is remembered yet. Otherwise the stored instance is reused, so the
                            // action receives the same Function0 across recompositions.
                            boolean backChanged = composer.changed(backTransform);
                            Object backCallback = composer.rememberedValue();
                            if (backChanged || backCallback == empty) {
                                backCallback = new ApiRequestExecutorSendRequestContinuation(backTransform, 0);
                                composer.updateRememberedValue(backCallback);
                            }
                            // A fresh BackAction wraps the callback on every composition; only the
                            // callback itself is kept between passes.
                            onBack = new BackAction((Function0) backCallback);
                            composer.endGroup(false);
                        } else if (uiState.isSlide) {
                            composer.startReplaceGroup(-105638469);
                            // The bitwise | means every changed call runs on each pass. A
                            // short-circuiting || would skip the later calls whenever an earlier
                            // one returned true, so the composer would no longer see the same
                            // sequence of checks each time.
                            boolean callbackChanged = composer.changedInstance(uiState) | composer.changed(onSendClick)
                                    | composer.changed(onBackClick) | composer.changed(onCloseClick);
                            Object backCallback = composer.rememberedValue();
                            if (callbackChanged || backCallback == empty) {
                                // The same WebViewBackCallback class serves the slide and close
                                // arms, told apart by its last argument, 0 here and 1 below. It
                                // captures the state together with the send, back and close
                                // handlers.
                                backCallback = new WebViewBackCallback(uiState, onSendClick, onBackClick, onCloseClick, 0);
                                composer.updateRememberedValue(backCallback);
                            }
                            onBack = new BackAction((Function0) backCallback);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-105225766);
                            boolean callbackChanged = composer.changedInstance(uiState) | composer.changed(onSendClick)
                                    | composer.changed(onBackClick) | composer.changed(onCloseClick);
                            Object backCallback = composer.rememberedValue();
                            if (callbackChanged || backCallback == empty) {
                                backCallback = new WebViewBackCallback(uiState, onSendClick, onBackClick, onCloseClick, 1);
                                composer.updateRememberedValue(backCallback);
                            }
                            // Outside history-back and slide mode, the navigation action becomes a
                            // CloseAction around the variant-1 callback.
                            onBack = new CloseAction((Function0) backCallback);
                            composer.endGroup(false);
                        }
                        // Passes the resolved title, the userName subtitle and the chosen
                        // navigation action to ExpandableSection. The actions slot is a remembered
                        // composable lambda keyed -89839099 that builds TopBarActions from the
                        // state and the exit-sheet callback. The trailing integers are flag values
                        // passed through as given.
                        ComponentsKt.ExpandableSection(
                            null,
                            title,
                            null,
                            subtitle,
                            onBack,
                            ComposableLambdaKt.rememberComposableLambda(
                                -89839099, 
                                new TopBarActions(0, uiState, showExitSheet), 
                                composer
                            ),
                            null,
                            composer,
                            196608,
                            197
                        );
                    } else {
                        // Skipping leaves the earlier output in place, without rebuilding the
                        // title or any callback.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Like every forwarding case, this one only casts p2 and always calls its
                    // screen with updateChangedFlags(1), so it never skips based on the caller's
                    // flags.
                    StateViewModel stateViewModel = (StateViewModel) this.captured1;
                    Function0 onSettingsClick = (Function0) this.captured2;
                    Function0 onAlarmClick = (Function0) this.captured3;
                    Function0 onMyletteraClick = (Function0) this.captured4;
                    Function0 onFamilyClick = (Function0) this.captured6;
                    StepRunner stepRunner = (StepRunner) this.captured5;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // HomeRoute takes captured6 fifth and captured5 sixth. A constructor that
                    // stores its fifth argument in captured6, such as the Object constructor with
                    // two ints, hands its values through in call order.
                    RegistrationScreensKt.HomeRoute(stateViewModel, onSettingsClick, onAlarmClick, onMyletteraClick, onFamilyClick, stepRunner, composer, ComposerKt.updateChangedFlags(1));
                    break;
                }
            case 2:
                {
                    // Slots go to AccountSettingsRoute in order one to six, with the
                    // SettingsViewModel in captured5 and the app-info handler in captured6.
                    NavController navController = (NavController) this.captured1;
                    Function0 onBackClick = (Function0) this.captured2;
                    Function0 onUpdateUserClick = (Function0) this.captured3;
                    Function0 onDeleteUserClick = (Function0) this.captured4;
                    SettingsViewModel settingsViewModel = (SettingsViewModel) this.captured5;
                    Function0 onAppInfoClick = (Function0) this.captured6;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    AccountSettingsScreensKt.AccountSettingsRoute(
                        navController,
                        onBackClick,
                        onUpdateUserClick,
                        onDeleteUserClick,
                        settingsViewModel,
                        onAppInfoClick,
                        composer,
                        ComposerKt.updateChangedFlags(1)
                    );
                    break;
                }
            case 3:
                {
                    // captured5 holds the Function1 time-change callback and goes fourth, between
                    // the delete handler in captured3 and the save handler in captured4.
                    AlarmEditUiState alarmState = (AlarmEditUiState) this.captured1;
                    Function0 onBackClick = (Function0) this.captured2;
                    Function0 onDeleteClick = (Function0) this.captured3;
                    Function1 timeChangeCallback = (Function1) this.captured5;
                    Function0 onSaveClick = (Function0) this.captured4;
                    Function0 onAddPairClick = (Function0) this.captured6;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    AlarmEditScreensKt.AlarmSetContent(
                        alarmState,
                        onBackClick,
                        onDeleteClick,
                        timeChangeCallback,
                        onSaveClick,
                        onAddPairClick,
                        composer,
                        ComposerKt.updateChangedFlags(1)
                    );
                    break;
                }
            case 4:
                {
                    // Here captured5 is a Function1 passed third, captured4 is a Function1 delete
                    // callback, and captured6 is the RefreshViewModel. The read order is
                    // 1,2,5,3,4,6.
                    NavController navController = (NavController) this.captured1;
                    Function0 onBackClick = (Function0) this.captured2;
                    Function1 callback = (Function1) this.captured5;
                    Function0 onSaveClick = (Function0) this.captured3;
                    Function1 onDeleteClick = (Function1) this.captured4;
                    RefreshViewModel refreshViewModel = (RefreshViewModel) this.captured6;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    ProfileScreensKt.FamilyRegisterRoute(
                        navController,
                        onBackClick,
                        callback,
                        onSaveClick,
                        onDeleteClick,
                        refreshViewModel,
                        composer,
                        ComposerKt.updateChangedFlags(1)
                    );
                    break;
                }
            case 5:
                {
                    // Read order 1,2,3,5,4,6, the same as cases 3, 6, 9 and 14. captured5 is the
                    // Function1 error handler, and captured6 is a Modifier passed last.
                    UiState webViewState = (UiState) this.captured1;
                    Function0 urlModifier = (Function0) this.captured2;
                    Function0 onBackClick = (Function0) this.captured3;
                    Function1 errorHandler = (Function1) this.captured5;
                    Function0 showExitSheet = (Function0) this.captured4;
                    Modifier modifier = (Modifier) this.captured6;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    WebViewScreens.WebViewRoute(
                        webViewState,
                        urlModifier,
                        onBackClick,
                        errorHandler,
                        showExitSheet,
                        modifier,
                        composer,
                        ComposerKt.updateChangedFlags(1)
                    );
                    break;
                }
            case 6:
                {
                    // The same 1,2,3,5,4,6 order as case 5, with the Function1 in captured5
                    // receiving the selected item.
                    LanguageSettingUiState languageState = (LanguageSettingUiState) this.captured1;
                    Function0 onBackClick = (Function0) this.captured2;
                    Function0 onNextClick = (Function0) this.captured3;
                    Function1 onItemSelected = (Function1) this.captured5;
                    Function0 onConfirmClick = (Function0) this.captured4;
                    Function0 onCloseClick = (Function0) this.captured6;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    LanguageSettingScreens.LanguageSettingScaffold(
                        languageState,
                        onBackClick,
                        onNextClick,
                        onItemSelected,
                        onConfirmClick,
                        onCloseClick,
                        composer,
                        ComposerKt.updateChangedFlags(1)
                    );
                    break;
                }
            case 7:
                {
                    // Four strings and two handlers, read in the order the String constructor
                    // fills them: body, file, path, mime type, back, cancel. showButtonBar
                    // therefore receives them in that constructor's parameter order.
                    String body = (String) this.captured1;
                    String file = (String) this.captured5;
                    String somePath = (String) this.captured4;
                    String mimeType = (String) this.captured6;
                    Function0 onBackClick = (Function0) this.captured2;
                    Function0 onCancelClick = (Function0) this.captured3;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    DialogsKt.showButtonBar(
                        body,
                        file,
                        somePath,
                        mimeType,
                        onBackClick,
                        onCancelClick,
                        composer,
                        ComposerKt.updateChangedFlags(1)
                    );
                    break;
                }
            case 8:
                {
                    // Slots go out in order one to six. captured5 is a Function2 family callback
                    // and captured6 the ProfileViewModel.
                    NavController navController = (NavController) this.captured1;
                    Function0 onBackClick = (Function0) this.captured2;
                    Function0 onSaveClick = (Function0) this.captured3;
                    Function0 onDeleteClick = (Function0) this.captured4;
                    Function2 onFamilyClick = (Function2) this.captured5;
                    ProfileViewModel profileViewModel = (ProfileViewModel) this.captured6;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    ProfileScreenKt.showDetailScreen(navController, onBackClick, onSaveClick, onDeleteClick, onFamilyClick, profileViewModel, composer, ComposerKt.updateChangedFlags(1));
                    break;
                }
            case 9:
                {
                    // The same 1,2,3,5,4,6 order as cases 5 and 6, with a Function1 in captured5
                    // passed fourth.
                    MedicalHistoryAllergyRegisterUiState allergyState = (MedicalHistoryAllergyRegisterUiState) this.captured1;
                    Function0 onBackClick = (Function0) this.captured2;
                    Function0 onNextClick = (Function0) this.captured3;
                    Function1 onPreviousClick = (Function1) this.captured5;
                    Function0 onDeleteClick = (Function0) this.captured4;
                    Function0 onEditClick = (Function0) this.captured6;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    MedicalHistoryScreens.EditScreenContent(
                        allergyState,
                        onBackClick,
                        onNextClick,
                        onPreviousClick,
                        onDeleteClick,
                        onEditClick,
                        composer,
                        ComposerKt.updateChangedFlags(1)
                    );
                    break;
                }
            case 10:
                {
                    // captured6 is cast to Integer but never unboxed, so a null selection reaches
                    // SelectableItemList as null. It is passed before the Function1 in captured5.
                    Modifier modifier = (Modifier) this.captured1;
                    LayoutItems items = (LayoutItems) this.captured2;
                    List groups = (List) this.captured3;
                    IllnessCategory category = (IllnessCategory) this.captured4;
                    Integer selectedIndex = (Integer) this.captured6;
                    Function1 onItemSelected = (Function1) this.captured5;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    MedicalHistoryScreens.SelectableItemList(modifier, items, groups, category, selectedIndex, onItemSelected, composer, ComposerKt.updateChangedFlags(1));
                    break;
                }
            case 11:
                {
                    Modifier modifier = (Modifier) this.captured1;
                    // captured4 is read second, where the MedicineUiState constructor stores its
                    // data argument. MedicineDetail thus gets the constructor's arguments in their
                    // original order.
                    MedicineUiState medicineState = (MedicineUiState) this.captured4;
                    Function1 backTransform = (Function1) this.captured5;
                    Function0 onEditClick = (Function0) this.captured2;
                    Function0 onDeleteClick = (Function0) this.captured3;
                    Function1 notesCallback = (Function1) this.captured6;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    MedicineScreensKt.MedicineDetail(modifier, medicineState, backTransform, onEditClick, onDeleteClick, notesCallback, composer, ComposerKt.updateChangedFlags(1));
                    break;
                }
            case 12:
                {
                    // A Modifier and five strings, read as 1,5,2,3,4,6, the order in which the
                    // Modifier-and-strings constructor fills the slots. A non-String in captured3
                    // fails the cast here.
                    Modifier modifier = (Modifier) this.captured1;
                    String title = (String) this.captured5;
                    String hospital = (String) this.captured2;
                    String department = (String) this.captured3;
                    String days = (String) this.captured4;
                    String notes = (String) this.captured6;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    MedicineScreensKt.medicineInfoSection(modifier, title, hospital, department, days, notes, composer, ComposerKt.updateChangedFlags(1));
                    break;
                }
            case 13:
                {
                    // This route takes higher-arity callbacks: captured5 as a Function3, captured3
                    // and captured4 as Function4, with the PrescriptionViewModel last.
                    NavController navController = (NavController) this.captured1;
                    Function0 onAddClick = (Function0) this.captured2;
                    Function3 detailCallback = (Function3) this.captured5;
                    Function4 editTransform = (Function4) this.captured3;
                    Function4 snackbarCallback = (Function4) this.captured4;
                    PrescriptionViewModel prescriptionViewModel = (PrescriptionViewModel) this.captured6;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    MedicineScreensKt.MedicineScreen(navController, onAddClick, detailCallback, editTransform, snackbarCallback, prescriptionViewModel, composer, ComposerKt.updateChangedFlags(1));
                    break;
                }
            case 14:
                {
                    // Read order 1,2,3,5,4,6, with a Function2 in captured5 and a Function4 in
                    // captured4 before the PrescriptionRegisterViewModel.
                    NavController navController = (NavController) this.captured1;
                    Function0 onBackClick = (Function0) this.captured2;
                    Function0 onSaveClick = (Function0) this.captured3;
                    Function2 onCancelClick = (Function2) this.captured5;
                    Function4 callback = (Function4) this.captured4;
                    PrescriptionRegisterViewModel registerViewModel = (PrescriptionRegisterViewModel) this.captured6;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    MedicineScreensKt.MedicineEditScreen(navController, onBackClick, onSaveClick, onCancelClick, callback, registerViewModel, composer, ComposerKt.updateChangedFlags(1));
                    break;
                }
            case 15:
                {
                    // captured1 and captured6 are two StateHolders, each feeding one SyncPanel.
                    // captured5 is the TaskRunner both panels share, and captured2 to captured4
                    // supply the send-result Lazy, the dialysis response and the companion.
                    StateHolder containerHolderState = (StateHolder) this.captured1;
                    TaskRunner taskRunner = (TaskRunner) this.captured5;
                    Lazy sendResultTransform = (Lazy) this.captured2;
                    GetDialysisResponse dialysisResponse = (GetDialysisResponse) this.captured3;
                    PictureListResponseCompanion companion = (PictureListResponseCompanion) this.captured4;
                    StateHolder materialState = (StateHolder) this.captured6;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Same skip test as case 0; when it fails, the row and both panels are left as
                    // they were.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Builds a row node by hand. The measure policy, composition locals,
                        // composite key hash and modifier are set in that order after startNode,
                        // and the node is closed by the endGroup(true) at the end of this case.
                        RowMeasure measure = RowLayoutHelper.rememberRowMeasure(AlignmentCenter.centerVertically, DimensionTokens.spacing, composer, 0);
                        int hash1 = Long.hashCode(composer.compositeKeyHash);
                        ComposeHolder holder1 = composer.currentCompositionLocalMap();
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier modifier1 = Background.materialize(composer, modifierCompanion);
                        NodeCompanion.instance.getClass();
                        NodeFactory nodeFactory = ComposeNodeOps.constructor;
                        composer.startNode();
                        // A node is created only while the composer is inserting. On recomposition
                        // the existing node is reused, and the setters below update it.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, ComposeNodeOps.setMeasurePolicy, measure);
                        ComposerKt.set(composer, ComposeNodeOps.setCompositionLocalMap, holder1);
                        NodeSlot slot3 = ComposeNodeOps.setCompositeKeyHash;
                        // The key hash is written only when inserting or when the remembered value
                        // differs from the current hash. On a repeat pass with the same hash the
                        // update is skipped.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash1)) {
                            ProgressIndicator.updateCompositeKey(hash1, composer, hash1, slot3);
                        }
                        ComposerKt.set(composer, ComposeNodeOps.setModifier, modifier1);
                        // The first panel's modifier callback depends only on the container state
                        // holder and the task runner, so changes to the other captured values do
                        // not rebuild it.
                        boolean menuChanged = composer.changed(containerHolderState) | composer.changedInstance(taskRunner);
                        Object menuCallback = composer.rememberedValue();
                        EmptyMarker empty = ComposerEmpty.EMPTY;
                        if (menuChanged || menuCallback == empty) {
                            menuCallback = new SwitchAction(8, taskRunner, containerHolderState);
                            composer.updateRememberedValue(menuCallback);
                        }
                        Modifier modifier3 = ModifierFactory.composed(modifierCompanion, (Function1) menuCallback);
                        // Reads the holder's current value on each composition and casts it to
                        // SaverRegistry; a value of another type fails here.
                        SaverRegistry scaffoldModifier = (SaverRegistry) containerHolderState.getValue();
                        boolean contentChanged = composer.changed(containerHolderState) | composer.changedInstance(taskRunner)
                                | composer.changed(sendResultTransform) | composer.changedInstance(dialysisResponse);
                        Object contentCallback = composer.rememberedValue();
                        if (contentChanged || contentCallback == empty) {
                            // Variant 0 ties the content transform to the container state. The
                            // second panel builds variant 1 with the material state, so the two
                            // panels differ in state source, variant tag, TaskSpec, result
                            // callback and panel index.
                            contentCallback = new TaskSyncTransform(taskRunner, dialysisResponse, containerHolderState, sendResultTransform, 0);
                            composer.updateRememberedValue(contentCallback);
                        }
                        Function1 contentModifier = (Function1) contentCallback;
                        // TaskSpec objects are created anew on every composition rather than
                        // remembered. The two panels' specs differ only in the middle value, 6
                        // versus 7.
                        TaskSpec taskSpec1 = new TaskSpec(3, 6, 115);
                        boolean resultChanged = composer.changedInstance(taskRunner);
                        Object result = composer.rememberedValue();
                        if (resultChanged || result == empty) {
                            result = new TaskCallback(0, taskRunner);
                            composer.updateRememberedValue(result);
                        }
                        Function1 resultCallback = (Function1) result;
                        // The first panel gets the modifier composed from the remembered callback,
                        // panel index 0, and its result callback wrapped in a TaskAction. Both
                        // panels share the companion.
                        SyncPanel.render(modifier3, scaffoldModifier, contentModifier, taskRunner, 0, taskSpec1, new TaskAction(resultCallback, null, 59), companion, composer, 24576);
                        // A padded spacer separates the two panels inside the row.
                        SyncPanel.spacer(PaddingOps.padding(modifierCompanion, SyncPanel.defaultModifier, SizeSpec.Default), composer, 6);
                        SaverRegistry scaffoldModifier2 = (SaverRegistry) materialState.getValue();
                        // Depends on the same inputs as the first content callback, except that
                        // materialState replaces containerHolderState.
                        boolean contentChanged2 = composer.changedInstance(taskRunner) | composer.changed(materialState)
                                | composer.changedInstance(dialysisResponse) | composer.changed(sendResultTransform);
                        Object contentCallback2 = composer.rememberedValue();
                        if (contentChanged2 || contentCallback2 == empty) {
                            TaskSyncTransform transform = new TaskSyncTransform(taskRunner, dialysisResponse, materialState, sendResultTransform, 1);
                            composer.updateRememberedValue(transform);
                            contentCallback2 = transform;
                        }
                        Function1 contentModifier2 = (Function1) contentCallback2;
                        TaskSpec taskSpec2 = new TaskSpec(3, 7, 115);
                        boolean resultChanged2 = composer.changedInstance(taskRunner);
                        Object result2 = composer.rememberedValue();
                        if (resultChanged2 || result2 == empty) {
                            result2 = new TaskCallback(1, taskRunner);
                            composer.updateRememberedValue(result2);
                        }
                        Function1 resultCallback2 = (Function1) result2;
                        // The second panel uses the bare modifier companion, index 1 and a
                        // different flags value from the first call.
                        SyncPanel.render(modifierCompanion, scaffoldModifier2, contentModifier2, taskRunner, 1, taskSpec2, new TaskAction(resultCallback2, null, 59), companion, composer, 24582);
                        // Closes the row node opened by startNode. Without it, later groups would
                        // nest inside the row and the composer's group stack would be unbalanced.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // captured1 is the holder that the dismiss callback updates. captured5 and
                    // captured2 are the Lazies behind the layer transform, captured3 gives the
                    // movable-group key, captured4 is the route content and captured6 its
                    // argument.
                    StateHolder isMenuVisibleHolder = (StateHolder) this.captured1;
                    Lazy appGraphLazy = (Lazy) this.captured5;
                    Lazy flavorLazy = (Lazy) this.captured2;
                    Lazy countLazy = (Lazy) this.captured3;
                    ComposableLambda makeRouteContent = (ComposableLambda) this.captured4;
                    SyncState baseViewModel = (SyncState) this.captured6;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Remembered with no keys, so the dismiss lambda is built only once for
                        // this slot. It keeps the first isMenuVisibleHolder it captured even when
                        // a later pass carries a different holder.
                        Object dismissCallback = composer.rememberedValue();
                        EmptyMarker empty = ComposerEmpty.EMPTY;
                        if (dismissCallback == empty) {
                            dismissCallback = new StateUpdateLambda(isMenuVisibleHolder, 27);
                            composer.updateRememberedValue(dismissCallback);
                        }
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        // The outer box's modifier is made from the dismiss callback through
                        // StateOps.stateOf; the box then uses the shared alignment token with a
                        // false second argument.
                        Modifier transparentModifier = StateOps.stateOf(modifierCompanion, (Function1) dismissCallback);
                        Alignment boxAlignment = DimensionTokens.boxAlignment;
                        StateValue boxPolicy = BoxOps.boxMeasurePolicy(boxAlignment, false);
                        int hash = Long.hashCode(composer.compositeKeyHash);
                        ComposeHolder currentMap = composer.currentCompositionLocalMap();
                        Modifier materializedModifier = Background.materialize(composer, transparentModifier);
                        NodeCompanion.instance.getClass();
                        NodeFactory nodeConstructor = ComposeNodeOps.constructor;
                        composer.startNode();
                        // Same create-or-reuse choice as case 15. The slot setters fetched below
                        // are kept in locals because the inner box applies them again.
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSlot measureSlot = ComposeNodeOps.setMeasurePolicy;
                        ComposerKt.set(composer, measureSlot, boxPolicy);
                        NodeSlot mapSlot = ComposeNodeOps.setCompositionLocalMap;
                        ComposerKt.set(composer, mapSlot, currentMap);
                        NodeSlot hashSlot = ComposeNodeOps.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                            ProgressIndicator.updateCompositeKey(hash, composer, hash, hashSlot);
                        }
                        NodeSlot modifierSlot = ComposeNodeOps.setModifier;
                        ComposerKt.set(composer, modifierSlot, materializedModifier);
                        // Opens a movable group keyed by countLazy's integer value, so the inner
                        // box and everything remembered inside it are tracked under that key. The
                        // Lazy is read on every composition, and a non-Number value fails the
                        // cast.
                        composer.startMovableGroup(-1350495383, ((Number) countLazy.getValue()).intValue());
                        boolean transformChanged = composer.changed(appGraphLazy) | composer.changed(flavorLazy);
                        Object colorFilterTransform = composer.rememberedValue();
                        // changed compares the Lazy objects themselves, so the layer transform is
                        // rebuilt only when a different Lazy instance arrives, not when a Lazy's
                        // value changes.
                        if (transformChanged || colorFilterTransform == empty) {
                            colorFilterTransform = new ValueTransform(appGraphLazy, flavorLazy, 1);
                            composer.updateRememberedValue(colorFilterTransform);
                        }
                        // The inner box gets a layer modifier built from the remembered transform,
                        // with its own measure policy, hash and locals.
                        Modifier innerModifier = LayerModifiers.layer(modifierCompanion, (Function1) colorFilterTransform);
                        StateValue innerBoxPolicy = BoxOps.boxMeasurePolicy(boxAlignment, false);
                        int innerHash = Long.hashCode(composer.compositeKeyHash);
                        ComposeHolder innerMap = composer.currentCompositionLocalMap();
                        Modifier materializedInnerModifier = Background.materialize(composer, innerModifier);
                        // Repeats the outer node setup with the same factory and slot setters. The
                        // new node becomes a child of the outer box.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, measureSlot, innerBoxPolicy);
                        ComposerKt.set(composer, mapSlot, innerMap);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerHash)) {
                            ProgressIndicator.updateCompositeKey(innerHash, composer, innerHash, hashSlot);
                        }
                        ComposerKt.set(composer, modifierSlot, materializedInnerModifier);
                        // The route content is the inner box's only child; it receives
                        // baseViewModel and the fixed flags value 6.
                        makeRouteContent.invoke(baseViewModel, composer, 6);
                        // Groups close in reverse order of opening: inner node, movable group,
                        // outer node. Dropping or reordering one would leave the composer's groups
                        // mismatched.
                        composer.endGroup(true);
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    // Passes captured6 before captured5, as cases 1 and 10 do. Here captured5 is
                    // the Modifier and goes last.
                    FamilyMemberUiState memberState = (FamilyMemberUiState) this.captured1;
                    Function0 onBackClick = (Function0) this.captured2;
                    Function0 onEditClick = (Function0) this.captured3;
                    Function0 onDeleteClick = (Function0) this.captured4;
                    Function0 onAddClick = (Function0) this.captured6;
                    Modifier modifier = (Modifier) this.captured5;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    BraraDorScreens.DoctorInfoContent(memberState, onBackClick, onEditClick, onDeleteClick, onAddClick, modifier, composer, ComposerKt.updateChangedFlags(1));
                    break;
                }
            case 18:
                {
                    // The same 1,5,2,3,4,6 read order as case 12, but captured3 is a List of times
                    // rather than a String.
                    Modifier modifier = (Modifier) this.captured1;
                    String labelText = (String) this.captured5;
                    String dateContent = (String) this.captured2;
                    List timeContent = (List) this.captured3;
                    String addLabel = (String) this.captured4;
                    String toLabel = (String) this.captured6;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    RecordScreensKt.DateTimeRow(modifier, labelText, dateContent, timeContent, addLabel, toLabel, composer, ComposerKt.updateChangedFlags(1));
                    break;
                }
            default:
                {
                    // Read order 1,2,5,4,3,6 is the order in which the RalreVelDetailViewModel
                    // constructor fills the slots, so its arguments reach SymptomListRoute in the
                    // order they were given.
                    NavController navController = (NavController) this.captured1;
                    Function0 onBackClick = (Function0) this.captured2;
                    Function2 callback = (Function2) this.captured5;
                    Function4 onAddClick = (Function4) this.captured4;
                    Function0 onSubmitClick = (Function0) this.captured3;
                    RalreVelDetailViewModel viewModel = (RalreVelDetailViewModel) this.captured6;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    RecordScreensKt.SymptomListRoute(navController, onBackClick, callback, onAddClick, onSubmitClick, viewModel, composer, ComposerKt.updateChangedFlags(1));
                    break;
                }
        }
        // Only the forwarding cases reach this return; cases 0, 15 and 16 return from inside their
        // blocks.
        return Unit.INSTANCE;
    }

    /**
     * Fixes branch at 19, so invoke always takes the default case. The slots follow that case's
     * read order: captured5 holds the Function2, captured4 the Function4 and captured3 the plain
     * Function0.
     */
    public ComposeContentLambda(NavController navController, Function0 onBackClick, Function2 onSubmtClick, Function4 onDeleteClick, Function0 onAddClick, RalreVelDetailViewModel viewModel, int i) {
        this.branch = 19;
        this.captured1 = navController;
        this.captured2 = onBackClick;
        this.captured5 = onSubmtClick;
        this.captured4 = onDeleteClick;
        this.captured3 = onAddClick;
        this.captured6 = viewModel;
    }

    /**
     * Puts its three ComposeCaptured values in captured5, captured3 and captured4, and the view
     * model in captured6. Cases 4 and 13 read their slots in exactly this 1,2,5,3,4,6 order.
     */
    public ComposeContentLambda(NavController navController, Function0 onBackClick, ComposeCaptured composeCaptured, ComposeCaptured composeCaptured2,
                              ComposeCaptured composeCaptured3, ViewModel viewModelCoroutineScope, int i, int i2) {
        this.branch = i2;
        this.captured1 = navController;
        this.captured2 = onBackClick;
        this.captured5 = composeCaptured;
        this.captured3 = composeCaptured2;
        this.captured4 = composeCaptured3;
        this.captured6 = viewModelCoroutineScope;
    }

    /**
     * Stores its fourth argument in captured5 and its fifth in captured4, the 1,2,3,5,4,6 order
     * that cases 3, 5, 6, 9 and 14 pass to their screens.
     */
    public ComposeContentLambda(Object obj, Function0 function0, Function0 function02, ComposeCaptured composeCaptured, ComposeCaptured composeCaptured2, Object obj2, int i, int i2) {
        this.branch = i2;
        this.captured1 = obj;
        this.captured2 = function0;
        this.captured3 = function02;
        this.captured5 = composeCaptured;
        this.captured4 = composeCaptured2;
        this.captured6 = obj2;
    }

    /**
     * Takes the branch from its only int and stores the second argument in captured5. Cases 12,
     * 15, 16 and 18 read their slots in this 1,5,2,3,4,6 order.
     */
    public ComposeContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.branch = i;
        this.captured1 = obj;
        this.captured5 = obj2;
        this.captured2 = obj3;
        this.captured3 = obj4;
        this.captured4 = obj5;
        this.captured6 = obj6;
    }

    /**
     * Stores the fifth argument in captured6 and the sixth in captured5, matching the 1,2,3,4,6,5
     * argument order of cases 1, 10 and 17.
     */
    public ComposeContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i, int i2) {
        this.branch = i2;
        this.captured1 = obj;
        this.captured2 = obj2;
        this.captured3 = obj3;
        this.captured4 = obj4;
        this.captured6 = obj5;
        this.captured5 = obj6;
    }

    /**
     * Fixes branch at 7 and places the four strings and two handlers where case 7 reads them.
     * showButtonBar therefore receives them in this constructor's parameter order.
     */
    public ComposeContentLambda(String body, String file, String somePath, String mimeType, Function0 onBackClick, Function0 onCancelClick, int i) {
        this.branch = 7;
        this.captured1 = body;
        this.captured5 = file;
        this.captured4 = somePath;
        this.captured6 = mimeType;
        this.captured2 = onBackClick;
        this.captured3 = onCancelClick;
    }

    /**
     * Uses the 1,5,2,3,4,6 layout of cases 12 and 18. The fourth parameter is typed Object, so it
     * can carry case 18's List as well as case 12's String.
     */
    public ComposeContentLambda(Modifier modifier, String title, String modifier1, Object dialog, String loading, String message, int i, int i2) {
        this.branch = i2;
        this.captured1 = modifier;
        this.captured5 = title;
        this.captured2 = modifier1;
        this.captured3 = dialog;
        this.captured4 = loading;
        this.captured6 = message;
    }

    /**
     * Fixes branch at 11 and puts the data argument in captured4, where case 11 reads the
     * MedicineUiState. The other arguments are placed so MedicineDetail receives them in this
     * constructor's parameter order.
     */
    public ComposeContentLambda(Modifier modifier, MedicineUiState data, Function1 onEdit, Function0 onDelete, Function0 i, Function1 onStopConfirm, int i2) {
        this.branch = 11;
        this.captured1 = modifier;
        this.captured4 = data;
        this.captured5 = onEdit;
        this.captured2 = onDelete;
        this.captured3 = i;
        this.captured6 = onStopConfirm;
    }
}
