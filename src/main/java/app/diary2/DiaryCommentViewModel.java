/*
 * Holds the comment screen's UI state as a state flow seeded from navigation arguments, and offers
 * small reset methods that each replace the state with a modified copy. The mutable flow is
 * written only here; observers get the read-only wrapper around it. Every mutator uses the same
 * loop: read the current value, build a copy, and retry compareAndSet until no other writer has
 * changed the state in between, so concurrent updates are not lost. Two validator groups are also
 * built.
 */
package app.diary2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import analytics.AnalyticsTracker;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.coroutine.DiaryRepository;
import app.editing.NumericRangeRule;
import app.editing.RequiredValueRule;
import app.editing.Validator;
import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import app.healthsync.HealthSyncTask;
import app.parse.StringUtils;
import app.parse.StringUtils2;
import app.picture2.HideState;
import app.support.CollectionUtils;
import validation.DoctorRepository;

public final class DiaryCommentViewModel extends ViewModel {
    public final Context context;
    public final DiaryRepository diaryRepository;
    public final DoctorRepository commentRules;
    /**
     * Written in this class only through compareAndSet with freshly built copies.
     */
    public final MutableStateFlow uiState;
    public final ReadOnlyStateFlow uiStateFlow;
    /**
     * Read again from the handle rather than taken from the state, so these keep the launch
     * arguments even after the state is replaced.
     */
    public final Long userIdValue;
    public final Long diaryIdValue;
    public final AnalyticsTracker userRepository;
    public final DoctorRepository nameRules;
    public final HealthSyncTask analytics;

    public DiaryCommentViewModel(SavedStateHandle savedStateHandle, Context context, DiaryRepository diaryRepository, AnalyticsTracker userRepository, HealthSyncTask analytics) {
        this.context = context;
        this.diaryRepository = diaryRepository;
        this.userRepository = userRepository;
        this.analytics = analytics;
        // Any of these arguments may be absent. A missing value stays null and is passed on as
        // null.
        Long l = (Long) savedStateHandle.get("userId");
        String str = (String) savedStateHandle.get("userName");
        Long l2 = (Long) savedStateHandle.get("diaryId");
        String str2 = (String) savedStateHandle.get("imageOrder");

        ArrayList arrayList2 = null;
        // imageOrder arrives as one comma-separated string. Pieces that toLongOrNull cannot parse
        // are dropped without error, so "3,x,7" gives [3, 7]. When the argument is missing, the
        // list stays null rather than empty.
        if (str2 != null) {
            arrayList2 = new ArrayList();
            Iterator it = StringUtils.split(str2, new String[]{","}).iterator();
            while (it.hasNext()) {
                Long parsed = StringUtils2.toLongOrNull((String) it.next());
                if (parsed != null) {
                    arrayList2.add(parsed);
                }
            }
        }
        MutableStateFlow stateFlow = FlowUtils.mutableStateFlow(new DiaryRegisterUiState(l, str, l2, arrayList2, null, null, null, null, -16, 3));
        this.uiState = stateFlow;
        // Observers get this wrapper around the same flow, so they see every update made through
        // uiState.
        this.uiStateFlow = new ReadOnlyStateFlow(stateFlow);

        this.userIdValue = (Long) savedStateHandle.get("userId");
        this.diaryIdValue = (Long) savedStateHandle.get("diaryId");

        RequiredValueRule requiredRule = RequiredValueRule.INSTANCE;
        // Each rule group starts with the shared required-value rule and differs only in its
        // NumericRangeRule. The group with 30 becomes nameRules, and the group with 500 becomes
        // commentRules.
        NumericRangeRule numericRangeRule = new NumericRangeRule(30, 1);

        Validator[] rules = {requiredRule, numericRangeRule};
        List nameRuleList = CollectionUtils.listOf(rules);

        List commentRuleList = CollectionUtils.listOf(new Validator[]{requiredRule, new NumericRangeRule(500, 1)});

        this.nameRules = new DoctorRepository(nameRuleList);
        this.commentRules = new DoctorRepository(commentRuleList);
    }

    /**
     * Chooses between two updates. When the state is saving and the save has not completed, the
     * first copy is applied; otherwise the second copy, with a different mask, is applied. The two
     * flags are read by separate getValue calls before the loop, so the branch reflects the state
     * at that moment, not the value that is later swapped.
     */
    public final void updateLoadingFlags() {
        MutableStateFlow autofillNode;
        Object value;
        ReadOnlyStateFlow stateFlow = this.uiStateFlow;
        boolean isSaving = ((DiaryRegisterUiState) ((MutableStateFlow) stateFlow.flow).getValue()).isSaving;
        if (isSaving && !((DiaryRegisterUiState) ((MutableStateFlow) stateFlow.flow).getValue()).completeSave) {
            // A failed compareAndSet means another writer changed the state, so the copy is
            // rebuilt from the fresh value and tried again.
            do {
                autofillNode = this.uiState;
                value = autofillNode.getValue();
            } while (!autofillNode.compareAndSet(value, DiaryRegisterUiState.copy((DiaryRegisterUiState) value, null, null, null, null, null, null, null, null, null, null, false, false, false, true, null, false, false, false, false, false, false, null, false, false, (Object) null, -2097153, 3)));
            return;
        }
        do {
            MutableStateFlow autofillNode2 = this.uiState;
            Object value2 = autofillNode2.getValue();
            DiaryRegisterUiState uiState2 = (DiaryRegisterUiState) value2;

            Object r1 = DiaryRegisterUiState.copy(uiState2, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, (Object) null, -1073741825, 3);

            if (autofillNode2.compareAndSet(value2, r1)) {
                return;
            }
        } while (true);
    }

    /**
     * Same retry loop. This is the only copy in this class that passes HideState.HIDE.
     */
    public final void resetSelectedItem() {
        MutableStateFlow autofillNode;
        Object value;
        do {
            autofillNode = this.uiState;
            value = autofillNode.getValue();
        } while (!autofillNode.compareAndSet(value, DiaryRegisterUiState.copy((DiaryRegisterUiState) value, null, null, null, null, null, null, null, null, null, null, false, false, false, false, HideState.HIDE, false, false, false, false, false, false, null, false, false, (Object) null, -4194305, 3)));
    }

    public final void clearSaveConfirmDialog() {
        MutableStateFlow autofillNode;
        Object value;
        do {
            autofillNode = this.uiState;
            value = autofillNode.getValue();
        } while (!autofillNode.compareAndSet(value, DiaryRegisterUiState.copy((DiaryRegisterUiState) value, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, (Object) null, -67108865, 3)));
    }

    /**
     * This method and the clear methods below repeat the same loop with the same default
     * arguments; each differs from the others only in its first mask value.
     */
    public final void clearCompleteSave() {
        MutableStateFlow autofillNode;
        Object value;
        do {
            autofillNode = this.uiState;
            value = autofillNode.getValue();
        } while (!autofillNode.compareAndSet(value, DiaryRegisterUiState.copy((DiaryRegisterUiState) value, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, (Object) null, -1048577, 3)));
    }

    public final void clearNetworkErrorModal() {
        MutableStateFlow autofillNode;
        Object value;
        do {
            autofillNode = this.uiState;
            value = autofillNode.getValue();
        } while (!autofillNode.compareAndSet(value, DiaryRegisterUiState.copy((DiaryRegisterUiState) value, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, (Object) null, -8388609, 3)));
    }

    /**
     * Unlike the other reset methods, this one passes -1 and 2 as the two mask arguments.
     */
    public final void clearDownloadState() {
        MutableStateFlow autofillNode;
        Object value;
        do {
            autofillNode = this.uiState;
            value = autofillNode.getValue();
        } while (!autofillNode.compareAndSet(value, DiaryRegisterUiState.copy((DiaryRegisterUiState) value, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, (Object) null, -1, 2)));
    }

    public final void clearNavigationBack() {
        MutableStateFlow autofillNode;
        Object value;
        do {
            autofillNode = this.uiState;
            value = autofillNode.getValue();
        } while (!autofillNode.compareAndSet(value, DiaryRegisterUiState.copy((DiaryRegisterUiState) value, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, (Object) null, -16777217, 3)));
    }

    public final void clearErrorModal() {
        MutableStateFlow autofillNode;
        Object value;
        do {
            autofillNode = this.uiState;
            value = autofillNode.getValue();
        } while (!autofillNode.compareAndSet(value, DiaryRegisterUiState.copy((DiaryRegisterUiState) value, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, (Object) null, -33554433, 3)));
    }
}
