/*
 * Converts prescription data between stored PrescriptionEntity rows, the Prescription model and
 * two API response shapes, and also performs one theme-attribute lookup. Reading a row turns its
 * long timestamps into ZonedDateTime through DateConverter, while writing a model back uses
 * toEpochSecond. The API mappers add the user id that the caller passes in and fill the four myna
 * columns from nested objects or with null. Nullable times stay null in both directions.
 */
package app.support;

import android.content.Context;
import android.content.res.TypedArray;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;

import app.chat.DateConverter;
import app.checks.NullChecks;
import app.collections.CollectionSize;
import app.database.entity.PrescriptionEntity;
import app.health.Prescription;
import app.response.GetPrescriptionResponse;
import app.response.MedicineQrResponse;
import app.response.MynaMedicine;
import app.response.MynaPrescription;
import app.response.PrescriptionResponse;
import app.response.QrPrescriptionResponse;

public abstract class TaskMappers {
    /**
     * themeResId is read as an attribute from the platform style Animation_Activity, and
     * getResourceId returns -1 when that attribute is unset. The TypedArray is recycled before
     * returning, so it must not be used afterwards.
     */
    public static int getThemeResourceId(Context context, int themeResId) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(android.R.style.Animation_Activity,
                new int[]{themeResId});
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        obtainStyledAttributes.recycle();
        return resourceId;
    }

    /**
     * createdAt is always converted. takeStartedAt, takeEndedAt and mynaMedicineDate are converted
     * only when present and otherwise stay null. The other columns pass straight through, and the
     * model receives no user id.
     */
    public static final Prescription recordToModel(PrescriptionEntity prescriptionRecord) {
        NullChecks.checkNotNullParameter(prescriptionRecord, "<this>");
        long j = prescriptionRecord.prescriptionId;
        ZonedDateTime createdAt = DateConverter.toZonedDateTime(prescriptionRecord.createdAt);
        String str = prescriptionRecord.hospital;
        String str2 = prescriptionRecord.department;
        String str3 = prescriptionRecord.doctor;
        String str4 = prescriptionRecord.pharmacy;
        String str5 = prescriptionRecord.pharmacist;
        String str6 = prescriptionRecord.content;
        Number number = prescriptionRecord.takeStartedAt;
        return new Prescription(j,
                createdAt,
                str,
                str2,
                str3,
                str4,
                str5,
                str6,
                number != null ? DateConverter.toZonedDateTime(number.longValue()) : null,
                prescriptionRecord.takeEndedAt != null ? DateConverter.toZonedDateTime(prescriptionRecord.takeEndedAt.longValue()) : null,
                prescriptionRecord.takeComment,
                prescriptionRecord.qrFlag,
                prescriptionRecord.mynaFlag,
                prescriptionRecord.mynaPrescriptionId,
                prescriptionRecord.mynaPrescriptionExchangeNo,
                prescriptionRecord.mynaMedicineId,
                prescriptionRecord.mynaMedicineDate != null ? DateConverter.toZonedDateTime(prescriptionRecord.mynaMedicineDate.longValue()) : null);
    }

    /**
     * Builds one entity per response item and stamps each with userId in the second constructor
     * position. The result list is sized from the response list before the loop; a null
     * prescriptionList or an element of another type would throw during iteration.
     */
    public static final ArrayList toRecordList(GetPrescriptionResponse apiResponse, String userId) {
        NullChecks.checkNotNullParameter(apiResponse, "<this>");
        Iterable iterable = apiResponse.prescriptionList;

        ArrayList arrayList = new ArrayList(CollectionSize.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            PrescriptionResponse prescriptionResponse = (PrescriptionResponse) it.next();
            long j = prescriptionResponse.prescriptionId;
            MynaMedicine mynaMedicine = prescriptionResponse.mynaMedicine;
            MynaPrescription mynaPrescription = prescriptionResponse.mynaPrescription;
            long j2 = prescriptionResponse.date;
            String str = prescriptionResponse.hospital;
            String str2 = prescriptionResponse.department;
            String str3 = prescriptionResponse.doctor;
            String str4 = prescriptionResponse.pharmacy;
            String str5 = prescriptionResponse.pharmacist;
            String str6 = prescriptionResponse.content;
            Long l = prescriptionResponse.takeStartDate;
            Long l2 = prescriptionResponse.takeEndDate;
            String str7 = prescriptionResponse.takeComment;
            boolean z = prescriptionResponse.qrFlagBoolean;
            boolean z2 = prescriptionResponse.mynaFlagBoolean;
            // When a nested myna object is absent, its columns stay null. When mynaPrescription
            // exists, its int exchangeNo is boxed, so 3 is stored as Integer 3 rather than as a
            // missing value.
            Long id = mynaPrescription != null ? Long.valueOf(mynaPrescription.id) : null;
            Integer exchangeNo = mynaPrescription != null ? Integer.valueOf(mynaPrescription.exchangeNo) : null;
            Long id2 = mynaMedicine != null ? mynaMedicine.id : null;
            Long date = mynaMedicine != null ? mynaMedicine.date : null;
            arrayList.add(new PrescriptionEntity(j,
                    userId,
                    j2,
                    str,
                    str2,
                    str3,
                    str4,
                    str5,
                    str6,
                    l,
                    l2,
                    str7,
                    z,
                    z2,
                    id,
                    exchangeNo,
                    id2,
                    date));
        }
        return arrayList;
    }

    public static final ArrayList toRecordListFromItems(MedicineQrResponse apiResponse, String str) {
        NullChecks.checkNotNullParameter(apiResponse, "<this>");
        Iterable iterable = apiResponse.prescriptionList;


        ArrayList arrayList = new ArrayList(CollectionSize.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            QrPrescriptionResponse qrPrescriptionResponse = (QrPrescriptionResponse) it.next();
            // QR items map by position onto the same entity shape. str goes in the user-id
            // position, and the four myna columns are always null.
            arrayList.add(new PrescriptionEntity(qrPrescriptionResponse.id,
                    str,
                    qrPrescriptionResponse.date,
                    qrPrescriptionResponse.hospital,
                    qrPrescriptionResponse.department,
                    qrPrescriptionResponse.doctor,
                    qrPrescriptionResponse.pharmacy,
                    qrPrescriptionResponse.pharmacist,
                    qrPrescriptionResponse.content,
                    qrPrescriptionResponse.takeStartDate,
                    qrPrescriptionResponse.takeEndDate,
                    qrPrescriptionResponse.takeComment,
                    qrPrescriptionResponse.isQrPrescription,
                    qrPrescriptionResponse.isMynaPrescription,
                    null,
                    null,
                    null,
                    null));
        }
        return arrayList;
    }

    /**
     * Turns a model back into a row. Each ZonedDateTime becomes epoch seconds, so an instant 90
     * seconds after the epoch is stored as 90. date must be non-null, while the three optional
     * times map null to null. str fills the user-id column.
     */
    public static final PrescriptionEntity modelToRecord(Prescription prescription, String str) {
        NullChecks.checkNotNullParameter(prescription, "<this>");

        ZonedDateTime zonedDateTime = prescription.takeStartDate;
        Long valueOf = zonedDateTime != null ? Long.valueOf(zonedDateTime.toEpochSecond()) : null;
        ZonedDateTime zonedDateTime2 = prescription.takeEndDate;


        ZonedDateTime zonedDateTime3 = prescription.mynaMedicineDate;
        return new PrescriptionEntity(prescription.id,
                str,
                prescription.date.toEpochSecond(),
                prescription.hospital,
                prescription.department,
                prescription.doctor,
                prescription.pharmacy,
                prescription.pharmacist,
                prescription.content,
                valueOf,
                zonedDateTime2 != null ? Long.valueOf(zonedDateTime2.toEpochSecond()) : null,
                prescription.takeComment,
                prescription.qrFlag,
                prescription.mynaFlag,
                prescription.mynaPrescriptionId,
                prescription.mynaPrescriptionExchangeNo,
                prescription.mynaMedicineId,
                zonedDateTime3 != null ? Long.valueOf(zonedDateTime3.toEpochSecond()) : null);
    }
}
