/*
 * Base for proxies that have neither a binder nor a descriptor.
 */
package ads.client.internal;

public abstract class EmptyRemoteProxy extends adcore.RemoteProxy {
    protected EmptyRemoteProxy() {
        super(null, null, 0);
    }
}
