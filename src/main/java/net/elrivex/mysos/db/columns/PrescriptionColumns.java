/*
 * Column names for the prescriptionhistory table, the same table name as
 * PrescriptionHistoryColumnsOLD but with a different column set; medicine rows point back through
 * prescription_id.
 */
package net.elrivex.mysos.db.columns;

import android.provider.BaseColumns;

public interface PrescriptionColumns extends BaseColumns {
    String TABLE_NAME = "prescriptionhistory";
    String USER_ID = "user_id";
    String PRESCRIPTION_ID = "prescription_id";
    String DATE = "date";
    String DEPARTMENT = "department";
    String DOCTOR = "doctor";
    String HOSPITAL = "hospital";
    String PHARMACIST = "pharmacist";
    String PHARMACY = "pharmacy";
    String MEDICINE_FEE = "medicinefee";
    String TAKE_COMMENT = "takecomment";
    /**
     * The same value, mynaflg, as ExaminationOpenHelper.MYNA_FLG.
     */
    String MYNA_FLG = "mynaflg";
    String QR_FLG = "qrflg";
    String CONTENT = "content";
    String DATE_TAKE_START = "datetakestart";
    String DATE_TAKE_END = "datetakeend";
}
