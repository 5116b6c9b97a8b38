/*
 * Gives callers the shared GetHealthDataResponseHrInfoSerializer instance through serializer().
 */
package app.response;

import yn.KSerializer;

public final class GetHealthDataResponseHrInfoCompanion {
    public final KSerializer serializer() {
        return GetHealthDataResponseHrInfoSerializer.INSTANCE;
    }
}
