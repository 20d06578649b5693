/*
 * Binds one VideoMoreItemViewModel to a list row by copying seven observable fields of the item
 * into the row's views, along with its video entity's name, picture and two int flags, its icon
 * drawable and its click command. Setters and observable callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock
 * and runs just the blocks whose masks they hit. Bit 0x80 marks a new item and 0x100 a full
 * invalidation, and every mask contains both. Bits 0x1 to 0x40 each belong to one observable slot,
 * are attached by updateRegistration, report back through onFieldChange, and refresh only the
 * views that slot feeds.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home.more.item.VideoMoreItemViewModel;

import com.huli.hlfilms.R;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemVideoMoreListBindingImpl extends ItemVideoMoreListBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the rl_left view is located by its id, at binding index 11; mapBindings fills the other
     * indices from view tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_left, 11);
    }

    // one bit per observable field and per variable whose binding must be re-run
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ItemVideoMoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, indices 0 to 11, which matches the highest index,
        // 11, read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ItemVideoMoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 reserves the observable slots 0 to 6 that onFieldChange dispatches on; binding indices
        // 1, 11, 9 and 10 go to the parent's views.
        super(bindingComponent, root, 7,
                (com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView) bindings[1],
                (android.widget.RelativeLayout) bindings[11],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[10]);

        // Each setTag(null) clears the tag that mapBindings used to find the view, so the view's
        // tag is free again after setup.
        this.coverImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivCover = (android.widget.ImageView) bindings[2];
        this.ivCover.setTag(null);
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvTag = (android.widget.TextView) bindings[4];
        this.tvTag.setTag(null);
        this.tvType = (android.widget.TextView) bindings[5];
        this.tvType.setTag(null);
        this.tvScore = (android.widget.TextView) bindings[6];
        this.tvScore.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[7];
        this.tvDesc.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[8];
        this.tvTitle.setTag(null);
        this.titleText.setTag(null);
        this.durationText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);

        // Sets the full-invalidation bit so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is the same lock used by every writer of mDirtyFlags; any set bit, including the
        // initial -1, means a pass is still owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, a bit contained in every mask of executeBindings, so the next pass
            // re-reads and re-writes everything; assigning it rather than OR-ing is enough because
            // 0x100 alone already triggers every block.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the only variable id this binding accepts; for any other id the value is ignored,
        // and returning false tells the caller it was not used.
        if (12 == variableId) {
            setItem((VideoMoreItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replacing the item marks bit 0x80, which, like 0x100, is in every mask. The next pass
     * therefore re-reads every field from the new item and moves the seven slot registrations onto
     * its observables.
     */
    public void setItem(@Nullable VideoMoreItemViewModel Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that variable 12 changed, then schedules the rebind that
        // will apply it.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a slot number, as given to updateRegistration, to its handler; a true result makes
        // the base class schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onTitleSpanChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 3:
                return onCaptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onTypeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 is registered on item.tagText. Only fieldId 0, the id an ObservableField reports when
     * its value is set, marks bit 0x1; other ids are ignored. Example: tagText.set("x") arrives
     * here and sets 0x1; the next pass then matches only masks 0x1ff and 0x181, so only tvTitle is
     * rewritten.
     */
    public final boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is item.yearText; bit 0x2 refreshes durationText through mask 0x182.
     */
    public final boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is item.doubanScoreText; bit 0x4 refreshes tvName through mask 0x184.
     */
    public final boolean onTitleSpanChanged(androidx.databinding.ObservableField<android.text.SpannableString> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is item.actorText; bit 0x8 refreshes tvDesc through mask 0x188.
     */
    public final boolean onCaptionChanged(androidx.databinding.ObservableField<java.lang.String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is item.directorText; bit 0x10 refreshes tvScore through mask 0x190.
     */
    public final boolean onCountChanged(androidx.databinding.ObservableField<java.lang.String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is item.collectionTitleText; bit 0x20 refreshes tvTag's text through mask 0x1a0.
     */
    public final boolean onTypeChanged(androidx.databinding.ObservableField<java.lang.String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is item.areaText; bit 0x40 refreshes titleText through mask 0x1c0.
     */
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving while this pass
        // writes views sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false; with a null item every text view is set to null and
        // the flag checks see these defaults.
        java.lang.String yearTextItemGet = null;
        VideoMoreItemViewModel itemVar = item;
        java.lang.String itemTagText = null;
        java.lang.String itemDirectorTextGet = null;
        com.telvovex.p2p.entity.RecommandVideosEntity itemVideoEntity = null;
        java.lang.String itemActorTextGet = null;
        android.text.SpannableString doubanScoreTextItemGet = null;
        BindingCommand clickCommand = null;
        java.lang.String collectionTitleTextItemGet = null;
        android.graphics.drawable.Drawable iconDrawable = null;
        java.lang.String areaTextItemGet = null;
        int itemTypePid = 0;
        int itemVideoEntityIcon_type = 0;
        boolean itemVideoEntityType_pidInt1Boolea = false;
        boolean itemVideoEntityIcon_typeInt0Boolea = false;
        java.lang.String itemVideoEntityVod_pic = null;
        java.lang.String itemVideoEntityVod_name = null;
        int itemVideoEntityIcon_typeInt0ViewGONEViewViewVISIBLE = 0;

        // 0x1ff is the union of all nine bits; with none of them set, the pass writes nothing.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> itemTagText1 = null;
                    if (itemVar != null) {
                        // read item.tagText
                        itemTagText1 = itemVar.tagText;
                    }
                    // Moves the slot 0 listener to the current item's tagText, so the previous
                    // item's field no longer dirties this row; a null field leaves the slot
                    // without a listener.
                    updateRegistration(0, itemTagText1);


                    if (itemTagText1 != null) {
                        // read item.tagText.get()
                        itemTagText = itemTagText1.get();
                    }
            }
            // videoEntity, clickCommand and iconDrawable are plain fields with no listener, so
            // this block runs only for a new item or a full invalidation. Changes made to them in
            // place show only after setItem or invalidateAll.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (itemVar != null) {
                        // read item.videoEntity
                        itemVideoEntity = itemVar.videoEntity;
                        // read item.clickCommand
                        clickCommand = itemVar.clickCommand;
                        // read item.iconDrawable
                        iconDrawable = itemVar.iconDrawable;
                    }


                    // A null entity keeps type_pid and icon_type at 0 and leaves the name and
                    // picture null.
                    if (itemVideoEntity != null) {
                        // read item.videoEntity.type_pid
                        itemTypePid = itemVideoEntity.getType_pid();
                        // read item.videoEntity.icon_type
                        itemVideoEntityIcon_type = itemVideoEntity.getIcon_type();
                        // read item.videoEntity.vod_name
                        itemVideoEntityVod_name = itemVideoEntity.getVod_name();
                        // read item.videoEntity.vod_pic
                        itemVideoEntityVod_pic = itemVideoEntity.getVod_pic();
                    }


                    // read item.videoEntity.type_pid != 1
                    itemVideoEntityType_pidInt1Boolea = (itemTypePid) != (1);
                    // read item.videoEntity.icon_type == 0
                    itemVideoEntityIcon_typeInt0Boolea = (itemVideoEntityIcon_type) == (0);
                if((dirtyFlags & 0x180L) != 0) {
                    if(itemVideoEntityIcon_typeInt0Boolea) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read item.videoEntity.icon_type == 0 ? View.GONE : View.VISIBLE
                    itemVideoEntityIcon_typeInt0ViewGONEViewViewVISIBLE = ((itemVideoEntityIcon_typeInt0Boolea) ? (View.GONE) : (View.VISIBLE));
            }
            // Same read-and-register steps as slot 0, here for yearText in slot 1.
            if ((dirtyFlags & 0x182L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> itemYearText = null;
                    if (itemVar != null) {
                        // read item.yearText
                        itemYearText = itemVar.yearText;
                    }
                    updateRegistration(1, itemYearText);


                    if (itemYearText != null) {
                        // read item.yearText.get()
                        yearTextItemGet = itemYearText.get();
                    }
            }
            // Slot 2, doubanScoreText, read as a SpannableString.
            if ((dirtyFlags & 0x184L) != 0) {

                    androidx.databinding.ObservableField<android.text.SpannableString> itemDoubanScoreText = null;
                    if (itemVar != null) {
                        // read item.doubanScoreText
                        itemDoubanScoreText = itemVar.doubanScoreText;
                    }
                    updateRegistration(2, itemDoubanScoreText);


                    if (itemDoubanScoreText != null) {
                        // read item.doubanScoreText.get()
                        doubanScoreTextItemGet = itemDoubanScoreText.get();
                    }
            }
            // Slot 3, actorText.
            if ((dirtyFlags & 0x188L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> itemActorText = null;
                    if (itemVar != null) {
                        // read item.actorText
                        itemActorText = itemVar.actorText;
                    }
                    updateRegistration(3, itemActorText);


                    if (itemActorText != null) {
                        // read item.actorText.get()
                        itemActorTextGet = itemActorText.get();
                    }
            }
            // Slot 4, directorText.
            if ((dirtyFlags & 0x190L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> itemDirectorText = null;
                    if (itemVar != null) {
                        // read item.directorText
                        itemDirectorText = itemVar.directorText;
                    }
                    updateRegistration(4, itemDirectorText);


                    if (itemDirectorText != null) {
                        // read item.directorText.get()
                        itemDirectorTextGet = itemDirectorText.get();
                    }
            }
            // Slot 5, collectionTitleText.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> itemCollectionTitleText = null;
                    if (itemVar != null) {
                        // read item.collectionTitleText
                        itemCollectionTitleText = itemVar.collectionTitleText;
                    }
                    updateRegistration(5, itemCollectionTitleText);


                    if (itemCollectionTitleText != null) {
                        // read item.collectionTitleText.get()
                        collectionTitleTextItemGet = itemCollectionTitleText.get();
                    }
            }
            // Slot 6, areaText.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> itemAreaText = null;
                    if (itemVar != null) {
                        // read item.areaText
                        itemAreaText = itemVar.areaText;
                    }
                    updateRegistration(6, itemAreaText);


                    if (itemAreaText != null) {
                        // read item.areaText.get()
                        areaTextItemGet = itemAreaText.get();
                    }
            }
        }
        // View writes come after all reads, and each write is guarded by the same mask as the read
        // that produced its value, so a view is never overwritten with a default left by a skipped
        // read.
        if ((dirtyFlags & 0x180L) != 0) {

                // Loads vod_pic into coverImage and hands R.drawable.ic_video_default to the
                // adapter as its default image.
                ViewAdapter.setImageUri(this.coverImage, itemVideoEntityVod_pic, R.drawable.ic_video_default);
                // Attaches the item's click command to the whole row.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, clickCommand, false);
            // Example: icon_type 0, or a null entity, hides ivCover with GONE; icon_type 2 shows
            // it, and the next line gives it iconDrawable.
            this.ivCover.setVisibility(itemVideoEntityIcon_typeInt0ViewGONEViewViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCover, iconDrawable);
                // tvTag is shown unless type_pid is 1, so a null entity (type_pid 0) leaves it
                // visible. Its text comes separately from collectionTitleText under mask 0x1a0, so
                // a text change never touches this visibility.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.tvTag, itemVideoEntityType_pidInt1Boolea);
            // tvType shows the entity's vod_name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemVideoEntityVod_name);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // tvName shows doubanScoreText; passing the SpannableString keeps its styling spans.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, doubanScoreTextItemGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, collectionTitleTextItemGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // tvScore shows directorText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, itemDirectorTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // tvDesc shows actorText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemActorTextGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // tvTitle shows tagText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTagText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // titleText shows areaText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, areaTextItemGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // durationText shows yearText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, yearTextItemGet);
        }
    }

    /**
     * Hidden when icon_type is 0; otherwise it shows item.iconDrawable.
     */
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * Gets its visibility from type_pid and its text from collectionTitleText, in two independent
     * blocks.
     */
    @NonNull
    public final android.widget.TextView tvTag;
    @NonNull
    public final android.widget.TextView tvType;
    @NonNull
    public final android.widget.TextView tvScore;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvTitle;
}
