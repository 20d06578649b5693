/*
 * Hosts the sex-selection screen, which is bound to SelectorSexViewModel. It also closes itself
 * whenever a FinishEvent is posted on the default RxBus, so a later screen in the flow can close
 * it from anywhere.
 */
package com.telvovex.p2p.ui.login;

import android.os.Bundle;

import app.core.common.event.FinishEvent;
import app.data.RepositoryProvider;

import com.huli.hlfilms.R;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.ActivitySelectorSexBinding;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseApplication;

public class SelectorSexActivity extends BaseActivity<ActivitySelectorSexBinding, SelectorSexViewModel> {

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any FinishEvent closes this screen, because the event's contents are never checked.
        addSubscribe(RxBus.getDefault().toObservable(FinishEvent.class).subscribe(event -> {
            finish();
        }));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setImmersive(this, true);
        StatusBarUtils.setLightMode(this);
    }

    @Override
    public int initVariableId() {
        // This is the binding variable id for the view model in the layout. It is the same value
        // 12 that the other screens here return.
        return 12;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_selector_sex;
    }

    @Override
    public SelectorSexViewModel initViewModel() {
        return new SelectorSexViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }
}
