// Stand-in for androidx's InputContentInfoCompat.
package input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class ContentInfo {
   public final Impl impl;

   public ContentInfo(Impl impl) {
      this.impl = impl;
   }

   public static class Impl {
      private final InputContentInfo info;

      public Impl(InputContentInfo info) {
         this.info = info;
      }

      public Uri getContentUri() {
         return info.getContentUri();
      }

      public ClipDescription getDescription() {
         return info.getDescription();
      }

      public Uri getLinkUri() {
         return info.getLinkUri();
      }

      public void requestPermission() {
         info.requestPermission();
      }

      public Object getInfo() {
         return info;
      }
   }
}
