/*
 * Holds a StatusDao and a PreferenceStore; the constructor's Kotlin checks throw at once when
 * either argument is null, naming that argument.
 */
package app.status.dao;

import prefs.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

public final class StatusRepository {
    public final StatusDao dao;
    public final PreferenceStore tinyDb;

    public StatusRepository(StatusDao statusDao, PreferenceStore preferenceStore) {
        Intrinsics.checkNotNullParameter(statusDao, "dao");
        Intrinsics.checkNotNullParameter(preferenceStore, "tinyDB");
        this.dao = statusDao;
        this.tinyDb = preferenceStore;
    }
}
