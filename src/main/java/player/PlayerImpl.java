package player;

import com.google.android.exoplayer2.MediaMetadata;

/** A player whose media metadata its listeners are told of. */
public class PlayerImpl implements PlayerHandle {
    /** Read by the listener events before they run; it carries no value. */
    public static int marker;

    /**
     * Starts as MediaMetadata.EMPTY rather than null, before any update.
     */
    public MediaMetadata metadata = MediaMetadata.EMPTY;
}
