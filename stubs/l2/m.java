// Stand-in for Firebase Remote Config's fetch() tail under the name the app calls (Google's Remote
// Config client is not usable here without its server): after a successful fetch it answers a
// completed task with no value, so the next step (activate) runs.
package l2;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class m implements SuccessContinuation<x7.f_2, Void> {
    public static final m z = new m();

    @Override
    public Task<Void> then(x7.f_2 fetched) {
        return Tasks.forResult(null);
    }
}
