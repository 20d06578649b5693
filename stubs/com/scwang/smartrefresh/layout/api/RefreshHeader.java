// Stand-in for SmartRefreshLayout 1.x RefreshHeader: the view shown above the content while refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {

    @NonNull
    View getView();

    /**
     * This stub passes only the new state, while the library also passes the layout and the old
     * state.
     */
    void onStateChanged(@NonNull RefreshState state);
}
