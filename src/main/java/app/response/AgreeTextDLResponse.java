/*
 * Holds one agreeText string decoded by AgreeTextDLResponseSerializer; equality, hash and text
 * form all depend on that value alone. The constructor takes the decoder's presence mask first and
 * refuses to build an object when the field was absent.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import co.PluginExceptionsKt;
import n.ErrorFactory;
import yn.Serializable;

@Serializable
public final class AgreeTextDLResponse {
    public static final AgreeTextDLResponseCompanion Companion = new AgreeTextDLResponseCompanion();
    public final String agreeText;

    /**
     * seen is a bit mask where bit 0 (value 1) marks agreeText as decoded, so seen 0 throws and
     * seen 1 succeeds.
     */
    public AgreeTextDLResponse(int seen, String agreeText) {
        if (!((seen & 1) == 1)) {
            PluginExceptionsKt.throwMissingField(seen, 1, AgreeTextDLResponseSerializer.INSTANCE.getDescriptor());
            // throwMissingField is called to throw; throw null only ends the branch so the final
            // field is never left unassigned.
            throw null;
        } else {
            this.agreeText = agreeText;
        }
    }

    @Override
    public final boolean equals(Object ex) {
        if (this == ex) {
            return true;
        } else {
            if (ex instanceof AgreeTextDLResponse) {
                if (Intrinsics.areEqual(this.agreeText, ((AgreeTextDLResponse)ex).agreeText)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.agreeText.hashCode();
    }

    @Override
    public final String toString() {
        return ErrorFactory.concat("AgreeTextDLResponse(agreeText=", this.agreeText, ")");
    }
}
