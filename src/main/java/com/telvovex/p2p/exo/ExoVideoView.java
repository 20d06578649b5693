/*
 * VideoView subclass whose only constructor takes a Context without an AttributeSet, so it cannot
 * be inflated from a layout file. setCacheEnabled just stores the flag, which starts false.
 */
package com.telvovex.p2p.exo;

import android.content.Context;

import com.telvovex.p2p.player.VideoView;

/**
 * The short-video player (a plain stand-in, see VideoView) with the cache switch the pages set.
 */
public class ExoVideoView extends VideoView {

    private boolean cacheEnabled;

    public ExoVideoView(Context context) {
        super(context);
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }
}
