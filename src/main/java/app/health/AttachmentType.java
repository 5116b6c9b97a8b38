/*
 * Lists the two attachment kinds, each with a fixed integer id that matches its declaration order
 * (0 and 1), plus an entries value and a Companion built once.
 */
package app.health;

import app.support.wd_2;

public enum AttachmentType {
    TYPE_IMAGE(0),
    TYPE_PDF(1);

    private final int rawId;

    AttachmentType(int rawId) {
        this.rawId = rawId;
    }

    public int getRawId() {
        return rawId;
    }

    public static tm.a_2 getEntries() {
        return entries;
    }
    private static final tm.a_2 entries = wd_2.a(values());
    public static final RawIdLookup Companion = new RawIdLookup();

}
