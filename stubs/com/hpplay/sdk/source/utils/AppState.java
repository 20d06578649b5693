// Stand-in for the cast SDK's AppState (com.hpplay.sdk.source.utils): keeps the application context.
package com.hpplay.sdk.source.utils;

import android.content.Context;

public final class AppState {
    private static final AppState INSTANCE = new AppState();
    private Context context;

    private AppState() {
    }

    public static AppState getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
