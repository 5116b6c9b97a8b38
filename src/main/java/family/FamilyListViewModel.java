/*
 * Backs the family list screen with a single ProfileEditUiState held in listState and exposed
 * through listStateFlow. The user id is required from the saved arguments when the model is built.
 * Each public method rewrites the state in the same way. It reads the current value, builds a copy
 * with one or a few arguments changed plus a mask, and retries until listState.j returns true for
 * that old and new pair. Concurrent updates therefore rebuild their copy from the latest value
 * instead of being lost.
 */
package family;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.dispatch2.TaggedDispatcher;

import kotlin.jvm.internal.Intrinsics;

import app.account.ui.ProfileEditUiState;

import gd.ForecastRepository;

import hd.DataSource;

import app.coroutine.FamilyInfoRepository;

import mh.Mutex;

import app.ui.dialog.ShowError;
import app.ui.dialog.ShowMessageException;

import app.profile.Hidden;
import app.profile.Hide;

public final class FamilyListViewModel extends ViewModel {
    public final FamilyInfoRepository repository;
    public final TaggedDispatcher analytics;
    public final ForecastRepository session;
    public final DataSource navigator;
    public final long userId;
    public final qn.c1_2 listState;
    public final qn.m0_2 listStateFlow;
    public final Mutex mutex;

    public FamilyListViewModel(final FamilyInfoRepository repository, final TaggedDispatcher analytics, final ForecastRepository session, final DataSource navigator, final SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter((Object) savedStateHandle, "savedStateHandle");
        this.repository = repository;
        this.analytics = analytics;
        this.session = session;
        this.navigator = navigator;
        // userId is required: construction fails with IllegalArgumentException when the key is
        // missing. Any Number is accepted and converted with longValue, so an Integer 5 becomes
        // 5L.
        final Object userIdValue = savedStateHandle.get("userId");
        if (userIdValue == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.userId = ((Number) userIdValue).longValue();
        // The initial state uses three null arguments and the mask 2097151.
        this.listState = qn.r0_2.c(new ProfileEditUiState(null, null, null, 2097151));
        this.listStateFlow = new qn.m0_2(this.listState);
        this.mutex = new Mutex(1);
    }

    /**
     * Chooses the copy from the current value's isDirty and showComplete. A dirty state not yet
     * marked complete gets true in the third-from-last argument with mask 1966079. Every other
     * case gets false there with mask 1572863.
     */
    public final void updateNavigationState() {
        final qn.c1_2 listState = this.listState;
        if (((ProfileEditUiState) ((qn.c1_2) this.listStateFlow.s).getValue()).isDirty() && !((ProfileEditUiState) ((qn.c1_2) this.listStateFlow.s).getValue()).showComplete) {
            Object value;
            // Each pass re-reads the value, so the copy is always built from what j compares
            // against.
            do {
                value = listState.getValue();
            } while (!listState.j(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, true, null, 1966079)));
        } else {
            Object value;
            do {
                value = listState.getValue();
            } while (!listState.j(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 1572863)));
        }
    }

    /**
     * Puts Hide.INSTANCE into the copy, with mask 2064383.
     */
    public final void clearDialog() {
        final qn.c1_2 listState = this.listState;
        Object value;
        do {
            value = listState.getValue();
        } while (!listState.j(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, Hide.INSTANCE, null, false, null, 2064383)));
    }

    /**
     * Puts Hidden.HIDE into the copy, with mask 2031615.
     */
    public final void clearFamilyList() {
        final qn.c1_2 listState = this.listState;
        Object value;
        do {
            value = listState.getValue();
        } while (!listState.j(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, Hidden.HIDE, false, null, 2031615)));
    }

    /**
     * Passes only the default arguments with mask 2080767. showRegisterBottomSheet uses the same
     * mask and differs only in one boolean.
     */
    public final void clearLoading() {
        final qn.c1_2 listState = this.listState;
        Object value;
        do {
            value = listState.getValue();
        } while (!listState.j(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2080767)));
    }

    /**
     * The message must be non-null. It is wrapped as ShowError around a ShowMessageException and
     * passed as the last argument with mask 1048575.
     */
    public final void showError(final String message) {
        Intrinsics.checkNotNullParameter((Object) message, "message");
        final qn.c1_2 listState = this.listState;
        Object value;
        do {
            value = listState.getValue();
        } while (!listState.j(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, new ShowError(new ShowMessageException(message)), 1048575)));
    }

    /**
     * Passes true in the boolean just before the two null arguments, with mask 2080767.
     */
    public final void showRegisterBottomSheet() {
        final qn.c1_2 listState = this.listState;
        Object value;
        do {
            value = listState.getValue();
        } while (!listState.j(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, true, null, null, false, null, 2080767)));
    }
}
