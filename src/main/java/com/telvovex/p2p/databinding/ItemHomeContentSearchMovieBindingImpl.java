/*
 * Fills a film search result row from a MovieSearchItem. Six observable fields of the item are
 * registered as local fields 0 to 5: the title, type label, director, area and year, actor text
 * and the douban score. onFieldChange turns a change in one of them into its bit; setViewModel
 * sets 0x40 and invalidateAll sets 0x80. executeBindings takes and clears the bits under the lock,
 * then rereads every value and rewrites every view on each pass, since no step depends on which
 * bits were set.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a film result: picture, badge, name (keyword marked), type, director, area and year, actors, score; a tap opens it.
 */
public class ItemHomeContentSearchMovieBindingImpl extends ItemHomeContentSearchMovieBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    public ItemHomeContentSearchMovieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten bound views, indexes 0 to 9; index 1 is the cover for the base class, and the others
        // become the mboundView fields of the same number, with the score text at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemHomeContentSearchMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots, matching updateRegistration ids 0 to 5 and the range in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView0.setTag(null);
        this.cover.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView7.setTag(null);
        this.mboundView8.setTag(null);
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Flags a full pass, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment clears all other bits; 0x80 alone still makes the next pass run.
            mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 12 routes to setViewModel; any other id returns false.
        if (12 == variableId) {
            setViewModel((app.ui.search.item.MovieSearchItem) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable app.ui.search.item.MovieSearchItem viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x40 marks the new item; its observables are registered again when the requested
            // rebind runs.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Example: a new score, registered as slot 5, sets 1L << 5 = 0x20 and returns true so a rebind
     * follows; other ids, or a nonzero fieldId, are ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 5 are the observables read in executeBindings, in order.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 6) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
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
            // Snapshot and clear under the lock, so a field changing during the pass sets a fresh
            // bit and leads to another pass.
            mDirtyFlags = 0;
        }
        app.ui.search.item.MovieSearchItem vm = mViewModel;
        androidx.databinding.ObservableField<android.text.SpannableString> title = vm != null ? vm.title : null;
        // Slot ids 0 to 5 follow the order of these reads; a new observable needs a new id, a
        // larger count in the constructor and a wider range in onFieldChange.
        updateRegistration(0, title);
        androidx.databinding.ObservableField<java.lang.String> typeLabel = vm != null ? vm.typeLabel : null;
        updateRegistration(1, typeLabel);
        androidx.databinding.ObservableField<android.text.SpannableString> director = vm != null ? vm.directorText : null;
        updateRegistration(2, director);
        androidx.databinding.ObservableField<java.lang.String> areaYear = vm != null ? vm.areaYearText : null;
        updateRegistration(3, areaYear);
        androidx.databinding.ObservableField<android.text.SpannableString> actor = vm != null ? vm.actorText : null;
        updateRegistration(4, actor);
        androidx.databinding.ObservableField<android.text.SpannableString> score = vm != null ? vm.doubanScore : null;
        updateRegistration(5, score);
        // video, icon and playCommand are plain fields, so a change to them on the same item shows
        // only on the next pass, which they do not trigger.
        com.telvovex.p2p.entity.RecommandVideosEntity video = vm != null ? vm.video : null;
        android.graphics.drawable.Drawable icon = vm != null ? vm.icon : null;
        me.goldze.mvvmhabit.binding.command.BindingCommand play = vm != null ? vm.playCommand : null;
        // The whole row takes the play command; with no item the command is null.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, play, false);
        // Without a video the cover gets a null address along with the drawable passed as the
        // third argument.
        me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.cover, video != null ? video.getVod_pic() : null, com.huli.hlfilms.R.drawable.ic_video_default);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, icon);
        // The badge is shown only when the item has an icon.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, icon != null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, title != null ? title.get() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, typeLabel != null ? typeLabel.get() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, director != null ? director.get() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, areaYear != null ? areaYear.get() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, actor != null ? actor.get() : null);
        // Like the texts above, the score text is cleared when the item or its field is null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, score != null ? score.get() : null);
    }

    // dirty flags: bits 0 to 5 the observables, 0x40 the variable, 0x80 everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
