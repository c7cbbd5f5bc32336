// Stand-in for the media framework's FlagSet.
package common;

public final class FlagSet {
}
