/*
 * Forwards every render call to the wrapped view except the scale type, which it sets itself from
 * the video size.
 */
package app.player.wrap;

import android.view.View;

import androidx.annotation.NonNull;

/** Delegating render view that picks the scale type from the video's orientation. */
public class PlayerWrapper implements com.dueeeke.videoplayer.render.IRenderView {

    public com.dueeeke.videoplayer.render.IRenderView wrapped;

    public PlayerWrapper(@NonNull com.dueeeke.videoplayer.render.IRenderView wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void attachToPlayer(@NonNull com.dueeeke.videoplayer.player.AbstractPlayer dataSource) {
        wrapped.attachToPlayer(dataSource);
    }

    @Override
    public View getView() {
        return wrapped.getView();
    }

    @Override
    public void release() {
        wrapped.release();
    }

    /**
     * Outside requests are ignored, so only setVideoSize decides the scale type.
     */
    @Override
    public void setScaleType(int scaleType) {}

    @Override
    public void setVideoRotation(int rotation) {
        wrapped.setVideoRotation(rotation);
    }

    @Override
    public void setVideoSize(int width, int height) {
        // Non-positive sizes are dropped without being forwarded. Example: 720x1280 has a height
        // above its width and gets scale type 5, while 1920x1080 or a square 1080x1080 gets 0.
        if (width > 0 && height > 0) {
            wrapped.setVideoSize(width, height);
            if (height > width) {
                wrapped.setScaleType(5);
            } else {
                wrapped.setScaleType(0);
            }
        }
    }
}
