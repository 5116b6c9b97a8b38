/*
 * Value object holding message and url, built only when bits 0 and 1 of the presence mask are both
 * set. equals, hashCode and toString cover the same two fields.
 */
package app.response;

@yn.h_2
public final class SetSurveyResponse {
    public static final SetSurveyResponseCompanion Companion = new SetSurveyResponseCompanion();

    public final String message;
    public final String url;

    /**
     * seen1 sits between the two strings in the parameter list, so callers pass it second.
     */
    public SetSurveyResponse(String message, int seen1, String url) {
        super();
        // both fields are required
        if ((seen1 & 3) != 3) {
            // seen1 = 1 or 2 fails the check; values with both low bits set, such as 3, pass.
            co.c1_2.j(seen1, 3, SetSurveyResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.message = message;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetSurveyResponse)) {
            return false;
        }
        SetSurveyResponse setSurveyResponse = (SetSurveyResponse) other;
        return cn.k.a(this.message, setSurveyResponse.message) && cn.k.a(this.url, setSurveyResponse.url);
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        // A null message or url adds 0, so hashCode does not throw on null fields.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.url;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SetSurveyResponse(message=" + this.message + ", url=" + this.url + ')';
    }
}
