/*
 * Two dirty bits drive the radar layout. 0x2 stands for a new model or a full invalidate and gates
 * the click wiring; 0x1 comes from onFieldChange when the observed status changes. executeBindings
 * takes and clears the flags under the lock, re-registers scanStatus as local field 0, and
 * rewrites the status text on every pass.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.huli.hlfilms.R;
import com.telvovex.p2p.ui.radar.RadarViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the radar page: the switch image runs requestPermissionCommand and the status text follows
 * scanStatus.
 */
public class FragmentRadarBindingImpl extends FragmentRadarBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // R.id.iv_radar and R.id.iv_switch map to indexes 2 and 3 of the array mapBindings
        // returns. The second constructor casts those to ivRadar and ivSwitch.
        sViewsWithIds.put(R.id.iv_radar, 2);
        sViewsWithIds.put(R.id.iv_switch, 3);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public FragmentRadarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers indexes 0 to 3: the root, the status text and the two images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentRadarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: scanStatus.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough for the first pass to wire the switch click and set the
                // text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (12 == variableId) {
            setViewModel((RadarViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable RadarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Without 0x2, the next pass would skip the click wiring and leave the old model's
            // command on ivSwitch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: scanStatus changes and the flags become 0x1. The next pass rewrites
                    // the text but skips the click wiring, since 0x1 & 0x2 is 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RadarViewModel viewModel = mViewModel;
        ObservableField<String> scanStatus = viewModel != null ? viewModel.scanStatus : null;
        // With no model this passes null for local field 0, and the text is set to null.
        updateRegistration(0, scanStatus);
        if ((dirtyFlags & 0x2L) != 0) {
            ViewAdapter.onClickCommand(this.ivSwitch, viewModel != null ? viewModel.requestPermissionCommand : null, false);
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, scanStatus != null ? scanStatus.get() : null);
    }
    // dirty flag: 0x1 scanStatus, 0x2 view model / invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
