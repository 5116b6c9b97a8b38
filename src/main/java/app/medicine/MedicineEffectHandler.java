/*
 * Wraps a fixed set of screen inputs into a two-argument function: a p3.p_2 settings object, a
 * view-only flag, a PrescriptionEditUiState and eighteen callbacks. When invoked with a b3.v_2 and
 * an Integer, it passes every stored input to MedicineScreens.MedicineCreateContent in the same
 * order the constructor received them. It also passes two ints computed by b3.w_2.H, then returns
 * Unit. All fields are final and set once, so every invocation renders from the same inputs.
 */
package app.medicine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MedicineEffectHandler implements Function2 {
    public final Function0 $onAction;
    public final Function0 $onBack;
    public final Function1 $onCancel;
    public final Function0 $onClick;
    public final Function1 $onConfirm;
    public final Function1 $onDelete;
    public final Function1 $onDismiss;
    public final Function0 $onEdit;
    public final Function0 $onError;
    public final Function0 $onFinish;
    public final Function0 $onLoad;
    public final Function0 $onNavigate;
    public final Function1 $onRefresh;
    public final Function0 $onReset;
    public final Function1 $onSave;
    public final Function0 $onSelect;
    public final Function1 $onText;
    public final Function1 $onToggle;
    public final p3.p_2 $settings;
    public final PrescriptionEditUiState $state;
    public final boolean $viewOnly;
    /**
     * Only the second int from the constructor is kept; invoke runs it through b3.w_2.H on each
     * call.
     */
    public final int $changed1;

    /**
     * The callback parameters must stay in the same order that invoke passes the fields on.
     * Several share the type Function0 or Function1, so swapping two of them still compiles but
     * wires the wrong action.
     */
    public MedicineEffectHandler(p3.p_2 settings, boolean viewOnly, PrescriptionEditUiState state, Function0 onEdit, Function1 onDelete, Function1 onSave, Function1 onCancel, Function0 onClick, Function1 onText, Function0 onSelect, Function1 onDismiss, Function0 onReset, Function1 onConfirm, Function0 onFinish, Function1 onToggle, Function0 onLoad, Function1 onRefresh, Function0 onAction, Function0 onNavigate, Function0 onError, Function0 onBack, int changed, int changed1) {
        this.$settings = settings;
        this.$viewOnly = viewOnly;
        this.$state = state;
        this.$onEdit = onEdit;
        this.$onDelete = onDelete;
        this.$onSave = onSave;
        this.$onCancel = onCancel;
        this.$onClick = onClick;
        this.$onText = onText;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
        this.$onReset = onReset;
        this.$onConfirm = onConfirm;
        this.$onFinish = onFinish;
        this.$onToggle = onToggle;
        this.$onLoad = onLoad;
        this.$onRefresh = onRefresh;
        this.$onAction = onAction;
        this.$onNavigate = onNavigate;
        this.$onError = onError;
        this.$onBack = onBack;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b3.v_2 composer = (b3.v_2) obj;
        ((Integer) obj2).getClass();
        // The first int comes from the constant 49, not from any field, and the second from the
        // stored int.
        int changed = b3.w_2.H(49);
        int changed1 = b3.w_2.H(this.$changed1);
        MedicineScreens.MedicineCreateContent(this.$settings, this.$viewOnly, this.$state, this.$onEdit, this.$onDelete, this.$onSave, this.$onCancel, this.$onClick, this.$onText, this.$onSelect, this.$onDismiss, this.$onReset, this.$onConfirm, this.$onFinish, this.$onToggle, this.$onLoad, this.$onRefresh, this.$onAction, this.$onNavigate, this.$onError, this.$onBack, composer, changed, changed1);
        // Function2 requires a returned object, so Unit stands for "no result".
        return Unit.INSTANCE;
    }
}
