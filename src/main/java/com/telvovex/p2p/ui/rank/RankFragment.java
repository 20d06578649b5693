/*
 * Builds a ranking screen with four fixed pages in a ViewPager, switched by tapping four title
 * rows. initData adds this fragment as the click listener on each row, creates one
 * RankContentListFragment per row with resource types 2, 1, 3 and 4 in pager order, gives them to
 * the adapter and shows page 0. onClick moves the pager to the tapped row's page and restyles all
 * four titles, so only the chosen one has the highlight background and white text while the others
 * get no background and black text. As a FragmentHost it returns itself from getFragment.
 */
package com.telvovex.p2p.ui.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.data.RepositoryProvider;
import app.core.common.ui.host.FragmentHost;

import com.huli.hlfilms.R;
import com.telvovex.p2p.databinding.FragmentRankBinding;
import com.telvovex.p2p.viewadapter.MyListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

public class RankFragment extends BaseFragment<FragmentRankBinding, RankViewModel> implements FragmentHost, View.OnClickListener {

    /**
     * A page's position in this list is its pager index. onClick relies on index 0 to 3 being TV,
     * movie, variety and comic, so changing the add order changes what each row opens.
     */
    public List<BaseFragment> fragments = new ArrayList<>();

    public MyListPagerAdapter pagerAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_rank;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public void initData() {
        super.initData();
        // All four rows share this fragment as their listener, and onClick tells them apart by
        // view id.
        binding.rlComic.setOnClickListener(this);
        binding.rlMovie.setOnClickListener(this);
        binding.rlTv.setOnClickListener(this);
        binding.rlVariety.setOnClickListener(this);
        // One page per tab, in onClick's page order: TV, movie, variety, comic (their rank topics).
        fragments.add(RankContentListFragment.newInstance(2));
        fragments.add(RankContentListFragment.newInstance(1));
        fragments.add(RankContentListFragment.newInstance(3));
        fragments.add(RankContentListFragment.newInstance(4));
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        pagerAdapter = new MyListPagerAdapter(getChildFragmentManager(), fragments);
        binding.vpFragment.setAdapter(pagerAdapter);
        // The screen opens on page 0, the TV list with resource type 2.
        binding.vpFragment.setCurrentItem(0);
    }


    public void onMenuItemClick() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public RankViewModel initViewModel() {
        return new RankViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public BaseFragment getFragment() {
        // Hosts are expected to give back their fragment, and this class is its own fragment.
        return this;
    }

    @Override
    public void onClick(View v) {
        // Each case sets the pager page and then styles all four titles, so the previous highlight
        // is cleared whichever tab was active. For example, rl_variety moves to page 2, the type 3
        // list, highlights tvVariety and resets tvMovie, tvTv and tvComic.
        switch (v.getId()) {
            // Movie row opens page 1, which holds the type 1 list.
            case R.id.rl_movie:
                binding.vpFragment.setCurrentItem(1);
                binding.tvMovie.setBackground(getResources().getDrawable(R.drawable.bg_rank_title));
                binding.tvMovie.setTextColor(getResources().getColor(R.color.white));
                binding.tvTv.setBackground(null);
                binding.tvTv.setTextColor(getResources().getColor(R.color.black));
                binding.tvVariety.setBackground(null);
                binding.tvVariety.setTextColor(getResources().getColor(R.color.black));
                binding.tvComic.setBackground(null);
                binding.tvComic.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.rl_variety:
                binding.vpFragment.setCurrentItem(2);
                binding.tvVariety.setBackground(getResources().getDrawable(R.drawable.bg_rank_title));
                binding.tvVariety.setTextColor(getResources().getColor(R.color.white));
                binding.tvMovie.setBackground(null);
                binding.tvMovie.setTextColor(getResources().getColor(R.color.black));
                binding.tvTv.setBackground(null);
                binding.tvTv.setTextColor(getResources().getColor(R.color.black));
                binding.tvComic.setBackground(null);
                binding.tvComic.setTextColor(getResources().getColor(R.color.black));
                break;
            // TV row opens page 0, the type 2 list, the same page shown at start.
            case R.id.rl_tv:
                binding.vpFragment.setCurrentItem(0);
                binding.tvTv.setBackground(getResources().getDrawable(R.drawable.bg_rank_title));
                binding.tvTv.setTextColor(getResources().getColor(R.color.white));
                binding.tvMovie.setBackground(null);
                binding.tvMovie.setTextColor(getResources().getColor(R.color.black));
                binding.tvVariety.setBackground(null);
                binding.tvVariety.setTextColor(getResources().getColor(R.color.black));
                binding.tvComic.setBackground(null);
                binding.tvComic.setTextColor(getResources().getColor(R.color.black));
                break;
            // Comic row opens page 3, the type 4 list, the last page.
            case R.id.rl_comic:
                binding.vpFragment.setCurrentItem(3);
                binding.tvComic.setBackground(getResources().getDrawable(R.drawable.bg_rank_title));
                binding.tvComic.setTextColor(getResources().getColor(R.color.white));
                binding.tvMovie.setBackground(null);
                binding.tvMovie.setTextColor(getResources().getColor(R.color.black));
                binding.tvVariety.setBackground(null);
                binding.tvVariety.setTextColor(getResources().getColor(R.color.black));
                binding.tvTv.setBackground(null);
                binding.tvTv.setTextColor(getResources().getColor(R.color.black));
                break;
        }
    }
}
