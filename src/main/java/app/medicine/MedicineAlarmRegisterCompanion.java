/*
 * Returns CalendarSyncTask.INSTANCE as the serializer, exposed as PrescriptionEdit.Companion.
 */
package app.medicine;

import yn.KSerializer;

public final class MedicineAlarmRegisterCompanion {
    public final KSerializer serializer() {
        return CalendarSyncTask.INSTANCE;
    }
}
