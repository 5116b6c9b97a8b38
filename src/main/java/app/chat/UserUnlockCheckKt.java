package app.chat;

import android.content.Context;
import android.os.UserManager;

/**
 * Checks whether the current user's storage is unlocked
 */
public abstract class UserUnlockCheckKt {
    /**
     * UserManager.isUserUnlocked exists from API level 24, so callers on older devices need a
     * guard.
     */
    public static boolean isUserUnlocked(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
