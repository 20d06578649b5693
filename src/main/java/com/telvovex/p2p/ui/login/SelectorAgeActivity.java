/*
 * Handles the age-selection step after a sex choice. initData reads the "sex" int extra, picks the
 * matching image and asks the view model to load the age list. Two view model events end the step.
 * finishEvent marks age selection as done, opens MainActivity, posts MainPageEvent and
 * FinishEvent, and closes this screen. backEvent converts the stored sex value and passes it, with
 * an empty age, to saveUserInfo.
 */
package com.telvovex.p2p.ui.login;

import android.os.Bundle;

import app.data.RepositoryProvider;
import app.common.core.event.MainPageEvent;
import app.core.common.event.FinishEvent;
import app.ad.reward.AccountUtils;

import com.huli.hlfilms.R;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.ActivitySelectorAgeBinding;
import com.telvovex.p2p.ui.MainActivity;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseApplication;

public class SelectorAgeActivity extends BaseActivity<ActivitySelectorAgeBinding, SelectorAgeViewModel> {
    /**
     * Holds the "sex" extra, or 0 when the extra is absent. It is kept so that backEvent can
     * convert it later.
     */
    public int sex;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_selector_age;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setImmersive(this, true);
        StatusBarUtils.setLightMode(this);
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public SelectorAgeViewModel initViewModel() {
        return new SelectorAgeViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        sex = getIntent().getIntExtra("sex", 0);
        // Only 1 selects the boy image; 0, 2 or any other value shows the girl image.
        if (sex == 1) {
            binding.sexImage.setImageResource(R.drawable.ic_sex_boy);
        } else {
            binding.sexImage.setImageResource(R.drawable.ic_sex_girl);
        }
        viewModel.loadAgeList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.finishEvent.observe(this, v -> {
            // The steps run in order: the age-selected flag is stored as 1, MainActivity is
            // started, both bus events are posted, and this screen finishes.
            AccountUtils.setAgeSelected(1);
            startActivity(MainActivity.class);
            MainPageEvent mainPageEvent = new MainPageEvent();
            RxBus.getDefault().post(mainPageEvent);
            RxBus.getDefault().post(new FinishEvent());
            finish();
        });
        viewModel.backEvent.observe(this, v -> {
            // Converts the extra into the saved value: 1 stays 1, 2 becomes 0, and anything else,
            // including the default 0, becomes -1. For example, sex 2 calls saveUserInfo(0, "").
            // Age is always sent as an empty string.
            int sexNumber = -1;
            String age = "";
            if (sex == 1) {
                sexNumber = 1;
            } else if (sex == 2) {
                sexNumber = 0;
            }
            viewModel.saveUserInfo(sexNumber, age);
        });
    }
}
