package com.telvovex.p2p.ui.login;

import android.os.Bundle;

import app.core.common.event.FinishEvent;
import app.core.common.repository.RepositoryProvider;

import com.huli.hlfilms.R;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.ActivitySelectorSexBinding;

import e.a.a.c.b;
import e.a.a.e.k;
import e.a.a.e.l;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Shows the sex picker. It closes itself when a FinishEvent arrives on the bus, so the screens
 * that follow can end this flow.
 */
public class SelectorSexActivity extends BaseActivity<ActivitySelectorSexBinding, SelectorSexViewModel> {

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The subscription is registered through addSubscribe, so it is bound to this activity's
        // lifecycle.
        addSubscribe(b.a().a(FinishEvent.class).subscribe(event -> {
            finish();
        }));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        l.a(this, true);
        k.a(this);
    }

    @Override
    public int initVariableId() {
        // The data-binding variable id for the view model; it must match the id used in the
        // layout.
        return 12;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_selector_sex;
    }

    @Override
    public SelectorSexViewModel initViewModel() {
        return new SelectorSexViewModel(BaseApplication.getInstance(), RepositoryProvider.getRepository());
    }
}
