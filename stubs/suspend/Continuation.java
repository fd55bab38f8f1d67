// Bridge: kotlin.coroutines.Continuation under the name the first commit's coroutine copies use.
package suspend;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
