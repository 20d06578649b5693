// Stand-in for the cast SDK's AudioStateListener (com.hpplay.sdk.source.api).
package com.hpplay.sdk.source.api;

public interface AudioStateListener {
    void onStartEncoder();

    void onAudioEncoderExit();
}
