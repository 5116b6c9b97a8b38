package app.serialization;

import kotlin.jvm.internal.Intrinsics;

/**
 * IllegalArgumentException whose message must be non-null.
 */
public final class ArgumentMessageException extends IllegalArgumentException {
    // The variant only selects the parameter name reported by the null check.
    public ArgumentMessageException(String message, int variant) {
        super(message);
        // The message is still passed to super before the null check throws.
        switch (variant) {
            case 1:
                Intrinsics.checkNotNullParameter(message, "message");
                return;
            default:
                Intrinsics.checkNotNullParameter(message, "msg");
                return;
        }
    }
}
