/*
 * Packs thirty small UI callbacks into one Producer0. The constructor captures a case number and
 * two untyped values, and produce() switches on the case number, casts both values to the types
 * that case expects, and runs it. Several cases open this app's system settings page and then
 * reset a view model. Others forward one field to a callback, or update a MutableStateFlow with a
 * compare-and-set retry loop before launching a coroutine. Most cases return Unit.INSTANCE; cases
 * 9 and 21 return Boolean.TRUE, case 11 returns a quadrant number, and case 22 returns what
 * ResourceLookup.resolve yields.
 */
package app.ellenix;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.accessibility.AccessibilityManager;

import androidx.lifecycle.ViewModelKt;

import runtime.ComposeScopeImpl;
import runtime.MutableStateHolder;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.StateHolder;

import accessibility.AccessibilityObserver;
import accessibility.AccessibilityUpdateLambda;
import booking.BookingUiState;
import app.booking.BookingViewModel;
import app.booking.ShowConfirmRegisterBraraDor;
import app.booking.ShowConfirmUser;
import app.booking.ShowFamilyAccountShare;
import app.booking.ShowFamilyAccountTransfer;
import clinic.ClinicSearchResult;
import app.datastore.ResumeLambda;
import app.flow.MutableStateFlow;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;
import geometry.Distance;
import app.health.FeelingLevel;
import app.health.RecordCategory;
import app.health.SymptomItem;
import app.health.UserParcelable;
import healthconnect.IntentActions;
import app.holder2.ActionLambda;
import syrinor.CalendarSyncTask;
import json.JsonConfig;
import json.JsonConfigBlock;
import app.karte.navigation.MyKarteNavigationEvents;
import layout.PackedVector;
import app.ralrevel.ui.RalreVelDetailViewModel;
import app.ralrevel.ui.RalreVelEditUiState;
import app.ralrevel.ui.RalrevelEditViewModel;
import app.ralrevel.ui.RalrevelViewModel;
import app.ralrevel.ui.SymptomRegisterViewModel2;
import app.medicine.HospitalViewModel;
import app.medicine.MedicineEditViewModel;
import medicine.MedicinePermissionHandler;
import app.medicine.MedicineRegisterViewModel;
import app.medicine.MedicineUiState2;
import app.medicine.MedicineViewModel;
import app.medicine.MedicineViewModel2;
import app.medicine.PrescriptionDetailViewModel;
import app.medicine.PrescriptionRegisterViewModel;
import app.parse.StringUtils;
import app.prefs.SymptomSelectionStore;
import app.brarador.FamilyMemberUiState;
import brarador.MemberSelectUiState;
import app.brarador.BraraDorRegisterUiState;
import serial.SerialDescriptor;
import serial.SerializerRegistry;
import support.ResourceLookup;
import material.AccessibilityStateHolder;
import material.SelectionHolder;
import material.SheetStateHolder;
import material.SheetSuspendLambda;
import material.SheetValue;
import material.TimeoutPolicy;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import core.Unit;

import collections.ListUtils;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

public final class ActionDispatcher implements Producer0 {
    /**
     * Second captured value; each case casts it to its own expected type, so a mismatch with
     * caseId throws ClassCastException when produce() runs, not when the object is built.
     */
    public final Object argument;
    /**
     * First captured value, cast per case like argument; in some cases it is the view model and in
     * others the callback.
     */
    public final Object receiver;
    /**
     * Selects the branch in produce(): values 0 to 28 have their own case, and any other value
     * runs the default branch.
     */
    public final int caseId;


    /**
     * Parameters arrive as (caseId, receiver, argument), which differs from the field declaration
     * order, so callers must pass receiver before argument.
     */
    public ActionDispatcher(int caseId, Object receiver, Object argument) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object produce() {
        Object result;
        switch (caseId) {
            case 0: {
                Context context = (Context) receiver;
               ElleNixSettingsViewModel viewModel = (ElleNixSettingsViewModel) argument;
                String action = IntentActions.ACTION;
                Intent intent = new Intent(action);
                // The view model is cleared only after startActivity returns; if no activity
                // handles this action, startActivity throws ActivityNotFoundException and the
                // state is left unchanged.
                context.startActivity(intent);
                viewModel.clearTransientState();
                return Unit.INSTANCE;
            }
            case 1: {
                MedicineViewModel2 viewModel = (MedicineViewModel2) receiver;
                Transform3 action = (Transform3) argument;
                Number medicineId = viewModel.medicineId;
                // The callback runs only when a medicine id is set; with a null id nothing happens
                // and no state is read.
                if (medicineId != null) {
                    // The user name is read from the state flow's value at the moment of the call,
                    // not when this dispatcher was built.
                    action.apply(medicineId.longValue(), viewModel.userId, ((MedicineUiState2) ((MutableStateFlow) viewModel.uiStateHolder.stateFlow).getValue()).userName);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Context context = (Context) receiver;
                MedicinePermissionHandler viewModel = (MedicinePermissionHandler) argument;
                // Builds an opaque URI of the form package:<this app's package name>, which the
                // application-details settings action uses to open this app's own settings page;
                // cases 3, 6 and 7 build the same intent.
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
                context.startActivity(intent);
                // Dismissed only after startActivity returns, so a failed launch leaves the
                // handler's state as it was.
                viewModel.dismiss();
                return Unit.INSTANCE;
            }
            case 3: {
                Context context = (Context) receiver;
                MedicineViewModel viewModel = (MedicineViewModel) argument;
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
                context.startActivity(intent);
                viewModel.resetError();
                return Unit.INSTANCE;
            }
            case 4: {
                MyKarteNavigationEvents viewModel = (MyKarteNavigationEvents) receiver;
                HospitalViewModel action = (HospitalViewModel) argument;
                // Navigation runs first and loading is hidden afterwards; both calls happen
                // unconditionally.
                viewModel.onNavigateAlarmSetting.produce();
                action.hideLoading();
                return Unit.INSTANCE;
            }
            case 5: {
                PrescriptionRegisterViewModel viewModel = (PrescriptionRegisterViewModel) receiver;
                Producer0 onComplete = (Producer0) argument;
                // Cached analytics entries are dropped before onComplete runs, so anything
                // onComplete triggers starts with an empty cache; case 8 does the same for the
                // register view model.
                viewModel.analytics.cache.entries.clear();
                onComplete.produce();
                return Unit.INSTANCE;
            }
            case 6: {
                Context context = (Context) receiver;
                PrescriptionDetailViewModel viewModel = (PrescriptionDetailViewModel) argument;
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
                context.startActivity(intent);
                viewModel.resetState();
                return Unit.INSTANCE;
            }
            case 7: {
                Context context = (Context) receiver;
                MedicineEditViewModel viewModel = (MedicineEditViewModel) argument;
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
                context.startActivity(intent);
                viewModel.resetState();
                return Unit.INSTANCE;
            }
            case 8: {
                MedicineRegisterViewModel viewModel = (MedicineRegisterViewModel) receiver;
                Producer0 onComplete = (Producer0) argument;
                viewModel.analytics.cache.entries.clear();
                onComplete.produce();
                return Unit.INSTANCE;
            }
            case 9: {
                SheetStateHolder sheetState = (SheetStateHolder) receiver;
                CoroutineScope scope = (CoroutineScope) argument;
                // A coroutine is started only when the sheet has reached its partially expanded
                // anchor; in any other position nothing is launched.
                if (((Boolean) sheetState.sheetState.isAnchorReached(SheetValue.PartiallyExpanded))) {
                    CoroutineLauncher.launch(scope, null, null, new SheetSuspendLambda(sheetState, null, 7), 3);
                }
                // TRUE is returned whether or not a coroutine was launched.
                result = Boolean.TRUE;
                return result;
            }
            case 10: {
                TimeoutPolicy e = (TimeoutPolicy) receiver;
                SelectionHolder controller = (SelectionHolder) argument;

                // Listeners are notified and the composition invalidated only when the new key
                // differs from the stored one; repeating the same key does nothing.
                if (!Intrinsics.areEqual(e, controller.selectedKey)) {
                    // Each listener receives an ActionLambda built around the new key e.
                    ListUtils.forEach(controller.listeners, new ActionLambda(22, e));
                    ScopeUpdateScope updateScope = controller.updateScope;
                    // Invalidation needs both an update scope and its compose scope; if either is
                    // null, the listeners have still been notified but no recomposition is
                    // requested.
                    if (updateScope != null) {
                        ComposeScopeImpl composeScope = updateScope.scope;
                        if (composeScope != null) {
                            composeScope.invalidateWith(updateScope, null);

                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Quadrant of the offset relative to the center: 1/3 left (above/below), 2/4 right; 0 when unset.
                StateHolder target = (MutableStateHolder) receiver;
                StateHolder current = (MutableStateHolder) argument;
                // Both states must hold values; if either is null, the branch returns 0 instead of
                // a quadrant.
                if (target.getValue() != null && current.getValue() != null) {
                    Object targetVal = target.getValue();
                    Intrinsics.checkNotNull(targetVal);
                    PackedVector currentCenter = (PackedVector) targetVal;
                    long currentCenter1 = currentCenter.packedValue(0L);
                    Object currentVal = current.getValue();
                    Intrinsics.checkNotNull(currentVal);
                    Distance currentOffset = (Distance) currentVal;
                    long currentOffset1 = currentOffset.packed;

                    // The upper 32 bits of the packed long hold the first float and the lower 32
                    // bits the second, read back with Float.intBitsToFloat; the center is unpacked
                    // the same way.
                    float currentOffsetU = Float.intBitsToFloat((int) (currentOffset1 >> 32));

                    float currentOffsetV = Float.intBitsToFloat((int) (currentOffset1 & 0xFFFFFFFFL));

                    float currentCenterU = Float.intBitsToFloat((int) (currentCenter1 >> 32));

                    float currentCenterV = Float.intBitsToFloat((int) (currentCenter1 & 0xFFFFFFFFL));

                    int w;
                    // Ties go to 1/3 for the first coordinate and to 3/4 for the second. Example:
                    // center (100, 100) with offset (50, 150) gives 50 <= 100 and 150 >= 100, so
                    // 3; offset (150, 40) gives 2; offset (100, 100) gives 3.
                    if (currentOffsetU <= currentCenterU) {
                        if (currentOffsetV < currentCenterV) {
                            w = 1;
                        } else {
                            w = 3;
                        }
                    } else {
                        if (currentOffsetV < currentCenterV) {
                            w = 2;
                        } else {
                            w = 4;
                        }
                    }
                    // Boxed as Integer because produce() returns Object; the else branch returns
                    // an autoboxed 0.
                    result = Integer.valueOf(w);
                } else {
                     result = 0;
                }
                return result;
            }
            case 12: {
                BookingViewModel viewModel = (BookingViewModel) receiver;
                ShowConfirmUser dialog = (ShowConfirmUser) argument;
                long userId = dialog.userId;
                String userName = dialog.userName;
                // A null user name fails here, before the state flow is touched or any coroutine
                // is launched.
                Intrinsics.checkNotNullParameter(userName, "userName");
                MutableStateFlow mutableStateFlow = viewModel.uiState;
                Object current;
                // The loop rereads the current value and retries compareAndSet until no other
                // writer has changed the flow in between, so concurrent updates are not lost; the
                // copy puts the dialog's user id and name into the state.
                do {
                    current = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(current, BookingUiState.copy((BookingUiState) current, Long.valueOf(userId), userName, null, null, null, null, false, false, null, null, null, false, null, 16372)));


                // The sync task is launched in the view model's scope only after the loop has
                // stored the new user.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new CalendarSyncTask(viewModel, null, 25), 3);
                return Unit.INSTANCE;
            }
            case 13: {
                ((Transform1) receiver).apply(((ShowFamilyAccountShare) argument).onetimeKey);
                return Unit.INSTANCE;
            }
            case 14: {
                ((Transform1) receiver).apply(((ShowFamilyAccountTransfer) argument).onetimeKey);
                return Unit.INSTANCE;
            }
            case 15: {
                ((Transform1) receiver).apply(((ShowConfirmRegisterBraraDor) argument).clinicInfo);
                return Unit.INSTANCE;
            }
            case 16: {
                BookingViewModel viewModel = (BookingViewModel) receiver;
                List clinics = (List) argument;
                // Nothing happens unless detection is in progress and at least one clinic was
                // found; the emptiness check also keeps ListUtils.first from running on an empty
                // list.
                if (((BookingUiState) ((MutableStateFlow) viewModel.uiStateHolder.stateFlow).getValue()).isDetecting && !clinics.isEmpty()) {
                    String clinicName = ((ClinicSearchResult) ListUtils.first(clinics)).clinic.getName();
                    // Only the first clinic's name is checked; a null or blank name skips both the
                    // state update and the coroutine.
                    if (clinicName != null && !StringUtils.isBlank(clinicName)) {

                        MutableStateFlow flow = viewModel.uiState;
                        Object value;
                        // Same compare-and-set retry pattern as case 12, writing the copy to
                        // viewModel.uiState while the detection check above read
                        // uiStateHolder.stateFlow.
                        do {
                            value = flow.getValue();
                        } while (!flow.compareAndSet(value, BookingUiState.copy((BookingUiState) value, null, null, null, null, null, null, false, false, null, null, null, false, null, 12287)));


                        // The whole clinic list, not just its first entry, is handed to the
                        // launched task.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ResumeLambda(viewModel, clinics, null, 15), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Transform3 action = (Transform3) receiver;
                FamilyMemberUiState uiState = (FamilyMemberUiState) argument;
                Long l = uiState.userId;
                String str = uiState.userName;
                // A missing user name becomes the empty string, while the user id and braraDorId
                // are passed on even when null.
                if (str == null) str = "";
                action.apply(l, str, uiState.braraDorId);
                return Unit.INSTANCE;
            }
            case 18: {
                ((Transform1) receiver).apply(((BraraDorRegisterUiState) argument).userName);
                return Unit.INSTANCE;
            }
            case 19: {
                MemberSelectUiState uiState = (MemberSelectUiState) receiver;
                Transform2 action = (Transform2) argument;
                UserParcelable user = uiState.member;
                // The callback runs only when a member is selected.
                if (user != null) {
                    action.apply(user.getUser().id, uiState.memberName);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // Registers the observer with the given AccessibilityManager; the result is Unit.
                Object receiver2 = receiver;
                ((AccessibilityObserver) receiver2).observe((AccessibilityManager) argument);
                return Unit.INSTANCE;
            }
            case 21: {
                CoroutineScope scope = (CoroutineScope) receiver;
                AccessibilityStateHolder target = (AccessibilityStateHolder) argument;
                // Launches the accessibility update in the given scope and returns TRUE straight
                // away, without waiting for the coroutine.
                CoroutineLauncher.launch(scope, null, null, new AccessibilityUpdateLambda(target, null, 0), 3);
                return Boolean.TRUE;
            }
            case 22: {
                // Looks up the string key in the serializer registry with an empty descriptor
                // array and a JsonConfigBlock built around the given JsonConfig; the looked-up
                // value itself is returned rather than Unit.
                return ResourceLookup.resolve((String) receiver, SerializerRegistry.registry, new SerialDescriptor[0], new JsonConfigBlock((JsonConfig) argument, 0));
            }
            case 23: {
               RalrevelViewModel viewModel = (RalrevelViewModel) receiver;
                Transform2 action = (Transform2) argument;
                Long l = viewModel.ralreVelId;
                // Both ids must be set: a null id throws NullPointerException here, and the
                // callback does not run.
                Intrinsics.checkNotNull(l);
                long id = l.longValue();
                Long l2 = viewModel.userId;
                Intrinsics.checkNotNull(l2);
                long userId2 = l2.longValue();
                action.apply(id, userId2);
                return Unit.INSTANCE;
            }
            case 24: {
                RalreVelDetailViewModel viewModel = (RalreVelDetailViewModel) receiver;
                MutableStateHolder current = (MutableStateHolder) argument;
                // The view model is refreshed only while the selectable symptom list is hidden;
                // case 25 uses the same condition before re-evaluating the save button.
                if (!((RalreVelEditUiState) current.getValue()).showSelectableSymptom) {
                    viewModel.refreshState();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                RalrevelEditViewModel viewModel = (RalrevelEditViewModel) receiver;
                MutableStateHolder current = (MutableStateHolder) argument;
                if (!((RalreVelEditUiState) current.getValue()).showSelectableSymptom) {
                    viewModel.updateSaveButtonEnabled();
                }
                return Unit.INSTANCE;
            }
            // Cases 26 to 28 cast the argument to one value type and pass it to the callback
            // unchanged.
            case 26: {
                ((Transform1) receiver).apply((RecordCategory) argument);
                return Unit.INSTANCE;
            }
            case 27: {
                ((Transform1) receiver).apply((SymptomItem) argument);
                return Unit.INSTANCE;
            }
            case 28: {
                ((Transform1) receiver).apply((FeelingLevel) argument);
                return Unit.INSTANCE;
            }
            default:
                SymptomRegisterViewModel2 viewModel = (SymptomRegisterViewModel2) receiver;
                // After these casts, the stored family symptom selection is reset to null, and
                // only then does onComplete run.
                Producer0 onComplete = (Producer0) argument;
                ((SymptomSelectionStore) viewModel.dependencies.selectionStore).familySymptoms = null;
                onComplete.produce();
                return Unit.INSTANCE;
        }
    }
}
