package com.telvovex.p2p.ui.rank;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.ui.home.videosearch.SearchVideoActivity;

import e.a.a.b.a.b_2;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * description：视图模型
 */
public class RankViewModel extends BaseViewModel<AppRepository> {

    /**
     * Opens the search screen. This view model holds no other state.
     */
    public b_2 searchCommand = new b_2<>(() -> startActivity(SearchVideoActivity.class));

    public RankViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

}
