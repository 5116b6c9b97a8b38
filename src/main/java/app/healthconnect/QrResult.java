/*
 * Declares the serializable result type that MedicalService and MedicalServiceDL implement;
 * Companion exposes QrResultCompanion.INSTANCE.
 */
package app.healthconnect;

import kotlinx.serialization.Serializable;

@Serializable
public interface QrResult {
    QrResultCompanion Companion = QrResultCompanion.INSTANCE;
}
