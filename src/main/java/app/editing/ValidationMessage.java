/*
 * Validation outcome that can produce display text through a composer.
 */
package app.editing;

public interface ValidationMessage {
    String describe(b3.v_2 composer);
}
