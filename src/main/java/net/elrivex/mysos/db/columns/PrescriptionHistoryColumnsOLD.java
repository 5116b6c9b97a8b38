/*
 * Column names for the prescriptionhistory table in a layout that keeps an image path and
 * free-text content instead of the separate per-field columns of PrescriptionColumns.
 */
package net.elrivex.mysos.db.columns;

import android.provider.BaseColumns;

//旧形式の処方箋一覧
public interface PrescriptionHistoryColumnsOLD extends BaseColumns {


    String TABLE_NAME = "prescriptionhistory";
    String ID = "id";
    String PRESCRIPTION_IMAGE_PATH = "prescriptionimagepath";
    String PRESCRIPTION_DAY = "prescriptionday";
    String MEDICAL_INSTITUTION_NAME = "medicalinstitutionname";
    String DEPARTMENT = "department";
    String PRESCRIPTION_CONTENT = "prescriptioncontent";
}
