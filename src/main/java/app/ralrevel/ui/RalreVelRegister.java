/*
 * Immutable serializable pair of a nullable user id and a nullable date string, with value
 * equality over both fields, encoded and decoded by RalreVelRegisterSerializer.
 */
package app.ralrevel.ui;

import app.text.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RalreVelRegister {
    public static final RalreVelRegisterCompanion Companion = new RalreVelRegisterCompanion();
    public final String date;

    public final Long userId;

    public RalreVelRegister(Long userId, String date) {
        this.userId = userId;
        this.date = date;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RalreVelRegister)) {
            return false;
        }
        RalreVelRegister ralreVelRegister = (RalreVelRegister) other;
        return Intrinsics.areEqual(this.userId, ralreVelRegister.userId) && Intrinsics.areEqual(this.date, ralreVelRegister.date);
    }

    @Override
    public int hashCode() {
        Long l = this.userId;
        // A null field hashes as 0, so two nulls give 0; userId's hash is multiplied by 31 before
        // date's is added.
        return ((l == null ? 0 : l.hashCode()) * 31) + (this.date != null ? this.date.hashCode() : 0);
    }

    @Override
    public String toString() {
        return MessageFormatter.format("RalreVelRegister(userId=", this.userId, ", date=", this.date, ")");
    }

    /**
     * Deserialization path: bit 0 of i marks userId as read and bit 1 marks date, and both bits
     * must be set even when the decoded value is null.
     */
    public RalreVelRegister(int i, Long userId, String date) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, RalreVelRegisterSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.date = date;
    }
}
