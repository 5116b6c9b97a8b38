/*
 * Declares one accessor that returns the exam type a source maps to.
 */
package app.domain.search;

import app.health.ExamType;

public interface ExamSource {
    ExamType getSource();
}
