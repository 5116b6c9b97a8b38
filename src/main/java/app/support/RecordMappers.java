/*
 * Copies medicine data between the database entity and the app.health record, and turns a QR
 * prescription response into a list of entities for one owner. The entity carries an ownerId that
 * the record does not: toEntity takes it as a parameter and toRecord drops it. Also holds a byte
 * test for UTF-8 decoding.
 */
package app.support;

import app.health.Medicine;
import app.response.QrMedicineResponse;
import app.response.QrPrescriptionResponse;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class RecordMappers {
    /**
     * Copies every field except the owner id, keeping the same field order as the record's
     * constructor.
     */
    public static final Medicine toRecord(app.database.entity.Medicine medicine) {
        Intrinsics.checkNotNullParameter(medicine, "<this>");
        return new Medicine(medicine.id, medicine.name, medicine.startTime, medicine.durationDays, medicine.dosage, medicine.unit, medicine.form, medicine.frequency, medicine.instructions, medicine.notes, medicine.quantity, medicine.category, medicine.source, medicine.remoteId);
    }

    /**
     * ownerId is placed second, between id and name; the other fields pass straight through.
     */
    public static final app.database.entity.Medicine toEntity(Medicine medicine, String ownerId) {
        Intrinsics.checkNotNullParameter(medicine, "<this>");
        return new app.database.entity.Medicine(medicine.id, ownerId, medicine.name, medicine.startTime, medicine.durationDays, medicine.dosage, medicine.unit, medicine.form, medicine.frequency, medicine.instructions, medicine.notes, medicine.quantity, medicine.category, medicine.source, medicine.remoteId);
    }

    /**
     * Returns one entity per QR medicine, in input order, all tied to the same ownerId; an empty
     * medicines list gives an empty list.
     */
    public static final ArrayList toEntities(QrPrescriptionResponse qrPrescriptionResponse, String ownerId) {
        Intrinsics.checkNotNullParameter(qrPrescriptionResponse, "<this>");
        List<QrMedicineResponse> medicines = qrPrescriptionResponse.medicines;
        // Presized to the list size, or 10 if the value is not a Collection.
        ArrayList<app.database.entity.Medicine> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(medicines, 10));
        for (QrMedicineResponse qrMedicineResponse : medicines) {
            String id = qrMedicineResponse.id;
            Long startTime = Long.valueOf(qrMedicineResponse.startTime);
            Integer durationDays = Integer.valueOf(qrMedicineResponse.durationDays);
            String dosage = qrMedicineResponse.dosage;
            String unit = qrMedicineResponse.unit;
            String form = qrMedicineResponse.form;
            String frequency = qrMedicineResponse.frequency;
            String instructions = qrMedicineResponse.instructions;
            String notes = qrMedicineResponse.notes;
            Integer quantity = qrMedicineResponse.quantity;
            // quantity is turned into its decimal string (3 becomes "3"), and null stays null;
            // remoteId is always null because QR entries have no remote id yet.
            entities.add(new app.database.entity.Medicine(id, ownerId, qrMedicineResponse.name, startTime, durationDays, dosage, unit, form, frequency, instructions, notes, quantity != null ? String.valueOf(quantity.intValue()) : null, qrMedicineResponse.category, qrMedicineResponse.source, null));
        }
        return entities;
    }

    // UTF-8 continuation bytes are 0x80..0xBF, i.e. -128..-65 as signed bytes.
    public static boolean isNotContinuationByte(byte b) {
        // True for -64 through 127, so ASCII bytes and lead bytes pass; -65 (0xBF), the highest
        // continuation byte, gives false and -64 (0xC0) gives true.
        return b > -65;
    }
}
