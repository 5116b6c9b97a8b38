/*
 * Returns the shared FacilityInfoSerializer instance, the same object on every call.
 */
package app.response;

public final class FacilityInfoCompanion {
    public final yn.b_2 serializer() {
        return FacilityInfoSerializer.INSTANCE;
    }
}
