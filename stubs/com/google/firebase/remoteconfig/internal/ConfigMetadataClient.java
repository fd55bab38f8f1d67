// Stand-in for Firebase Remote Config's ConfigMetadataClient (Google's Remote Config client is not
// usable here without its server): the Remote Config settings and the time of the last successful
// fetch, kept in SharedPreferences `a`.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public final class ConfigMetadataClient {
    public static final String FETCH_TIMEOUT_IN_SECONDS_KEY = "fetch_timeout_in_seconds";
    public static final String MINIMUM_FETCH_INTERVAL_IN_SECONDS_KEY = "minimum_fetch_interval_in_seconds";
    public static final String LAST_FETCH_TIME_IN_MILLIS_KEY = "last_fetch_time_in_millis";

    public final SharedPreferences a;

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.a = preferences;
    }

    public synchronized void setConfigSettings(w7.g_2 settings) {
        a.edit()
                .putLong(FETCH_TIMEOUT_IN_SECONDS_KEY, settings.getFetchTimeoutInSeconds())
                .putLong(MINIMUM_FETCH_INTERVAL_IN_SECONDS_KEY, settings.getMinimumFetchIntervalInSeconds())
                .commit();
    }

    /** -1 when no fetch has succeeded yet. */
    public synchronized long getLastSuccessfulFetchTimeInMillis() {
        return a.getLong(LAST_FETCH_TIME_IN_MILLIS_KEY, -1L);
    }

    public synchronized void setLastSuccessfulFetchTimeInMillis(long fetchTimeInMillis) {
        a.edit().putLong(LAST_FETCH_TIME_IN_MILLIS_KEY, fetchTimeInMillis).commit();
    }
}
