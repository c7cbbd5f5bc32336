// Stand-in for androidx's ContentInfoCompat.
package app.media;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentPayload {
   public ClipData clip;
   public int source;
   public Uri linkUri;
   public Bundle extras;

   static ContentPayload of(ContentInfo info) {
      return info == null ? null : new CompatBuilder(info.getClip(), info.getSource()).setLinkUri(info.getLinkUri()).setExtras(info.getExtras()).build();
   }

   ContentInfo toContentInfo() {
      return new ContentInfo.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build();
   }

   public interface Builder {
      Builder setLinkUri(Uri uri);

      Builder setExtras(Bundle extras);

      ContentPayload build();
   }

   public static class CompatBuilder implements Builder {
      private final ContentPayload payload = new ContentPayload();

      public CompatBuilder(ClipData clip, int source) {
         payload.clip = clip;
         payload.source = source;
      }

      public Builder setLinkUri(Uri uri) {
         payload.linkUri = uri;
         return this;
      }

      public Builder setExtras(Bundle extras) {
         payload.extras = extras;
         return this;
      }

      /**
       * Returns the same object on every call, so setters called later change earlier results;
       * androidx builds a new ContentInfoCompat each time.
       */
      public ContentPayload build() {
         return payload;
      }
   }

   public static final class PlatformBuilder extends CompatBuilder {
      public PlatformBuilder(ClipData clip, int source) {
         super(clip, source);
      }

      @Override
      public ContentPayload build() {
         return of(super.build().toContentInfo());
      }
   }
}
