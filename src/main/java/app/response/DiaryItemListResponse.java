/*
 * Holds one diary item: a long id, a url string, an int type and a long size. It gives the item
 * value equality, a matching hash and a text form. The constructor takes a presence mask from
 * decoding and finishes only if all four fields were present.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class DiaryItemListResponse {

    public static final DiaryItemListResponseCompanion Companion = new DiaryItemListResponseCompanion();

    public final long id;

    public final String url;

    public final int type;

    public final long size;

    /**
     * The parameters come in a different order from the fields (type before id, size before url).
     * The mask 15 covers bits 0 to 3. For example, seen = 7 gives 7 & 15 = 7, which is not 15, so
     * construction fails. Any bits above 3 are ignored.
     */
    public DiaryItemListResponse(int seen, int type, long id, long size, String url) {
        // Every field is required: each bit of seen marks one that was present.
        if (15 != (seen & 15)) {
            // If the helper returns, throw null raises a NullPointerException, so no object with
            // missing fields is ever returned.
            co.c1_2.j(seen, 15, DiaryItemListResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.url = url;
        this.type = type;
        this.size = size;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiaryItemListResponse)) {
            return false;
        }
        DiaryItemListResponse other = (DiaryItemListResponse) o;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        return this.size == other.size;
    }

    @Override
    public final int hashCode() {
        // Combines id, url, type and size in that order using a multiplier of 31. It covers the
        // same fields equals compares, so equal items hash alike.
        int hash = n.e0_2.d(Long.hashCode(this.id) * 31, this.url, 31);
        int typeHash = n.e0_2.b(this.type, hash, 31);
        return Long.hashCode(this.size) + typeHash;
    }

    @Override
    public final String toString() {
        // The text lists the fields in declaration order: id, url, type, size.
        StringBuilder builder = n.e0_2.s(this.id, "DiaryItemListResponse(id=", ", url=", this.url);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", size=");
        return n.e0_2.k(this.size, ")", builder);
    }
}
