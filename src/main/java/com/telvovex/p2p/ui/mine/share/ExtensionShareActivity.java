/*
 * Shows the promotion-sharing screen and turns the server's reward configuration into text rows.
 * After initData asks the view model for share info, shareInfoEvent delivers the entry. The entry
 * is cached in shareEntry, and if it has at least one tier, linearLayout is rebuilt: one line for
 * the per-referral reward, then one line per tier. showShareDialogEvent opens an
 * ExtensionShareDialog only after shareEntry has arrived; the dialog is built once and then
 * reused.
 */
package com.telvovex.p2p.ui.mine.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.data.RepositoryProvider;

import com.huli.hlfilms.R;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.ActivityExtensionShareBinding;
import com.telvovex.p2p.entity.ExtensionShareEntry;
import com.telvovex.p2p.widgets.dialog.ExtensionShareDialog;

import me.goldze.mvvmhabit.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseApplication;

public class ExtensionShareActivity extends BaseActivity<ActivityExtensionShareBinding, ExtensionShareViewModel> {
    /**
     * Created lazily on the first share tap and then kept, so later taps show the dialog built
     * from the first shareEntry even if newer info arrives.
     */
    public ExtensionShareDialog shareDialog;
    public ExtensionShareEntry shareEntry;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_extension_share;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightMode(this);
    }
    @Override
    public void initData() {
        super.initData();
        viewModel.loadShareInfo();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 显示分享的弹窗
        viewModel.showShareDialogEvent.observe(this, aVoid -> {
            // Taps that come before the share info has loaded do nothing.
            if(shareEntry!=null){
                if(shareDialog==null){
                    shareDialog = new ExtensionShareDialog(this,this,shareEntry);
                }
                shareDialog.show();
            }
        });
        // 设置分享信息
        viewModel.shareInfoEvent.observe(this, extensionShareEntry -> {
            shareEntry = extensionShareEntry;
            // When invited_conf is null or empty, shareEntry is still updated but the existing
            // rows in linearLayout stay untouched.
            if(extensionShareEntry.getInvited_conf()!=null && extensionShareEntry.getInvited_conf().size()>0){
                //移除原有界面元素
                binding.linearLayout.removeAllViews();
                View v = LayoutInflater.from(this).inflate(R.layout.extension_share_tv, null);
                TextView textView = v.findViewById(R.id.tv_name);
                // The cast applies to the reward before the division, and integer division
                // converts seconds to whole days with truncation, for example 259200 gives 3 and
                // 100000 gives 1.
                textView.setText("每成功推广1人，送" + (int) extensionShareEntry.getInvited_reward() / 86400 + "天免广告，可无限叠加~");
                binding.linearLayout.addView(v);
                //添加推广界面元素
                for (int i = 0; i < extensionShareEntry.getInvited_conf().size(); i++) {
                    View v1 = LayoutInflater.from(this).inflate(R.layout.extension_share_tv, null);
                    TextView t = v1.findViewById(R.id.tv_name);
                    // A tier whose VIP reward is 0 is shown as a lifetime ad-free privilege
                    // instead of a day count.
                    if (extensionShareEntry.getInvited_conf().get(i).getInvited_reward_vip() == 0) {
                        t.setText("累计推广" + extensionShareEntry.getInvited_conf().get(i).getInvited_user() + "人，送终身免广告特权~");
                    } else {
                        // Uses the same seconds-to-days truncation as the base line, for example
                        // 604800 gives 7.
                        t.setText("累计推广" + extensionShareEntry.getInvited_conf().get(i).getInvited_user() + "人，额外送" + (int) extensionShareEntry.getInvited_conf().get(i).getInvited_reward_vip() / 86400 + "天免广告~");
                    }
                    binding.linearLayout.addView(v1);
                }
            }
        });
    }

    @Override
    public ExtensionShareViewModel initViewModel() {
        return new ExtensionShareViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

}
