/*
 * Supplies the prescription request serializer and a factory that null-checks the string arguments
 * before building the body.
 */
package app.network.request;

import app.serialize.KSerializer;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SetPrescriptionRequestBodyCompanion {
    public final KSerializer serializer() {
        return SetPrescriptionRequestBodySerializer.INSTANCE;
    }

    /**
     * Checks five strings but passes takeComment on without a check. The three long dates and
     * qrFlag are forwarded unchanged, in the same order as the parameters.
     */
    @NotNull
    public static SetPrescriptionRequestBody create(long date, @NotNull String hospital, @NotNull String department, @NotNull String doctor, @NotNull String pharmacy, @NotNull String pharmacist, long takeStartDate, long takeEndDate, String takeComment, int qrFlag) {
        Intrinsics.checkNotNullParameter(hospital, "hospital");
        Intrinsics.checkNotNullParameter(department, "department");
        Intrinsics.checkNotNullParameter(doctor, "doctor");
        Intrinsics.checkNotNullParameter(pharmacy, "pharmacy");
        Intrinsics.checkNotNullParameter(pharmacist, "pharmacist");
        return new SetPrescriptionRequestBody(date, hospital, department, doctor, pharmacy, pharmacist, takeStartDate, takeEndDate, takeComment, qrFlag);
    }
}
