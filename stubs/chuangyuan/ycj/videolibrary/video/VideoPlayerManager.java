// Stand-in for the video player library's manager (chuangyuan.ycj.videolibrary): its Builder wires a VideoPlayerView to an ExoUserPlayer.
package chuangyuan.ycj.videolibrary.video;

import android.app.Activity;

import androidx.annotation.IdRes;

import chuangyuan.ycj.videolibrary.listener.OnGestureBrightnessListener;
import chuangyuan.ycj.videolibrary.listener.OnGestureFastForwardListener;
import chuangyuan.ycj.videolibrary.listener.OnGestureVolumeListener;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

public final class VideoPlayerManager {
    private VideoPlayerManager() {
    }

    public static class Builder {
        private final Activity activity;
        private final int type;
        private final int viewId;
        private MediaSourceBuilder dataSource;
        private boolean gestureOnTouch;
        private boolean showVideoSwitch;
        private boolean looping;

        /** viewId is the id of the VideoPlayerView in the activity's layout. */
        public Builder(Activity activity, int type, @IdRes int viewId) {
            this.activity = activity;
            this.type = type;
            this.viewId = viewId;
        }

        public Builder setDataSource(MediaSourceBuilder dataSource) {
            this.dataSource = dataSource;
            return this;
        }

        public Builder setPlayerGestureOnTouch(boolean gestureOnTouch) {
            this.gestureOnTouch = gestureOnTouch;
            return this;
        }

        public Builder setShowVideoSwitch(boolean showVideoSwitch) {
            this.showVideoSwitch = showVideoSwitch;
            return this;
        }

        public Builder setLooping(boolean looping) {
            this.looping = looping;
            return this;
        }

        /** The stand-in takes no touch gestures, so the gesture listeners are never called. */
        public Builder setOnGestureBrightnessListener(OnGestureBrightnessListener listener) {
            return this;
        }

        public Builder setOnGestureVolumeListener(OnGestureVolumeListener listener) {
            return this;
        }

        public Builder setOnGestureFastForwardListener(OnGestureFastForwardListener listener) {
            return this;
        }

        /**
         * Only the activity and the view found by id reach the player here. Type, data source,
         * looping, video switch and the gesture flag are stored but never read, unlike the
         * library, which uses them to set up its player.
         */
        public ExoUserPlayer create() {
            VideoPlayerView playerView = activity.findViewById(viewId);
            return new ExoUserPlayer(activity, playerView);
        }
    }
}
