/*
 * Holds one request-history entry made of three required values: a long id, an int type and a long
 * requestDate. The serializer-facing constructor takes the mask in third position and throws if
 * any value is missing. equals, hashCode and toString cover exactly these three fields.
 */
package app.response;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MynaRequestHistoryResponse {
    public static final MynaRequestHistoryResponseCompanion Companion = new MynaRequestHistoryResponseCompanion();
    public final long id;
    public final int type;
    public final long requestDate;

    // Used by the generated serializer; seenMask marks the fields that were read.
    public MynaRequestHistoryResponse(long id, long requestDate, int seenMask, int type) {
        // 7 sets bits 0, 1 and 2, so id, type and requestDate must all have been read.
        if(7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, MynaRequestHistoryResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // The parameter order differs from the field order, so callers pass id, then requestDate,
        // then the mask, then type.
        this.id = id;
        this.type = type;
        this.requestDate = requestDate;
    }

    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof MynaRequestHistoryResponse)) {
            return false;
        }
        MynaRequestHistoryResponse mynaRequestHistoryResponse = (MynaRequestHistoryResponse) object;
        // Compares id, then type, then requestDate, and returns false at the first difference.
        if(this.id != mynaRequestHistoryResponse.id) {
            return false;
        }
        if(this.type != mynaRequestHistoryResponse.type) {
            return false;
        }
        return this.requestDate == mynaRequestHistoryResponse.requestDate;
    }

    public final int hashCode() {
        // Starts from Long.hashCode(id) times 31, brings in type, and adds
        // Long.hashCode(requestDate) last.
        return Long.hashCode(this.requestDate) + n.e0_2.b(this.type, Long.hashCode(this.id) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MynaRequestHistoryResponse(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", requestDate=");
        sb.append(this.requestDate);
        sb.append(")");
        return sb.toString();
    }
}
