/*
 * Connects the share fragment's layout to an ExtensionShareFragmentViewModel. Six ObservableFields
 * on the view model drive text, a QR image and two visibility switches, and three BindingCommand
 * fields become click handlers. A change to a watched field, or a new view model, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object's lock, re-reads only the marked properties, re-registers listeners and pushes the values
 * into the views. Bit 0x40 marks a new view model and 0x80 a full refresh, and either one redoes
 * every property.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.huli.hlfilms.R;
import com.telvovex.p2p.ui.share.ExtensionShareFragmentViewModel;

public class FragmentExtensionShareBindingImpl extends FragmentExtensionShareBinding  {

    /**
     * No included layouts, so mapBindings is given null for them and every view comes from this
     * layout alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id and placed in slots 9 to 12 of the bindings
     * array. Slots 0 to 8 hold views that carry bound expressions and are found through their
     * binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll1, 9);
        sViewsWithIds.put(R.id.ll_add, 10);
        sViewsWithIds.put(com.moqi.sdk.R.id.tv_empty, 11);
        sViewsWithIds.put(R.id.img_loading, 12);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.RelativeLayout rlContent;
    @NonNull
    public final android.widget.Button rlRetry;
    @NonNull
    public final android.widget.RelativeLayout rlShare;

    /**
     * 13 is the length of the bindings array that mapBindings fills from root, one entry for each
     * slot 0 to 12.
     */
    public FragmentExtensionShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * 6 is the number of observable slots this binding can watch, matching updateRegistration ids
     * 0 to 5 below. The eight views go to the superclass constructor, and imgQrCode, tvCount,
     * tvInviteCode and tvShare from it are bound below.
     */
    public FragmentExtensionShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Binding tags are only needed while mapBindings locates views, so each bound view's tag
        // is reset to null here; the root gets its own tag from setRootTag.
        this.imgQrCode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlContent = (android.widget.RelativeLayout) bindings[6];
        this.rlContent.setTag(null);
        this.rlRetry = (android.widget.Button) bindings[7];
        this.rlRetry.setTag(null);
        this.rlShare = (android.widget.RelativeLayout) bindings[8];
        this.rlShare.setTag(null);
        this.tvCount.setTag(null);
        this.tvInviteCode.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pass reads every property and
        // attaches every listener and click command.
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of ORing it in. Every mask tested in executeBindings includes 0x80, so
     * this one bit already forces all properties to be re-read, and the other bits it drops add
     * nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, including the all-ones starting value, means executeBindings still has
     * work; the read is done under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 12 is handled here, and its value is cast to
     * ExtensionShareFragmentViewModel, so a value of another type throws ClassCastException. Any
     * other id returns false, which tells the caller the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the binding id of the viewModel variable
        if (12 == variableId) {
            setViewModel((ExtensionShareFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before setting bit 0x40, so a pass that sees the bit reads the new
     * object. Null is accepted and leaves every bound value and command null on the next pass.
     * notifyPropertyChanged(12) informs observers of the binding itself, and requestRebind
     * schedules executeBindings.
     */
    public void setViewModel(@Nullable ExtensionShareFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, 0 to 5 in the same order as flag bits
     * 0x1 to 0x20. A true result makes the framework request a rebind, and an unknown slot returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRewardText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmpty((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelInvitedCountText((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInviteText((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelInviteCode((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which ObservableField.set reports for a whole-value change, sets bit 0x1;
     * other ids return false. The five methods below follow the same rule for bits 0x2, 0x4, 0x8,
     * 0x10 and 0x20.
     */
    public final boolean onChangeViewModelRewardText(ObservableField<java.lang.String> ViewModelRewardText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmpty(ObservableField<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelInvitedCountText(ObservableField<java.lang.String> ViewModelInvitedCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelInviteText(ObservableField<java.lang.String> ViewModelInviteText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelInviteCode(ObservableField<java.lang.String> ViewModelInviteCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it reads the current value of each dirty property into a local, then
     * writes the values to the views. Each write is guarded by the same mask as its read.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a change reported while this pass runs sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEmptyGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShareCommand = null;
        java.lang.String viewModelRewardTextGet = null;
        java.lang.Boolean viewModelLoadingGet = null;
        java.lang.String viewModelInviteCodeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRecordCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRetryCommand = null;
        // mViewModel is read once into a local, so every property in this pass comes from the same
        // view model even if setViewModel runs meanwhile.
        com.telvovex.p2p.ui.share.ExtensionShareFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelInviteTextGet = null;
        java.lang.String viewModelInvitedCountTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRewardText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmpty = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInvitedCountText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInviteText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInviteCode = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // The three commands are plain fields with no listeners. They are re-read only with a
            // new view model (0x40) or a full refresh (0x80), never when an observable changes.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shareCommand
                        viewModelShareCommand = viewModel.shareCommand;
                        // read viewModel.retryCommand
                        viewModelRetryCommand = viewModel.retryCommand;
                        // read viewModel.recordCommand
                        viewModelRecordCommand = viewModel.recordCommand;
                    }
            }
            // Mask 0xc1 is rewardText's bit 0x1 plus the view-model and full-refresh bits. If only
            // rewardText changes, the flags are 0x1: 0x1 & 0xc1 is nonzero, so this block runs.
            // 0x1 & 0xd0 and every other mask give zero, so only mboundView1's text is updated.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.rewardText
                        viewModelRewardText = viewModel.rewardText;
                    }
                    // Moves slot 0's listener onto the observable just read and drops it from any
                    // earlier one; passing null when there is no view model removes the listener.
                    updateRegistration(0, viewModelRewardText);


                    if (viewModelRewardText != null) {
                        // read viewModel.rewardText.get()
                        viewModelRewardTextGet = viewModelRewardText.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.empty;
                    }
                    updateRegistration(1, viewModelEmpty);


                    if (viewModelEmpty != null) {
                        // read viewModel.empty.get()
                        viewModelEmptyGet = viewModelEmpty.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.invitedCountText
                        viewModelInvitedCountText = viewModel.invitedCountText;
                    }
                    updateRegistration(2, viewModelInvitedCountText);


                    if (viewModelInvitedCountText != null) {
                        // read viewModel.invitedCountText.get()
                        viewModelInvitedCountTextGet = viewModelInvitedCountText.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.inviteText
                        viewModelInviteText = viewModel.inviteText;
                    }
                    updateRegistration(3, viewModelInviteText);


                    if (viewModelInviteText != null) {
                        // read viewModel.inviteText.get()
                        viewModelInviteTextGet = viewModelInviteText.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.inviteCode
                        viewModelInviteCode = viewModel.inviteCode;
                    }
                    updateRegistration(4, viewModelInviteCode);


                    if (viewModelInviteCode != null) {
                        // read viewModel.inviteCode.get()
                        viewModelInviteCodeGet = viewModelInviteCode.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(5, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
        }
        // Second phase: each write uses the same mask as the read that filled its local, so the
        // null defaults of properties not re-read never reach a view.
        if ((dirtyFlags & 0xd0L) != 0) {

            // imgQrCode follows inviteCode, while tvInviteCode further down shows inviteText.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgQrCode, viewModelInviteCodeGet, 0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRewardTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // rlContent's visibility follows empty and rlShare's follows loading; with no view
            // model both receive null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.rlContent, viewModelEmptyGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Click handlers change only with the view model: rlRetry runs retryCommand, tvCount
            // runs recordCommand and tvShare runs shareCommand. tvCount also gets invitedCountText
            // as its text.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlRetry, viewModelRetryCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCount, viewModelRecordCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvShare, viewModelShareCommand, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.rlShare, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelInvitedCountTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteCode, viewModelInviteTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rewardText
        flag 1 (0x2L): viewModel.empty
        flag 2 (0x4L): viewModel.invitedCountText
        flag 3 (0x8L): viewModel.inviteText
        flag 4 (0x10L): viewModel.inviteCode
        flag 5 (0x20L): viewModel.loading
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
