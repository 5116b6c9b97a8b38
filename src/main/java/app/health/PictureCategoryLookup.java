/*
 * Converts a stored picture category id back to its enum constant by a linear search over the
 * entries.
 */
package app.health;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class PictureCategoryLookup {
    public static PictureCategory fromRawId(int rawId) {
        Object next;
        Iterator iterator = PictureCategory.getEntries().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            if (((PictureCategory) next).getRawId() == rawId) {
                break;
            }
        }
        PictureCategory pictureCategory = (PictureCategory) next;
        if (pictureCategory != null) {
            return pictureCategory;
        }
        // No match, for example id 15 or 0, ends in NoSuchElementException rather than null,
        // unlike the triage lookup.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
