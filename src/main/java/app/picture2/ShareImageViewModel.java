/*
 * Holds the state of a picture-sharing edit screen in a flow seeded from SavedStateHandle entries.
 * Each method replaces that state in a read and retry loop with a
 * ShareImageRegisterUiState.copy$default result. ShareImageAction either calls these methods or
 * edits stateFlow directly. stateHolder is built over the same flow and serves reads of current
 * fields. The userId, pictureId and a parsed imageOrder list are also kept as fixed fields taken
 * from the handle.
 */
package app.picture2;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.coroutine.PictureRepository;

import java.util.ArrayList;
import java.util.Iterator;

import app.healthsync.HealthSyncTask;

import app.flow.c1_2;
import app.flow.m0_2;
import app.flow.r0_2;

import app.picture.HideEvent;

import wj.DoctorRepository;

import app.editing.RequiredValueRule;

public final class ShareImageViewModel extends ViewModel {
    public final Context context;
    public final PictureRepository pictureRepository;
    public final HealthSyncTask healthSyncTask;
    /**
     * Written by every update loop here and in ShareImageAction, and read back through
     * stateHolder.
     */
    public final c1_2 stateFlow;
    public final m0_2 stateHolder;
    public final Long userId;
    public final Long pictureId;
    /**
     * Holds the picture ids parsed from the imageOrder entry, in their given order, or null when
     * that entry was absent.
     */
    public final ArrayList imageOrder;
    public final DoctorRepository doctorRepository;

    public ShareImageViewModel(SavedStateHandle savedStateHandle, Context context, PictureRepository pictureRepository, HealthSyncTask healthSyncTask) {
        cn.k.e(savedStateHandle, "savedStateHandle");
        this.context = context;
        this.pictureRepository = pictureRepository;
        this.healthSyncTask = healthSyncTask;
        // Seeds the state with the userId, userName and pictureId entries. Every other constructor
        // argument is null, with the final number 134217720.
        c1_2 stateFlowOf = r0_2.c(new ShareImageRegisterUiState((Long) savedStateHandle.b("userId"), (String) savedStateHandle.b("userName"), (Long) savedStateHandle.b("pictureId"), null, null, null, null, null, 134217720));
        this.stateFlow = stateFlowOf;
        // Built over the same flow object that stateFlow holds.
        this.stateHolder = new m0_2(stateFlowOf);
        // Read from the handle rather than from the state. Because the fields are final, they keep
        // their launch values whatever later updates do to the state.
        this.userId = (Long) savedStateHandle.b("userId");
        this.pictureId = (Long) savedStateHandle.b("pictureId");
        String str = (String) savedStateHandle.b("imageOrder");
        ArrayList arrayList = null;
        if (str != null) {
            // Comma separated picture ids; entries that are not numbers are skipped
            Iterable split = kn.h_2.H(str, new String[]{","});
            arrayList = new ArrayList();
            Iterator it = split.iterator();
            while (it.hasNext()) {
                // For example, "12,ab,30" gives [12, 30]. An entry is dropped exactly when
                // kn.p_2.o returns null.
                Long parseLong = kn.p_2.o((String) it.next());
                if (parseLong != null) {
                    arrayList.add(parseLong);
                }
            }
        }
        this.imageOrder = arrayList;
        // Built once per view model from bg.c1_2.g applied to RequiredValueRule.INSTANCE.
        this.doctorRepository = new DoctorRepository(bg.c1_2.g(RequiredValueRule.INSTANCE));
    }

    /**
     * Writes back null and false values under a final number that only this method uses.
     * ShareImageAction reaches it through case 0.
     */
    public final void cancelEdit() {
        Object value;
        c1_2 mutableStateFlow = this.stateFlow;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.j(value, ShareImageRegisterUiState.copy$default((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, null, null, false, false, false, false, null, false, null, 134201343)));
    }

    /**
     * Shares its final number with ShareImageAction cases 1 and 20, which pass true in the slot
     * where this method passes false.
     */
    public final void clearEditing() {
        Object value;
        c1_2 mutableStateFlow = this.stateFlow;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.j(value, ShareImageRegisterUiState.copy$default((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, null, null, false, false, false, false, null, false, null, 133169151)));
    }

    /**
     * Puts HideState.HIDE into the slot that ShareImageAction case 13 fills with a ShowState,
     * under the same final number.
     */
    public final void clearSelection() {
        Object value;
        c1_2 mutableStateFlow = this.stateFlow;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.j(value, ShareImageRegisterUiState.copy$default((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, null, HideState.HIDE, false, false, false, false, null, false, null, 133955583)));
    }

    /**
     * Passes false in the slot where case 6 passes true under the same final number.
     * ShareImageAction does not call this method.
     */
    public final void finishLoading() {
        Object value;
        c1_2 mutableStateFlow = this.stateFlow;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.j(value, ShareImageRegisterUiState.copy$default((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, null, null, false, false, false, false, null, false, null, 133693439)));
    }

    /**
     * Takes the first update when there are no changes to save or the edit is already complete.
     * For example, hasChangesToSave false goes there whatever completeEdit holds. Only
     * hasChangesToSave true with completeEdit false takes the second update, which passes one
     * value true.
     */
    public final void refreshState() {
        Object value;
        Object value2;
        if (!((ShareImageRegisterUiState) ((c1_2) this.stateHolder.s).getValue()).hasChangesToSave || ((ShareImageRegisterUiState) ((c1_2) this.stateHolder.s).getValue()).completeEdit) {
            c1_2 mutableStateFlow = this.stateFlow;
            do {
                value2 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.j(value2, ShareImageRegisterUiState.copy$default((ShareImageRegisterUiState) value2, null, null, null, null, null, null, false, false, false, false, false, null, null, false, false, false, false, null, false, null, 117440511)));
            return;
        }
        c1_2 mutableStateFlow2 = this.stateFlow;
        do {
            value = mutableStateFlow2.getValue();
        } while (!mutableStateFlow2.j(value, ShareImageRegisterUiState.copy$default((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, true, false, null, null, false, false, false, false, null, false, null, 134184959)));
    }

    /**
     * Puts HideEvent.INSTANCE into the slot that ShareImageAction case 11 fills with a
     * ShowPictureCategory, under the same final number.
     */
    public final void resetEditing() {
        Object value;
        c1_2 mutableStateFlow = this.stateFlow;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.j(value, ShareImageRegisterUiState.copy$default((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, HideEvent.INSTANCE, null, false, false, false, false, null, false, null, 134086655)));
    }
}
