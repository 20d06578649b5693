// Stand-in for the cast SDK's InteractiveAdListener (com.hpplay.sdk.source.api).
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.AdInfo;

public interface InteractiveAdListener {
    void onAdLoaded(AdInfo adInfo);
}
