/*
 * Immutable triple of alarm lists for insertion, update and deletion; equals, hashCode and
 * toString each combine all three lists in insert, update, delete order.
 */
package app.diary;

import java.util.ArrayList;

public final class AlarmDiffResult {

    public final ArrayList deleteAlarms;

    public final ArrayList insertAlarms;

    public final ArrayList updateAlarms;

    /**
     * The lists are kept by reference, so changes the caller makes to them later show up in equals
     * and hashCode.
     */
    public AlarmDiffResult(ArrayList insertAlarms, ArrayList updateAlarms, ArrayList deleteAlarms) {
        this.insertAlarms = insertAlarms;
        this.updateAlarms = updateAlarms;
        this.deleteAlarms = deleteAlarms;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; null or any other type falls through to false.
        if (this != obj) {
            if (obj instanceof AlarmDiffResult) {
                AlarmDiffResult other = (AlarmDiffResult) obj;
                if (this.insertAlarms.equals(other.insertAlarms) && this.updateAlarms.equals(other.updateAlarms) && this.deleteAlarms.equals(other.deleteAlarms)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines with multiplier 31: list hashes 1, 2 and 3 give (2 + 1*31)*31 + 3 = 1026.
        int h = this.insertAlarms.hashCode() * 31;
        int h1 = (this.updateAlarms.hashCode() + h) * 31;
        return this.deleteAlarms.hashCode() + h1;
    }

    @Override
    public final String toString() {
        // The printed label is DiffResult, not the class name.
        return "DiffResult(insertAlarms=" + this.insertAlarms + ", updateAlarms=" + this.updateAlarms + ", deleteAlarms=" + this.deleteAlarms + ")";
    }
}
