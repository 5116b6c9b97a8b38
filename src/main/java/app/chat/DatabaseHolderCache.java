package app.chat;

import android.database.sqlite.SQLiteDatabase;
import app.database.DatabaseHelper;
import app.lang.Intrinsics;
import io.FlagSetter;

public abstract class DatabaseHolderCache {
    /**
     * Reuses the cached helper while it wraps an equal database; otherwise it replaces the cache
     * with a new helper.
     */
    public static DatabaseHelper getOrCreateDatabaseHelper(FlagSetter refHolder, SQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(refHolder, "refHolder");
        DatabaseHelper existing = (DatabaseHelper) refHolder.helper;
        // A null database matches only a helper that also wraps null; otherwise a new helper is
        // built.
        if (existing != null && (existing.database == null ? database == null : existing.database.equals(database))) {
            return existing;  // Return cached holder
        }
        DatabaseHelper newHolder = new DatabaseHelper(database);
        refHolder.helper = newHolder;
        return newHolder;
    }
}
