/*
 * Holds a request body made of an OS type and a version number, and compares and hashes by both
 * fields. The four-argument constructor is the decoding path: a bit mask says which keys were
 * present, the version number is required, and the OS type falls back to "0" when its key is
 * absent.
 */
package app.network.request;

import app.runtime.Intrinsics;
import app.serialize.Serializable;
import app.serialize.internal.PluginExceptionsKt;
import app.text.StringTemplates;

@Serializable
public final class AppInitFirstRequestBody {
    public static final AppInitFirstRequestBodyCompanion Companion = new AppInitFirstRequestBodyCompanion();
    public final String osType;
    public final String versionNumber;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInitFirstRequestBody)) {
            return false;
        }
        AppInitFirstRequestBody appInitFirstRequestBody = (AppInitFirstRequestBody) obj;
        if (!Intrinsics.areEqual(this.osType, appInitFirstRequestBody.osType)) {
            return false;
        }
        return Intrinsics.areEqual(this.versionNumber, appInitFirstRequestBody.versionNumber);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: osType "0" (hash 48) and versionNumber "1" (hash 49) give 48*31 + 49 = 1537.
        return this.versionNumber.hashCode() + (this.osType.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringTemplates.concat("AppInitFirstRequestBody(osType=", this.osType, ", versionNumber=", this.versionNumber, ")");
    }

    /**
     * Bit 2 of i marks versionNumber and bit 1 marks osType; when bit 2 is clear,
     * throwMissingField reports it against the serializer's descriptor. Example: i=2 stores osType
     * "0" whatever str holds, while i=3 keeps str.
     */
    public AppInitFirstRequestBody(String str, int i, String str2) {
        if (2 != (i & 2)) {
            PluginExceptionsKt.throwMissingField(i, 2, AppInitFirstRequestBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.osType = (i & 1) == 0 ? "0" : str;
        this.versionNumber = str2;
    }

    /**
     * Builds a body for sending with osType fixed to "0", the same value the mask constructor uses
     * when that key is absent.
     */
    public AppInitFirstRequestBody(String str) {
        this.osType = "0";
        this.versionNumber = str;
    }
}
