// Stand-in for the permission library's result callback.
package permission;

import java.util.List;

public interface RequestCallback {
   void onResult(boolean allGranted, List grantedList, List deniedList);
}
