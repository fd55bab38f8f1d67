// Small written counterpart of a library internal that the copied code names: something with timed work.
package scheduling;

/** Work due at times; Long.MIN_VALUE stands for "nothing scheduled". */
public interface Schedulable {
    /** Whether any work is pending. */
    boolean hasAny();

    /** The time the next work is due, or Long.MIN_VALUE. */
    long getNextTime();

    /** The next deadline, or Long.MIN_VALUE. */
    long getNextDeadline();

    /** Dispatches work due up to limit; returns whether any was dispatched. */
    boolean dispatchUpTo(long limit);

    /** Runs the work up to the given time. */
    void runUntil(long time);
}
