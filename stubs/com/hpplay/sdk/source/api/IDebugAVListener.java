// Stand-in for the cast SDK's IDebugAVListener (com.hpplay.sdk.source.api).
package com.hpplay.sdk.source.api;

public interface IDebugAVListener {
    void onAudioCallback(long pts, int pid, int pmt, int ecm, byte[] data);

    void onVideoCallback(long pts, int pid, int pmt, int ecm, byte[] data);
}
