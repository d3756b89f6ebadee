// Stand-in for the Firebase common LibraryVersionComponent.VersionExtractor interface; the app's copy of VersionInfoComponent only casts it.
package app.components;

public interface VersionExtractor {
}
