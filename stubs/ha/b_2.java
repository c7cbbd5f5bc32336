// Stand-in for the file chooser library's chooser dialog.
package ha;

import android.app.AlertDialog;
import android.content.Context;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class b_2 {
   public boolean m;
   public ia.a_2 n;
   public File h;
   public Context i;
   public c_2 l;
   public AlertDialog j;
   public List<File> k;
   public a_2 K;

   public b_2(Context context) {
      i = context;
   }

   public void a() {
      File[] files = h.listFiles(n);
      k = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
      String[] names = new String[k.size()];
      for (int x = 0; x < names.length; x++) names[x] = k.get(x).getName();
      j = new AlertDialog.Builder(i).setTitle(h.getPath()).setItems(names, (d, which) -> {
         if (l != null) l.a(k.get(which).getAbsolutePath());
         d.dismiss();
      }).create();
   }

   public void d() {
      if (j == null) a();
      j.show();
   }
}
