/*
 * Holds typed references to the video play detail screen's views and a VideoPlayDetailViewModel
 * variable. These include the player, the action icons, the three RecyclerViews, the scroll view,
 * the sort labels and the title text. Most views come in through the constructor in a fixed order.
 * Four layouts are not passed in; the constructor takes them from the root view or looks them up
 * by id inside it.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.huli.hlfilms.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailViewModel;
import com.telvovex.p2p.widgets.CircularImageView;
import com.telvovex.p2p.widgets.ObservableScrollView;

/**
 * Only stores views; nothing in this class reads mViewModel or writes to a view.
 */
public abstract class ActivityVideoPlayDetailBinding extends ViewDataBinding {
    @NonNull
    public final VideoPlayerView videoPlayer;
    @NonNull
    public final ImageView loadingImage;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final CircularImageView avatarImage;
    @NonNull
    public final ImageView ivDownload;
    @NonNull
    public final ImageView ivFeedback;
    @NonNull
    public final ImageView ivImageShare;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivVideoRight;
    @NonNull
    public final ImageView ivVideoSetRight;
    @NonNull
    public final ImageView ivVideoSetRightVariety;
    @NonNull
    public final LinearLayout llComment;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlComment;
    @NonNull
    public final RelativeLayout rlDetail;
    @NonNull
    public final RecyclerView commentRecycler;
    @NonNull
    public final RecyclerView tvRecycler;
    @NonNull
    public final RecyclerView varietyRecycler;
    @NonNull
    public final ObservableScrollView scrollView;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView sortAscText;
    @NonNull
    public final TextView sortDescText;
    @NonNull
    public final TextView tvNoNet;
    @NonNull
    public final TextView tvTitle;
    /** Plain views the screen reaches by id (no binding slot of their own). */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout playerContainer;
    @NonNull
    public final LinearLayout adContainer;

    @Bindable
    public VideoPlayDetailViewModel mViewModel;

    /**
     * The parameters are positional and many share a type (ImageView, TextView, RecyclerView), so
     * a swapped argument still compiles and stores the wrong view. The order must match every
     * caller.
     */
    public ActivityVideoPlayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VideoPlayerView videoPlayer, ImageView loadingImage, ImageView ivBack, ImageView ivCollect
        , CircularImageView avatarImage, ImageView ivDownload, ImageView ivFeedback, ImageView ivImageShare
        , ImageView ivShare, ImageView ivVideoRight, ImageView ivVideoSetRight, ImageView ivVideoSetRightVariety
        , LinearLayout llComment, SmartRefreshLayout refreshLayout, RelativeLayout rlComment, RelativeLayout rlDetail
        , RecyclerView commentRecycler, RecyclerView tvRecycler, RecyclerView varietyRecycler
        , ObservableScrollView scrollView, TextView tv1, TextView sortAscText, TextView sortDescText
        , TextView tvNoNet, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = videoPlayer;
        this.loadingImage = loadingImage;
        this.ivBack = ivBack;
        this.ivCollect = ivCollect;
        this.avatarImage = avatarImage;
        this.ivDownload = ivDownload;
        this.ivFeedback = ivFeedback;
        this.ivImageShare = ivImageShare;
        this.ivShare = ivShare;
        this.ivVideoRight = ivVideoRight;
        this.ivVideoSetRight = ivVideoSetRight;
        this.ivVideoSetRightVariety = ivVideoSetRightVariety;
        this.llComment = llComment;
        this.refreshLayout = refreshLayout;
        this.rlComment = rlComment;
        this.rlDetail = rlDetail;
        this.commentRecycler = commentRecycler;
        this.tvRecycler = tvRecycler;
        this.varietyRecycler = varietyRecycler;
        this.scrollView = scrollView;
        this.tv1 = tv1;
        this.sortAscText = sortAscText;
        this.sortDescText = sortDescText;
        this.tvNoNet = tvNoNet;
        this.tvTitle = tvTitle;
        // The root itself must be a LinearLayout, or this cast throws ClassCastException during
        // construction.
        this.rootLayout = (LinearLayout) _root;
        // Looked up by id in the root's subtree once, at construction time. findViewById returns
        // null when the layout has no view with that id, and later changes to the tree are not
        // reflected.
        this.contentLayout = _root.findViewById(R.id.content_layout);
        this.playerContainer = _root.findViewById(R.id.player_container);
        this.adContainer = _root.findViewById(R.id.ad_container);
    }
}
