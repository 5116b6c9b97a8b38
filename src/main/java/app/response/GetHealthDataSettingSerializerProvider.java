/*
 * Hands out the shared GetHealthDataSettingResponseSerializer singleton; no new serializer is
 * created.
 */
package app.response;

public final class GetHealthDataSettingSerializerProvider {
    public final yn.b_2 serializer() {
        return GetHealthDataSettingResponseSerializer.INSTANCE;
    }
}
