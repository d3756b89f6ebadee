// Stand-in for a library source type that the app's copy of AppCallbackAdapter wraps (kind 10); no member of it is used.
package config;

public class ConfigSource {
}
