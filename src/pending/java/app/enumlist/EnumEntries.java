package app.enumlist;

import java.util.List;

import markers.CollectionMarker;

/**
 * List of enum constants that is also tagged as a collection through the marker interface.
 */
public interface EnumEntries<T> extends List<T>, CollectionMarker {
}
