/*
 * Binds the extension-share screen's views to an ExtensionShareViewModel through Android data
 * binding. Changes are tracked in a bit mask: setViewModel, invalidateAll and the change callbacks
 * for the view model's observable fields each set a bit and ask for a rebind. executeBindings
 * takes and clears the mask under the lock. It then re-reads only the view-model fields whose bits
 * are set, re-registers observers on them, and writes their values into the text views, the QR
 * image view and the click handler. The included action-bar binding gets the toolbar view model
 * and shares invalidation, pending-state checks and the lifecycle owner, and it is rebound at the
 * end of every pass.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.huli.hlfilms.R;

public class ActivityExtensionShareBindingImpl extends ActivityExtensionShareBinding {

    /**
     * Describes the include in the root layout (index 0): actionbar_back fills binding slot 6. The
     * 9 passed to IncludedLayouts matches the 9 slots that mapBindings fills.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression (ll1, ll_add) go into slots 7 and 8, so
     * they are reachable only as fields of the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit meanings: 0x1 rewardText, 0x2 invitedCountText, 0x4 inviteCodeText, 0x8 actionbarBack,
     * 0x10 qrcodeUrl, 0x20 view model replaced, 0x40 full invalidation. It is read and written
     * only inside synchronized(this) blocks.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"actionbar_back"}, new int[]{6}, new int[]{R.layout.actionbar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 7);
        sViewsWithIds.put(R.id.ll_add, 8);
    }

    public ActivityExtensionShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 9-element array indexed by
        // slot; the other constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityExtensionShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots (0 to 4) that onFieldChange dispatches on. The casts
        // must follow the slot order the superclass constructor expects.
        super(bindingComponent, root, 5
                , (com.telvovex.p2p.databinding.ActionbarBackBinding) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.linkText.setTag(null);
        this.codeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Calling this here means the first executeBindings pass fills every view, because 0x40 is
        // part of every mask tested there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, because 0x40 alone already selects every branch in
            // executeBindings, so earlier bits add nothing.
            mDirtyFlags = 0x40L;
        }
        actionbarBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included action bar counts too, so a rebind is still reported as pending when only
        // its own state is dirty.
        if (actionbarBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 12, the viewModel variable, belongs to this layout. Any other id returns false
        // so the caller can tell the variable was not accepted.
        if (12 == variableId) {
            setViewModel((com.telvovex.p2p.ui.mine.share.ExtensionShareViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.telvovex.p2p.ui.mine.share.ExtensionShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Every view-model mask in executeBindings (0x61, 0x62, 0x64, 0x70, 0x60) includes
            // 0x20, so a new view model refreshes all fields and re-registers all observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionbarBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Slot 3 is the action bar;
        // the other four slots are the view model's ObservableFields.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRewardText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelInvitedCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelInviteCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeActionbarBack((com.telvovex.p2p.databinding.ActionbarBackBinding) object, fieldId);
            case 4:
                return onChangeViewModelQrcodeUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelRewardText(androidx.databinding.ObservableField<java.lang.String> ViewModelRewardText, int fieldId) {
        // Only field id 0 marks the bit and returns true. Any other id is ignored and reported as
        // no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelInvitedCountText(androidx.databinding.ObservableField<java.lang.String> ViewModelInvitedCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelInviteCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelInviteCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeActionbarBack(com.telvovex.p2p.databinding.ActionbarBackBinding ActionbarBack, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelQrcodeUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelQrcodeUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRewardTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRewardText = null;
        java.lang.String viewModelQrcodeUrlGet = null;
        com.telvovex.p2p.ui.mine.share.ExtensionShareViewModel viewModel = mViewModel;
        java.lang.String viewModelInvitedCountTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInvitedCountText = null;
        com.telvovex.p2p.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelInviteCodeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInviteCodeText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQrcodeUrl = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShareClickCommand = null;

        // 0x77 is every bit except 0x8, so when only the action bar changed, none of the
        // view-model fields are read.
        if ((dirtyFlags & 0x77L) != 0) {


            // Example: a rewardText change sets 0x1. Since 0x1 & 0x61 is nonzero this block runs,
            // but 0x1 & 0x62 is 0, so invitedCountText is neither re-read nor re-registered.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rewardText
                        viewModelRewardText = viewModel.rewardText;
                    }
                    // Slot 0 is pointed at whichever field the current view model holds, replacing
                    // any earlier observer. When the view model is null, null is registered and
                    // the text is set to null.
                    updateRegistration(0, viewModelRewardText);


                    if (viewModelRewardText != null) {
                        // read viewModel.rewardText.get()
                        viewModelRewardTextGet = viewModelRewardText.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invitedCountText
                        viewModelInvitedCountText = viewModel.invitedCountText;
                    }
                    updateRegistration(1, viewModelInvitedCountText);


                    if (viewModelInvitedCountText != null) {
                        // read viewModel.invitedCountText.get()
                        viewModelInvitedCountTextGet = viewModelInvitedCountText.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inviteCodeText
                        viewModelInviteCodeText = viewModel.inviteCodeText;
                    }
                    updateRegistration(2, viewModelInviteCodeText);


                    if (viewModelInviteCodeText != null) {
                        // read viewModel.inviteCodeText.get()
                        viewModelInviteCodeTextGet = viewModelInviteCodeText.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrcodeUrl
                        viewModelQrcodeUrl = viewModel.qrcodeUrl;
                    }
                    // Slot 4 observes qrcodeUrl. The image updates when that field changes (0x10)
                    // or when the view model is replaced (0x20) or invalidated (0x40).
                    updateRegistration(4, viewModelQrcodeUrl);


                    if (viewModelQrcodeUrl != null) {
                        // read viewModel.qrcodeUrl.get()
                        viewModelQrcodeUrlGet = viewModelQrcodeUrl.get();
                    }
            }
            // shareClickCommand and toolbarViewModel are plain fields with no observer, so they
            // are re-read only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareClickCommand
                        viewModelShareClickCommand = viewModel.shareClickCommand;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.actionbarBack.setToolbarViewModel(viewModelToolbarViewModel);
            // The share command is attached as the click handler of titleText, and a null view
            // model passes a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, viewModelShareClickCommand, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageView, viewModelQrcodeUrlGet, 0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // mboundView1 shows rewardText, linkText shows invitedCountText and codeText shows
            // inviteCodeText, each under the same mask that read its value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRewardTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkText, viewModelInvitedCountTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, viewModelInviteCodeTextGet);
        }
        // This runs last, so the included binding's own pass sees the toolbar view model set
        // earlier in this pass.
        executeBindingsOn(actionbarBack);
    }
}
