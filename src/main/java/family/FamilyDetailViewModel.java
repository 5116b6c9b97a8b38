/*
 * Gives the family detail screen its starting state. It takes both repositories and reads userId
 * and userName from the saved navigation arguments. The state begins as a LoadingState, which is
 * exposed through stateHolder built over the same stateFlow.
 */
package family;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.coroutine.FamilyInfoRepository;

import io.FlagSetter;

import app.ui.dialog.AppTextStyle;

public final class FamilyDetailViewModel extends ViewModel {
    public final FamilyInfoRepository repository;
    public final FlagSetter detailRepository;
    public final Long userId;
    public final String userName;
    public final qn.c1_2 stateFlow;
    public final qn.m0_2 stateHolder;

    public FamilyDetailViewModel(final FlagSetter detailRepository, final FamilyInfoRepository repository, final SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter((Object) savedStateHandle, "savedStateHandle");
        this.detailRepository = detailRepository;
        this.repository = repository;
        // Neither key is checked, so userId and userName are null when absent.
        this.userId = (Long) savedStateHandle.get("userId");
        this.userName = (String) savedStateHandle.get("userName");
        // The first state has no user name and uses AppTextStyle.Default as its event, even when a
        // userName was supplied.
        this.stateFlow = qn.r0_2.c(new LoadingState(null, AppTextStyle.Default));
        this.stateHolder = new qn.m0_2(this.stateFlow);
    }
}
