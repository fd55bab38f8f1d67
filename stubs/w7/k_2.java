// Stand-in for Firebase Remote Config's component (RemoteConfigComponent) under the name the app
// calls. Google's Remote Config server cannot be reached here; see w7.b_2 for what the stand-in
// does. c() returns the app's default Remote Config instance, made once per Firebase app.
package w7;

import java.util.concurrent.Executor;

public final class k_2 {
    /**
     * Work of the stand-in runs on the calling thread: there is no network to wait for, and runs
     * and tests stay deterministic. Task listeners without an executor still run on the main thread.
     */
    private static final Executor EXECUTOR = Runnable::run;

    private final y6.c_2 app;
    private b_2 defaultInstance;

    public k_2(y6.c_2 app) {
        this.app = app;
    }

    public synchronized b_2 c() {
        if (defaultInstance == null) {
            defaultInstance = new b_2(app.getApplicationContext(), EXECUTOR);
        }
        return defaultInstance;
    }
}
