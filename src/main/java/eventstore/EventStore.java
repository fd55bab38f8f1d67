package eventstore;

/** The event store: functions over its query results and the metadata of its events. */
public final class EventStore {
    /**
     * No instances; the class only groups Function and Metadata.
     */
    private EventStore() {
    }

    /** Maps one value (such as a query cursor) to a result. */
    public interface Function<T, U> {
        U apply(T input);
    }

    /** One name and value of an event's metadata. */
    public static final class Metadata {
        /**
         * Both fields are stored as given, and neither is checked for null.
         */
        public final String key;
        public final String value;

        /** The third argument is an unused marker; callers pass null. */
        public Metadata(String key, String value, Object marker) {
            this.key = key;
            this.value = value;
        }
    }
}
