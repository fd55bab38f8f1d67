package events;

/** Takes one value. */
public interface ValueConsumer<T> {
    /**
     * Returns nothing, so any result must be kept by the consumer itself.
     */
    void accept(T value);
}
