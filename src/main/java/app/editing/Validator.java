/*
 * Single check that maps any value to a ValidationMessage outcome.
 */
package app.editing;

public interface Validator {
    ValidationMessage validate(Object param);
}
