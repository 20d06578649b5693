/*
 * Picks the agreement to show from the int extra flag at start, setting the toolbar title and the
 * text view from string resources.
 */
package com.telvovex.p2p.ui.mine;

import android.os.Bundle;

import com.huli.hlfilms.R;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.ActivityAgreementBinding;
import com.telvovex.p2p.ui.toolbar.ToolbarViewModel;

import app.data.RepositoryProvider;
import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Shows one of the two agreement texts: extra "flag" 1 is the privacy policy, 2 (or anything
 * else) the user agreement.
 */
public class AgreementActivity extends BaseActivity<ActivityAgreementBinding, ToolbarViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_agreement;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public ToolbarViewModel initViewModel() {
        return new ToolbarViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra reads as 0, and 0 gives the user agreement, just as 2 does.
        boolean privacy = getIntent().getIntExtra("flag", 0) == 1;
        viewModel.title.set(getString(privacy ? R.string.agreement_privacy_title : R.string.agreement_user_title));
        // The title goes through the toolbar view model's field, while the body is set on the view
        // directly by resource id.
        binding.contentText.setText(privacy ? R.string.agreement_privacy_text : R.string.agreement_user_text);
    }
}
