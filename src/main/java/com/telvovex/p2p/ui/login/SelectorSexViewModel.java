/*
 * Turns the sex-selection taps into navigation to SelectorAgeActivity, passing the choice in a
 * Bundle under "sex". selectMaleCommand sends 1 and selectFemaleCommand sends 2.
 * openAgeSelectorCommand opens the same screen with no extras.
 */
package com.telvovex.p2p.ui.login;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.telvovex.p2p.data.AppRepository;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SelectorSexViewModel extends BaseViewModel<AppRepository> {
    /**
     * No Bundle is passed here, so the age screen gets no "sex" value from this command.
     */
    public BindingCommand openAgeSelectorCommand = new BindingCommand<>(()->{
        startActivity(SelectorAgeActivity.class);
    });

    public BindingCommand selectMaleCommand = new BindingCommand<>(()->{
        Bundle bundle = new Bundle();
        bundle.putInt("sex",1);
        startActivity(SelectorAgeActivity.class,bundle);
    });

    public BindingCommand selectFemaleCommand = new BindingCommand<>(()->{
        Bundle bundle = new Bundle();
        bundle.putInt("sex",2);
        startActivity(SelectorAgeActivity.class,bundle);
    });

    public SelectorSexViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);

    }
}
