// Bridge: kotlin.coroutines.jvm.internal.RestrictedContinuationImpl (the base of the stdlib's
// restricted suspend-lambda continuations) under the name the first commit's coroutine copies extend.
package suspendimpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public abstract class RestrictedContinuationBase extends RestrictedContinuationImpl {
    public RestrictedContinuationBase(Continuation<Object> completion) {
        super(completion);
    }
}
