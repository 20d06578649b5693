/*
 * Drives the search screen from its view model. At start it loads the hot-search cache, feeds
 * every text change into onInput, and turns the keyboard's search action into submitCommand. When
 * searchEvent fires, showResults switches to the result area: the first search builds the single
 * result page, and later keywords go to that same page. searchSubmitEvent writes the submitted
 * keyword back into the box, which runs onInput again; because that text equals submittedKeyword,
 * it does not reopen suggestions.
 */
package com.telvovex.p2p.ui.home.videosearch;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;

import com.huli.hlfilms.R;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.ActivitySearchVideoBinding;
import com.telvovex.p2p.viewadapter.PagerAdapter1;

import java.util.Collections;

import app.ad.reward.KeyboardUtils;
import app.data.RepositoryProvider;
import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The search screen: hot searches from the cache, suggestions while typing, and the results of a
 * submitted keyword on a result page below the tabs. The right button cancels ("取消") while the
 * box is empty and searches ("搜索") once something is typed.
 */
public class SearchVideoActivity extends BaseActivity<ActivitySearchVideoBinding, SearchVideoViewModel> {
    /**
     * Null until the first search; after that, the same page receives every keyword.
     */
    public HomeContentSearchListFragment resultFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_video;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public SearchVideoViewModel initViewModel() {
        return new SearchVideoViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadHotSearchCache();
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for typing and for the setText done by searchSubmitEvent alike.
                onInput(s.toString());
            }
        });
        binding.searchEdit.setOnClearListener(() -> viewModel.clearKeywordCommand.execute());
        // Only the IME search action is consumed; other actions return false and keep their
        // default handling.
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.submitCommand.execute();
                return true;
            }
            return false;
        });
    }

    /** Typed text: kept as the input; new text (not the submitted keyword) asks for suggestions. */
    private void onInput(String text) {
        viewModel.inputKeyword.set(text);
        viewModel.textChangedCommand.execute(text);
        viewModel.cancelText.set(text.isEmpty() ? "取消" : "搜索");
        // After submitting "abc", setting the field back to "abc" gives no suggestions, while
        // typing "abcd" asks for them and hides the results.
        boolean suggest = !text.isEmpty() && !text.equals(viewModel.submittedKeyword.get());
        viewModel.isSearching.set(suggest);
        if (suggest) {
            viewModel.showPlaceholder.set(false);
            viewModel.showSearchResult.set(false);
            // Old suggestions are cleared before the new request, so they are not shown against
            // the new text.
            viewModel.extendSearchItems.clear();
            viewModel.searchExtendWords(text);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.searchEvent.observe(this, this::showResults);
        // The field shows the keyword in force: the one submitted (also from a list), or none once cleared.
        viewModel.searchSubmitEvent.observe(this, v -> {
            binding.searchEdit.setText(viewModel.submittedKeyword.get());
            // Puts the cursor after the written-back keyword.
            binding.searchEdit.setSelection(binding.searchEdit.length());
        });
        viewModel.hideKeyboardEvent.observe(this, v -> KeyboardUtils.getInstance().hideKeyboard(this));
    }

    private void showResults(String keyword) {
        viewModel.isSearching.set(false);
        viewModel.showPlaceholder.set(false);
        viewModel.showSearchResult.set(true);
        // The first search builds the adapter and a single tab around the page, which reads its
        // keyword from newInstance's arguments; later searches call search on that page.
        if (resultFragment == null) {
            resultFragment = HomeContentSearchListFragment.newInstance(keyword);
            PagerAdapter1 pagerAdapter = new PagerAdapter1(getSupportFragmentManager());
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            pagerAdapter.setFragments(Collections.singletonList(resultFragment));
            pagerAdapter.setTitles(Collections.singletonList("全部"));
            binding.viewPager.setAdapter(pagerAdapter);
        } else {
            resultFragment.search(keyword);
        }
    }
}
