// Stand-in for DKVideoPlayer's TextureRenderView (com.dueeeke.videoplayer.render); it keeps the size and renders nothing.
package com.dueeeke.videoplayer.render;

import android.content.Context;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;

import com.dueeeke.videoplayer.player.AbstractPlayer;

public class TextureRenderView extends TextureView implements IRenderView {
    private AbstractPlayer player;
    private int videoWidth;
    private int videoHeight;

    public TextureRenderView(Context context) {
        super(context);
    }

    @Override
    public void attachToPlayer(@NonNull AbstractPlayer player) {
        this.player = player;
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // No re-layout follows, unlike DKVideoPlayer, which remeasures the view to the new video
        // size.
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    @Override
    public void setVideoRotation(int degree) {
        setRotation(degree);
    }

    /** The stand-in draws no video, so there is nothing to scale. */
    @Override
    public void setScaleType(int scaleType) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void release() {
        player = null;
    }
}
