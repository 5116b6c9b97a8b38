/*
 * Returns the static SetDiaryResponseProvidedSerializer.INSTANCE each time, creating nothing per
 * call.
 */
package app.response;

import yn.KSerializer;

public final class SetDiaryResponseSerializerProvider {
    public final KSerializer serializer() {
        return SetDiaryResponseProvidedSerializer.INSTANCE;
    }
}
