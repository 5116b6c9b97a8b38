/*
 * Holds the two values of a request body, an int type and a non-null code, and gives them value
 * equality, hashing and text. Callers build it through the checked two-argument constructor. The
 * matching serializer builds it through the seenFields constructor after decoding.
 */
package app.network.request;

import kotlin.jvm.internal.Intrinsics;
import co.PluginExceptionsKt;
import yn.Serializable;

@Serializable
public final class CheckAgreeTextRequestBody {
    /**
     * Created once in the static block; its serializer() hands out the shared serializer instance.
     */
    public static final CheckAgreeTextRequestBodyCompanion Companion;
    public final int type;
    public final String code;

    static {
        Companion = new CheckAgreeTextRequestBodyCompanion();
    }

    public CheckAgreeTextRequestBody(int type, String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.type = type;
        this.code = code;
    }

    // Used by the serializer; fails when either required field was not decoded.
    public CheckAgreeTextRequestBody(int seenFields, String code, int type) {
        // Mask 3 keeps bit 1 (type) and bit 2 (code). A seenFields of 1 means code never arrived,
        // so 1 & 3 is 1, not 3, and the exception fires before any field is set.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3,
                    CheckAgreeTextRequestBodySerializer.INSTANCE.getDescriptor());
        }
        this.type = type;
        this.code = code;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckAgreeTextRequestBody)) {
            return false;
        }
        CheckAgreeTextRequestBody checkAgreeTextRequestBody = (CheckAgreeTextRequestBody) obj;
        return this.type == checkAgreeTextRequestBody.type && Intrinsics.areEqual(this.code, checkAgreeTextRequestBody.code);
    }

    public final int hashCode() {
        // Example: type 2 and code "ab" (hash 97*31 + 98 = 3105) give 3105 + 2*31 = 3167.
        return this.code.hashCode() + (Integer.hashCode(this.type) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CheckAgreeTextRequestBody(type=");
        sb.append(this.type);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(")");
        return sb.toString();
    }
}
