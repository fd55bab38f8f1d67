package source;

/** Told of the loads of a media source. */
public interface MediaSourceListener {

    /**
     * LoadEvent has no fields, so a listener learns only that a load happened.
     */
    void onLoadEvent(LoadEvent event);

    /** One load of a media source. */
    final class LoadEvent {
    }
}
