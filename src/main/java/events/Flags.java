package events;

import java.util.Arrays;

/** A set of int flags, such as the player events that happened in one round. */
public final class Flags {
    private final int[] flags;

    public Flags(int... flags) {
        // Cloned, so later changes to the caller's array do not change the set.
        this.flags = flags.clone();
    }

    /** Whether the given flag is in the set. */
    public boolean contains(int flag) {
        for (int f : flags) {
            // Duplicates are kept, and the lookup is a linear scan.
            if (f == flag) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "Flags" + Arrays.toString(flags);
    }
}
