/*
 * Holds the detail page's observable state and makes its server calls. The screen observes the
 * SingleLiveEvents, and the layout binds the BindingCommands, most of which only fire an event for
 * the screen to handle. loadVideoDetail sets videoId at once and, through showDetail, detail;
 * later calls such as loadRecommend, loadUploaderInfo, replyComment and downloadEpisode read those
 * fields, so they assume the detail has been asked for first. Comment actions reach onCommentMenu
 * through CommentActionEvent on RxBus, or through the popup commands acting on popComment. Most
 * requests go through request(), which toasts server messages and passes ok replies on.
 */
package com.telvovex.p2p.ui.home.videodetail;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.huli.hlfilms.R;
import com.moqi.sdk.manager.MQRewardProperty;
import com.moqi.sdk.manager.MQRewardVideoLoader;
import com.telvovex.p2p.app.AppApplication;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.data.local.AdNumShowDao;
import com.telvovex.p2p.data.local.DownloadDao;
import com.telvovex.p2p.download.DownloadEntity;
import com.telvovex.p2p.entity.AdInfoDetailEntry;
import com.telvovex.p2p.entity.BarrageListEntry;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.entity.SpecialListEnntry;
import com.telvovex.p2p.entity.VideoBean;
import com.telvovex.p2p.entity.VideoCommentEntry;
import com.telvovex.p2p.entity.VideoShareDataEntry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ad.reward.AccountUtils;
import app.ad.reward.RewardAdLauncher;
import app.ad.reward.ScoreFormatter;
import app.ads.gdt.GdtRewardAdLoader;
import app.ads.toutiao.AdCloseCallback;
import app.client.main.ui.home.list.VarietyItemViewModel;
import app.lib.base.event.CommentActionEvent;
import app.main.module.home.video.play.BottomItemViewModel;
import app.main.module.home.video.play.DownloadSetNumItem;
import app.popup.AdDownloadPopup;
import app.rx.RxHelper;
import app.ui.home.item.video.detail.TvComicItemViewModel;
import app.ui.main.home.video.comment.CommentReplyItemViewModel;
import app.ui.main.home.video.comment.CommentItemViewModel;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The video detail page's state and server calls. The lists the layout binds under older names:
 * episodeList holds the episodes of a series / anime / film / documentary, recommendList those of
 * a variety show, tvComicList the "guess you like" videos and varietyList similar topics.
 */
public class VideoPlayDetailViewModel extends BaseViewModel<AppRepository> implements VarietyItemViewModel.SimilarClickHandler {
    /**
     * Menu ids that onCommentMenu dispatches, compared with CommentActionEvent.menuId.
     */
    public static final int MENU_REPLY = 1;
    public static final int MENU_REPORT = 2;
    public static final int MENU_DELETE = 3;
    /**
     * Comments per page, sent as psize by loadComments.
     */
    public static final int PAGE_SIZE = 10;

    // header and text of the page
    public final ObservableField<Boolean> headerVisible = new ObservableField<>(true);
    public final ObservableField<Boolean> detailVisible = new ObservableField<>(false);
    public final ObservableField<String> videoName = new ObservableField<>();
    public final ObservableField<String> videoType = new ObservableField<>();
    public final ObservableField<String> videoInfo = new ObservableField<>();
    public final ObservableField<String> headUrl = new ObservableField<>();
    public final ObservableField<String> nickName = new ObservableField<>();
    /**
     * Filled by loadUploaderInfo, and left empty when the video has no uploader.
     */
    public final ObservableField<String> followText = new ObservableField<>();
    /**
     * Set by setEpisodeList or setVarietyList, whichever list was filled last.
     */
    public final ObservableField<String> episodeText = new ObservableField<>();
    public final ObservableField<String> commentCount = new ObservableField<>();
    /**
     * Kept in step with collected by setCollectedState.
     */
    public final ObservableField<Drawable> collectDrawable = new ObservableField<>();
    public final ObservableField<Boolean> collected = new ObservableField<>(false);
    public final ObservableField<Boolean> adVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> showShareTip = new ObservableField<>(false);

    // episode lists
    public final ObservableInt currentPosition = new ObservableInt(0);
    public final ObservableField<Boolean> tvListVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> varietyListVisible = new ObservableField<>(false);
    public final ObservableList<DownloadSetNumItem> episodeList = new ObservableArrayList<>();
    public final ItemBinding<DownloadSetNumItem> episodeItemBinding = ItemBinding.of(12, R.layout.item_video_play_tv_set_num);
    public final ObservableList<BottomItemViewModel> recommendList = new ObservableArrayList<>();
    public final ItemBinding<BottomItemViewModel> recommendItemBinding = ItemBinding.of(12, R.layout.item_video_play_variety_set_num);

    // related videos and topics
    public final ObservableField<Boolean> tvComicVisible = new ObservableField<>(false);
    public final ObservableList<TvComicItemViewModel> tvComicList = new ObservableArrayList<>();
    public final ItemBinding<TvComicItemViewModel> tvComicItemBinding = ItemBinding.of(12, R.layout.item_guss_video);
    public final ObservableField<Boolean> varietyVisible = new ObservableField<>(false);
    public final ObservableList<VarietyItemViewModel> varietyList = new ObservableArrayList<>();
    public final ItemBinding<VarietyItemViewModel> varietyItemBinding = ItemBinding.of(12, R.layout.item_simplar_video_special);

    // comments
    public final ObservableField<Boolean> commentVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> noCommentVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> loadMoreVisible = new ObservableField<>(false);
    public final ObservableList<CommentItemViewModel> commentList = new ObservableArrayList<>();
    public final ItemBinding<CommentItemViewModel> commentItemBinding = ItemBinding.of(12, R.layout.item_video_commit_list);
    /** 1 newest first, 2 most replied first (the server's sort). */
    public int commentSort = 1;
    /**
     * Last page loaded; a load-more asks for commentPage + 1.
     */
    public int commentPage = 1;
    /**
     * The server's total count: shown in commentCount, compared with the list size to detect the
     * end, and lowered by one by deleteComment.
     */
    public int commentTotal;
    /**
     * Set by onReplyReply and read by replyReply; it stays until another reply is chosen.
     */
    public CommentReplyItemViewModel replyTarget;
    /**
     * The comment the popup acts on; popReplyCommand and popReportCommand do nothing while it is
     * null.
     */
    public CommentItemViewModel popComment;

    // uploader
    public int uploaderId;
    public final ObservableField<String> uploaderNickName = new ObservableField<>("");
    public final ObservableField<String> uploaderHeadUrl = new ObservableField<>("");

    /**
     * Set as soon as loading starts, before any answer, so later requests use the asked-for id
     * even if the detail failed.
     */
    public int videoId;
    /**
     * Null until showDetail runs; downloadEpisode and loadUploaderInfo both check for null.
     */
    public RecommandVideosEntity detail;

    // events for the screen
    public final SingleLiveEvent<Void> reloadDetailEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> finishLoadMoreEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> noMoreDataEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> scrollBottomEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> openVideoEvent = new SingleLiveEvent<>();
    /**
     * Carries the id of the special that onSimilarClick received.
     */
    public final SingleLiveEvent<Integer> openSpecialEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> openUploaderEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> openUrlEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> videoInfoEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> episodeListEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> varietyListEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<RecommandVideosEntity> videoDetailEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> switchEpisodeEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> scrollEpisodeEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> selectEpisodeEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> downloadRewardEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> feedbackEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> collectEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> shareEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> updateEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> sortAscEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> sortDescEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<View> commentPopEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> dismissCommentPopEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> refreshCommentEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> commentEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<CommentItemViewModel> replyCommentEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<CommentReplyItemViewModel> replyReplyEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<List<BarrageListEntry>> barrageListEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> sendBarrageEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<VideoShareDataEntry> shareDataEvent = new SingleLiveEvent<>();

    // commands the layout binds
    public final BindingCommand backCommand = new BindingCommand(() -> finishEvent.call());
    public final BindingCommand retryCommand = new BindingCommand(() -> reloadDetailEvent.call());
    public final BindingCommand titleCommand = new BindingCommand(() -> videoInfoEvent.call());
    public final BindingCommand detailCommand = new BindingCommand(() -> videoInfoEvent.call());
    public final BindingCommand collectCommand = new BindingCommand(() -> collectEvent.call());
    public final BindingCommand shareCommand = new BindingCommand(() -> shareEvent.call());
    public final BindingCommand feedbackCommand = new BindingCommand(() -> feedbackEvent.call());
    public final BindingCommand reportCommand = new BindingCommand(() -> feedbackEvent.call());
    public final BindingCommand downloadCommand = new BindingCommand(() -> selectEpisodeEvent.call());
    public final BindingCommand episodeCommand = new BindingCommand(() -> episodeListEvent.call());
    public final BindingCommand recommendCommand = new BindingCommand(() -> varietyListEvent.call());
    public final BindingCommand userCommand = new BindingCommand(this::openUploader);
    public final BindingCommand followCommand = new BindingCommand(this::openUploader);
    public final BindingCommand writeCommentCommand = new BindingCommand(() -> commentEvent.call());
    public final BindingCommand hotCommentCommand = new BindingCommand(() -> sortAscEvent.call());
    public final BindingCommand newCommentCommand = new BindingCommand(() -> sortDescEvent.call());
    /**
     * Closes the popup first, then replies to the comment it was opened for.
     */
    public final BindingCommand popReplyCommand = new BindingCommand(() -> {
        dismissCommentPopEvent.call();
        if (popComment != null) {
            onReplyComment(popComment);
        }
    });
    public final BindingCommand popReportCommand = new BindingCommand(() -> {
        dismissCommentPopEvent.call();
        if (popComment != null) {
            reportComment(popComment);
        }
    });

    public VideoPlayDetailViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        // Shows the unfilled collect icon before any detail arrives.
        collectDrawable.set(ContextCompat.getDrawable(application, R.drawable.ic_video_collection));
        // All comments post their menu actions to the one global bus, so the viewModel == this
        // check keeps this page to its own comments. The subscription is added with addSubscribe,
        // like every request here.
        addSubscribe(RxBus.getDefault().toObservable(CommentActionEvent.class).subscribe(event -> {
            if (event.comment instanceof CommentItemViewModel && ((CommentItemViewModel) event.comment).viewModel == this) {
                onCommentMenu((CommentItemViewModel) event.comment, event.menuId);
            }
        }));
    }

    public SingleLiveEvent<Void> getVideoInfoEvent() {
        return videoInfoEvent;
    }

    public SingleLiveEvent<Void> getEpisodeListEvent() {
        return episodeListEvent;
    }

    public SingleLiveEvent<Void> getVarietyListEvent() {
        return varietyListEvent;
    }

    /** Sends one request; the reply goes to onOk when the server says so, otherwise its message is shown. */
    private <T> void request(Single<BaseResponse<T>> single, Consumer<BaseResponse<T>> onOk) {
        // Error handling in one place: a thrown error toasts its message, and a rejected reply
        // toasts only when it has a message. An ok reply reaches onOk even with a null result, so
        // callbacks check the result themselves.
        addSubscribe(single.compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(response -> {
                    if (response.isOk()) {
                        onOk.accept(response);
                    } else if (!StringUtils.isEmpty(response.getMessage())) {
                        ToastUtils.showShort(response.getMessage());
                    }
                }, e -> ToastUtils.showShort(e.getMessage())));
    }

    private static Map<String, Object> params(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        // Reads alternating key and value pairs; a trailing key without a value is skipped, and
        // each key must be a String or the cast throws. For example, params("vod_id", 5, "pn", 2)
        // gives {vod_id=5, pn=2}, and a repeated key keeps its last value.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    // ---- the video

    public void loadVideoDetail(int id, String time, String from) {
        videoId = id;
        addSubscribe(model.getHomeVideoDetailList(params("vod_id", id))
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(response -> {
                    // A rejected reply and an ok reply without a result both take the else branch,
                    // so the header stays and the message is toasted.
                    if (response.isOk() && response.getResult() != null) {
                        showDetail(response.getResult());
                    } else {
                        headerVisible.set(true);
                        ToastUtils.showShort(response.getMessage());
                    }
                }, e -> {
                    // A failed request shows the header again and a fixed network toast.
                    headerVisible.set(true);
                    ToastUtils.showShort("网络不可用，请检查网络");
                }));
    }

    public void showDetail(RecommandVideosEntity data) {
        // Stored before the fields are set, so any code run from videoDetailEvent already finds
        // detail filled.
        detail = data;
        headerVisible.set(false);
        detailVisible.set(true);
        videoName.set(data.getVod_name());
        // For example, type_pid 1 with an empty year and area gives "电影 · 未知 · 未知"; an unmapped
        // type_pid gives text starting with " · ".
        videoType.set(typeName(data.getType_pid()) + " · " + orUnknown(data.getVod_year()) + " · " + orUnknown(data.getVod_area()));
        videoInfo.set("导演：" + orUnknown(data.getVod_director()) + "\n主演：" + orUnknown(data.getVod_actor()));
        setCollectedState(data.getIs_collect() == 1);
        // Fired after every field above is set, so observers see the filled page.
        videoDetailEvent.setValue(data);
        // Share data is only asked for when AccountUtils holds a non-empty token.
        if (!StringUtils.isEmpty(AccountUtils.getToken())) {
            loadShareData(data.getId());
        }
    }

    /**
     * Only the five listed ids have a name; any other id gives an empty string.
     */
    public static String typeName(int typePid) {
        switch (typePid) {
            case 1:
                return "电影";
            case 2:
                return "电视剧";
            case 3:
                return "综艺";
            case 4:
                return "动漫";
            case 23:
                return "纪录片";
            default:
                return "";
        }
    }

    private static String orUnknown(String text) {
        return StringUtils.isEmpty(text) ? "未知" : text;
    }

    public void setCollectedState(boolean isCollected) {
        collected.set(isCollected);
        collectDrawable.set(ContextCompat.getDrawable(getApplication(),
                isCollected ? R.drawable.ic_video_collection_select : R.drawable.ic_video_collection));
    }

    /**
     * Nothing is set on success; a rejected reply or an error sets the state to not collected. The
     * server's message is toasted for both ok and rejected replies.
     */
    public void addCollection(int vodId, int typePid, int typeId) {
        addSubscribe(model.requestHomeVideoDetailCollection(params("vod_id", vodId, "type_pid", typePid, "type_id", typeId))
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(response -> {
                    if (!response.isOk()) {
                        setCollectedState(false);
                    }
                    ToastUtils.showShort(response.getMessage());
                }, e -> {
                    setCollectedState(false);
                    ToastUtils.showShort("网络不可用，请检查网络");
                }));
    }

    public void loadShareData(int vodId) {
        request(model.getVideoShare(params("vod_id", vodId)), response -> shareDataEvent.setValue(response.getResult()));
    }

    public void loadRecommend(int typePid, String vodTag, String vodArea) {
        // The video id comes from the videoId field rather than a parameter, null tag and area go
        // out as empty strings, and six videos are asked for.
        request(model.requestHomRecommendeMultipleGussLikeList(params("type_pid", typePid, "vod_id", videoId,
                "vod_tag", vodTag == null ? "" : vodTag, "vod_area", vodArea == null ? "" : vodArea, "psize", 6)), response -> {
            // Cleared before filling, so a repeated call replaces the rows; the section hides when
            // nothing came back.
            tvComicList.clear();
            if (response.getResult() != null) {
                for (RecommandVideosEntity video : response.getResult()) {
                    tvComicList.add(new TvComicItemViewModel(this, video));
                }
            }
            tvComicVisible.set(!tvComicList.isEmpty());
        });
    }

    /** Similar topics: the specials that hold this video. */
    public void loadSimilar(int vodId) {
        request(model.getSimilarVideoList(params("vod_id", vodId)), response -> {
            // Same pattern as loadRecommend: clear, fill from the result, and hide the section
            // when it is empty.
            varietyList.clear();
            if (response.getResult() != null) {
                for (SpecialListEnntry entry : response.getResult()) {
                    varietyList.add(new VarietyItemViewModel(this, entry));
                }
            }
            varietyVisible.set(!varietyList.isEmpty());
        });
    }

    /** The uploader row: only videos that a user uploaded have one, with the uploader's name and avatar. */
    public void loadUploaderInfo(int vodId) {
        // Uses the loaded detail only when it is for this vodId and names an uploader id above 0.
        // For example, a detail with upload_user_id 0 clears every uploader field and leaves
        // uploaderId at 0.
        boolean uploaded = detail != null && detail.getId() == vodId && detail.getUpload_user_id() > 0;
        uploaderId = uploaded ? detail.getUpload_user_id() : 0;
        nickName.set(uploaded ? detail.getUpload_user_nickname() : "");
        followText.set(uploaded ? "TA的上传" : "");
        headUrl.set(uploaded ? detail.getUpload_user_head_img() : "");
        // Copies the values just set, so the two pairs of uploader fields always match.
        uploaderNickName.set(nickName.get());
        uploaderHeadUrl.set(headUrl.get());
    }

    private void openUploader() {
        if (uploaderId > 0) {
            openUploaderEvent.call();
        }
    }

    @Override
    public void onSimilarClick(SpecialListEnntry entry) {
        openSpecialEvent.setValue(entry.getId());
    }

    public void uploadWatchProgress(int vodId, int collection, int positionSecond, int staySecond, int totalSecond) {
        // The reply is ignored; only a failure produces a toast, through request().
        request(model.requestHomeVideoDetailStayTime(params("vod_id", vodId, "collection", collection,
                "position", positionSecond, "stay_time", staySecond, "total", totalSecond)), response -> { });
    }

    public void reportPlayError(int type, String url, String message, int vodId, int collection, String positionSecond) {
        // Unlike uploadWatchProgress, the position here is a String; a null message is sent as an
        // empty string.
        request(model.requestHomeVideoDetailAddPlayError(params("type", type, "url", url, "message", message == null ? "" : message,
                "vod_id", vodId, "collection", collection, "position", positionSecond)), response -> { });
    }

    public void submitFeedback(int vodId, int collection, String tag, String content) {
        request(model.requestHomeVideoDetailFeedback(params("vod_id", vodId, "collection", collection,
                "type", tag, "content", content)), response -> ToastUtils.showShort(response.getMessage()));
    }

    public void urgeMore(int vodId, int collection) {
        request(model.getUrgeMore(params("vod_id", vodId, "collection", collection)),
                response -> ToastUtils.showShort(response.getMessage()));
    }

    // ---- episodes

    public void setEpisodeList(List<VideoBean> videos, int index) {
        // Clamps index into the list. With 5 videos, index 9 becomes 4 and index -2 becomes 0; an
        // empty list gives 0 and no items.
        int current = Math.max(0, Math.min(index, videos.size() - 1));
        episodeList.clear();
        for (int i = 0; i < videos.size(); i++) {
            episodeList.add(new DownloadSetNumItem(this, videos.get(i), i, i == current));
        }
        currentPosition.set(current);
        // Text is shown only for more than one episode, for example "全12集" for 12; a single video
        // gets none.
        episodeText.set(videos.size() > 1 ? "全" + videos.size() + "集" : "");
    }

    public void setVarietyList(List<VideoBean> videos, int index, String coverUrl) {
        // Same clamp as setEpisodeList.
        int current = Math.max(0, Math.min(index, videos.size() - 1));
        recommendList.clear();
        for (int i = 0; i < videos.size(); i++) {
            recommendList.add(new BottomItemViewModel(this, videos.get(i), i, coverUrl, i == current));
        }
        currentPosition.set(current);
        // Unlike setEpisodeList, the count text is set even for one video, for example "共1期".
        episodeText.set("共" + videos.size() + "期");
    }

    /** A tap on an episode: one without an address is not played. */
    public void selectTvEpisode(int position) {
        // A position past the end of the list passes null, which selectEpisodeAt ignores.
        selectEpisodeAt(position, episodeList.size() > position ? episodeList.get(position).video : null);
    }

    public void selectVarietyEpisode(int position) {
        selectEpisodeAt(position, recommendList.size() > position ? recommendList.get(position).video : null);
    }

    private void selectEpisodeAt(int position, VideoBean video) {
        // Only playable episodes fire switchEpisodeEvent; marking the selection is left to
        // selectEpisode.
        if (video == null) {
            return;
        }
        if (StringUtils.isEmpty(video.getVod_url())) {
            ToastUtils.showShort("该集暂未录入");
            return;
        }
        switchEpisodeEvent.setValue(position);
    }

    /** Marks the episode now playing in the list of this type and scrolls to it. */
    public void selectEpisode(int typePid, int index) {
        // Type 3 uses the variety list and every other type uses episodeList. Items are matched on
        // their own index field, not their place in the list, and the scroll event fires even when
        // no item matched.
        if (typePid == 3) {
            for (BottomItemViewModel item : recommendList) {
                item.selected.set(item.index == index);
            }
        } else {
            for (DownloadSetNumItem item : episodeList) {
                item.selected.set(item.index == index);
            }
        }
        scrollEpisodeEvent.setValue(index);
    }

    /**
     * Queues one episode in the download list (DownloadDao), which uses up one of the user's
     * downloads (AccountUtils.getDownloadCount); with none left it offers the download reward. True
     * when the episode is in the list afterwards.
     */
    public boolean downloadEpisode(VideoBean video) {
        // The file name gets the video name as a prefix only once the detail is loaded.
        String name = (detail == null ? "" : detail.getVod_name() + " ") + video.getTitle();
        // The duplicate check runs before the count check, so an episode already queued uses up no
        // download.
        for (DownloadEntity entity : DownloadDao.getInstance().queryList()) {
            if (TextUtils.equals(entity.getUrl(), video.getVod_url())) {
                ToastUtils.showShort("已在下载列表中");
                return true;
            }
        }
        if (StringUtils.isEmpty(video.getVod_url())) {
            ToastUtils.showShort("该集暂未录入");
            return false;
        }
        int count = AccountUtils.getDownloadCount();
        if (count <= 0) {
            downloadRewardEvent.call();
            return false;
        }
        DownloadEntity entity = new DownloadEntity();
        entity.setUrl(video.getVod_url());
        entity.setFileName(name);
        entity.setOriginFileName(name);
        // Saved as a new entry with status 0 through DownloadDao.update, and the count drops only
        // after it is saved.
        entity.setStatus(0);
        entity.setCreateTime(System.currentTimeMillis());
        DownloadDao.getInstance().update(entity);
        AccountUtils.setDownloadCount(count - 1);
        // Reports the download for statistics using the page's videoId; the reply is ignored.
        request(model.getDownloadStatisInfo(params("vod_id", videoId, "collection", video.getCollection())), response -> { });
        ToastUtils.showShort("已加入下载列表");
        return true;
    }

    /**
     * The download reward: AdDownloadPopup with the loader of the position-4 reward entry that the
     * pre-roll's counter picks next; without reward ads it only says that no downloads are left.
     */
    public void showDownloadReward(Activity activity, View anchor) {
        List<AdInfoDetailEntry> ads = AppApplication.adInfoEntry.getAd_position_4();
        if (ads == null || ads.isEmpty()) {
            ToastUtils.showShort("下载次数不足，分享好友可获得下载次数");
            return;
        }
        int last = AdNumShowDao.getInstance().getNum(23);
        // Picks the entry after the last one shown and wraps to the first. With 3 entries, last 0
        // gives index 1 and last 2 gives index 0.
        AdInfoDetailEntry ad = ads.get(last >= ads.size() - 1 ? 0 : last + 1);
        // Each source id builds its own loader and passes it in its own slot of AdDownloadPopup,
        // with null in the other slots; source ids other than 1, 2 and 4 show nothing.
        if (ad.getAd_source_id() == 1) {
            AdCloseCallback loader = new AdCloseCallback("" + ad.getSdk_ad_id());
            RewardAdLauncher.showCsjRewardDialog(loader, anchor, ad, new AdDownloadPopup(activity, loader, null, null), activity, 0, 0);
        } else if (ad.getAd_source_id() == 2) {
            GdtRewardAdLoader loader = new GdtRewardAdLoader(activity, ad.getSdk_ad_id());
            RewardAdLauncher.showGdtRewardDialog(loader, anchor, ad, new AdDownloadPopup(activity, null, loader, null), activity, 0, 0);
        } else if (ad.getAd_source_id() == 4) {
            MQRewardProperty property = new MQRewardProperty();
            property.setUserID(ScoreFormatter.getDeviceId(activity));
            MQRewardVideoLoader loader = new MQRewardVideoLoader(activity, "" + ad.getSdk_ad_id(), property);
            RewardAdLauncher.showTdRewardDialog(activity, anchor, ad, new AdDownloadPopup(activity, null, null, loader), loader, 0, 0);
        }
    }

    // ---- barrage

    public void loadBarrage(int vodId, int collection) {
        // Hands the result to the screen as is, which may be null.
        request(model.requestHomeVideoDetailBarrageList(params("vod_id", vodId, "collection", collection)),
                response -> barrageListEvent.setValue(response.getResult()));
    }

    /** positionMs is the player's position; the server keeps whole seconds. */
    public void sendBarrage(int vodId, int collection, String content, long positionMs) {
        // A null or blank message is refused before any request.
        if (StringUtils.isEmpty(content == null ? null : content.trim())) {
            ToastUtils.showShort("请输入弹幕内容");
            return;
        }
        request(model.requestHomeVideoDetailAddBarrage(params("vod_id", vodId, "collection", collection,
                "content", content.trim(), "send_time", positionMs / 1000)), response -> {
            // The event carries the trimmed text that was actually sent.
            sendBarrageEvent.setValue(content.trim());
            ToastUtils.showShort(response.getMessage());
        });
    }

    // ---- comments

    public void loadComments(boolean refresh, int vodId) {
        // Refresh asks for page 1; a load-more asks for the page after the last one loaded.
        int page = refresh ? 1 : commentPage + 1;
        request(model.requestHomeVideoDetailCommentList(params("vod_id", vodId, "pn", page, "psize", PAGE_SIZE, "sort", commentSort)), response -> {
            VideoCommentEntry result = response.getResult();
            // The old list stays on screen until the reply arrives, and is cleared just before the
            // new rows are added.
            if (refresh) {
                commentList.clear();
            }
            // The page advances only on an ok reply, so a failed load-more asks for the same page
            // again.
            commentPage = page;
            commentTotal = result == null ? 0 : result.total;
            if (result != null && result.list != null) {
                for (VideoCommentEntry.Comment comment : result.list) {
                    commentList.add(new CommentItemViewModel(this, comment));
                }
            }
            commentVisible.set(true);
            commentCount.set("(" + commentTotal + ")");
            noCommentVisible.set(commentList.isEmpty());
            // Total 23 with pages of 10 gives lists of 10, 20 and 23, so only the third load fires
            // noMoreDataEvent. A null result counts as a total of 0 and ends loading at once.
            if (commentList.size() >= commentTotal) {
                noMoreDataEvent.call();
            } else {
                finishLoadMoreEvent.call();
            }
        });
    }

    public void onReplyComment(CommentItemViewModel item) {
        replyCommentEvent.setValue(item);
    }

    public void onReplyReply(CommentReplyItemViewModel item) {
        replyTarget = item;
        replyReplyEvent.setValue(item);
    }

    public void addComment(int vodId, String content) {
        // Without a pid the comment is top-level; the two reply methods add the parent's id as
        // pid.
        sendComment(params("vod_id", vodId, "content", content));
    }

    public void replyComment(CommentItemViewModel item, String content) {
        // Uses the videoId field, unlike addComment, which takes the id as a parameter.
        sendComment(params("vod_id", videoId, "content", content, "pid", item.comment.id));
    }

    /** Answers the reply last chosen (replyReplyEvent). */
    public void replyReply(String content) {
        if (replyTarget != null) {
            sendComment(params("vod_id", videoId, "content", content, "pid", replyTarget.reply.id));
        }
    }

    private void sendComment(Map<String, Object> map) {
        Object content = map.get("content");
        // Blank or missing content is refused before any request; all three sending paths pass
        // through this check.
        if (content == null || StringUtils.isEmpty(content.toString().trim())) {
            ToastUtils.showShort("请输入评论内容");
            return;
        }
        // The new comment is not added to the list here; refreshCommentEvent makes the screen
        // reload it, then scrollBottomEvent scrolls.
        request(model.requestHomeVideoDetailAddComment(map), response -> {
            ToastUtils.showShort(response.getMessage());
            refreshCommentEvent.call();
            scrollBottomEvent.call();
        });
    }

    public void onCommentMenu(CommentItemViewModel item, int menuId) {
        // Menu ids other than the three constants are ignored.
        if (menuId == MENU_REPLY) {
            onReplyComment(item);
        } else if (menuId == MENU_REPORT) {
            reportComment(item);
        } else if (menuId == MENU_DELETE) {
            deleteComment(item);
        }
    }

    public void deleteComment(CommentItemViewModel item) {
        request(model.requestHomeVideoDetailDelComment(params("id", item.comment.id)), response -> {
            ToastUtils.showShort(response.getMessage());
            // Walks from the end, so removing an entry does not shift entries not yet checked;
            // every entry with that id is removed.
            for (int i = commentList.size() - 1; i >= 0; i--) {
                if (commentList.get(i).comment.id == item.comment.id) {
                    commentList.remove(i);
                }
            }
            // Lowered by one however many entries matched, and never below 0.
            commentTotal = Math.max(0, commentTotal - 1);
            commentCount.set("(" + commentTotal + ")");
            noCommentVisible.set(commentList.isEmpty());
        });
    }

    public void reportComment(CommentItemViewModel item) {
        // Every report sends the same fixed reason text.
        request(model.requestHomeVideoDetailReportComment(params("comment_id", item.comment.id, "content", "不良信息")),
                response -> ToastUtils.showShort(response.getMessage()));
    }

    /** No server call: a like is kept on the page only. Type 1 takes it back. */
    public void likeComment(Object comment, int type) {
        // Any type other than 1 sets liked; objects that are not a CommentItemViewModel are
        // ignored.
        if (comment instanceof CommentItemViewModel) {
            ((CommentItemViewModel) comment).isLiked.set(type != 1);
        }
    }

    public void likeComment(Object comment) {
        // Passes type 0, so this always marks the comment liked.
        likeComment(comment, 0);
    }
}
