/*
 * Draws the top app bar of the medical-history register screen as a composable lambda that takes a
 * composer and an int of change flags. Both lambdaId branches show the medhistory menu title with
 * the user name and close via onBack. Each places a remembered MedicalHistoryTopBarLambda,
 * carrying the same uiState and onSave, in the action slot; the branches differ only in the
 * remember key and in the id passed on.
 */
package medicalhistory;

import compose.UiComposer;

import app.ui.CloseAction;
import app.ui.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.elrivex.mysos.R;

import runtime.ComposableLambdas;

import support.ResourceStrings;

public final class MedicalHistoryRegisterScreenLambda implements Function2 {
    public final int lambdaId;
    public final MedicalHistoryRegisterUiState uiState;
    public final Function0 onBack;
    public final Function0 onSave;

    public MedicalHistoryRegisterScreenLambda(MedicalHistoryRegisterUiState medicalHistoryRegisterUiState, Function0 producer0, Function0 producer02, int i12) {
        this.lambdaId = i12;
        this.uiState = medicalHistoryRegisterUiState;
        this.onBack = producer0;
        this.onSave = producer02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                {
                    UiComposer composer = (UiComposer) obj;
                    int intValue = (Integer) obj2;
                    // The second argument is false only when the low two bits of intValue equal 2:
                    // for example, 2 gives false while 0, 1 and 3 give true. When shouldRender
                    // returns false, the group is skipped instead of drawn.
                    if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                        String stringRes = ResourceStrings.getStringRes(R.string.menu_medhistory, composer);
                        MedicalHistoryRegisterUiState medicalHistoryRegisterUiState = this.uiState;
                        // The action lambda is remembered under the key -5732800 and gets id 0;
                        // the other branch uses -1336258476 and id 1.
                        ComponentsKt.DefaultTopAppBar(null, stringRes, null, medicalHistoryRegisterUiState.userName, new CloseAction(this.onBack), ComposableLambdas.rememberLambda(-5732800, new MedicalHistoryTopBarLambda(medicalHistoryRegisterUiState, this.onSave, 0), composer), null, composer,
                                196608, 197);
                    } else {
                        composer.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    UiComposer composer = (UiComposer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                        String stringRes = ResourceStrings.getStringRes(R.string.menu_medhistory, composer);
                        MedicalHistoryRegisterUiState medicalHistoryRegisterUiState = this.uiState;
                        ComponentsKt.DefaultTopAppBar(null, stringRes, null, medicalHistoryRegisterUiState.userName, new CloseAction(this.onBack), ComposableLambdas.rememberLambda(-1336258476, new MedicalHistoryTopBarLambda(medicalHistoryRegisterUiState, this.onSave, 1), composer), null,
                                composer, 196608, 197);
                    } else {
                        composer.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
