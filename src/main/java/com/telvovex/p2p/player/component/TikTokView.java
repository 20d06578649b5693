/*
 * Builds the overlay for a short-video player, with a thumbnail, play button, loading image, seek
 * bar with time labels and action buttons. A VideoController drives it through setController,
 * setPlayState and updateProgress. In return it calls the controller to start or stop progress
 * updates and fade-out, to seek, and to read the duration and buffered percentage. Taps on the
 * collection, comment and share buttons go to the SmallVideoCallback. The playing state and
 * seek-bar drags use the controller without a null check, so setController must be called before
 * either.
 */
package com.telvovex.p2p.player.component;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.player.core.controller.ControllerView;
import app.player.core.controller.VideoController;
import app.player.core.util.LogUtil;
import app.player.core.util.TimeFormatter;
import app.smallvideo.SmallVideoCallback;

import com.bumptech.glide.Glide;
import com.huli.hlfilms.R;

/**
 * 视频播放器UI控制器（TikTok模式：包含收藏、点赞、评论、分享等功能）
 */

public class TikTokView extends FrameLayout implements ControllerView, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Set through setController; several methods below call it without checking for null.
     */
    public VideoController controller;

    public ImageView thumbView;
    public ImageView playButton;
    public TextView currTime, totalTime;
    public LinearLayout bottomContainer;
    public SeekBar seekBar;

    public LinearLayout goodLayout, commentLayout, shareLayout;
    public RelativeLayout collectionLayout;
    public ImageView loadingView;

    public SmallVideoCallback getListener() {
        return listener;
    }

    public void setListener(SmallVideoCallback listener) {
        this.listener = listener;
    }

    /**
     * Receives action-button taps in onClick; while it is null, those taps are ignored.
     */
    public SmallVideoCallback listener;

    /**
     * 是否正在拖动进度条
     */
    public boolean tracking;

    public TikTokView(@NonNull Context context) {
        this(context, null);
    }

    public TikTokView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TikTokView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);

        thumbView = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);

        //noinspection UnusedAssignment
        TextView titleView = findViewById(R.id.tv_title);
        bottomContainer = findViewById(R.id.bottom_container);
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        totalTime = findViewById(R.id.total_time);
        currTime = findViewById(R.id.curr_time);

        // The progress row stays hidden until the playing state shows it.
        bottomContainer.setVisibility(GONE);

        goodLayout = findViewById(R.id.ll_good);
        commentLayout = findViewById(R.id.ll_comment);
        shareLayout = findViewById(R.id.ll_share);
        //noinspection UnusedAssignment
        ImageView goodIcon = findViewById(R.id.iv_good);
        //noinspection UnusedAssignment
        TextView goodText = findViewById(R.id.tv_good);
        //noinspection UnusedAssignment
        TextView commentCount = findViewById(R.id.tv_comment_num);

        goodLayout.setOnClickListener(this);
        commentLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);

        collectionLayout = findViewById(R.id.rl_collection);
        //noinspection UnusedAssignment
        TextView collectionName = findViewById(R.id.tv_collection_name);
        collectionLayout.setOnClickListener(this);

        loadingView = findViewById(R.id.iv_loading);
        Glide.with(getContext()).load(R.drawable.ic_small_video_loading).into(loadingView);

        if (Build.VERSION.SDK_INT <= 22) {
            seekBar.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // A tap is recognised by onTouchEvent, which then calls performClick; that reaches this
        // listener, which shows or hides the controls.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (controller != null) {
                    controller.toggleControls();
                }
            }
        });

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setController(@NonNull VideoController controller) {
        this.controller = controller;
    }

    @Override
    public void setLocked(boolean locked) {

    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void setPlayState(int playState) {
        // Unlisted states change nothing. Idle resets both progress values so a reused view shows
        // no old progress, and playing hides the thumbnail and loading image.
        switch (playState) {
            case 0:
                bottomContainer.setVisibility(GONE);
                LogUtil.log("STATE_IDLE " + hashCode());
                thumbView.setVisibility(VISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;
            case 3:
                LogUtil.log("STATE_PLAYING " + hashCode());
                thumbView.setVisibility(GONE);
                playButton.setVisibility(GONE);
                bottomContainer.setVisibility(VISIBLE);
                loadingView.setVisibility(View.GONE);
                // Needs the controller to be set, or this throws.
                controller.startProgressUpdate();
                break;
            case 4:
                LogUtil.log("STATE_PAUSED " + hashCode());
                thumbView.setVisibility(GONE);
                playButton.setVisibility(VISIBLE);
                break;
            case 2:
                LogUtil.log("STATE_PREPARED " + hashCode());
                break;
            case -1:
                bottomContainer.setVisibility(GONE);
                LogUtil.log("STATE_ERROR " + hashCode());
                break;
        }
    }

    @Override
    public void setPlayerState(int playerState) {

    }

    @Override
    public void updateProgress(int duration, int position) {
        // While the user drags the bar, periodic updates are dropped so they don't move the thumb
        // away from the finger.
        if (tracking) {
            return;
        }
        if (seekBar != null) {
            if (duration > 0) {
                seekBar.setEnabled(true);
                // Scales position to the bar's range. For example, duration 200000, position 50000
                // and a max of 1000 give 250. The double keeps the fraction from becoming zero.
                int pos = (int) (1.0 * position / duration * seekBar.getMax());
                seekBar.setProgress(pos);
            } else {
                // With no known duration, such as before the stream reports one, the bar can't be
                // dragged.
                seekBar.setEnabled(false);
            }
            int percent = controller.getBufferedPercentage();
            // At 95 percent or more the buffer bar is filled to max. Below that the percentage is
            // multiplied by ten, so 40 gives 400.
            if (percent >= 95) {
                seekBar.setSecondaryProgress(seekBar.getMax());
            } else {
                seekBar.setSecondaryProgress(percent * 10);
            }
        }
        if (totalTime != null)
            totalTime.setText(TimeFormatter.format(duration));
        if (currTime != null)
            currTime.setText(TimeFormatter.format(position));
    }

    @Override
    public void onClick(View v) {
        // A null listener makes every tap here do nothing; taps on ids not listed fall to the
        // default case and are also ignored.
        if (listener == null) return;

        switch (v.getId()) {
            case R.id.rl_collection: //合集
                listener.onCollectionClick();
                break;
            case R.id.ll_comment: //评论
                listener.onCommentClick();
                break;
            case R.id.ll_share: //分享
                listener.onShareClick();
                break;
            default:
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the time label here; the real seek waits for onStopTrackingTouch.
        if (!fromUser) {
            return;
        }

        // Maps progress back to a position. For example, duration 120000, progress 500 and max
        // 1000 give 60000.
        long newPosition = (controller.getDuration() * progress) / this.seekBar.getMax();
        if (currTime != null)
            currTime.setText(TimeFormatter.format((int) newPosition));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Sets tracking so updateProgress stops moving the bar, and stops fade-out so the controls
        // stay visible during the drag.
        tracking = true;
        controller.stopProgressUpdate();
        controller.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long newPosition = (controller.getDuration() * seekBar.getProgress()) / this.seekBar.getMax();
        // The seek is requested before tracking is cleared, so updateProgress keeps ignoring
        // updates until then; progress updates and fade-out then resume.
        controller.seekTo((int) newPosition);
        tracking = false;
        controller.startProgressUpdate();
        controller.startFadeOut();
    }

    /**
     * Touch-down coordinates, kept so ACTION_UP can measure how far the finger moved.
     */
    public int downX, downY;
    /**
     * The platform's scaled touch slop, read in the constructor.
     */
    public int touchSlop;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                // Returning true on down is what makes this view receive the later up event.
                return true;
            case MotionEvent.ACTION_UP:
                int disX = (int) event.getX() - downX;
                int disY = (int) event.getY() - downY;
                // A tap counts only if the finger moved less than the slop on both axes. With a
                // slop of 24, a move of (10, 5) clicks but (30, 0) does not.
                if (Math.abs(disX) < touchSlop && Math.abs(disY) < touchSlop) {
                    performClick();
                }
                break;
            default:
                break;
        }
        // Every event except down is reported as not consumed.
        return false;
    }

}
