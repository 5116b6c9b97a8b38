/*
 * Immutable value holding a user, a braraDorId, a familyType and an insCardRegistered flag, read
 * and written by BraraDorDetailsSerializer, which the Companion returns. Decoding goes through the
 * bitmask constructor, which throws unless all five elements were seen. Code that builds the value
 * directly uses the five-argument constructor, which requires a non-null familyType. equals,
 * hashCode and toString all read the same five fields in declaration order.
 */
package app.brarador;

import app.error.ErrorFactory;
import app.text.MessageFormatter;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class BraraDorDetails {
    /**
     * BraraDorDetails.Companion.serializer() is how callers get the shared serializer for this
     * class.
     */
    public static final BraraDorDetailsCompanion Companion = new BraraDorDetailsCompanion();
    public final Long userId;
    public final String userName;
    public final Long braraDorId;
    public final String familyType;
    public final boolean insCardRegistered;

    /**
     * BraraDorDetailsSerializer.deserialize calls this with one bit set per decoded element, and
     * 31 means bits 0 to 4 are all set. For example, seen of 23 has bit 8 (familyType) clear, so
     * 23 & 31 is not 31 and throwMissingFieldException throws with the serializer's descriptor.
     * The throw null after it is never reached.
     */
    public BraraDorDetails(int seen, Long userId, String userName, Long braraDorId, String familyType, boolean insCardRegistered) {
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, BraraDorDetailsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.userName = userName;
        this.braraDorId = braraDorId;
        this.familyType = familyType;
        this.insCardRegistered = insCardRegistered;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BraraDorDetails)) {
            return false;
        }
        BraraDorDetails o = (BraraDorDetails)other;
        if (!Intrinsics.areEqual(this.userId, o.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, o.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.braraDorId, o.braraDorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.familyType, o.familyType)) {
            return false;
        }
        return this.insCardRegistered == o.insCardRegistered;
    }

    /**
     * userId and userName are folded with multiplier 31, with null counting as 0. braraDorId is
     * then added, and the running value times 31 goes to ErrorFactory.combineString with
     * familyType. Boolean.hashCode(insCardRegistered) is added last, with no further multiplier.
     */
    public int hashCode() {
        Long l = this.userId;
        int objectHashCode8 = (l == null ? 0 : l.hashCode()) * 31;
        String s = this.userName;
        int objectHashCode2 = 31 * (objectHashCode8 + (s == null ? 0 : s.hashCode()));
        Long l12 = this.braraDorId;
        return Boolean.hashCode(this.insCardRegistered) + ErrorFactory.combineString(31 * (objectHashCode2 + (l12 == null ? 0 : l12.hashCode())), this.familyType, 31);
    }

    /**
     * The output has the form BraraDorDetails(userId=1, userName=null, braraDorId=2,
     * familyType=..., insCardRegistered=...). The flag and the closing parenthesis are handed to
     * MessageFormatter.finishMessage, which finishes the builder.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BraraDorDetails(userId=");
        sb.append(this.userId);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", braraDorId=");
        sb.append(this.braraDorId);
        sb.append(", familyType=");
        sb.append(this.familyType);
        sb.append(", insCardRegistered=");
        return MessageFormatter.finishMessage(sb, this.insCardRegistered, ")");
    }

    /**
     * Constructor for code that builds the value directly. familyType is checked for null here and
     * the call throws on null; the other three references may be null.
     */
    public BraraDorDetails(Long userId, String userName, Long braraDorId, String familyType, boolean insCardRegistered) {
        Intrinsics.checkNotNullParameter(familyType, "familyType");
        this.userId = userId;
        this.userName = userName;
        this.braraDorId = braraDorId;
        this.familyType = familyType;
        this.insCardRegistered = insCardRegistered;
    }
}
