/*
 * Holds a request body of four non-null strings (officeCode, id1, id2, pass) and an int agreeFlag,
 * with value equality, hashing and text. The five-argument constructor rejects null strings for
 * direct use. The six-argument one takes a seenFields bit mask from the serializer and throws
 * unless the five low bits are all set. equals compares every field, and hashCode mixes the same
 * five fields in declaration order, so equal bodies hash equally.
 */
package app.network.request;

import kotlin.jvm.internal.Intrinsics;
import co.PluginExceptionsKt;
import n.ErrorFactory;
import u.StringBuilders;
import yn.Serializable;

@Serializable
public final class HcwJointRequestBody {
    public static final HcwJointRequestBodyCompanion Companion;
    public final String officeCode;
    public final String id1;
    public final String id2;
    public final String pass;
    public final int agreeFlag;

    static {
        Companion = new HcwJointRequestBodyCompanion();
    }

    // Used by the serializer; fails when one of the five required fields was not decoded.
    public HcwJointRequestBody(
            int seenFields, String officeCode, String id1, String id2, String pass, int agreeFlag) {
        // 0x1f is 31, the five low bits. For example, seenFields 23 (binary 10111) has bit 3
        // clear, so 23 != 31 and the exception fires. Higher bits are masked away and do not
        // matter.
        if (31 != (seenFields & 0x1f)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 31,
                    HcwJointRequestBodySerializer.INSTANCE.getDescriptor());
        }
        this.officeCode = officeCode;
        this.id1 = id1;
        this.id2 = id2;
        this.pass = pass;
        this.agreeFlag = agreeFlag;
    }

    public HcwJointRequestBody(
            String officeCode, String id1, String id2, String pass, int agreeFlag) {
        // Each check throws on null before any field is assigned, so no partly filled object is
        // returned.
        Intrinsics.checkNotNullParameter(officeCode, "officeCode");
        Intrinsics.checkNotNullParameter(id1, "id1");
        Intrinsics.checkNotNullParameter(id2, "id2");
        Intrinsics.checkNotNullParameter(pass, "pass");
        this.officeCode = officeCode;
        this.id1 = id1;
        this.id2 = id2;
        this.pass = pass;
        this.agreeFlag = agreeFlag;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HcwJointRequestBody)) {
            return false;
        }
        HcwJointRequestBody hcwJointRequestBody = (HcwJointRequestBody) obj;
        if (!Intrinsics.areEqual(this.officeCode, hcwJointRequestBody.officeCode) ||
                !Intrinsics.areEqual(this.id1, hcwJointRequestBody.id1) ||
                !Intrinsics.areEqual(this.id2, hcwJointRequestBody.id2) ||
                !Intrinsics.areEqual(this.pass, hcwJointRequestBody.pass) ||
                this.agreeFlag != hcwJointRequestBody.agreeFlag) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from officeCode's hash times 31 and folds in id1, id2 and pass in that order
        // through ErrorFactory.hashCombine, then adds agreeFlag's hash. officeCode is dereferenced
        // directly here, so it must be non-null.
        return Integer.hashCode(this.agreeFlag) +
                ErrorFactory.hashCombine(
                        ErrorFactory.hashCombine(
                                ErrorFactory.hashCombine(
                                        this.officeCode.hashCode() * 31, this.id1, 31),
                                this.id2,
                                31),
                        this.pass,
                        31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HcwJointRequestBody(officeCode=");
        sb.append(this.officeCode);
        sb.append(", id1=");
        sb.append(this.id1);
        sb.append(", id2=");
        sb.append(this.id2);
        sb.append(", pass=");
        sb.append(this.pass);
        sb.append(", agreeFlag=");
        // agreeFlag and the closing ")" are appended by StringBuilders.appendIntAndBuild, and its
        // result is returned as the text.
        return StringBuilders.appendIntAndBuild(this.agreeFlag, ")", sb);
    }
}
