/*
 * Holds one required agree-text string from a serialized response, with equality, hashing and text
 * form based only on that string.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import app.serialize.Serializable2;
import app.serialize.internal.PluginExceptionsKt;
import app.util.DataClassHelpers;

@Serializable2
public final class CheckAgreeTextResponse {
    public static final CheckAgreeTextResponseCompanion Companion = new CheckAgreeTextResponseCompanion();
    public final String agreeText;

    public CheckAgreeTextResponse(int i, String agreeText) {
        // Bit 0 of i is set only when agreeText was read, so the mask must equal 1; otherwise the
        // missing-field helper gets i and the expected mask 1.
        if (1 == (i & 1)) {
            this.agreeText = agreeText;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, CheckAgreeTextResponseSerializer.INSTANCE.getDescriptor());
            // throw null ends this branch, so the final field needs no assignment here; if the
            // helper returned, a NullPointerException would be raised.
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckAgreeTextResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.agreeText, ((CheckAgreeTextResponse) obj).agreeText);
    }

    @Override
    public int hashCode() {
        return this.agreeText.hashCode();
    }

    @Override
    public String toString() {
        return DataClassHelpers.concat("CheckAgreeTextResponse(agreeText=", this.agreeText, ")");
    }
}
