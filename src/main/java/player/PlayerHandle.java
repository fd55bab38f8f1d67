package player;

import com.google.android.exoplayer2.MediaMetadata;

import events.Flags;

/** A player, as its listeners see it. */
public interface PlayerHandle {

    /** Told of a player's changes; each callback does nothing unless overridden. */
    interface Listener {
        /**
         * Listeners override only the callbacks they need; the others stay empty.
         */
        default void onStatusChanged(int status) {
        }

        default void onMetadataChanged(MediaMetadata metadata) {
        }

        /** Sent after the other callbacks of a round, with every event of that round. */
        default void onEvents(PlayerHandle player, Events events) {
        }
    }

    /** The events that happened in one round. */
    final class Events {
        public final Flags flags;

        public Events(Flags flags) {
            this.flags = flags;
        }

        /**
         * True when the given event is among this round's flags.
         */
        public boolean contains(int event) {
            return flags.contains(event);
        }
    }
}
