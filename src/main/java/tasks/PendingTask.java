package tasks;

/** A task whose completion a {@link CompletionListener} is told of. */
public interface PendingTask {
}
