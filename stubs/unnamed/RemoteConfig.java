// Stand-in for the app's remote config service, which no machine here can reach. Nothing is
// fetched, so every key answers the default that its caller gives.
package unnamed;

public class RemoteConfig {

    /**
     * Because only the default comes back, tests can compare ad unit ids against the literal each
     * caller passes.
     */
    public static String get(String key, String defaultValue) {
        return defaultValue;
    }
}
