/*
 * Linear reverse lookup from an integer code to a GovernmentType.
 */
package app.health;

import java.util.Iterator;

public final class GovernmentTypeCompanion {
    public static GovernmentType findByRawValue(Integer value) {
        Object found;
        Iterator it = GovernmentType.getEntries().iterator();
        while (true) {
            // found is reset to null on each pass, so running off the end yields null: 1 returns
            // LOCAL_GOVERNMENT, while 5 or a null value returns null.
            found = null;
            if (!it.hasNext()) {
                break;
            }
            found = it.next();
            GovernmentType entry = (GovernmentType) found;
            if (value != null && entry.getRawValue() == value.intValue()) {
                break;
            }
        }
        return (GovernmentType) found;
    }
}
