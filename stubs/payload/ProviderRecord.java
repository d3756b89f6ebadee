// Stand-in for the immutable file list held by the app's copy payload/FilesPayload; only equals/hashCode/toString of Object are used.
package payload;

public final class ProviderRecord {
}
