package player;

/** The playback state of a player at one moment. */
public final class PlaybackSnapshot {
    /** The playback state (idle, buffering, ready, ended). */
    public final int status;

    /**
     * The status is fixed at construction; a later state needs a new snapshot.
     */
    public PlaybackSnapshot(int status) {
        this.status = status;
    }
}
