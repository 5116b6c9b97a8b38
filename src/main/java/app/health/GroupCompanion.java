/*
 * Hands out GroupSerializer.INSTANCE as Group's serializer and holds no state.
 */
package app.health;

public final class GroupCompanion {
    public GroupCompanion() {
    }

    public final yn.b_2 serializer() {
        return GroupSerializer.INSTANCE;
    }
}
