/*
 * Hands out the single HealthInfoVitalAdd serializer instance.
 */
package app.vitals;

import serialization.Serializer;

public final class Companion {
    public final Serializer serializer() {
        return HealthInfoVitalAddSerializer.INSTANCE;
    }
}
