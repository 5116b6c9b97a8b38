/*
 * Stores every argument of MedicineScreens.MedicineCreateFormBody and repeats that call on each
 * invoke. It casts the composer, unboxes the incoming flags without using them, and passes each of
 * the three stored masks through b3.w_2.H, with bit 1 forced on in the first. It then forwards the
 * navigator, state, all callbacks, the composer and the three processed masks to
 * MedicineCreateFormBody. The fields are never changed, so repeated invokes forward the same
 * callbacks and masks.
 */
package app.medicine;

import app.functions2.Function0;
import kotlin.jvm.functions.Function1;
import app.functions2.Function2;
import mm.Unit;

public final class MedicineScreenContent2 implements Function2 {
    public final p3.p_2 navigator;
    public final PrescriptionEditUiState state;
    public final Function0 onBack;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function1 onToggleA;
    public final Function1 onToggleB;
    public final Function1 onSchedule;
    public final Function0 onDateSelect;
    public final Function1 onCancel;
    public final Function0 onConfirm;
    public final Function1 onNoteChange;
    public final Function0 onUnitChange;
    public final Function1 onStartChange;
    public final Function0 onEndChange;
    public final Function1 onCountChange;
    public final Function0 onFrequencyChange;
    public final Function1 onDosageChange;
    public final Function0 onSave;
    public final Function0 onReset;
    public final Function0 onRemove;
    /**
     * Stored as given; the adjustment happens in invoke, so the fields keep their construction
     * values.
     */
    public final int mask0;
    public final int mask1;
    public final int mask2;

    /**
     * The parameter order mirrors the argument order used in invoke. Many callbacks share the
     * types Function0 or Function1, so a reordering on either side would still compile but would
     * hand a callback to the wrong slot.
     */
    public MedicineScreenContent2(p3.p_2 navigator, PrescriptionEditUiState state, Function0 onBack, Function0 onEdit,
                                  Function0 onDelete, Function1 onToggleA, Function1 onToggleB, Function1 onSchedule,
                                  Function0 onDateSelect, Function1 onCancel, Function0 onConfirm, Function1 onNoteChange,
                                  Function0 onUnitChange, Function1 onStartChange, Function0 onEndChange, Function1 onCountChange,
                                  Function0 onFrequencyChange, Function1 onDosageChange, Function0 onSave, Function0 onReset,
                                  Function0 onRemove, int mask0, int mask1, int mask2) {
        this.navigator = navigator;
        this.state = state;
        this.onBack = onBack;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onToggleA = onToggleA;
        this.onToggleB = onToggleB;
        this.onSchedule = onSchedule;
        this.onDateSelect = onDateSelect;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onNoteChange = onNoteChange;
        this.onUnitChange = onUnitChange;
        this.onStartChange = onStartChange;
        this.onEndChange = onEndChange;
        this.onCountChange = onCountChange;
        this.onFrequencyChange = onFrequencyChange;
        this.onDosageChange = onDosageChange;
        this.onSave = onSave;
        this.onReset = onReset;
        this.onRemove = onRemove;
        this.mask0 = mask0;
        this.mask1 = mask1;
        this.mask2 = mask2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        b3.v_2 composer = (b3.v_2) composerArg;
        ((Number) changedArg).intValue();
        // Example: mask0 = 4 becomes 5 before H is applied; a mask that already has bit 1 set is
        // unchanged by the OR.
        int updatedMask0 = b3.w_2.H(this.mask0 | 1);
        int updatedMask1 = b3.w_2.H(this.mask1);
        int updatedMask2 = b3.w_2.H(this.mask2);
        // The composer goes after the last callback and before the three masks.
        MedicineScreens.MedicineCreateFormBody(this.navigator, this.state, this.onBack, this.onEdit, this.onDelete,
                this.onToggleA, this.onToggleB, this.onSchedule, this.onDateSelect, this.onCancel, this.onConfirm, this.onNoteChange,
                this.onUnitChange, this.onStartChange, this.onEndChange, this.onCountChange, this.onFrequencyChange,
                this.onDosageChange, this.onSave, this.onReset, this.onRemove, composer, updatedMask0, updatedMask1,
                updatedMask2);
        return Unit.a;
    }
}
