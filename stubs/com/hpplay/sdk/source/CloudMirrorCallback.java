// Stand-in for the cast SDK's CloudMirrorCallback (com.hpplay.sdk.source).
package com.hpplay.sdk.source;

public interface CloudMirrorCallback {
    void onCloudMirrorStart(String id, String liveStreamId, String publishUrl, String hlsPlayUrl, String flvPlayUrl);

    void onCloudMirrorStop();
}
