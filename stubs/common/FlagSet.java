// Stand-in for the media framework's FlagSet: a set of int flags.
package common;

public final class FlagSet {
    private final int[] flags;

    public FlagSet(int... flags) {
        this.flags = flags.clone();
    }

    public boolean contains(int flag) {
        for (int f : flags) if (f == flag) return true;
        return false;
    }
}
