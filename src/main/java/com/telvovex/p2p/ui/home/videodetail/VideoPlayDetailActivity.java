/*
 * Runs the detail page for one video: the player, its episode lists, comments, a barrage (danmaku)
 * overlay, casting through the Lelink SDK, feed and reward ads, and share prompts. initData reads
 * local history, builds the player and asks the view model for the detail. The videoDetailEvent
 * observer then passes the result to bindVideoDetail, which fills videoList, picks currentIndex
 * and collection, sets the play URI, and either starts playback or routes through loadAdPlay to
 * one reward ad source. Episode changes go through switchEpisodeEvent or loadVideoNext and repeat
 * that same decision. State shared across these paths includes currentIndex, collection,
 * lastStartTime, the counters kept in AdNumShowDao, and the overlay visibility flags of
 * binding.videoPlayer.
 */
package com.telvovex.p2p.ui.home.videodetail;

import chuangyuan.ycj.videolibrary.listener.OnGestureVolumeListener;
import chuangyuan.ycj.videolibrary.listener.VideoInfoListener;
import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.util.Util;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.huli.hlfilms.R;
import com.moqi.sdk.callback.FeedNativeAdCallBack;
import com.moqi.sdk.manager.MQNativeAd;
import com.moqi.sdk.manager.MQRewardProperty;
import com.moqi.sdk.manager.MQRewardVideoLoader;
import com.moqi.sdk.manager.feed.MQFeedNativeLoader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.telvovex.p2p.app.AppApplication;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.data.local.AdNumShowDao;
import com.telvovex.p2p.data.local.VideoAdLookDao;
import com.telvovex.p2p.data.local.VideoLookHistoryDao;
import com.telvovex.p2p.data.local.VideoShareDao;
import com.telvovex.p2p.data.local.VideoStayTimeDao;
import com.telvovex.p2p.databinding.ActivityVideoPlayDetailBinding;
import com.telvovex.p2p.databinding.PopLayoutVideoCommentItemBinding;
import com.telvovex.p2p.entity.AdInfoDetailEntry;
import com.telvovex.p2p.entity.BarrageListEntry;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.entity.VideoBean;
import com.telvovex.p2p.entity.VideoShareDataEntry;
import com.telvovex.p2p.entity.table.VideoLookHistoryEntry;
import com.telvovex.p2p.entity.table.VideoShareEntry;
import com.telvovex.p2p.entity.table.VideoStayTimeEntry;
import com.telvovex.p2p.ui.channel.SpecialDetailNewActivity;
import com.telvovex.p2p.ui.login.LoginActivity;
import com.telvovex.p2p.ui.mine.upload.UploadVideoActivity;
import com.telvovex.p2p.widgets.ObservableScrollView;
import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;
import com.telvovex.p2p.widgets.dialog.BarrageDialog;
import com.telvovex.p2p.widgets.dialog.BarrageHorizonalDialog;
import com.telvovex.p2p.widgets.dialog.CommentDialog;
import com.telvovex.p2p.widgets.dialog.LelinkDeviceDialog;
import com.telvovex.p2p.widgets.dialog.ShareDialog;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.http.NetworkUtil;

import app.ads.toutiao.TtAdFactory;
import app.data.RepositoryProvider;
import app.core.main.event.RewardCloseEvent;
import app.core.main.event.RewardResultEvent;
import video.app.core.event.BarrageCollectionEvent;
import video.app.core.event.CommentLikeEvent;
import video.app.core.event.EpisodeSelectEvent;
import app.common.core.event.LoginSuccessEvent;
import video.app.core.event.ResumePlayEvent;
import video.app.core.event.VideoUpdateEvent;
import video.app.core.net.DataSourceCallback;
import video.app.core.ui.home.videodetail.CommentDismissListener;
import video.app.core.ui.home.videodetail.CommentSendListener;
import video.app.core.ui.home.videodetail.FeedbackSubmitListener;
import video.app.core.ui.home.videodetail.ReplyDismissListener;
import video.app.core.ui.home.videodetail.ReplySendListener;
import video.app.core.ui.home.videodetail.SubReplyDismissListener;
import video.app.core.ui.home.videodetail.SubReplySendListener;
import app.ad.reward.AccountUtils;
import app.ad.reward.AdRouter;
import app.ad.reward.IntervalTimer;
import app.lib.base.util.ReportUtils;
import app.rx.RxHelper;
import app.ad.reward.RewardAdLauncher;
import app.ad.reward.ScoreFormatter;
import app.ad.reward.UrlRouter;
import lelink.cast.control.LelinkSearchManager;
import app.ads.gdt.GdtRewardAdLoader;
import app.ads.gdt.TdFeedAdListener;
import app.ads.gdt.TdNativeAd;
import app.ads.toutiao.AdCloseCallback;
import video.app.core.widget.ScrollViewListener;
import app.core.base.ui.image.ImageLoader;
import app.popup.DialogUtils;
import app.popup.FeedbackPopup;
import app.popup.LelinkDevicePopup;
import app.popup.LoadingPopup;
import video.app.core.widget.popup.MovieSelectPopup;
import video.app.core.widget.popup.SpeedPopup;
import video.app.core.widget.popup.TvEpisodePopup;
import app.popup.TvSetNumPopup;
import video.app.core.widget.popup.VarietyEpisodePopup;
import video.app.core.widget.popup.VarietyListPopup;
import app.popup.VarietySetNumPopup;
import app.popup.VideoInfoPopup;
import video.app.core.widget.popup.VideoMorePopup;
import video.app.core.widget.popup.VideoOptionPopup;
import app.popup.VideoSetPopup;
import app.popup.VideoUpdatePopup;

/**
 * Extends the data-binding base activity and serves as the click listener for the player's control
 * buttons. initPlayer must run before the detail arrives, because bindVideoDetail, the episode
 * switches and the lifecycle callbacks all call videoController directly.
 */
public class VideoPlayDetailActivity extends BaseActivity<ActivityVideoPlayDetailBinding, VideoPlayDetailViewModel> implements View.OnClickListener {

    /**
     * Set in onCreate from the system audio service. onResume uses it to request audio focus for
     * the music stream each time the page comes back.
     */
    public AudioManager audioManager;


    /**
     * Cast control views inside the player layout. They stay null until initLelinkView binds them
     * on the first opening of a cast picker, so the picker callbacks must not fire before that.
     */
    public TextView lelinkStatusText;
    public TextView lelinkNameText;
    public TextView lelinkChangeText;
    public TextView leDurationText;
    public TextView lePositionText;
    public LinearLayout lelinkCloseLayout;
    public ImageButton lePauseButton;
    public SeekBar leProgressBar;
    /**
     * The cast progress labels share one buffer and formatter, built in initLelinkView, when they
     * call Util.getStringForTime.
     */
    public StringBuilder formatBuilder;
    public Formatter timeFormatter;


    /**
     * Gesture overlay and control-bar views, looked up by id in initData. onConfigurationChanged
     * null-checks them because a rotation can arrive before they are bound.
     */
    public ProgressBar brightnessProgress;
    public ProgressBar audioProgress;
    public ImageView fastForwardImage;
    public ImageView backButton;
    public ImageView backHintImage;
    public ImageView nextImage;
    public TextView speedText;
    public TextView setNumText;
    public RelativeLayout speedLayout;
    public RelativeLayout bottomHorizontalLayout;
    public RelativeLayout bottomLandLayout;
    /**
     * The view tag, either "select" or "unSelect", holds the barrage on/off state. onClick keeps
     * it in step with barrageHorizontalImage so the portrait toggle and the landscape toggle
     * always agree.
     */
    public ImageView barrageImage;
    public TextView barrageText;
    public ImageView barrageHorizontalImage;
    public ImageView barrageWriteHorizontalImage;
    public ImageView moreImage;

    /**
     * Popup references. Some are built once and reused (tvPopup, speedPopup). Others are rebuilt
     * on every event with the current episode position. onDestroy clears the references.
     */
    public VideoSetPopup episodeListPopup;
    public VarietyListPopup coverPopup;
    public TvEpisodePopup episodePopup;
    public VideoInfoPopup tvPopup;
    public VarietyEpisodePopup setNumPopup;
    public MovieSelectPopup categoryPopup;
    public VarietySetNumPopup typePopup;
    public TvSetNumPopup dramaPopup;
    public VideoMorePopup morePopup;
    public VideoOptionPopup pipPopup;
    public SpeedPopup speedPopup;
    public FeedbackPopup feedbackPopup;
    public VideoUpdatePopup updatePopup;

    public CommentDialog commentDialog;


    public ShareDialog shareDialog;

    public BarrageDialog barrageDialog;

    public BarrageHorizonalDialog barrageHorizontalDialog;

    public Dialog outDialog;


    /**
     * Replaced on every videoDetailEvent. Observers that read type_pid, cover or name need it to
     * be non-null, so they must run after the first detail has loaded.
     */
    public RecommandVideosEntity videoDetail;
    /**
     * Starts empty so size checks pass before the detail arrives. bindVideoDetail replaces it with
     * the detail's vod_collection when that collection is non-empty.
     */
    public List<VideoBean> videoList = new ArrayList<>();
    /**
     * Read from the "id" intent extra in initData, with 0 when the extra is absent. It is not read
     * again after that, even when onNewIntent delivers a new intent.
     */
    public int videoId;
    /**
     * The collection value of the current episode. Joined with videoId as a string, it forms the
     * VideoAdLookDao key. For example, videoId 12 and collection 3 give the key "123".
     */
    public int collection;

    /**
     * Index into videoList of the episode that is playing or being cast. bindVideoDetail clamps a
     * restored value to the last valid index.
     */
    public int currentIndex = 0;

    /**
     * Makes sure the first barrage load for the detail happens only once, whether it is triggered
     * by bindVideoDetail or by turning on the landscape barrage toggle.
     */
    public boolean hasReportedPlay = false;

    /**
     * Start of the current watch session in milliseconds. onStart resets it, and so does each
     * RewardCloseEvent. onStop and selectLoadAd add the time since this value to the stored watch
     * time.
     */
    public long lastStartTime = System.currentTimeMillis();

    /**
     * Built by initPlayer. Nearly every playback path calls it without checking for null, so it
     * must exist before bindVideoDetail runs.
     */
    public ExoUserPlayer videoController;

    /**
     * Six-minute timer started by setSharePop. It is stopped and set to null after it fires once,
     * or in onDestroy.
     */
    public IntervalTimer stayTimer = new IntervalTimer();
    /**
     * First history row saved for this videoId, if one exists. bindVideoDetail uses it to restore
     * the episode index and the playback position.
     */
    public VideoLookHistoryEntry lookHistory;


    /**
     * The danmaku parser, context and view are rebuilt together by initBarrage whenever a barrage
     * list arrives. addDanmaku needs all three to be present.
     */
    public master.flame.danmaku.danmaku.parser.BaseDanmakuParser danmakuParser;
    public DanmakuContext danmakuContext;
    public IDanmakuView danmakuView;

    /**
     * Returns a parser whose parse() yields an empty Danmakus collection, so a prepared view
     * starts with no items. All items are added later through addDanmaku.
     */
    public static master.flame.danmaku.danmaku.parser.BaseDanmakuParser getDefaultDanmakuParser() {

        return new master.flame.danmaku.danmaku.parser.BaseDanmakuParser() {

            @Override
            public IDanmakus parse() {
                return new master.flame.danmaku.danmaku.model.android.Danmakus();
            }
        };
    }

    /**
     * Creates the focusable comment popup the first time, around the root of commentItemBinding,
     * and reuses it afterwards. The popup is shown above the anchor view. For example, with a 100
     * px tall view and 30 dp equal to 90 px, the y offset is -190. Setting commentPopEvent back to
     * null fires its observer once more, and that observer ignores null.
     */
    public final void showCommentPopup(View view) {
        if (commentPopup == null) {
            commentPopup = new PopupWindow(commentItemBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        commentPopup.showAsDropDown(view, view.getWidth() / 2, -view.getHeight() - ConvertUtils.dp2px(30.0F), Gravity.CENTER);
        viewModel.commentPopEvent.setValue(null);
    }

    /**
     * Sets up the comment list footer for load-more only; pull-to-refresh is turned off and its
     * listener does nothing. Paging goes through loadComments(false, videoId), while a sort change
     * or refreshCommentEvent reloads with true.
     */
    public final void initRefresh() {
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(false);
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.setTextSizeTitle(12.0F);
        binding.refreshLayout.setRefreshFooter(classicsFooter);
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {

            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                viewModel.loadComments(false, videoId);
            }
        });
    }

    /**
     * Built lazily by showCommentPopup and closed by dismissCommentPopEvent.
     */
    public PopupWindow commentPopup;

    /**
     * Inflated in initData without a parent and bound to the view model. showCommentPopup needs it
     * to exist already.
     */
    public PopLayoutVideoCommentItemBinding commentItemBinding;

    /**
     * Adapters for the comment list and for the two episode lists. The view model's list
     * visibility flags decide which episode list is shown.
     */
    public CommentListAdapter commentAdapter;
    public TvAndComicAdapter tvAndComicAdapter;
    public VarietyAdapter varietyAdapter;

    /***********************************************************************双屏互动start**************************************************************************************/
    public LelinkSearchManager lelinkManager;
    /**
     * Device picker used in portrait. LelinkPop rebuilds it each time it is opened.
     */
    public LelinkDeviceDialog lelinkDeviceDialog;

    /**
     * The device picked most recently. The disconnect calls in the listeners, in the close button
     * and in loadOutDialog pass this value.
     */
    public LelinkServiceInfo lelinkServiceInfo;

    /**
     * Set to true by onConnected and to false by onSearchStart, and also by the landscape
     * onWarning. It selects pause or resume on the cast button, and it decides whether leaving the
     * page first asks for confirmation.
     */
    public boolean lelinkConnected = false;

    /**
     * Device picker used in landscape, anchored to the right edge of the root layout.
     */
    public LelinkDevicePopup lelinkPopup;

    /**
     * 竖屏下乐联选择
     */
    public void LelinkPop() {

        // The cast views are bound only while no manager exists yet. After loadOutDialog releases
        // the manager and sets it to null, this binds the same views again.
        if (lelinkManager == null) {
            initLelinkView();
        }

        // A new LelinkSearchManager is built on every call here and replaces the previous
        // reference. The landscape picker, by contrast, reuses the existing manager.
        lelinkManager = new LelinkSearchManager(this, this);

        lelinkDeviceDialog = new LelinkDeviceDialog(this, this, lelinkManager, uiHandler);

        lelinkDeviceDialog.show();

        lelinkDeviceDialog.setLelinkListener(new LelinkDeviceDialog.LelinkDialogListener() {

            @Override
            public void onDeviceSelected(LelinkServiceInfo lelinkServiceInfo) {

                // Kept in the activity field so that later disconnects target this device.
                VideoPlayDetailActivity.this.lelinkServiceInfo = lelinkServiceInfo;

                // Casting starts only when there is an episode list. The URL sent is the one at
                // currentIndex.
                if (videoList != null && videoList.size() > 0) {

                    if (binding.videoPlayer != null) {
                        binding.videoPlayer.setLelinkState(View.VISIBLE);
                    }
                    // Local playback is paused before casting starts, and each failure or
                    // disconnect path calls resume() to bring it back.
                    if (videoController != null) {
                        videoController.pause();
                    }

                    if (lelinkServiceInfo != null) {
                        lelinkNameText.setText(lelinkServiceInfo.getName());
                    }
                    lelinkDeviceDialog.dismiss();

                    // Sends the vod_url of the current episode to the chosen device. onConnected
                    // and onStateChanged report what happens next.
                    lelinkManager.play(lelinkServiceInfo, videoList.get(currentIndex).getVod_url());
                }

            }

            // A warning hides the cast overlay and resumes local playback. Unlike the landscape
            // listener, this one leaves lelinkConnected as it is.
            @Override
            public void onWarning(String message) {
                ToastUtils.showLong(message);
                if (binding.videoPlayer != null) {
                    binding.videoPlayer.setLelinkState(View.GONE);
                    videoController.resume();
                }
            }

            // Marks the cast as connected and switches the cast button icon. From here on,
            // pressing that button sends pause to the device.
            @Override
            public void onConnected() {
                Log.i("appdev", "开始播放视频");
                lelinkConnected = true;
                lelinkStatusText.setText("投屏中");
                lePauseButton.setImageResource(R.drawable.ic_video_play);

            }

            @Override
            public void onError(String message) {
                ToastUtils.showLong(message);
                if (binding.videoPlayer != null) {
                    binding.videoPlayer.setLelinkState(View.GONE);
                    videoController.resume();
                }
            }

            @Override
            public void onMessage(String s) {

            }

            // A new device search clears the connected flag, so the cast button sends resume until
            // onConnected fires.
            @Override
            public void onSearchStart() {
                lelinkConnected = false;

                lePauseButton.setImageResource(R.drawable.ic_video_pause);
            }

            @Override
            public void onSearchStop() {
                Log.i("appdev", "加载视频中");
                lelinkStatusText.setText("加载中...");
            }

            // Hides the overlay and resumes local playback, then stops remote playback and
            // disconnects the saved device if a manager exists.
            @Override
            public void onDisconnected() {
                if (binding.videoPlayer != null) {
                    binding.videoPlayer.setLelinkState(View.GONE);
                    videoController.resume();
                    if (lelinkManager != null) {
                        LelinkSourceSDK.getInstance().stopPlay();
                        lelinkManager.disconnect(lelinkServiceInfo);
                    }
                }
            }

            // The device reports duration and position in seconds. They are multiplied by 1000 for
            // formatting, while the seek bar keeps seconds. For example, position 75 becomes 75000
            // ms and is shown as "01:15", and the bar's progress is 75 out of the duration.
            @Override
            public void onStateChanged(int duration, int position) {
                lePositionText.setText(Util.getStringForTime(formatBuilder, timeFormatter, position * 1000));
                leDurationText.setText(Util.getStringForTime(formatBuilder, timeFormatter, duration * 1000));
                leProgressBar.setMax(duration);
                leProgressBar.setProgress(position);
            }

        });
    }

    /**
     * Binds the cast control views and their listeners, and builds the shared time formatter. It
     * must run before any picker callback or button touches these views.
     */
    public void initLelinkView() {
        lelinkStatusText = findViewById(R.id.tv_lelink_status);
        lelinkNameText = findViewById(R.id.tv_lelink_name);
        lelinkChangeText = findViewById(R.id.tv_lelink_change);
        lePositionText = findViewById(R.id.le_position);
        leDurationText = findViewById(R.id.le_duration);
        lelinkCloseLayout = findViewById(R.id.ll_lelink_close);

        lePauseButton = findViewById(R.id.le_pause);
        leProgressBar = findViewById(R.id.le_progress);
        formatBuilder = new StringBuilder();
        timeFormatter = new Formatter(formatBuilder, Locale.getDefault());

        leProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // The bar's max is the duration in seconds, so the progress value passed to seekTo is
            // also in seconds.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LelinkSourceSDK.getInstance().seekTo(seekBar.getProgress());
            }
        });

        // Does something only while a manager exists. It stops remote playback, hides the overlay,
        // resumes local playback and disconnects the saved device.
        lelinkCloseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lelinkManager != null) {
                    LelinkSourceSDK.getInstance().stopPlay();
                    binding.videoPlayer.setLelinkState(View.GONE);
                    videoController.resume();
                    lelinkManager.disconnect(lelinkServiceInfo);
                }
            }
        });

        // Reopens the device picker that matches the current orientation.
        lelinkChangeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chuangyuan.ycj.videolibrary.utils.VideoPlayUtils.isLand(VideoPlayDetailActivity.this)) {
                    LelinkHorizalPop();
                } else {
                    LelinkPop();
                }
            }
        });

        // Uses lelinkConnected to choose between pausing and resuming the device. The flag itself
        // is changed only by the picker callbacks.
        lePauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lelinkConnected) {
                    LelinkSourceSDK.getInstance().pause();
                } else {
                    LelinkSourceSDK.getInstance().resume();
                }
            }
        });
    }

    /**
     * Created on the main thread as a field initializer, so posted work runs on the UI thread. It
     * is passed to dialogs and ad launchers, and onDestroy clears its pending messages and sets it
     * to null.
     */
    public Handler uiHandler = new Handler();

    /**
     * 横屏下乐联选择
     */
    public void LelinkHorizalPop() {
        // Builds the manager and binds the cast views only on first use, then reuses the manager
        // on later calls.
        if (lelinkManager == null) {
            lelinkManager = new LelinkSearchManager(VideoPlayDetailActivity.this, this);
            initLelinkView();
        }

        lelinkPopup = new LelinkDevicePopup(VideoPlayDetailActivity.this, this, lelinkManager, uiHandler);
        lelinkPopup.showAtLocation(binding.rootLayout, Gravity.RIGHT, 0, 0);
        // Closing the picker stops device browsing so the search does not keep running in the
        // background.
        lelinkPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (lelinkManager != null) {
                    lelinkManager.stopBrowse();
                }
            }
        });

        lelinkPopup.setListener(new LelinkDeviceDialog.LelinkDialogListener() {
            @Override
            public void onDeviceSelected(LelinkServiceInfo lelinkServiceInfo) {
                // Does the same as the portrait onDeviceSelected, but dismisses the landscape
                // popup instead of the dialog.
                VideoPlayDetailActivity.this.lelinkServiceInfo = lelinkServiceInfo;

                if (videoList != null && videoList.size() > 0) {

                    if (binding.videoPlayer != null) {
                        binding.videoPlayer.setLelinkState(View.VISIBLE);
                    }
                    if (videoController != null) {
                        videoController.pause();
                    }

                    if (lelinkServiceInfo != null) {
                        lelinkNameText.setText(lelinkServiceInfo.getName());
                    }
                    lelinkPopup.dismiss();

                    lelinkManager.play(lelinkServiceInfo, videoList.get(currentIndex).getVod_url());
                }

            }

            // Unlike the portrait listener, this one also clears lelinkConnected before restoring
            // local playback.
            @Override
            public void onWarning(String message) {
                ToastUtils.showLong(message);
                lelinkConnected = false;
                if (binding.videoPlayer != null) {
                    binding.videoPlayer.setLelinkState(View.GONE);
                    videoController.resume();
                }
            }

            @Override
            public void onDisconnected() {
                if (binding.videoPlayer != null) {
                    binding.videoPlayer.setLelinkState(View.GONE);
                    videoController.resume();
                    if (lelinkManager != null) {
                        LelinkSourceSDK.getInstance().stopPlay();
                        lelinkManager.disconnect(lelinkServiceInfo);
                    }
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showLong(message);
                if (binding.videoPlayer != null) {
                    binding.videoPlayer.setLelinkState(View.GONE);
                    videoController.resume();
                }
            }

            @Override
            public void onMessage(String s) {

            }

            @Override
            public void onSearchStart() {
                lelinkConnected = false;
                lePauseButton.setImageResource(R.drawable.ic_video_pause);
            }

            @Override
            public void onSearchStop() {
                lelinkStatusText.setText("加载中...");
            }

            @Override
            public void onStateChanged(int duration, int position) {
                lePositionText.setText(Util.getStringForTime(formatBuilder, timeFormatter, position * 1000));
                leDurationText.setText(Util.getStringForTime(formatBuilder, timeFormatter, duration * 1000));
                leProgressBar.setMax(duration);
                leProgressBar.setProgress(position);
            }

            @Override
            public void onConnected() {
                lelinkConnected = true;
                lelinkStatusText.setText("投屏中");
                lePauseButton.setImageResource(R.drawable.ic_video_play);
            }


        });
    }

    /***********************************************************************双屏互动end**************************************************************************************/

    public VideoShareDataEntry shareData;
    /**
     * Loading popup handed to the share dialog. showShareImage builds a new one each time, and the
     * first shareEvent builds one too.
     */
    public LoadingPopup shareHelper;

    //无需分享
    public boolean noShareFlag = false;
    //分享框是否被触发
    public boolean shareTriggered = false;
    /**
     * Accessors for state that collaborators of this activity read or set, such as the share data,
     * the UI handler, the binding and the no-share flag.
     */
    public VideoShareDataEntry getShareData() {
        return shareData;
    }
    public int getVideoId() {
        return videoId;
    }
    public LoadingPopup getShareHelper() {
        return shareHelper;
    }
    public void setNoShareFlag(boolean noShareFlag) {
        this.noShareFlag = noShareFlag;
    }
    public Handler getUiHandler() {
        return uiHandler;
    }
    public ActivityVideoPlayDetailBinding getBinding() {
        return binding;
    }

    /**
     * Records this video's id and name in VideoStayTimeDao once the stay timer fires. setSharePop
     * checks that table, so the six-minute timer does not start again for this id. Nothing is
     * written while the detail or its name is missing.
     */
    public void insertVideoStay() {
        if (videoDetail != null && !StringUtils.isEmpty(videoDetail.getVod_name())) {
            VideoStayTimeEntry videoStayTimeEntry = new VideoStayTimeEntry();
            videoStayTimeEntry.setId(videoId);
            videoStayTimeEntry.setName(videoDetail.getVod_name());
            VideoStayTimeDao.getInstance().insertStayTime(videoStayTimeEntry);
        }
    }

    /**
     * Ad decision for the first play after the detail loads, in the normal flow. With the interval
     * switch at 0, an ad is always requested. Otherwise only the stored watch time counts, without
     * the current session. For example, a stored 30000 ms against a 60000 ms interval starts
     * playback directly.
     */
    public void enterLoadAd() {
        if (AccountUtils.getAdIntervalSwitch() == 0) {
            loadAdPlay(false, false, this, binding.videoPlayer, videoId, collection, barrageText, uiHandler, videoController);
        } else {
            if (AccountUtils.getWatchTime() >= AccountUtils.getAdIntervalTime()) {
                loadAdPlay(false, false, this, binding.videoPlayer, videoId, collection, barrageText, uiHandler, videoController);
            } else {
                videoController.startPlayer();
            }
        }
    }

    /**
     * Same decision as enterLoadAd, but it passes isNew as true, so the new-user rules in
     * loadAdPlay and in the adPlay methods apply.
     */
    public void enterLoadAdNew() {
        if (AccountUtils.getAdIntervalSwitch() == 0) {
            loadAdPlay(false, true, this, binding.videoPlayer, videoId, collection, barrageText, uiHandler, videoController);
        } else {
            if (AccountUtils.getWatchTime() >= AccountUtils.getAdIntervalTime()) {
                loadAdPlay(false, true, this, binding.videoPlayer, videoId, collection, barrageText, uiHandler, videoController);
            } else {
                videoController.startPlayer();
            }
        }
    }

    /**
     * Entry last examined by loadAdPlayInfoOnce while it searches for a feed ad.
     */
    public AdInfoDetailEntry currentAdInfo;
    /**
     * Handles for the current feed ad (the first three) and reward ad (the last three). clearAd
     * and onDestroy release the reward handles, and onDestroy releases the feed handles.
     */
    public TTNativeExpressAd nativeExpressAd = null;
    public TdNativeAd tdAdView = null;
    public MQFeedNativeLoader feedAdLoader = null;
    public AdCloseCallback csjAd = null;
    public GdtRewardAdLoader gdtAd = null;
    public MQRewardVideoLoader rewardAdLoader = null;

    /**
     * Adds one to feed counter 11 before the load starts, so the counter counts requests, not
     * impressions. The accepted width is the screen width in dp; for example, 1080 px at density
     * 3.0 gives 360. Only the first returned ad is used. Its listener is bound before render() so
     * that the render result is delivered.
     */
    public void loadAdWx(AdInfoDetailEntry adInfo) {

        AdNumShowDao.getInstance().updatePlayInfoWxNum(AdNumShowDao.getInstance().getNum(11) + 1);

        int width = (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density);

        final TTAdNative adNative = TtAdFactory.getAdNative(this);

        if (adNative != null) {
            adNative.loadNativeExpressAd(new AdSlot.Builder().setCodeId("" + adInfo.getSdk_ad_id())
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(width, 0).build(), new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    Log.i("appdev", "onError:" + message);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    Log.i("appdev", "onNativeExpressAdLoad");
                    if (ads == null || ads.isEmpty()) {
                        return;
                    }
                    nativeExpressAd = ads.get(0);

                    bindAdListener(binding.adContainer, adInfo);
                    nativeExpressAd.render();
                }
            });
        }
    }

    /**
     * When rendering succeeds, the rendered view replaces whatever the container held. Choosing a
     * dislike option empties binding.adContainer, which hides the feed ad.
     */
    public void bindAdListener(LinearLayout container, AdInfoDetailEntry adInfo) {
        nativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.i("appdev", "信息流广告-被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.i("appdev", "信息流广告-展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.i("appdev", "onRenderSuccess");
                container.removeAllViews();
                container.addView(view);
            }
        });
        //dislike设置
        nativeExpressAd.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (binding.adContainer != null) {
                    binding.adContainer.removeAllViews();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        });

    }

    /**
     * Adds one to feed counter 12, then loads a TdNativeAd into the ad container. Its show and
     * close callbacks switch the view model's adVisible flag on and off.
     */
    public void loadAdTd(AdInfoDetailEntry adInfo) {
        AdNumShowDao.getInstance().updatePlayInfoTdNum(AdNumShowDao.getInstance().getNum(12) + 1);
        tdAdView = new TdNativeAd(this);
        tdAdView.load(binding.adContainer, adInfo);
        tdAdView.setCallback(new TdFeedAdListener() {
            @Override
            public void onADClose() {
                Log.i("appdev", "关闭onADClose");
                binding.adContainer.removeAllViews();
                viewModel.adVisible.set(false);
            }

            @Override
            public void onADClick() {
                Log.i("appdev", "信息流广告-被点击");
            }

            @Override
            public void onAdShow() {
                viewModel.adVisible.set(true);
            }

            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code) {

            }
        });
    }

    /**
     * Adds one to feed counter 13 and loads a feed through MQFeedNativeLoader. When the ad is
     * cached, its view replaces the container contents and is marked visible.
     */
    public void loadAdTd1(AdInfoDetailEntry adInfo) {
        AdNumShowDao.getInstance().updatePlayInfoTd1Num(AdNumShowDao.getInstance().getNum(13) + 1);
        feedAdLoader = new MQFeedNativeLoader(this, "" + adInfo.getSdk_ad_id());
        feedAdLoader.setNativeAdCallBack(new FeedNativeAdCallBack() {
            @Override
            public void onAdCached(MQNativeAd mqAdItem) {
                Log.i("appdev", "信息流广告缓存成功");
                View view = mqAdItem.getADView();
                binding.adContainer.removeAllViews();
                binding.adContainer.addView(view);
                viewModel.adVisible.set(true);
            }

            @Override
            public void onAdFail(int error, String msg) {
                Log.i("appdev", "信息流广告-error = " + msg);
            }

            @Override
            public void onAdClose() {
                binding.adContainer.removeAllViews();
                viewModel.adVisible.set(false);
            }

            @Override
            public void onAdClick() {
                Log.i("appdev", "信息流广告-被点击");
            }

            @Override
            public void onVideoPlayComplete() {
                Log.i("appdev", "信息流广告视频播放完成");
            }

            @Override
            public void onVideoStartPlay() {
                Log.i("appdev", "信息流广告视频开始播放");
            }

            @Override
            public void onAdShow() {
                viewModel.adVisible.set(true);
                Log.i("appdev", "信息流广告-展示");
            }
        });
        feedAdLoader.loadAd();

    }


    /**
     * Ad decision used on an episode change when the ad play type is 1. Unlike enterLoadAd, it
     * adds the time of the current session to the stored watch time.
     */
    public void selectLoadAd() {
        if (AccountUtils.getAdIntervalSwitch() != 0) {
            // The watch time includes the time elapsed since the last start. For example, a stored
            // value of 50000 ms plus 20000 ms since onStart reaches an interval of 70000 ms, so an
            // ad is requested. Below the interval, any reward overlay is cleared and playback goes
            // on through startPlayer().
            if (System.currentTimeMillis() - lastStartTime + AccountUtils.getWatchTime() >= AccountUtils.getAdIntervalTime()) {
                // While a reward overlay is already showing, the ad on screen is left alone
                // instead of a second one being started.
                if (binding.videoPlayer.getAdRewardVisibilty()) {
                    return;
                }
                loadAdPlay(false, false, this, binding.videoPlayer, videoId, collection, barrageText, uiHandler, videoController);
            } else {
                clearAd();
                videoController.startPlayer();

            }
        } else {
            // With the interval switch off, an ad is requested on every episode change unless a
            // reward overlay is already visible.
            if (binding.videoPlayer.getAdRewardVisibilty()) {
                return;
            }
            loadAdPlay(false, false, this, binding.videoPlayer, videoId, collection, barrageText, uiHandler, videoController);
        }
    }

    /**
     * Same interval logic as selectLoadAd, for ad play types other than 1 (isNew is true). There
     * is no overlay check here, because loadAdPlay checks the overlay itself for entries enabled
     * for new users.
     */
    public void selectLoadAdNew() {
        if (AccountUtils.getAdIntervalSwitch() != 0) {
            if (System.currentTimeMillis() - lastStartTime + AccountUtils.getWatchTime() >= AccountUtils.getAdIntervalTime()) {
                loadAdPlay(false, true, this, binding.videoPlayer, videoId, collection, barrageText, uiHandler, videoController);
            } else {
                clearAd();
                videoController.startPlayer();
            }
        } else {
            loadAdPlay(false, true, this, binding.videoPlayer, videoId, collection, barrageText, uiHandler, videoController);
        }
    }

    /**
     * Used for episodes flagged is_ad == 1, which skip the watch-time interval. Type 1 requests an
     * ad unless an overlay is already visible. Other types go through the new-user path of
     * loadAdPlay.
     */
    public void noChangeAd() {
        if (AccountUtils.getAdPlayType() == 1) {
            if (binding.videoPlayer.getAdRewardVisibilty()) {
                return;
            }
            loadAdPlay(false, false, VideoPlayDetailActivity.this, binding.videoPlayer, videoId, collection, barrageText, uiHandler, videoController);
        } else {
            loadAdPlay(false, true, this, binding.videoPlayer, videoId, collection, barrageText, uiHandler, videoController);
        }
    }

    /**
     * Acts only while the reward overlay is visible. It releases every reward loader that is held,
     * sets each handle to null and hides the overlay. When the overlay is hidden, no loader is
     * released.
     */
    public void clearAd() {
        if (binding.videoPlayer.getAdRewardVisibilty()) {
            if (csjAd != null) {
                csjAd.release();
                csjAd = null;
            }
            if (gdtAd != null) {
                gdtAd.release();
                gdtAd = null;
            }
            if (rewardAdLoader != null) {
                rewardAdLoader.onDestroy();
                rewardAdLoader = null;
            }
            binding.videoPlayer.setAdRewardState(View.GONE);
        }
    }

    public void adPlayCSJ(boolean isFirst, boolean isNew, AdInfoDetailEntry ad, Activity activity, VideoPlayerView adView, int type, int source, View videoBox, Handler handler, ExoUserPlayer controller, int index) {
        // For the new-user flow, an ad entry not enabled for new users plays nothing and calls startPlayer()
        // on the controller.
        if (isNew && ad.getNew_user_has_ad() != 1) {
            controller.startPlayer();
        } else {
            //保存广告播放记录
            AdNumShowDao.getInstance().updatePlayIndex(index);
            csjAd = new AdCloseCallback("" + ad.getSdk_ad_id());
            RewardAdLauncher.playCsjRewardVideo(isFirst, csjAd, ad, activity, adView, type, source, videoBox, handler, index);
        }
    }

    /**
     * Same gate for new users as adPlayCSJ. The GDT loader is kept in gdtAd and released by
     * clearAd or onDestroy.
     */
    public void adPlayGDT(boolean isFirst, boolean isNew, AdInfoDetailEntry ad, Activity activity, VideoPlayerView adView, int type, int source, View videoBox, Handler handler, ExoUserPlayer controller, int index) {
        if (isNew && ad.getNew_user_has_ad() != 1) {
            controller.startPlayer();
        } else {
            //保存广告播放记录
            AdNumShowDao.getInstance().updatePlayIndex(index);
            gdtAd = new GdtRewardAdLoader(this, ad.getSdk_ad_id());
            RewardAdLauncher.playGdtRewardVideo(isFirst, gdtAd, ad, activity, adView, type, source, videoBox, handler, index);
        }
    }

    /**
     * Same gate for new users. The reward loader gets the device id as its user id and is kept in
     * rewardAdLoader so that clearAd can destroy it.
     */
    public void adPlayTd(boolean isFirst, boolean isNew, AdInfoDetailEntry ad, Activity activity, VideoPlayerView adView, int type, int source, View videoBox, Handler handler, ExoUserPlayer controller, int index) {
        if (isNew && ad.getNew_user_has_ad() != 1) {
            controller.startPlayer();
        } else {
            //保存广告播放记录
            AdNumShowDao.getInstance().updatePlayIndex(index);
            MQRewardProperty property = new MQRewardProperty();
            property.setUserID(ScoreFormatter.getDeviceId(BaseApplication.getInstance()));

            rewardAdLoader = new MQRewardVideoLoader(activity, "" + ad.getSdk_ad_id(), property);
            RewardAdLauncher.playTdRewardVideo(isFirst, rewardAdLoader, ad, activity, adView, type, source, videoBox, handler, index);
        }
    }


    @Override
    public VideoPlayDetailViewModel initViewModel() {
        // Builds the view model with the application and the shared repository.
        return new VideoPlayDetailViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_play_detail;
    }

    @Override
    public int initVariableId() {
        return 12;
    }


    /**
     * Order matters here. The intent id is read before setSharePop and the history lookup, the
     * player is built before the detail request, and lookHistory is read before loadVideoDetail so
     * that bindVideoDetail can restore the saved episode.
     */
    @Override
    public void initData() {
        super.initData();

        if (StringUtils.isEmpty(AccountUtils.getToken())) {
            // Requests a token only when none is stored yet.
            ReportUtils.requestToken("");
        }
        // Requests the feedback tags without waiting for the result. resumeOnError and the empty
        // handlers drop both the response and any error.
        ReportUtils.requestFeedbackTags().compose(RxHelper::applySchedulers).compose(RxHelper::resumeOnError).subscribe(response -> { }, e -> { });
        videoId = getIntent().getIntExtra("id", 0);

        brightnessProgress = findViewById(R.id.exo_video_audio_brightness_pro_my);
        audioProgress = findViewById(R.id.exo_video_audio_pro_my);
        fastForwardImage = findViewById(R.id.exo_video_fast_img_my);
        backButton = findViewById(R.id.iv_back);
        backHintImage = findViewById(R.id.iv_back_hint);
        nextImage = findViewById(R.id.iv_exo_next);
        speedText = findViewById(R.id.tv_speed);
        setNumText = findViewById(R.id.tv_set_num);
        speedLayout = findViewById(R.id.rl_speed);
        bottomHorizontalLayout = findViewById(R.id.rl_bottom_horizontal);
        bottomLandLayout = findViewById(R.id.rl_bottom_land);
        barrageImage = findViewById(R.id.iv_barrage);
        barrageText = findViewById(R.id.tv_barrage);
        barrageHorizontalImage = findViewById(R.id.iv_barrage_horizontal);
        barrageWriteHorizontalImage = findViewById(R.id.iv_barrage_write_horizontal);
        moreImage = findViewById(R.id.iv_video_more);

        backButton.setOnClickListener(this);
        nextImage.setOnClickListener(this);
        setNumText.setOnClickListener(this);
        speedLayout.setOnClickListener(this);
        barrageImage.setOnClickListener(this);
        barrageText.setOnClickListener(this);
        barrageHorizontalImage.setOnClickListener(this);
        barrageWriteHorizontalImage.setOnClickListener(this);
        moreImage.setOnClickListener(this);
        // Glide loads the loading drawable so that an animated resource can play in the loading
        // image.
        Glide.with(this).load(R.drawable.ic_is_loading).into(binding.loadingImage);

        // Inflated with the application context and no parent. showCommentPopup later wraps this
        // root in a PopupWindow.
        commentItemBinding = DataBindingUtil.inflate(LayoutInflater.from(Utils.getContext()), R.layout.pop_layout_video_comment_item, null, false);

        commentItemBinding.setViewModel(viewModel);

        if (!StringUtils.isEmpty(AccountUtils.getAvatar())) {
            ImageLoader.loadImage(this, AccountUtils.getAvatar(), R.drawable.ic_mine_head_default, R.drawable.ic_mine_head_default, binding.avatarImage, false);
        } else {
            binding.avatarImage.setImageResource(R.drawable.ic_mine_head_default);
        }

        // Each list gets its adapter here. Whether the tv list or the variety list is visible is
        // set later, by type_pid, in bindVideoDetail.
        tvAndComicAdapter = new TvAndComicAdapter(this);
        binding.tvRecycler.setAdapter(tvAndComicAdapter);
        varietyAdapter = new VarietyAdapter(this);
        binding.varietyRecycler.setAdapter(varietyAdapter);
        commentAdapter = new CommentListAdapter(this);
        binding.commentRecycler.setAdapter(commentAdapter);

        setSharePop();

        initPlayer();

        // Once the player container scrolls back into view, the share tip that the stay timer
        // showed is hidden again.
        binding.scrollView.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (viewModel.showShareTip.get() && ScoreFormatter.isViewVisible(binding.playerContainer, true)) {
                    viewModel.showShareTip.set(false);
                }
            }
        });
        //恢复保存的历史记录
        ArrayList<VideoLookHistoryEntry> list = VideoLookHistoryDao.getInstance().queryItemHistory(videoId);
        // Restores the first saved history row for this id, together with its no-share mark, so
        // that a saved is_not_share of 1 turns off the share prompt.
        if (list.size() > 0) {
            lookHistory = list.get(0);
            if (lookHistory.getIs_not_share() == 1) {
                noShareFlag = true;
            }
        }

        initRefresh();

        //进入获取视频详情
        String time = System.currentTimeMillis() + "";
        // The current time in milliseconds, as a string, is passed as the request's time argument.
        viewModel.loadVideoDetail(videoId, time, "");

        loadAdInfo();

    }

    /**
     * Chooses where the single feed ad at position 8 starts, using counter 25 as the index saved
     * last time. The start is that index plus one, wrapping to 0 once the index is at or past the
     * last entry. For example, with 3 entries, a saved 1 gives 2, while a saved 2 or 5 gives 0.
     */
    public void loadAdInfo() {
        if (AppApplication.adInfoEntry.getAd_position_8() != null && AppApplication.adInfoEntry.getAd_position_8().size() > 0) {
            List<AdInfoDetailEntry> adList = AppApplication.adInfoEntry.getAd_position_8();

            int playIndex = AdNumShowDao.getInstance().getNum(25);
            if (playIndex >= adList.size() - 1) {
                loadAdPlayInfoOnce(adList, 0);
            } else {
                playIndex++;
                loadAdPlayInfoOnce(adList, playIndex);
            }
        }
    }

    /**
     * Builds the player through the video library's builder, with a data source that wraps
     * DataSourceCallback. Touch gestures are on, looping is off, and the video switch is hidden.
     * Each gesture listener shows its overlay and updates the matching progress bar.
     */
    public void initPlayer() {
        chuangyuan.ycj.videolibrary.video.MediaSourceBuilder httpDataSourceFactory = new chuangyuan.ycj.videolibrary.video.MediaSourceBuilder(this, new DataSourceCallback(this));
        chuangyuan.ycj.videolibrary.video.VideoPlayerManager.Builder builder = new chuangyuan.ycj.videolibrary.video.VideoPlayerManager.Builder(this, 1, R.id.exo_play_context_id);
        builder.setDataSource(httpDataSourceFactory);
        builder.setPlayerGestureOnTouch(true);
        builder.setShowVideoSwitch(false);
        builder.setLooping(false);

        // 亮度调节
        builder.setOnGestureBrightnessListener(new chuangyuan.ycj.videolibrary.listener.OnGestureBrightnessListener() {
            @Override
            public void onBrightnessChanged(int max, int progress) {
                binding.videoPlayer.getGestureBrightnessLayout().setVisibility(View.VISIBLE);
                brightnessProgress.setMax(max);
                brightnessProgress.setProgress(progress);
            }
        });
        // 音量调节
        builder.setOnGestureVolumeListener(new OnGestureVolumeListener() {
            @Override
            public void onVolumeChanged(int max, int progress) {
                binding.videoPlayer.getGestureAudioLayout().setVisibility(View.VISIBLE);
                audioProgress.setMax(max);
                audioProgress.setProgress(progress);
            }
        });
        // 快进
        builder.setOnGestureFastForwardListener(new chuangyuan.ycj.videolibrary.listener.OnGestureFastForwardListener() {
            @Override
            public void onFastForward(int duration) {
                binding.videoPlayer.getGestureFastForwardLayout().setVisibility(View.VISIBLE);
                Glide.with(VideoPlayDetailActivity.this).load(R.drawable.ic_video_fast).into(fastForwardImage);
                // A fast-forward gesture sets the playback parameters to 2.0f and 1.0f. Nothing in
                // this listener sets them back.
                videoController.setPlaybackParameters(2.0f, 1.0f);
            }
        });

        // From here on, videoController is non-null. Seeking is enabled and the library's own back
        // view is hidden, because the activity draws its own back button.
        videoController = builder.create();

        videoController.setOpenSeek(true);
        videoController.getVideoPlayerView().hideBackView();

    }

    /**
     * Connects view-model events and bus events to UI actions. Every bus subscription goes through
     * addSubscribe.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Requests the same detail again with a fresh millisecond timestamp.
        viewModel.reloadDetailEvent.observe(this, aVoid -> {
            String time = System.currentTimeMillis() + "";
            viewModel.loadVideoDetail(videoId, time, "");

        });

        viewModel.finishEvent.observe(this, aVoid -> finish());

        viewModel.finishLoadMoreEvent.observe(this, aVoid -> binding.refreshLayout.finishLoadMore());

        viewModel.noMoreDataEvent.observe(this, aVoid -> binding.refreshLayout.finishLoadMoreWithNoMoreData());

        viewModel.scrollBottomEvent.observe(this, aVoid -> binding.scrollView.post(() -> binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)));

        // An update event opens a new instance of this page for the given id and finishes the
        // current one, so all state starts fresh.
        addSubscribe(me.goldze.mvvmhabit.bus.RxBus.getDefault().toObservable(VideoUpdateEvent.class).subscribe(videoUpdateEvent -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", videoUpdateEvent.getId());
            startActivity(VideoPlayDetailActivity.class, bundle);
            finish();
        }));

        // While a cast is connected, opening another video asks for confirmation through
        // loadOutDialog type 3. Otherwise isFastClick drops repeated taps before the page restarts
        // with the new id.
        viewModel.openVideoEvent.observe(this, aVoid -> {
            if (binding.videoPlayer != null && binding.videoPlayer.getLelinkVisibilty() && lelinkConnected) {
                loadOutDialog(3, aVoid);
            } else {
                if (!ScoreFormatter.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", aVoid);
                    startActivity(VideoPlayDetailActivity.class, bundle);
                    finish();
                }

            }
        });
        // Opens the special page with flag 1 and keeps this page open. While casting, confirmation
        // type 4 is used instead.
        viewModel.openSpecialEvent.observe(this, aVoid -> {
            if (binding.videoPlayer != null && binding.videoPlayer.getLelinkVisibilty() && lelinkConnected) {
                loadOutDialog(4, aVoid);
            } else {
                if (!ScoreFormatter.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", aVoid);
                    bundle.putInt("flag", 1);
                    startActivity(SpecialDetailNewActivity.class, bundle);
                }
            }
        });
        // Opens the uploader page with the id, nickname and avatar URL from the view model. While
        // casting, confirmation type 5 is used instead.
        viewModel.openUploaderEvent.observe(this, aVoid -> {
            if (binding.videoPlayer != null && binding.videoPlayer.getLelinkVisibilty() && lelinkConnected) {
                loadOutDialog(5, 0);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("id", viewModel.uploaderId);
                bundle.putString("uploadNickName", viewModel.uploaderNickName.get());
                bundle.putString("uploadHeadUrl", viewModel.uploaderHeadUrl.get());
                startActivity(UploadVideoActivity.class, bundle);
            }
        });

        // The info popup is built once, with the detail as it is at that moment, and reused each
        // time afterwards.
        viewModel.getVideoInfoEvent().observe(this, aVoid -> {
            if (tvPopup == null) {
                tvPopup = new VideoInfoPopup(this, this, videoDetail);
            }
            tvPopup.showAsDropDown(binding.videoPlayer);
        });

        // Rebuilt each time so that it shows the current episode position.
        viewModel.getEpisodeListEvent().observe(this, aVoid -> {
            if (videoList != null) {
                episodeListPopup = new VideoSetPopup(this, videoList, viewModel.currentPosition.get());
                episodeListPopup.showAsDropDown(binding.videoPlayer);
            }
        });

        // Also reads the cover and the name from videoDetail, so it relies on the detail having
        // loaded.
        viewModel.getVarietyListEvent().observe(this, aVoid -> {
            if (videoList != null) {
                coverPopup = new VarietyListPopup(this, videoList, videoDetail.getCoverUrl(), videoDetail.getVod_name(), viewModel.currentPosition.get());
                coverPopup.showAsDropDown(binding.videoPlayer);
            }
        });

        viewModel.videoDetailEvent.observe(this, recommandVideosEntity -> {
            videoDetail = recommandVideosEntity;
            bindVideoDetail(recommandVideosEntity);
        });

        // Switches to the chosen episode. Any cast is stopped first, then the player is reset to
        // the new URL at position 0. The share overlay is hidden and shareTriggered is cleared so
        // the six-minute prompt can fire again. The list selection, title and barrage are updated,
        // and finally the same ad decision as loadVideoNext runs.
        viewModel.switchEpisodeEvent.observe(this, integer -> {
            Log.i("appdev", "打开某个视频：" + integer);
            if (binding.videoPlayer.getLelinkVisibilty()) {
                binding.videoPlayer.setLelinkState(View.GONE);
                if (lelinkManager != null) {
                    LelinkSourceSDK.getInstance().stopPlay();
                    if (lelinkServiceInfo != null) {
                        lelinkManager.disconnect(lelinkServiceInfo);
                    }
                }
            }
            currentIndex = integer;
            collection = videoList.get(currentIndex).getCollection();

            videoController.reset();
            videoController.setPlayUri(videoList.get(currentIndex).getVod_url());
            videoController.seekTo(0);
            binding.videoPlayer.setShareViewVisibility(View.GONE);

            shareTriggered = false;

            viewModel.currentPosition.set(currentIndex);

            viewModel.selectEpisode(videoDetail.getType_pid(), currentIndex);

            binding.videoPlayer.setTitle(videoDetail.getVod_name() + " " + videoList.get(currentIndex).getTitle());

            viewModel.loadBarrage(videoId, videoList.get(currentIndex).getCollection());

            // Shared videos skip ads completely while the share switch is on.
            if (videoDetail != null && videoDetail.getIs_share() == 1 && AccountUtils.getShareSwitch() == 1) {
                videoController.startPlayer();
            } else {
                ScoreFormatter.resetAdState();
                //会员或者广告播放次数超限或看过广告-清除广告
                if (AccountUtils.isVip() || VideoAdLookDao.getInstance().isExist("" + videoId + collection) || AccountUtils.getAdPlayCount() >= AccountUtils.getAdPlayLimit()) {
                    clearAd();

                    videoController.startPlayer();
                } else {
                    if (videoList.get(currentIndex).getIs_ad() == 1) {
                        noChangeAd();
                    } else {
                        if (AccountUtils.getAdPlayType() == 1) {
                            selectLoadAd();
                        } else {
                            selectLoadAdNew();
                        }
                    }
                }
            }
        });

        // type_pid 3 scrolls the variety list, and 1, 2 or 4 scroll the tv list. Any other type,
        // such as 23, does not scroll.
        viewModel.scrollEpisodeEvent.observe(this, integer -> {
            if (videoDetail != null) {
                //综艺
                if (videoDetail.getType_pid() == 3) {
                    binding.varietyRecycler.scrollToPosition(integer);
                } else if (videoDetail.getType_pid() == 1 || videoDetail.getType_pid() == 2 || videoDetail.getType_pid() == 4) {
                    //电影、电视剧、动漫
                    binding.tvRecycler.scrollToPosition(integer);
                }
            }
        });

        // Episode picks from popups arrive on the bus. They update the selection and scroll by the
        // same type_pid rules as scrollEpisodeEvent.
        addSubscribe(me.goldze.mvvmhabit.bus.RxBus.getDefault().toObservable(EpisodeSelectEvent.class).subscribe(episodeSelectEvent -> {
            if (videoDetail != null) {
                //综艺
                if (videoDetail.getType_pid() == 3) {
                    viewModel.selectVarietyEpisode(episodeSelectEvent.position);
                    binding.varietyRecycler.scrollToPosition(episodeSelectEvent.position);
                } else if (videoDetail.getType_pid() == 1 || videoDetail.getType_pid() == 2 || videoDetail.getType_pid() == 4) {
                    //电影、电视剧、动漫
                    viewModel.selectTvEpisode(episodeSelectEvent.position);
                    binding.tvRecycler.scrollToPosition(episodeSelectEvent.position);
                }
            }
        }));

        // Closing a reward ad starts a new watch session for the interval check. It also stores
        // the episode key so that this episode skips ads from now on.
        addSubscribe(me.goldze.mvvmhabit.bus.RxBus.getDefault().toObservable(RewardCloseEvent.class).subscribe(adLookEvent -> {
            lastStartTime = System.currentTimeMillis();
            VideoAdLookDao.getInstance().insertVideoAd("" + videoId + collection);
        }));

        addSubscribe(me.goldze.mvvmhabit.bus.RxBus.getDefault().toObservable(BarrageCollectionEvent.class).subscribe(barrageCollectionEvent -> viewModel.loadBarrage(videoId, barrageCollectionEvent.collection)));

        // Needs the detail and at least one episode, because it passes the current episode's
        // title.
        viewModel.feedbackEvent.observe(this, aVoid -> {
            if (videoDetail != null && videoList.size() > 0) {
                feedbackPopup = new FeedbackPopup(this, videoDetail, videoList.get(currentIndex).getTitle());
                feedbackPopup.showAtLocation(binding.rootLayout, Gravity.NO_GRAVITY, 0, 0);
                feedbackPopup.setSubmitListener(new FeedbackSubmitListener(this));
            }
        });

        // type_pid 2 or 4 gets the tv picker, 3 the variety picker, and 1 or 23 the movie picker.
        // Any other type shows nothing.
        viewModel.selectEpisodeEvent.observe(this, aVoid -> {
            if (videoDetail != null && videoList != null && videoList.size() > 0) {
                //电视剧动漫
                if (videoDetail.getType_pid() == 2 || videoDetail.getType_pid() == 4) {
                    dramaPopup = new TvSetNumPopup(this, this, videoList, viewModel.currentPosition.get(), videoDetail, viewModel);
                    dramaPopup.showAsDropDown(binding.videoPlayer);
                } else if (videoDetail.getType_pid() == 3) {
                    //综艺
                    typePopup = new VarietySetNumPopup(this, this, videoList, videoDetail.getCoverUrl(), viewModel.currentPosition.get(), videoDetail, viewModel);
                    typePopup.showAsDropDown(binding.videoPlayer);
                } else if (videoDetail.getType_pid() == 1 || videoDetail.getType_pid() == 23) {
                    //电影纪录片
                    categoryPopup = new MovieSelectPopup(this, this, videoList, videoDetail, viewModel);
                    categoryPopup.showAsDropDown(binding.videoPlayer);
                }
            }
        });
        viewModel.downloadRewardEvent.observe(this, aVoid -> viewModel.showDownloadReward(this, binding.rootLayout));
        // Requires login. Collecting only goes one way here: when the video is already collected,
        // a toast is shown instead.
        viewModel.collectEvent.observe(this, aVoid -> {
            if (AccountUtils.getLoginStatus() == 0) {
                startActivity(LoginActivity.class);
            } else {
                if (!viewModel.collected.get()) {
                    viewModel.collected.set(true);
                    viewModel.collectDrawable.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.ic_video_collection_select));
                    viewModel.addCollection(videoId, videoDetail.getType_pid(), videoDetail.getType_id());
                } else {
                    ToastUtils.showShort("可在我的页面中取消收藏");
                }
            }
        });
        // The share dialog and its loading popup are built on the first share event with the
        // detail and shareData at that time, then reused.
        viewModel.shareEvent.observe(this, aVoid -> {
            if (shareDialog == null) {
                shareHelper = new LoadingPopup(this);
                int shareWidth = getWindowManager().getDefaultDisplay().getWidth();
                int shareHeight = getWindowManager().getDefaultDisplay().getHeight();
                shareDialog = new ShareDialog(this, shareHelper, videoDetail, shareData, shareWidth, shareHeight);
            }
            shareDialog.show();
        });
        viewModel.updateEvent.observe(this, aVoid -> {
            updatePopup = new VideoUpdatePopup(this, this, videoId, collection);
            updatePopup.showAtLocation(binding.videoPlayer, Gravity.NO_GRAVITY, 0, 0);
        });
        // Ignored while ascending is already highlighted. Otherwise it sets commentSort to 2,
        // clears the no-more-data state so paging works again, and reloads the first page. The
        // descending handler does the same with sort 1.
        viewModel.sortAscEvent.observe(this, view -> {
            if (binding.sortAscText.getCurrentTextColor() != ContextCompat.getColor(this, R.color.color_42BD56)) {
                binding.refreshLayout.setNoMoreData(false);

                viewModel.commentSort = 2;
                binding.sortAscText.setTextColor(getResources().getColor(R.color.color_42BD56));
                binding.sortDescText.setTextColor(getResources().getColor(R.color.color_999999));
                viewModel.loadComments(true, videoId);
            }
        });

        viewModel.sortDescEvent.observe(this, view -> {
            if (binding.sortDescText.getCurrentTextColor() != ContextCompat.getColor(this, R.color.color_42BD56)) {
                binding.refreshLayout.setNoMoreData(false);

                viewModel.commentSort = 1;
                binding.sortAscText.setTextColor(getResources().getColor(R.color.color_999999));
                binding.sortDescText.setTextColor(getResources().getColor(R.color.color_42BD56));
                viewModel.loadComments(true, videoId);
            }
        });

        // Type 1 likes use the overload with the extra argument 1. Every other type uses the
        // single-argument form.
        addSubscribe(me.goldze.mvvmhabit.bus.RxBus.getDefault().toObservable(CommentLikeEvent.class).subscribe(commentLikeEvent -> {
            if (commentLikeEvent.type == 1) {
                viewModel.likeComment(commentLikeEvent.comment, 1);
            } else {
                viewModel.likeComment(commentLikeEvent.comment);
            }
        }));


        // Null is the reset value that showCommentPopup sets, so it is skipped.
        viewModel.commentPopEvent.observe(this, view -> {
            if (view == null) return;
            showCommentPopup(view);
        });
        viewModel.dismissCommentPopEvent.observe(this, aVoid -> {
            if (commentPopup != null) {
                commentPopup.dismiss();
            }
        });
        viewModel.refreshCommentEvent.observe(this, aVoid -> viewModel.loadComments(true, videoId));
        // Comment, reply and sub-reply each require login and open a new CommentDialog. Their
        // dismiss and send listeners are small classes that receive this activity.
        viewModel.commentEvent.observe(this, aVoid -> {
            if (AccountUtils.getLoginStatus() == 0) {
                startActivity(LoginActivity.class);
            } else {
                commentDialog = new CommentDialog(this, "");
                commentDialog.show();
                commentDialog.setOnDismissListener(new CommentDismissListener(this));
                commentDialog.setOnSendListener(new CommentSendListener(this));
            }
        });
        viewModel.replyCommentEvent.observe(this, entry -> {
            if (AccountUtils.getLoginStatus() == 0) {
                startActivity(LoginActivity.class);
            } else {
                commentDialog = new CommentDialog(this, entry.getComment().getUser_info().getNickname());
                commentDialog.show();
                commentDialog.setOnDismissListener(new ReplyDismissListener(this));
                commentDialog.setOnSendListener(new ReplySendListener(this, entry));
            }
        });
        viewModel.replyReplyEvent.observe(this, entry -> {
            if (AccountUtils.getLoginStatus() == 0) {
                startActivity(LoginActivity.class);
            } else {
                commentDialog = new CommentDialog(this, entry.reply.getFromUserName());
                commentDialog.show();
                commentDialog.setOnDismissListener(new SubReplyDismissListener(this));
                commentDialog.setOnSendListener(new SubReplySendListener(this));
            }
        });

        addSubscribe(me.goldze.mvvmhabit.bus.RxBus.getDefault().toObservable(LoginSuccessEvent.class).subscribe(loginSuccessEvent -> {
            if (!StringUtils.isEmpty(AccountUtils.getAvatar())) {
                ImageLoader.loadImage(this, AccountUtils.getAvatar(), R.drawable.ic_mine_head_default, R.drawable.ic_mine_head_default, binding.avatarImage, false);
            } else {
                binding.avatarImage.setImageResource(R.drawable.ic_mine_head_default);
            }
        }));

        // Releases any existing danmaku view before it is rebuilt. Both branches then call
        // initBarrage with the new list.
        viewModel.barrageListEvent.observe(this, danmakuBeans -> {
            if (danmakuView != null) {
                danmakuView.release();
                danmakuView = null;
                initBarrage(danmakuBeans);
            } else {
                initBarrage(danmakuBeans);
            }
        });
        // The barrage the user just sent is drawn right away as a live item, 50 ms after the
        // current position and in the type 2 color. For example, at position 12000 its time is
        // 12050.
        viewModel.sendBarrageEvent.observe(this, s -> {
            addDanmaku(true, s, videoController.getCurrentPosition() + 50, 2);
        });
        // When the reward ad reports a result while its overlay is visible, the overlay is hidden
        // and playback starts.
        addSubscribe(me.goldze.mvvmhabit.bus.RxBus.getDefault().toObservable(RewardResultEvent.class).subscribe(adRewardCloseEvent -> {
            if (binding.videoPlayer.getAdRewardVisibilty()) {
                binding.videoPlayer.setAdRewardState(View.GONE);
                if (videoController != null) {
                    videoController.startPlayer();
                }

            }
        }));

        addSubscribe(me.goldze.mvvmhabit.bus.RxBus.getDefault().toObservable(ResumePlayEvent.class).subscribe(resumePlayEvent -> {
            if (videoController != null) {
                videoController.startPlayer();
            }
        }));
        viewModel.shareDataEvent.observe(this, videoShareDataEntry -> shareData = videoShareDataEntry);
        viewModel.openUrlEvent.observe(this, s -> {
            UrlRouter.open(this, s);
        });
    }

    /**
     * Confirms leaving while a cast is running. The type selects what happens after confirmation:
     * 1 and 2 finish the page, 3 opens video id, and 4 and 5 open the special or uploader page
     * with request code 10000. Cancel only closes the dialog.
     */
    public void loadOutDialog(int type, int id) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_videodetail_out, null);

        TextView cancelText = dialogView.findViewById(R.id.tv_cancel);
        TextView sureText = dialogView.findViewById(R.id.tv_sure);

        outDialog = DialogUtils.createDialog(this, dialogView, true);
        outDialog.show();

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outDialog.dismiss();
            }
        });

        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outDialog.dismiss();

                // Stops the cast and disconnects, then releases the manager and sets it to null,
                // so the next picker builds a new one and onDestroy skips it.
                if (lelinkManager != null) {
                    LelinkSourceSDK.getInstance().stopPlay();
                    if (lelinkServiceInfo != null) {
                        lelinkManager.disconnect(lelinkServiceInfo);
                    }

                    lelinkManager.release();

                    lelinkManager = null;

                }

                if (type == 1 || type == 2) {
                    finish();
                } else if (type == 3) {

                    Bundle bundle = new Bundle();
                    bundle.putInt("id", id);
                    startActivity(VideoPlayDetailActivity.class, bundle);
                    finish();
                } else if (type == 4) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", id);
                    bundle.putInt("flag", 1);
                    startActivityForResult(SpecialDetailNewActivity.class, bundle, 10000);
                } else if (type == 5) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", viewModel.uploaderId);
                    bundle.putString("uploadNickName", viewModel.uploaderNickName.get());
                    bundle.putString("uploadHeadUrl", viewModel.uploaderHeadUrl.get());
                    startActivityForResult(UploadVideoActivity.class, bundle, 10000);
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10000 is only used by loadOutDialog, after a cast has been ended. On
        // return, the cast overlay is hidden and local playback is resumed through resume().
        if (requestCode == 10000) {
            if (binding.videoPlayer != null) {
                if (binding.videoPlayer.getLelinkVisibilty()) {
                    binding.videoPlayer.setLelinkState(View.GONE);
                }

                if (videoController != null) {
                    videoController.resume();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // While a cast is connected, the back button asks for confirmation through type 2
            // instead of finishing.
            case R.id.iv_back:
                if (binding.videoPlayer != null && binding.videoPlayer.getLelinkVisibilty() && lelinkConnected) {
                    loadOutDialog(2, 0);
                    return;
                }
                finish();
                break;
            // Turning the portrait barrage off sets both toggles' icons and tags to off, hides the
            // input text and hides the danmaku view. Turning it on sets both back to on and shows
            // the view.
            case R.id.iv_barrage:
                if (barrageImage.getTag().equals("select")) {
                    barrageImage.setImageResource(R.drawable.ic_video_detail_danmu);
                    barrageText.setVisibility(View.GONE);
                    barrageImage.setTag("unSelect");
                    barrageHorizontalImage.setImageResource(R.drawable.ic_video_detail_danmu);
                    barrageHorizontalImage.setVisibility(View.GONE);
                    barrageHorizontalImage.setTag("unSelect");
                    if (danmakuView != null) {
                        danmakuView.hide();
                    }
                } else {
                    barrageImage.setImageResource(R.drawable.ic_video_detail_danmu_open);
                    barrageText.setVisibility(View.VISIBLE);
                    barrageImage.setTag("select");
                    barrageHorizontalImage.setImageResource(R.drawable.ic_video_detail_danmu_open);
                    barrageWriteHorizontalImage.setVisibility(View.GONE);
                    barrageHorizontalImage.setTag("select");
                    if (danmakuView != null) {
                        danmakuView.show();
                    }
                }
                break;
            case R.id.iv_barrage_horizontal:
                if (barrageHorizontalImage.getTag().equals("select")) {
                    barrageHorizontalImage.setImageResource(R.drawable.ic_video_detail_danmu);
                    barrageWriteHorizontalImage.setVisibility(View.GONE);
                    barrageHorizontalImage.setTag("unSelect");
                    barrageImage.setImageResource(R.drawable.ic_video_detail_danmu);
                    barrageText.setVisibility(View.GONE);
                    barrageImage.setTag("unSelect");
                    if (danmakuView != null) {
                        danmakuView.hide();
                    }
                } else {
                    // Turning on the landscape barrage loads the list if it has not been loaded
                    // yet, using hasReportedPlay as the guard.
                    if (!hasReportedPlay) {
                        viewModel.loadBarrage(videoId, collection);
                        hasReportedPlay = true;
                    }
                    barrageHorizontalImage.setImageResource(R.drawable.ic_video_detail_danmu_open);
                    barrageWriteHorizontalImage.setVisibility(View.VISIBLE);
                    barrageHorizontalImage.setTag("select");
                    barrageImage.setImageResource(R.drawable.ic_video_detail_danmu_open);
                    barrageText.setVisibility(View.VISIBLE);
                    barrageImage.setTag("select");
                    if (danmakuView != null) {
                        danmakuView.show();
                    }
                }
                break;
            case R.id.iv_barrage_write_horizontal:
                // A send needs the controller, because the barrage time is the current playback
                // position.
                barrageHorizontalDialog = new BarrageHorizonalDialog(this);
                barrageHorizontalDialog.show();
                barrageHorizontalDialog.setOnSendListener(new BarrageHorizonalDialog.OnSendListener() {
                    @Override
                    public void onSend(String content) {
                        if (videoController != null) {
                            barrageHorizontalDialog.dismiss();
                            viewModel.sendBarrage(videoId, collection, content, videoController.getCurrentPosition());
                        }
                    }
                });
                break;
            case R.id.iv_exo_next:
                if (videoController != null) {
                    loadVideoNext();
                }
                break;
            case R.id.iv_video_more:
                // Reads the title at currentIndex, so videoList must not be empty when this is
                // tapped.
                morePopup = new VideoMorePopup(this, this, videoDetail, viewModel, binding.videoPlayer, pipPopup, collection, videoList.get(currentIndex).getTitle());
                morePopup.showAtLocation(binding.rootLayout, Gravity.RIGHT, 0, 0);
                break;
            case R.id.rl_speed:
                // The speed popup is built once, with the controller and the speed label it
                // updates.
                if (speedPopup == null) {
                    speedPopup = new SpeedPopup(this, videoController, speedText);
                }
                speedPopup.showAtLocation(binding.rootLayout, Gravity.RIGHT, 0, 0);
                break;
            case R.id.tv_barrage:
                // Playback is held with setPlayWhenReady(false) while the dialog is open. On
                // dismiss, sendDanmaku is set before playback resumes so the next onPlayStart
                // skips its danmaku seek.
                barrageDialog = new BarrageDialog(this, this);
                barrageDialog.show();
                if (videoController != null && videoController.getPlayer() != null) {
                    videoController.getPlayer().setPlayWhenReady(false);
                }
                barrageDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        sendDanmaku = true;
                        if (videoController != null && videoController.getPlayer() != null) {
                            videoController.getPlayer().setPlayWhenReady(true);
                        }
                    }
                });
                barrageDialog.setOnSendListener(new BarrageDialog.OnSendListener() {
                    @Override
                    public void onSend(String content) {
                        if (videoController != null) {
                            barrageDialog.dismiss();
                            viewModel.sendBarrage(videoId, collection, content, videoController.getCurrentPosition());
                        }
                    }
                });
                break;
            case R.id.tv_set_num:
                if (videoList != null) {
                    // type_pid 1, 2, 4 or 23 opens the tv episode panel, and 3 opens the variety
                    // panel. Any other type opens nothing.
                    if (videoDetail.getType_pid() == 1 || videoDetail.getType_pid() == 2 || videoDetail.getType_pid() == 4 || videoDetail.getType_pid() == 23) {
                        episodePopup = new TvEpisodePopup(this, videoList, viewModel.currentPosition.get());
                        episodePopup.showAtLocation(binding.contentLayout, Gravity.RIGHT, 0, 0);
                    } else if (videoDetail.getType_pid() == 3) {
                        setNumPopup = new VarietyEpisodePopup(this, videoList, videoDetail.getCoverUrl(), videoDetail.getVod_name(), viewModel.currentPosition.get());
                        setNumPopup.showAtLocation(binding.contentLayout, Gravity.RIGHT, 0, 0);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the danmaku context for every list: two lines for type 1, overlap prevention for
     * types 1 and 5, scroll speed and text scale of 1.2, and a 40 margin. The view is prepared
     * with the empty parser. Its prepared callback starts drawing and jumps to the player's
     * position if the player is playing.
     */
    public void initBarrage(List<BarrageListEntry> list) {

        // 设置最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        maxLinesPair.put(1, 2);
        // 设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(1, true);
        overlappingEnablePair.put(5, true);

        // Looked up again on each call, because the barrageListEvent observer releases the
        // previous view and sets it to null.
        danmakuView = (IDanmakuView) findViewById(R.id.sv_danmaku);

        danmakuContext = DanmakuContext.create();
        danmakuContext.setDanmakuStyle(2, new float[]{3.0F});
        danmakuContext.setDuplicateMergingEnabled(false);
        danmakuContext.setScrollSpeedFactor(1.2f);
        danmakuContext.setScaleTextSize(1.2f);
        danmakuContext.setMaximumLines(maxLinesPair);  // 设置最大显示行数
        danmakuContext.preventOverlapping(overlappingEnablePair); // 设置是否禁止重叠
        danmakuContext.setDanmakuMargin(40);
        if (danmakuView != null) {
            danmakuParser = getDefaultDanmakuParser();
            danmakuView.setCallback(new master.flame.danmaku.controller.DrawHandler.Callback() {
                @Override
                public void prepared() {
                    danmakuView.start();
                    if (videoController != null && videoController.isPlaying()) {
                        danmakuView.seekTo(Long.valueOf(videoController.getCurrentPosition()));
                    }
                }

                @Override
                public void drawingFinished() {

                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {

                }

                @Override
                public void updateTimer(master.flame.danmaku.danmaku.model.DanmakuTimer timer) {

                }
            });
            danmakuView.prepare(danmakuParser, danmakuContext);
            danmakuView.enableDanmakuDrawingCache(true);
            //插入数据
            if (list != null && list.size() > 0) {
                // Items are posted 10 ms later, after prepare has been called. send_time is in
                // seconds, so for example 42 becomes 42000 ms.
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < list.size(); i++) {
                            addDanmaku(true, list.get(i).getContent(), list.get(i).getSend_time() * 1000, 1);
                        }
                    }
                }, 10);
            }

        }
    }

    /**
     * Set when the barrage dialog closes or the player pauses. The next onPlayStart uses it up and
     * skips its danmaku seek once.
     */
    public boolean sendDanmaku = false;

    /**
     * Does nothing until initBarrage has built the context and the view. Text size is (density -
     * 0.6) × 15; for example, density 3.0 gives 36. Type 2 marks the user's own barrage with the
     * blue color, and every other type is white.
     */
    public final void addDanmaku(boolean islive, String content, long time, int type) {
        BaseDanmaku danmaku = null;
        if (danmakuContext != null) {
            danmaku = danmakuContext.mDanmakuFactory.createDanmaku(1);
            if (danmaku != null && danmakuView != null) {
                danmaku.tag = new HashMap<>(16);
                danmaku.text = content;
                danmaku.padding = 5;
                danmaku.priority = 0;
                danmaku.isLive = islive;
                danmaku.setTime(time);
                danmaku.textSize = (danmakuParser.getDisplayer().getDensity() - 0.6f) * 15;
                if (type == 2) {
                    danmaku.textColor = Color.parseColor("#2d72ee");
                } else {
                    danmaku.textColor = Color.WHITE;
                }
                danmakuView.addDanmaku(danmaku);
            }
        }
    }

    /**
     * Records the shared video id and name. bindVideoDetail checks this table and sets is_share to
     * 0, so a shared video is not treated as shareable again.
     */
    public void insertVideoShare() {
        if (videoDetail != null && !StringUtils.isEmpty(videoDetail.getVod_name())) {
            VideoShareEntry videoShareEntry = new VideoShareEntry();
            videoShareEntry.setId(videoId);
            videoShareEntry.setName(videoDetail.getVod_name());
            VideoShareDao.getInstance().insertStayTime(videoShareEntry);
        }
    }

    /**
     * On the last episode it only shows a toast. Otherwise it sets autoNextFlag so that
     * insertHistory saves even at position 0, moves to the next index, and does the same reset and
     * ad decision as switchEpisodeEvent, except that it does not stop a cast.
     */
    public void loadVideoNext() {
        if (videoList != null && videoList.size() > 0) {
            if (currentIndex >= videoList.size() - 1) {
                ToastUtils.showShort("已经播放到最后一集");
            } else {
                autoNextFlag = true;
                currentIndex++;
                collection = videoList.get(currentIndex).getCollection();

                videoController.reset();
                videoController.setPlayUri(videoList.get(currentIndex).getVod_url());
                videoController.seekTo(0);
                binding.videoPlayer.setShareViewVisibility(View.GONE);

                shareTriggered = false;
                viewModel.currentPosition.set(currentIndex);

                viewModel.selectEpisode(videoDetail.getType_pid(), currentIndex);

                binding.videoPlayer.setTitle(videoDetail.getVod_name() + " " + videoList.get(currentIndex).getTitle());

                viewModel.loadBarrage(videoId, videoList.get(currentIndex).getCollection());

                if (videoDetail != null && videoDetail.getIs_share() == 1 && AccountUtils.getShareSwitch() == 1) {
                    videoController.startPlayer();
                } else {
                    ScoreFormatter.resetAdState();
                    //会员或者广告播放次数超限或看过广告-清除广告
                    if (AccountUtils.isVip() || AccountUtils.getAdPlayCount() >= AccountUtils.getAdPlayLimit() || VideoAdLookDao.getInstance().isExist("" + videoId + collection)) {
                        clearAd();

                        videoController.startPlayer();
                    } else {
                        if (videoList.get(currentIndex).getIs_ad() == 1) {
                            noChangeAd();
                        } else {
                            if (AccountUtils.getAdPlayType() == 1) {
                                selectLoadAd();
                            } else {
                                selectLoadAdNew();
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Counts how many entries loopNext has stepped past in the current search. loadAdPlay resets
     * it, and it is compared with the list size to spot a full circle.
     */
    public int adLoopIndex = 0;

    /**
     * Chooses a start index in the position-4 reward list, then searches from it. The shown flags
     * and the loop count are reset first. The start is the saved counter 23 plus one, wrapping to
     * 0 at or past the last entry; with 3 entries, a saved 0 gives 1 and a saved 2 gives 0.
     * Callers pass videoId and collection as type and source.
     */
    public void loadAdPlay(boolean isFirst, boolean isNew, Activity activity, VideoPlayerView adView, int type, int source, View videoBox, Handler handler, ExoUserPlayer controller) {

        csjShown = false;
        gdtShown = false;
        tdShown = false;
        adLoopIndex = 0;
        if (AppApplication.adInfoEntry.getAd_position_4() != null && AppApplication.adInfoEntry.getAd_position_4().size() > 0) {
            List<AdInfoDetailEntry> adList = AppApplication.adInfoEntry.getAd_position_4();

            int playIndex = AdNumShowDao.getInstance().getNum(23);
            if (playIndex >= adList.size() - 1) {
                // For the new-user flow, an entry that allows ads to new users is not restarted
                // while a reward overlay is already visible. Otherwise any current reward ad is
                // cleared first, and the adPlay* methods then only call startPlayer() on the controller.
                if (isNew) {
                    //新用户有广告
                    if (adList.get(0).getNew_user_has_ad() == 1) {
                        if (binding.videoPlayer.getAdRewardVisibilty()) {
                            return;
                        }
                    } else {
                        clearAd();
                    }
                    showAdAwardPlayerType(isFirst, isNew, adList, activity, adView, type, source, videoBox, handler, videoController, 0);
                } else {
                    showAdAwardPlayerType(isFirst, isNew, adList, activity, adView, type, source, videoBox, handler, videoController, 0);
                }
            } else {
                if (isNew) {
                    //新用户有广告
                    if (adList.get(playIndex + 1).getNew_user_has_ad() == 1) {
                        if (binding.videoPlayer.getAdRewardVisibilty()) {
                            return;
                        }
                    } else {
                        clearAd();
                    }
                    showAdAwardPlayerType(isFirst, isNew, adList, activity, adView, type, source, videoBox, handler, videoController, playIndex + 1);
                } else {
                    showAdAwardPlayerType(isFirst, isNew, adList, activity, adView, type, source, videoBox, handler, videoController, playIndex + 1);
                }
            }
        } else {
            // When position 4 has no entries, no ad plays and the controller's startPlayer() is called
            // directly.
            controller.startPlayer();
        }
    }


    /**
     * Set when a source's entry turns out to be at its play cap during the current search. Another
     * source at its cap can then play anyway rather than the search going round forever.
     */
    public boolean csjShown = false;
    public boolean gdtShown = false;
    public boolean tdShown = false;

    /**
     * Takes the entry at index and routes by source id 1, 2 or 4. A source with its status set is
     * skipped through loopNext. When num is 0 or less there is no cap, so the ad plays at once.
     * Under the cap it also plays. At the cap, the shown flag is set and the rules below decide
     * between playing anyway and moving on. An entry whose source id is not 1, 2 or 4 matches no
     * branch, so nothing plays and the player is not started here.
     */
    public void showAdAwardPlayerType(boolean isFirst, boolean isNew, List<AdInfoDetailEntry> list, Activity activity, VideoPlayerView adView, int type, int source, View videoBox, Handler handler, ExoUserPlayer controller, int index) {
        AdInfoDetailEntry adInfo = AppApplication.adInfoEntry.getAd_position_4().get(index);
        if (adInfo.getAd_source_id() == 1) {//穿山甲(CSJ)
            if (!AdNumShowDao.getInstance().getAdStatus(1)) {

                if (adInfo.getNum() > 0) {

                    if (adInfo.getNum() > AdNumShowDao.getInstance().getNum(7)) {
                        adPlayCSJ(isFirst, isNew, adInfo, activity, adView, type, source, videoBox, handler, controller, index);
                    } else {
                        csjShown = true;
                        // With two entries, a capped CSJ entry plays anyway if the other source is
                        // also capped or has its status set, or if one step has already been
                        // skipped. For example, with counters at 5 and 2 and both entries capped
                        // at 5, index 0 is at its cap and moves on, and then the GDT entry at
                        // index 1 plays because 5 > 2.
                        if (AppApplication.adInfoEntry.getAd_position_4().size() == 2) {
                            if (gdtShown || tdShown || adLoopIndex == 1 || AdNumShowDao.getInstance().getAdStatus(2) || AdNumShowDao.getInstance().getAdStatus(4)) {
                                adPlayCSJ(isFirst, isNew, adInfo, activity, adView, type, source, videoBox, handler, controller, index);
                                return;
                            }
                        } else if (AppApplication.adInfoEntry.getAd_position_4().size() == 3) {
                            // With three entries, both other sources must be capped or have their
                            // status set, or two steps must have been skipped, before this capped
                            // entry plays anyway.
                            if ((gdtShown && tdShown) || adLoopIndex == 2 || (AdNumShowDao.getInstance().getAdStatus(2) && AdNumShowDao.getInstance().getAdStatus(4))) {
                                adPlayCSJ(isFirst, isNew, adInfo, activity, adView, type, source, videoBox, handler, controller, index);
                                return;
                            }
                        } else if (AdRouter.allUsedUp(list, 7, 8, 29)) {
                            adPlayCSJ(isFirst, isNew, adInfo, activity, adView, type, source, videoBox, handler, controller, index);
                            return;
                        }
                        // Moves to the next entry and wraps to 0 after the last one. For example,
                        // with size 3 and index 2, the next index is 0. Lists of size 1, or of 4
                        // or more, play this entry anyway once every entry is capped.
                        showAdAwardPlayerType(isFirst, isNew, list, activity, adView, type, source, videoBox, handler, controller, index + 1 == list.size() ? 0 : index + 1);
                    }
                } else {
                    adPlayCSJ(isFirst, isNew, adInfo, activity, adView, type, source, videoBox, handler, controller, index);
                }

            } else {
                loopNext(isFirst, isNew, list, activity, adView, type, source, videoBox, handler, controller, index);
            }
        } else if (adInfo.getAd_source_id() == 2) {//优量汇(GDT)
            // The GDT branch follows the same rules as source 1, with counter 8 as its play count
            // and the statuses of sources 1 and 4 as the others.
            if (!AdNumShowDao.getInstance().getAdStatus(2)) {
                if (adInfo.getNum() > 0) {

                    if (adInfo.getNum() > AdNumShowDao.getInstance().getNum(8)) {
                        adPlayGDT(isFirst, isNew, adInfo, activity, adView, type, source, videoBox, handler, controller, index);
                    } else {
                        gdtShown = true;
                        if (AppApplication.adInfoEntry.getAd_position_4().size() == 2) {
                            if (csjShown || tdShown || adLoopIndex == 1 || AdNumShowDao.getInstance().getAdStatus(1) || AdNumShowDao.getInstance().getAdStatus(4)) {
                                adPlayGDT(isFirst, isNew, adInfo, activity, adView, type, source, videoBox, handler, controller, index);
                                return;
                            }
                        } else if (AppApplication.adInfoEntry.getAd_position_4().size() == 3) {
                            if ((csjShown && tdShown) || adLoopIndex == 2 || (AdNumShowDao.getInstance().getAdStatus(1) && AdNumShowDao.getInstance().getAdStatus(4))) {
                                adPlayGDT(isFirst, isNew, adInfo, activity, adView, type, source, videoBox, handler, controller, index);
                                return;
                            }
                        } else if (AdRouter.allUsedUp(list, 7, 8, 29)) {
                            adPlayGDT(isFirst, isNew, adInfo, activity, adView, type, source, videoBox, handler, controller, index);
                            return;
                        }
                        showAdAwardPlayerType(isFirst, isNew, list, activity, adView, type, source, videoBox, handler, controller, index + 1 == list.size() ? 0 : index + 1);
                    }
                } else {
                    adPlayGDT(isFirst, isNew, adInfo, activity, adView, type, source, videoBox, handler, controller, index);
                }
            } else {
                loopNext(isFirst, isNew, list, activity, adView, type, source, videoBox, handler, controller, index);
            }
        } else if (adInfo.getAd_source_id() == 4) {//友量汇(TD)
            // The TD branch follows the same rules, with counter 29 as its play count and the
            // statuses of sources 1 and 2 as the others.
            if (!AdNumShowDao.getInstance().getAdStatus(4)) {
                if (adInfo.getNum() > 0) {

                    if (adInfo.getNum() > AdNumShowDao.getInstance().getNum(29)) {
                        adPlayTd(isFirst, isNew, adInfo, activity, adView, type, source, videoBox, handler, controller, index);
                    } else {
                        tdShown = true;
                        if (AppApplication.adInfoEntry.getAd_position_4().size() == 2) {
                            if (csjShown || gdtShown || adLoopIndex == 1 || AdNumShowDao.getInstance().getAdStatus(1) || AdNumShowDao.getInstance().getAdStatus(2)) {
                                adPlayTd(isFirst, isNew, adInfo, activity, adView, type, source, videoBox, handler, controller, index);
                                return;
                            }
                        } else if (AppApplication.adInfoEntry.getAd_position_4().size() == 3) {
                            if ((csjShown && gdtShown) || adLoopIndex == 2 || (AdNumShowDao.getInstance().getAdStatus(1) && AdNumShowDao.getInstance().getAdStatus(2))) {
                                adPlayTd(isFirst, isNew, adInfo, activity, adView, type, source, videoBox, handler, controller, index);
                                return;
                            }
                        } else if (AdRouter.allUsedUp(list, 7, 8, 29)) {
                            adPlayTd(isFirst, isNew, adInfo, activity, adView, type, source, videoBox, handler, controller, index);
                            return;
                        }
                        showAdAwardPlayerType(isFirst, isNew, list, activity, adView, type, source, videoBox, handler, controller, index + 1 == list.size() ? 0 : index + 1);
                    }
                } else {
                    adPlayTd(isFirst, isNew, adInfo, activity, adView, type, source, videoBox, handler, controller, index);
                }
            } else {
                loopNext(isFirst, isNew, list, activity, adView, type, source, videoBox, handler, controller, index);
            }
        }
    }

    /**
     * Moves past an entry whose source has its status set, wrapping to 0 after the last one. When
     * the skips reach the list size, the method writes 0 through updateCSJRewardAd,
     * updateGDTRewardAd and updateTDRewardAd, then retries the same index. For example, with 3
     * entries all flagged, the third skip triggers this.
     */
    public void loopNext(boolean isFirst, boolean isNew, List<AdInfoDetailEntry> list, Activity activity, VideoPlayerView adView, int type, int source, View videoBox, Handler handler, ExoUserPlayer controller, int index) {
        adLoopIndex = adLoopIndex + 1;
        if (adLoopIndex < list.size()) {
            int nextIndex;
            if ((index + 1) == list.size()) {
                nextIndex = 0;
            } else {
                nextIndex = index + 1;
            }

            showAdAwardPlayerType(isFirst, isNew, list, activity, adView, type, source, videoBox, handler, controller, nextIndex);
        } else {
            AdNumShowDao.getInstance().updateCSJRewardAd(0);//穿山甲
            AdNumShowDao.getInstance().updateGDTRewardAd(0);//优量汇
            AdNumShowDao.getInstance().updateTDRewardAd(0);//友量汇
            showAdAwardPlayerType(isFirst, isNew, list, activity, adView, type, source, videoBox, handler, controller, index);
        }
    }

    /**
     * Chooses the single feed ad at position 8, starting at the given index. Source id 1 uses
     * counter 11, id 2 uses counter 12 and id 4 uses counter 13. A capped source passes to the
     * next entry, wrapping at the end. If every entry with a known source is capped, nothing is
     * loaded. An entry with an unknown source id ends the search with no ad loaded.
     */
    public void loadAdPlayInfoOnce(List<AdInfoDetailEntry> list, int index) {
        currentAdInfo = list.get(index);
        // This check runs before the source branches, so the recursion below stops once every
        // known source is at its cap.
        if (AdRouter.allUsedUp(list, 11, 12, 13)) {
            return;
        }
        if (currentAdInfo.getAd_source_id() == 1) {
            if (currentAdInfo.getNum() > 0) {
                //播放次数限制-切换广告商
                if (currentAdInfo.getNum() > AdNumShowDao.getInstance().getNum(11)) {
                    // The chosen index is saved before the load, and the load methods add one to
                    // their own counter.
                    AdNumShowDao.getInstance().updatePlayInfoIndex(index);
                    loadAdWx(currentAdInfo);
                } else {
                    loadAdPlayInfoOnce(list, index + 1 == list.size() ? 0 : index + 1);
                }
            } else {
                AdNumShowDao.getInstance().updatePlayInfoIndex(index);
                loadAdWx(currentAdInfo);
            }


        } else if (currentAdInfo.getAd_source_id() == 2) {
            if (currentAdInfo.getNum() > 0) {
                //播放次数限制-切换广告商
                if (currentAdInfo.getNum() > AdNumShowDao.getInstance().getNum(12)) {
                    AdNumShowDao.getInstance().updatePlayInfoIndex(index);
                    loadAdTd(currentAdInfo);
                } else {
                    loadAdPlayInfoOnce(list, index + 1 == list.size() ? 0 : index + 1);
                }
            } else {
                AdNumShowDao.getInstance().updatePlayInfoIndex(index);
                loadAdTd(currentAdInfo);
            }
        } else if (currentAdInfo.getAd_source_id() == 4) {
            if (currentAdInfo.getNum() > 0) {
                //播放次数限制-切换广告商
                if (currentAdInfo.getNum() > AdNumShowDao.getInstance().getNum(13)) {
                    AdNumShowDao.getInstance().updatePlayInfoIndex(index);
                    loadAdTd1(currentAdInfo);
                } else {
                    loadAdPlayInfoOnce(list, index + 1 == list.size() ? 0 : index + 1);
                }
            } else {
                AdNumShowDao.getInstance().updatePlayInfoIndex(index);
                loadAdTd1(currentAdInfo);
            }
        }
    }

    /**
     * Saves only when there is a player, a detail and an episode, and either the position is past
     * 0 or the episode was reached by auto-next. Opening the page and leaving at once therefore
     * leaves the earlier history row unchanged.
     */
    public void insertHistory() {
        if (videoController != null && videoController.getPlayer() != null && videoController.getPlayer().getCurrentPosition() >= 0 && videoDetail != null && videoList.size() > 0 && (videoController.getPlayer().getCurrentPosition() > 0 || autoNextFlag)) {
            VideoLookHistoryEntry entry = new VideoLookHistoryEntry();
            entry.setId(videoDetail.getId());
            entry.setName(videoDetail.getVod_name() + " " + videoList.get(currentIndex).getTitle());
            entry.setCoverUrl(videoDetail.getVod_pic());
            entry.setVideoDesc(videoList.get(currentIndex).getOrginal_url());
            entry.setVideoType(videoDetail.getType_pid());
            // P2P episodes save vod_url, and all others save orginal_url, which bindVideoDetail
            // filled from vod_url.
            if (videoList.get(currentIndex).getIs_p2p() == 1) {
                entry.setUrl(videoList.get(currentIndex).getVod_url());
            } else {
                entry.setUrl(videoList.get(currentIndex).getOrginal_url());
            }
            entry.setUpdateTime(System.currentTimeMillis());
            entry.setCurrent(currentIndex);
            // Until the duration is known, both the position and the duration are saved as 0, so
            // restoring seeks to the start.
            if (videoController.getDuration() <= 0) {
                entry.setContentPosition(0);
                entry.setDuration(0);
            } else {

                entry.setContentPosition(videoController.getPlayer().getCurrentPosition());
                entry.setDuration(videoController.getDuration());
            }

            //无需分享
            if (noShareFlag) {
                entry.setIs_not_share(1);
            }
            //插入本地播放记录
            VideoLookHistoryDao.getInstance().insertHistory(entry);
        }
    }

    /**
     * History is written before playback pauses, so the saved position is the one shown to the
     * user. The player is left alone while the reward overlay is visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        //记录播放历史
        insertHistory();
        //暂停播放
        if (videoController != null && !binding.videoPlayer.getAdRewardVisibilty()) {
            videoController.onPause();
        }
        if (danmakuView != null && danmakuView.isPrepared()) {
            danmakuView.pause();
        }

    }

    /**
     * Set only by loadVideoNext. insertHistory uses it to save an episode that has not moved past
     * position 0.
     */
    public boolean autoNextFlag = false;

    /**
     * Requests audio focus without a change listener. Playback resumes unless a share overlay is
     * visible with the share switch on, or a reward overlay is visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (videoController != null) {
            boolean boo = (AccountUtils.getShareSwitch() == 1 && binding.videoPlayer.getShareStateVisibilty());
            if (!boo) {
                if (!binding.videoPlayer.getAdRewardVisibilty()) {
                    videoController.onResume();
                }
            }
        }

        if (danmakuView != null && danmakuView.isPrepared() && danmakuView.isPaused()) {
            danmakuView.resume();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        // The controller handles the rotation before the base class. The visibility changes below
        // then switch the control bar between its landscape and portrait layouts.
        if (videoController != null) {
            videoController.onConfigurationChanged(newConfig);
        }

        super.onConfigurationChanged(newConfig);

        if (chuangyuan.ycj.videolibrary.utils.VideoPlayUtils.isLand(this)) {
            Log.i("appdev", "横屏");
            if (bottomHorizontalLayout != null) {
                bottomHorizontalLayout.setVisibility(View.GONE);
            }
            if (bottomLandLayout != null) {
                bottomLandLayout.setVisibility(View.VISIBLE);
            }
            if (backHintImage != null) {
                backHintImage.setVisibility(View.GONE);
            }
            if (backButton != null) {
                backButton.setVisibility(View.GONE);
            }
            if (speedLayout != null) {
                speedLayout.setVisibility(View.VISIBLE);
            }
            if (barrageHorizontalImage != null) {
                barrageHorizontalImage.setVisibility(View.GONE);
            }
            if (barrageWriteHorizontalImage != null) {
                barrageWriteHorizontalImage.setVisibility(View.GONE);
            }

            // The next-episode button and the episode count show only after a detail with a
            // non-zero type_pid has loaded.
            if (videoDetail != null && videoDetail.getType_pid() != 0) {
                if (nextImage != null && setNumText != null) {
                    nextImage.setVisibility(View.VISIBLE);
                    setNumText.setVisibility(View.VISIBLE);
                }
            }

        } else {
            Log.i("appdev", "竖屏");
            if (bottomHorizontalLayout != null) {
                bottomHorizontalLayout.setVisibility(View.VISIBLE);
            }
            if (bottomLandLayout != null) {
                bottomLandLayout.setVisibility(View.GONE);
            }
            if (backHintImage != null) {
                backHintImage.setVisibility(View.INVISIBLE);
            }
            if (backButton != null) {
                backButton.setVisibility(View.VISIBLE);
            }
            if (nextImage != null) {
                nextImage.setVisibility(View.GONE);
            }
            if (speedLayout != null && setNumText != null && barrageHorizontalImage != null) {
                speedLayout.setVisibility(View.GONE);
                setNumText.setVisibility(View.GONE);
                barrageHorizontalImage.setVisibility(View.VISIBLE);
            }

            // In portrait, the barrage write button shows again only when the barrage toggle is
            // on.
            if (barrageHorizontalImage != null) {
                if (barrageHorizontalImage.getTag().equals("select")) {
                    barrageWriteHorizontalImage.setVisibility(View.VISIBLE);
                }
            }

            // Dialogs and popups built for landscape are closed when the device rotates back to
            // portrait.
            if (barrageDialog != null && barrageDialog.isShowing()) {
                barrageDialog.dismiss();
            }

            if (speedPopup != null && speedPopup.isShowing()) {
                speedPopup.dismiss();
            }

            if (morePopup != null && morePopup.isShowing()) {
                morePopup.dismiss();
            }
            if (pipPopup != null && pipPopup.isShowing()) {
                pipPopup.dismiss();
            }
            if (episodePopup != null && episodePopup.isShowing()) {
                episodePopup.dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        me.goldze.mvvmhabit.utils.StatusBarUtils.setColor(this, false, R.color.black);

        // Fetched after super.onCreate. onResume uses it.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void onBackPressed() {
        // The activity finishes only when the controller's onBackPressed() returns true. While casting, the
        // user is asked for confirmation first.
        if (videoController != null) {
            if (videoController.onBackPressed()) {
                if (binding.videoPlayer != null && binding.videoPlayer.getLelinkVisibilty() && lelinkConnected) {
                    loadOutDialog(1, 0);
                    return;
                } else {
                    finish();
                }
            }
        }
        // The danmaku view is released here only once the page is actually finishing.
        if (danmakuView != null && isFinishing()) {
            danmakuView.release();
            danmakuView = null;
        }
    }

    @Override
    public void onDestroy() {
        // Stops remote playback if the cast overlay is visible, then destroys the player view and
        // the controller. After that it releases the cast manager, the timer, the danmaku view and
        // every ad handle that is held.
        super.onDestroy();
        if (videoController != null) {
            if (videoController.getVideoPlayerView() != null) {
                if (videoController.getVideoPlayerView().getLelinkVisibilty()) {
                    LelinkSourceSDK.getInstance().stopPlay();
                }
                videoController.getVideoPlayerView().onDestroy();
            }
            videoController.onDestroy();

        }

        if (lelinkManager != null) {
            lelinkManager.release();
            lelinkManager = null;
        }

        if (stayTimer != null) {
            stayTimer.stopTimer();
            stayTimer = null;
        }

        if (danmakuView != null) {
            danmakuView.release();
            danmakuView = null;
        }

        if (tvPopup != null) {
            tvPopup = null;
        }

        if (setNumPopup != null) {
            setNumPopup = null;
        }

        if (episodePopup != null) {
            episodePopup = null;
        }

        if (speedPopup != null) {
            speedPopup = null;
        }
        if (episodeListPopup != null) {
            episodeListPopup = null;
        }
        if (coverPopup != null) {
            tvPopup = null;
        }
        if (typePopup != null) {
            typePopup = null;
        }
        if (categoryPopup != null) {
            categoryPopup.handler.removeCallbacks(null);
            categoryPopup = null;
        }
        if (dramaPopup != null) {
            dramaPopup = null;
        }

        if (barrageHorizontalDialog != null) {
            barrageHorizontalDialog = null;
        }

        if (barrageDialog != null) {
            barrageDialog = null;
        }

        if (shareDialog != null) {
            shareDialog = null;
        }
        // Removes every pending post, including the delayed danmaku insertion, so none of them
        // runs after the page is gone.
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
        if (shareHelper != null) {
            shareHelper = null;
        }
        if (updatePopup != null) {
            updatePopup = null;
        }
        if (tdAdView != null) {
            tdAdView.release();
            tdAdView = null;
        }

        if (nativeExpressAd != null) {
            nativeExpressAd.destroy();
            nativeExpressAd = null;
        }
        if (feedAdLoader != null) {
            feedAdLoader.destroy();
            feedAdLoader = null;
        }
        if (gdtAd != null) {
            gdtAd.release();
            gdtAd = null;
        }
        if (csjAd != null) {
            csjAd.release();
            csjAd = null;
        }

        if (rewardAdLoader != null) {
            rewardAdLoader.onDestroy();
        }

        if (lelinkDeviceDialog != null) {
            lelinkDeviceDialog = null;
        }

        if (lelinkPopup != null) {
            lelinkPopup = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updates what getIntent() returns. videoId keeps the value read in initData.
        setIntent(intent);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only sessions of at least 10 seconds are added to the stored watch time and reported.
        // For example, stopping 25000 ms after onStart at position 125400 ms adds 25000 and
        // uploads 125 s, a 25 s stay, and the duration in seconds.
        if (System.currentTimeMillis() - lastStartTime >= 10000) {
            AccountUtils.setWatchTime(System.currentTimeMillis() - lastStartTime + AccountUtils.getWatchTime());
            if (videoController != null && videoController.getPlayer() != null && videoController.getPlayer().getCurrentPosition() > 0) {
                int contentPositionSecond = (int) (videoController.getPlayer().getCurrentPosition() / 1000);
                int stayTimeSecond = (int) ((System.currentTimeMillis() - lastStartTime) / 1000);
                int total = (int) (videoController.getPlayer().getDuration() / 1000);
                viewModel.uploadWatchProgress(videoId, collection, contentPositionSecond, stayTimeSecond, total);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //进入播放页面表示开始计时
        lastStartTime = System.currentTimeMillis();
    }

    /**
     * Starts only for videos not yet recorded in VideoStayTimeDao. After 360000 ms (six minutes)
     * it shows the share tip, records the stay, then stops the timer and sets it to null so it
     * fires once.
     */
    public void setSharePop() {
        if (!VideoStayTimeDao.getInstance().isExist(videoId)) {
            stayTimer.startTimer(360000, time -> {
                viewModel.showShareTip.set(true);

                insertVideoStay();

                stayTimer.stopTimer();
                stayTimer = null;

            });
        }
    }

    /**
     * Applies a loaded detail. The top ad view is shown when the switch is 1 or the detail's
     * hide_ad is 1. Recommendations, similar videos and uploader info are requested. A detail with
     * no vod_collection stops here, with no play URI set. Otherwise the episode list, restored
     * index, barrage, comments and play URI are set up, followed by the ad decision and the player
     * listeners.
     */
    public final void bindVideoDetail(final RecommandVideosEntity data) {
        boolean autoScreen = AccountUtils.getTopAdSwitch() == 1;
        if (autoScreen) {
            findViewById(R.id.video_top_ad).setVisibility(View.VISIBLE);
        } else {
            if (data.getHide_ad() == 1) {
                findViewById(R.id.video_top_ad).setVisibility(View.VISIBLE);
            }
        }

        viewModel.loadRecommend(data.getType_pid(), data.getVod_tag(), data.getVod_area());
        viewModel.loadSimilar(videoId);
        viewModel.loadUploaderInfo(videoId);

        if (data.getVod_collection() != null && data.getVod_collection().size() > 0) {
            videoList = data.getVod_collection();

            if (videoList.size() > 0) {

                // Copies vod_url into orginal_url on every episode before any history or playback
                // code reads it.
                for (VideoBean videoItem : videoList) {
                    videoItem.setOrginal_url(videoItem.getVod_url());
                }

                if (data.getType_pid() == 1 || data.getType_pid() == 2 || data.getType_pid() == 4 || data.getType_pid() == 23) {
                    //电视剧  动漫  电影  纪录片
                    viewModel.tvListVisible.set(true);
                    viewModel.varietyListVisible.set(false);
                    //历史记录更新列表
                    if (lookHistory != null) {
                        // A saved index past the end is clamped; for example, 7 with five episodes
                        // becomes 4. The list selection still receives the saved index, and the
                        // saved position is applied through seekTo before the URI is set.
                        currentIndex = lookHistory.getCurrent();
                        if (currentIndex >= videoList.size()) {
                            currentIndex = videoList.size() - 1;
                        }
                        collection = videoList.get(currentIndex).getCollection();
                        viewModel.setEpisodeList(videoList, lookHistory.getCurrent());
                        videoController.seekTo(lookHistory.getContentPosition());
                    } else {
                        collection = videoList.get(0).getCollection();
                        viewModel.setEpisodeList(videoList, 0);
                    }

                    binding.videoPlayer.setTitle(data.getVod_name() + " " + videoList.get(currentIndex).getTitle());
                } else if (data.getType_pid() == 3) {
                    //综艺
                    viewModel.varietyListVisible.set(true);
                    viewModel.tvListVisible.set(false);
                    if (lookHistory != null) {
                        currentIndex = lookHistory.getCurrent();
                        if (currentIndex >= videoList.size()) {
                            currentIndex = videoList.size() - 1;
                        }
                        collection = videoList.get(currentIndex).getCollection();
                        viewModel.setVarietyList(videoList, lookHistory.getCurrent(), data.getVod_pic());
                        videoController.seekTo(lookHistory.getContentPosition());
                    } else {
                        collection = videoList.get(0).getCollection();
                        viewModel.setVarietyList(videoList, 0, data.getVod_pic());
                    }

                    binding.videoPlayer.setTitle(data.getVod_name() + " " + videoList.get(currentIndex).getTitle());
                } else {
                    viewModel.varietyListVisible.set(false);
                    viewModel.tvListVisible.set(false);
                }
            }

            if (!hasReportedPlay) {
                viewModel.loadBarrage(videoId, collection);
                hasReportedPlay = true;
            }
            viewModel.loadComments(true, videoId);
            videoController.setPlayUri(videoList.get(currentIndex).getVod_url());

            //查询视频是否已经分享
            if (VideoShareDao.getInstance().isExist(videoId)) {
                data.setIs_share(0);
            }
            //分享后不处理广告
            if (data.getIs_share() == 1 && AccountUtils.getShareSwitch() == 1) {
                videoController.startPlayer();
            } else {
                ScoreFormatter.resetAdState();
                // Same skip conditions as an episode change, but nothing is cleared, and the
                // interval check used is enterLoadAd's, which uses only the stored watch time.
                if (AccountUtils.isVip() || AccountUtils.getAdPlayCount() >= AccountUtils.getAdPlayLimit() || VideoAdLookDao.getInstance().isExist("" + videoId + collection)) {
                    videoController.startPlayer();
                } else {
                    if (videoList.get(currentIndex).getIs_ad() == 1) {
                        noChangeAd();
                    } else {
                        if (AccountUtils.getAdPlayType() == 1) {
                            enterLoadAd();
                        } else {
                            enterLoadAdNew();

                        }
                    }
                }
            }
            //播放器时间轴
            binding.videoPlayer.getPlaybackControlView().setProgressUpdateListener(new chuangyuan.ycj.videolibrary.widget.PlaybackControlView.ProgressUpdateListener() {
                @Override
                public void onProgressUpdate(long time, long position, long stayTime) {
                    // Once per episode, a shareable video is paused after 6 minutes of playback
                    // (360000 ms). The share overlay is shown, the event is reported, and the
                    // share card is built. A no-share mark turns this off.
                    if (noShareFlag) {
                        return;
                    }
                    //分享弹窗
                    if (!shareTriggered) {
                        if (data.getIs_share() == 1 && AccountUtils.getShareSwitch() == 1) {
                            if (videoController != null && videoController.getCurrentPosition() > 6 * 1000 * 60 && !noShareFlag) {
                                videoController.onPause();
                                binding.videoPlayer.setShareViewVisibility(View.VISIBLE);
                                shareTriggered = true;
                                ReportUtils.report("50005", 1, 0, 0, videoId, AccountUtils.getUserId());

                                showShareImage();

                            }
                        }
                    }
                }
            });


            videoController.addVideoInfoListener(new VideoInfoListener() {
                @Override
                public void onLoadingChanged() {
                    Log.i("appdev", "onLoadingChanged");
                }

                // Playing toggles the danmaku view. Pausing marks sendDanmaku and pauses the
                // danmaku view too.
                @Override
                public void isPlaying(boolean isPlaying) {
                    if (danmakuView != null) {
                        if (isPlaying) {
                            danmakuView.toggle();
                        } else {
                            sendDanmaku = true;
                            danmakuView.pause();
                        }
                    }
                }

                @Override
                public void onPlayEnd() {
                    //非最后一集
                    if (videoList.size() > 0 && currentIndex == videoList.size() - 1) {
                        return;
                    }
                    loadVideoNext();
                }

                @Override
                public void onPlayerError(@Nullable ExoPlaybackException e) {
                    if (NetworkUtil.isNetworkAvailable(VideoPlayDetailActivity.this)) {
                        // Only source errors are handled, and only while a network is available.
                        // The error is reported, and playback skips 10 s ahead; for example, from
                        // 30000 to 40000.
                        if (e.type == ExoPlaybackException.TYPE_SOURCE) {
                            viewModel.reportPlayError(3, "", e.getMessage(), videoId, collection, videoController.getCurrentPosition() / 1000 + "");
                            if (videoController.getCurrentPosition() >= 0) {
                                videoController.seekTo(videoController.getCurrentPosition() + 10 * 1000);
                            } else {
                                videoController.seekTo(0);
                            }
                        }
                    }
                }

                @Override
                public void onPlayStart(long position) {

                    // Skips the danmaku seek once after a resume that followed a pause or a closed
                    // barrage dialog, so the danmaku time is not moved back.
                    if (danmakuView != null && sendDanmaku) {
                        sendDanmaku = false;
                        return;
                    }
                    if (danmakuView != null && position >= 0) {
                        danmakuView.seekTo(Long.valueOf(position));
                    }
                }
            });
        }

    }

    /**
     * Fills an off-screen share card with the detail's poster, name, blurb, remarks and a type
     * summary. The poster bitmap arrives asynchronously through Glide. Single-element holder
     * arrays let the click listener classes later read the bitmaps and load flags set by the async
     * callbacks.
     */
    public void showShareImage() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.view_extension_share_image, null);
        RoundedImageView videoCoverImage = dialogView.findViewById(com.moqi.sdk.R.id.iv_img);
        TextView videoTitleText = dialogView.findViewById(R.id.tv_name);
        TextView videoTagText = dialogView.findViewById(R.id.tv_desc);
        TextView videoContentText = dialogView.findViewById(R.id.tv_content);
        TextView videoAuthorText = dialogView.findViewById(R.id.tv_tag);
        ImageView videoQrcodeImage = dialogView.findViewById(R.id.iv_qrcode);

        final Bitmap[] posterHolder = new Bitmap[1];
        final Bitmap[] qrcodeHolder = new Bitmap[1];
        final boolean[] qrcodeLoaded = new boolean[1];
        final boolean[] posterLoaded = new boolean[1];

        shareHelper = new LoadingPopup(this);

        int shareWidth = getWindowManager().getDefaultDisplay().getWidth();
        int shareHeight = getWindowManager().getDefaultDisplay().getHeight();
        if (videoDetail != null) {
            Glide.with(this).asBitmap().load(videoDetail.getVod_pic()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    posterHolder[0] = resource;
                    videoCoverImage.setImageBitmap(posterHolder[0]);

                    posterLoaded[0] = true;

                    Log.i("appdev", "加载完成1");
                }
            });

            videoTitleText.setText(videoDetail.getVod_name());
            videoContentText.setText(videoDetail.getVod_blurb());
            if (!StringUtils.isEmpty(videoDetail.getRemarks())) {
                videoTagText.setText(videoDetail.getRemarks());
            } else {
                videoTagText.setVisibility(View.GONE);
            }

            // Maps type_pid 1, 2, 3, 4 and 23 to their labels. Any other value gives an empty
            // label.
            String type;
            if (videoDetail.getType_pid() == 1) {
                type = "电影";
            } else if (videoDetail.getType_pid() == 2) {
                type = "电视剧";
            } else if (videoDetail.getType_pid() == 3) {
                type = "综艺";
            } else if (videoDetail.getType_pid() == 4) {
                type = "动漫";
            } else if (videoDetail.getType_pid() == 23) {
                type = "纪录片";
            } else {
                type = "";
            }

            // Empty fields fall back to the unknown placeholder. For example, an empty year, tag
            // "Action" and type_pid 3 give the placeholder, "Action" and the variety label, joined
            // by " | ".
            String result = (!StringUtils.isEmpty(videoDetail.getVod_year()) ? videoDetail.getVod_year() : "未知") + " | " +
                    (!StringUtils.isEmpty(videoDetail.getVod_tag()) ? videoDetail.getVod_tag() : "未知")
                    + " | " + type;
            videoAuthorText.setText(result);

            // The two share buttons receive the same holders and card view. They differ only in
            // their listener class.
            findViewById(R.id.ll_share_wx).setOnClickListener(new QrCodeClickListener(this, qrcodeHolder, videoQrcodeImage,
                    qrcodeLoaded, dialogView, shareWidth, shareHeight));

            findViewById(R.id.ll_share_pyq).setOnClickListener(new ShareCodeClickListener(this, qrcodeHolder, videoQrcodeImage,
                    qrcodeLoaded, dialogView, shareWidth, shareHeight));
        }
    }
}
