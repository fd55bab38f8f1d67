package tasks;

/** Told when a pending task is done, so that work scheduled for it can be cancelled. */
public interface CompletionListener {
    /**
     * Receives the finished task whose scheduled work should stop.
     */
    void cancel2(PendingTask task);
}
