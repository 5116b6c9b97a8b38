/*
 * Finds a Gender by id with a linear scan of the entries in declaration order, returning the first
 * match or null when nothing matches; findById(2) gives Woman and findById(3) gives null.
 */
package app.health;

import java.util.Iterator;

public final class GenderCompanion {
    public final Gender findById(int id) {
        Object next;
        Iterator it = Gender.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            Object candidate = it.next();
            if (((Gender) candidate).getId() == id) {
                next = candidate;
                break;
            }
        }
        return (Gender) next;
    }
}
