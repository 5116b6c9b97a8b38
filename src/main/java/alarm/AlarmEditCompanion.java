/*
 * Hands out the shared AlarmEditSerializer singleton as AlarmEdit's serializer.
 */
package alarm;

import kotlinx.serialization.KSerializer;

public final class AlarmEditCompanion {
    public final KSerializer serializer() {
        return AlarmEditSerializer.INSTANCE;
    }
}
