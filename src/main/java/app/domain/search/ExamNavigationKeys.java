/*
 * Declares an empty final class with no fields or methods.
 */
package app.domain.search;

public final class ExamNavigationKeys {
}
