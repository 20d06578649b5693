// Stand-in for the cast SDK service's debug timestamp thread (com.hpplay.sdk.source.process): records nothing.
package com.hpplay.sdk.source.process;

import com.hpplay.sdk.source.bean.DebugTimestampBean;

public class DebugTimestampThread extends Thread {
    private final DebugTimestampBean bean;

    public DebugTimestampThread(DebugTimestampBean bean) {
        this.bean = bean;
    }

    public void startRecord() {
    }

    public void stopRecord() {
    }
}
