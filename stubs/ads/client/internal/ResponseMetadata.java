// Stand-in for the Play services ads response metadata that the app's copy of ForwardingAdListener stores.
package ads.client.internal;

public class ResponseMetadata {
}
