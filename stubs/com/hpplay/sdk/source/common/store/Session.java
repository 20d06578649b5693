// Stand-in for the cast SDK's Session (com.hpplay.sdk.source.common.store): the SDK's debug settings.
package com.hpplay.sdk.source.common.store;

import android.content.Context;

import com.hpplay.sdk.source.bean.DebugTimestampBean;

public final class Session {
    private static final Session INSTANCE = new Session();
    private boolean debugTimestamp;
    private DebugTimestampBean debugTimestampBean;

    private Session() {
    }

    public static void initSession(Context context) {
    }

    public static Session getInstance() {
        return INSTANCE;
    }

    public boolean getDebugTimestamp() {
        return debugTimestamp;
    }

    public void setDebugTimestamp(boolean debugTimestamp) {
        this.debugTimestamp = debugTimestamp;
    }

    public void setDebugTimestampBean(DebugTimestampBean bean) {
        this.debugTimestampBean = bean;
    }
}
