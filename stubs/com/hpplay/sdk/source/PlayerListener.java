// Stand-in for the cast SDK's PlayerListener (com.hpplay.sdk.source).
package com.hpplay.sdk.source;

public interface PlayerListener {
    void onStart();

    void onPause();

    void onStop();

    void onCompletion();

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onInfo2(int what, String extra);

    void onLoading();

    void onSeekComplete(int position);

    void onPositionUpdate(long duration, long position);

    void onVolumeChanged(float percent);
}
