/*
 * ViewModel that holds a DiaryRegisterUiState in a mutable state holder and exposes it read-only
 * through uiStateFlow. The constructor seeds that state with userId and userName read from the
 * SavedStateHandle, and builds two DoctorRepository instances from validator lists. Each public
 * method replaces the state with a DiaryRegisterUiState.copy of the current value. It retries,
 * rereading the value each time, until compareAndSet reports success.
 */
package app.diary2;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsTracker;
import app.coroutine.DiaryRepository;
import app.coroutine.ProfileSyncRepository;
import app.doctor.DoctorRepository;
import app.editing.NumericRangeRule;
import app.editing.RequiredValueRule;
import app.editing.Validator;
import app.flow.FlowUtils;
import app.flow.MutableStateHolder;
import app.flow.ReadOnlyStateHolder;
import app.healthsync.HealthSyncTask;
import app.picture2.HideState;
import app.support.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DiaryVideoViewerViewModel extends ViewModel {

    public final ProfileSyncRepository diaryRepository;
    public final DiaryRepository userRepository;
    public final Context appContext;
    public final HealthSyncTask analytics;

    public final Long userId;
    public final AnalyticsTracker sessionManager;

    public final DoctorRepository commentLimit;
    public final DoctorRepository commentWarning;

    /**
     * The holder every method writes to. toggleVisibility reads the current value through
     * uiStateFlow.source, which wraps this holder.
     */
    public final MutableStateHolder uiState;
    public final ReadOnlyStateHolder uiStateFlow;

    public DiaryVideoViewerViewModel(SavedStateHandle savedStateHandle, Context appContext, DiaryRepository userRepository, AnalyticsTracker sessionManager, ProfileSyncRepository diaryRepository, HealthSyncTask analytics) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.appContext = appContext;
        this.userRepository = userRepository;
        this.sessionManager = sessionManager;
        this.diaryRepository = diaryRepository;
        this.analytics = analytics;
        // SavedStateHandle.get returns null for a missing key, so both saved values may be null.
        Long savedUserId = (Long) savedStateHandle.get("userId");
        String savedUserName = (String) savedStateHandle.get("userName");
        this.uiState = FlowUtils.create(new DiaryRegisterUiState(savedUserId, savedUserName, null, null, null, null, null, null, -4, 3));
        this.uiStateFlow = new ReadOnlyStateHolder(this.uiState);
        // Read again from the same key, so it matches the id placed in the initial state.
        this.userId = (Long) savedStateHandle.get("userId");


        // Each DoctorRepository receives a two-element list: the shared RequiredValueRule followed
        // by a NumericRangeRule. commentLimit's range arguments are 30 and 1, and commentWarning's
        // are 500 and 1.
        Validator[] limitValidators = new Validator[2];
        limitValidators[0] = RequiredValueRule.INSTANCE;
        limitValidators[1] = new NumericRangeRule(30, 1);
        this.commentLimit = new DoctorRepository(CollectionUtils.asList(limitValidators));
        Validator[] warningValidators = new Validator[2];
        warningValidators[0] = RequiredValueRule.INSTANCE;
        warningValidators[1] = new NumericRangeRule(500, 1);
        this.commentWarning = new DoctorRepository(CollectionUtils.asList(warningValidators));
    }

    /**
     * Reads isEdited and completeRegister once, before any loop. An edited state with
     * completeRegister false takes the first copy, which passes true in one boolean position. Any
     * other state takes the second copy, whose boolean arguments are all false.
     */
    public final void toggleVisibility() {
        ReadOnlyStateHolder state_flow = this.uiStateFlow;
        boolean edited = (((DiaryRegisterUiState) state_flow.source.getValue()).isEdited);
        MutableStateHolder state_mut_flow = this.uiState;
        if (edited && !((DiaryRegisterUiState) state_flow.source.getValue()).completeRegister) {
            Object value;
            do {
                value = state_mut_flow.getValue();
            }
            while (!state_mut_flow.compareAndSet(value, DiaryRegisterUiState.copy(((DiaryRegisterUiState) value), null, null, null, null, null, null, null, null, null, null, false, false, false, true, null, false, false, false, false, false, false, null, false, false, null, -2097153, 3)));
        } else {
            Object value;
            while (true) {
                value = state_mut_flow.getValue();
                if (state_mut_flow.compareAndSet(value, DiaryRegisterUiState.copy((DiaryRegisterUiState) value, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, null, -1073741825, 3))) {
                    break;
                }
            }
        }
    }

    /**
     * Uses the same retry loop as the methods below. Among the clear methods, only this one passes
     * a non-null argument, HideState.HIDE, into copy.
     */
    public final void clearNetworkError() {
        do {
            // The holder and its value are read on each pass, so a failed compareAndSet retries
            // against the newer state.
            MutableStateHolder flow = this.uiState;
            Object value = flow.getValue();
            if (flow.compareAndSet(value, DiaryRegisterUiState.copy(((DiaryRegisterUiState) value), null, null, null, null, null, null, null, null, null, null, false, false, false, false, HideState.HIDE, false, false, false, false, false, false, null, false, false, null, -4194305, 3))) {
                return;
            }
        } while (true);
    }

    /**
     * From here on, the clear methods pass identical false or null arguments and differ only in
     * their mask, each of which has a single, different bit clear.
     */
    public final void clearLoading() {
        do {
            MutableStateHolder flow = this.uiState;
            Object value = flow.getValue();
            if (flow.compareAndSet(value, DiaryRegisterUiState.copy(((DiaryRegisterUiState) value), null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, null, -67108865, 3))) {
                return;
            }
        } while (true);
    }

    public final void clearSuccess() {
        do {
            MutableStateHolder flow = this.uiState;
            Object value = flow.getValue();
            if (flow.compareAndSet(value, DiaryRegisterUiState.copy(((DiaryRegisterUiState) value), null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, null, -1048577, 3))) {
                return;
            }
        } while (true);
    }


    public final void clearExpanded() {
        do {
            MutableStateHolder flow = this.uiState;
            Object value = flow.getValue();
            if (flow.compareAndSet(value, DiaryRegisterUiState.copy(((DiaryRegisterUiState) value), null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, null, -8388609, 3))) {
                return;
            }
        } while (true);
    }

    public final void clearSending() {
        do {
            MutableStateHolder flow = this.uiState;
            Object value = flow.getValue();
            // Unlike the others, this passes mask -1, with no bit clear, and 2 rather than 3 as
            // the second mask.
            if (flow.compareAndSet(value, DiaryRegisterUiState.copy(((DiaryRegisterUiState) value), null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, null, -1, 2))) {
                return;
            }
        } while (true);
    }

    public final void clearWarning() {
        do {
            MutableStateHolder flow = this.uiState;
            Object value = flow.getValue();
            if (flow.compareAndSet(value, DiaryRegisterUiState.copy(((DiaryRegisterUiState) value), null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, null, -16777217, 3))) {
                return;
            }
        } while (true);
    }

    public final void clearPending() {
        do {
            MutableStateHolder flow = this.uiState;
            Object value = flow.getValue();
            if (flow.compareAndSet(value, DiaryRegisterUiState.copy(((DiaryRegisterUiState) value), null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, null, -33554433, 3))) {
                return;
            }
        } while (true);
    }
}
