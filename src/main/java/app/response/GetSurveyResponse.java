/*
 * Holds a survey response with a required survey string and two optional values, response and
 * display, filled in from a seen mask. equals, hashCode and toString all cover the three fields.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final /* data */ class GetSurveyResponse {
    public final String survey;
    public final String response;
    public static final GetSurveyResponseCompanion Companion;

    // Used by the generated serializer; seen1 holds a bit per decoded field.
    public GetSurveyResponse(int seen1, String survey, String response, Integer display) {
        // Only bit 0 (survey) is required. For example, seen1 = 6 lacks that bit and throws, while
        // seen1 = 1 builds an object whose response and display are both null.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, GetSurveyResponseSerializer.INSTANCE.d());
            throw null;
        }
        this.survey = survey;
        // Bits 1 and 2 gate the optional fields. When a bit is clear, the matching argument is
        // ignored and the field is set to null.
        if ((seen1 & 2) == 0) {
            this.response = null;
        } else {
            this.response = response;
        }
        if ((seen1 & 4) == 0) {
            this.display = null;
        } else {
            this.display = display;
        }
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GetSurveyResponse)) {
            return false;
        }
        GetSurveyResponse temp = (GetSurveyResponse)object;
        if (!Intrinsics.areEqual(this.survey, temp.survey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.response, temp.response)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.display, temp.display)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "GetSurveyResponse(survey=" + this.survey + ", response=" + this.response + ", display=" + this.display + ")";
    }

    /**
     * Third element, which is null whenever bit 2 of the constructor mask was clear.
     */
    public final Integer display;

    @Override
    public int hashCode() {
        // Computes (survey * 31 + response) * 31 + display, where a null response or display
        // contributes 0.
        int result = this.survey.hashCode();
        int fieldHash = (this.response == null ? 0 : this.response.hashCode());
        int shifted = result * 31;
        result = (shifted + fieldHash) * 31;
        fieldHash = (this.display == null ? 0 : this.display.hashCode());
        return result + fieldHash;
    }

    static {
        Companion = new GetSurveyResponseCompanion();
    }
}
