/*
 * Turns on write-ahead logging for each database in the app's database list, opening and closing
 * each one in turn; nothing happens while the toggle is off.
 */
package com.peltelin.driver.app.third.dbwal;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.didi.sdk.business.api.ApolloApi;
import com.peltelin.driver.DriverConfigKeys;

/** While the WAL toggle is on, the app's databases are switched to write-ahead logging. */
public final class DbWalModeInit {
    private DbWalModeInit() {
    }

    public static void init(Application application) {
        if (!ApolloApi.getInstance().getBoolean(DriverConfigKeys.dbWalModeToggle, false).getValue()) {
            return;
        }
        for (String name : application.databaseList()) {
            // Skips SQLite's side files (rollback journal, WAL and shared memory), which appear in
            // the list but are not databases.
            if (name.endsWith("-journal") || name.endsWith("-wal") || name.endsWith("-shm")) {
                continue;
            }
            try (SQLiteDatabase db = application.openOrCreateDatabase(name, Context.MODE_PRIVATE, null)) {
                db.enableWriteAheadLogging();
            }
        }
    }
}
