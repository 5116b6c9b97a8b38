/*
 * The constructor seeds mutableState with an empty family list and AppTextStyle.DEFAULT as its
 * event. It wraps that state in uiState for readers and starts a SyncCoroutine in the view-model
 * scope, which is cancelled when the view model is cleared.
 */
package app.goalsetting;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.elvotra.SyncCoroutine;

import app.ui.dialog.AppTextStyle;

import app.holder.DelegatingHolder;

import kotlin.collections.EmptyList;

import nn.b0_2;

import app.flow.c1_2;
import app.flow.m0_2;
import app.flow.r0_2;

public final class GoalSettingViewModel2 extends ViewModel {
    public final DelegatingHolder repository;
    public final c1_2 mutableState;
    public final m0_2 uiState;

    public GoalSettingViewModel2(DelegatingHolder repository) {
        this.repository = repository;
        this.mutableState = r0_2.c(new GoalSettingUserListUiState(EmptyList.INSTANCE, AppTextStyle.DEFAULT));
        this.uiState = new m0_2(this.mutableState);
        // Launched last, so the coroutine that receives this view model finds both state fields
        // already assigned.
        b0_2.x(ViewModelKt.getViewModelScope(this), null, null, new SyncCoroutine(this, null, 22), 3);
    }
}
