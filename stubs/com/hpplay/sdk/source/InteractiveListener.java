// Stand-in for the cast SDK's InteractiveListener (com.hpplay.sdk.source).
package com.hpplay.sdk.source;

import com.hpplay.sdk.source.browse.api.AdInfo;

public interface InteractiveListener {
    void onAdLoaded(AdInfo adInfo);
}
