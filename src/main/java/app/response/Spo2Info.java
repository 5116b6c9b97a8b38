/*
 * Holds an spo2sId, an spo2 value, a date-time string and a prbpm value, each nullable and each
 * optional. The serializer-facing constructor sets a field from its argument only when that
 * field's mask bit is set and to null otherwise, and it has no missing-field check. equals,
 * hashCode and toString handle null as an ordinary value.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class Spo2Info {
    public static final SpO2InfoCompanion Companion = new SpO2InfoCompanion();
    public final Long spo2sId;
    public final Integer spo2;
    public final String spo2DateTime;
    public final Integer prbpm;

    // Used by the generated serializer; fields missing from seenMask stay null.
    public Spo2Info(int seenMask, Long spo2sId, Integer spo2, String spo2DateTime, Integer prbpm) {
        // Bits 1, 2, 4 and 8 map to spo2sId, spo2, spo2DateTime and prbpm. With a mask of 0, all
        // four fields are null, whatever arguments were passed.
        if((seenMask & 1) == 0) {
            this.spo2sId=null;
        } else {
            this.spo2sId = spo2sId;
        }
        if((seenMask & 2) == 0) {
            this.spo2=null;
        } else {
            this.spo2 = spo2;
        }
        if((seenMask & 4) == 0) {
            this.spo2DateTime=null;
        } else {
            this.spo2DateTime = spo2DateTime;
        }
        if((seenMask & 8) == 0) {
            this.prbpm=null;
        } else {
            this.prbpm = prbpm;
        }
    }

    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof Spo2Info)) {
            return false;
        }
        Spo2Info spo2Info = (Spo2Info) object;
        // areEqual treats two nulls as equal, so two objects built with an empty mask compare
        // equal.
        if(!Intrinsics.areEqual(this.spo2sId, spo2Info.spo2sId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.spo2, spo2Info.spo2)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.spo2DateTime, spo2Info.spo2DateTime)) {
            return false;
        }
        return Intrinsics.areEqual(this.prbpm, spo2Info.prbpm);
    }

    public final int hashCode() {
        // Null fields count as 0 in the 31-multiplier chain. Example: with spo2sId 5 and the other
        // fields null, the chain gives 5 * 31 = 155, then 155 * 31 = 4805, then 4805 * 31 =
        // 148955, with 0 added for prbpm.
        Long id = this.spo2sId;
        int dateTimeHash = 0;
        int idPart = (id == null ? 0 : id.hashCode()) * 31;
        Integer value = this.spo2;
        int valuePart = (idPart + (value == null ? 0 : value.hashCode())) * 31;
        String dateTime = this.spo2DateTime;
        if(dateTime != null) {
            dateTimeHash = dateTime.hashCode();
        }
        int dateTimePart = (valuePart + dateTimeHash) * 31;
        Integer pulse = this.prbpm;
        return dateTimePart + (pulse != null? pulse.hashCode():0);
    }

    public final String toString() {
        // The text is labelled SpO2Info, which differs in case from the class name Spo2Info.
        StringBuilder sb = new StringBuilder("SpO2Info(spo2sId=");
        sb.append(this.spo2sId);
        sb.append(", spo2=");
        sb.append(this.spo2);
        sb.append(", spo2DateTime=");
        sb.append(this.spo2DateTime);
        sb.append(", prbpm=");
        sb.append(this.prbpm);
        sb.append(")");
        return sb.toString();
    }
}
