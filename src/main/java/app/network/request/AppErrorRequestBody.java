/*
 * Value object holding an error time and a message for an error request body. It has a constructor
 * used during deserialization that checks which fields were present, plus equality, hashing and
 * text form based on both field values.
 */
package app.network.request;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AppErrorRequestBody {

    public static final AppErrorRequestBodyCompanion Companion = new AppErrorRequestBodyCompanion();
    public final long errorTime;
    public final String message;

    /**
     * Both low bits of seen must be set, or the missing-field helper throws. For example, seen = 1
     * gives 1 & 3 = 1, not 3. The throw null only ends the branch after that helper.
     */
    public AppErrorRequestBody(long errorTime, String message, int seen) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, AppErrorRequestBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.message = message;
        this.errorTime = errorTime;
    }

    public AppErrorRequestBody(long errorTime, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.errorTime = errorTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppErrorRequestBody)) {
            return false;
        }
        AppErrorRequestBody other = (AppErrorRequestBody) obj;
        return Intrinsics.areEqual(this.message, other.message) && this.errorTime == other.errorTime;
    }

    @Override
    public final int hashCode() {
        // The message hash times 31, plus Long.hashCode(errorTime). For message "a" (hash 97) and
        // errorTime 5 that is 3007 + 5 = 3012.
        int result = this.message.hashCode() * 31;
        return Long.hashCode(this.errorTime) + result;
    }

    @Override
    public final String toString() {
        return "AppErrorRequestBody(message=" + this.message + ", errorTime=" + this.errorTime + ")";
    }
}
