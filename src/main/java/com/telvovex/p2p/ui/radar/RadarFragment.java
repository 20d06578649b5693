/*
 * Runs a timed radar scan animation gated by a location-permission check. A tap on the bound
 * command reaches this fragment through RadarViewModel.requestPermissionEvent. Once
 * ACCESS_FINE_LOCATION is granted, startAndPauseAnimation toggles between idle and scanning; a
 * denial shows a dialog that leads to the app's settings. The scan state is the text in the view
 * model's scanStatus: the idle label means stopped, and any other text means scanning. A scan
 * stops itself after 3000 ms through a Runnable posted on the Handler, and hiding or destroying
 * the fragment cancels that Runnable.
 */
package com.telvovex.p2p.ui.radar;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.data.RepositoryProvider;
import app.ui.dialog.DialogListenerWrapper;
import app.ad.reward.PermissionSettings;
import app.core.common.ui.host.FragmentHost;

import com.huli.hlfilms.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.telvovex.p2p.databinding.FragmentRadarBinding;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 雷达模块
 */

public class RadarFragment extends BaseFragment<FragmentRadarBinding, RadarViewModel> implements FragmentHost{
    /**
     * Loaded once in initData and reused for every scan.
     */
    public Animation animation;
    /**
     * Bound to the looper of the thread that creates the fragment, and used to carry the auto-stop
     * Runnable.
     */
    public Handler handler = new Handler();
    /**
     * Auto-stop: restores the idle label and the closed icon and stops the radar animation.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            viewModel.scanStatus.set("点击扫描");
            binding.ivSwitch.setImageResource(R.drawable.ic_switch_close);
            binding.ivRadar.clearAnimation();
        }
    };


    @Override
    public void initData() {
        super.initData();
        animation = AnimationUtils.loadAnimation(getActivity(), R.anim.shape_radar_play);
        LinearInterpolator lin = new LinearInterpolator();
        // A linear interpolator keeps the sweep at a constant speed with no easing.
        animation.setInterpolator(lin);
        Animation.AnimationListener listener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };
        animation.setAnimationListener(listener);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //请求权限事件
        viewModel.requestPermissionEvent.observe(this, aVoid -> {
            // The permission is requested on every tap, so each start or stop first goes through
            // this request.
            addSubscribe(new RxPermissions(getActivity())
                    .request("android.permission.ACCESS_FINE_LOCATION")
                    .subscribe(aBoolean -> {
                        // On denial, a non-cancellable dialog appears whose only button dismisses
                        // it and opens the app settings screen.
                        if (!aBoolean) {
                            DialogListenerWrapper listenerWrapper = DialogListenerWrapper.wrap(
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            PermissionSettings.openAppSettings(getActivity());
                                        }
                                    });
                            AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.BDAlertDialog)
                                    .setTitle("提示")
                                    .setMessage("未开启定位权限,请手动到设置去开启权限")
                                    .setPositiveButton("去设置", listenerWrapper)
                                    .setCancelable(false)
                                    .create();
                            listenerWrapper.bindDialog(dialog);
                            dialog.show();
                        } else {
                            startAndPauseAnimation();
                        }
                    }));
        });
    }

    public void onMenuItemClick() {


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending auto-stop so it cannot touch the binding after the fragment is
        // destroyed.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding stops a running scan with the same steps as a manual stop. The equals call relies
        // on scanStatus never being null, and it starts as the idle label.
        if (hidden&&!viewModel.scanStatus.get().equals("点击扫描")) {
            handler.removeCallbacks(runnable);
            viewModel.scanStatus.set("点击扫描");
            binding.ivSwitch.setImageResource(R.drawable.ic_switch_close);
            binding.ivRadar.clearAnimation();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    public void startAndPauseAnimation() {
        // Any text other than the idle label means a scan is running, so this tap stops it and
        // cancels the pending auto-stop.
        if (!viewModel.scanStatus.get().equals("点击扫描")) {
            handler.removeCallbacks(runnable);
            viewModel.scanStatus.set("点击扫描");
            binding.ivSwitch.setImageResource(R.drawable.ic_switch_close);
            binding.ivRadar.clearAnimation();
        } else {
            viewModel.scanStatus.set("正在扫描附近的资源...");
            binding.ivSwitch.setImageResource(R.drawable.ic_switch_open);
            binding.ivRadar.startAnimation(animation);
            // Example: a scan started at time t resets itself at t + 3000 ms unless a tap, hide or
            // destroy cancels it first.
            handler.postDelayed(runnable,3000);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //初始化主要布局
        return R.layout.fragment_radar;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public RadarViewModel initViewModel() {
        RadarViewModel viewModel = new RadarViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
        return viewModel;
    }

    @Override
    public BaseFragment getFragment() {
        // Returns this fragment to FragmentHost callers.
        return this;
    }
}
