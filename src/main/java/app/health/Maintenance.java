/*
 * Reports a maintenance condition through ErrorCodeHolder with a required error code and a flag
 * named setMaintenance; both fields take part in equality, hashing and the text form.
 */
package app.health;

import kotlin.jvm.internal.Intrinsics;

public final class Maintenance implements ErrorCodeHolder {
    public final String errorCode;
    public final boolean setMaintenance;

    public Maintenance(String errorCode, boolean setMaintenance) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.errorCode = errorCode;
        this.setMaintenance = setMaintenance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Maintenance)) {
            return false;
        }
        Maintenance maintenance = (Maintenance) obj;
        return Intrinsics.areEqual(this.errorCode, maintenance.errorCode) && this.setMaintenance == maintenance.setMaintenance;
    }

    @Override // app.health.ErrorCodeHolder
    public final String getErrorCode() {
        return this.errorCode;
    }

    @Override
    public final int hashCode() {
        // Example: with errorCode "A" (hash 65) and setMaintenance true, the result is 65 * 31 +
        // 1231 = 3246; with false, 1237 is added instead, giving 3252.
        return Boolean.hashCode(this.setMaintenance) + (this.errorCode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Maintenance(errorCode=" + this.errorCode + ", setMaintenance=" + this.setMaintenance + ")";
    }
}
