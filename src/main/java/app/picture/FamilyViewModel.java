/*
 * Holds the state for editing a stored family picture as one ImageRegisterUiState in a
 * MutableStateFlow, seeded from the userId, userName and pictureId navigation arguments. It also
 * parses an optional imageOrder argument into a list of ids at construction. Observers read state,
 * a read-only wrapper over the same flow. Each action method replaces the value with a
 * compareAndSet retry loop, so a concurrent write forces a rebuild from the newer value instead of
 * being lost. updateSaveState branches on hasChanges and completeEdit; the dialog and menu methods
 * each write one fixed copy.
 */
package app.picture;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import androidx.lifecycle.ViewModel;

import app.coroutine.PictureRepository;

import app.healthsync.HealthSyncTask;

import app.flow.MutableStateFlow;

import app.flow.ReadOnlyStateFlow;

import app.flow.FlowUtils;

import app.parse.StringUtils;

import app.parse.StringUtils2;

import app.support.CollectionUtils;

import app.editing.RequiredValueRule;

import app.doctor.DoctorRepository;

import java.util.ArrayList;

public final class FamilyViewModel extends ViewModel {
    public final Context context;
    public final PictureRepository repository;
    public final HealthSyncTask preferences;
    public final MutableStateFlow mutableState;
    public final ReadOnlyStateFlow state;
    public final Long userId;
    public final Long pictureId;
    public final ArrayList imageOrder;
    public final DoctorRepository scope;

    public FamilyViewModel(SavedStateHandle savedStateHandle, Context context, PictureRepository pictureRepository, HealthSyncTask healthSyncTask) {
        this.context = context;
        this.repository = pictureRepository;
        this.preferences = healthSyncTask;
        // Unlike the photo-registration state, pictureId from the arguments is also placed in the
        // initial state; missing arguments become null.
        MutableStateFlow c = FlowUtils.mutableStateFlow(new ImageRegisterUiState((Long) savedStateHandle.get("userId"), (String) savedStateHandle.get("userName"), (Long) savedStateHandle.get("pictureId"), null, null, null, null, null, 16777208));
        this.mutableState = c;
        this.state = new ReadOnlyStateFlow(c);
        this.userId = (Long) savedStateHandle.get("userId");
        // pictureId is read separately from the handle, so it matches the value put into the
        // initial state.
        this.pictureId = (Long) savedStateHandle.get("pictureId");
        // imageOrder arrives as one comma-separated string. Each piece that toLongOrNull can parse
        // is kept in order and every other piece is dropped; for example "3,x,5" gives [3, 5].
        String str = (String) savedStateHandle.get("imageOrder");
        ArrayList arrayList;
        if (str != null) {
            Iterable parts = StringUtils2.split(str, new String[]{","});
            arrayList = new ArrayList();
            for (String raw : (Iterable<String>) parts) {
                Long parsed = StringUtils.toLongOrNull(raw);
                if (parsed != null) {
                    arrayList.add(parsed);
                }
            }
        } else {
            // An absent argument leaves imageOrder null, which callers can tell apart from an
            // argument whose pieces all failed to parse and so gave an empty list.
            arrayList = null;
        }
        this.imageOrder = arrayList;
        // Builds the validation scope from a single-element list holding
        // RequiredValueRule.INSTANCE.
        this.scope = new DoctorRepository(CollectionUtils.listOf(RequiredValueRule.INSTANCE));
    }

    public final void updateSaveState() {
        ReadOnlyStateFlow mutableStateFlow = this.state;
        boolean z = ((ImageRegisterUiState) ((MutableStateFlow) mutableStateFlow.source).getValue()).hasChanges;
        MutableStateFlow mutableStateFlow2 = this.mutableState;
        // The edit flow checks completeEdit where registration checks completeRegister. With no
        // changes, or an edit already complete, the first copy is written; otherwise the second
        // copy passes true in one flag slot.
        if (!z || ((ImageRegisterUiState) ((MutableStateFlow) mutableStateFlow.source).getValue()).completeEdit) {
            Object value;
            // Retry loop: a failed compareAndSet means the value changed after getValue, so the
            // copy is rebuilt from the fresh value.
            do {
                value = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(value, ImageRegisterUiState.copy((ImageRegisterUiState) value, null, null, null, null, null, false, false, false, false, null, false, false, false, false, null, false, null, 14680063)));
        } else {
            Object value2;
            do {
                value2 = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(value2, ImageRegisterUiState.copy((ImageRegisterUiState) value2, null, null, null, null, null, false, false, true, false, null, false, false, false, false, null, false, null, 16769023)));
        }
    }

    /**
     * Writes HideEvent.instance into the state; dismissDialog writes a copy with null in that slot
     * and a different mask.
     */
    public final void showDeleteDialog() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.mutableState;
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), ImageRegisterUiState.copy((ImageRegisterUiState) value, null, null, null, null, null, false, false, false, false, HideEvent.instance, false, false, false, false, null, false, null, 16744447)));
    }

    public final void dismissDialog() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.mutableState;
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), ImageRegisterUiState.copy((ImageRegisterUiState) value, null, null, null, null, null, false, false, false, false, null, false, false, false, false, null, false, null, 16646143)));
    }

    /**
     * showMenu and hideMenu write the same null/false arguments and differ only in the mask passed
     * to copy.
     */
    public final void showMenu() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.mutableState;
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), ImageRegisterUiState.copy((ImageRegisterUiState) value, null, null, null, null, null, false, false, false, false, null, false, false, false, false, null, false, null, 16773119)));
    }

    public final void hideMenu() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.mutableState;
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), ImageRegisterUiState.copy((ImageRegisterUiState) value, null, null, null, null, null, false, false, false, false, null, false, false, false, false, null, false, null, 16711679)));
    }
}
