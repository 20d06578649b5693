// Stand-in for the cast SDK's RelevantInfoListener (com.hpplay.sdk.source).
package com.hpplay.sdk.source;

public interface RelevantInfoListener {
    void onReverseInfoResult(int code, String msg);

    void onSendRelevantInfoResult(int code, String msg);
}
