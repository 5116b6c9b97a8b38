/*
 * Builds the consent screen's view model from the MedicalServiceConsent stored in
 * savedStateHandle. The userName from it seeds the first ConsentUiState, which has no agreement
 * text, all flags false and AppTextStyle.INSTANCE as the event. userId and serviceId are copied
 * into fields.
 */
package app.actions;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.coroutine.MedicalRepository;
import app.ui.dialog.AppTextStyle;

public final class ConsentViewModel extends ViewModel {
    public final MedicalRepository repository;
    public final qn.c1_2 uiState;
    public final qn.m0_2 uiStateFlow;
    public final long userId;
    public final long serviceId;

    public ConsentViewModel(MedicalRepository medicalRepository, SavedStateHandle savedStateHandle) {
        cn.k.e(savedStateHandle, "savedStateHandle");
        this.repository = medicalRepository;
        MedicalServiceConsent consent = (MedicalServiceConsent) cg.e6_2.d(savedStateHandle, cn.x_2.a(MedicalServiceConsent.class));
        qn.c1_2 c = qn.r0_2.c(new ConsentUiState(consent.userName, null, false, false, false, false, false, AppTextStyle.INSTANCE));
        this.uiState = c;
        this.uiStateFlow = new qn.m0_2(c);
        this.userId = consent.userId;
        this.serviceId = consent.serviceId;
        // This runs after every field is assigned, so ConsentCoroutines finds repository, uiState,
        // userId and serviceId already set.
        nn.b0_2.x(androidx.lifecycle.a1_2.h(this), null, null, new ConsentCoroutines(this, null, 0), 3);
    }
}
