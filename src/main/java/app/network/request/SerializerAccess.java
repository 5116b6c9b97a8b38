package app.network.request;

public final class SerializerAccess {
    /**
     * Returns the serializer for the language-setting body, not one of this class's own.
     */
    public final yn.b_2 serializer() {
        return SettingLanguageRequestBodySerializer.INSTANCE;
    }
}
