/*
 * Holds one required long id, with equals, hashCode and toString based on that id.
 */
package app.response;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final /* data */ class SetSymptomResponse {
    public final long id;
    public static final SetSymptomResponseCompanion Companion;

    // Used by the generated serializer; seen1 holds a bit per decoded field.
    public SetSymptomResponse(int seen1, long id) {
        // A mask without bit 0, such as seen1 = 0, throws before id is assigned.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, SetSymptomResponseSerializer.INSTANCE.d());
            throw null;
        }
        this.id = id;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SetSymptomResponse)) {
            return false;
        }
        SetSymptomResponse temp = (SetSymptomResponse)object;
        return this.id == temp.id;
    }

    static {
        Companion = new SetSymptomResponseCompanion();
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so equal ids give equal hashes,
        // as equals requires.
        return Long.hashCode(this.id);
    }

    @Override
    public String toString() {
        return "SetSymptomResponse(id=" + this.id + ")";
    }
}
