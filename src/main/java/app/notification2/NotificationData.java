/*
 * Screen event that carries a NotificationContent; equality, hashing and the text form all come
 * from that content.
 */
package app.notification2;

import app.event.ScreenEvent;
import app.notification.NotificationContent;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationData extends ScreenEvent {
    public final NotificationContent content;

    public NotificationData(NotificationContent notificationContent) {
        this.content = notificationContent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationData)) {
            return false;
        }
        NotificationData notificationData = (NotificationData) obj;
        // Intrinsics.areEqual handles a null content on either side, so two events that both wrap
        // null are equal.
        return Intrinsics.areEqual(this.content, notificationData.content);
    }

    public final int hashCode() {
        return this.content.hashCode();
    }

    public final String toString() {
        // Prints as Notification(notificationContent=...) using the content's own toString.
        return "Notification(notificationContent=" + this.content + ")";
    }
}
