/*
 * Wraps one required email string as a serializable request value that is compared, hashed and
 * printed by that string alone.
 */
package app.network.request;

import app.serialize.Serializable2;
import app.serialize.internal.PluginExceptionsKt;
import app.util.ErrorFactory;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable2
public final class UpdateEmailRequestBody {

    @NotNull
    public static final UpdateEmailRequestBodyCompanion Companion = new UpdateEmailRequestBodyCompanion();

    @NotNull
    public final String email;

    /**
     * Rejects a null email at construction, so hashCode can call email.hashCode() directly.
     */
    public UpdateEmailRequestBody(@NotNull String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    // Used by the generated serializer; bit 0 of the mask marks "email" as present.
    public UpdateEmailRequestBody(int mask, String email) {
        // Only bit 0 counts here: mask 2 gives 2 & 1 = 0 and throws, while mask 3 passes.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingField(mask, 1, UpdateEmailRequestBodySerializer.INSTANCE.getDescriptor());
            // If the helper ever returned, throw null would raise a NullPointerException, so email
            // is never assigned from an incomplete mask.
            throw null;
        }
        this.email = email;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateEmailRequestBody)) {
            return false;
        }
        UpdateEmailRequestBody updateEmailRequestBody = (UpdateEmailRequestBody) obj;
        if (!Intrinsics.areEqual(this.email, updateEmailRequestBody.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal emails give equal hashes, because equals compares nothing else.
        return this.email.hashCode();
    }

    @NotNull
    @Override
    public final String toString() {
        return ErrorFactory.concat("UpdateEmailRequestBody(email=", this.email, ")");
    }
}
