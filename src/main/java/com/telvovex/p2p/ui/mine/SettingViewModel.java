/*
 * Holds the state of the settings screen: version text, cache size and push flag as observable
 * fields bound by the layout. Its commands fire single-shot events, and SettingActivity handles
 * them. The dialog cancel and confirm commands post a Boolean result event instead of acting
 * directly, so the cache clearing and logout work happens in the activity's observers. The two
 * agreement commands open AgreementActivity with different flag values.
 */
package com.telvovex.p2p.ui.mine;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.ad.reward.AccountUtils;
import app.ad.reward.AppUtils;

import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.ui.toolbar.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SettingViewModel extends ToolbarViewModel<AppRepository> {

    public ObservableField<String> versionText = new ObservableField<>();

    /**
     * Set by SettingActivity from CacheDirUtils when the screen loads and again after clearing.
     */
    public ObservableField<String> cacheSize = new ObservableField<>();

    /**
     * Starts from the stored push state in the constructor, and the activity turns it off after
     * logout.
     */
    public ObservableField<Boolean> pushEnabled = new ObservableField<>(false);

    public SingleLiveEvent<Void> clearCacheEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> logoutEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> checkUpdateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> statsEvent = new SingleLiveEvent<>();

    /**
     * Each of these commands fires a Void event. SettingActivity turns them into dialogs, an
     * update check or the stats tap counter.
     */
    public BindingCommand clearCacheCommand = new BindingCommand(() -> clearCacheEvent.call());
    public BindingCommand checkUpdateCommand = new BindingCommand(() -> checkUpdateEvent.call());

    public BindingCommand statsCommand = new BindingCommand(() -> statsEvent.call());
    public BindingCommand logoutCommand = new BindingCommand(() -> logoutEvent.call());

    public BindingCommand userAgreementCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        // Only the flag value distinguishes the two agreement commands: 2 here and 1 in the
        // privacy command.
        bundle.putInt("flag", 2);
        startActivity(AgreementActivity.class, bundle);
    });
    public BindingCommand privacyPolicyCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", 1);
        startActivity(AgreementActivity.class, bundle);
    });

    public SingleLiveEvent<Boolean> clearCacheResult = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> logoutResult = new SingleLiveEvent<>();

    /**
     * postValue delivers the result on the main thread later, so the observer in SettingActivity
     * runs after the command has returned.
     */
    public BindingCommand cancelClearCommand = new BindingCommand(() -> clearCacheResult.postValue(false));
    public BindingCommand confirmClearCommand = new BindingCommand(() -> clearCacheResult.postValue(true));
    public BindingCommand cancelLogoutCommand = new BindingCommand(() -> logoutResult.postValue(false));
    public BindingCommand confirmLogoutCommand = new BindingCommand(() -> logoutResult.postValue(true));

    public SettingViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        title.set("设置");

        versionText.set("当前版本 " + AppUtils.getVersionName(application));
        // Any positive stored state counts as enabled, while zero or negative leaves the flag off.
        if (AccountUtils.getPushState() > 0) {
            pushEnabled.set(true);
        } else {
            pushEnabled.set(false);
        }
    }
}
