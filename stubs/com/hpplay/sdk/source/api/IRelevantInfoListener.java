// Stand-in for the cast SDK's IRelevantInfoListener (com.hpplay.sdk.source.api).
package com.hpplay.sdk.source.api;

public interface IRelevantInfoListener {
    void onReverseInfoResult(int code, String msg);

    void onSendRelevantInfoResult(int code, String msg);
}
