// Stand-in for the cast SDK's IParceResultListener (com.hpplay.sdk.source.browse.api).
package com.hpplay.sdk.source.browse.api;

public interface IParceResultListener {
    void onParceResult(int resultCode, LelinkServiceInfo info);
}
