package app.status.dao;

/**
 * The type converter of StatusModel.uri held by StatusDaoImpl. Its two conversions are written out
 * where the statements use them: String.valueOf(uri) when binding, Uri.parse(text) when reading.
 */
public final class UriConverter {
}
