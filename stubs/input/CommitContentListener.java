// Stand-in for androidx's InputConnectionCompat.OnCommitContentListener.
package input;

import android.os.Bundle;

public interface CommitContentListener {
   boolean onCommitContent(ContentInfo info, int flags, Bundle opts);
}
