/*
 * Shows one channel's module rows from HomeContentMultipleListViewModel. Loading, pull to refresh
 * and opening the detail page all come from HomeModulesFragment; this class supplies only the
 * layout, the view model and the two views initPage needs.
 */
package com.telvovex.p2p.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.huli.hlfilms.R;
import com.telvovex.p2p.databinding.FragmentHomeContentMultipleListBinding;

import app.data.RepositoryProvider;
import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * A channel's page of the home tab (every channel but the recommend one): its rows, pull to
 * refresh, and a tapped video opening the detail page.
 */
public class HomeContentMultipleListFragment extends HomeModulesFragment<FragmentHomeContentMultipleListBinding, HomeContentMultipleListViewModel> {

    public static HomeContentMultipleListFragment newInstance(int channelId) {
        // Puts the channel id into the arguments that initPage reads.
        return withChannel(new HomeContentMultipleListFragment(), channelId);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_content_multiple_list;
    }

    @Override
    public HomeContentMultipleListViewModel initViewModel() {
        return new HomeContentMultipleListViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after super.initData with this layout's refresh layout and loading image, and
        // starts the first load.
        initPage(binding.refreshLayout, binding.loadingImage);
    }
}
