/*
 * Carries an integer glu reading, its date string and an optional timing value, with value
 * equality over all three fields. One constructor builds a request directly. The other takes a
 * presence mask from decoding, requires glu and date, and leaves timing null when its key was
 * absent.
 */
package app.network.request;

import app.runtime.Intrinsics;
import app.serialize.Serializable;
import app.serialize.internal.PluginExceptionsKt;
import app.support.ErrorFactory;

@Serializable
public final class GlucoseRequest {
    public static final GlucoseRequestCompanion Companion = new GlucoseRequestCompanion();
    public final String date;
    public final int glu;
    public final Integer timing;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlucoseRequest)) {
            return false;
        }
        GlucoseRequest glucoseRequest = (GlucoseRequest) obj;
        if (this.glu != glucoseRequest.glu) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, glucoseRequest.date)) {
            return false;
        }
        return Intrinsics.areEqual(this.timing, glucoseRequest.timing);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // glu's hash times 31 seeds the combination with date, and timing is then added, with a
        // null timing adding 0.
        int combineString = ErrorFactory.combineString(Integer.hashCode(this.glu) * 31, this.date, 31);
        Integer num = this.timing;
        return combineString + (num == null ? 0 : num.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "GlucoseRequest(glu=" + this.glu + ", date=" + this.date + ", timing=" + this.timing + ")";
    }

    public GlucoseRequest(int i, Integer num, String str) {
        this.glu = i;
        this.date = str;
        this.timing = num;
    }

    /**
     * Mask bits are 1 for glu, 2 for date and 4 for timing. Both low bits must be set (mask & 3 ==
     * 3), otherwise throwMissingField reports the gap. Example: mask 3 yields a null timing even
     * when num is non-null.
     */
    public GlucoseRequest(String str, int i, int i2, Integer num) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingField(i, 3, GlucoseRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.glu = i2;
        this.date = str;
        if ((i & 4) == 0) {
            this.timing = null;
        } else {
            this.timing = num;
        }
    }
}
