package drm;

/** The events of a DRM session. */
public final class DrmEvents {
    /**
     * No instances; the class only holds Listener.
     */
    private DrmEvents() {
    }

    /** Told of a DRM session error. */
    public interface Listener {
        void onError(Exception error);
    }
}
