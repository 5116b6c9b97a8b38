/*
 * Column names for the vaccinationHistory table; unlike most tables here its column values are
 * camelCase, such as serialNumber and inoculationDate.
 */
package net.elrivex.mysos.db.columns;

import android.provider.BaseColumns;

public interface VaccinationHistoryColumns extends BaseColumns {

    // 予防接種履歴
    String TABLE_NAME = "vaccinationHistory";
    String ID = "id";
    String USER_ID = "user_id";
    String SERIALNUMBER = "serialNumber";
    String TYPE = "type";
    String REGISTERED_TYPE = "registeredType";
    String INOCULATION_DATE = "inoculationDate";
    String INOCULATION_COUNT = "inoculationCount";
    String VACCINE_NAME = "vaccineName";
}
