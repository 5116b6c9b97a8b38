/*
 * Value carrying an error code and an isAppError flag, exposed through ErrorCodeHolder; equals and
 * hashCode both use both fields.
 */
package app.health;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents an error that should terminate the application.
 */
public final class FinishAppError implements ErrorCodeHolder {
    public final String errorCode;
    public final boolean isAppError;

    /**
     * Shortcut that sets isAppError to false.
     */
    public FinishAppError(String errorCode) {
        this(errorCode, false);
    }

    public FinishAppError(String errorCode, boolean isAppError) {
        // errorCode must be non-null, since hashCode dereferences it.
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.errorCode = errorCode;
        this.isAppError = isAppError;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance returns true at once; otherwise both the code and the flag must match.
        if (this != obj) {
            if (obj instanceof FinishAppError) {
                FinishAppError finishAppError = (FinishAppError) obj;
                if (Intrinsics.areEqual(this.errorCode, finishAppError.errorCode) && this.isAppError == finishAppError.isAppError) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String getErrorCode() {
        return this.errorCode;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isAppError) + (this.errorCode.hashCode() * 31);
    }

    @Override
    public String toString() {
        // The printed label is FinishApp, not the class name.
        return "FinishApp(errorCode=" + this.errorCode + ", isAppError=" + this.isAppError + ")";
    }
}
