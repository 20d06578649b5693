package app.player.wrap;

import android.view.View;

import androidx.annotation.NonNull;

/** Delegating render view that picks the scale type from the video's orientation. */
public class PlayerWrapper implements b.b.a.c.a_2 {

    public b.b.a.c.a_2 wrapped;

    public PlayerWrapper(@NonNull b.b.a.c.a_2 wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void a(@NonNull b.b.a.b.a_2 dataSource) {
        wrapped.a(dataSource);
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
     * Ignored on purpose; a(width, height) picks the scale type itself.
     */
    @Override
    public void setScaleType(int scaleType) {}

    @Override
    public void setVideoRotation(int rotation) {
        wrapped.setVideoRotation(rotation);
    }

    @Override
    public void a(int width, int height) {
        // Zero or negative sizes are skipped, leaving size and scale type unchanged.
        if (width > 0 && height > 0) {
            wrapped.a(width, height);
            // Portrait video (height > width) gets scale type 5 and everything else 0, so a square
            // 720x720 gets 0.
            if (height > width) {
                wrapped.setScaleType(5);
            } else {
                wrapped.setScaleType(0);
            }
        }
    }
}
