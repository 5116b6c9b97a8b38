/*
 * Turns off the authentication requirement on a notification action builder.
 */
package app.service;

import android.app.Notification;

public abstract class NotificationActionHelper {
    public static void disableAuthenticationRequirement(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
