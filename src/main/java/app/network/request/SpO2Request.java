/*
 * Carries an integer spo2 value with its date string, compared and hashed by both fields. The
 * two-argument constructor builds it directly. The three-argument one takes a presence mask from
 * decoding and needs both keys.
 */
package app.network.request;

import app.runtime.Intrinsics;
import app.serialize.Serializable;
import app.serialize.internal.PluginExceptionsKt;

@Serializable
public final class SpO2Request {
    public static final SpO2RequestCompanion Companion = new SpO2RequestCompanion();
    public final String date;
    public final int spo2;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpO2Request)) {
            return false;
        }
        SpO2Request spO2Request = (SpO2Request) obj;
        if (this.spo2 != spO2Request.spo2) {
            return false;
        }
        return Intrinsics.areEqual(this.date, spO2Request.date);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: spo2 0 and date "0" give 0*31 + 48 = 48.
        return this.date.hashCode() + (Integer.hashCode(this.spo2) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SpO2Request(spo2=" + this.spo2 + ", date=" + this.date + ")";
    }

    public SpO2Request(int spo2, String date) {
        this.spo2 = spo2;
        this.date = date;
    }

    /**
     * Bit 1 marks spo2 and bit 2 marks date. A mask without both bits, such as 1, makes
     * throwMissingField report the gap.
     */
    public SpO2Request(int i, String str, int i2) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingField(i, 3, Spo2RequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.spo2 = i2;
        this.date = str;
    }
}
