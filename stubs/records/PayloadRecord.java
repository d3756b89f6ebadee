// Stand-in for a library record type that the app's copy of AppCallbackAdapter wraps (kind 14); no member of it is used.
package records;

public class PayloadRecord {
}
