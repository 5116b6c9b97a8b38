/*
 * Holds one serializable vital registration record: an optional user id, a required user name,
 * whether it concerns the current user, a vital type id and an add-screen flag. Serializer
 * decoding checks a presence mask, while direct construction checks that the name is not null.
 * equals, hashCode and toString all cover the same five fields.
 */
package app.vitals;

import checks.Intrinsics;

import hashing.ErrorFactory;

import serialization.Serializable;

import serializers.PluginExceptionsKt;

import text.MessageFormatter;

@Serializable
public final class HealthInfoVitalRegistration {
    public static final VitalRegistrationCompanion Companion = new VitalRegistrationCompanion();
    public final boolean fromVitalAddScreenFlag;
    public final boolean isMe;
    public final int vitalTypeId;
    public final Long userId;
    public final String userName;

    // Used by the generated serializer: all five fields must have been decoded.
    public HealthInfoVitalRegistration(int seenMask, Long userId, String userName, boolean isMe, int vitalTypeId, boolean fromVitalAddScreenFlag) {
        // The low five bits of seenMask must all be set, one per decoded field, since 31 is binary
        // 11111. For example 0x1F and 0x3F both pass because higher bits are masked off, while
        // 0x1B, with one bit clear, fails and reports through the serializer's descriptor.
        if (31 != (seenMask & 0x1f)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 31, HealthInfoVitalRegistrationSerializer.INSTANCE.getDescriptor());
            // Makes sure control never falls through to the assignments, even if the helper call
            // were to return.
            throw null;
        }
        this.userId = userId;
        this.userName = userName;
        this.isMe = isMe;
        this.vitalTypeId = vitalTypeId;
        this.fromVitalAddScreenFlag = fromVitalAddScreenFlag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HealthInfoVitalRegistration)) {
            return false;
        }
        HealthInfoVitalRegistration o = (HealthInfoVitalRegistration) other;
        return Intrinsics.areEqual(this.userId, o.userId)
                && Intrinsics.areEqual(this.userName, o.userName)
                && this.isMe == o.isMe
                && this.vitalTypeId == o.vitalTypeId
                && this.fromVitalAddScreenFlag == o.fromVitalAddScreenFlag;
    }

    @Override
    public int hashCode() {
        // Folds the fields in a fixed order: the userId hash (0 when null) times 31 seeds the mix
        // of userName, then isMe, then vitalTypeId, and the fromVitalAddScreenFlag hash is added
        // at the end, so reordering changes every hash.
        return Boolean.hashCode(this.fromVitalAddScreenFlag)
                + ErrorFactory.mixInt(
                this.vitalTypeId,
                ErrorFactory.mixBoolean(
                        ErrorFactory.mixString(
                                (this.userId == null
                                        ? 0
                                        : this.userId.hashCode()) * 31,
                                this.userName, 31),
                        this.isMe, 31),
                31);
    }

    @Override
    public String toString() {
        StringBuilder builder = MessageFormatter.newBuilder("HealthInfoVitalRegistration(userId=", this.userId, ", userName=", this.userName, ", isMe=")
                .append(this.isMe);
        builder.append(", vitalTypeId=").append(this.vitalTypeId);
        builder.append(", fromVitalAddScreenFlag=");
        return MessageFormatter.finish(builder, this.fromVitalAddScreenFlag, ")");
    }

    /**
     * In direct construction a null userName is rejected, while userId may be null to match the
     * nullable Long field.
     */
    public HealthInfoVitalRegistration(Long userId, String userName, boolean isMe, int vitalTypeId, boolean fromVitalAddScreenFlag) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        this.userId = userId;
        this.userName = userName;
        this.isMe = isMe;
        this.vitalTypeId = vitalTypeId;
        this.fromVitalAddScreenFlag = fromVitalAddScreenFlag;
    }
}
