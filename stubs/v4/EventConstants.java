// Stand-in for the media framework's event constants.
package v4;

public interface EventConstants {
   int MODE = 0;
}
