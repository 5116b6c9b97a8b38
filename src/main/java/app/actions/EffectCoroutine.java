/*
 * Runs one of twenty small screen side effects, chosen by caseIndex, that react to a screen's
 * current state. Depending on the case, it fires a navigation callback, shares a file through a
 * chooser, launches follow-up work in a view model's scope, or fills in form fields. A caller runs
 * it through apply, which builds a fresh instance with create and runs that instance's
 * invokeSuspend once; create carries the three captured values and the case number into the new
 * instance. The three fields are untyped and each case casts them to its own types, so an instance
 * must be built with values that match its case, or a cast throws ClassCastException. Most cases
 * read a StateHolder, act only when a flag or value in it is set, and then write a replacement
 * state into a view model's MutableStateFlow with a compare-and-set retry loop.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.a1_2;

import app.base.Unit;

import app.chat.UriConversions;

import app.collections.CollectionSize;
import app.collections.ListUtils;

import app.compose.screens.MyKarteTabViewModel;
import app.compose.screens.TabStateUpdateLambda;

import app.continuations.Continuation;

import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;

import app.dialysis.GetDialysisResponse;

import app.diary2.DiaryCommentViewModel;
import app.diary2.DiaryDetailUiState;
import app.diary2.DiaryEditViewModel;
import app.diary2.DiaryRegisterUiState;
import app.diary2.DiaryUiState;
import app.diary2.DiaryUiState3;
import app.diary2.DiaryVideoViewerViewModel;
import app.diary2.DiaryViewModel3;
import app.diary2.FamilyListViewModel;

import app.editing.DateItem;
import app.editing.TextItem;

import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;

import app.functions2.Producer0;
import app.functions2.Transform2;
import app.functions2.Transform3;
import app.functions2.Transform4;

import app.health.DiaryImageInfo;
import app.health.DispenseMode;
import app.health.DoseUnit;
import app.health.Medicine;
import app.health.PictureImageInfo;
import app.health.BraraDor;

import app.syrinor.SyriNorEditViewModel;
import app.syrinor.PermissionRequest2;
import app.syrinor.ProfileViewModel;
import app.syrinor.SessionUiState;
import app.syrinor.TaskCoroutine;

import app.lambdas.SuspendLambda;

import app.medicine.DateRangeUiState;
import app.medicine.DateRangeViewModel;
import app.medicine.MedicineEditViewModel;
import app.medicine.MedicineRegisterViewModel;
import app.medicine.PrescriptionDetailViewModel;
import app.medicine.PrescriptionEditUiState;
import app.medicine.PrescriptionMedicineEditUiState;
import app.medicine.PrescriptionRegisterViewModel;

import app.navigation.BackStackEntry;
import app.navigation.NavController;

import app.picture.ImageEditViewModel;

import app.brarador.FamilyMemberUiState;
import app.brarador.FamilyMemberViewModel;

import app.reminder.ReminderState;
import app.reminder.ReminderViewModel;

import app.share.ShareIntentBuilder;

import androidx.compose.runtime.StateHolder;

import app.support.AlarmLabelFormatter;
import app.support.DateStringParser;
import app.support.TestUtilsKt;

import app.suspension.CoroutineSingletons;

import app.sync2.SyncCoroutine;

import app.sync4.SyncController;
import app.sync4.TaskRunner;

import app.ui.nav.PaymentWebViewModel;
import app.ui.nav.UiState;

import app.util.UtilData;

import com.google.android.gms.internal.measurement.b4_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class EffectCoroutine extends SuspendLambda implements Transform2 {
    // Selects which effect body this instance runs.
    public final int caseIndex;
    /**
     * The object that performs the case's action. Depending on the case, this is a navigation
     * callback (Transform2, Transform3, Transform4 or Producer0), a Context used to build a share
     * intent or resolve strings, or a view model whose scope receives launched work.
     */
    public final Object target;
    /**
     * Despite its name, this holds a StateHolder only in some cases. It holds a
     * PrescriptionDetailViewModel in case 14, a MedicineEditViewModel in case 15 and a
     * GetDialysisResponse in case 17, and those bodies cast it to that type instead.
     */
    public final Object stateFlow;
    /**
     * Usually the view model whose MutableStateFlow receives the reset state. In cases 2, 14 and
     * 15 it is a NavController, in case 9 a UtilData, in cases 13 and 16 a Producer0, and in case
     * 17 a TaskRunner.
     */
    public final Object model;

    /**
     * Overload with the StateHolder in second position. create reaches it when its second argument
     * is cast to StateHolder, as in cases 4, 7, 9 and 11. Each parameter is stored in the field of
     * the same name, whatever its position.
     */
    public EffectCoroutine(Object target, StateHolder stateFlow, Object model, Continuation completion, int caseIndex) {
        // Every constructor passes 2 and the completion to SuspendLambda, and apply likewise takes
        // exactly two arguments.
        super(2, completion);
        this.caseIndex = caseIndex;
        this.target = target;
        this.stateFlow = stateFlow;
        this.model = model;
    }

    /**
     * Overload with the StateHolder in third position. create reaches it for the
     * callback-then-view-model cases, such as 1, 2, 3, 5, 8 and 18.
     */
    public EffectCoroutine(Object target, Object model, StateHolder stateFlow, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.target = target;
        this.model = model;
        this.stateFlow = stateFlow;
    }

    /**
     * All-Object overload with the stateFlow value first. It lets create put a non-StateHolder
     * into stateFlow, as cases 14, 15 and 17 do with a view model or a response, and case 0 also
     * passes through it.
     */
    public EffectCoroutine(Object stateFlow, Object target, Object model, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.stateFlow = stateFlow;
        this.target = target;
        this.model = model;
    }

    /**
     * Every branch does the same thing. It casts the arguments to a scope and a continuation,
     * builds a new instance through create, and runs its body once with Unit. The body's return
     * value is dropped, so the caller always receives Unit. Because the work happens on the copy,
     * this instance's fields are only read, never changed.
     */
    @Override
    public final Object apply(Object p1, Object p2) {
        int caseIndex = this.caseIndex;
        CoroutineScope p = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        // The split by caseIndex changes nothing here. The real per-case difference lies in create
        // and invokeSuspend, and any index outside 0–18 falls to default.
        switch (caseIndex) {
            case 0: {
                EffectCoroutine creates = (EffectCoroutine) create(p, completion);
                Unit unit = Unit.INSTANCE;
                creates.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                EffectCoroutine creates = (EffectCoroutine) create(p, completion);
                Unit unit = Unit.INSTANCE;
                creates.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                EffectCoroutine creates = (EffectCoroutine) create(p, completion);
                Unit unit = Unit.INSTANCE;
                creates.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                EffectCoroutine creates = (EffectCoroutine) create(p, completion);
                Unit unit = Unit.INSTANCE;
                creates.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                EffectCoroutine creates = (EffectCoroutine) create(p, completion);
                Unit unit = Unit.INSTANCE;
                creates.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                EffectCoroutine creates = (EffectCoroutine) create(p, completion);
                Unit unit = Unit.INSTANCE;
                creates.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                EffectCoroutine creates = (EffectCoroutine) create(p, completion);
                Unit unit = Unit.INSTANCE;
                creates.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                EffectCoroutine creates = (EffectCoroutine) create(p, completion);
                Unit unit = Unit.INSTANCE;
                creates.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                EffectCoroutine creates = (EffectCoroutine) create(p, completion);
                Unit unit = Unit.INSTANCE;
                creates.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                EffectCoroutine creates = (EffectCoroutine) create(p, completion);
                Unit unit = Unit.INSTANCE;
                creates.invokeSuspend(unit);
                return unit;
            }
            case 10: {
                EffectCoroutine creates = (EffectCoroutine) create(p, completion);
                Unit unit = Unit.INSTANCE;
                creates.invokeSuspend(unit);
                return unit;
            }
            case 11: {
                EffectCoroutine creates = (EffectCoroutine) create(p, completion);
                Unit unit = Unit.INSTANCE;
                creates.invokeSuspend(unit);
                return unit;
            }
            case 12: {
                EffectCoroutine creates = (EffectCoroutine) create(p, completion);
                Unit unit = Unit.INSTANCE;
                creates.invokeSuspend(unit);
                return unit;
            }
            case 13: {
                EffectCoroutine creates = (EffectCoroutine) create(p, completion);
                Unit unit = Unit.INSTANCE;
                creates.invokeSuspend(unit);
                return unit;
            }
            case 14: {
                EffectCoroutine creates = (EffectCoroutine) create(p, completion);
                Unit unit = Unit.INSTANCE;
                creates.invokeSuspend(unit);
                return unit;
            }
            case 15: {
                EffectCoroutine creates = (EffectCoroutine) create(p, completion);
                Unit unit = Unit.INSTANCE;
                creates.invokeSuspend(unit);
                return unit;
            }
            case 16: {
                EffectCoroutine creates = (EffectCoroutine) create(p, completion);
                Unit unit = Unit.INSTANCE;
                creates.invokeSuspend(unit);
                return unit;
            }
            case 17: {
                EffectCoroutine creates = (EffectCoroutine) create(p, completion);
                Unit unit = Unit.INSTANCE;
                creates.invokeSuspend(unit);
                return unit;
            }
            case 18: {
                EffectCoroutine creates = (EffectCoroutine) create(p, completion);
                Unit unit = Unit.INSTANCE;
                creates.invokeSuspend(unit);
                return unit;
            }
            default: {
                EffectCoroutine creates = (EffectCoroutine) create(p, completion);
                Unit unit = Unit.INSTANCE;
                creates.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Each branch casts the three fields back to the types its case expects and passes them with
     * the same caseIndex. Java then picks the constructor overload from those static types and
     * argument positions. Argument order and casts together therefore decide which field each
     * value lands in. Moving an argument or changing a cast can select a different overload and
     * silently swap target, stateFlow and model in the copy.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.caseIndex) {
            case 0:
                return new EffectCoroutine(
                        (StateHolder) this.stateFlow,
                        (Transform2) this.target,
                        (ServiceListViewModel) this.model,
                        completion, 0);
            case 1:
                return new EffectCoroutine(
                        (Transform3) this.target,
                        (ServiceListViewModel) this.model,
                        (StateHolder) this.stateFlow,
                        completion, 1);
            case 2:
                return new EffectCoroutine(
                        (DiaryCommentViewModel) this.target,
                        (NavController) this.model,
                        (StateHolder) this.stateFlow,
                        completion, 2);
            case 3:
                return new EffectCoroutine(
                        (Transform4) this.target,
                        (DiaryCommentViewModel) this.model,
                        (StateHolder) this.stateFlow,
                        completion, 3);
            case 4:
                return new EffectCoroutine(
                        (Context) this.target,
                        (StateHolder) this.stateFlow,
                        (DiaryEditViewModel) this.model,
                        completion, 4);
            case 5:
                return new EffectCoroutine(
                        (Transform3) this.target,
                        (DiaryVideoViewerViewModel) this.model,
                        (StateHolder) this.stateFlow,
                        completion, 5);
            case 6:
                return new EffectCoroutine(
                        (MyKarteTabViewModel) this.target,
                        (FamilyListViewModel) this.model,
                        (StateHolder) this.stateFlow,
                        completion, 6);
            case 7:
                return new EffectCoroutine(
                        (Context) this.target,
                        (StateHolder) this.stateFlow,
                        (DiaryViewModel3) this.model,
                        completion, 7);
            case 8:
                return new EffectCoroutine(
                        (Producer0) this.target,
                        (PaymentWebViewModel) this.model,
                        (StateHolder) this.stateFlow,
                        completion, 8);
            case 9:
                return new EffectCoroutine(
                        (app.syrinor.ProfileViewModel) this.target,
                        (StateHolder) this.stateFlow,
                        (UtilData) this.model,
                        completion, 9);
            case 10:
                return new EffectCoroutine(
                        (UtilData) this.target,
                        (SyriNorEditViewModel) this.model,
                        (StateHolder) this.stateFlow,
                        completion, 10);
            case 11:
                return new EffectCoroutine(
                        (Context) this.target,
                        (StateHolder) this.stateFlow,
                        (ImageEditViewModel) this.model,
                        completion, 11);
            case 12:
                return new EffectCoroutine(
                        (Transform2) this.target,
                        (DateRangeViewModel) this.model,
                        (StateHolder) this.stateFlow,
                        completion, 12);
            case 13:
                return new EffectCoroutine(
                        (PrescriptionRegisterViewModel) this.target,
                        (Producer0) this.model,
                        (StateHolder) this.stateFlow,
                        completion, 13);
            case 14:
                return new EffectCoroutine(
                        (PrescriptionDetailViewModel) this.stateFlow,
                        (Context) this.target,
                        (NavController) this.model,
                        completion, 14);
            case 15:
                return new EffectCoroutine(
                        (MedicineEditViewModel) this.stateFlow,
                        (Context) this.target,
                        (NavController) this.model,
                        completion, 15);
            case 16:
                return new EffectCoroutine(
                        (MedicineRegisterViewModel) this.target,
                        (Producer0) this.model,
                        (StateHolder) this.stateFlow,
                        completion, 16);
            case 17:
                return new EffectCoroutine(
                        (GetDialysisResponse) this.stateFlow,
                        (SyncController) this.target,
                        (TaskRunner) this.model,
                        completion, 17);
            case 18:
                return new EffectCoroutine(
                        (Transform4) this.target,
                        (FamilyMemberViewModel) this.model,
                        (StateHolder) this.stateFlow,
                        completion, 18);
            // Any caseIndex that is not 0–18 is given index 19 in the copy. Both 19 and those
            // other indexes run the default body of invokeSuspend, so the result is the same.
            default:
                return new EffectCoroutine(
                        (Producer0) this.target,
                        (ReminderViewModel) this.model,
                        (StateHolder) this.stateFlow,
                        completion, 19);
        }
    }

    /**
     * No branch ever waits. Every path returns Unit directly, so one call runs the whole body to
     * completion, and launched work is handed off to launch. Each branch acts only when its
     * trigger is present in the current state, so running a body again on an unchanged state
     * repeats or skips the action by the same rule.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int i = caseIndex;
        Object target = this.target;
        Object stateFlow = this.stateFlow;
        Object model = this.model;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                // Case 0 acts only while the screen state holds a navigateToQr request. A null
                // request means the body returns without calling the callback or touching the
                // flow.
                NavigateToQr navigate = ((ServiceListUiState) ((StateHolder) stateFlow).getValue()).navigateToQr;
                if (navigate != null) {
                    Transform2 transform = (Transform2) target;
                    ServiceListViewModel viewModel = (ServiceListViewModel) model;
                    long userId = navigate.userId;
                    String forUserName = navigate.userName;
                    Long userIdLong = new Long(userId);
                    // The callback receives the user id boxed as a Long and the user name, in that
                    // order. It is called before the view model's state is replaced.
                    transform.apply(userIdLong, forUserName);
                    MutableStateFlow flow = viewModel.uiState;
                    Object state;
                    ServiceListUiState newState;
                    // This compare-and-set loop reads the current value, builds a copy from it,
                    // and repeats until compareAndSet returns true, so the copy written is always
                    // built from the value just read. The check above used the StateHolder, while
                    // this write goes to the view model's own uiState. The same pattern recurs in
                    // most cases below.
                    do {
                        state = flow.getValue();
                        ServiceListUiState current = (ServiceListUiState) state;
                        newState = ServiceListUiState.copy(current, null, null, null, null, false, 47);
                    } while (!flow.compareAndSet(state, newState));
                }
                return unit;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                StateHolder stateHolder = (StateHolder) stateFlow;
                // Case 1 mirrors case 0 for a consent request. It passes three values: user id,
                // name and service id.
                NavigateConsent navigateConsent = ((ServiceListUiState) stateHolder.getValue()).navigateConsent;
                if (navigateConsent != null) {
                    Transform3 transform = (Transform3) target;
                    long userId = navigateConsent.userId;
                    // The name comes from the screen state, not from the consent request. A null
                    // name is replaced with an empty string, so the callback never receives null
                    // there.
                    String name = ((ServiceListUiState) stateHolder.getValue()).userName;
                    if (name == null) {
                        name = "";
                    }
                    long serviceId = navigateConsent.serviceId;
                    Long userIdLong = new Long(userId);
                    Long serviceIdLong = new Long(serviceId);
                    transform.apply(userIdLong, name, serviceIdLong);
                    MutableStateFlow flow = ((ServiceListViewModel) model).uiState;
                    Object state;
                    ServiceListUiState newState;
                    do {
                        state = flow.getValue();
                        ServiceListUiState current = (ServiceListUiState) state;
                        newState = ServiceListUiState.copy(current, null, null, null, null, false, 55);
                    } while (!flow.compareAndSet(state, newState));
                }
                return unit;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                // Case 2 unboxes the held value directly, so the StateHolder must hold a non-null
                // Boolean here. Neither branch writes any state flow.
                Boolean confirmFlag = (Boolean) ((StateHolder) stateFlow).getValue();
                if (!confirmFlag.booleanValue()) {
                    DiaryCommentViewModel viewModel = (DiaryCommentViewModel) target;
                    // When the flag is false, a SyncCoroutine for the DiaryCommentViewModel is
                    // launched in the scope derived from that view model. This body returns
                    // without waiting for it.
                    CoroutineScope viewModelScope = a1_2.h(viewModel);
                    CoroutineLauncher.launch(viewModelScope, null, null, new SyncCoroutine(viewModel, null), 3);
                } else {
                    // When the flag is true, nothing is launched. Only the current back-stack
                    // entry's saved-state handle is acted on, with the key back_from_confirm. A
                    // missing entry or handle skips that step without error.
                    BackStackEntry currentEntry = ((NavController) model).backQueue.getCurrentEntry();
                    if (currentEntry != null) {
                        SavedStateHandle handle = currentEntry.getSavedStateHandle();
                        if (handle != null) {
                            handle.d("back_from_confirm");
                        }
                    }
                }
                return unit;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                StateHolder stateHolder = (StateHolder) stateFlow;
                // Case 3 fires only while navigateConfirm is set. It reads user id, name, diary id
                // and the image list from the state through separate getValue calls.
                if (((DiaryRegisterUiState) stateHolder.getValue()).navigateConfirm) {
                    Transform4 transform = (Transform4) target;
                    Long userId = ((DiaryRegisterUiState) stateHolder.getValue()).userId;
                    String name = ((DiaryRegisterUiState) stateHolder.getValue()).userName;
                    Long diaryId = ((DiaryRegisterUiState) stateHolder.getValue()).diaryId;
                    ArrayList images = ((DiaryRegisterUiState) stateHolder.getValue()).imageItem.getImages();
                    // The callback's fourth argument is a new list of diaryItemId values, one per
                    // image and in image order. For example, images with ids 5 and 9 give the list
                    // [5, 9], and an empty image list gives an empty list.
                    Collection destination = new ArrayList(CollectionSize.collectionSizeOrDefault(images, 10));
                    for (Object item : images) {
                        DiaryImageInfo imageInfo = (DiaryImageInfo) item;
                        destination.add(Long.valueOf(imageInfo.diaryItemId));
                    }
                    transform.apply(userId, name, diaryId, destination);
                    MutableStateFlow flow = ((DiaryCommentViewModel) model).uiState;
                    Object state;
                    DiaryRegisterUiState newState;
                    do {
                        state = flow.getValue();
                        DiaryRegisterUiState current = (DiaryRegisterUiState) state;
                        // Case 5 below calls copy with this same argument list. Both cases write a
                        // DiaryRegisterUiState, but to different view models' flows.
                        newState = DiaryRegisterUiState.copy(current, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, null, 2147450879, 3);
                    } while (!flow.compareAndSet(state, newState));
                }
                return unit;
            }
            case 4: {
                Context context = (Context) target;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                StateHolder stateHolder = (StateHolder) stateFlow;
                // Case 4 shares the diary image while showShareBottomSheet is set. The file URI is
                // derived from imageDataPath, and sharing happens only if that URI is non-null.
                if (((DiaryDetailUiState) stateHolder.getValue()).showShareBottomSheet) {
                    DiaryDetailUiState currentState = (DiaryDetailUiState) stateHolder.getValue();
                    DiaryImageInfo imageInfo = currentState.diaryImageInfo;
                    String path = imageInfo != null ? Uri.parse(imageInfo.imageDataPath).getPath() : null;
                    Uri shareUri = path != null ? FileProvider.d(context, new File(path)) : null;
                    if (shareUri != null) {
                        DiaryEditViewModel viewModel = (DiaryEditViewModel) model;
                        ShareIntentBuilder builder = new ShareIntentBuilder(context);
                        Intent intent = (Intent) builder.intent;
                        DiaryImageInfo detailInfo = ((DiaryDetailUiState) stateHolder.getValue()).diaryImageInfo;
                        // The text extra is the name of the File that UriConversions.toFile
                        // returns for imageDataPath. It falls back to an empty string when the
                        // image info is null at this second read.
                        String shareText = detailInfo != null ? UriConversions.toFile(Uri.parse(detailInfo.imageDataPath)).getName() : null;
                        if (shareText == null) {
                            shareText = "";
                        }
                        // The key string is the value of Intent.EXTRA_TEXT. The stream is set to
                        // the derived URI and the type to image/png before startChooser is called
                        // on the builder.
                        intent.putExtra("android.intent.extra.TEXT", (CharSequence) shareText);
                        builder.setStream(shareUri);
                        intent.setType("image/png");
                        builder.startChooser();
                        // The state is replaced only after the chooser has been started. If no URI
                        // could be built, showShareBottomSheet is left as it was, and this body
                        // will again find nothing to share.
                        MutableStateFlow flow = viewModel.uiState;
                        Object state;
                        DiaryDetailUiState newState;
                        do {
                            state = flow.getValue();
                            DiaryDetailUiState current = (DiaryDetailUiState) state;
                            newState = DiaryDetailUiState.copy(current, null, false, false, null, 111);
                        } while (!flow.compareAndSet(state, newState));
                    }
                }
                return unit;
            }
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                StateHolder stateHolder = (StateHolder) stateFlow;
                if (((DiaryRegisterUiState) stateHolder.getValue()).navigateConfirm) {
                    Transform3 transform = (Transform3) target;
                    transform.apply(((DiaryRegisterUiState) stateHolder.getValue()).userId, ((DiaryRegisterUiState) stateHolder.getValue()).userName, ((DiaryRegisterUiState) stateHolder.getValue()).diaryId);
                    MutableStateFlow flow = ((DiaryVideoViewerViewModel) model).uiState;
                    Object state;
                    DiaryRegisterUiState newState;
                    do {
                        state = flow.getValue();
                        DiaryRegisterUiState current = (DiaryRegisterUiState) state;
                        newState = DiaryRegisterUiState.copy(current, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, null, 2147450879, 3);
                    } while (!flow.compareAndSet(state, newState));
                }
                return unit;
            }
            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                // Case 6 reacts once fromNotificationApiCompleted is set. It launches
                // TabStateUpdateLambda in the MyKarteTabViewModel's scope.
                if (((DiaryUiState) ((StateHolder) stateFlow).getValue()).fromNotificationApiCompleted) {
                    MyKarteTabViewModel viewModel = (MyKarteTabViewModel) target;
                    CoroutineScope viewModelScope = a1_2.h(viewModel);
                    CoroutineLauncher.launch(viewModelScope, null, null, new TabStateUpdateLambda(viewModel, null, 1), 3);
                    // The state write goes to the FamilyListViewModel's flow, a different view
                    // model from the one whose scope received the launched work.
                    MutableStateFlow flow = ((FamilyListViewModel) model).uiState;
                    Object state;
                    DiaryUiState newState;
                    do {
                        state = flow.getValue();
                        DiaryUiState current = (DiaryUiState) state;
                        newState = DiaryUiState.copyWith(current, null, null, 0, false, false, 0, 95);
                    } while (!flow.compareAndSet(state, newState));
                }
                return unit;
            }
            case 7: {
                Context context = (Context) target;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                StateHolder stateHolder = (StateHolder) stateFlow;
                // Case 7 follows the same share steps as case 4, using DiaryUiState3 and
                // DiaryViewModel3. The only difference is the MIME type.
                if (((DiaryUiState3) stateHolder.getValue()).showShareBottomSheet) {
                    DiaryUiState3 st = (DiaryUiState3) stateHolder.getValue();
                    DiaryImageInfo info = st.diaryImageInfo;
                    Uri uri = null;
                    String videoPath = info != null ? Uri.parse(info.imageDataPath).getPath() : null;
                    if (videoPath != null) {
                        uri = FileProvider.d(context, new File(videoPath));
                    }
                    if (uri != null) {
                        DiaryViewModel3 viewModel = (DiaryViewModel3) model;
                        ShareIntentBuilder builder = new ShareIntentBuilder(context);
                        Intent intent = (Intent) builder.intent;
                        DiaryImageInfo fileInfo = ((DiaryUiState3) stateHolder.getValue()).diaryImageInfo;
                        String fileName = fileInfo != null ? UriConversions.toFile(Uri.parse(fileInfo.imageDataPath)).getName() : null;
                        if (fileName == null) {
                            fileName = "";
                        }
                        intent.putExtra("android.intent.extra.TEXT", (CharSequence) fileName);
                        builder.setStream(uri);
                        // Here the shared file is declared as video/mp4, where cases 4 and 11
                        // declare image/png.
                        intent.setType("video/mp4");
                        builder.startChooser();
                        MutableStateFlow flow = viewModel.uiState;
                        Object state;
                        DiaryUiState3 newState;
                        do {
                            state = flow.getValue();
                            DiaryUiState3 current = (DiaryUiState3) state;
                            newState = DiaryUiState3.copy(current, null, false, false, 111);
                        } while (!flow.compareAndSet(state, newState));
                    }
                }
                return unit;
            }
            case 8: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                // Case 8 calls the Producer0 while shouldNavigationBack is set, then writes a copy
                // into the PaymentWebViewModel's state flow.
                if (((UiState) ((StateHolder) stateFlow).getValue()).shouldNavigationBack) {
                    ((Producer0) target).produce();
                    MutableStateFlow flow = ((PaymentWebViewModel) model).state;
                    Object state;
                    UiState newState;
                    do {
                        state = flow.getValue();
                        UiState current = (UiState) state;
                        newState = UiState.copy(current, null, null, false, false, false, false, false, 223);
                    } while (!flow.compareAndSet(state, newState));
                }
                return unit;
            }
            case 9: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                StateHolder stateHolder = (StateHolder) stateFlow;
                // Case 9 makes two independent checks and writes no state. This first check shows
                // the first entry of a non-empty permissions list through UtilData.showMessage,
                // but only when shouldShowNoPermissionModal is false.
                List permissions = ((SessionUiState) stateHolder.getValue()).permissions;
                if (permissions != null) {
                    if (!permissions.isEmpty()) {
                        if (!((SessionUiState) stateHolder.getValue()).shouldShowNoPermissionModal) {
                            List perms2 = ((SessionUiState) stateHolder.getValue()).permissions;
                            if (perms2 != null) {
                                String first = (String) ListUtils.firstOrNull(perms2);
                                if (first != null) {
                                    ((UtilData) model).showMessage(first);
                                }
                            }
                        }
                    }
                }
                // The second check calls resetSelection for a non-null empty list with no modal.
                // Examples: ["CAMERA"] with no modal shows "CAMERA", [] with no modal resets the
                // selection, and a null list or a modal that is showing does neither.
                List permissions2 = ((SessionUiState) stateHolder.getValue()).permissions;
                if (permissions2 != null) {
                    if (permissions2.isEmpty()) {
                        if (!((SessionUiState) stateHolder.getValue()).shouldShowNoPermissionModal) {
                            ((ProfileViewModel) target).resetSelection();
                        }
                    }
                }
                return unit;
            }
            case 10: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                StateHolder stateHolder = (StateHolder) stateFlow;
                // Case 10 fires while the permission request is flagged. It shows targetPermission
                // through UtilData, then writes a state that carries a fresh PermissionRequest2 in
                // place of the old request.
                if (((app.syrinor.UiState) stateHolder.getValue()).permissionRequest.shouldPermissionRequest) {
                    ((UtilData) target).showMessage(((app.syrinor.UiState) stateHolder.getValue()).permissionRequest.targetPermission);
                    MutableStateFlow flow = ((SyriNorEditViewModel) model).stateFlow;
                    Object state;
                    app.syrinor.UiState newState;
                    do {
                        state = flow.getValue();
                        app.syrinor.UiState current = (app.syrinor.UiState) state;
                        newState = app.syrinor.UiState.copy(current, false, null, null, null, false, false, false, new PermissionRequest2(), 767);
                    } while (!flow.compareAndSet(state, newState));
                }
                return unit;
            }
            case 11: {
                Context context = (Context) target;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                StateHolder stateHolder = (StateHolder) stateFlow;
                if (((app.picture.UiState) stateHolder.getValue()).showShareBottomSheet) {
                    app.picture.UiState st = (app.picture.UiState) stateHolder.getValue();
                    PictureImageInfo info = st.pictureImageInfo;
                    String photoPath = info != null ? Uri.parse(info.imageDataPath).getPath() : null;
                    Uri uri = photoPath != null ? FileProvider.d(context, new File(photoPath)) : null;
                    if (uri != null) {
                        ImageEditViewModel viewModel = (ImageEditViewModel) model;
                        ShareIntentBuilder builder = new ShareIntentBuilder(context);
                        Intent intent = (Intent) builder.intent;
                        PictureImageInfo pic = ((app.picture.UiState) stateHolder.getValue()).pictureImageInfo;
                        String name = pic != null ? UriConversions.toFile(Uri.parse(pic.imageDataPath)).getName() : null;
                        if (name == null) {
                            name = "";
                        }
                        intent.putExtra("android.intent.extra.TEXT", (CharSequence) name);
                        builder.setStream(uri);
                        intent.setType("image/png");
                        builder.startChooser();
                        MutableStateFlow flow = viewModel.mutableUiState;
                        Object state;
                        app.picture.UiState newState;
                        do {
                            state = flow.getValue();
                            app.picture.UiState current = (app.picture.UiState) state;
                            newState = app.picture.UiState.copy(current, null, false, false, null, 111);
                        } while (!flow.compareAndSet(state, newState));
                    }
                }
                return unit;
            }
            case 12: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                StateHolder stateHolder = (StateHolder) stateFlow;
                // Case 12 reports the chosen range once isComplete is set. Both startDate and
                // endDate must carry a non-null date.
                if (((DateRangeUiState) stateHolder.getValue()).isComplete) {
                    DateItem start = ((DateRangeUiState) stateHolder.getValue()).startDate;
                    // Each date is formatted with AlarmLabelFormatter and that string is converted
                    // by DateStringParser.toEpochMillis. The callback receives the start result
                    // first and the end result second.
                    String startStr = start != null && start.date != null ? AlarmLabelFormatter.format(start.date) : null;
                    DateItem end = ((DateRangeUiState) stateHolder.getValue()).endDate;
                    String endStr = end != null && end.date != null ? AlarmLabelFormatter.format(end.date) : null;
                    // If either string is null, for example when endDate has no date yet, neither
                    // the callback nor the state write happens. isComplete then stays set.
                    if (startStr != null && endStr != null) {
                        Transform2 transform = (Transform2) target;
                        transform.apply(DateStringParser.toEpochMillis(startStr), DateStringParser.toEpochMillis(endStr));
                        MutableStateFlow flow = ((DateRangeViewModel) model).uiStateFlow;
                        Object state;
                        DateRangeUiState newState;
                        do {
                            state = flow.getValue();
                            DateRangeUiState current = (DateRangeUiState) state;
                            newState = DateRangeUiState.copy(current, null, null, null, false, 7);
                        } while (!flow.compareAndSet(state, newState));
                    }
                }
                return unit;
            }
            case 13: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                // Case 13 acts on navBack. It clears the entries of the
                // PrescriptionRegisterViewModel's analytics cache before calling the Producer0,
                // and it writes no state, so navBack is left as it is.
                if (((PrescriptionEditUiState) ((StateHolder) stateFlow).getValue()).navBack) {
                    ((PrescriptionRegisterViewModel) target).analytics.cache.entries.clear();
                    ((Producer0) model).produce();
                }
                return unit;
            }
            case 14: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                // In case 14, stateFlow holds the view model and target holds the Context, unlike
                // most cases.
                PrescriptionDetailViewModel viewModel = (PrescriptionDetailViewModel) stateFlow;
                Context context = (Context) target;
                CoroutineScope viewModelScope = a1_2.h(viewModel);
                // TaskCoroutine is launched in the view model's scope with the Context. This body
                // continues straight on to the back-stack check without waiting for it.
                CoroutineLauncher.launch(viewModelScope, null, null, new TaskCoroutine(viewModel, context, null, 25), 3);
                BackStackEntry currentEntry = ((NavController) model).backQueue.getCurrentEntry();
                if (currentEntry != null) {
                    SavedStateHandle handle = currentEntry.getSavedStateHandle();
                    if (handle != null) {
                        // When the current back-stack entry's handle yields a non-null
                        // medicineName string, that string becomes a new TextItem in the view
                        // model's PrescriptionMedicineEditUiState. If there is no entry, no handle
                        // or no name, nothing is written.
                        String medicineName = (String) handle.b("medicineName");
                        if (medicineName != null) {
                            MutableStateFlow flow = viewModel.uiStateFlow;
                            Object state;
                            PrescriptionMedicineEditUiState newState;
                            do {
                                state = flow.getValue();
                                PrescriptionMedicineEditUiState current = (PrescriptionMedicineEditUiState) state;
                                TextItem textItem = new TextItem(medicineName, null, 6);
                                newState = PrescriptionMedicineEditUiState.copy(current, null, false, textItem, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1073741815);
                            } while (!flow.compareAndSet(state, newState));
                            // The handle is acted on with the medicineName key only after the
                            // compare-and-set loop has succeeded. A failure before then leaves the
                            // key in the handle.
                            handle.d("medicineName");
                        }
                    }
                }
                return unit;
            }
            case 15: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                // Case 15 casts stateFlow to the view model and target to the Context. It writes
                // to uiState while reading through uiStateFlow's source.
                MedicineEditViewModel viewModel = (MedicineEditViewModel) stateFlow;
                Context context = (Context) target;
                MutableStateFlow flow = viewModel.uiState;
                ReadOnlyStateFlow readOnlyFlow = viewModel.uiStateFlow;
                // The units are read from the read-only flow's source cast to MutableStateFlow, so
                // that source must be a MutableStateFlow holding a
                // PrescriptionMedicineEditUiState.
                String doseUnit = ((PrescriptionMedicineEditUiState) ((MutableStateFlow) readOnlyFlow.source).getValue()).doseUnit;
                // Defaults are filled only when both units are null or empty. If doseUnit is empty
                // but dispenseUnit is already set, neither default is applied.
                if (doseUnit == null || doseUnit.length() == 0) {
                    String dispenseUnit = ((PrescriptionMedicineEditUiState) ((MutableStateFlow) readOnlyFlow.source).getValue()).dispenseUnit;
                    if (dispenseUnit == null || dispenseUnit.length() == 0) {
                        String doseDefault = context.getString(DoseUnit.DEFAULT_VALUE.getStringRes());
                        String dispenseDefault = context.getString(DispenseMode.DEFAULT_VALUE.getStringRes());
                        Object state;
                        PrescriptionMedicineEditUiState newState;
                        do {
                            state = flow.getValue();
                            PrescriptionMedicineEditUiState current = (PrescriptionMedicineEditUiState) state;
                            // The default strings are resolved through the Context from each
                            // enum's DEFAULT_VALUE resource. Each is written twice: into a new
                            // Medicine and into the state's own unit fields.
                            Medicine medicine = new Medicine(null, null, null, doseDefault, null, null, null, null, dispenseDefault, null, null, 14268);
                            newState = PrescriptionMedicineEditUiState.copy(current, medicine, false, null, null, doseDefault, null, null, dispenseDefault, null, null, null, null, false, false, false, false, false, false, false, false, null, 1073741534);
                        } while (!flow.compareAndSet(state, newState));
                    }
                }
                // When TestUtilsKt reports instrumentation, the medicine name is set to a fixed
                // literal.
                if (TestUtilsKt.isInstrumentationAvailable()) {
                    Object state;
                    PrescriptionMedicineEditUiState newState;
                    do {
                        state = flow.getValue();
                        PrescriptionMedicineEditUiState current = (PrescriptionMedicineEditUiState) state;
                        String name = "テストおくすり";
                        TextItem textItem = new TextItem(name, null, 6);
                        newState = PrescriptionMedicineEditUiState.copy(current, null, false, textItem, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1073741815);
                    } while (!flow.compareAndSet(state, newState));
                }
                // This handle step runs after the test-name step, so a medicineName from the back
                // stack overwrites the fixed literal. For example, with both present, the final
                // name is the one from the handle.
                BackStackEntry currentEntry = ((NavController) model).backQueue.getCurrentEntry();
                if (currentEntry != null) {
                    SavedStateHandle handle = currentEntry.getSavedStateHandle();
                    if (handle != null) {
                        String medicineName = (String) handle.b("medicineName");
                        if (medicineName != null) {
                            Object state;
                            PrescriptionMedicineEditUiState newState;
                            do {
                                state = flow.getValue();
                                PrescriptionMedicineEditUiState current = (PrescriptionMedicineEditUiState) state;
                                TextItem textItem = new TextItem(medicineName, null, 6);
                                newState = PrescriptionMedicineEditUiState.copy(current, null, false, textItem, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1073741815);
                            } while (!flow.compareAndSet(state, newState));
                            handle.d("medicineName");
                        }
                    }
                }
                return unit;
            }
            case 16: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                if (((PrescriptionEditUiState) ((StateHolder) stateFlow).getValue()).navBack) {
                    ((MedicineRegisterViewModel) target).analytics.cache.entries.clear();
                    ((Producer0) model).produce();
                }
                return unit;
            }
            case 17: {
                // Case 17 does not use a StateHolder. stateFlow is the GetDialysisResponse that
                // stores the completed flag, target is the SyncController and model is the
                // TaskRunner.
                TaskRunner taskRunner = (TaskRunner) model;
                SyncController syncController = (SyncController) target;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                GetDialysisResponse response = (GetDialysisResponse) stateFlow;
                // The first run only marks the flag; later runs refresh title and subtitle.
                if (Boolean.TRUE.equals(response.completed)) {
                    syncController.setTitle(taskRunner.getTitle());
                    syncController.setSubtitle(taskRunner.getSubtitle());
                }
                // Setting the flag after the check is what delays the refresh to the second run.
                // Boolean.TRUE.equals makes a null or false completed count as not yet run,
                // without throwing.
                response.completed = Boolean.TRUE;
                return unit;
            }
            case 18: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                StateHolder stateHolder = (StateHolder) stateFlow;
                // A null braraDor passes a null doctor id. userId is passed through as the
                // callback's first argument.
                if (((FamilyMemberUiState) stateHolder.getValue()).isReservationFlag) {
                    Transform4 transform = (Transform4) target;
                    Long serviceId = ((FamilyMemberUiState) stateHolder.getValue()).userId;
                    String userName = ((FamilyMemberUiState) stateHolder.getValue()).userName;
                    BraraDor doctor = ((FamilyMemberUiState) stateHolder.getValue()).braraDor;
                    String doctorId = doctor != null ? doctor.outServiceId : null;
                    // The familyType array is passed to the callback as the same reference held in
                    // the state.
                    long[] familyType = ((FamilyMemberUiState) stateHolder.getValue()).familyType;
                    transform.apply(serviceId, userName, doctorId, familyType);
                    // After the callback, a copy of the state goes into the
                    // FamilyMemberViewModel's mutableUiState through the same retry loop.
                    MutableStateFlow flow = ((FamilyMemberViewModel) model).mutableUiState;
                    Object state;
                    FamilyMemberUiState newState;
                    do {
                        state = flow.getValue();
                        FamilyMemberUiState current = (FamilyMemberUiState) state;
                        newState = FamilyMemberUiState.copy(current, null, false, false, false, false, false, false, false, null, 14335);
                    } while (!flow.compareAndSet(state, newState));
                }
                return unit;
            }
            // Runs for caseIndex 19 and for any other index outside 0–18.
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                // While isLoading is set, the Producer0 is called first, and then a copy is
                // written into the ReminderViewModel's uiState.
                if (((ReminderState) ((StateHolder) stateFlow).getValue()).isLoading) {
                    ((Producer0) target).produce();
                    MutableStateFlow flow = ((ReminderViewModel) model).uiState;
                    Object state;
                    ReminderState newState;
                    do {
                        state = flow.getValue();
                        ReminderState current = (ReminderState) state;
                        newState = ReminderState.copy(current, null, false, false, 55);
                    } while (!flow.compareAndSet(state, newState));
                }
                return unit;
            }
        }
    }
}
