/*
 * Reads the episode and flag from the intent, builds an ExoUserPlayer on the layout's player view
 * and starts playback from the episode's down_url. The view model only carries the title and
 * raises settingsEvent, and the activity answers by showing one reused VideoSettingsPopup. The
 * player follows the activity through onPause, onResume and onDestroy, so it must exist before any
 * of them; initData creates it.
 */
package com.telvovex.p2p.ui.mine;

import android.os.Bundle;
import android.view.Gravity;

import app.data.RepositoryProvider;
import app.popup.VideoSettingsPopup;
import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;
import chuangyuan.ycj.videolibrary.video.MediaSourceBuilder;
import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;

import com.huli.hlfilms.R;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.ActivityDownloadVideoPlayBinding;
import com.telvovex.p2p.entity.table.VideoDownloadEntity;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Plays a downloaded episode (extra "videoDownloadEntry") from its local file; the settings popup
 * changes the picture scale, the volume and the brightness.
 */
public class DownloadVideoPlayActivity extends BaseActivity<ActivityDownloadVideoPlayBinding, DownloadVideoPlayViewModel> {

    public VideoDownloadEntity entity;
    /**
     * Intent extra "flag", false when absent.
     */
    public boolean flag;
    public ExoUserPlayer player;
    public VideoSettingsPopup settingsPopup;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_download_video_play;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public DownloadVideoPlayViewModel initViewModel() {
        return new DownloadVideoPlayViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        entity = (VideoDownloadEntity) getIntent().getSerializableExtra("videoDownloadEntry");
        flag = getIntent().getBooleanExtra("flag", false);
        player = new VideoPlayerManager.Builder(this, 0, R.id.download_player_view)
                .setDataSource(new MediaSourceBuilder(this, null))
                .setPlayerGestureOnTouch(true)
                .create();
        // Without an episode the player is built but gets no URI and is not started, and the title
        // stays empty.
        if (entity != null) {
            viewModel.title.set(entity.getComplete_name());
            binding.playerView.setTitle(entity.getComplete_name());
            // down_url is the same path the download lists delete as a local file.
            player.setPlayUri(entity.down_url);
            player.startPlayer();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.settingsEvent.observe(this, v -> {
            // Created on the first settings tap and kept, so later taps show the same popup
            // instance.
            if (settingsPopup == null) {
                settingsPopup = new VideoSettingsPopup(this, this, binding.playerView);
            }
            settingsPopup.showAtLocation(binding.getRoot(), Gravity.END, 0, 0);
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause, resume and destroy are passed on to the player from the matching activity
        // callbacks, each after the superclass call.
        player.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        player.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        player.onDestroy();
    }
}
