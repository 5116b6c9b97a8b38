/*
 * Returns the shared GroupResponseSerializer singleton each time it is called.
 */
package app.response;

public final class GroupResponseSerializerProvider {
    public final yn.b_2 serializer() {
        return GroupResponseSerializer.INSTANCE;
    }
}
