/*
 * Column names for the medicine table; PRESCRIPTION_ID has the same value as the column in
 * PrescriptionColumns, so medicine rows can be matched to a prescription row by that value.
 */
package net.elrivex.mysos.db.columns;

import android.provider.BaseColumns;

public interface MedicineColumns extends BaseColumns {


    String TABLE_NAME = "medicine";
    String ID = "id";
    String USER_ID = "user_id";
    String PRESCRIPTION_ID = "prescription_id";
    String MEDICINE_NAME = "medicine_name";
    String DOSE = "dose";
    String DOSE_UNIT = "dose_unit";
    String DISPENSE = "dispense";
    String DISPENSE_UNIT = "dispense_unit";
    String RP = "rp";
    String RP_COMMENT = "rp_comment";
    String USAGE_INFO = "usage_info";
    String USAGE = "usage";
    String QR_FLG = "qr_flg";
    String IMAGE_DATA = "image_data";
    String MEDICINE_COMMENT = "medicinecomment";
}
