/*
 * Returns the shared SetDiaryResponseSerializer instance, the same object on every call.
 */
package app.response;

public final class SetDiaryResponseCompanion {
    public final yn.b_2 serializer() {
        return SetDiaryResponseSerializer.INSTANCE;
    }
}
