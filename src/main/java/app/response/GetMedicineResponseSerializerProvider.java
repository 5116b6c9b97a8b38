/*
 * Returns the static GetMedicineResponseProvidedSerializer.INSTANCE each time, with nothing
 * created per call.
 */
package app.response;

import yn.KSerializer;

public final class GetMedicineResponseSerializerProvider {
    public final KSerializer serializer() {
        return GetMedicineResponseProvidedSerializer.INSTANCE;
    }
}
