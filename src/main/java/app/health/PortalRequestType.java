/*
 * Lists the request kinds, each with a stored code from 0 to 4 in declaration order and an Android
 * string resource for its label. PRESCRIPTION_INFORMATION reuses MEDICATION_INFORMATION's
 * resource, so both show the same text and the resource id alone cannot tell them apart.
 */
package app.health;

import app.support.wd_2;

import net.elrivex.mysos.R;

public enum PortalRequestType {
    VACCINATION_RECORD(0, R.string.lb_myna_vac_record),
    MEDICATION_INFORMATION(1, R.string.lb_myna_med_info),
    SPECIFIC_MEDICAL_CHECKUP(2, R.string.lb_myna_spec_checkup),

    PRESCRIPTION_INFORMATION(3, R.string.lb_myna_med_info),
    MEDICAL_BILL(4, R.string.menu_medbill);

    private final int rawValue;
    private final int resourceId;

    PortalRequestType(int rawValue, int resourceId) {
        this.rawValue = rawValue;
        this.resourceId = resourceId;
    }

    public int getRawValue() {
        return rawValue;
    }

    public int getResourceId() {
        return resourceId;
    }

    public static tm.a_2 getEntries() {
        return entries;
    }
    private static final tm.a_2 entries = wd_2.a(values());
    public static final HealthDataTypeCompanion Companion = new HealthDataTypeCompanion();

}
