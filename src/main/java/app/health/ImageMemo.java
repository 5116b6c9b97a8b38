/*
 * Holds an optional id and comment for an image, with value equality and a readable string form.
 * Three constructors all end in plain field assignment. One takes the values directly, one keeps
 * only the values whose bits are set in a seen-fields mask, and one nulls the values whose bits
 * are set in a default-arguments mask.
 */
package app.health;

@yn.h_2
public final class ImageMemo {
    public final Long id;
    public final String comment;
    public static final SerializerHolder Companion = new SerializerHolder();

    // Deserialization constructor: bits 0 and 1 of seenMask tell whether id and comment were present.
    public ImageMemo(int seenMask, Long id, String comment) {
        // Example: seenMask 2 with id 7 and comment "x" gives id null and comment "x". The passed
        // id is discarded whenever bit 0 is clear.
        if ((seenMask & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seenMask & 2) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageMemo)) {
            return false;
        }
        ImageMemo imageMemo = (ImageMemo) other;
        if (!cn.k.a(this.id, imageMemo.id)) {
            return false;
        }
        if (!cn.k.a(this.comment, imageMemo.comment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long id = this.id;
        int commentHash = 0;
        // The result is 31 times id's hash plus comment's hash, with null counting as 0, so a memo
        // with both fields null hashes to 0.
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String comment = this.comment;
        if (comment != null) {
            commentHash = comment.hashCode();
        }
        return idHash + commentHash;
    }

    @Override
    public final String toString() {
        return ge.p_2.k("ImageMemo(id=", this.id, ", comment=", this.comment, ")");
    }

    // Default-argument constructor: each set bit in defaultMask replaces the matching argument with null.
    public ImageMemo(Long id, String comment, int defaultMask) {
        // Example: defaultMask 3 yields id and comment both null, while defaultMask 0 keeps both
        // arguments as given.
        this((defaultMask & 1) != 0 ? null : id, (defaultMask & 2) != 0 ? null : comment);
    }

    public ImageMemo(Long id, String comment) {
        this.id = id;
        this.comment = comment;
    }
}
