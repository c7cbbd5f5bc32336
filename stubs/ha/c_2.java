// Stand-in for the file chooser library's result listener.
package ha;

public interface c_2 {
   void a(String path);
}
