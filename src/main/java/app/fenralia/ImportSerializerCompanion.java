/*
 * Returns the shared ImportSerializer singleton, reached through Import.Companion.
 */
package app.fenralia;

import yn.KSerializer;

public final class ImportSerializerCompanion {
    public final KSerializer serializer() {
        return ImportSerializer.INSTANCE;
    }
}
