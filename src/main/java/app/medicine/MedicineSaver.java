/*
 * Captures every argument of MedicineFormScreenKt.MedicineForm so the form can be called again
 * with the same values. When invoked as a Function2 with a Composer and an int, it replays the
 * stored modifier, UI state, callbacks and urgent flag, ignores the int and returns Unit.
 */
package app.medicine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MedicineSaver implements Function2 {
    public final Modifier context;
    public final PrescriptionMedicineEditUiState request;
    public final Function0 patientId;
    public final Function1 patientName;
    public final Function0 doctorId;
    public final Function0 doctorName;
    public final Function1 dosage;
    public final Function0 frequency;
    public final Function1 duration;
    public final Function0 startDate;
    public final Function0 endDate;
    public final Function1 note;
    public final Function0 quantity;
    public final Function1 unit;
    public final Function0 route;
    public final Function1 instruction;
    public final Function0 refill;
    public final Function0 pharmacy;
    public final Function0 status;
    public final boolean urgent;
    /**
     * Passed through RecomposeScopeImplKt.updateChangedFlags on each call to form the last
     * argument of MedicineForm.
     */
    public final int mode;

    public MedicineSaver(Modifier context, PrescriptionMedicineEditUiState request, Function0 patientId, Function1 patientName, Function0 doctorId, Function0 doctorName, Function1 dosage, Function0 frequency, Function1 duration, Function0 startDate, Function0 endDate, Function1 note, Function0 quantity, Function1 unit, Function0 route, Function1 instruction, Function0 refill, Function0 pharmacy, Function0 status, boolean urgent, int changed, int mode) {
        this.context = context;
        this.request = request;
        this.patientId = patientId;
        this.patientName = patientName;
        this.doctorId = doctorId;
        this.doctorName = doctorName;
        this.dosage = dosage;
        this.frequency = frequency;
        this.duration = duration;
        this.startDate = startDate;
        this.endDate = endDate;
        this.note = note;
        this.quantity = quantity;
        this.unit = unit;
        this.route = route;
        this.instruction = instruction;
        this.refill = refill;
        this.pharmacy = pharmacy;
        this.status = status;
        this.urgent = urgent;
        this.mode = mode;
    }

    /**
     * The second argument must be a Number; it is unboxed and the value is dropped.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The first flags argument is always updateChangedFlags(1), whatever the stored values;
        // the Composer is the first invoke argument cast directly, so any other type fails the
        // cast.
        MedicineFormScreenKt.MedicineForm(this.context, this.request, this.patientId, this.patientName, this.doctorId, this.doctorName, this.dosage, this.frequency, this.duration, this.startDate, this.endDate, this.note, this.quantity, this.unit, this.route, this.instruction, this.refill, this.pharmacy, this.status, this.urgent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), RecomposeScopeImplKt.updateChangedFlags(this.mode));
        // Function2 must return an object, and Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
