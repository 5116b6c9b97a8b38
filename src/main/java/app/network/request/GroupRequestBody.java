/*
 * Wraps one required code string as a serializable request value and turns it into a key-value map
 * by running its own serializer through the parameter encoder.
 */
package app.network.request;

import app.serialize.KSerializer;
import app.serialize.Serializable2;
import app.serialize.internal.PluginExceptionsKt;
import app.util.ErrorFactory;
import app.util.ParamEncoder;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable2
public final class GroupRequestBody {

    @NotNull
    public static final GroupRequestBodyCompanion Companion = new GroupRequestBodyCompanion();

    @NotNull
    public final String code;

    /**
     * Rejects a null code up front, so hashCode and toString can use it without further checks.
     */
    public GroupRequestBody(@NotNull String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }

    // Used by the generated serializer; bit 0 of the mask marks "code" as present.
    public GroupRequestBody(int mask, String code) {
        // Only bit 0 matters here: mask 0 or 2 throws, while mask 1 or 3 passes.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingField(mask, 1, GroupRequestBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
    }

    /**
     * Passes this object and its companion serializer to the shared encoder, and returns whatever
     * map the encoder builds.
     */
    @NotNull
    public final LinkedHashMap toMap() {
        ParamEncoder paramEncoder = ParamEncoder.INSTANCE;
        paramEncoder.getClass();
        KSerializer<GroupRequestBody> serializer = Companion.serializer();
        return paramEncoder.encode(serializer, this);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupRequestBody)) {
            return false;
        }
        GroupRequestBody groupRequestBody = (GroupRequestBody) obj;
        if (!Intrinsics.areEqual(this.code, groupRequestBody.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses code alone, which matches equals, since equals compares nothing else.
        return this.code.hashCode();
    }

    @NotNull
    @Override
    public final String toString() {
        return ErrorFactory.concat("GroupRequestBody(code=", this.code, ")");
    }
}
