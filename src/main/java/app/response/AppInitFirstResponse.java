/*
 * Immutable value that holds an app id, a latest version string and an integer update flag. A
 * presence mask guards the constructor, and equals, hashCode and toString each go field by field.
 * A single Companion instance is created when the class loads.
 */
package app.response;

@yn.h_2
public final class AppInitFirstResponse {
    public static final AppInitFirstResponseCompanion Companion = new AppInitFirstResponseCompanion();
    public final int appUpdateFlag;
    public final String appId;
    public final String latestVersion;

    /**
     * The mask comes second in the parameter list, between appId and latestVersion, and not first
     * as in the other responses here.
     */
    public AppInitFirstResponse(String str, int bitField$0, String str2, int i) {
        // All three low bits must be set. For a mask of 5, 5 & 7 = 5, which is not 7, so co.c1_2.j
        // is called with the mask and the descriptor, and throw null ends construction.
        if (7 != (bitField$0 & 7)) {
            co.c1_2.j(bitField$0, 7, AppInitFirstResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.appId = str;
        this.latestVersion = str2;
        this.appUpdateFlag = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInitFirstResponse)) {
            return false;
        }
        AppInitFirstResponse appInitFirstResponse = (AppInitFirstResponse) obj;
        if (!cn.k.a(this.appId, appInitFirstResponse.appId)) {
            return false;
        }
        if (!cn.k.a(this.latestVersion, appInitFirstResponse.latestVersion)) {
            return false;
        }
        if (this.appUpdateFlag != appInitFirstResponse.appUpdateFlag) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the same three fields that equals compares, so equal objects get equal hashes.
        return Integer.hashCode(this.appUpdateFlag) + n.e0_2.d(this.appId.hashCode() * 31, this.latestVersion, 31);
    }

    public final String toString() {
        StringBuilder startToString = u.w_2.j("AppInitFirstResponse(appId=", this.appId, ", latestVersion=", this.latestVersion, ", appUpdateFlag=");
        return u.w_2.d(this.appUpdateFlag, ")", startToString);
    }
}
