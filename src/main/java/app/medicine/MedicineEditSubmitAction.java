/*
 * Holds every value and callback of the medicine edit form. When invoked as a two-argument
 * composable lambda, it renders them by calling MedicineScreens.HospitalDateSection with the
 * Composer it receives. The object keeps no mutable state, so each invocation passes the same
 * stored arguments.
 */
package app.medicine;

import androidx.compose.runtime.Composer;
import app.functions2.Function0;
import app.functions2.Function2;
import app.functions2.c_2;
import mm.Unit;
import p3.p_2;

public final class MedicineEditSubmitAction implements Function2 {
    public final p_2 source;
    public final boolean isEditMode;
    public final String medicineName;
    public final String dosage;
    public final String frequency;
    public final String duration;
    public final String note;
    public final String drugCode;
    public final String drugUnit;
    public final String dosageText;
    public final String usageText;
    public final String startDateText;
    public final c_2 onNameChanged;
    public final c_2 onDoseChanged;
    public final Function0 onDismiss;
    public final c_2 onValueChanged;
    public final Function0 onComplete;

    /**
     * The five callback parameters map by position: transform1 to onNameChanged, transform12 to
     * onDoseChanged, p0 to onDismiss, transform13 to onValueChanged and p1 to onComplete. invoke
     * passes them on in that same order, so reordering either list swaps callbacks.
     */
    public MedicineEditSubmitAction(p_2 source, boolean isEditMode, String medicineName, String dosage, String frequency, String duration, String note, String drugCode, String drugUnit, String dosageText, String usageText, String startDateText, c_2 transform1, c_2 transform12, Function0 p0, c_2 transform13, Function0 p1, int mask) {
        this.source = source;
        this.isEditMode = isEditMode;
        this.medicineName = medicineName;
        this.dosage = dosage;
        this.frequency = frequency;
        this.duration = duration;
        this.note = note;
        this.drugCode = drugCode;
        this.drugUnit = drugUnit;
        this.dosageText = dosageText;
        this.usageText = usageText;
        this.startDateText = startDateText;
        this.onNameChanged = transform1;
        this.onDoseChanged = transform12;
        this.onDismiss = p0;
        this.onValueChanged = transform13;
        this.onComplete = p1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 an Integer, or these casts throw; the Integer's value
        // itself is never read.
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The flags handed to the composable are computed here from b3.w_2.H(1) rather than taken
        // from p1.
        int flags = b3.w_2.H(1);
        MedicineScreens.HospitalDateSection(this.source, this.isEditMode, this.medicineName, this.dosage, this.frequency, this.duration, this.note, this.drugCode, this.drugUnit, this.dosageText, this.usageText, this.startDateText, this.onNameChanged, this.onDoseChanged, this.onDismiss, this.onValueChanged, this.onComplete, composer, flags);
        return Unit.INSTANCE;
    }
}
