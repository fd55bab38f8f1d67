// Bridge: kotlin.ResultKt under the name the first commit's coroutine copies use: throwOnFailure
// rethrows the failure held by a Result value.
package results;

import kotlin.ResultKt;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
