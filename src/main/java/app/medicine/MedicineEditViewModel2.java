/*
 * Builds a view model from values held in the handle. userId, medicineId and index are read as
 * nullable boxed values. The initial MedicineDetailUiState gets true, the userName, null and the
 * isParent flag. uiState holds that state through qn.r0_2.c, and uiStateFlow wraps the same
 * holder.
 */
package app.medicine;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.x0_2;
import app.coroutine.MedicineRepository;
import kotlin.jvm.internal.Intrinsics;

public final class MedicineEditViewModel2 extends ViewModel {
    public final MedicineRepository repository;
    public final Long userId;
    public final Long medicineId;
    public final Integer index;
    public final qn.c1_2 uiState;
    public final qn.m0_2 uiStateFlow;

    public MedicineEditViewModel2(x0_2 savedStateHandle, MedicineRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        this.userId = (Long) savedStateHandle.b("userId");
        this.medicineId = (Long) savedStateHandle.b("medicineId");
        this.index = (Integer) savedStateHandle.b("index");
        Boolean bool = (Boolean) savedStateHandle.b("isParent");
        // A missing isParent key yields false rather than failing on a null unboxing.
        this.uiState = qn.r0_2.c(new MedicineDetailUiState(true, (String) savedStateHandle.b("userName"), null, bool != null ? bool.booleanValue() : false));
        this.uiStateFlow = new qn.m0_2(uiState);
    }
}
