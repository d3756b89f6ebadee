// Stand-in for the generated WorkDatabase_Impl of the app's older WorkManager copy, whose open-helper members R8 made public: declares only what SchemaDelegate's WorkManager branch uses. The served WorkManager 2.12 opens its database through Room's own open delegate, so nothing builds a SchemaDelegate for that branch.
package androidx.work.impl;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

public abstract class LegacyWorkDatabase_Impl extends RoomDatabase {
    public List callbacks;
    public SupportSQLiteDatabase sqlDatabase;

    public final void prepareDatabase(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }
}
