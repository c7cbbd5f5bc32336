// Stand-in for androidx's ContentInfoCompat: content received by a view, with its builders.
package app.media;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentPayload {
    public final ClipData clip;
    public final int source;
    public final Uri linkUri;
    public final Bundle extras;

    ContentPayload(ClipData clip, int source, Uri linkUri, Bundle extras) {
        this.clip = clip;
        this.source = source;
        this.linkUri = linkUri;
        this.extras = extras;
    }

    static ContentPayload of(ContentInfo info) {
        return info == null ? null : new ContentPayload(info.getClip(), info.getSource(), info.getLinkUri(), info.getExtras());
    }

    ContentInfo toContentInfo() {
        return new ContentInfo.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build();
    }

    public interface Builder {
        Builder setLinkUri(Uri uri);

        Builder setExtras(Bundle extras);

        ContentPayload build();
    }

    public static final class PlatformBuilder implements Builder {
        private final ContentInfo.Builder builder;

        public PlatformBuilder(ClipData clip, int source) {
            builder = new ContentInfo.Builder(clip, source);
        }

        public Builder setLinkUri(Uri uri) {
            builder.setLinkUri(uri);
            return this;
        }

        public Builder setExtras(Bundle extras) {
            builder.setExtras(extras);
            return this;
        }

        public ContentPayload build() {
            return of(builder.build());
        }
    }

    public static final class CompatBuilder implements Builder {
        private final ClipData clip;
        private final int source;
        private Uri linkUri;
        private Bundle extras;

        public CompatBuilder(ClipData clip, int source) {
            this.clip = clip;
            this.source = source;
        }

        public Builder setLinkUri(Uri uri) {
            linkUri = uri;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public ContentPayload build() {
            return new ContentPayload(clip, source, linkUri, extras);
        }
    }
}
