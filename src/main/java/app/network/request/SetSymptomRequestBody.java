/*
 * Wraps one symptom string for a request and can pass itself to ParamEncoder to produce a map. The
 * direct constructor rejects a null symptom. The decode constructor requires bit 0 of its mask,
 * which is set when the symptom element was read.
 */
package app.network.request;

import internal.PluginExceptionsKt;
import java.util.LinkedHashMap;
import params.ParamEncoder;
import kotlin.jvm.internal.Intrinsics;
import serialization.Serializable;

@Serializable
public final class SetSymptomRequestBody {
    public static final SetSymptomRequestBodyCompanion Companion = new SetSymptomRequestBodyCompanion();
    public final String symptom;

    public SetSymptomRequestBody(int seenFlags, String symptom) {
        // With one field the required mask is 1, so a decode that never saw symptom passes 0 and
        // fails here.
        if (1 != (seenFlags & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFlags, 1, SetSymptomRequestBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.symptom = symptom;
    }

    public final LinkedHashMap toMap() {
        ParamEncoder encoder = ParamEncoder.INSTANCE;
        SetSymptomRequestBodyCompanion companion = Companion;
        // Hands the companion's serializer and this body to ParamEncoder.encode and returns the
        // resulting map.
        return encoder.encode(companion.serializer(), this);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetSymptomRequestBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.symptom, ((SetSymptomRequestBody) other).symptom)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is just the symptom string's hash.
        return this.symptom.hashCode();
    }

    public String toString() {
        return "SetSymptomRequestBody(symptom=" + this.symptom + ")";
    }

    public SetSymptomRequestBody(String symptom) {
        Intrinsics.checkNotNullParameter(symptom, "symptom");
        this.symptom = symptom;
    }
}
