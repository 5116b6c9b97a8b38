/*
 * Adapts a set of captured screen arguments into a Function2 taking a Composer, so they can be
 * passed along as one composable lambda. The constructor stores the state, the navigator and
 * twenty callbacks. invoke forwards them, in one fixed order, to
 * MedicineScreens.PrescriptionEditScreen, together with the Composer and a value computed by
 * b3.w_2.H(385). Nothing is mutated after construction.
 */
package app.medicine;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.sync4.m6_2;

public final class MedicineScreenLambda2 implements Function2 {
    public final m6_2 navigator;
    public final PrescriptionEditUiState medicine;
    public final p3.p_2 state;
    public final Function0 onBackClick;
    public final Function1 onNameChange;
    public final Function0 onDeleteClick;
    public final Function1 onTypeChange;
    public final Function0 onSaveClick;
    public final Function1 onQuantityChange;
    public final Function0 onUnitClick;
    public final Function1 onFrequencyChange;
    public final Function0 onDurationClick;
    public final Function1 onMemoChange;
    public final Function0 onDateClick;
    public final Function1 onRouteChange;
    public final Function0 onAddClick;
    public final Function1 onRemoveChange;
    public final Function0 onConfirm;
    public final Function1 onCancel;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function0 onShow;
    public final Function0 onHide;

    /**
     * Parameter order mirrors the argument order of the PrescriptionEditScreen call in invoke,
     * while the field declarations follow a different order. When adding or moving a callback,
     * update the parameter, the assignment and the call together, or callbacks will end up on the
     * wrong screen events.
     */
    public MedicineScreenLambda2(p3.p_2 modifier2, PrescriptionEditUiState prescriptionEditUiState, m6_2 itemRepository, Function0 producer0, Function0 producer02, Function0 producer03, Function1 transform1, Function1 transform12, Function1 transform13, Function0 producer04, Function1 transform14, Function0 producer05, Function1 transform15, Function0 producer06, Function1 transform16, Function0 producer07, Function1 transform17, Function0 producer08, Function1 transform18, Function0 producer09, Function0 producer010, Function0 producer011, Function0 producer012, int flags) {
        this.state = modifier2;
        this.medicine = prescriptionEditUiState;
        this.navigator = itemRepository;
        this.onBackClick = producer0;
        this.onDeleteClick = producer02;
        this.onSaveClick = producer03;
        this.onNameChange = transform1;
        this.onTypeChange = transform12;
        this.onQuantityChange = transform13;
        this.onUnitClick = producer04;
        this.onFrequencyChange = transform14;
        this.onDurationClick = producer05;
        this.onMemoChange = transform15;
        this.onDateClick = producer06;
        this.onRouteChange = transform16;
        this.onAddClick = producer07;
        this.onRemoveChange = transform17;
        this.onConfirm = producer08;
        this.onCancel = transform18;
        this.onDismiss = producer09;
        this.onRetry = producer010;
        this.onShow = producer011;
        this.onHide = producer012;
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        // The first argument must be a Composer, or this cast throws ClassCastException.
        Composer composer = (Composer) t1;
        // The value passed to the screen as its last argument comes from b3.w_2.H(385) on each
        // call, not from anything stored in this object.
        int changed = b3.w_2.H(385);
        // Arguments follow the constructor's parameter order exactly. For example, the third
        // Function0 passed in, producer03, arrives here as onSaveClick in sixth position.
        MedicineScreens.PrescriptionEditScreen(this.state, this.medicine, this.navigator, this.onBackClick, this.onDeleteClick, this.onSaveClick, this.onNameChange, this.onTypeChange, this.onQuantityChange, this.onUnitClick, this.onFrequencyChange, this.onDurationClick, this.onMemoChange, this.onDateClick, this.onRouteChange, this.onAddClick, this.onRemoveChange, this.onConfirm, this.onCancel, this.onDismiss, this.onRetry, this.onShow, this.onHide, composer, changed);
        return Unit.INSTANCE;
    }
}
