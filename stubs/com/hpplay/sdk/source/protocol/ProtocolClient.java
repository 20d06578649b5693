// Stand-in for the cast SDK's ProtocolClient (com.hpplay.sdk.source.protocol): the audio-sharing client, which the stand-in phone never runs.
package com.hpplay.sdk.source.protocol;

import com.hpplay.sdk.source.api.AudioStateListener;

public class ProtocolClient {
    private final AudioStateListener listener;
    private final boolean enabled;

    public ProtocolClient(AudioStateListener listener, boolean enabled) {
        this.listener = listener;
        this.enabled = enabled;
    }

    public void start() {
    }

    public void pause() {
    }

    public void release() {
    }
}
