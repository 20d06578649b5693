/*
 * Abstract data-binding base for a search result row. It holds the two views exposed by name, the
 * rounded thumbnail and the title text, plus the bindable VideoItemViewModel. The binding
 * component, root and local-field count pass straight to ViewDataBinding.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.channel.viewmodel.VideoItemViewModel;

import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

/**
 * 搜索结果列表的item
 */
public abstract class ItemChannnelSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView thumbnail;
    @NonNull
    public final TextView title;
    @Bindable
    public VideoItemViewModel mItem;

    public ItemChannnelSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView thumbnail, TextView title) {
            super(_bindingComponent, _root, _localFieldCount);
            this.thumbnail = thumbnail;
            this.title = title;
    }
}
