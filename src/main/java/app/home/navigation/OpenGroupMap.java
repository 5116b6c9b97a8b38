/*
 * Serializable route holding one nullable id, compared and hashed by that id alone. The public
 * constructor accepts null, while OpenGroupMapSerializer rebuilds instances through the mask
 * constructor, which fails when the id element was never read.
 */
package app.home.navigation;

import app.util.ErrorFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OpenGroupMap {
    public static final OpenGroupMapCompanion Companion = new OpenGroupMapCompanion();
    public final String id;

    // Used by deserialization; the id element must have been present even if null
    public OpenGroupMap(int i, String id) {
        // Example: id read, even as null, sets mask 1 and passes; an empty structure gives 0 and
        // throws.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, OpenGroupMapSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OpenGroupMap)) return false;
        OpenGroupMap that = (OpenGroupMap) other;
        return Intrinsics.areEqual(this.id, that.id);
    }

    @Override
    public final int hashCode() {
        String s = this.id;
        // A null id hashes to 0, consistent with equals treating two null ids as equal.
        return s == null ? 0 : s.hashCode();
    }

    @Override
    public final String toString() {
        return ErrorFactory.concat("OpenGroupMap(id=", this.id, ")");
    }

    public OpenGroupMap(String id) {
        this.id = id;
    }
}
