/*
 * Gathers many single-method callbacks into one class. Each instance holds a target object and an
 * integer kind. Every callback casts target, unchecked, to the type it needs. Where one method
 * serves several cases, as onChanged and invoke do, kind picks the branch, so the constructor's
 * pair must match the callback the instance is registered for; a mismatch fails at call time with
 * a ClassCastException. The handlers cover player speed and channel loading, a settings permission
 * result, paged video lists, IME content commits, caption buffer reuse, codec scoring, timestamp
 * mapping, DOM text collection and script scope setup.
 */
package app.media;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.leanback.widget.ArrayObjectAdapter;

import com.lvdoui6.android.tv.App;
import com.lvdoui6.android.tv.ui.activity.CastActivity;
import com.lvdoui6.android.tv.ui.activity.CollectActivity;
import com.lvdoui6.android.tv.ui.activity.LiveActivity;
import com.lvdoui6.android.tv.ui.activity.SettingActivity;
import com.lvdoui6.android.tv.ui.custom.CustomUpDownView;

import tasks.SettingTask;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.tools.shell.Global;

import tv.danmaku.ijk.media.player.ui.IjkVideoView;

public final class ActionHandler implements input.CommitContentListener, util.ListenerSet.Event, codec.CodecSelector.ScoreProvider,
        source.MediaSourceBase.Callback, extractor.SeekHelper.TimeConverter, decoder.OutputBuffer.Owner,
        CustomUpDownView.Listener, observe.Observer, permission.RequestCallback, select.NodeVisitor, ContextAction {

    /**
     * Picks the branch in onChanged (10, 11, else default) and in invoke (2, 3, else default); the
     * other callbacks ignore it.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void refreshSpeedText() {
        CastActivity activity = (CastActivity) target;
        TextView speed = activity.binding.control.speed;
        control.PlayerManager manager = activity.player;
        // Lowers the speed by 0.25 but not below 0.2, and shows the text setSpeed returns: 1.0
        // becomes 0.75, while 0.3 gives 0.05, which is raised to 0.2.
        speed.setText(manager.setSpeed(Math.max(manager.getSpeed() - 0.25F, 0.2F)));
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        SettingActivity activity = (SettingActivity) target;
        Objects.requireNonNull(activity);
        // Neither allGranted nor the two lists are read, so the SettingTask is queued with
        // argument 4 whatever the outcome.
        SettingTask task = new SettingTask(activity);
        App.execute(new api.TaskRunner(task, 4));
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 10 -> {
                CollectActivity activity = (CollectActivity) target;
                // Gives the result list to the pager page at index 0 and also adds it to the
                // adapter as a Collect entry.
                bean.Result result = (bean.Result) o;
                ((screens.CollectScreen) activity.binding.pager.getAdapter()
                        .instantiateItem(activity.binding.pager, 0)).setVods(result.getList());
                ArrayObjectAdapter adapter = activity.adapter;
                List<bean.Vod> list = result.getList();
                // The result must hold at least one Vod, because the entry's site is taken from
                // the first item.
                adapter.add(new bean.Collect(list.get(0).site, list));
                activity.binding.pager.getAdapter().notifyDataSetChanged();
            }
            case 11 -> {
                LiveActivity activity = (LiveActivity) target;
                bean.Channel channel = (bean.Channel) o;
                control.PlayerManager manager = activity.player;
                // The value is 15000 when the live has no options, otherwise the live's own
                // timeout; only the direct-playback path below uses it.
                int timeout = activity.getLive().getOptions().isEmpty() ? 15000 : activity.getLive().getTimeout().intValue();
                Objects.requireNonNull(manager);
                // A channel with a message is reported as an error and not played. Parse-mode
                // channels go to startParse. A URL that is already loaded only re-emits state 0.
                // Any other URL is loaded into the active engine.
                if (!TextUtils.isEmpty(channel.msg)) {
                    event.PlayerEvent.error(channel.msg);
                } else if (channel.getParse().intValue() == 1) {
                    // Wraps the channel's single URL, format and JSON headers in a Result, so that
                    // startParse can take it like a normal playback result.
                    bean.Result result = new bean.Result();
                    result.setFormat(channel.getFormat());
                    bean.Url url = new bean.Url();
                    url.add(channel.getUrl());
                    result.setUrl(url);
                    result.setHeader(json.JsonHelper.toJson(channel.getHeaders()));
                    manager.startParse(result, false);
                } else if (manager.isSameUrl(channel.getUrl())) {
                    event.PlayerEvent.state(0);
                } else {
                    logging.Logger.tag("e").info(manager.decode + "," + channel.getUrl());
                    if (manager.isIjk()) {
                        IjkVideoView ijk = manager.ijkPlayer;
                        if (ijk != null) {
                            ijk.setMediaSource(com.bumptech.glide.e_2.A(channel.getHeaders(), channel.getUrl()));
                        }
                    }
                    if (manager.isExo()) {
                        player.PlayerImpl exo = manager.exoPlayer;
                        if (exo != null) {
                            int decode = manager.decode;
                            // The source gets the channel's headers, URL and DRM plus the
                            // manager's current decode value; the remaining arguments are empty or
                            // null.
                            source.MediaSource mediaSource = control.SourceBuilder.build(channel.getHeaders(), channel.getUrl(), null,
                                    Collections.emptyList(), null, channel.getDrm(), decode);
                            exo.verifyThread();
                            List list = Collections.singletonList(mediaSource);
                            // start position left unset
                            exo.setSourcesInternal(list, -1, -9223372036854775807L, true);
                        }
                    }
                    // A second isExo block, so prepare runs only after the new source list has
                    // been set.
                    if (manager.isExo()) {
                        player.PlayerImpl exo = manager.exoPlayer;
                        if (exo != null) {
                            exo.prepare();
                        }
                    }
                    manager.startTimeout(channel.getHeaders(), channel.getUrl(), timeout);
                }
            }
            default -> {
                // Any other kind treats target as a VodScreen and appends one page of results.
                var screen = (screens.VodScreen) target;
                bean.Result result = (bean.Result) o;
                // Read before page.update, so it reflects the page that was requested.
                boolean firstPage = screen.page.current == 1;
                int size = result.getList().size();
                if (size > 0) {
                    // A folder view is forced to list style. Otherwise the site resolves the style
                    // from the screen's style argument when there are no types, or else from the
                    // selected type.
                    bean.Style style = screen.args.getBoolean("folder") ? new bean.Style("list")
                            : api.VodConfig.Holder.INSTANCE.getSite(screen.getKey())
                            .resolveStyle(screen.types.isEmpty() ? (bean.Style) screen.args.getParcelable("style") : screen.getSelectedType().style);
                    // The first item's style decides the layout for the whole page: list items go
                    // straight onto the adapter, the rest through addVideo.
                    bean.Style itemStyle = result.getList().isEmpty() ? bean.Style.getDefault()
                            : result.getList().get(0).getStyle(style);

                    if ("list".equals(itemStyle.getType())) {
                        ArrayObjectAdapter adapter = screen.adapter;
                        adapter.addAll(adapter.size(), result.getList());
                    } else {
                        screen.addVideo(result.getList(), itemStyle);
                    }
                }
                screen.page.update(result);
                // With a saved position, the recycler moves down if it is above 0 and up
                // otherwise, then selects it. Without one, only a first page that was not restored
                // has its focus reset.
                if (screen.lastPage != null && screen.lastPage.position > 0) {
                    screen.viewBinding.recycler.moveDown();
                }
                if (screen.lastPage != null && screen.lastPage.position < 1) {
                    screen.viewBinding.recycler.moveUp();
                }
                if (screen.lastPage != null) {
                    screen.viewBinding.recycler.setSelectedPosition(screen.lastPage.position);
                } else if (firstPage && !screen.restored) {
                    screen.viewBinding.recycler.resetFocus();
                }
                screen.lastPage = null;
                // Fetches the next page while more exist, this page was not empty and fewer than 5
                // items are shown. For example, 3 items after page 1 request page 2, and its
                // result comes back through this method.
                if (screen.page.hasMore && size != 0 && screen.adapter.size() < 5) {
                    screen.getVideo(screen.getTypeId(), String.valueOf(++screen.page.current));
                }
                screen.viewBinding.progressLayout.progress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns true only when performReceiveContent gives back null, meaning the view took the
     * whole payload.
     */
    public final boolean onCommitContent(input.ContentInfo info, int flags, Bundle bundle) {
        View view = (View) target;
        int sdk = Build.VERSION.SDK_INT;
        boolean handled = false;
        // On API 25 and later, a granted read permission must be requested before the URI is used.
        // If that fails, the failure is logged and the commit reports false.
        if (sdk >= Build.VERSION_CODES.N_MR1 && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                info.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return handled;
            }
            Parcelable parcelable = (Parcelable) info.impl.getInfo();
            // A given bundle is copied before the content info is added, so the caller's bundle
            // stays unchanged.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ClipData clipData = new ClipData(info.impl.getDescription(), new ClipData.Item(info.impl.getContentUri()));
        ContentPayload.Builder builder;
        // API 31 and later use the platform builder and older versions the compat builder; both
        // mark the source as the input method.
        if (sdk >= Build.VERSION_CODES.S) {
            builder = new ContentPayload.PlatformBuilder(clipData, ContentInfo.SOURCE_INPUT_METHOD);
        } else {
            builder = new ContentPayload.CompatBuilder(clipData, ContentInfo.SOURCE_INPUT_METHOD);
        }
        builder.setLinkUri(info.impl.getLinkUri());
        builder.setExtras(bundle);
        if (ViewSupport.performReceiveContent(view, builder.build()) == null) {
            handled = true;
        }
        return handled;
    }

    /**
     * Clears flags, time and payload before returning the buffer to the decoder's free pool, so no
     * earlier caption data carries over to its next use.
     */
    public final void addEntry(decoder.OutputBuffer buffer) {
        caption.CaptionDecoder captionDecoder = (caption.CaptionDecoder) target;
        caption.CaptionDecoder.CaptionBuffer captionBuffer = (caption.CaptionDecoder.CaptionBuffer) buffer;
        Objects.requireNonNull(captionDecoder);
        captionBuffer.flags = 0;
        captionBuffer.timeUs = 0L;
        captionBuffer.payload = null;
        captionDecoder.availableBuffers.add(captionBuffer);
    }

    @Override
    public final void invoke(Object o) {
        switch (kind) {
            case 2 -> {
                player.PlayerImpl.ComponentListener listener = (player.PlayerImpl.ComponentListener) target;
                ((common.Player.Listener) o).onInfoChanged(listener.player.currentInfo);
            }
            case 3 -> {
                text.TextGroup group = (text.TextGroup) target;
                ((common.Player.Listener) o).onText(group);
            }
            default -> ((stats.StatsListener) o).onStatsEvent();
        }
    }

    public ActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final long convert(long time) {
        return ((extractor.TimestampMapper) target).map(time);
    }

    @Override
    public final void tail(dom.Node node, int depth) {
    }

    @Override
    public final int getScore(Object o) {
        common.Format format = (common.Format) target;
        codec.CodecInfo info = (codec.CodecInfo) o;
        return info.supportsFormat(format) && info.checkFormat(format, false) ? 1 : 0;
    }

    @Override
    public final void head(dom.Node node, int depth) {
        // Appends each visited node's text to the shared StringBuilder target, so a traversal
        // collects text in visit order.
        dom.Element.appendText(node, (StringBuilder) target);
    }

    /**
     * Initialises the Global scope in the given JavaScript context and returns null.
     */
    @Override
    public final Object run(Context context) {
        ((Global) target).init(context);
        return null;
    }
}
