/*
 * Keeps one DoctorRepository per form field, each built from a fixed set of validators, and checks
 * a from/to date pair through the two date fields. Every NumericRangeRule here is built with kind
 * 1, so it limits text length to its first argument rather than checking a numeric range. A length
 * rule lets empty text pass, so the fields that must be filled pair it with
 * RequiredValueRule.INSTANCE.
 */
package app.editing;

import app.form.DoctorRepository;

import app.support.c1_2;

import java.time.LocalDate;

public final class FormValidators {
    /**
     * Name, phone and email give c1_2.h an array holding RequiredValueRule.INSTANCE and a
     * 100-character limit; the fields with a single validator pass it to c1_2.g instead.
     */
    public final DoctorRepository nameField = new DoctorRepository(c1_2.h(new Validator[]{RequiredValueRule.INSTANCE, new NumericRangeRule(100, 1)}));
    public final DoctorRepository noteField = new DoctorRepository(c1_2.g(new NumericRangeRule(400, 1)));
    public final DoctorRepository relationField = new DoctorRepository(c1_2.g(RequiredValueRule.INSTANCE));
    public final DoctorRepository phoneField = new DoctorRepository(c1_2.h(new Validator[]{RequiredValueRule.INSTANCE, new NumericRangeRule(100, 1)}));
    public final DoctorRepository emailField = new DoctorRepository(c1_2.h(new Validator[]{RequiredValueRule.INSTANCE, new NumericRangeRule(100, 1)}));
    public final DoctorRepository fromDateField = new DoctorRepository(c1_2.g(RequiredValueRule.INSTANCE));
    public final DoctorRepository toDateField = new DoctorRepository(c1_2.g(RequiredValueRule.INSTANCE));
    public final DoctorRepository shortTextField = new DoctorRepository(c1_2.g(new NumericRangeRule(50, 1)));
    public final DoctorRepository mediumTextField = new DoctorRepository(c1_2.g(new NumericRangeRule(120, 1)));
    public final DoctorRepository codeField = new DoctorRepository(c1_2.g(new NumericRangeRule(50, 1)));
    public final DoctorRepository longTextField = new DoctorRepository(c1_2.g(new NumericRangeRule(400, 1)));
    public final DoctorRepository zipField = new DoctorRepository(c1_2.g(new NumericRangeRule(12, 1)));
    public final DoctorRepository addressField = new DoctorRepository(c1_2.g(new NumericRangeRule(100, 1)));
    /**
     * Kind 1 with a bound of 3 makes this a limit of three characters, not a range of counts.
     */
    public final DoctorRepository countField = new DoctorRepository(c1_2.g(new NumericRangeRule(3, 1)));
    public final DoctorRepository titleField = new DoctorRepository(c1_2.g(new NumericRangeRule(100, 1)));
    public final DoctorRepository commentField = new DoctorRepository(c1_2.g(new NumericRangeRule(400, 1)));
    public final DoctorRepository remarksField = new DoctorRepository(c1_2.g(new NumericRangeRule(400, 1)));

    /**
     * Turns each date into its ISO text with LocalDate.toString, or null when it is absent,
     * validates it with its own field, and returns both results in an mm.l with the start result
     * first.
     */
    public final mm.l validateDateRange(LocalDate from, LocalDate to) {
        String formatted;
        String str = null;
        if (from != null) {
            formatted = from.toString();
        } else {
            formatted = null;
        }
        ValidationMessage result_from = this.fromDateField.validate(formatted);
        if (to != null) {
            str = to.toString();
        }
        ValidationMessage result_end = this.toDateField.validate(str);
        // The order check runs only when both field results equal Success; equal dates pass,
        // because isAfter is false for them.
        if (result_from.equals(Success.INSTANCE) && result_end.equals(Success.INSTANCE)) {
            // a start date after the end date marks the end date as wrong
            if (from != null && from.isAfter(to)) {
                result_end = ComposeHelper.dateOrderError;
            } else {
                return new mm.l(result_from, result_end);
            }
        }
        return new mm.l(result_from, result_end);
    }
}
