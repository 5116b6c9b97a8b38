/*
 * Resolves a MediaType from its id. Unlike EditModeCompanion it never returns null, so an id such
 * as 2 throws NoSuchElementException.
 */
package app.health;

import java.util.NoSuchElementException;

public final class MediaTypeCompanion {

    public static MediaType findByRawId(int rawId) {
        for (MediaType item : MediaType.getEntries()) {
            if (item.getRawId() == rawId) {
                return item;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
