/*
 * Abstract receiver for a config request, with one hook for a loaded response and one for a failed
 * one.
 */
package callback;

import http.HttpResult;

public abstract class RequestCallback {
   public abstract void onConfigLoaded(HttpResult<String> response);

   public abstract void onConfigFailed(HttpResult<String> response);
}
