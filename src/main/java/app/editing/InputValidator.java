/*
 * Static checks for form input that return the first failing result. Each method except
 * validatePassword runs a short list of Validator rules over the raw string in order and stops at
 * the first result that is not Success; the optional-field methods return Success for null or
 * empty input before running any rule. validatePassword instead uses regular expressions directly
 * and reports a ValidationStatus.
 */
package app.editing;

import app.support.c1_2;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class InputValidator {

    public static ValidationStatus validatePassword(String rawPass, boolean required) {
        // When required is false an empty or null password is rejected outright; when required is
        // true it passes, since the permissive pattern accepts an empty string and the length step
        // below is skipped.
        if (!required && (rawPass == null || rawPass.length() == 0)) {
            return ValidationStatus.INVALID_REQUIRED;
        }
        String input = rawPass == null ? "" : rawPass;
        // With required false the pattern needs at least one letter and at least one digit or
        // listed symbol, checked by the two lookaheads; the pattern is compiled on every call.
        Pattern pattern = Pattern.compile(required ? "[a-zA-Z0-9\\-_.!#$%&@]*" : "^(?=.*[A-Za-z])(?=.*[0-9\\-_.!#$@%&])[A-Za-z0-9-_.!#$@%&]*$");
        if (!pattern.matcher(input).matches()) {
            return ValidationStatus.INVALID_CHARACTER;
        }
        if (!required || rawPass != null && rawPass.length() != 0) {
            String str = rawPass != null ? rawPass : "";
            // Example: required false and "abc123" passes the character check but has length 6,
            // below 8, so INVALID_LENGTH is returned.
            Pattern pattern2 = Pattern.compile(required ? ".{0,20}" : ".{8,20}");
            if (!pattern2.matcher(str).matches()) {
                return ValidationStatus.INVALID_LENGTH;
            }
        }
        return ValidationStatus.SUCCESS;
    }

    public static ValidationMessage validatePhone(String raw) {
        if (raw != null && raw.length() != 0) {
            List validators = c1_2.g(new PatternOrMembershipRule(0, "[0-9+-]+"));
            Iterator it = validators.iterator();
            while (it.hasNext()) {
                ValidationMessage result = ((Validator) it.next()).validate(raw);
                if (!(result instanceof Success)) {
                    return result;
                }
            }
        }
        return Success.INSTANCE;
    }

    public static ValidationMessage validateWithLimit(int limit, String raw) {
        if (raw != null && raw.length() != 0) {
            List validators = c1_2.g(new NumericRangeRule(limit, 1));
            Iterator it = validators.iterator();
            while (it.hasNext()) {
                ValidationMessage result = ((Validator) it.next()).validate(raw);
                if (!(result instanceof Success)) {
                    return result;
                }
            }
        }
        return Success.INSTANCE;
    }

    public static ValidationMessage validateTextWithLimit100(String raw) {
        // No empty-input shortcut here, so RequiredValueRule runs first and its failure wins over
        // the NumericRangeRule.
        List validators = c1_2.h(new Validator[]{RequiredValueRule.INSTANCE, new NumericRangeRule(100, 1)});
        Iterator it = validators.iterator();
        while (it.hasNext()) {
            ValidationMessage result = ((Validator) it.next()).validate(raw);
            if (!(result instanceof Success)) {
                return result;
            }
        }
        return Success.INSTANCE;
    }

    public static ValidationMessage validateMemoWithLimit200(String raw) {
        if (raw != null && raw.length() != 0) {
            List validators = c1_2.g(new NumericRangeRule(200, 1));
            Iterator it = validators.iterator();
            while (it.hasNext()) {
                ValidationMessage result = ((Validator) it.next()).validate(raw);
                if (!(result instanceof Success)) {
                    return result;
                }
            }
        }
        return Success.INSTANCE;
    }

    public static ValidationMessage validateInsuredNumber(String raw) {
        if (raw != null && raw.length() != 0) {
            // The pattern rule runs before the NumericRangeRule, so when both would fail the
            // pattern rule's result is the one returned.
            List validators = c1_2.h(new Validator[]{new PatternOrMembershipRule(0, "[0-9+-]+"), new NumericRangeRule(30, 1)});
            Iterator it = validators.iterator();
            while (it.hasNext()) {
                ValidationMessage result = ((Validator) it.next()).validate(raw);
                if (!(result instanceof Success)) {
                    return result;
                }
            }
        }
        return Success.INSTANCE;
    }

    public static ValidationMessage validateRequired(String raw) {
        List validatorList = c1_2.g(RequiredValueRule.INSTANCE);
        Iterator it = validatorList.iterator();
        while (it.hasNext()) {
            ValidationMessage result = ((Validator) it.next()).validate(raw);
            if (!(result instanceof Success)) {
                return result;
            }
        }
        return Success.INSTANCE;
    }
}
