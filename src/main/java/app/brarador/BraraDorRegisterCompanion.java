/*
 * Hands out the shared BraraDorRegisterSerializer singleton as the route's serializer.
 */
package app.brarador;

import yn.b_2;

public final class BraraDorRegisterCompanion {
    public final b_2 serializer() {
        return BraraDorRegisterSerializer.INSTANCE;
    }
}
