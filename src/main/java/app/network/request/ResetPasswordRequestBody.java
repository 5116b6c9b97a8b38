/*
 * Holds an email and a birthdate for a request body, with value equality, hashing and text. The
 * two-argument constructor checks only email for null. The three-argument one takes the
 * serializer's seenFields mask and throws unless both fields were decoded.
 */
package app.network.request;

import kotlin.jvm.internal.Intrinsics;
import co.PluginExceptionsKt;
import yn.Serializable;

@Serializable
public final class ResetPasswordRequestBody {
    public static final ResetPasswordRequestBodyCompanion Companion;
    public final String email;
    public final String birthdate;

    static {
        Companion = new ResetPasswordRequestBodyCompanion();
    }

    // Used by the serializer; fails when either required field was not decoded.
    public ResetPasswordRequestBody(String email, int seenFields, String birthdate) {
        // Bit 1 is email and bit 2 is birthdate. For example, seenFields 1 means birthdate was
        // absent: 1 & 3 is 1, so the exception fires.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3,
                    ResetPasswordRequestBodySerializer.INSTANCE.getDescriptor());
        }
        this.email = email;
        this.birthdate = birthdate;
    }

    public ResetPasswordRequestBody(String email, String birthdate) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
        this.birthdate = birthdate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResetPasswordRequestBody)) {
            return false;
        }
        ResetPasswordRequestBody resetPasswordRequestBody = (ResetPasswordRequestBody) obj;
        return Intrinsics.areEqual(this.email, resetPasswordRequestBody.email) && Intrinsics.areEqual(this.birthdate, resetPasswordRequestBody.birthdate);
    }

    public final int hashCode() {
        // Example: email "a" (hash 97) and birthdate "b" (hash 98) give 97*31 + 98 = 3105.
        int hashCode = this.email.hashCode() * 31;
        return this.birthdate.hashCode() + hashCode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ResetPasswordRequestBody(email=");
        sb.append(this.email);
        sb.append(", birthdate=");
        sb.append(this.birthdate);
        sb.append(")");
        return sb.toString();
    }
}
