/*
 * Carries the error code of a forced logout through the ErrorCodeHolder interface. The code is
 * required non-null and is the only field, so equality, hashing and the text form all depend on it
 * alone.
 */
package app.health;

import common.ErrorFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ForceLogout implements ErrorCodeHolder {
    public final String errorCode;

    public ForceLogout(String errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ForceLogout) && Intrinsics.areEqual(this.errorCode, ((ForceLogout) obj).errorCode);
    }

    @Override // app.health.ErrorCodeHolder
    public final String getErrorCode() {
        return this.errorCode;
    }

    @Override
    public final int hashCode() {
        // Equal codes give equal hashes because equals and hashCode both use only errorCode.
        return this.errorCode.hashCode();
    }

    @Override
    public final String toString() {
        return ErrorFactory.concat("ForceLogout(errorCode=", this.errorCode, ")");
    }
}
