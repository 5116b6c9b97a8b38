/*
 * Wraps one required language string for a settings request, with value equality and separate
 * constructors for direct use and for decoded input.
 */
package app.network.request;

import app.util.ErrorFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SettingLanguageRequestBody {

    public static final SerializerAccess Companion = new SerializerAccess();
    public final String language;

    public SettingLanguageRequestBody(int seenFields, String language) {
        // Only bit 1 matters here. A mask of 0 means language never arrived, and the missing-field
        // exception reports it against the serializer's descriptor.
        if (1 == (seenFields & 1)) {
            this.language = language;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, SettingLanguageRequestBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingLanguageRequestBody)) {
            return false;
        }
        return Intrinsics.areEqual(this.language, ((SettingLanguageRequestBody) obj).language);
    }

    @Override
    public final int hashCode() {
        // Assumes language is non-null, which the public constructor enforces.
        return this.language.hashCode();
    }

    @Override
    public final String toString() {
        return ErrorFactory.concat("SettingLanguageRequestBody(language=", this.language, ")");
    }

    public SettingLanguageRequestBody(String language) {
        Intrinsics.checkNotNullParameter(language, "language");
        this.language = language;
    }
}
