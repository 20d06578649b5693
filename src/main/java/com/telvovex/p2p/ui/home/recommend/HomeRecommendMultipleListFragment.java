/*
 * Shows the recommend channel inside the home tab by plugging its own layout and view model into
 * HomeModulesFragment, which does the shared page work. This class only supplies the layout id,
 * builds the view model, and hands its refresh layout and loading image to the base class.
 */
package com.telvovex.p2p.ui.home.recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.huli.hlfilms.R;
import com.telvovex.p2p.databinding.FragmentHomeRecommendMultipleListBinding;
import com.telvovex.p2p.ui.home.HomeModulesFragment;

import app.data.RepositoryProvider;
import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The recommend channel's page of the home tab: its module rows, pull to refresh, and a tapped
 * video opening the detail page.
 */
public class HomeRecommendMultipleListFragment extends HomeModulesFragment<FragmentHomeRecommendMultipleListBinding, HomeRecommendMultipleListViewModel> {

    public static HomeRecommendMultipleListFragment newInstance(int channelId) {
        return withChannel(new HomeRecommendMultipleListFragment(), channelId);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_recommend_multiple_list;
    }

    @Override
    public HomeRecommendMultipleListViewModel initViewModel() {
        // Built directly with the application instance and the shared repository from
        // RepositoryProvider.
        return new HomeRecommendMultipleListViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after the base setup in super.initData(), then hands the bound refresh layout and
        // loading image to initPage.
        initPage(binding.refreshLayout, binding.loadingImage);
    }
}
