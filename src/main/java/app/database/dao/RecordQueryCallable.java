/*
 * Runs one of six SQL statements against the connection passed to apply. Each is filtered to rows
 * for one user whose timestamp lies inclusively between startTime and endTime. Cases 0, 2 and 4
 * select from syriNor2, prescription and vaccinationHistory2, newest first, and return the rows as
 * entity lists. Cases 1, 3 and every other value delete the same rows and return mm.b0_2.a. Each
 * statement is closed in a finally block whether reading succeeds or throws, and any Throwable is
 * passed on unchanged.
 */
package app.database.dao;

import app.database.entity.SyriNor;
import app.database.entity.PrescriptionEntity;
import app.database.entity.VaccinationHistoryEntity;
import app.functions2.Transform1;
import app.support.gf_2;

import java.util.ArrayList;

// caseIndex selects which query or delete runs for the user and time range.
public final class RecordQueryCallable implements Transform1 {
    /**
     * userId is bound as a long, while the entities read the userId column back as a nullable
     * String.
     */
    public final long userId;
    /**
     * startTime and endTime are inclusive bounds on dateTime, createdAt or inoculatedAt, depending
     * on the table. If startTime is greater than endTime, BETWEEN matches no rows, so selects
     * return an empty list and deletes remove nothing.
     */
    public final long startTime;
    public final long endTime;
    public final int caseIndex;

    /**
     * Parameter order is userId, startTime, caseIndex, endTime, which puts caseIndex between the
     * two bounds. For example, new RecordQueryCallable(7, 100, 2, 200) lists user 7's
     * prescriptions with createdAt from 100 to 200.
     */
    public RecordQueryCallable(long userId, long startTime, int caseIndex, long endTime) {
        this.caseIndex = caseIndex;
        this.userId = userId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object apply(Object obj) {
        try {
            // The connection cast happens before the switch, so every case, the deletes included,
            // needs a jc.a_2 as the argument.
            jc.a_2 connection = (jc.a_2) obj;
            switch (this.caseIndex) {
                case 0:
                    // The fields are copied into locals, then fed to the three placeholders in
                    // order: userId, start, end.
                    long userId = this.userId;
                    long startTime = this.startTime;
                    long endTime = this.endTime;
                    cn.k.e(connection, "_connection");
                    // ORDER BY dateTime DESC puts the newest visit first. Rows tied on dateTime
                    // come back in no defined order.
                    jc.c_2 hospitalQuery = connection.S("SELECT * FROM syriNor2 WHERE userId = ? AND dateTime BETWEEN ? AND ? ORDER BY dateTime DESC");
                    try {
                        hospitalQuery.bindLong(1, userId);
                        hospitalQuery.bindLong(2, startTime);
                        hospitalQuery.bindLong(3, endTime);
                        // gf_2.c is called once per column name before the loop, and its results
                        // are reused as the column indices for every row.
                        int columnIndex = gf_2.c(hospitalQuery, "id");
                        int columnIndex2 = gf_2.c(hospitalQuery, "userId");
                        int columnIndex3 = gf_2.c(hospitalQuery, "dateTime");
                        int columnIndex4 = gf_2.c(hospitalQuery, "hospitalName");
                        int columnIndex5 = gf_2.c(hospitalQuery, "department");
                        int columnIndex6 = gf_2.c(hospitalQuery, "doctorName");
                        int columnIndex7 = gf_2.c(hospitalQuery, "purpose");
                        int columnIndex8 = gf_2.c(hospitalQuery, "messageToDoctor");
                        int columnIndex9 = gf_2.c(hospitalQuery, "memo");
                        int columnIndex10 = gf_2.c(hospitalQuery, "type");
                        int columnIndex11 = gf_2.c(hospitalQuery, "reservationId");
                        int columnIndex12 = gf_2.c(hospitalQuery, "endDate");
                        int columnIndex13 = gf_2.c(hospitalQuery, "status");
                        ArrayList hospitalList = new ArrayList();
                        // Each pass where Q() returns true yields one SyriNor. When there are no
                        // rows, the result is an empty list, never null.
                        while (hospitalQuery.Q()) {
                            long hospitalId = hospitalQuery.getLong(columnIndex);
                            // userId, doctorName, purpose, messageToDoctor, memo, type,
                            // reservationId, endDate and status are checked with isNull and become
                            // null. hospitalName and department are read without that check.
                            String hospitalUserId = hospitalQuery.isNull(columnIndex2) ? null : hospitalQuery.E(columnIndex2);
                            long dateTime = hospitalQuery.getLong(columnIndex3);
                            String hospitalName = hospitalQuery.E(columnIndex4);
                            String department = hospitalQuery.E(columnIndex5);
                            String hdoctorName = hospitalQuery.isNull(columnIndex6) ? null : hospitalQuery.E(columnIndex6);
                            String hpurpose = hospitalQuery.isNull(columnIndex7) ? null : hospitalQuery.E(columnIndex7);
                            String messageToDoctor = hospitalQuery.isNull(columnIndex8) ? null : hospitalQuery.E(columnIndex8);
                            String memo = hospitalQuery.isNull(columnIndex9) ? null : hospitalQuery.E(columnIndex9);
                            // Integer columns are read as long and narrowed with an (int) cast,
                            // which keeps only the low 32 bits; a stored 4294967297 becomes 1.
                            Integer type = hospitalQuery.isNull(columnIndex10) ? null : Integer.valueOf((int) hospitalQuery.getLong(columnIndex10));
                            Integer reservationId = hospitalQuery.isNull(columnIndex11) ? null : Integer.valueOf((int) hospitalQuery.getLong(columnIndex11));
                            Long endDate = hospitalQuery.isNull(columnIndex12) ? null : Long.valueOf(hospitalQuery.getLong(columnIndex12));
                            hospitalList.add(new SyriNor(hospitalId, hospitalUserId, dateTime, hospitalName, department, hdoctorName, hpurpose, messageToDoctor, memo, type, reservationId, endDate, hospitalQuery.isNull(columnIndex13) ? null : Integer.valueOf((int) hospitalQuery.getLong(columnIndex13))));
                        }
                        // The list is returned after finally has closed the statement. The rows
                        // were already copied into entities by then.
                        return hospitalList;
                    } finally {
                        hospitalQuery.close();
                    }
                case 1:
                    long userId2 = this.userId;
                    long startTime2 = this.startTime;
                    long endTime2 = this.endTime;
                    cn.k.e(connection, "_connection");
                    // Uses the same user and range filter as case 0, so it removes exactly the
                    // rows case 0 would list for the same arguments.
                    jc.c_2 hospitalDelete = connection.S("DELETE FROM syriNor2 WHERE userId = ? AND dateTime BETWEEN ? AND ?");
                    try {
                        hospitalDelete.bindLong(1, userId2);
                        hospitalDelete.bindLong(2, startTime2);
                        hospitalDelete.bindLong(3, endTime2);
                        // The return value of Q() is ignored here and the case returns mm.b0_2.a,
                        // so callers get no count of removed rows.
                        hospitalDelete.Q();
                    } finally {
                        hospitalDelete.close();
                    }
                    break;
                case 2:
                    long userId3 = this.userId;
                    long startTime3 = this.startTime;
                    long endTime3 = this.endTime;
                    cn.k.e(connection, "_connection");
                    // Prescriptions are filtered and sorted on createdAt rather than dateTime.
                    jc.c_2 prescriptionQuery = connection.S("SELECT * FROM prescription WHERE userId = ? AND createdAt BETWEEN ? AND ? ORDER BY createdAt DESC");
                    try {
                        prescriptionQuery.bindLong(1, userId3);
                        prescriptionQuery.bindLong(2, startTime3);
                        prescriptionQuery.bindLong(3, endTime3);
                        int columnIndex14 = gf_2.c(prescriptionQuery, "id");
                        int columnIndex15 = gf_2.c(prescriptionQuery, "userId");
                        int columnIndex16 = gf_2.c(prescriptionQuery, "createdAt");
                        int columnIndex17 = gf_2.c(prescriptionQuery, "hospital");
                        int columnIndex18 = gf_2.c(prescriptionQuery, "department");
                        int columnIndex19 = gf_2.c(prescriptionQuery, "doctor");
                        int columnIndex20 = gf_2.c(prescriptionQuery, "pharmacy");
                        int columnIndex21 = gf_2.c(prescriptionQuery, "pharmacist");
                        int columnIndex22 = gf_2.c(prescriptionQuery, "content");
                        int columnIndex23 = gf_2.c(prescriptionQuery, "takeStartedAt");
                        int columnIndex24 = gf_2.c(prescriptionQuery, "takeEndedAt");
                        int columnIndex25 = gf_2.c(prescriptionQuery, "takeComment");
                        int columnIndex26 = gf_2.c(prescriptionQuery, "qrFlag");
                        int columnIndex27 = gf_2.c(prescriptionQuery, "mynaFlag");
                        int columnIndex28 = gf_2.c(prescriptionQuery, "mynaPrescriptionId");
                        int columnIndex29 = gf_2.c(prescriptionQuery, "mynaPrescriptionExchangeNo");
                        int columnIndex30 = gf_2.c(prescriptionQuery, "mynaMedicineId");
                        int columnIndex31 = gf_2.c(prescriptionQuery, "mynaMedicineDate");
                        ArrayList prescriptionList = new ArrayList();
                        while (prescriptionQuery.Q()) {
                            long prescriptionId = prescriptionQuery.getLong(columnIndex14);
                            String prescriptionUserId = prescriptionQuery.isNull(columnIndex15) ? null : prescriptionQuery.E(columnIndex15);
                            long createdAt = prescriptionQuery.getLong(columnIndex16);
                            // hospital, department, doctor, pharmacy and pharmacist are read
                            // without an isNull check, unlike content and takeComment.
                            String hospital = prescriptionQuery.E(columnIndex17);
                            String department2 = prescriptionQuery.E(columnIndex18);
                            String doctor = prescriptionQuery.E(columnIndex19);
                            String pharmacy = prescriptionQuery.E(columnIndex20);
                            String pharmacist = prescriptionQuery.E(columnIndex21);
                            String content = prescriptionQuery.isNull(columnIndex22) ? null : prescriptionQuery.E(columnIndex22);
                            Long takeStartedAt = prescriptionQuery.isNull(columnIndex23) ? null : Long.valueOf(prescriptionQuery.getLong(columnIndex23));
                            Long takeEndedAt = prescriptionQuery.isNull(columnIndex24) ? null : Long.valueOf(prescriptionQuery.getLong(columnIndex24));
                            String takeComment = prescriptionQuery.isNull(columnIndex25) ? null : prescriptionQuery.E(columnIndex25);
                            // qrFlag and mynaFlag are stored as integers: any non-zero value, such
                            // as 2 or -1, becomes true, and 0 becomes false.
                            boolean qrFlag = false;
                            if (((int) prescriptionQuery.getLong(columnIndex26)) != 0) {
                                qrFlag = true;
                            }
                            // The columns from mynaPrescriptionId onward are nullable.
                            // mynaPrescriptionExchangeNo is narrowed to Integer, while the other
                            // three stay Long.
                            prescriptionList.add(new PrescriptionEntity(prescriptionId, prescriptionUserId, createdAt, hospital, department2, doctor, pharmacy, pharmacist, content, takeStartedAt, takeEndedAt, takeComment, qrFlag, ((int) prescriptionQuery.getLong(columnIndex27)) != 0, prescriptionQuery.isNull(columnIndex28) ? null : Long.valueOf(prescriptionQuery.getLong(columnIndex28)), prescriptionQuery.isNull(columnIndex29) ? null : Integer.valueOf((int) prescriptionQuery.getLong(columnIndex29)), prescriptionQuery.isNull(columnIndex30) ? null : Long.valueOf(prescriptionQuery.getLong(columnIndex30)), prescriptionQuery.isNull(columnIndex31) ? null : Long.valueOf(prescriptionQuery.getLong(columnIndex31))));
                        }
                        return prescriptionList;
                    } finally {
                        prescriptionQuery.close();
                    }
                case 3:
                    long userId4 = this.userId;
                    long startTime4 = this.startTime;
                    long endTime4 = this.endTime;
                    cn.k.e(connection, "_connection");
                    // Same filter as case 2, so it deletes exactly the rows case 2 would return.
                    jc.c_2 prescriptionDelete = connection.S("DELETE FROM prescription WHERE userId = ? AND createdAt BETWEEN ? AND ?");
                    try {
                        prescriptionDelete.bindLong(1, userId4);
                        prescriptionDelete.bindLong(2, startTime4);
                        prescriptionDelete.bindLong(3, endTime4);
                        prescriptionDelete.Q();
                    } finally {
                        prescriptionDelete.close();
                    }
                    break;
                case 4:
                    long iUserId = this.userId;
                    long iStartTime = this.startTime;
                    long iEndTime = this.endTime;
                    cn.k.e(connection, "_connection");
                    // This table names its user column user_id rather than userId, and it is
                    // filtered and sorted on inoculatedAt.
                    jc.c_2 vaccinationQuery = connection.S("SELECT * FROM vaccinationHistory2 WHERE user_id = ? AND inoculatedAt BETWEEN ? AND ? ORDER BY inoculatedAt DESC");
                    try {
                        vaccinationQuery.bindLong(1, iUserId);
                        vaccinationQuery.bindLong(2, iStartTime);
                        vaccinationQuery.bindLong(3, iEndTime);
                        int columnIndex38 = gf_2.c(vaccinationQuery, "id");
                        int columnIndex39 = gf_2.c(vaccinationQuery, "user_id");
                        int columnIndex40 = gf_2.c(vaccinationQuery, "type");
                        int columnIndex41 = gf_2.c(vaccinationQuery, "registeredType");
                        int columnIndex42 = gf_2.c(vaccinationQuery, "inoculationCount");
                        int columnIndex43 = gf_2.c(vaccinationQuery, "inoculatedAt");
                        int columnIndex44 = gf_2.c(vaccinationQuery, "vaccineName");
                        int columnIndex45 = gf_2.c(vaccinationQuery, "serialNumber");
                        ArrayList vaccinationList = new ArrayList();
                        while (vaccinationQuery.Q()) {
                            long vaccinationId = vaccinationQuery.getLong(columnIndex38);
                            String vaccinationUserId = vaccinationQuery.isNull(columnIndex39) ? null : vaccinationQuery.E(columnIndex39);
                            // The constructor takes type, registeredType and inoculationCount
                            // first, then id, inoculatedAt, user id, vaccineName and serialNumber.
                            // That is not the column order, so keep this argument sequence if the
                            // entity changes.
                            vaccinationList.add(new VaccinationHistoryEntity((int) vaccinationQuery.getLong(columnIndex40), (int) vaccinationQuery.getLong(columnIndex41), (int) vaccinationQuery.getLong(columnIndex42), vaccinationId, vaccinationQuery.getLong(columnIndex43), vaccinationUserId, vaccinationQuery.E(columnIndex44), vaccinationQuery.E(columnIndex45)));
                        }
                        return vaccinationList;
                    } finally {
                        vaccinationQuery.close();
                    }
                // default handles 5 and every other caseIndex, negatives included, by deleting
                // vaccination rows. An out-of-range index therefore deletes data rather than
                // failing.
                default:
                    long iUserId2 = this.userId;
                    long iStartTime2 = this.startTime;
                    long iEndTime2 = this.endTime;
                    cn.k.e(connection, "_connection");
                    jc.c_2 vaccinationDelete = connection.S("DELETE FROM vaccinationHistory2 WHERE user_id = ? AND inoculatedAt BETWEEN ? AND ?");
                    try {
                        vaccinationDelete.bindLong(1, iUserId2);
                        vaccinationDelete.bindLong(2, iStartTime2);
                        vaccinationDelete.bindLong(3, iEndTime2);
                        vaccinationDelete.Q();
                    } finally {
                        vaccinationDelete.close();
                    }
                    break;
            }
            // Only the three delete paths reach this line. The selects return their lists from
            // inside their try blocks.
            return mm.b0_2.a;
        } catch (Throwable thrown) {
            // Any Throwable, including a ClassCastException from an argument that is not a
            // connection, leaves apply as the same object.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from closing the statement without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check and the original Throwable is thrown.
        throw (T) thrown;
    }
}
