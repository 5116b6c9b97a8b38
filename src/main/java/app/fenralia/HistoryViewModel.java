/*
 * Builds the initial screen state from a Menu value obtained from savedStateHandle, publishing its
 * user id and name with AppTextStyle.INSTANCE as the error event. mutableState holds that state
 * and uiState wraps it. The repository is stored for later use.
 */
package app.fenralia;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.coroutine.ProfileSyncRepository;
import app.ui.dialog.AppTextStyle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class HistoryViewModel extends ViewModel {
    public final ProfileSyncRepository repository;
    public final qn.c1_2 mutableState;
    public final qn.m0_2 uiState;

    public HistoryViewModel(ProfileSyncRepository repository, SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        Menu menu = (Menu) cg.e6_2.d(savedStateHandle, Reflection.getOrCreateKotlinClass(Menu.class));
        String userName = menu.userName;
        long userId = menu.userId;
        // menu.userId is read as a primitive long and boxed here, so the state's userId is never
        // null on creation.
        this.mutableState = qn.r0_2.c(new UserUiState(Long.valueOf(userId), userName, AppTextStyle.INSTANCE));
        this.uiState = new qn.m0_2(this.mutableState);
    }
}
