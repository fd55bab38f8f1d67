// Stand-in for Firebase Remote Config's fetch step (the continuation that fetches unless the cache
// is fresh) under the name the app calls; Google's Remote Config server cannot be reached here. It
// hands the cached fetched values to the fetch handler, which answers them or fetches from the
// local file (see com.google.firebase.remoteconfig.internal.a_2).
package l2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.a_2;

public final class k_2 implements Continuation<x7.f_2, Task<x7.f_2>> {
    private final a_2 fetchHandler;
    private final long minimumFetchIntervalInSeconds;

    public k_2(a_2 fetchHandler, long minimumFetchIntervalInSeconds) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    @Override
    public Task<x7.f_2> then(Task<x7.f_2> cachedFetchConfigsTask) {
        return fetchHandler.fetchIfCacheExpired(cachedFetchConfigsTask, minimumFetchIntervalInSeconds);
    }
}
