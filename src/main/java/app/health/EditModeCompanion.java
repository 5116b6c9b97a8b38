/*
 * Looks up an EditMode by integer id, returning null when the id is null or matches no constant.
 */
package app.health;

public final class EditModeCompanion {
    public static EditMode findByRawId(Integer rawId) {
        EditMode mode = null;

        for (EditMode item : EditMode.getEntries()) {
            if (rawId == null || item.getRawId() != rawId) continue;
            mode = item;
            break;
        }
        return mode;
    }
}
