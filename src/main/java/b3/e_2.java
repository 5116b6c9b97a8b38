/*
 * Bundles one long value with an integer selector so that a single callback type can perform many
 * unrelated jobs: b casts its argument to the type the selected branch expects and applies the
 * long to it. Most branches treat the argument as a database connection, prepare one SQL
 * statement, bind the long to a placeholder, and then either read rows into entity objects or run
 * a delete or update. Each of those branches closes its statement in a finally block. The
 * remaining branches resume a pending continuation, build a drawing result from a scope, pass a
 * value to w4.a0_2, or hand the long to c7.b_2. Nothing is shared between calls beyond the two
 * final fields.
 */
package b3;

import app.database.entity.ContactEntity;
import app.database.entity.DialysisHistoryItemEntity;
import app.database.entity.DiaryItemEntity;
import app.database.entity.FamilyInfo;
import app.database.entity.SyriNor;
import app.database.entity.MedicalHistory;
import app.database.entity.Medicine;
import app.database.entity.PictureInfoItemEntity;
import app.database.entity.PrescriptionEntity;
import app.database.entity.PrimaryCareDoctorEntity;
import app.database.entity.ReceiveHistoryEntity;
import app.database.entity.VaccinationHistoryEntity;
import app.support.ff_2;
import app.support.gf_2;
import app.support.nc_2;
import app.support.pg_2;
import com.google.android.gms.internal.measurement.b4_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Instances are immutable; calling b with an argument of the wrong type for the chosen kind fails
 * with a ClassCastException at the first cast.
 */
public final class e_2 implements bn.c_2 {

    /**
     * Selects the branch of b; values 0 through 24 have dedicated cases and any other value falls
     * to the default branch.
     */
    public final int kind;
    /**
     * The single long that every branch uses: a row id, a parent or user id, a lower time bound,
     * or a value passed on unchanged, depending on kind.
     */
    public final long entityId;

    /**
     * Takes the long first and the selector second, the reverse of the field order, so when both
     * arguments are int values, swapped arguments still compile but select the wrong branch.
     */
    public e_2(long entityId, int kind) {
        this.kind = kind;
        this.entityId = entityId;
    }

    /**
     * Returns an entity, a list, a Long, an Integer, null or the marker mm.b0_2.a, depending on
     * kind; callers must know which shape their kind yields.
     */
    @Override
    public final Object b(Object arg) {
        // The switch is the only dispatch and kind is final, so one instance always handles one
        // kind of argument and each case performs its own cast.
        switch (this.kind) {
            case 0: {
                // Runs the pending callback with the value and resumes the waiter with its result or failure.
                f_2 pending = (f_2) arg;
                bn.c_2 callback = pending.b;
                // Both the callback and the continuation are optional; if either is null the
                // branch does nothing and still returns the marker value.
                if (callback != null) {
                    nn.k continuation = pending.a;
                    if (continuation != null) {
                        Object result;
                        try {
                            // The callback receives this object's long, autoboxed to a Long.
                            result = callback.b(entityId);
                        } catch (Throwable th) {
                            // Any Throwable, errors included, is caught and turned into a value by
                            // b4_2.a, so a failing callback reaches the continuation instead of
                            // propagating out of b.
                            result = b4_2.a(th);
                        }
                        // On this path the continuation is resumed once per call of b, with either
                        // the callback's return value or the wrapped failure.
                        continuation.g(result);
                    }
                }
                // Returned even when nothing was resumed, so the caller cannot tell from the
                // result whether the callback ran.
                return mm.b0_2.a;
            }
            case 1: {
                t3.c_2 scope = (t3.c_2) arg;
                // Half of the width packed in the upper 32 bits of the size.
                float halfWidth = Float.intBitsToFloat((int) (scope.s.d() >> 32)) / 2.0F;
                // The same halved value goes to nc_2.d and to c2.r0_2; for example, an upper word
                // holding the bits of 64.0F gives 32.0F for both.
                w3.d_2 image = nc_2.d(scope, halfWidth);
                // The long is passed through unchanged as the first constructor argument of
                // w3.i_2.
                w3.i_2 filter = new w3.i_2(entityId, 5);
                return scope.b(new c2.r0_2(halfWidth, image, filter, 1));
            }
            // Builds an s2.z_2 from the long and fixed values, passes it to w4.a0_2.b together
            // with s2.a0_2.c, then returns the marker.
            case 2:
                ((w4.a0_2) arg).b(s2.a0_2.c, new s2.z_2(h2.h0_2.Cursor, entityId, s2.y_2.Middle, true));
                return mm.b0_2.a;
            // Loads exactly one contact by primary key; an empty result throws
            // IllegalStateException rather than returning null, so callers must only pass ids
            // known to exist.
            case 3: {
                jc.a_2 connection = (jc.a_2) arg;
                // S prepares the statement on the connection; every database branch closes it in
                // finally, so a throw during binding, column lookup or row mapping does not leak
                // it.
                jc.c_2 statement = connection.S("SELECT * FROM contact2 WHERE id = ?");
                try {
                    // SQL parameter indices start at 1, so 1 is the single placeholder.
                    statement.bindLong(1, entityId);
                    // Column positions are resolved by name with gf_2.c before stepping, so the
                    // mapping below does not depend on the table's physical column order.
                    int idIndex = gf_2.c(statement, "id");
                    int userIdIndex = gf_2.c(statement, "userId");
                    int nameIndex = gf_2.c(statement, "name");
                    int relationshipIndex = gf_2.c(statement, "relationship");
                    int telIndex = gf_2.c(statement, "tel");
                    int emailIndex = gf_2.c(statement, "email");
                    int prefectureIndex = gf_2.c(statement, "prefecture");
                    int cityIndex = gf_2.c(statement, "city");
                    // Q steps to the next row and returns false when there is none; only the first
                    // row is read and any further rows are ignored.
                    if (!statement.Q()) {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'net.elrivex.mysos.core.`data`.database.entity.ContactEntity'.");
                    }
                    // userId is the only nullable column here; name, tel, email, prefecture and
                    // city are read with E without a null check, and relationship is narrowed from
                    // long to int, so a stored 4294967297 would become 1.
                    return new ContactEntity(statement.getLong(idIndex), statement.isNull(userIdIndex) ? null : Long.valueOf(statement.getLong(userIdIndex)), statement.E(nameIndex), (int) statement.getLong(relationshipIndex), statement.E(telIndex), statement.E(emailIndex), statement.E(prefectureIndex), statement.E(cityIndex));
                } finally {
                    // Runs after the return value has been fully built, so the returned entity
                    // does not depend on the statement staying open.
                    statement.close();
                }
            }
            // Returns every contact of one user in the order the database yields them, since the
            // query has no ORDER BY; an unknown user gives an empty list, not an error.
            case 4: {
                jc.a_2 connection = (jc.a_2) arg;
                jc.c_2 statement = connection.S("SELECT * FROM contact2 WHERE userId = ?");
                try {
                    statement.bindLong(1, entityId);
                    int idIndex = gf_2.c(statement, "id");
                    int userIdIndex = gf_2.c(statement, "userId");
                    int nameIndex = gf_2.c(statement, "name");
                    int relationshipIndex = gf_2.c(statement, "relationship");
                    int telIndex = gf_2.c(statement, "tel");
                    int emailIndex = gf_2.c(statement, "email");
                    int prefectureIndex = gf_2.c(statement, "prefecture");
                    int cityIndex = gf_2.c(statement, "city");
                    ArrayList list = new ArrayList();
                    // Each Q call advances one row, so the loop builds one ContactEntity per
                    // matching row with the same mapping as the single-row lookup.
                    while (statement.Q()) {
                        list.add(new ContactEntity(statement.getLong(idIndex), statement.isNull(userIdIndex) ? null : Long.valueOf(statement.getLong(userIdIndex)), statement.E(nameIndex), (int) statement.getLong(relationshipIndex), statement.E(telIndex), statement.E(emailIndex), statement.E(prefectureIndex), statement.E(cityIndex)));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
            // Deletes all contacts for a user; calling Q executes the delete, and matching no rows
            // is not an error.
            case 5: {
                jc.a_2 connection = (jc.a_2) arg;
                jc.c_2 statement = connection.S("DELETE FROM contact2 WHERE userId = ?");
                try {
                    statement.bindLong(1, entityId);
                    statement.Q();
                    // The returned number is what ff_2.a reports for the connection after the
                    // delete, evaluated before the finally block closes the statement.
                    return Integer.valueOf(ff_2.a(connection));
                } finally {
                    statement.close();
                }
            }
            // Lists the items attached to one dialysis history record, matched by historyId, in no
            // defined order.
            case 6: {
                jc.a_2 connection = (jc.a_2) arg;
                jc.c_2 statement = connection.S("SELECT * FROM dialysisHistoryItem WHERE historyId = ?");
                try {
                    statement.bindLong(1, entityId);
                    int idIndex = gf_2.c(statement, "id");
                    int historyIdIndex = gf_2.c(statement, "historyId");
                    int itemNameIndex = gf_2.c(statement, "itemName");
                    int itemValueIndex = gf_2.c(statement, "itemValue");
                    ArrayList list = new ArrayList();
                    while (statement.Q()) {
                        // Both string columns are read without null checks, so the entity expects
                        // them to be present.
                        list.add(new DialysisHistoryItemEntity(statement.getLong(idIndex), statement.getLong(historyIdIndex), statement.E(itemNameIndex), statement.E(itemValueIndex)));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
            // Looks up one diary item by its own id; as with the other single-row lookups, a
            // missing row throws.
            case 7: {
                jc.a_2 connection = (jc.a_2) arg;
                jc.c_2 statement = connection.S("SELECT * FROM diaryItem WHERE id = ?");
                try {
                    statement.bindLong(1, entityId);
                    int idIndex = gf_2.c(statement, "id");
                    int diaryIdIndex = gf_2.c(statement, "diaryId");
                    int typeIndex = gf_2.c(statement, "type");
                    int filePathIndex = gf_2.c(statement, "filePath");
                    int sizeIndex = gf_2.c(statement, "size");
                    if (!statement.Q()) {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'net.elrivex.mysos.core.`data`.database.entity.DiaryItemEntity'.");
                    }
                    // filePath is the only nullable field; type is narrowed to int and size stays
                    // a long.
                    return new DiaryItemEntity(statement.getLong(idIndex), statement.getLong(diaryIdIndex), (int) statement.getLong(typeIndex), statement.isNull(filePathIndex) ? null : statement.E(filePathIndex), statement.getLong(sizeIndex));
                } finally {
                    statement.close();
                }
            }
            // Returns the smallest item id in a diary, or null when the diary has no items.
            case 8: {
                jc.a_2 connection = (jc.a_2) arg;
                jc.c_2 statement = connection.S("SELECT MIN(id) FROM diaryItem WHERE diaryId = ?");
                try {
                    statement.bindLong(1, entityId);
                    // MIN over zero matching rows still yields one row whose value is NULL, so the
                    // isNull check is what turns an empty diary into null; the Q check also covers
                    // a result with no row.
                    return statement.Q() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
                } finally {
                    statement.close();
                }
            }
            // Removes all items of one diary and returns the marker; unlike the contact delete, no
            // count is returned.
            case 9: {
                jc.a_2 connection = (jc.a_2) arg;
                jc.c_2 statement = connection.S("DELETE FROM diaryItem WHERE diaryId = ?");
                try {
                    statement.bindLong(1, entityId);
                    statement.Q();
                } finally {
                    statement.close();
                }
                return mm.b0_2.a;
            }
            // Loads the family info of one user; unlike the other single-row lookups, no matching
            // row yields null instead of an exception.
            case 10: {
                jc.a_2 connection = (jc.a_2) arg;
                jc.c_2 statement = connection.S("SELECT * FROM familyInfo2 WHERE userId = ?");
                // Stays null unless a row is read, and is returned only after the statement has
                // been closed.
                Object result = null;
                try {
                    statement.bindLong(1, entityId);
                    int idIndex = gf_2.c(statement, "id");
                    int userIdIndex = gf_2.c(statement, "userId");
                    int teamIdIndex = gf_2.c(statement, "teamId");
                    int lastNameIndex = gf_2.c(statement, "lastName");
                    int firstNameIndex = gf_2.c(statement, "firstName");
                    int lastNameRubyIndex = gf_2.c(statement, "lastNameRuby");
                    int firstNameRubyIndex = gf_2.c(statement, "firstNameRuby");
                    int sexIndex = gf_2.c(statement, "sex");
                    int birthdateIndex = gf_2.c(statement, "birthdate");
                    int bloodTypeIndex = gf_2.c(statement, "bloodType");
                    int insuredNumberIndex = gf_2.c(statement, "insuredNumber");
                    int prefectureIndex = gf_2.c(statement, "prefecture");
                    int cityIndex = gf_2.c(statement, "city");
                    int usageIndex = gf_2.c(statement, "usage");
                    int usageMemoIndex = gf_2.c(statement, "usageMemo");
                    int noteIndex = gf_2.c(statement, "note");
                    int childFlagIndex = gf_2.c(statement, "childFlag");
                    int profileImagePathIndex = gf_2.c(statement, "profileImagePath");
                    int insCardImagePathIndex = gf_2.c(statement, "insCardImagePath");
                    // Only the first matching row is mapped; extra rows for the same user are
                    // ignored.
                    if (statement.Q()) {
                        long id = statement.getLong(idIndex);
                        long userId = statement.getLong(userIdIndex);
                        String teamId = statement.E(teamIdIndex);
                        String lastName = statement.E(lastNameIndex);
                        String firstName = statement.E(firstNameIndex);
                        String lastNameRuby = statement.E(lastNameRubyIndex);
                        String firstNameRuby = statement.E(firstNameRubyIndex);
                        // Optional integer columns become a boxed Integer so that a NULL stays
                        // null instead of turning into 0.
                        Integer sex = statement.isNull(sexIndex) ? null : Integer.valueOf((int) statement.getLong(sexIndex));
                        String birthdate = statement.isNull(birthdateIndex) ? null : statement.E(birthdateIndex);
                        Integer bloodType = statement.isNull(bloodTypeIndex) ? null : Integer.valueOf((int) statement.getLong(bloodTypeIndex));
                        String insuredNumber = statement.isNull(insuredNumberIndex) ? null : statement.E(insuredNumberIndex);
                        String prefecture = statement.isNull(prefectureIndex) ? null : statement.E(prefectureIndex);
                        String city = statement.isNull(cityIndex) ? null : statement.E(cityIndex);
                        Integer usage = statement.isNull(usageIndex) ? null : Integer.valueOf((int) statement.getLong(usageIndex));
                        String usageMemo = statement.isNull(usageMemoIndex) ? null : statement.E(usageMemoIndex);
                        String note = statement.isNull(noteIndex) ? null : statement.E(noteIndex);
                        // The flag is stored as an integer and reads as true whenever its low 32
                        // bits are nonzero, so 2 gives true and 0 gives false.
                        boolean childFlag = ((int) statement.getLong(childFlagIndex)) != 0;
                        String profileImagePath = statement.isNull(profileImagePathIndex) ? null : statement.E(profileImagePathIndex);
                        String insCardImagePath = null;
                        if (!statement.isNull(insCardImagePathIndex)) {
                            insCardImagePath = statement.E(insCardImagePathIndex);
                        }
                        // Arguments follow column order; id, userId, teamId and the four name
                        // fields are read without null checks, childFlag is a primitive, and every
                        // other field may be null.
                        result = new FamilyInfo(id, userId, teamId, lastName, firstName, lastNameRuby, firstNameRuby, sex, birthdate, bloodType, insuredNumber, prefecture, city, usage, usageMemo, note, childFlag, profileImagePath, insCardImagePath);
                    }
                } finally {
                    statement.close();
                }
                return result;
            }
            // Loads one syriNor2 row by id; a missing row throws IllegalStateException.
            case 11: {
                jc.a_2 connection = (jc.a_2) arg;
                jc.c_2 statement = connection.S("SELECT * FROM syriNor2 WHERE id = ?");
                try {
                    statement.bindLong(1, entityId);
                    int idIndex = gf_2.c(statement, "id");
                    int userIdIndex = gf_2.c(statement, "userId");
                    int dateTimeIndex = gf_2.c(statement, "dateTime");
                    int hospitalNameIndex = gf_2.c(statement, "hospitalName");
                    int departmentIndex = gf_2.c(statement, "department");
                    int doctorNameIndex = gf_2.c(statement, "doctorName");
                    int purposeIndex = gf_2.c(statement, "purpose");
                    int messageToDoctorIndex = gf_2.c(statement, "messageToDoctor");
                    int memoIndex = gf_2.c(statement, "memo");
                    int typeIndex = gf_2.c(statement, "type");
                    int reservationIdIndex = gf_2.c(statement, "reservationId");
                    int endDateIndex = gf_2.c(statement, "endDate");
                    int statusIndex = gf_2.c(statement, "status");
                    if (!statement.Q()) {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'net.elrivex.mysos.core.`data`.database.entity.SyriNorEntity'.");
                    }
                    // userId is read here as nullable text, while the contact branches read it
                    // with getLong; dateTime, hospitalName and department are required, and the
                    // nullable numeric columns become boxed Integer or Long values.
                    return new SyriNor(statement.getLong(idIndex), statement.isNull(userIdIndex) ? null : statement.E(userIdIndex), statement.getLong(dateTimeIndex), statement.E(hospitalNameIndex), statement.E(departmentIndex), statement.isNull(doctorNameIndex) ? null : statement.E(doctorNameIndex), statement.isNull(purposeIndex) ? null : statement.E(purposeIndex), statement.isNull(messageToDoctorIndex) ? null : statement.E(messageToDoctorIndex), statement.isNull(memoIndex) ? null : statement.E(memoIndex), statement.isNull(typeIndex) ? null : Integer.valueOf((int) statement.getLong(typeIndex)), statement.isNull(reservationIdIndex) ? null : Integer.valueOf((int) statement.getLong(reservationIdIndex)), statement.isNull(endDateIndex) ? null : Long.valueOf(statement.getLong(endDateIndex)), statement.isNull(statusIndex) ? null : Integer.valueOf((int) statement.getLong(statusIndex)));
                } finally {
                    statement.close();
                }
            }
            // Deletes a single medical history entry by its id and returns the marker.
            case 12: {
                jc.a_2 connection = (jc.a_2) arg;
                jc.c_2 statement = connection.S("DELETE FROM medicalHistory WHERE id = ?");
                try {
                    statement.bindLong(1, entityId);
                    statement.Q();
                } finally {
                    statement.close();
                }
                return mm.b0_2.a;
            }
            // Lists one user's medical history sorted by type ascending, then by newest startDate
            // first, with id descending breaking ties between equal dates.
            case 13: {
                jc.a_2 connection = (jc.a_2) arg;
                // Where NULL sorts below all other values, as in SQLite, entries without a
                // startDate come last within each type under DESC.
                jc.c_2 statement = connection.S("SELECT * FROM medicalHistory WHERE userId = ? ORDER BY type ASC, startDate DESC, id DESC");
                try {
                    statement.bindLong(1, entityId);
                    int idIndex = gf_2.c(statement, "id");
                    int userIdIndex = gf_2.c(statement, "userId");
                    int nameIndex = gf_2.c(statement, "name");
                    int typeIndex = gf_2.c(statement, "type");
                    int categoryIndex = gf_2.c(statement, "category");
                    int codeIndex = gf_2.c(statement, "code");
                    int startDateIndex = gf_2.c(statement, "startDate");
                    int endDateIndex = gf_2.c(statement, "endDate");
                    ArrayList list = new ArrayList();
                    while (statement.Q()) {
                        // Although the user id is bound as a number, userId is read back as
                        // nullable text; type and category are required and narrowed to int.
                        list.add(new MedicalHistory(statement.getLong(idIndex), statement.isNull(userIdIndex) ? null : statement.E(userIdIndex), statement.isNull(nameIndex) ? null : statement.E(nameIndex), (int) statement.getLong(typeIndex), (int) statement.getLong(categoryIndex), statement.isNull(codeIndex) ? null : Integer.valueOf((int) statement.getLong(codeIndex)), statement.isNull(startDateIndex) ? null : Long.valueOf(statement.getLong(startDateIndex)), statement.isNull(endDateIndex) ? null : Long.valueOf(statement.getLong(endDateIndex))));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
            // Loads one medicine by id; apart from id, only qrFlag is read without a null check,
            // and a missing row throws.
            case 14: {
                jc.a_2 connection = (jc.a_2) arg;
                jc.c_2 statement = connection.S("SELECT * FROM medicine2 WHERE id = ?");
                try {
                    statement.bindLong(1, entityId);
                    int idIndex = gf_2.c(statement, "id");
                    int userIdIndex = gf_2.c(statement, "userId");
                    int qrFlagIndex = gf_2.c(statement, "qrFlag");
                    int prescriptionIdIndex = gf_2.c(statement, "prescriptionId");
                    int rpIndex = gf_2.c(statement, "rp");
                    int medicineNameIndex = gf_2.c(statement, "medicineName");
                    int doseIndex = gf_2.c(statement, "dose");
                    int doseUnitIndex = gf_2.c(statement, "doseUnit");
                    int usageIndex = gf_2.c(statement, "usage");
                    int usageInfoIndex = gf_2.c(statement, "usageInfo");
                    int medicineCommentIndex = gf_2.c(statement, "medicineComment");
                    int dispenseIndex = gf_2.c(statement, "dispense");
                    int dispenseUnitIndex = gf_2.c(statement, "dispenseUnit");
                    int rpCommentIndex = gf_2.c(statement, "rpComment");
                    int imageDataIndex = gf_2.c(statement, "imageData");
                    if (!statement.Q()) {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'net.elrivex.mysos.core.`data`.database.entity.MedicineEntity'.");
                    }
                    long id = statement.getLong(idIndex);
                    String userId = statement.isNull(userIdIndex) ? null : statement.E(userIdIndex);
                    // qrFlag is stored as an integer; any nonzero low 32 bits mean true.
                    boolean qrFlag = ((int) statement.getLong(qrFlagIndex)) != 0;
                    // prescriptionId stays a Long, so a medicine without a prescription maps to
                    // null rather than 0.
                    Long prescriptionId = statement.isNull(prescriptionIdIndex) ? null : Long.valueOf(statement.getLong(prescriptionIdIndex));
                    Integer rp = statement.isNull(rpIndex) ? null : Integer.valueOf((int) statement.getLong(rpIndex));
                    String medicineName = statement.isNull(medicineNameIndex) ? null : statement.E(medicineNameIndex);
                    String dose = statement.isNull(doseIndex) ? null : statement.E(doseIndex);
                    String doseUnit = statement.isNull(doseUnitIndex) ? null : statement.E(doseUnitIndex);
                    String usage = statement.isNull(usageIndex) ? null : statement.E(usageIndex);
                    String usageInfo = statement.isNull(usageInfoIndex) ? null : statement.E(usageInfoIndex);
                    String medicineComment = statement.isNull(medicineCommentIndex) ? null : statement.E(medicineCommentIndex);
                    String dispense = statement.isNull(dispenseIndex) ? null : statement.E(dispenseIndex);
                    String dispenseUnit = statement.isNull(dispenseUnitIndex) ? null : statement.E(dispenseUnitIndex);
                    String rpComment = statement.isNull(rpCommentIndex) ? null : statement.E(rpCommentIndex);
                    String imageData = null;
                    if (!statement.isNull(imageDataIndex)) {
                        imageData = statement.E(imageDataIndex);
                    }
                    // Arguments follow the column order exactly; a new column has to be added both
                    // to the index lookups above and to this call.
                    return new Medicine(id, userId, qrFlag, prescriptionId, rp, medicineName, dose, doseUnit, usage, usageInfo, medicineComment, dispense, dispenseUnit, rpComment, imageData);
                } finally {
                    statement.close();
                }
            }
            // Deletes every item belonging to one picture info record and returns the marker.
            case 15: {
                jc.a_2 connection = (jc.a_2) arg;
                jc.c_2 statement = connection.S("DELETE FROM pictureInfoItem WHERE pictureInfoId = ?");
                try {
                    statement.bindLong(1, entityId);
                    statement.Q();
                } finally {
                    statement.close();
                }
                return mm.b0_2.a;
            }
            // Returns the smallest item id of one picture info record, or null when it has none,
            // using the same MIN handling as the diary branch.
            case 16: {
                jc.a_2 connection = (jc.a_2) arg;
                jc.c_2 statement = connection.S("SELECT MIN(id) FROM pictureInfoItem WHERE pictureInfoId = ?");
                try {
                    statement.bindLong(1, entityId);
                    return statement.Q() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
                } finally {
                    statement.close();
                }
            }
            // Loads one picture info item by id; a missing row throws.
            case 17: {
                jc.a_2 connection = (jc.a_2) arg;
                jc.c_2 statement = connection.S("SELECT * FROM pictureInfoItem WHERE id = ?");
                try {
                    statement.bindLong(1, entityId);
                    int idIndex = gf_2.c(statement, "id");
                    int pictureInfoIdIndex = gf_2.c(statement, "pictureInfoId");
                    int typeIndex = gf_2.c(statement, "type");
                    int filePathIndex = gf_2.c(statement, "filePath");
                    int commentIndex = gf_2.c(statement, "comment");
                    int sizeIndex = gf_2.c(statement, "size");
                    if (!statement.Q()) {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'net.elrivex.mysos.core.`data`.database.entity.PictureInfoItemEntity'.");
                    }
                    long id = statement.getLong(idIndex);
                    long pictureInfoId = statement.getLong(pictureInfoIdIndex);
                    int type = (int) statement.getLong(typeIndex);
                    String filePath = statement.isNull(filePathIndex) ? null : statement.E(filePathIndex);
                    String comment = statement.isNull(commentIndex) ? null : statement.E(commentIndex);
                    // size is read as a double and narrowed to float, so values keep only float
                    // precision; for example, 0.1 becomes the nearest float.
                    float size = (float) statement.getDouble(sizeIndex);
                    return new PictureInfoItemEntity(id, pictureInfoId, type, filePath, comment, size);
                } finally {
                    statement.close();
                }
            }
            // Loads one prescription by id; the five text columns from hospital to pharmacist are
            // read without null checks, and a missing row throws.
            case 18: {
                jc.a_2 connection = (jc.a_2) arg;
                jc.c_2 statement = connection.S("SELECT * FROM prescription WHERE id = ?");
                try {
                    statement.bindLong(1, entityId);
                    int idIndex = gf_2.c(statement, "id");
                    int userIdIndex = gf_2.c(statement, "userId");
                    int createdAtIndex = gf_2.c(statement, "createdAt");
                    int hospitalIndex = gf_2.c(statement, "hospital");
                    int departmentIndex = gf_2.c(statement, "department");
                    int doctorIndex = gf_2.c(statement, "doctor");
                    int pharmacyIndex = gf_2.c(statement, "pharmacy");
                    int pharmacistIndex = gf_2.c(statement, "pharmacist");
                    int contentIndex = gf_2.c(statement, "content");
                    int takeStartedAtIndex = gf_2.c(statement, "takeStartedAt");
                    int takeEndedAtIndex = gf_2.c(statement, "takeEndedAt");
                    int takeCommentIndex = gf_2.c(statement, "takeComment");
                    int qrFlagIndex = gf_2.c(statement, "qrFlag");
                    int mynaFlagIndex = gf_2.c(statement, "mynaFlag");
                    int mynaPrescriptionIdIndex = gf_2.c(statement, "mynaPrescriptionId");
                    int mynaPrescriptionExchangeNoIndex = gf_2.c(statement, "mynaPrescriptionExchangeNo");
                    int mynaMedicineIdIndex = gf_2.c(statement, "mynaMedicineId");
                    int mynaMedicineDateIndex = gf_2.c(statement, "mynaMedicineDate");
                    if (!statement.Q()) {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'net.elrivex.mysos.core.`data`.database.entity.PrescriptionEntity'.");
                    }
                    long id = statement.getLong(idIndex);
                    String userId = statement.isNull(userIdIndex) ? null : statement.E(userIdIndex);
                    long createdAt = statement.getLong(createdAtIndex);
                    String hospital = statement.E(hospitalIndex);
                    String department = statement.E(departmentIndex);
                    String doctor = statement.E(doctorIndex);
                    String pharmacy = statement.E(pharmacyIndex);
                    String pharmacist = statement.E(pharmacistIndex);
                    String content = statement.isNull(contentIndex) ? null : statement.E(contentIndex);
                    Long takeStartedAt = statement.isNull(takeStartedAtIndex) ? null : Long.valueOf(statement.getLong(takeStartedAtIndex));
                    Long takeEndedAt = statement.isNull(takeEndedAtIndex) ? null : Long.valueOf(statement.getLong(takeEndedAtIndex));
                    String takeComment = statement.isNull(takeCommentIndex) ? null : statement.E(takeCommentIndex);
                    // Both flags are integers in the database and become booleans that are true
                    // for any nonzero low 32 bits.
                    boolean qrFlag = ((int) statement.getLong(qrFlagIndex)) != 0;
                    boolean mynaFlag = ((int) statement.getLong(mynaFlagIndex)) != 0;
                    Long mynaPrescriptionId = statement.isNull(mynaPrescriptionIdIndex) ? null : Long.valueOf(statement.getLong(mynaPrescriptionIdIndex));
                    // The exchange number is narrowed to int, while the other myna ids stay Long.
                    Integer mynaPrescriptionExchangeNo = statement.isNull(mynaPrescriptionExchangeNoIndex) ? null : Integer.valueOf((int) statement.getLong(mynaPrescriptionExchangeNoIndex));
                    Long mynaMedicineId = statement.isNull(mynaMedicineIdIndex) ? null : Long.valueOf(statement.getLong(mynaMedicineIdIndex));
                    Long mynaMedicineDate = null;
                    if (!statement.isNull(mynaMedicineDateIndex)) {
                        mynaMedicineDate = Long.valueOf(statement.getLong(mynaMedicineDateIndex));
                    }
                    // Arguments are passed in column order, so the index lookups and this call
                    // must change together.
                    return new PrescriptionEntity(id, userId, createdAt, hospital, department, doctor, pharmacy, pharmacist, content, takeStartedAt, takeEndedAt, takeComment, qrFlag, mynaFlag, mynaPrescriptionId, mynaPrescriptionExchangeNo, mynaMedicineId, mynaMedicineDate);
                } finally {
                    statement.close();
                }
            }
            // Lists the primary care doctors of one user in no defined order; every text field
            // except userId is read without a null check.
            case 19: {
                jc.a_2 connection = (jc.a_2) arg;
                jc.c_2 statement = connection.S("SELECT * FROM primaryCareDoctor2 WHERE userId = ?");
                try {
                    statement.bindLong(1, entityId);
                    int idIndex = gf_2.c(statement, "id");
                    int userIdIndex = gf_2.c(statement, "userId");
                    int instituteNameIndex = gf_2.c(statement, "instituteName");
                    int departmentIndex = gf_2.c(statement, "department");
                    int doctorNameIndex = gf_2.c(statement, "doctorName");
                    int addressIndex = gf_2.c(statement, "address");
                    int telIndex = gf_2.c(statement, "tel");
                    int urlIndex = gf_2.c(statement, "url");
                    int messageIndex = gf_2.c(statement, "message");
                    int outserviceIdIndex = gf_2.c(statement, "outserviceId");
                    ArrayList list = new ArrayList();
                    while (statement.Q()) {
                        // outserviceId is the only nullable number and becomes null instead of 0
                        // when absent.
                        list.add(new PrimaryCareDoctorEntity(statement.getLong(idIndex), statement.isNull(userIdIndex) ? null : statement.E(userIdIndex), statement.E(instituteNameIndex), statement.E(departmentIndex), statement.E(doctorNameIndex), statement.E(addressIndex), statement.E(telIndex), statement.E(urlIndex), statement.E(messageIndex), statement.isNull(outserviceIdIndex) ? null : Integer.valueOf((int) statement.getLong(outserviceIdIndex))));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
            // Deletes all primary care doctor rows for a user and returns only the marker, not a
            // count.
            case 20: {
                jc.a_2 connection = (jc.a_2) arg;
                jc.c_2 statement = connection.S("DELETE FROM primaryCareDoctor2 WHERE userId = ?");
                try {
                    statement.bindLong(1, entityId);
                    statement.Q();
                } finally {
                    statement.close();
                }
                return mm.b0_2.a;
            }
            // Sets the read flag of one received message by its id; an id that does not exist
            // simply updates nothing.
            case 21: {
                jc.a_2 connection = (jc.a_2) arg;
                jc.c_2 statement = connection.S("UPDATE receiveHistory2 SET alreadyRead = ? WHERE id = ?");
                try {
                    // Marks the entry as read.
                    statement.bindLong(1, 1L);
                    // The id goes to the second placeholder because SET comes before WHERE in the
                    // SQL text.
                    statement.bindLong(2, entityId);
                    statement.Q();
                } finally {
                    statement.close();
                }
                return mm.b0_2.a;
            }
            // Loads one received message by id; message and htmlText are required, userId is
            // optional text, and a missing row throws.
            case 22: {
                jc.a_2 connection = (jc.a_2) arg;
                jc.c_2 statement = connection.S("SELECT * FROM receiveHistory2 WHERE id = ?");
                try {
                    statement.bindLong(1, entityId);
                    int idIndex = gf_2.c(statement, "id");
                    int sentAtIndex = gf_2.c(statement, "sentAt");
                    int messageIndex = gf_2.c(statement, "message");
                    int htmlTextIndex = gf_2.c(statement, "htmlText");
                    int alreadyReadIndex = gf_2.c(statement, "alreadyRead");
                    int userIdIndex = gf_2.c(statement, "userId");
                    if (!statement.Q()) {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'net.elrivex.mysos.core.`data`.database.entity.ReceiveHistoryEntity'.");
                    }
                    long id = statement.getLong(idIndex);
                    long sentAt = statement.getLong(sentAtIndex);
                    String message = statement.E(messageIndex);
                    String htmlText = statement.E(htmlTextIndex);
                    // Stored as an integer; any nonzero low 32 bits read as already read.
                    boolean alreadyRead = ((int) statement.getLong(alreadyReadIndex)) != 0;
                    String userId = statement.isNull(userIdIndex) ? null : statement.E(userIdIndex);
                    return new ReceiveHistoryEntity(id, sentAt, message, htmlText, alreadyRead, userId);
                } finally {
                    statement.close();
                }
            }
            // Loads one vaccination record by id; this table names its user column user_id, unlike
            // the userId used by the other tables.
            case 23: {
                jc.a_2 connection = (jc.a_2) arg;
                jc.c_2 statement = connection.S("SELECT * FROM vaccinationHistory2 WHERE id = ?");
                try {
                    statement.bindLong(1, entityId);
                    int idIndex = gf_2.c(statement, "id");
                    // The name passed here must match the table's user_id spelling, not the userId
                    // used in the other branches.
                    int userIdIndex = gf_2.c(statement, "user_id");
                    int typeIndex = gf_2.c(statement, "type");
                    int registeredTypeIndex = gf_2.c(statement, "registeredType");
                    int inoculationCountIndex = gf_2.c(statement, "inoculationCount");
                    int inoculatedAtIndex = gf_2.c(statement, "inoculatedAt");
                    int vaccineNameIndex = gf_2.c(statement, "vaccineName");
                    int serialNumberIndex = gf_2.c(statement, "serialNumber");
                    if (!statement.Q()) {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'net.elrivex.mysos.core.`data`.database.entity.VaccinationHistoryEntity'.");
                    }
                    long id = statement.getLong(idIndex);
                    String userId = statement.isNull(userIdIndex) ? null : statement.E(userIdIndex);
                    int type = (int) statement.getLong(typeIndex);
                    int registeredType = (int) statement.getLong(registeredTypeIndex);
                    int inoculationCount = (int) statement.getLong(inoculationCountIndex);
                    long inoculatedAt = statement.getLong(inoculatedAtIndex);
                    String vaccineName = statement.E(vaccineNameIndex);
                    String serialNumber = statement.E(serialNumberIndex);
                    // The constructor takes the three int fields first, then id and inoculatedAt,
                    // then the three strings, so its argument order differs from the column order
                    // above.
                    return new VaccinationHistoryEntity(type, registeredType, inoculationCount, id, inoculatedAt, userId, vaccineName, serialNumber);
                } finally {
                    statement.close();
                }
            }
            // Here the long is not an id but a lower bound on last_enqueue_time; rows at or after
            // it whose state is 2, 3 or 5 are returned newest first.
            case 24: {
                jc.a_2 connection = (jc.a_2) arg;
                jc.c_2 statement = connection.S("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                try {
                    // Because the comparison is >=, a bound of 0 includes every row with a
                    // non-negative enqueue time.
                    statement.bindLong(1, entityId);
                    // Each column index is resolved once, outside the loop, and reused for every
                    // row.
                    int idIndex = gf_2.c(statement, "id");
                    int stateIndex = gf_2.c(statement, "state");
                    int workerClassNameIndex = gf_2.c(statement, "worker_class_name");
                    int inputMergerClassNameIndex = gf_2.c(statement, "input_merger_class_name");
                    int inputIndex = gf_2.c(statement, "input");
                    int outputIndex = gf_2.c(statement, "output");
                    int initialDelayIndex = gf_2.c(statement, "initial_delay");
                    int intervalDurationIndex = gf_2.c(statement, "interval_duration");
                    int flexDurationIndex = gf_2.c(statement, "flex_duration");
                    int runAttemptCountIndex = gf_2.c(statement, "run_attempt_count");
                    int backoffPolicyIndex = gf_2.c(statement, "backoff_policy");
                    int backoffDelayDurationIndex = gf_2.c(statement, "backoff_delay_duration");
                    int lastEnqueueTimeIndex = gf_2.c(statement, "last_enqueue_time");
                    int minimumRetentionDurationIndex = gf_2.c(statement, "minimum_retention_duration");
                    int scheduleRequestedAtIndex = gf_2.c(statement, "schedule_requested_at");
                    int runInForegroundIndex = gf_2.c(statement, "run_in_foreground");
                    int outOfQuotaPolicyIndex = gf_2.c(statement, "out_of_quota_policy");
                    int periodCountIndex = gf_2.c(statement, "period_count");
                    int generationIndex = gf_2.c(statement, "generation");
                    int nextScheduleTimeOverrideIndex = gf_2.c(statement, "next_schedule_time_override");
                    int nextScheduleTimeOverrideGenerationIndex = gf_2.c(statement, "next_schedule_time_override_generation");
                    int stopReasonIndex = gf_2.c(statement, "stop_reason");
                    int traceTagIndex = gf_2.c(statement, "trace_tag");
                    int backoffOnSystemInterruptionsIndex = gf_2.c(statement, "backoff_on_system_interruptions");
                    int requiredNetworkTypeIndex = gf_2.c(statement, "required_network_type");
                    int requiredNetworkRequestIndex = gf_2.c(statement, "required_network_request");
                    int requiresChargingIndex = gf_2.c(statement, "requires_charging");
                    int requiresDeviceIdleIndex = gf_2.c(statement, "requires_device_idle");
                    int requiresBatteryNotLowIndex = gf_2.c(statement, "requires_battery_not_low");
                    int requiresStorageNotLowIndex = gf_2.c(statement, "requires_storage_not_low");
                    int triggerContentUpdateDelayIndex = gf_2.c(statement, "trigger_content_update_delay");
                    int triggerMaxContentDelayIndex = gf_2.c(statement, "trigger_max_content_delay");
                    int contentUriTriggersIndex = gf_2.c(statement, "content_uri_triggers");
                    ArrayList list = new ArrayList();
                    while (statement.Q()) {
                        String id = statement.E(idIndex);
                        // Stored integer codes for state, backoff policy, out-of-quota policy and
                        // network type are each passed through a matching bg.a2_2 helper rather
                        // than used raw.
                        gd.f0_2 state = bg.a2_2.e((int) statement.getLong(stateIndex));
                        String workerClassName = statement.E(workerClassNameIndex);
                        String inputMergerClassName = statement.E(inputMergerClassNameIndex);
                        byte[] inputBlob = statement.getBlob(inputIndex);
                        gd.i_2 empty = gd.i_2.b;
                        // The input and output blobs are each decoded by pg_2.a into a gd.i_2
                        // value.
                        gd.i_2 input = pg_2.a(inputBlob);
                        gd.i_2 output = pg_2.a(statement.getBlob(outputIndex));
                        long initialDelay = statement.getLong(initialDelayIndex);
                        long intervalDuration = statement.getLong(intervalDurationIndex);
                        long flexDuration = statement.getLong(flexDurationIndex);
                        int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                        gd.a_2 backoffPolicy = bg.a2_2.b((int) statement.getLong(backoffPolicyIndex));
                        long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                        long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                        long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                        long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                        boolean runInForeground = ((int) statement.getLong(runInForegroundIndex)) != 0;
                        gd.e0_2 outOfQuotaPolicy = bg.a2_2.d((int) statement.getLong(outOfQuotaPolicyIndex));
                        int periodCount = (int) statement.getLong(periodCountIndex);
                        int generation = (int) statement.getLong(generationIndex);
                        long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                        int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                        // Plain numeric columns are taken as stored and narrowed to int where the
                        // record field is an int.
                        int stopReason = (int) statement.getLong(stopReasonIndex);
                        String traceTag = statement.isNull(traceTagIndex) ? null : statement.E(traceTagIndex);
                        // The interruption column has three states: NULL stays null, 0 becomes
                        // false, and any other value, for example 1, becomes true.
                        Integer interruptionsValue = statement.isNull(backoffOnSystemInterruptionsIndex) ? null : Integer.valueOf((int) statement.getLong(backoffOnSystemInterruptionsIndex));
                        Boolean backoffOnSystemInterruptions = null;
                        if (interruptionsValue != null) {
                            backoffOnSystemInterruptions = interruptionsValue.intValue() != 0;
                        }
                        gd.w_2 networkType = bg.a2_2.c((int) statement.getLong(requiredNetworkTypeIndex));
                        // The network request and content URI trigger columns are blobs, decoded
                        // by bg.a2_2 helpers before the constraints object is built.
                        pd.e_2 networkRequest = bg.a2_2.g(statement.getBlob(requiredNetworkRequestIndex));
                        boolean requiresCharging = ((int) statement.getLong(requiresChargingIndex)) != 0;
                        boolean requiresDeviceIdle = ((int) statement.getLong(requiresDeviceIdleIndex)) != 0;
                        boolean requiresBatteryNotLow = ((int) statement.getLong(requiresBatteryNotLowIndex)) != 0;
                        boolean requiresStorageNotLow = ((int) statement.getLong(requiresStorageNotLowIndex)) != 0;
                        long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
                        long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
                        LinkedHashSet contentUriTriggers = bg.a2_2.a(statement.getBlob(contentUriTriggersIndex));
                        // The constraint fields are gathered into one gd.f_2 first, so the work
                        // record receives them as a single argument.
                        gd.f_2 constraints = new gd.f_2(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                        // The work record takes the constraints tenth, between flexDuration and
                        // runAttemptCount, which is not the order in which the columns are read.
                        list.add(new od.m_2(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation,
                                nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
            // Any kind outside 0 through 24 passes the long to c7.b_2.d together with sj.g_2.b and
            // returns null, unlike the other side-effect branches, which return the marker.
            default:
                ((c7.b_2) arg).d(sj.g_2.b, entityId);
                return null;
        }
    }
}
