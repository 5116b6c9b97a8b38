/*
 * Response carrying one required url string. Equality, hash and text are based on that string
 * alone.
 */
package app.response;

@yn.h_2
public final class GetPictureItemResponse {
    public static final GetHealthDataSerializerHolder Companion = new GetHealthDataSerializerHolder();
    public final String url;

    public GetPictureItemResponse(int bitField$0, String str) {
        // Presence bit 1 must be set. Otherwise co.c1_2.j receives the mask, required mask 1 and
        // the descriptor, and throw null ends construction.
        if (1 != (bitField$0 & 1)) {
            co.c1_2.j(bitField$0, 1, GetPictureItemResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetPictureItemResponse)) {
            return false;
        }
        GetPictureItemResponse getPictureItemResponse = (GetPictureItemResponse) obj;
        if (!cn.k.a(this.url, getPictureItemResponse.url)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return n.e0_2.o("GetPictureItemResponse(url=", this.url, ")");
    }
}
