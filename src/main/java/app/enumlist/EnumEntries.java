/*
 * Read-only list type for enum entries, marked for Kotlin collection mapping.
 */
package app.enumlist;

import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface EnumEntries<T> extends List<T>, KMappedMarker {
}
