/*
 * Contract between a video controller and the overlays it drives. The controller pushes the lock
 * state, visibility changes with their animation, play and player state, and progress, and each
 * overlay returns its own View for the controller to place.
 */
package app.player.core.controller;

import android.view.View;
import android.view.animation.Animation;

/**
 * An overlay a video controller drives: it is told the play state (0 idle, 2 prepared, 3 playing,
 * 4 paused, -1 error) and the progress.
 */
public interface ControllerView {

    View getView();

    void setController(VideoController controller);

    void setLocked(boolean locked);

    void onVisibilityChanged(boolean isVisible, Animation anim);

    void setPlayState(int playState);

    void setPlayerState(int playerState);

    /**
     * Duration comes first and position second, both as ints in the same unit.
     */
    void updateProgress(int duration, int position);
}
