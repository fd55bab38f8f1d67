package support;

/** Hands a value on to its receivers. */
public final class Notifier {
    /**
     * Private: the class holds only the nested Receiver type.
     */
    private Notifier() {
    }

    /** Receives the value a notifier hands on. */
    public interface Receiver<T> {
        void accept(T value);
    }
}
