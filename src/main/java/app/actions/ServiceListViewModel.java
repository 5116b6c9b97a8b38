/*
 * Sets up the service list screen state from savedStateHandle. The userName entry seeds a
 * ServiceListUiState with no service list, AppTextStyle.INSTANCE as the event, no navigation and
 * no server error. The userId entry is stored as a long.
 */
package app.actions;

import android.content.Context;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.coroutine.MedicalRepository;
import app.ui.dialog.AppTextStyle;

public final class ServiceListViewModel extends ViewModel {
    public final MedicalRepository repository;
    public final Context context;
    public final qn.c1_2 uiState;
    public final qn.m0_2 uiStateFlow;
    public final long userId;

    public ServiceListViewModel(SavedStateHandle savedStateHandle, MedicalRepository medicalRepository, Context context) {
        cn.k.e(savedStateHandle, "savedStateHandle");
        this.repository = medicalRepository;
        this.context = context;
        qn.c1_2 c = qn.r0_2.c(new ServiceListUiState((String) savedStateHandle.b("userName"), null, AppTextStyle.INSTANCE, null, null, false));
        this.uiState = c;
        this.uiStateFlow = new qn.m0_2(c);
        Object b = savedStateHandle.b("userId");
        // A missing userId makes construction fail with IllegalArgumentException, even though
        // uiState has already been built. A value that is not a Number fails the cast.
        if (b == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.userId = ((Number) b).longValue();
    }
}
