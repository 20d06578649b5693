/*
 * Shows the invite-and-share rewards screen. It loads share info with type 0 when created and with
 * type 1 each time it becomes visible again. Each shareEntryEvent stores the entry and rebuilds
 * the reward rows from it. showDialogEvent opens a share dialog built from that stored entry. The
 * dialog is created once and then reused.
 */
package com.telvovex.p2p.ui.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.data.RepositoryProvider;
import app.core.common.ui.host.FragmentHost;

import com.huli.hlfilms.R;
import com.telvovex.p2p.databinding.FragmentExtensionShareBinding;
import com.telvovex.p2p.entity.ExtensionShareEntry;
import com.telvovex.p2p.widgets.dialog.ExtensionShareDialog;

import me.goldze.mvvmhabit.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

public class ExtensionShareFragment extends BaseFragment<FragmentExtensionShareBinding, ExtensionShareFragmentViewModel> implements FragmentHost {

    /**
     * Created on the first share request and reused after that, so it keeps the entry it was built
     * with.
     */
    public ExtensionShareDialog dialog;
    /**
     * This stays null until the first shareEntryEvent arrives, and share requests are ignored
     * until then.
     */
    public ExtensionShareEntry shareEntry;

    @Override
    public void initData() {
        super.initData();
        // Type 0 lets the view model update the loading and empty states.
        viewModel.loadShareInfo(0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //显示分享
        viewModel.showDialogEvent.observe(this, v -> {
            if (shareEntry != null) {
                if (dialog == null) {
                    dialog = new ExtensionShareDialog(getActivity(), getActivity(), shareEntry);
                }
                dialog.show();
            }
        });
        //分享信息
        viewModel.shareEntryEvent.observe(this, extensionShareEntry -> {
            shareEntry = extensionShareEntry;
            // When invited_conf is null or empty, rewardContainer is left unchanged.
            if (extensionShareEntry.getInvited_conf() != null && extensionShareEntry.getInvited_conf().size() > 0) {
                // Clearing first keeps repeated loads, one per re-show, from stacking duplicate
                // rows.
                binding.rewardContainer.removeAllViews();
                View pinTagView = LayoutInflater.from(getActivity()).inflate(R.layout.extension_share_tv, null);
                TextView textView = pinTagView.findViewById(R.id.tv_name);
                // The cast applies before the division, so the reward becomes an int and is then
                // integer-divided by 86400. For example, 259200 gives 3.
                textView.setText("每成功推广1人，送" + (int) extensionShareEntry.getInvited_reward() / 86400 + "天免广告，可无限叠加~");
                binding.rewardContainer.addView(pinTagView);
                // Each invited_conf tier adds one row below the header row.
                for (int i = 0; i < extensionShareEntry.getInvited_conf().size(); i++) {
                    View tagView = LayoutInflater.from(getActivity()).inflate(R.layout.extension_share_tv, null);
                    TextView tagTv = tagView.findViewById(R.id.tv_name);
                    // A vip reward of 0 produces the lifetime text. Otherwise the row shows whole
                    // days, for example 604800 / 86400 = 7.
                    if (extensionShareEntry.getInvited_conf().get(i).getInvited_reward_vip() == 0) {
                        tagTv.setText("累计推广" + extensionShareEntry.getInvited_conf().get(i).getInvited_user() + "人，送终身免广告特权~");
                    } else {
                        tagTv.setText("累计推广" + extensionShareEntry.getInvited_conf().get(i).getInvited_user() + "人，额外送" + (int) extensionShareEntry.getInvited_conf().get(i).getInvited_reward_vip() / 86400 + "天免广告~");
                    }
                    binding.rewardContainer.addView(tagView);
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This runs only when the fragment is shown. Type 1 refreshes the data without touching
        // the loading or empty flags.
        if (!hidden) {
            StatusBarUtils.setImmersive(getActivity());
            viewModel.loadShareInfo(1);
        }
    }

    @Override
    public ExtensionShareFragmentViewModel initViewModel() {
        // The view model is built directly from the application instance and the repository from
        // RepositoryProvider.
        return new ExtensionShareFragmentViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_extension_share;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    public void onMenuItemClick() {}

}
