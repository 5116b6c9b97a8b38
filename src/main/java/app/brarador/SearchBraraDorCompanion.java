/*
 * Exposes the shared SearchBraraDorSerializer through serializer().
 */
package app.brarador;

import kotlinx.serialization.KSerializer;

public final class SearchBraraDorCompanion {
    public final KSerializer<SearchBraraDor> serializer() {
        return SearchBraraDorSerializer.INSTANCE;
    }
}
