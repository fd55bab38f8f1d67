package events;

/** The callbacks a group of listeners is sent: one event per listener, and the end of a round. */
public final class ListenerGroup {
    private ListenerGroup() {
    }

    /** An event sent to each listener of the group. */
    public interface Event<T> {
        void invoke(T listener);
    }

    /** Sent to each listener once a round of events has been sent, with the flags of that round. */
    public interface FinishedEvent<T> {
        /**
         * flags holds the events of the finished round; test one with contains.
         */
        void onFinished(T listener, Flags flags);
    }
}
