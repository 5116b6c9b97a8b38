/*
 * Sets up the measurement screen's state from navigation arguments. It parses GoalSettingDetail
 * from the SavedStateHandle and seeds a MeasurementUiState with the parsed user id and name. Every
 * measurement is null and its flag false, loading is off, and the modal state is the default. The
 * state is exposed as uiState through m0_2. Construction throws IllegalArgumentException when the
 * arguments carry no user id.
 */
package app.goalsetting;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.chat.NavArgsHelper;

import app.data.DataSource;

import app.ui.dialog.AppTextStyle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.flow.c1_2;
import app.flow.m0_2;
import app.flow.r0_2;

public final class MeasurementViewModel extends ViewModel {
    public final c1_2 _uiState;
    public final DataSource repository;
    public final m0_2 uiState;
    public final long userId;

    public MeasurementViewModel(DataSource dataSource, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = dataSource;
        GoalSettingDetail goalSettingDetail = (GoalSettingDetail) NavArgsHelper.parseArgs(savedStateHandle, Reflection.getOrCreateKotlinClass(GoalSettingDetail.class));
        String userName = goalSettingDetail.userName;
        Long detailUserId = goalSettingDetail.userId;
        // 0x7fc & 1 is 0, so the parsed user id goes into the state rather than null.
        this._uiState = r0_2.c(new MeasurementUiState((0x7fc & 1) != 0 ? null : detailUserId, userName, null, null, false, null, false, null, false, false, AppTextStyle.DEFAULT));
        this.uiState = new m0_2(this._uiState);
        // The check runs after the state is built. A missing id therefore fails construction with
        // "Required value was null.", and userId is assigned only once the check passes.
        if (detailUserId == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.userId = detailUserId.longValue();
    }
}
