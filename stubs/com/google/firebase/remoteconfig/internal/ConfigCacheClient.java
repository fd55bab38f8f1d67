// Stand-in for Firebase Remote Config's ConfigCacheClient (Google's Remote Config client is not
// usable here without its server): holds one ConfigContainer (x7.f_2) in memory. c(container) puts
// it, b() gets it (the task's result is null while nothing was put). The tasks are typed as
// m5.TaskChain (the real Task under the chain's short method names).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Tasks;

import m5.TaskChain;

public final class ConfigCacheClient {
    private x7.f_2 container;

    public synchronized TaskChain<x7.f_2> c(x7.f_2 container) {
        this.container = container;
        return TaskChain.of(Tasks.forResult(container));
    }

    public synchronized TaskChain<x7.f_2> b() {
        return TaskChain.of(Tasks.forResult(container));
    }
}
