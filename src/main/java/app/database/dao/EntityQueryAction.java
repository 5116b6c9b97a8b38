/*
 * Runs one of three single-table reads, chosen by kind, on the connection handed to b, binding
 * firstId and secondId as the two query parameters. Kind 0 returns one MedicalHistory, kind 1 a
 * list of Medicine for a prescription, and any other kind one PrimaryCareDoctorEntity. The
 * single-row reads throw IllegalStateException when no row matches, and every branch closes its
 * statement in a finally block before the result or error leaves. Errors escape unchanged through
 * rethrow.
 */
package app.database.dao;

import entity.MedicalHistory;
import app.database.entity.Medicine;
import entity.PrimaryCareDoctorEntity;

import java.util.ArrayList;

public final class EntityQueryAction implements bn.c_2 {

    /**
     * 0 and 1 pick the first two queries; any other value, negative included, falls to the primary
     * care doctor query.
     */
    public final int kind;
    /**
     * The meaning of firstId depends on kind: it is the record id for kind 0 but the userId for
     * kind 1 and for the default branch.
     */
    public final long firstId;
    /**
     * Likewise secondId is the userId for kind 0, the prescriptionId for kind 1 and the doctor id
     * for the default branch.
     */
    public final long secondId;

    public EntityQueryAction(int kind, long firstId, long secondId) {
        this.kind = kind;
        this.firstId = firstId;
        this.secondId = secondId;
    }

    @Override
    public final Object b(Object _connection) {
        try {
            switch (this.kind) {
                case 0: {
                    // Kind 0 binds first to id and second to userId, so new EntityQueryAction(0,
                    // 5, 9) looks up record 5 of user 9.
                    long first = this.firstId;
                    long second = this.secondId;
                    jc.a_2 _connection2 = (jc.a_2) _connection;
                    cn.k.e(_connection2, "_connection");
                    jc.c_2 _stmt = _connection2.S("SELECT * FROM medicalHistory WHERE id = ? AND userId = ?");
                    try {
                        _stmt.bindLong(1, first);
                        _stmt.bindLong(2, second);
                        int idColumn = bg.gf_2.c(_stmt, "id");
                        int userIdColumn = bg.gf_2.c(_stmt, "userId");
                        int nameColumn = bg.gf_2.c(_stmt, "name");
                        int typeColumn = bg.gf_2.c(_stmt, "type");
                        int categoryColumn = bg.gf_2.c(_stmt, "category");
                        int codeColumn = bg.gf_2.c(_stmt, "code");
                        int startDateColumn = bg.gf_2.c(_stmt, "startDate");
                        int endDateColumn = bg.gf_2.c(_stmt, "endDate");
                        MedicalHistory medicalHistoryEntity;
                        // Only the first row is read; any further matching rows are ignored.
                        if (_stmt.Q()) {
                            long id = _stmt.getLong(idColumn);
                            String userId = _stmt.isNull(userIdColumn) ? null : _stmt.E(userIdColumn);
                            String name = _stmt.isNull(nameColumn) ? null : _stmt.E(nameColumn);
                            // type and category are read without a null check and narrowed from
                            // long to int, so a stored 4294967297 would become 1.
                            int type = (int) _stmt.getLong(typeColumn);
                            int category = (int) _stmt.getLong(categoryColumn);
                            // userId, name, code, startDate and endDate keep SQL NULL as Java
                            // null; the other columns are read as plain values.
                            Integer code = _stmt.isNull(codeColumn) ? null : Integer.valueOf((int) _stmt.getLong(codeColumn));
                            Long startDate = _stmt.isNull(startDateColumn) ? null : _stmt.getLong(startDateColumn);
                            Long endDate = _stmt.isNull(endDateColumn) ? null : _stmt.getLong(endDateColumn);
                            medicalHistoryEntity = new MedicalHistory(id, userId, name, type, category, code, startDate, endDate);
                        } else {
                            // No match is an error rather than a null result, so callers must pass
                            // an existing id and userId pair.
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'net.elrivex.mysos.core.`data`.database.entity.MedicalHistoryEntity'.");
                        }
                        return medicalHistoryEntity;
                    } finally {
                        _stmt.close();
                    }
                }
                case 1: {
                    // Kind 1 binds first to userId and second to prescriptionId, the reverse of
                    // first's role in kind 0; rows arrive with the highest id first.
                    long first = this.firstId;
                    long second = this.secondId;
                    jc.a_2 _connection3 = (jc.a_2) _connection;
                    cn.k.e(_connection3, "_connection");
                    jc.c_2 _stmt2 = _connection3.S("SELECT * FROM medicine2 WHERE userId = ? AND prescriptionId = ? ORDER BY id DESC");
                    try {
                        _stmt2.bindLong(1, first);
                        _stmt2.bindLong(2, second);
                        int idColumn2 = bg.gf_2.c(_stmt2, "id");
                        int userIdColumn2 = bg.gf_2.c(_stmt2, "userId");
                        int qrFlagColumn = bg.gf_2.c(_stmt2, "qrFlag");
                        int prescriptionIdColumn = bg.gf_2.c(_stmt2, "prescriptionId");
                        int rpColumn = bg.gf_2.c(_stmt2, "rp");
                        int medicineNameColumn = bg.gf_2.c(_stmt2, "medicineName");
                        int doseColumn = bg.gf_2.c(_stmt2, "dose");
                        int doseUnitColumn = bg.gf_2.c(_stmt2, "doseUnit");
                        int usageColumn = bg.gf_2.c(_stmt2, "usage");
                        int usageInfoColumn = bg.gf_2.c(_stmt2, "usageInfo");
                        int medicineCommentColumn = bg.gf_2.c(_stmt2, "medicineComment");
                        int dispenseColumn = bg.gf_2.c(_stmt2, "dispense");
                        int dispenseUnitColumn = bg.gf_2.c(_stmt2, "dispenseUnit");
                        int rpCommentColumn = bg.gf_2.c(_stmt2, "rpComment");
                        int imageDataColumn = bg.gf_2.c(_stmt2, "imageData");
                        // An empty result gives an empty list, not an exception.
                        ArrayList medicines = new ArrayList();
                        while (_stmt2.Q()) {
                            long id = _stmt2.getLong(idColumn2);
                            String userId = _stmt2.isNull(userIdColumn2) ? null : _stmt2.E(userIdColumn2);
                            // qrFlag is true for any nonzero stored value, so 2 or -1 map to true
                            // and only 0 to false.
                            boolean qrFlag = ((int) _stmt2.getLong(qrFlagColumn)) != 0;
                            // Every column except id and qrFlag may be null and is passed on as
                            // null, imageData included.
                            Long prescriptionId = _stmt2.isNull(prescriptionIdColumn) ? null : Long.valueOf(_stmt2.getLong(prescriptionIdColumn));
                            Integer rp = _stmt2.isNull(rpColumn) ? null : Integer.valueOf((int) _stmt2.getLong(rpColumn));
                            String medicineName = _stmt2.isNull(medicineNameColumn) ? null : _stmt2.E(medicineNameColumn);
                            String dose = _stmt2.isNull(doseColumn) ? null : _stmt2.E(doseColumn);
                            String doseUnit = _stmt2.isNull(doseUnitColumn) ? null : _stmt2.E(doseUnitColumn);
                            String usage = _stmt2.isNull(usageColumn) ? null : _stmt2.E(usageColumn);
                            String usageInfo = _stmt2.isNull(usageInfoColumn) ? null : _stmt2.E(usageInfoColumn);
                            String medicineComment = _stmt2.isNull(medicineCommentColumn) ? null : _stmt2.E(medicineCommentColumn);
                            String dispense = _stmt2.isNull(dispenseColumn) ? null : _stmt2.E(dispenseColumn);
                            String dispenseUnit = _stmt2.isNull(dispenseUnitColumn) ? null : _stmt2.E(dispenseUnitColumn);
                            String rpComment = _stmt2.isNull(rpCommentColumn) ? null : _stmt2.E(rpCommentColumn);
                            // Medicine's constructor takes the fifteen columns in the same order
                            // they are looked up above.
                            medicines.add(new Medicine(id, userId, qrFlag, prescriptionId, rp, medicineName, dose, doseUnit, usage, usageInfo, medicineComment, dispense, dispenseUnit, rpComment, _stmt2.isNull(imageDataColumn) ? null : _stmt2.E(imageDataColumn)));
                        }
                        return medicines;
                    } finally {
                        _stmt2.close();
                    }
                }
                default: {
                    // The default branch binds first to userId and second to id, so new
                    // EntityQueryAction(2, 9, 5) reads doctor 5 of user 9.
                    long first = this.firstId;
                    long second = this.secondId;
                    jc.a_2 _connection4 = (jc.a_2) _connection;
                    cn.k.e(_connection4, "_connection");
                    jc.c_2 _stmt3 = _connection4.S("SELECT * FROM primaryCareDoctor2 WHERE userId = ? AND id = ?");
                    try {
                        _stmt3.bindLong(1, first);
                        _stmt3.bindLong(2, second);
                        int idColumn3 = bg.gf_2.c(_stmt3, "id");
                        int userIdColumn3 = bg.gf_2.c(_stmt3, "userId");
                        int instituteNameColumn = bg.gf_2.c(_stmt3, "instituteName");
                        int departmentColumn = bg.gf_2.c(_stmt3, "department");
                        int doctorNameColumn = bg.gf_2.c(_stmt3, "doctorName");
                        int addressColumn = bg.gf_2.c(_stmt3, "address");
                        int telColumn = bg.gf_2.c(_stmt3, "tel");
                        int urlColumn = bg.gf_2.c(_stmt3, "url");
                        int messageColumn = bg.gf_2.c(_stmt3, "message");
                        int outserviceIdColumn = bg.gf_2.c(_stmt3, "outserviceId");
                        PrimaryCareDoctorEntity primaryCareDoctorEntity;
                        // As in kind 0, one row is required and only the first is read.
                        if (_stmt3.Q()) {
                            long id = _stmt3.getLong(idColumn3);
                            String userId = _stmt3.isNull(userIdColumn3) ? null : _stmt3.E(userIdColumn3);
                            // instituteName through message are read without null checks; only
                            // userId and outserviceId may come back as null.
                            String instituteName = _stmt3.E(instituteNameColumn);
                            String department = _stmt3.E(departmentColumn);
                            String doctorName = _stmt3.E(doctorNameColumn);
                            String address = _stmt3.E(addressColumn);
                            String tel = _stmt3.E(telColumn);
                            String url = _stmt3.E(urlColumn);
                            String message = _stmt3.E(messageColumn);
                            // outserviceId is narrowed from long to int when present.
                            Integer outserviceId = _stmt3.isNull(outserviceIdColumn) ? null : Integer.valueOf((int) _stmt3.getLong(outserviceIdColumn));
                            primaryCareDoctorEntity = new PrimaryCareDoctorEntity(id, userId, instituteName, department, doctorName, address, tel, url, message, outserviceId);
                        } else {
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'net.elrivex.mysos.core.`data`.database.entity.PrimaryCareDoctorEntity'.");
                        }
                        return primaryCareDoctorEntity;
                    } finally {
                        _stmt3.close();
                    }
                }
            }
        } catch (Throwable error) {
            // Any failure, including the IllegalStateException for an empty single-row result,
            // reaches the caller unwrapped after the finally block has closed the statement.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
