// Stand-in for the cast SDK service's browse thread (com.hpplay.sdk.source.process): browsing goes to the stand-in TV, so the thread has nothing to run.
package com.hpplay.sdk.source.process;

import com.hpplay.sdk.source.api.LelinkSourceSDK;

public class BrowseThread extends Thread {
    private final boolean supportTV;
    private final boolean supportScreenCast;

    public BrowseThread(boolean supportTV, boolean supportScreenCast) {
        this.supportTV = supportTV;
        this.supportScreenCast = supportScreenCast;
    }

    public void startBrowse() {
        LelinkSdkManager.getInstance().browse();
    }

    public void stopBrowse() {
        LelinkSourceSDK.getInstance().stopBrowse();
    }
}
