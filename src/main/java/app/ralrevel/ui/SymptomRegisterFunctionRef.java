/*
 * One bound function reference class whose apply does one of two jobs, depending on kind. Cases 0
 * to 4 cast the receiver to a specific view model and replace its state inside a compare-and-set
 * retry loop, then return NoValue. Every other kind ignores the receiver and wraps the numeric
 * argument as a length, speed, mass, volume or energy value. Because dispatch is by kind alone,
 * each instance must be built with a receiver whose type matches its kind, or the cast in apply
 * fails.
 */
package app.ralrevel.ui;

import app.lang.BoundFunctionReference;
import app.lang.Checks;

import app.functions2.Transform1;

import app.editing.ValidationMessage;

import app.flow.MutableValueFlow;

import app.units.Speed;
import app.units.LengthUnits;
import app.units.MassUnits;
import app.units.EnergyUnits;
import app.units.VolumeAmount;
import app.units.VolumeUnit;

import app.reminder.ReminderState;
import app.reminder.ReminderViewModel;

import java.time.LocalDate;

import app.result.NoValue;

public final class SymptomRegisterFunctionRef extends BoundFunctionReference implements Transform1 {

    // selects which bound function apply() invokes
    public final int kind;

    /**
     * All arguments except kind go to BoundFunctionReference; kind is read only by apply.
     */
    public SymptomRegisterFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override // app.functions2.Transform1
    public final Object apply(Object arg) {
        switch (this.kind) {
            case 0:
                LocalDate localDate = (LocalDate) arg;
                MutableValueFlow editStateFlow = ((RalrevelEditViewModel) this.receiver).stateFlow;
                Object editValue;
                // The loop reads the current state, builds a copy carrying the new date, and
                // retries if another writer changed the flow in between, so no concurrent update
                // is lost.
                while (!editStateFlow.compareAndSet(editValue = editStateFlow.getValue(), RalreVelEditUiState.copy((RalreVelEditUiState) editValue, null, false, null, null, localDate, null, null, null, null, null, null, false, false, false, null, null, null, null, false, false, false, false, null, 67108799))) {}
                return NoValue.INSTANCE;
            case 1:
                ((RalreVelGraphViewModel) this.receiver).setLoading(((Boolean) arg).booleanValue());
                return NoValue.INSTANCE;
            case 2:
                String text = (String) arg;
                Checks.checkNotNullParameter(text, "p0");
                SymptomRegisterViewModel2 symptomRegisterViewModel2 = (SymptomRegisterViewModel2) this.receiver;
                symptomRegisterViewModel2.getClass();
                // Validation runs once, before the loop, so a compare-and-set retry does not
                // validate the text again.
                ValidationMessage message = symptomRegisterViewModel2.validators.validateText(text);
                MutableValueFlow stateFlow2 = symptomRegisterViewModel2.stateFlow;
                Object value2;
                // Mask 6111 leaves only bits 32 and 2048 clear, so copy takes the new text as
                // symptomName and the message as errorResult. Every other field keeps its current
                // value, and the false and null arguments are ignored.
                while (!stateFlow2.compareAndSet(value2 = stateFlow2.getValue(), SymptomRegisterUiState.copy((SymptomRegisterUiState) value2, text, false, false, false, false, message, null, 6111))) {}
                return NoValue.INSTANCE;
            case 3:
                String name = (String) arg;
                Checks.checkNotNullParameter(name, "p0");
                SymptomRegisterViewModel symptomRegisterViewModel = (SymptomRegisterViewModel) this.receiver;
                symptomRegisterViewModel.getClass();
                ValidationMessage nameMessage = symptomRegisterViewModel.validators.validateText(name);
                MutableValueFlow stateFlow3 = symptomRegisterViewModel.stateFlow;
                Object value3;
                // Same update as case 2, but on SymptomRegisterViewModel; the same mask 6111
                // replaces only symptomName and errorResult.
                while (!stateFlow3.compareAndSet(value3 = stateFlow3.getValue(), SymptomRegisterUiState.copy((SymptomRegisterUiState) value3, name, false, false, false, false, nameMessage, null, 6111))) {}
                return NoValue.INSTANCE;
            case 4:
                boolean enabled = ((Boolean) arg).booleanValue();
                MutableValueFlow reminderStateFlow = ((ReminderViewModel) this.receiver).stateFlow;
                Object reminderValue;
                // Only the enabled flag comes from the argument; the rest of the copy follows
                // ReminderState's own mask convention.
                while (!reminderStateFlow.compareAndSet(reminderValue = reminderStateFlow.getValue(), ReminderState.copy((ReminderState) reminderValue, null, false, enabled, 31))) {}
                return NoValue.INSTANCE;
            case 5:
                // The argument must be a Number; for example, Integer 5 becomes 5.0. Kinds 5, 6,
                // 27 and 28 give lengths, 7 to 12 speeds, 13 to 17 masses, 18 a volume, and 19 to
                // 26 and the default give energy.
                return LengthUnits.of(((Number) arg).doubleValue());
            case 6:
                return LengthUnits.of(((Number) arg).doubleValue());
            case 7:
                return new Speed(((Number) arg).doubleValue());
            case 8:
                return new Speed(((Number) arg).doubleValue());
            case 9:
                return new Speed(((Number) arg).doubleValue());
            case 10:
                return new Speed(((Number) arg).doubleValue());
            case 11:
                return new Speed(((Number) arg).doubleValue());
            case 12:
                return new Speed(((Number) arg).doubleValue());
            case 13:
                return MassUnits.of(((Number) arg).doubleValue());
            case 14:
                return MassUnits.of(((Number) arg).doubleValue());
            case 15:
                return MassUnits.of(((Number) arg).doubleValue());
            case 16:
                return MassUnits.of(((Number) arg).doubleValue());
            case 17:
                return MassUnits.of(((Number) arg).doubleValue());
            case 18:
                // The volume unit is always liters, whatever the kind's caller intends.
                return new VolumeAmount(((Number) arg).doubleValue(), VolumeUnit.LITERS);
            case 19:
                return EnergyUnits.of(((Number) arg).doubleValue());
            case 20:
                return EnergyUnits.of(((Number) arg).doubleValue());
            case 21:
                return EnergyUnits.of(((Number) arg).doubleValue());
            case 22:
                return EnergyUnits.of(((Number) arg).doubleValue());
            case 23:
                return EnergyUnits.of(((Number) arg).doubleValue());
            case 24:
                return EnergyUnits.of(((Number) arg).doubleValue());
            case 25:
                return EnergyUnits.of(((Number) arg).doubleValue());
            case 26:
                return EnergyUnits.of(((Number) arg).doubleValue());
            case 27:
                return LengthUnits.of(((Number) arg).doubleValue());
            case 28:
                return LengthUnits.of(((Number) arg).doubleValue());
            // Reached by any kind above 28 and by negative kinds.
            default:
                return EnergyUnits.of(((Number) arg).doubleValue());
        }
    }
}
