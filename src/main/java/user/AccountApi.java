package user;

import android.os.Handler;
import android.os.Looper;

import com.lvdoui6.android.tv.App;

import dialogs.AccountCallback;

import http.HttpResult;

import store.Store;

import utils.Toaster;

public final class AccountApi {
   public void login(String credentials, AccountCallback callback) {
      post("/login", credentials, callback);
   }

   public void register(String credentials, AccountCallback callback) {
      post("/register", credentials, callback);
   }

   private void post(String path, String credentials, AccountCallback callback) {
      String url = Store.getString("adm_url") + path;
      App.execute(() -> {
         try {
            String body = HttpResult.request(url, credentials).body;
            new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(body));
         } catch (Exception e) {
            Toaster.show(e.toString());
         }
      });
   }
}
