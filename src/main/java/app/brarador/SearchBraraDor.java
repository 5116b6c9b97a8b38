/*
 * Holds one nullable userName as a kotlinx.serialization value type, with toString, equals and
 * hashCode all based on that single field. The companion hands out SearchBraraDorSerializer, whose
 * deserialize builds instances through the two-argument constructor.
 */
package app.brarador;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SearchBraraDor {
    public static final SearchBraraDorCompanion Companion = new SearchBraraDorCompanion();

    public final String userName;

    public SearchBraraDor(String userName) {
        this.userName = userName;
    }

    @Override
    public final String toString() {
        return "SearchBraraDor(userName=" + this.userName + ")";
    }

    @Override
    public final int hashCode() {
        String userName = this.userName;
        // A null userName hashes to 0. This agrees with equals, where Intrinsics.areEqual treats
        // two nulls as equal.
        if (userName == null) {
            return 0;
        }
        return userName.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchBraraDor)) {
            return false;
        }
        return Intrinsics.areEqual(this.userName, ((SearchBraraDor) obj).userName);
    }

    // Used by the serializer; userName must have been read
    public SearchBraraDor(int seen1, String userName) {
        // Bit 0 of seen1 marks userName. With seen1 = 0 the missing-field exception is thrown;
        // with seen1 = 1 the value is kept even if it is null.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, SearchBraraDorSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userName = userName;
    }
}
