/*
 * A value holder for two navigation callbacks: a no-argument one for chat and a one-argument one
 * for message detail. Equality, hashing and text form are all built from both callbacks. Both are
 * checked for null at construction, so equals, hashCode and toString use them without further
 * tests.
 */
package app.feature.list;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MessageNavigationEvents {

    public final Function1 onNavigateToMessageDetail;

    public final Function0 onNavigateToChat;

    public MessageNavigationEvents(Function0 onNavigateToChat, Function1 onNavigateToMessageDetail) {
        Intrinsics.checkNotNullParameter(onNavigateToMessageDetail, "onNavigateToMessageDetail");
        Intrinsics.checkNotNullParameter(onNavigateToChat, "onNavigateToChat");
        this.onNavigateToMessageDetail = onNavigateToMessageDetail;
        this.onNavigateToChat = onNavigateToChat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageNavigationEvents)) {
            return false;
        }
        MessageNavigationEvents messageNavigationEvents = (MessageNavigationEvents) obj;
        // Equal only when each callback is equal to its counterpart by its own equals. The detail
        // callback is compared first, matching the order used in hashCode.
        return Intrinsics.areEqual(this.onNavigateToMessageDetail, messageNavigationEvents.onNavigateToMessageDetail) && Intrinsics.areEqual(this.onNavigateToChat, messageNavigationEvents.onNavigateToChat);
    }

    @Override
    public final int hashCode() {
        // Computes the detail hash times 31 plus the chat hash. For example, hashes 2 and 5 give
        // 67. Int overflow simply wraps.
        return this.onNavigateToChat.hashCode() + (this.onNavigateToMessageDetail.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MessageNavigationEvents(onNavigateToMessageDetail=" + this.onNavigateToMessageDetail + ", onNavigateToChat=" + this.onNavigateToChat + ")";
    }
}
