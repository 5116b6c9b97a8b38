/*
 * Carries a long service id and an int agreement flag, and can turn itself into a map through
 * ParamEncoder. The two-argument constructor is for direct use. The three-argument constructor
 * takes a seen-elements mask from a decoder and requires both bits to be set. Equality, hashing
 * and toString cover both fields.
 */
package app.network.request;

import internal.PluginExceptionsKt;
import java.util.LinkedHashMap;
import params.ParamEncoder;
import serialization.Serializable;

@Serializable
public final class HcwJointDLRequestBody {
    public static final HcwJointDLRequestBodyCompanion Companion = new HcwJointDLRequestBodyCompanion();
    public final long outServiceId;
    public final int agreeFlag;

    public HcwJointDLRequestBody(long outServiceId, int seenFlags, int agreeFlag) {
        // Bit 0 stands for outServiceId and bit 1 for agreeFlag, so a mask of 3 means both were
        // decoded.
        if (3 != (seenFlags & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFlags, 3, HcwJointDLRequestBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.outServiceId = outServiceId;
        this.agreeFlag = agreeFlag;
    }

    /**
     * Encodes this body with the serializer from its own companion and returns the map that
     * ParamEncoder.encode builds.
     */
    public final LinkedHashMap toMap() {
        ParamEncoder encoder = ParamEncoder.INSTANCE;
        HcwJointDLRequestBodyCompanion companion = Companion;
        return encoder.encode(companion.serializer(), this);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HcwJointDLRequestBody)) {
            return false;
        }
        HcwJointDLRequestBody that = (HcwJointDLRequestBody) other;
        if (this.outServiceId != that.outServiceId) {
            return false;
        }
        if (this.agreeFlag != that.agreeFlag) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = Long.hashCode(this.outServiceId);
        // Long.hashCode folds the 64-bit id into an int before the 31-based combination with the
        // flag.
        return (result * 31) + Integer.hashCode(this.agreeFlag);
    }

    public String toString() {
        return "HcwJointDLRequestBody(outServiceId=" + this.outServiceId + ", agreeFlag=" + this.agreeFlag + ")";
    }

    public HcwJointDLRequestBody(long outServiceId, int agreeFlag) {
        this.outServiceId = outServiceId;
        this.agreeFlag = agreeFlag;
    }
}
