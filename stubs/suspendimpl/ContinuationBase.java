// Bridge: kotlin.coroutines.jvm.internal.ContinuationImpl (the base of the stdlib's suspend-lambda
// continuations) under the name the first commit's coroutine copies extend.
package suspendimpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }
}
