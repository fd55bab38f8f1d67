// Bridge: com.google.android.gms.tasks.Tasks under the R8 name the first commit calls: c is
// call(executor, callable), e is forResult.
package m5;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class k_2 {
    private k_2() {
    }

    public static <T> Task<T> c(Executor executor, Callable<T> callable) {
        return Tasks.call(executor, callable);
    }

    public static <T> Task<T> e(T result) {
        return Tasks.forResult(result);
    }
}
