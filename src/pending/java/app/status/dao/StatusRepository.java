package app.status.dao;

import prefs.PreferenceStore;

import r6.n0_2;

public final class StatusRepository {
    public final StatusDao dao;
    public final PreferenceStore tinyDb;

    /**
     * Both arguments are checked for null, so a repository never holds a missing DAO or preference
     * store.
     */
    public StatusRepository(StatusDao statusDao, PreferenceStore preferenceStore) {
        n0_2.f(statusDao, "dao");
        n0_2.f(preferenceStore, "tinyDB");
        this.dao = statusDao;
        this.tinyDb = preferenceStore;
    }
}
