// Stand-in for DKVideoPlayer's IRenderView (com.dueeeke.videoplayer.render), with the members the app calls.
package com.dueeeke.videoplayer.render;

import android.view.View;

import androidx.annotation.NonNull;

import com.dueeeke.videoplayer.player.AbstractPlayer;

public interface IRenderView {
    void attachToPlayer(@NonNull AbstractPlayer player);

    void setVideoSize(int videoWidth, int videoHeight);

    void setVideoRotation(int degree);

    void setScaleType(int scaleType);

    View getView();

    void release();
}
