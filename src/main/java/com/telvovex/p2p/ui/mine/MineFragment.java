/*
 * Hosts the mine tab's layout and view model, and keeps the shown account current. It reloads the
 * user whenever the tab resumes or is unhidden, and again after a login event arrives on the
 * RxBus. After a logout event it only redraws the header from the stored account. Both bus
 * subscriptions are registered through addSubscribe, next to the fragment's other subscriptions.
 */
package com.telvovex.p2p.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.common.core.event.LoginSuccessEvent;
import app.core.base.event.UserLogoutEvent;
import app.data.RepositoryProvider;

import com.huli.hlfilms.R;
import com.telvovex.p2p.databinding.FragmentMineBinding;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * The mine tab of the main screen. It re-reads the account when shown again and on log in / out.
 */
public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public MineViewModel initViewModel() {
        // The view model is built here from the application and the shared repository rather than
        // with default arguments, because its constructor needs both.
        return new MineViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        addSubscribe(RxBus.getDefault().toObservable(LoginSuccessEvent.class).subscribe(e -> viewModel.loadUser()));
        // Logout calls showAccount alone, which redraws the header from the stored account without
        // starting a profile request.
        addSubscribe(RxBus.getDefault().toObservable(UserLogoutEvent.class).subscribe(e -> viewModel.showAccount()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen reloads, so edits made on the profile screen show up when
        // the user comes back.
        viewModel.loadUser();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A tab switch done with hide/show does not call onResume, so becoming visible again
        // reloads here as well.
        if (!hidden) {
            viewModel.loadUser();
        }
    }
}
