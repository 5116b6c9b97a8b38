/*
 * Annotation without elements, whose class the schema encoders pass to ArgChecker.annotate.
 */
package app.support;

public @interface EncodedField {
}
