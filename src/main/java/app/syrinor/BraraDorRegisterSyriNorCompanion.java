/*
 * Gives access to the singleton serializer for BraraDorRegisterSyriNor through serializer().
 */
package app.syrinor;

import kotlinx.serialization.KSerializer;

public final class BraraDorRegisterSyriNorCompanion {

    public final KSerializer serializer() {
        return BraraDorRegisterSyriNorSerializer.INSTANCE;
    }
}
