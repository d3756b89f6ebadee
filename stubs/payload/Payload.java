// Stand-in for the abstract files-payload type of the crash-report model that the app's copy (payload/FilesPayload) extends; it declares nothing more.
package payload;

public abstract class Payload {
}
