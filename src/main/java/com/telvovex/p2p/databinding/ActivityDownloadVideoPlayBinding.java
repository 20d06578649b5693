/*
 * Declares the video player view and the bindable view model for a playback layout. A concrete
 * subclass sets the model through setViewModel and binds its title and commands.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDownloadVideoPlayBinding extends ViewDataBinding {

    @NonNull
    public final chuangyuan.ycj.videolibrary.widget.VideoPlayerView playerView;
    @Bindable
    public com.telvovex.p2p.ui.mine.DownloadVideoPlayViewModel mViewModel;

    public ActivityDownloadVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, chuangyuan.ycj.videolibrary.widget.VideoPlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
    }

    public abstract void setViewModel(@Nullable com.telvovex.p2p.ui.mine.DownloadVideoPlayViewModel viewModel);
}
