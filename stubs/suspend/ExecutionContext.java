// Bridge: kotlin.coroutines.CoroutineContext under the name the first commit's coroutine copies use.
package suspend;

import kotlin.coroutines.CoroutineContext;

public interface ExecutionContext extends CoroutineContext {
}
