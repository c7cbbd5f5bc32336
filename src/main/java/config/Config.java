/*
 * Each call reads the list from Prefs afresh, edits it and writes the whole list back, so there is
 * no cache and later calls see changes at once. find matches on url plus type, create names and
 * saves the match, and save moves an entry to the front by id.
 */
package config;

import com.lvdoui6.android.tv.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import prefs.Prefs;

/** A saved config address; all of them are kept as a JSON list in Prefs "configs". */
public final class Config {
   public long id;
   public String url;
   public String name;
   public int type;

   private static List<Config> all() {
      // Copied into an ArrayList because Arrays.asList can't add or remove, and save and delete
      // need both.
      return new ArrayList<>(Arrays.asList(App.instance.gson.fromJson(Prefs.getString("configs", "[]"), Config[].class)));
   }

   private static void write(List<Config> configs) {
      Prefs.put("configs", App.instance.gson.toJson(configs));
   }

   public static Config find(String url, int type) {
      // A match needs both url and type; the same url under another type is a separate config.
      for (Config config : all()) if (config.url.equals(url) && config.type == type) return config;
      Config config = new Config();
      // A new, unsaved config gets a nanoTime id, which save later uses to find and replace this
      // entry.
      config.id = System.nanoTime();
      config.url = url;
      config.type = type;
      return config;
   }

   public static Config create(String url, String name, int type) {
      // An existing entry keeps its id, so saving replaces it rather than adding a duplicate.
      Config config = find(url, type);
      config.name = name;
      config.save();
      return config;
   }

   public static void delete(String url, int type) {
      List<Config> configs = all();
      // Removes every match, not just the first; with no match the unchanged list is still written
      // back.
      configs.removeIf(config -> config.url.equals(url) && config.type == type);
      write(configs);
   }

   /**
    * Changes only this object; save must follow to store it, and the id keeps it the same entry.
    */
   public void setUrl(String url) {
      this.url = url;
   }

   public void save() {
      List<Config> configs = all();
      // Removing by id and then inserting at 0 keeps one copy with the latest save first, so
      // saving C in [A, B, C] gives [C, A, B].
      configs.removeIf(config -> config.id == id);
      configs.add(0, this);
      write(configs);
   }
}
