// Stand-in for FirebaseRemoteConfigSettings and its Builder under the names the app calls (Google's
// Remote Config client is not usable here without its server). The settings hold the minimum fetch
// interval and the fetch timeout; w7.a_2 stores them in the Remote Config metadata preferences.
package w7;

public final class g_2 {
    private final long fetchTimeoutInSeconds;
    private final long minimumFetchIntervalInSeconds;

    public g_2(b_2 builder, Object unused) {
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        this.minimumFetchIntervalInSeconds = builder.a;
    }

    public long getFetchTimeoutInSeconds() {
        return fetchTimeoutInSeconds;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }

    public static final class b_2 {
        /** The minimum fetch interval in seconds. */
        public long a = com.google.firebase.remoteconfig.internal.a_2.i;
        /**
         * Set with no check, unlike Firebase's setter, which rejects a negative timeout.
         */
        public long fetchTimeoutInSeconds = 60L;
    }
}
