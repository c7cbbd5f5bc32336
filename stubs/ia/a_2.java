// Stand-in for the file chooser library's extension file filter.
package ia;

import java.io.File;
import java.io.FileFilter;

public class a_2 implements FileFilter {
   private final String[] extensions;

   public a_2(String[] extensions) {
      this.extensions = extensions;
   }

   @Override
   public boolean accept(File file) {
      if (file.isDirectory()) return true;
      String name = file.getName();
      int dot = name.lastIndexOf('.');
      if (dot < 0) return false;
      String ext = name.substring(dot + 1);
      for (String e : extensions) if (e.equalsIgnoreCase(ext)) return true;
      return false;
   }
}
