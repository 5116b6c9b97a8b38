/*
 * Maps a raw integer to the first RecordSource whose raw value equals it, scanning entries in
 * declaration order and returning MANUAL_INPUT when no entry matches.
 */
package app.health;

import java.util.Iterator;

public final class ElleNixTypeLookup {


    public static RecordSource fromRawValue(int i) {
        Object next;
        Iterator<?> it = RecordSource.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((RecordSource) next).getRawValue() == i) {
                break;
            }
        }
        RecordSource drawingType = (RecordSource) next;
        return drawingType == null ? RecordSource.MANUAL_INPUT : drawingType;
    }
}
