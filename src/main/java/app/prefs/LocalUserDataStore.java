/*
 * Keeps the user's preference stores and some in-memory state, and offers small read and write
 * helpers over the main preferences. getLatestLocation restores a Location saved as a
 * Base64-encoded parcel. The two save methods each write a single value with the asynchronous
 * apply. migrateMyInfo hands a MyInfoMigration body to CoroutineLauncher.withContext on the held
 * dispatcher.
 */
package app.prefs;

import android.content.SharedPreferences;
import android.location.Location;
import android.os.Parcel;
import android.util.Base64;

import app.coroutines.CoroutineLauncher;
import app.coroutines.Dispatcher;
import app.health.MenuDestination;
import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger2;
import app.media.MediaStore2;
import app.suspend.ContinuationImpl;

public final class LocalUserDataStore {

    public final Dispatcher dispatcher;

    public final KClassProvider plainAppLocalDataSource;

    public final MediaStore2 context;

    public final SharedPreferences myInfoPreferences;

    public final SharedPreferences preferences;

    /**
     * Starts at MenuDestination.SELECT_USAGE, while pendingName and pendingCode start null.
     */
    public MenuDestination selectedUsage;

    public String pendingName;

    public String pendingCode;

    public LocalUserDataStore(SharedPreferences preferences, SharedPreferences myInfoPreferences, MediaStore2 context, KClassProvider plainAppLocalDataSource, Dispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(myInfoPreferences, "myInfoPreferences");
        Intrinsics.checkNotNullParameter(plainAppLocalDataSource, "plainAppLocalDataSource");
        this.preferences = preferences;
        this.myInfoPreferences = myInfoPreferences;
        this.context = context;
        this.plainAppLocalDataSource = plainAppLocalDataSource;
        this.dispatcher = dispatcher;
        this.selectedUsage = MenuDestination.SELECT_USAGE;
    }

    public final Object getLatestLocation() {
        Location location = null;
        try {
            SharedPreferences userPrefs = this.preferences;
            String latestLocationString = userPrefs.getString("KEY_LATEST_LOCATION", null);
            if (latestLocationString != null) {
                // Flag 0 is Base64.DEFAULT. Malformed text throws IllegalArgumentException, which
                // the catch below turns into a logged null.
                byte[] locationBytes = Base64.decode(latestLocationString, 0);

                Parcel locationParcel = Parcel.obtain();
                Intrinsics.checkNotNullExpressionValue(locationParcel, "obtain(...)");
                locationParcel.unmarshall(locationBytes, 0, locationBytes.length);
                // unmarshall leaves the read position at the end of the data, so the position must
                // be rewound to 0 before createFromParcel, or the Location would be read from past
                // the data.
                locationParcel.setDataPosition(0);

                location = Location.CREATOR.createFromParcel(locationParcel);
                locationParcel.recycle();

                return location;
            }
        } catch (Exception exception) {
            // Any failure is logged and the method returns location, which is still null unless
            // only the recycle call failed.
            Logger2.sink.error(exception);
            return location;
        }
        return null;
    }

    public final Object migrateMyInfo(ContinuationImpl continuation) {
        // Kind 1 of MyInfoMigration reads key_owner_user_id and parses it as a Long. Whatever
        // withContext returns is passed back unchanged.
        MyInfoMigration myInfoMigration = new MyInfoMigration(this, null, 1);
        return CoroutineLauncher.withContext(this.dispatcher, myInfoMigration, continuation);
    }

    public final void saveDialysisFlag(int flag) {
        SharedPreferences userPrefs = this.preferences;
        SharedPreferences.Editor editor = userPrefs.edit();
        editor.putInt("key_dialysis_flag", flag);
        editor.apply();
    }

    public final void saveUnreadFlag(boolean unreadFlag) {
        SharedPreferences userPrefs = this.preferences;
        SharedPreferences.Editor editor = userPrefs.edit();
        editor.putBoolean("message_or_chat_unread", unreadFlag);
        editor.apply();
    }
}
