/*
 * Holds the promotion tab's views and a bindable ExtensionShareFragmentViewModel. The class only
 * stores references and adds no binding logic. The view model field starts null until one is
 * assigned.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvovex.p2p.ui.share.ExtensionShareFragmentViewModel;

/**
 * The promotion tab: the QR code, the invite texts and rewardContainer, which the fragment fills
 * with the reward rows.
 */
public abstract class FragmentExtensionShareBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLoading;
    @NonNull
    public final ImageView imgQrCode;
    @NonNull
    public final LinearLayout rewardContainer;
    @NonNull
    public final LinearLayout llAdd;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvInviteCode;
    @NonNull
    public final TextView tvShare;
    @Bindable
    public ExtensionShareFragmentViewModel mViewModel;

    public FragmentExtensionShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLoading,
            ImageView imgQrCode, LinearLayout rewardContainer, LinearLayout llAdd, TextView tvCount, TextView tvEmpty,
            TextView tvInviteCode, TextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLoading = imgLoading;
        this.imgQrCode = imgQrCode;
        this.rewardContainer = rewardContainer;
        this.llAdd = llAdd;
        this.tvCount = tvCount;
        this.tvEmpty = tvEmpty;
        this.tvInviteCode = tvInviteCode;
        this.tvShare = tvShare;
    }
}
