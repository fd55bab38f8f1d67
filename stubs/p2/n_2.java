// Stand-in for Firebase Remote Config's setDefaultsAsync tail under the name the app calls (Google's
// Remote Config client is not usable here without its server): once the defaults are stored it
// answers a completed task with no value.
package p2;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class n_2 implements SuccessContinuation<x7.f_2, Void> {
    public static final n_2 f = new n_2();

    @Override
    public Task<Void> then(x7.f_2 defaults) {
        return Tasks.forResult(null);
    }
}
