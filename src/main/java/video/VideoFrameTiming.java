package video;

import android.view.Display;

/**
 * The frame timing of the display that video is released to: the refresh period and the offset
 * at which frames are released, both in nanoseconds (-9223372036854775807 while unknown).
 */
public final class VideoFrameTiming {
    public long refreshPeriodNs = -9223372036854775807L;
    /**
     * At 60 Hz the period is 16,666,666 ns and the offset is 80% of it, 13,333,332 ns.
     */
    public long releaseOffsetNs = -9223372036854775807L;

    /** Watches the default display. */
    public static final class DisplayWatcher {
        private DisplayWatcher() {
        }

        /** Told of the default display (null when it cannot be queried). */
        public interface Listener {
            void updateRefreshRate(Display display);
        }
    }
}
