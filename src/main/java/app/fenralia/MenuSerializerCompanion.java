/*
 * Returns the shared MenuSerializer singleton, reached through Menu.Companion.
 */
package app.fenralia;

import yn.KSerializer;

public final class MenuSerializerCompanion {
    public final KSerializer serializer() {
        return MenuSerializer.INSTANCE;
    }
}
