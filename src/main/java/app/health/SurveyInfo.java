/*
 * Pairs a survey text with an optional response and an optional EditMode display value, and
 * compares and hashes instances by all three.
 */
package app.health;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyInfo {
    public final String survey;
    public final String response;
    public final EditMode display;

    public SurveyInfo(String survey, String response, EditMode display) {
        Intrinsics.checkNotNullParameter(survey, "survey");
        this.survey = survey;
        // May be null, and both equals and hashCode handle a null response.
        this.response = response;
        this.display = display;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference skips every check and falls through to true.
        if (this != other) {
            if (!(other instanceof SurveyInfo)) {
                return false;
            }

            SurveyInfo info = (SurveyInfo) other;
            if (!Intrinsics.areEqual(this.survey, info.survey)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.response, info.response)) {
                return false;
            }

            // display is compared by identity, so two null values match.
            if (this.display != info.display) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int surveyHash = this.survey.hashCode();
        String response = this.response;
        EditMode display = this.display;
        // A null response or display contributes 0. Example: survey "a" (hash 97) with both null
        // gives (97*31+0)*31 = 93217.
        return (surveyHash * 31 + (response != null ? response.hashCode() : 0)) * 31 + (display != null ? display.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SurveyInfo(survey=" + this.survey + ", response=" + this.response + ", display=" + this.display + ")";
    }
}
