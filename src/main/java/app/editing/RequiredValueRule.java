/*
 * Validator whose kind decides what counts as present: kind 0 needs non-empty text, 1 text of at
 * least six characters, 2 any non-null value, 3 a Gender other than Unselected, and every other
 * kind a Kinship other than Unselected.
 */
package app.editing;

import app.health.Gender;
import app.health.Kinship;

public final class RequiredValueRule implements Validator {
    /**
     * The shared instance uses kind 0, the non-empty text check.
     */
    public static final RequiredValueRule INSTANCE = new RequiredValueRule(0);
    public final int kind;

    public RequiredValueRule(int i) {
        this.kind = i;
    }

    @Override // app.editing.Validator
    public ValidationMessage validate(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                return (str == null || str.length() == 0) ? InvalidRequired.INSTANCE : Success.INSTANCE;
            case 1:
                String str2 = (String) obj;
                // Null passes this kind but empty text does not: a five-character string gives
                // InvalidMinLength, and a six-character one gives Success.
                return (str2 == null || str2.length() >= 6) ? Success.INSTANCE : new InvalidMinLength();
            case 2:
                return obj != null ? Success.INSTANCE : InvalidRequired.INSTANCE;
            case 3:
                Gender gender = (Gender) obj;
                return (gender == null || gender == Gender.Unselected) ? InvalidRequired.INSTANCE : Success.INSTANCE;
            default:
                Kinship kinship = (Kinship) obj;
                return (kinship == null || kinship == Kinship.Unselected) ? InvalidRequired.INSTANCE : Success.INSTANCE;
        }
    }
}
