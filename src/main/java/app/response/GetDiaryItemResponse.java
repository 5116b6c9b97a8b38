/*
 * Holds a single required url string and provides value-based equals, hashCode and toString.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class GetDiaryItemResponse {
    public final String url;
    public static final GetDiaryItemResponseCompanion Companion;

    // Used by the generated serializer; seen1 holds a bit per decoded field.
    public GetDiaryItemResponse(int seen1, String url) {
        // Bit 0 marks url as read. If it is clear, the missing-field exception is thrown before
        // any field is assigned.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, GetDiaryItemResponseSerializer.INSTANCE.d());
            throw null;
        }
        this.url = url;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GetDiaryItemResponse)) {
            return false;
        }
        GetDiaryItemResponse temp = (GetDiaryItemResponse)object;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals.
        if (!Intrinsics.areEqual(this.url, temp.url)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "GetDiaryItemResponse(url=" + this.url + ")";
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    static {
        Companion = new GetDiaryItemResponseCompanion();
    }
}
