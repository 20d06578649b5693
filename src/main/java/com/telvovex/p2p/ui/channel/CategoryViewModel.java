/*
 * Holds the category screen's search action. CategoryFragment builds this view model with the
 * application and an AppRepository.
 */
package com.telvovex.p2p.ui.channel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.ui.home.videosearch.SearchVideoActivity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CategoryViewModel extends BaseViewModel<AppRepository> {

    /**
     * When the data binding triggers this command, BaseViewModel's startActivity opens
     * SearchVideoActivity.
     */
    public BindingCommand searchCommand = new BindingCommand(() -> {
        startActivity(SearchVideoActivity.class);
    });
    public CategoryViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }


}
