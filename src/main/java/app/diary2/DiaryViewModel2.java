/*
 * Builds the initial state of a diary screen from navigation arguments and publishes it as a state
 * flow with a read-only view. The userId and diaryId arguments are also stored on their own, and
 * isNewDiary is derived from diaryId once, at construction. clearTransientState replaces the state
 * with a copy, using the same compare-and-set retry loop as the comment view model.
 */
package app.diary2;

import android.content.Context;

import java.util.List;

import analytics.AnalyticsTracker;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.coroutine.DiaryRepository;
import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import app.healthsync.HealthSyncTask;
import app.ui.dialog.AppTextStyle;
import collections.ArrayUtils;

public final class DiaryViewModel2 extends ViewModel {
    public final Context context;
    public final DiaryRepository hospitalRepository;
    public final boolean isNewDiary;
    public final MutableStateFlow uiState;
    public final ReadOnlyStateFlow uiStateFlow;
    public final Long userId;
    public final Long diaryId;
    public final AnalyticsTracker repository;
    public final HealthSyncTask analytics;

    public DiaryViewModel2(SavedStateHandle savedStateHandle, Context context, DiaryRepository hospitalRepository, AnalyticsTracker repository, HealthSyncTask analytics) {
        this.context = context;
        this.hospitalRepository = hospitalRepository;
        this.repository = repository;
        this.analytics = analytics;
        this.userId = (Long) savedStateHandle.get("userId");
        this.diaryId = (Long) savedStateHandle.get("diaryId");
        // True when diaryId is missing or 0, so both a null id and 0L mark a new diary; any other
        // value means an existing one.
        this.isNewDiary = this.diaryId == null || this.diaryId.longValue() == 0;

        String familyType = (String) savedStateHandle.get("familyType");
        Long userId = (Long) savedStateHandle.get("userId");
        String userName = (String) savedStateHandle.get("userName");
        Long familyTypeL2 = (Long) savedStateHandle.get("diaryId");

        List list = null;
        // Here imageOrder is a long array, which is turned into a list. When it is absent the list
        // is null, not empty.
        long[] familyTypeArray = (long[]) savedStateHandle.get("imageOrder");
        if (familyTypeArray != null) {
            list = ArrayUtils.toList(familyTypeArray);
        }

        // the default mask 65504 leaves both given values in place
        String finalFamilyType = (65504 & 1) != 0 ? "SELF" : familyType;
        // 65504 is 0xFFE0, whose low five bits are clear, so both of these tests are false.
        List finalList = (65504 & 16) != 0 ? null : list;

        DiaryUiState2 diaryUiState2 = new DiaryUiState2(finalFamilyType, userId, userName, familyTypeL2, finalList, null, null, false, false, false, false, AppTextStyle.INSTANCE);

        MutableStateFlow mutableStateFlow = FlowUtils.mutableStateFlow(diaryUiState2);
        this.uiState = mutableStateFlow;
        this.uiStateFlow = new ReadOnlyStateFlow(mutableStateFlow);
    }

    /**
     * Mask 49151 leaves only the 16384 bit clear, so the copy sets shouldShowNetworkErrorModal to
     * false and keeps every other field.
     */
    public final void clearTransientState() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, DiaryUiState2.copy((DiaryUiState2) value, null, null, false, false, false, null, 49151)));
    }
}
