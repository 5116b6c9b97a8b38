/*
 * Builds the serializer for the QrResult family, pairing each of seven result classes with its own
 * serializer.
 */
package app.healthconnect;

import java.lang.annotation.Annotation;
import kotlin.reflect.KClass;
import yn.KSerializer;
import yn.g_2;

public final class QrResultCompanion {
    public static final QrResultCompanion INSTANCE = new QrResultCompanion();

    public final KSerializer serializer() {
        // A new g_2 is built on every call with no annotations. The class and serializer arrays
        // are listed in the same order, so index 1 pairs ClinicRegistration with
        // ClinicRegistrationSerializer.
        return new g_2("net.elrivex.mysos.core.domain.ParseQrCodeUseCase.QrResult", cn.x_2.a(QrResult.class), new KClass[]{cn.x_2.a(RaldeNex.class), cn.x_2.a(ClinicRegistration.class), cn.x_2.a(QrFamilyAccountShare.class), cn.x_2.a(QrFamilyAccountTransfer.class), cn.x_2.a(QrGroupCodeDL.class), cn.x_2.a(MedicalService.class), cn.x_2.a(MedicalServiceDL.class)}, new KSerializer[]{RaldeNexQrResultSerializer.INSTANCE, ClinicRegistrationSerializer.INSTANCE, QrFamilyAccountShareSerializer.INSTANCE, QrFamilyAccountTransferSerializer.INSTANCE, QrGroupCodeDLSerializer.INSTANCE, MedicalServiceSerializer.INSTANCE, MedicalServiceDLSerializer.INSTANCE}, new Annotation[0]);
    }
}
