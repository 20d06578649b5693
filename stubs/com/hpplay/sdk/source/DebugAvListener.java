// Stand-in for the cast SDK's DebugAvListener (com.hpplay.sdk.source).
package com.hpplay.sdk.source;

public interface DebugAvListener {
    void onAudioCallback(long pts, int pid, int pmt, int ecm, byte[] data);

    void onVideoCallback(long pts, int pid, int pmt, int ecm, byte[] data);
}
