/*
 * Creates the screen state for one user from an Export value obtained from savedStateHandle, and
 * keeps the repository, router and analytics dependencies for later use. mutableState starts from
 * a TypeSectionUiState built from that Export, and uiState wraps mutableState. userId is then kept
 * as a primitive, which requires the Export to carry an id.
 */
package app.fenralia;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.coroutine.FamilyInfoRepository;
import app.forecast.ForecastRepository;
import app.healthsync.HealthSyncTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ExportViewModel extends ViewModel {
    public final FamilyInfoRepository repository;
    public final ForecastRepository router;
    public final HealthSyncTask analytics;
    public final qn.c1_2 mutableState;
    public final qn.m0_2 uiState;
    public final long userId;

    public ExportViewModel(FamilyInfoRepository repository, ForecastRepository router, SavedStateHandle savedStateHandle, HealthSyncTask analytics) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        this.router = router;
        this.analytics = analytics;
        Export export = (Export) cg.e6_2.d(savedStateHandle, Reflection.getOrCreateKotlinClass(Export.class));
        String userName = export.userName;
        Long userIdArg = export.userId;
        // The state is built from the possibly null boxed id before the null check below. If the
        // id is null, construction still fails and the state is never published.
        this.mutableState = qn.r0_2.c(new TypeSectionUiState(userIdArg, userName, 8188));
        this.uiState = new qn.m0_2(this.mutableState);
        // A missing userId makes the constructor throw IllegalArgumentException, so no view model
        // is created without an id.
        if (userIdArg == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.userId = userIdArg.longValue();
    }
}
