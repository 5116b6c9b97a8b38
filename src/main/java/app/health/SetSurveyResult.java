/*
 * Immutable result of submitting a survey answer: a message and a URL, either of which may be
 * null, compared and hashed over both fields.
 */
package app.health;

import kotlin.jvm.internal.Intrinsics;
import u.StringConcat;

/**
 * アンケート回答結果
 */
public final class SetSurveyResult {

    /** メッセージ */
    public final String message;

    /** URL */
    public final String url;

    public SetSurveyResult(String message, String url) {
        // Neither argument is checked, which matches the null handling in hashCode.
        this.message = message;
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSurveyResult)) {
            return false;
        }
        SetSurveyResult setSurveyResult = (SetSurveyResult) obj;
        if (!Intrinsics.isEqual(this.message, setSurveyResult.message) || !Intrinsics.isEqual(this.url, setSurveyResult.url)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.message;
        int i = 0;
        // A null message or URL contributes 0, so hashCode does not fail on nulls; with both null
        // it gives 0 * 31 + 0 = 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.url;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return StringConcat.concat("SetSurveyResult(message=", this.message, ", url=", this.url, ")");
    }
}
