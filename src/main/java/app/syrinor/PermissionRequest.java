/*
 * Holds whether a permission should be requested and which one, with value equality over both
 * fields.
 */
package app.syrinor;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequest {
    public final boolean shouldPermissionRequest;
    public final String targetPermission;

    public PermissionRequest(String targetPermission, boolean shouldPermissionRequest) {
        this.shouldPermissionRequest = shouldPermissionRequest;
        this.targetPermission = targetPermission;
    }

    @Override
    public final String toString() {
        return "PermissionRequest(shouldPermissionRequest=" + this.shouldPermissionRequest + ", targetPermission=" + this.targetPermission + ")";
    }

    @Override
    public final int hashCode() {
        // Mixes both fields as Boolean.hashCode(flag) * 31 plus the permission's hash: true (1231)
        // and "a" (97) give 38161 + 97 = 38258, and equal objects always hash alike.
        return (Boolean.hashCode(this.shouldPermissionRequest) * 31) + this.targetPermission.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermissionRequest)) {
            return false;
        }
        PermissionRequest permissionRequest = (PermissionRequest) other;
        return this.shouldPermissionRequest == permissionRequest.shouldPermissionRequest && Intrinsics.areEqual(this.targetPermission, permissionRequest.targetPermission);
    }

    public PermissionRequest() {
        // Defaults to an empty target with no request.
        this("", false);
    }
}
