/*
 * Column names for the primaryCareDoctor table; it declares primary_doctor_id and outservice_id
 * instead of an id column, beside institution, contact, doctor and message fields.
 */
package net.elrivex.mysos.db.columns;

import android.provider.BaseColumns;

public interface PrimaryCareDoctorColumns extends BaseColumns {
    //かかりつけの医療機関・医師
    String TABLE_NAME = "primaryCareDoctor";
    String PRIMARY_DOCTOR_ID = "primary_doctor_id";
    String OUTSERVICE_ID = "outservice_id";
    String USER_ID = "user_id";
    String INSTITUTE_NAME = "institute_name";
    String ADDRESS = "address";
    String TEL = "tel";
    String DOCTOR_NAME = "doctor_name";
    String DEPARTMENT = "department";
    String MESSAGE = "message";
    String URL = "url";


}
