/*
 * Sends login or register credentials as a POST body to the adm_url from Store plus the path, and
 * hands only the response body to the callback on the main thread, so a failed request arrives as
 * its error text.
 */
package user;

import dialogs.AccountCallback;

import http.HttpResult;

import store.Store;

public final class AccountApi {
   public void login(String credentials, AccountCallback callback) {
      post("/login", credentials, callback);
   }

   public void register(String credentials, AccountCallback callback) {
      post("/register", credentials, callback);
   }

   private void post(String path, String credentials, AccountCallback callback) {
      HttpResult.request(Store.getString("adm_url") + path, credentials, response -> callback.onResponse(response.body));
   }
}
