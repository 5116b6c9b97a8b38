/*
 * Holds an optional user id and user name for serialization, compared, hashed and printed by
 * value. SearchFacilitySyriNorSerializer decodes through the constructor that takes a seen mask,
 * which rejects input that lacked either field; other callers use the plain two-argument
 * constructor.
 */
package app.syrinor;

import internal.PluginExceptionsKt;
import jvm.Intrinsics;
import serialization.Serializable;
import text.MessageFormatter;

@Serializable
public final class SearchFacilitySyriNor {

    public static final SearchFacilitySyriNorCompanion Companion =
            new SearchFacilitySyriNorCompanion();

    public final Long userId;
    public final String userName;

    public SearchFacilitySyriNor(int seen, Long userId, String userName) {
        // Both fields are required; seen holds one bit per decoded field.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SearchFacilitySyriNorSerializer.INSTANCE.getDescriptor());
            // If the helper ever returns, throw null raises a NullPointerException, so no object
            // is built with a field missing.
            throw null;
        }
        this.userId = userId;
        this.userName = userName;
    }

    /**
     * No presence check here; either value may be null.
     */
    public SearchFacilitySyriNor(Long userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchFacilitySyriNor)) {
            return false;
        }
        obj = (SearchFacilitySyriNor) obj;
        if (!Intrinsics.areEqual(userId, ((SearchFacilitySyriNor) (obj)).userId))
            return false;
        if (!Intrinsics.areEqual(userName, ((SearchFacilitySyriNor) (obj)).userName))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        Comparable comparable = userId;
        int i;
        int j;
        if (comparable == null) {
            i = 0;
        } else {
            i = comparable.hashCode();
        }
        comparable = userName;
        j = 0;
        if (comparable != null) {
            j = comparable.hashCode();
        }
        // Nulls hash as 0, so userId 5 and userName null give the Long hash 5 times 31 plus 0,
        // which is 155.
        return i * 31 + j;
    }

    @Override
    public String toString() {
        return MessageFormatter.concat("SearchFacilitySyriNor(userId=", userId, ", userName=", userName, ")");
    }

}
