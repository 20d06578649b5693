/*
 * Backs the ranking screen with a single command that opens SearchVideoActivity. The constructor
 * only passes the application and repository to BaseViewModel.
 */
package com.telvovex.p2p.ui.rank;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.ui.home.videosearch.SearchVideoActivity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * description：视图模型
 */
public class RankViewModel extends BaseViewModel<AppRepository> {

    public BindingCommand searchCommand = new BindingCommand<>(() -> startActivity(SearchVideoActivity.class));

    public RankViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

}
