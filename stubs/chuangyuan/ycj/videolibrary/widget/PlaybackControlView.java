// Stand-in for the video player library's control bar view (chuangyuan.ycj.videolibrary); it draws nothing.
package chuangyuan.ycj.videolibrary.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class PlaybackControlView extends FrameLayout {

    public interface ProgressUpdateListener {
        void onProgressUpdate(long position, long bufferedPosition, long duration);
    }

    private ProgressUpdateListener progressUpdateListener;

    public PlaybackControlView(Context context) {
        super(context);
    }

    public void setProgressUpdateListener(ProgressUpdateListener listener) {
        this.progressUpdateListener = listener;
    }

    /** Called by the player whenever its position changes (the stand-in moves only on seeks). */
    public void updateProgress(long position, long duration) {
        if (progressUpdateListener != null) {
            progressUpdateListener.onProgressUpdate(position, position, duration);
        }
    }
}
