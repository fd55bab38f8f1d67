package content;

/** Shared support state for context helpers. */
public final class ContextSupport {
    /** The lock that context helpers synchronize on. */
    public static final Object LOCK = new Object();

    /**
     * No instances; LOCK is one object shared by all callers.
     */
    private ContextSupport() {
    }
}
