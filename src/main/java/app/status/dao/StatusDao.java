package app.status.dao;

/**
 * The DAO type of StatusSaverDatabase (a Koin single). Its queries and statements are the public
 * members of StatusDaoImpl, which its callers run directly.
 */
public interface StatusDao {
}
