// Bridge: com.google.android.gms.tasks.Tasks under the R8 name the first commit calls: c is
// call(executor, callable), e is forResult. The tasks are typed as m5.TaskChain, so the chain's short
// method names are at hand.
package m5;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class k_2 {
    private k_2() {
    }

    public static <T> TaskChain<T> c(Executor executor, Callable<T> callable) {
        return TaskChain.of(Tasks.call(executor, callable));
    }

    public static <T> TaskChain<T> e(T result) {
        return TaskChain.of(Tasks.forResult(result));
    }
}
