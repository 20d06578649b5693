/*
 * Base for the radar layout binding. It keeps the radar and switch images as final references,
 * plus the RadarViewModel that a subclass reads when binding.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvovex.p2p.ui.radar.RadarViewModel;

public abstract class FragmentRadarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRadar;
    @NonNull
    public final ImageView ivSwitch;
    @Bindable
    public RadarViewModel mViewModel;

    /**
     * Both images arrive already looked up; the constructor only stores them.
     */
    public FragmentRadarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivRadar, ImageView ivSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRadar = ivRadar;
        this.ivSwitch = ivSwitch;
    }
}
