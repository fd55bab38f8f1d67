// Stand-in for Firebase Remote Config's fetch handler (ConfigFetchHandler) under the name the app
// calls. Google's Remote Config server cannot be reached here, so the server is a local JSON file:
//
//   System property "remoteconfig.fetch.file" = path of a JSON object of key to value, e.g.
//   {"api_url": "http://127.0.0.1:PORT/"}  (the values the server would answer for this app).
//
// With the property unset or empty the fetch fails with an IOException (as without a network); an
// unreadable file or invalid JSON fails it too. A successful fetch goes into the fetched-configs
// cache `e` and its time into the metadata `g`; within the minimum fetch interval after it, the
// cached values are answered without reading the file again.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 {
    /** Name of the system property that names the fetch file. */
    public static final String FETCH_FILE_PROPERTY = "remoteconfig.fetch.file";

    /** Default minimum fetch interval: 12 hours. */
    public static final long i = TimeUnit.HOURS.toSeconds(12);

    public final Executor c;
    /** The fetched-configs cache. */
    public final ConfigCacheClient e;
    /** The metadata (settings and last fetch time). */
    public final ConfigMetadataClient g;

    public a_2(Executor executor, ConfigCacheClient fetchedConfigsCache, ConfigMetadataClient metadata) {
        this.c = executor;
        this.e = fetchedConfigsCache;
        this.g = metadata;
    }

    /**
     * Answers the cached fetched values while they are younger than the minimum fetch interval,
     * else fetches from the file.
     */
    public Task<x7.f_2> fetchIfCacheExpired(Task<x7.f_2> cachedFetchConfigsTask,
            long minimumFetchIntervalInSeconds) {
        long now = System.currentTimeMillis();
        if (cachedFetchConfigsTask.isSuccessful() && cachedFetchConfigsTask.getResult() != null) {
            long lastFetch = g.getLastSuccessfulFetchTimeInMillis();
            // Only the minimum interval is checked here; Firebase also throttles after failed
            // fetches, so this stub lets a failed fetch be retried at once.
            if (lastFetch >= 0
                    && now - lastFetch < TimeUnit.SECONDS.toMillis(minimumFetchIntervalInSeconds)) {
                return cachedFetchConfigsTask;
            }
        }
        String path = System.getProperty(FETCH_FILE_PROPERTY);
        if (path == null || path.isEmpty()) {
            return Tasks.forException(new IOException("The Remote Config server is not reachable: "
                    + "no fetch file is set (system property " + FETCH_FILE_PROPERTY + ")."));
        }
        try {
            JSONObject values = new JSONObject(read(path));
            x7.f_2 fetched = new x7.f_2(values, new Date(now), new JSONArray(), new JSONObject());
            g.setLastSuccessfulFetchTimeInMillis(now);
            return e.c(fetched);
        } catch (IOException | JSONException ex) {
            return Tasks.forException(ex);
        }
    }

    private static String read(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
