/*
 * Screen for one site's video category. The constructor builds a grid and a progress bar,
 * registers an ActionHandler on result, then asks for page 1 of the typeId in args. getVideo
 * builds the site's detail URL from the key in args and always publishes a Result to result,
 * either the parsed one or a new empty one. Page follows paging from each Result, and adapter
 * collects loaded lists.
 */
package screens;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.leanback.widget.ArrayObjectAdapter;

import api.VodConfig;

import app.media.ActionHandler;

import bean.Result;
import bean.Style;
import bean.Vod;

import com.lvdoui6.android.tv.App;
import com.lvdoui6.android.tv.ui.custom.CustomVerticalGridView;

import http.HttpResult;

import java.util.ArrayList;
import java.util.List;

import observe.LiveData;

import views.ProgressBinding;

public class VodScreen extends LinearLayout {
   public final Bundle args;
   public final Page page = new Page();
   public final List<Type> types = new ArrayList<>();
   public final ArrayObjectAdapter adapter = new ArrayObjectAdapter();
   public final ViewBinding viewBinding = new ViewBinding();
   public final LiveData result = new LiveData();
   public Page lastPage;
   public boolean restored;
   public int selected;

   public static final class Page {
      public int current = 1;
      public boolean hasMore = true;
      public int position;

      public void update(Result result) {
         // A page of 0 or less keeps the current one; hasMore then compares with pagecount, e.g.
         // page 2 of 5 gives true and page 3 of 3 gives false.
         if (result.page > 0) current = result.page;
         hasMore = current < result.pagecount;
      }
   }

   public static final class Type {
      public Style style;
   }

   public static final class ViewBinding {
      public CustomVerticalGridView recycler;
      public ProgressBinding progressLayout;
   }

   public VodScreen(Context context, Bundle args) {
      super(context);
      this.args = args;
      setOrientation(VERTICAL);
      viewBinding.recycler = new CustomVerticalGridView(context);
      viewBinding.progressLayout = new ProgressBinding(new ProgressBar(context));
      addView(viewBinding.recycler);
      addView(viewBinding.progressLayout.progress);
      result.observe(new ActionHandler(this, 0));
      getVideo(getTypeId(), "1");
   }

   public Type getSelectedType() {
      // Throws when selected is outside types, for instance while types is still empty.
      return types.get(selected);
   }

   public String getKey() {
      return args.getString("key");
   }

   public String getTypeId() {
      return args.getString("typeId");
   }

   public void addVideo(List<Vod> list, Style style) {
      adapter.add(list);
   }

   public void getVideo(String typeId, String page) {
      // For example typeId 5 and page "2" give the site's api followed by ?ac=detail&t=5&pg=2;
      // getSite must find the key from args.
      String url = VodConfig.Holder.INSTANCE.getSite(getKey()).api + "?ac=detail&t=" + typeId + "&pg=" + page;
      HttpResult.request(url, null, response -> {
         Result loaded;
         // The callback runs on the main thread; a body that isn't a Result, such as a -1 error
         // text, either throws here or yields null, and both fall back to a new Result.
         try {
            loaded = App.instance.gson.fromJson(response.body, Result.class);
         } catch (RuntimeException e) {
            loaded = null;
         }
         result.setValue(loaded != null ? loaded : new Result());
      });
   }
}
