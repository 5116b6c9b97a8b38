/*
 * Holds one long id decoded by SymptomSerializer, with equality and hash based solely on that id.
 * The constructor throws via throwMissingField when bit 0 of the mask is clear, as with seen 0.
 */
package app.response;

import co.PluginExceptionsKt;
import ge.MessageFormatter;
import yn.Serializable;

@Serializable
public final class Symptom {
    public static final SymptomCompanion Companion = new SymptomCompanion();
    public final long id;

    public Symptom(int seen, long id) {
        if (!((seen & 1) == 1)) {
            PluginExceptionsKt.throwMissingField(seen, 1, SymptomSerializer.INSTANCE.getDescriptor());
            // throw null ends the branch if throwMissingField returns.
            throw null;
        } else {
            this.id = id;
        }
    }

    public final boolean equals(Object ex) {
        if (this == ex) {
            return true;
        } else {
            return ex instanceof Symptom ? this.id == ((Symptom)ex).id : false;
        }
    }

    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    public final String toString() {
        return MessageFormatter.concat(this.id, "Symptom(id=", ")");
    }
}
