/*
 * Gson model of a user API reply: code, msg and data.userinfo with token and vipendtime;
 * objectFromData parses a body and reports failure as null.
 */
package com.lvdoui6.android.tv.lvdou.bean;

import com.lvdoui6.android.tv.App;

public class AdmUser {
   private int code;
   private String msg;
   private DataBean data;

   public static AdmUser objectFromData(String json) {
      try {
         return App.instance.gson.fromJson(json, AdmUser.class);
      } catch (RuntimeException e) {
         return null;
      }
   }

   /**
    * AccountCallback treats code 1 as success and anything else as failure.
    */
   public int getCode() {
      return code;
   }

   public String getMsg() {
      return msg;
   }

   public DataBean getData() {
      return data;
   }

   public static class DataBean {
      private UserinfoBean userinfo;

      public UserinfoBean getUserinfo() {
         return userinfo;
      }

      public static class UserinfoBean {
         private String token;
         /**
          * Parsed as a JSON number; stays 0 when the field is absent.
          */
         private long vipendtime;

         public String getToken() {
            return token;
         }

         public long getVipendtime() {
            return vipendtime;
         }
      }
   }
}
