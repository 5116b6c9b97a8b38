/*
 * Marker interface that adds no members to the ExamSourceBase it extends.
 */
package app.domain.search;

public interface ExamSourceGroup extends ExamSourceBase {
}
