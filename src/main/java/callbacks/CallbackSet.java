package callbacks;

/** A set of callbacks. */
public final class CallbackSet {
    /**
     * No instances; the class only holds Handler.
     */
    private CallbackSet() {
    }

    /** Run for each callback of the set. */
    public interface Handler<T> {
        void invoke(T callback);
    }
}
