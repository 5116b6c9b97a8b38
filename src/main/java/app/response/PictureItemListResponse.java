/*
 * Holds one picture item: a long id, a comment, a url, an int type and a float size. It gives the
 * item value equality, a matching hash and a text form. The constructor finishes only when its
 * presence mask shows all five fields.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class PictureItemListResponse {

    public static final PictureItemListResponseCompanion Companion = new PictureItemListResponseCompanion();

    public final long id;

    public final String comment;

    public final String url;

    public final int type;

    public final float size;

    /**
     * 31 covers bits 0 to 4. For example, seen = 15 leaves bit 4 clear and fails. Bits above 4 are
     * ignored.
     */
    public PictureItemListResponse(int seen, long id, String comment, String url, int type, float size) {
        // Every field is required: each bit of seen marks one that was present.
        if (31 != (seen & 31)) {
            co.c1_2.j(seen, 31, PictureItemListResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.comment = comment;
        this.url = url;
        this.type = type;
        this.size = size;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PictureItemListResponse)) {
            return false;
        }
        PictureItemListResponse other = (PictureItemListResponse) o;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, other.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. That keeps
        // equals consistent with Float.hashCode in hashCode.
        return Float.compare(this.size, other.size) == 0;
    }

    @Override
    public final int hashCode() {
        // The nested calls fold in id, then comment, then url, each with a multiplier of 31. Type
        // and size follow, matching the fields equals compares.
        int hash = n.e0_2.d(n.e0_2.d(Long.hashCode(this.id) * 31, this.comment, 31), this.url, 31);
        int typeHash = n.e0_2.b(this.type, hash, 31);
        return Float.hashCode(this.size) + typeHash;
    }

    @Override
    public final String toString() {
        // The text lists id, comment, url, type and size in that order.
        return n.e0_2.s(this.id, "PictureItemListResponse(id=", ", comment=", this.comment).append(", url=").append(this.url).append(", type=").append(this.type).append(", size=").append(this.size).append(")").toString();
    }
}
