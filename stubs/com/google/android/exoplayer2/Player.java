// Stand-in for ExoPlayer's Player interface (com.google.android.exoplayer2), with the members the app calls.
package com.google.android.exoplayer2;

public interface Player {
    void setPlayWhenReady(boolean playWhenReady);

    long getCurrentPosition();

    long getDuration();
}
