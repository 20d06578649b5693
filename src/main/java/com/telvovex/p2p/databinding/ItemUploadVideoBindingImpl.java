/*
 * Binds an UploadVideoItem to a twelve-view list item made of a cover image, a type icon and text
 * views. Each of seven observable text fields on the view model owns an observation slot and a
 * dirty bit; the view model itself owns bit 0x80, and a full refresh owns 0x100. setViewModel, the
 * per-slot change callbacks and invalidateAll only set bits and request a rebind. executeBindings
 * snapshots and clears the bits, reads just the fields whose own bit, the view model bit or the
 * refresh bit is set, re-registers each observed field, and writes the values to their views. The
 * cover, click handler, icon and entry-derived values refresh only when the view model or the
 * whole binding changes.
 */
package com.telvovex.p2p.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.mine.upload.UploadVideoItem;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemUploadVideoBindingImpl extends ItemUploadVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_left, 11);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x100.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView typeView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView durationView;
    @NonNull
    public final TextView statusView;

    public ItemUploadVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: indexes 0 to 10 come from tagged views and index 11 from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ItemUploadVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots, one per observed ObservableField; index 1 is the cover image
        // and index 11 the rl_left layout, both passed to the base constructor.
        super(bindingComponent, root, 7
        , (RoundedImageView) bindings[1]
        , (RelativeLayout) bindings[11]
        );
        this.coverImage.setTag(null);

        // Index 0 is the root layout, which also receives the click command.
        this.itemLayout = (RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);

        this.titleView = (TextView) bindings[10];
        this.titleView.setTag(null);

        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);

        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);

        this.typeView = (TextView) bindings[4];
        this.typeView.setTag(null);

        this.priceView = (TextView) bindings[5];
        this.priceView.setTag(null);

        this.countView = (TextView) bindings[6];
        this.countView.setTag(null);

        this.dateView = (TextView) bindings[7];
        this.dateView.setTag(null);

        this.durationView = (TextView) bindings[8];
        this.durationView.setTag(null);

        this.statusView = (TextView) bindings[9];
        this.statusView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 256 is 0x100, the invalidateAll bit; every flag mask in executeBindings includes
                // it, so it alone refreshes every view.
                mDirtyFlags = 256;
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
        boolean variableSet = true;
        // Only variable id 12, the view model, is accepted; any other id returns false.
        if (12 == variableId) {
            setViewModel((UploadVideoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UploadVideoItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 marks a new view model; every flag mask in executeBindings includes it, so
            // all views refresh.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n is the observable registered by updateRegistration(n, ...) in executeBindings,
        // and its handler sets bit 1 << n, so slot 3 (areaText) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onTitleChanged((ObservableField<SpannableString>) object, fieldId);
            case 2 :
                return onDescriptionChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onCountChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onPriceChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onDateChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onStatusChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onNameChanged(ObservableField<String> NameChanged, int fieldId) {
        // Only a whole-value change (fieldId 0) is recorded; any other property id is ignored and
        // reports no change, as in each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(ObservableField<SpannableString> TitleChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDescriptionChanged(ObservableField<String> DescriptionChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountChanged(ObservableField<String> CountChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPriceChanged(ObservableField<String> PriceChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDateChanged(ObservableField<String> DateChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusChanged(ObservableField<String> StatusChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a field change during binding sets new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelClickCommand = null;
        Drawable viewModelIcon = null;
        boolean viewModelEntryTypePidNotOne = false;
        int viewModelEntryIconTypeVisibility = 0;
        String viewModelEntryVodName = null;
        String viewModelIconUrl = null;
        String viewModelNameGet = null;
        SpannableString viewModelTitleGet = null;
        String viewModelDescriptionGet = null;
        String viewModelCountGet = null;
        String viewModelPriceGet = null;
        String viewModelDateGet = null;
        String viewModelStatusGet = null;
        UploadVideoItem viewModel = mViewModel;

        // 0x1ff covers bits 0 to 8: every observed field, the view model and invalidateAll.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x180 is the view model or invalidateAll bit; the entry-based values and the plain
            // view model fields are read only then.
            if ((dirtyFlags & 0x180L) != 0) {
                RecommandVideosEntity viewModelEntry = null;
                int viewModelEntryTypePid = 0;
                int viewModelEntryIconType = 0;

                if (viewModel != null) {
                    // read viewModel.entry
                    viewModelEntry = viewModel.entry;
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                    // read viewModel.icon
                    viewModelIcon = viewModel.icon;
                }

                if (viewModelEntry != null) {
                    // read viewModel.entry.getType_pid()
                    viewModelEntryTypePid = viewModelEntry.getType_pid();
                    // read viewModel.entry.getIcon_type()
                    viewModelEntryIconType = viewModelEntry.getIcon_type();
                    // read viewModel.entry.getVod_name()
                    viewModelEntryVodName = viewModelEntry.getVod_name();
                    // read viewModel.entry.getVod_pic()
                    viewModelIconUrl = viewModelEntry.getVod_pic();
                }

                // With no entry the type pid stays 0, so this is true and typeView is shown.
                viewModelEntryTypePidNotOne = viewModelEntryTypePid != 1;
                boolean viewModelEntryIconTypeZero = viewModelEntryIconType == 0;
                // Records the icon-type outcome as bit 0x400 (type 0) or 0x200 in the local copy
                // only; mDirtyFlags is left untouched.
                if ((dirtyFlags & 0x180L) != 0) {
                    dirtyFlags |= viewModelEntryIconTypeZero ? 0x400L : 0x200L;
                }
                // the icon is hidden when the icon type is 0
                viewModelEntryIconTypeVisibility = viewModelEntryIconTypeZero ? View.GONE : View.VISIBLE;
            }
            // 0x181 is slot 0 (actorText), the view model or invalidateAll. Example: a set() on
            // actorText yields 0x1, so only this block and the countView write below run.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.actorText
                    viewModelName = viewModel.actorText;
                }
                // Points slot 0 at the current actorText, replacing the old registration, so its
                // later changes reach onNameChanged.
                updateRegistration(0, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.actorText.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            // scoreText, a SpannableString field in slot 1, feeds nameView.
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<SpannableString> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.scoreText
                    viewModelTitle = viewModel.scoreText;
                }
                updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.scoreText.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // directorText, slot 2, feeds titleView.
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> viewModelDescription = null;
                if (viewModel != null) {
                    // read viewModel.directorText
                    viewModelDescription = viewModel.directorText;
                }
                updateRegistration(2, viewModelDescription);

                if (viewModelDescription != null) {
                    // read viewModel.directorText.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            // areaText, slot 3, feeds statusView.
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> viewModelCount = null;
                if (viewModel != null) {
                    // read viewModel.areaText
                    viewModelCount = viewModel.areaText;
                }
                updateRegistration(3, viewModelCount);

                if (viewModelCount != null) {
                    // read viewModel.areaText.get()
                    viewModelCountGet = viewModelCount.get();
                }
            }
            // subtitle, slot 4, feeds typeView's text.
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> viewModelPrice = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelPrice = viewModel.subtitle;
                }
                updateRegistration(4, viewModelPrice);

                if (viewModelPrice != null) {
                    // read viewModel.subtitle.get()
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
            // yearText, slot 5, feeds dateView.
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> viewModelDate = null;
                if (viewModel != null) {
                    // read viewModel.yearText
                    viewModelDate = viewModel.yearText;
                }
                updateRegistration(5, viewModelDate);

                if (viewModelDate != null) {
                    // read viewModel.yearText.get()
                    viewModelDateGet = viewModelDate.get();
                }
            }
            // typeText, slot 6, feeds durationView.
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> viewModelStatus = null;
                if (viewModel != null) {
                    // read viewModel.typeText
                    viewModelStatus = viewModel.typeText;
                }
                updateRegistration(6, viewModelStatus);

                if (viewModelStatus != null) {
                    // read viewModel.typeText.get()
                    viewModelStatusGet = viewModelStatus.get();
                }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The cover loads from the entry's vod_pic with ic_video_default as the fallback
            // argument; a null entry passes a null url.
            ViewAdapter.setImageUri(this.coverImage, viewModelIconUrl, R.drawable.ic_video_default);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemLayout, viewModelClickCommand, false);
            this.iconView.setVisibility(viewModelEntryIconTypeVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, viewModelIcon);
            // typeView is shown unless the entry's type pid is 1; its text is set separately from
            // subtitle.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.typeView, viewModelEntryTypePidNotOne);
            // priceView shows the entry's vod name.
            TextViewBindingAdapter.setText(this.priceView, viewModelEntryVodName);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Each text view from here on is written only when its own slot bit, the view model
            // bit or the refresh bit is set; a null field or view model passes null.
            TextViewBindingAdapter.setText(this.titleView, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.typeView, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.countView, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, viewModelDateGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.durationView, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, viewModelCountGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.count
        flag 4 (0x10L): viewModel.price
        flag 5 (0x20L): viewModel.date
        flag 6 (0x40L): viewModel.status
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): viewModel.entry.getIcon_type() != 0
        flag 10 (0x400L): viewModel.entry.getIcon_type() == 0
    flag mapping end*/
}
