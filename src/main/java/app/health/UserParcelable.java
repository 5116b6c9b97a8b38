package app.health;

import android.os.Parcelable;

/**
 * Parcelable base type for items that carry a UserProfile.
 */
public abstract class UserParcelable implements Parcelable {
    /**
     * Returns the user held by this item.
     */
    public abstract UserProfile getUser();
}
