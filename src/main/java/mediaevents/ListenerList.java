package mediaevents;

/** A list of media event listeners. */
public final class ListenerList {
    /**
     * Private: the class holds only the nested Action type and has no instances.
     */
    private ListenerList() {
    }

    /** An action run for each listener of the list. */
    public interface Action<T> {
        void invoke(T listener);
    }
}
