package app.jallebex;

import serialization.KSerializer;

public final class SerializerProvider {


    /**
     * Returns the single shared serializer for JalleBexWindowOpenWebView.
     */
    public final KSerializer serializer() {
        return JalleBexWindowOpenWebViewSerializer.INSTANCE;
    }
}
