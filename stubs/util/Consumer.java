// Stand-in for the media framework's consumer callback.
package util;

public interface Consumer {
   void accept(Object o);
}
