package app.ralrevel.ui;

import app.error.ErrorFactory;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Navigation key whose two ids are both required; the serializer-side constructor rejects input
 * missing either one.
 */
@Serializable
public final class RalreVelEdit {
    public static final RalreVelEditCompanion Companion = new RalreVelEditCompanion();
    public final long ralreVelId;

    public final long userId;

    public RalreVelEdit(long ralreVelId, long userId) {
        this.ralreVelId = ralreVelId;
        this.userId = userId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RalreVelEdit)) {
            return false;
        }
        RalreVelEdit ralreVelEdit = (RalreVelEdit) other;
        if (this.ralreVelId != ralreVelEdit.ralreVelId) {
            return false;
        }
        return this.userId == ralreVelEdit.userId;
    }

    @Override
    public int hashCode() {
        // Combines both ids with multiplier 31, so swapping ralreVelId and userId usually gives a
        // different hash.
        return (Long.hashCode(this.ralreVelId) * 31) + Long.hashCode(this.userId);
    }

    @Override
    public String toString() {
        StringBuilder sb = ErrorFactory.startWithLong(this.ralreVelId, "RalreVelEdit(ralreVelId=", ", userId=");
        return ErrorFactory.endWithLong(this.userId, ")", sb);
    }

    /**
     * Used only by deserialization: bit 0 marks ralreVelId as present and bit 1 marks userId, so
     * the mask must have both bits set (3).
     */
    public RalreVelEdit(int i, long ralreVelId, long userId) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, RalreVelEditSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; this throw only satisfies the compiler's flow
            // check.
            throw null;
        }
        this.ralreVelId = ralreVelId;
        this.userId = userId;
    }
}
