// Stand-in for androidx's ViewCompat.
package app.media;

import android.os.Build;
import android.view.View;

public final class ViewSupport {
   public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
      // Below API 31 the payload comes back unhandled, where ViewCompat passes it to a listener
      // set with setOnReceiveContentListener.
      if (Build.VERSION.SDK_INT < 31) return payload;
      return ContentPayload.of(view.performReceiveContent(payload.toContentInfo()));
   }
}
