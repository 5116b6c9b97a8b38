/*
 * Builds the MySosDatabase stored under the name MyMedicineDb, opened through the given
 * SupportOpenHelperFactory, with migrations from version 23 through 26 and queries kept off the
 * main thread.
 */
package database;

import android.content.Context;

import chat.DatabaseBuilders;

import net.elrivex.mysos.core.data.database.MySosDatabase;
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

import persistence.ConnectionHost;

public final class DatabaseProvider {
    public static MySosDatabase buildDatabase(Context context, SupportOpenHelperFactory factory) {
        ConnectionHost builder = DatabaseBuilders.create(context, MySosDatabase.class, "MyMedicineDb");
        builder.openHelperFactory = factory;
        builder.addMigrations(MySosDatabase.MIGRATION_23_24, MySosDatabase.MIGRATION_24_25, MySosDatabase.MIGRATION_25_26);
        builder.allowMainThreadQueries = false;
        // Only the steps from 23 to 26 have migrations; this flag governs every other upgrade
        // path.
        builder.fallbackToDestructiveMigration = true;
        return (MySosDatabase) builder.build();
    }
}
