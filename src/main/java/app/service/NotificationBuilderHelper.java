/*
 * Clears the short critical text on a notification builder by setting null.
 */
package app.service;

import android.app.Notification;

public abstract class NotificationBuilderHelper {
    public static void clearShortCriticalText(Notification.Builder builder) {
        builder.setShortCriticalText(null);
    }
}
