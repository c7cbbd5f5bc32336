/*
 * Gson model of the admin config JSON: data holds site_config, with app_config and its
 * operationmode, and home_config, a list of named url entries shown on the home screen.
 */
package com.lvdoui6.android.tv.lvdou.bean;

import java.util.List;

public class Adm {
   /**
    * Null when the JSON lacks a data field; AdmConfig checks for that before going deeper.
    */
   private DataBean data;

   public DataBean getData() {
      return data;
   }

   public static class DataBean {
      /**
       * Field names are the JSON keys, since no SerializedName is given.
       */
      private SiteConfigBean site_config;
      /**
       * The order of entries here is the order in which HomeActivity lays out its buttons.
       */
      private List<HomeConfigBean> home_config;

      public SiteConfigBean getSite_config() {
         return site_config;
      }

      public List<HomeConfigBean> getHome_config() {
         return home_config;
      }

      public static class SiteConfigBean {
         private AppConfigBean app_config;

         public AppConfigBean getApp_config() {
            return app_config;
         }

         public static class AppConfigBean {
            private String operationmode;

            public String getOperationmode() {
               return operationmode;
            }
         }
      }

      public static class HomeConfigBean {
         private String name;
         private String url;

         public String getName() {
            return name;
         }

         public String getUrl() {
            return url;
         }
      }
   }
}
