/*
 * Holds one body temperature reading with its date as a serializable request value, compared and
 * hashed by both fields; the serializer builds it through the mask constructor.
 */
package app.network.request;

import app.serialize.Serializable2;
import app.serialize.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Serializable2
public final class BodyTempRequest {

    @NotNull
    public static final BodyTempRequestCompanion Companion = new BodyTempRequestCompanion();
    public final float temperature;

    @NotNull
    public final String date;

    public BodyTempRequest(@NotNull String date, float temperature) {
        this.temperature = temperature;
        this.date = date;
    }

    // Used by the generated serializer; both fields are required (mask 0b11).
    public BodyTempRequest(int mask, float temperature, String date) {
        // Both low bits must be set: mask 1 gives 1 & 3 = 1 and throws, while mask 7 gives 3 and
        // passes, because higher bits are ignored.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingField(mask, 3, BodyTempRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.temperature = temperature;
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodyTempRequest)) {
            return false;
        }
        BodyTempRequest bodyTempRequest = (BodyTempRequest) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode below.
        if (Float.compare(this.temperature, bodyTempRequest.temperature) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, bodyTempRequest.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Weights the temperature's hash by 31 and adds the date's hash, so a reading of 0.0f
        // hashes to the date's hash alone.
        return this.date.hashCode() + (Float.hashCode(this.temperature) * 31);
    }

    @NotNull
    @Override
    public final String toString() {
        return "BodyTempRequest(temperature=" + this.temperature + ", date=" + this.date + ")";
    }
}
