/*
 * Exposes DiseaseOnsetPrediction's serializer through its static Companion field.
 */
package app.auth.ui;

import yn.KSerializer;

public final class DiseaseOnsetPredictionCompanion {
    public final KSerializer serializer() {
        return DiseaseOnsetPredictionSerializer.INSTANCE;
    }
}
