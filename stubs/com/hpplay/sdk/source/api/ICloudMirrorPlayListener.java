// Stand-in for the cast SDK's ICloudMirrorPlayListener (com.hpplay.sdk.source.api).
package com.hpplay.sdk.source.api;

public interface ICloudMirrorPlayListener {
    void onCloudMirrorStart(String id, String liveStreamId, String publishUrl, String hlsPlayUrl, String flvPlayUrl);

    void onCloudMirrorStop();
}
