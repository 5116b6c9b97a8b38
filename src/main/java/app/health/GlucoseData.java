/*
 * Immutable glucose reading holding a nullable float value, a nullable date string and a nullable
 * integer timing, with equality and hashing over all three fields and an integer mg/dL conversion
 * of the value.
 */
package app.health;

import kotlin.jvm.internal.Intrinsics;

public final class GlucoseData {
    public final String date;
    public final Float glu;
    public final Integer timing;

    public GlucoseData(Float glu, String date, Integer timing) {
        this.glu = glu;
        this.date = date;
        this.timing = timing;
    }

    public final Integer convertToMgDl() {
        Float glu = this.glu;
        if (glu != null) {
            // Multiplies by 18 in float and the int cast truncates toward zero, so 6.1 gives about
            // 109.8 and then 109; a null glu yields null, not 0.
            return Integer.valueOf((int) (glu.floatValue() * 18));
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GlucoseData)) {
            return false;
        }
        GlucoseData glucoseData = (GlucoseData) other;
        // Intrinsics.areEqual falls back to Float.equals, under which NaN equals NaN while 0.0f
        // and -0.0f differ.
        if (!Intrinsics.areEqual(this.glu, glucoseData.glu)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, glucoseData.date)) {
            return false;
        }
        return Intrinsics.areEqual(this.timing, glucoseData.timing);
    }

    @Override
    public final int hashCode() {
        Float glu = this.glu;
        int gluHash = (glu == null ? 0 : glu.hashCode()) * 31;
        String date = this.date;
        int dateHash = (gluHash + (date == null ? 0 : date.hashCode())) * 31;
        Integer timing = this.timing;
        return dateHash + (timing != null ? timing.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "GlucoseData(glu=" + this.glu + ", date=" + this.date + ", timing=" + this.timing + ")";
    }
}
