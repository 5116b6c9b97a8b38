/*
 * Returns the shared BwInfoSerializer instance, the same object on every call.
 */
package app.response;

public final class BwInfoCompanion {
    public final yn.b_2 serializer() {
        return BwInfoSerializer.INSTANCE;
    }
}
