/*
 * Declares the abstract binding for an uploaded-video list item, holding the bindable
 * UploadVideoItem view model and the rounded cover image; the generated subclass supplies the
 * remaining views.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.mine.upload.UploadVideoItem;

import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemUploadVideoBinding extends ViewDataBinding {
    /**
     * Assigned by the subclass's setViewModel, which also flags and requests the rebind.
     */
    @Bindable
    public UploadVideoItem mViewModel;
    @NonNull
    public final RoundedImageView coverImage;

    public ItemUploadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView coverImage, RelativeLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
    }

}
