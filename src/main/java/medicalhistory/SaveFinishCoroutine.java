/*
 * A single suspend lambda covers 23 screens, chosen by classId: 0 to 21, with any other id treated
 * as 22. Each run reads the shared MutableState, casts its value to that screen's UI state type
 * and tests one or two completion flags. When a flag is set, it either pops back to a destination
 * class with result pairs through NavigationUtil.popBackWithResult, or writes "save_finish" into a
 * back stack entry's SavedStateHandle, and then calls onComplete; when no flag is set it does
 * nothing. invoke builds a fresh copy through create and runs it, and invokeSuspend returns Unit
 * without suspending.
 */
package medicalhistory;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.support.NavigationUtil;

import com.google.android.gms.internal.measurement.b4_2;

import app.ralrevel.ui.RalreVelDetail;
import app.ralrevel.ui.RalreVelEditUiState;
import app.ralrevel.ui.RalrevelEditUiState;
import app.medicine.MedicineDetail;
import app.medicine.MedicineEditUiState;
import app.medicine.PrescriptionEditUiState;
import app.medicine.PrescriptionMedicineDetail;
import app.medicine.PrescriptionMedicineEditUiState;
import app.navigation2.TopRoute;
import app.picture2.ShareImageDetail;
import app.picture2.ShareImageRegisterUiState;
import app.brarador.BraraDorDetails;
import app.brarador.BraraDorRegisterUiState;
import app.ellenix.UiState;
import app.ellenix.ElleNixUiState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

// Checks one screen's completion flags and, once set, navigates back with the result and runs the callback.
public final class SaveFinishCoroutine extends SuspendLambda implements Function2 {
    // Selects which screen's state this instance checks.
    public final int classId;
    /**
     * Used both to pop the back stack and to look up back stack entries whose SavedStateHandle
     * receives results.
     */
    public final NavController $navController;
    /**
     * Called only after the chosen flag was found set, and after any navigation or result write
     * for that case.
     */
    public final Function0 $onComplete;
    /**
     * Its value must be the UI state type that classId's branch casts to, or getValue's result
     * fails the cast with ClassCastException.
     */
    public final MutableState $stateFlow;

    /**
     * Arity 2 matches the two arguments of Function2: the coroutine scope and the continuation.
     */
    public SaveFinishCoroutine(NavController navController, Function0 onComplete, MutableState stateFlow, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.$navController = navController;
        this.$onComplete = onComplete;
        this.$stateFlow = stateFlow;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Every branch does the same thing, creating a fresh instance bound to the given
        // continuation and running it with Unit as input, so the result is always Unit.
        switch (this.classId) {
            case 0:
                return ((SaveFinishCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SaveFinishCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SaveFinishCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SaveFinishCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SaveFinishCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SaveFinishCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SaveFinishCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SaveFinishCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SaveFinishCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SaveFinishCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SaveFinishCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((SaveFinishCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((SaveFinishCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((SaveFinishCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((SaveFinishCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((SaveFinishCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((SaveFinishCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((SaveFinishCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((SaveFinishCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((SaveFinishCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((SaveFinishCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((SaveFinishCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SaveFinishCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the three captured references and the same classId into a new instance for each
        // launch, so state in the continuation is never shared between runs.
        switch (this.classId) {
            case 0:
                return new SaveFinishCoroutine(this.$navController, this.$onComplete, this.$stateFlow, continuation, 0);
            case 1:
                return new SaveFinishCoroutine(this.$navController, this.$onComplete, this.$stateFlow, continuation, 1);
            case 2:
                return new SaveFinishCoroutine(this.$navController, this.$onComplete, this.$stateFlow, continuation, 2);
            case 3:
                return new SaveFinishCoroutine(this.$navController, this.$onComplete, this.$stateFlow, continuation, 3);
            case 4:
                return new SaveFinishCoroutine(this.$navController, this.$onComplete, this.$stateFlow, continuation, 4);
            case 5:
                return new SaveFinishCoroutine(this.$navController, this.$onComplete, this.$stateFlow, continuation, 5);
            case 6:
                return new SaveFinishCoroutine(this.$navController, this.$onComplete, this.$stateFlow, continuation, 6);
            case 7:
                return new SaveFinishCoroutine(this.$navController, this.$onComplete, this.$stateFlow, continuation, 7);
            case 8:
                return new SaveFinishCoroutine(this.$navController, this.$onComplete, this.$stateFlow, continuation, 8);
            case 9:
                return new SaveFinishCoroutine(this.$navController, this.$onComplete, this.$stateFlow, continuation, 9);
            case 10:
                return new SaveFinishCoroutine(this.$navController, this.$onComplete, this.$stateFlow, continuation, 10);
            case 11:
                return new SaveFinishCoroutine(this.$navController, this.$onComplete, this.$stateFlow, continuation, 11);
            case 12:
                return new SaveFinishCoroutine(this.$navController, this.$onComplete, this.$stateFlow, continuation, 12);
            case 13:
                return new SaveFinishCoroutine(this.$navController, this.$onComplete, this.$stateFlow, continuation, 13);
            case 14:
                return new SaveFinishCoroutine(this.$navController, this.$onComplete, this.$stateFlow, continuation, 14);
            case 15:
                return new SaveFinishCoroutine(this.$navController, this.$onComplete, this.$stateFlow, continuation, 15);
            case 16:
                return new SaveFinishCoroutine(this.$navController, this.$onComplete, this.$stateFlow, continuation, 16);
            case 17:
                return new SaveFinishCoroutine(this.$navController, this.$onComplete, this.$stateFlow, continuation, 17);
            case 18:
                return new SaveFinishCoroutine(this.$navController, this.$onComplete, this.$stateFlow, continuation, 18);
            case 19:
                return new SaveFinishCoroutine(this.$navController, this.$onComplete, this.$stateFlow, continuation, 19);
            case 20:
                return new SaveFinishCoroutine(this.$navController, this.$onComplete, this.$stateFlow, continuation, 20);
            case 21:
                return new SaveFinishCoroutine(this.$navController, this.$onComplete, this.$stateFlow, continuation, 21);
            // Any id outside 0 to 21 becomes 22 here, which invokeSuspend also handles in its
            // default branch; e.g. classId 30 yields 22 and checks the share-image
            // completeRegister flag.
            default:
                return new SaveFinishCoroutine(this.$navController, this.$onComplete, this.$stateFlow, continuation, 22);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            // Allergy edit finished: pop back to the MedicalHistoryDetail entry with save_finish =
            // true so that screen can react to the saved edit.
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((MedicalHistoryAllergyRegisterUiState) this.$stateFlow.getValue()).completeEdit) {
                    KClass destination = Reflection.getOrCreateKotlinClass(MedicalHistoryDetail.class);
                    Pair[] args = {new Pair("save_finish", Boolean.TRUE)};
                    NavController navController = this.$navController;
                    NavigationUtil.popBackWithResult(navController, destination, args);
                    this.$onComplete.invoke();
                }
                break;
            // Allergy entry deleted: pop to TopRoute rather than the detail screen, passing both
            // save_finish and back_from_edit_deleted as true.
            case 1:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((MedicalHistoryAllergyRegisterUiState) this.$stateFlow.getValue()).completeDelete) {
                    KClass destination = Reflection.getOrCreateKotlinClass(TopRoute.class);
                    Pair[] args = {new Pair("save_finish", Boolean.TRUE), new Pair("back_from_edit_deleted", Boolean.TRUE)};
                    NavController navController = this.$navController;
                    NavigationUtil.popBackWithResult(navController, destination, args);
                    this.$onComplete.invoke();
                }
                break;
            // New allergy entry registered: pop to TopRoute with save_finish = true only.
            case 2:
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((MedicalHistoryAllergyRegisterUiState) this.$stateFlow.getValue()).completeRegister) {
                    KClass destination = Reflection.getOrCreateKotlinClass(TopRoute.class);
                    Pair[] args = {new Pair("save_finish", Boolean.TRUE)};
                    NavController navController = this.$navController;
                    NavigationUtil.popBackWithResult(navController, destination, args);
                    this.$onComplete.invoke();
                }
                break;
            // Same edit, delete and register trio as cases 0 to 2, but reading
            // MedicalHistoryRegisterUiState; an edit returns to MedicalHistoryDetail.
            case 3:
                CoroutineSingletons suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((MedicalHistoryRegisterUiState) this.$stateFlow.getValue()).completeEdit) {
                    KClass destination = Reflection.getOrCreateKotlinClass(MedicalHistoryDetail.class);
                    Pair[] args = {new Pair("save_finish", Boolean.TRUE)};
                    NavController navController = this.$navController;
                    NavigationUtil.popBackWithResult(navController, destination, args);
                    this.$onComplete.invoke();
                }
                break;
            // Deletion of a medical history entry: TopRoute receives save_finish and
            // back_from_edit_deleted, both true.
            case 4:
                CoroutineSingletons suspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((MedicalHistoryRegisterUiState) this.$stateFlow.getValue()).completeDelete) {
                    KClass destination = Reflection.getOrCreateKotlinClass(TopRoute.class);
                    Pair[] args = {new Pair("save_finish", Boolean.TRUE), new Pair("back_from_edit_deleted", Boolean.TRUE)};
                    NavController navController = this.$navController;
                    NavigationUtil.popBackWithResult(navController, destination, args);
                    this.$onComplete.invoke();
                }
                break;
            // Registration of a medical history entry: TopRoute receives save_finish = true.
            case 5:
                CoroutineSingletons suspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((MedicalHistoryRegisterUiState) this.$stateFlow.getValue()).completeRegister) {
                    KClass destination = Reflection.getOrCreateKotlinClass(TopRoute.class);
                    Pair[] args = {new Pair("save_finish", Boolean.TRUE)};
                    NavController navController = this.$navController;
                    NavigationUtil.popBackWithResult(navController, destination, args);
                    this.$onComplete.invoke();
                }
                break;
            // Fires on either a finished display-order save or an exit without changes, and does
            // no navigation itself. getValue is called again for each flag, so each test and the
            // stored value read the state as it is at that moment.
            case 6:
                CoroutineSingletons suspended7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((UiState) this.$stateFlow.getValue()).isFinishSavingDisplayOrder || ((UiState) this.$stateFlow.getValue()).isExitWithoutChanges) {
                    NavBackStackEntry currentBackStackEntry = this.$navController.getCurrentBackStackEntry();
                    SavedStateHandle savedStateHandle;
                    if (currentBackStackEntry != null && (savedStateHandle = currentBackStackEntry.getSavedStateHandle()) != null) {
                        // The stored value is the save flag itself, so an exit without changes
                        // writes false; e.g. saved = false, exit = true gives save_finish = false
                        // and onComplete still runs. If there is no current entry, nothing is
                        // stored but onComplete is still called.
                        savedStateHandle.set("save_finish", ((UiState) this.$stateFlow.getValue()).isFinishSavingDisplayOrder);
                    }
                    this.$onComplete.invoke();
                }
                break;
            // Same pattern as case 6 for ElleNixUiState: runs on isSaveFinished or
            // isExitWithoutChanges and stores isSaveFinished under save_finish on the current
            // entry.
            case 7:
                CoroutineSingletons suspended8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((ElleNixUiState) this.$stateFlow.getValue()).isSaveFinished || ((ElleNixUiState) this.$stateFlow.getValue()).isExitWithoutChanges) {
                    NavBackStackEntry currentBackStackEntry = this.$navController.getCurrentBackStackEntry();
                    SavedStateHandle savedStateHandle;
                    if (currentBackStackEntry != null && (savedStateHandle = currentBackStackEntry.getSavedStateHandle()) != null) {
                        savedStateHandle.set("save_finish", ((ElleNixUiState) this.$stateFlow.getValue()).isSaveFinished);
                    }
                    this.$onComplete.invoke();
                }
                break;
            // Medicine edit finished: pop back to the MedicineDetail entry with save_finish =
            // true.
            case 8:
                CoroutineSingletons suspended9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((MedicineEditUiState) this.$stateFlow.getValue()).completeEdit) {
                    KClass destination = Reflection.getOrCreateKotlinClass(MedicineDetail.class);
                    Pair[] args = {new Pair("save_finish", Boolean.TRUE)};
                    NavController navController = this.$navController;
                    NavigationUtil.popBackWithResult(navController, destination, args);
                    this.$onComplete.invoke();
                }
                break;
            // Medicine deleted: pop to TopRoute with save_finish and back_from_edit_deleted both
            // true.
            case 9:
                CoroutineSingletons suspended10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((MedicineEditUiState) this.$stateFlow.getValue()).completeDelete) {
                    KClass destination = Reflection.getOrCreateKotlinClass(TopRoute.class);
                    Pair[] args = {new Pair("save_finish", Boolean.TRUE), new Pair("back_from_edit_deleted", Boolean.TRUE)};
                    NavController navController = this.$navController;
                    NavigationUtil.popBackWithResult(navController, destination, args);
                    this.$onComplete.invoke();
                }
                break;
            // Tests the same completeEdit flag as case 8 but pops to TopRoute instead of
            // MedicineDetail; which of the two runs depends only on the classId the caller passes.
            case 10:
                CoroutineSingletons suspended11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((MedicineEditUiState) this.$stateFlow.getValue()).completeEdit) {
                    KClass destination = Reflection.getOrCreateKotlinClass(TopRoute.class);
                    Pair[] args = {new Pair("save_finish", Boolean.TRUE)};
                    NavController navController = this.$navController;
                    NavigationUtil.popBackWithResult(navController, destination, args);
                    this.$onComplete.invoke();
                }
                break;
            // Prescription deleted: pop to TopRoute with save_finish and back_from_edit_deleted
            // both true.
            case 11:
                CoroutineSingletons suspended12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((PrescriptionEditUiState) this.$stateFlow.getValue()).completeDelete) {
                    KClass destination = Reflection.getOrCreateKotlinClass(TopRoute.class);
                    Pair[] args = {new Pair("save_finish", Boolean.TRUE), new Pair("back_from_edit_deleted", Boolean.TRUE)};
                    NavController navController = this.$navController;
                    NavigationUtil.popBackWithResult(navController, destination, args);
                    this.$onComplete.invoke();
                }
                break;
            // No navigation happens here: onComplete runs whenever completeEdit is set, and
            // save_finish is written only when shouldShowCompleteSaveMessage is also true.
            case 12:
                CoroutineSingletons suspended13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((PrescriptionMedicineEditUiState) this.$stateFlow.getValue()).completeEdit) {
                    if (((PrescriptionMedicineEditUiState) this.$stateFlow.getValue()).shouldShowCompleteSaveMessage) {
                        KClass destination = Reflection.getOrCreateKotlinClass(PrescriptionMedicineDetail.class);
                        NavController navController = this.$navController;
                        try {
                            // NavController.getBackStackEntry throws IllegalArgumentException when
                            // no PrescriptionMedicineDetail entry is on the back stack; catching
                            // it skips the result write and still lets onComplete run.
                            navController.getBackStackEntry(destination).getSavedStateHandle().set("save_finish", Boolean.TRUE);
                        } catch (IllegalArgumentException unused) {
                        }
                    }
                    this.$onComplete.invoke();
                }
                break;
            // BraraDor edit finished: pop back to the BraraDorDetails entry with save_finish =
            // true.
            case 13:
                CoroutineSingletons suspended14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((BraraDorRegisterUiState) this.$stateFlow.getValue()).completeEdit) {
                    KClass destination = Reflection.getOrCreateKotlinClass(BraraDorDetails.class);
                    Pair[] args = {new Pair("save_finish", Boolean.TRUE)};
                    NavController navController = this.$navController;
                    NavigationUtil.popBackWithResult(navController, destination, args);
                    this.$onComplete.invoke();
                }
                break;
            // BraraDor entry deleted: pop to TopRoute with save_finish and back_from_edit_deleted
            // both true.
            case 14:
                CoroutineSingletons suspended15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((BraraDorRegisterUiState) this.$stateFlow.getValue()).completeDelete) {
                    KClass destination = Reflection.getOrCreateKotlinClass(TopRoute.class);
                    Pair[] args = {new Pair("save_finish", Boolean.TRUE), new Pair("back_from_edit_deleted", Boolean.TRUE)};
                    NavController navController = this.$navController;
                    NavigationUtil.popBackWithResult(navController, destination, args);
                    this.$onComplete.invoke();
                }
                break;
            // Reads RalrevelEditUiState, a different type from RalreVelEditUiState used in cases
            // 16 to 19. On shouldNavigationBack it pops to TopRoute passing only SELECTED_DATE,
            // set from weekdayText, and no save_finish.
            case 15:
                CoroutineSingletons suspended16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((RalrevelEditUiState) this.$stateFlow.getValue()).shouldNavigationBack) {
                    KClass destination = Reflection.getOrCreateKotlinClass(TopRoute.class);
                    Pair[] args = {new Pair("SELECTED_DATE", ((RalrevelEditUiState) this.$stateFlow.getValue()).weekdayText)};
                    NavController navController = this.$navController;
                    NavigationUtil.popBackWithResult(navController, destination, args);
                    this.$onComplete.invoke();
                }
                break;
            // Ralrevel edit finished: pop back to the RalreVelDetail entry with save_finish =
            // true.
            case 16:
                CoroutineSingletons suspended17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((RalreVelEditUiState) this.$stateFlow.getValue()).completeEdit) {
                    KClass destination = Reflection.getOrCreateKotlinClass(RalreVelDetail.class);
                    Pair[] args = {new Pair("save_finish", Boolean.TRUE)};
                    NavController navController = this.$navController;
                    NavigationUtil.popBackWithResult(navController, destination, args);
                    this.$onComplete.invoke();
                }
                break;
            // Unlike the other delete branches, this one passes only save_finish to TopRoute and
            // no back_from_edit_deleted pair.
            case 17:
                CoroutineSingletons suspended18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((RalreVelEditUiState) this.$stateFlow.getValue()).completeDelete) {
                    KClass destination = Reflection.getOrCreateKotlinClass(TopRoute.class);
                    Pair[] args = {new Pair("save_finish", Boolean.TRUE)};
                    NavController navController = this.$navController;
                    NavigationUtil.popBackWithResult(navController, destination, args);
                    this.$onComplete.invoke();
                }
                break;
            // Same completeEdit flag as case 16 but pops to TopRoute, sending save_finish = true
            // together with SELECTED_DATE taken from dateText.
            case 18:
                CoroutineSingletons suspended19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((RalreVelEditUiState) this.$stateFlow.getValue()).completeEdit) {
                    KClass destination = Reflection.getOrCreateKotlinClass(TopRoute.class);
                    Pair[] args = {new Pair("save_finish", Boolean.TRUE), new Pair("SELECTED_DATE", ((RalreVelEditUiState) this.$stateFlow.getValue()).dateText)};
                    NavController navController = this.$navController;
                    NavigationUtil.popBackWithResult(navController, destination, args);
                    this.$onComplete.invoke();
                }
                break;
            // On navBack, pops to TopRoute carrying only SELECTED_DATE from dateText, so TopRoute
            // gets the date without a save signal.
            case 19:
                CoroutineSingletons suspended20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((RalreVelEditUiState) this.$stateFlow.getValue()).navBack) {
                    KClass destination = Reflection.getOrCreateKotlinClass(TopRoute.class);
                    Pair[] args = {new Pair("SELECTED_DATE", ((RalreVelEditUiState) this.$stateFlow.getValue()).dateText)};
                    NavController navController = this.$navController;
                    NavigationUtil.popBackWithResult(navController, destination, args);
                    this.$onComplete.invoke();
                }
                break;
            // Shared image edit finished: pop back to the ShareImageDetail entry with save_finish
            // = true.
            case 20:
                CoroutineSingletons suspended21 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((ShareImageRegisterUiState) this.$stateFlow.getValue()).completeEdit) {
                    KClass destination = Reflection.getOrCreateKotlinClass(ShareImageDetail.class);
                    Pair[] args = {new Pair("save_finish", Boolean.TRUE)};
                    NavController navController = this.$navController;
                    NavigationUtil.popBackWithResult(navController, destination, args);
                    this.$onComplete.invoke();
                }
                break;
            // Writes save_finish = true on whichever entry is current before the pop call, then
            // pops to TopRoute with back_from_edit_deleted = true, so the two flags go to separate
            // targets. The handle write is skipped when no current entry exists.
            case 21:
                CoroutineSingletons suspended22 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((ShareImageRegisterUiState) this.$stateFlow.getValue()).completeDelete) {
                    Boolean finished = Boolean.TRUE;
                    NavBackStackEntry currentBackStackEntry = this.$navController.getCurrentBackStackEntry();
                    SavedStateHandle savedStateHandle;
                    if (currentBackStackEntry != null && (savedStateHandle = currentBackStackEntry.getSavedStateHandle()) != null) {
                        savedStateHandle.set("save_finish", finished);
                    }
                    KClass destination = Reflection.getOrCreateKotlinClass(TopRoute.class);
                    Pair[] args = {new Pair("back_from_edit_deleted", finished)};
                    NavController navController = this.$navController;
                    NavigationUtil.popBackWithResult(navController, destination, args);
                    this.$onComplete.invoke();
                }
                break;
            // Reached for classId 22 and any other id not listed above: a new shared image
            // registered pops to TopRoute with save_finish = true.
            default:
                CoroutineSingletons suspended23 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((ShareImageRegisterUiState) this.$stateFlow.getValue()).completeRegister) {
                    KClass destination = Reflection.getOrCreateKotlinClass(TopRoute.class);
                    Pair[] args = {new Pair("save_finish", Boolean.TRUE)};
                    NavController navController = this.$navController;
                    NavigationUtil.popBackWithResult(navController, destination, args);
                    this.$onComplete.invoke();
                }
                break;
        }
        // Every branch ends here, so the coroutine finishes at once with Unit whether or not its
        // flag was set.
        return Unit.INSTANCE;
    }
}
