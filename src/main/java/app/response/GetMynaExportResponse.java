/*
 * Holds url and fileName as an immutable pair with value equality, hashing and toString. The
 * deserializing constructor takes its parameters in the order url, seenMask, fileName, and it
 * requires both mask bits before assigning anything.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import co.PluginExceptionsKt;
import u.StringFormatter;
import yn.Serializable;

@Serializable
public final class GetMynaExportResponse {
    public static final GetMynaExportResponseCompanion Companion = new GetMynaExportResponseCompanion();
    public final String fileName;
    public final String url;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetMynaExportResponse)) {
            return false;
        }
        GetMynaExportResponse getMynaExportResponse = (GetMynaExportResponse) other;
        return Intrinsics.areEqual(this.url, getMynaExportResponse.url) && Intrinsics.areEqual(this.fileName, getMynaExportResponse.fileName);
    }

    public int hashCode() {
        // Computes url.hashCode() * 31 + fileName.hashCode(). Both strings are dereferenced, so
        // neither may be null.
        return this.fileName.hashCode() + (this.url.hashCode() * 31);
    }

    public String toString() {
        return StringFormatter.concat("GetMynaExportResponse(url=", this.url, ", fileName=", this.fileName, ")");
    }

    public GetMynaExportResponse(String url, int seenMask, String fileName) {
        // 3 is bits 0 and 1, so a mask of 1 or 2 means one field is missing, and throwMissingField
        // reports it.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingField(seenMask, 3, GetMynaExportResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        this.fileName = fileName;
    }
}
