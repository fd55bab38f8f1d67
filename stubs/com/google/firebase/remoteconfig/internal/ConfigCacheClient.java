// Stand-in for Firebase Remote Config's ConfigCacheClient (Google's Remote Config client is not
// usable here without its server): holds one ConfigContainer (x7.f_2) in memory. c(container) puts
// it, b() gets it (the task's result is null while nothing was put).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCacheClient {
    /**
     * Memory only; Firebase also writes it to a file.
     */
    private x7.f_2 container;

    public synchronized Task<x7.f_2> c(x7.f_2 container) {
        this.container = container;
        return Tasks.forResult(container);
    }

    public synchronized Task<x7.f_2> b() {
        return Tasks.forResult(container);
    }
}
