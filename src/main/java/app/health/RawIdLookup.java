/*
 * Finds the AttachmentType whose raw id equals the argument by scanning its entries in order.
 * Unlike EncryptionModeLookup there is no fallback, so an unknown id throws NoSuchElementException
 * and callers have to handle it.
 */
package app.health;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class RawIdLookup {
    public static AttachmentType fromRawId(int rawId) {
        Object obj;
        Iterator it = AttachmentType.getEntries().iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((AttachmentType) next).getRawId() == rawId) {
                    obj = next;
                    break;
                }
            } else {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        return (AttachmentType) obj;
    }
}
