/*
 * Binds an ExtensionRecordItem to a row with an avatar and two text views. setItem stores the item
 * and sets bit 0x8, and the item's three observable strings report changes through onFieldChange
 * as bits 0x1, 0x2 and 0x4. executeBindings then rereads and writes only what those bits mark. Bit
 * 0x10 is a full invalidation, so each view's mask is its field bit plus 0x18.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.mine.share.ExtensionRecordItem;

import com.huli.hlfilms.R;
import com.telvovex.p2p.widgets.CircularImageView;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemExtensionRecordBindingImpl extends ItemExtensionRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;

    /**
     * Starts with all bits set; the constructor's invalidateAll resets it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public ItemExtensionRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of views mapBindings returns: the root, avatar, nameText and timeText at
        // indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemExtensionRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observable count, one for each local id 0 to 2 used by updateRegistration.
        super(bindingComponent, root, 3
            , (CircularImageView) bindings[1]
            );
        this.avatar.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask in executeBindings (0x19, 0x1a, 0x1c and 0x1f), so all
                // three views are rewritten.
                mDirtyFlags = 0x10L;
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
        // Only variable id 12 binds; any other id returns false.
        if (12 == variableId) {
            setItem((ExtensionRecordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ExtensionRecordItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x8 is in every view mask, so a new item makes the next bind reread and re-register
            // all three strings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is nicknameText, 1 is dateText and 2 is avatarUrl, matching
        // updateRegistration below; each handler sets bit 1 << id when notified with field id 0.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onTimeChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onDescriptionChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onNameChanged(ObservableField<String> NicknameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimeChanged(ObservableField<String> DateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDescriptionChanged(ObservableField<String> AvatarUrl, int fieldId) {
        // Reached for local id 2, which executeBindings registers to item.avatarUrl, so bit 0x4
        // refreshes the avatar image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change during this pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExtensionRecordItem item = mItem;
        String itemNicknameText = null;
        String itemDateText = null;
        ObservableField<String> itemDateText1 = null;
        ObservableField<String> itemNicknameText1 = null;
        ObservableField<String> itemAvatarUrl = null;
        String itemAvatarUrlGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, a nicknameText change sets only 0x1, so only this block and the
            // nameText write run, and the date and avatar views are left as they are.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (item != null) {
                        // read item.nicknameText
                        itemNicknameText1 = item.nicknameText;
                    }
                // When the item is missing, passing null drops any earlier listener for id 0.
                updateRegistration(0, itemNicknameText1);


                if (itemNicknameText1 != null) {
                    // read item.nicknameText.get()
                    itemNicknameText = itemNicknameText1.get();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {


                    if (item != null) {
                        // read item.dateText
                        itemDateText1 = item.dateText;
                    }
                updateRegistration(1, itemDateText1);


                if (itemDateText1 != null) {
                    // read item.dateText.get()
                    itemDateText = itemDateText1.get();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {


                    if (item != null) {
                        // read item.avatarUrl
                        itemAvatarUrl = item.avatarUrl;
                    }
                updateRegistration(2, itemAvatarUrl);


                if (itemAvatarUrl != null) {
                    // read item.avatarUrl.get()
                    itemAvatarUrlGet = itemAvatarUrl.get();
                }
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {

            // A null avatarUrl still reaches setImageUri, with ic_mine_head_default as the
            // placeholder resource.
            ViewAdapter.setImageUri(this.avatar, itemAvatarUrlGet, R.drawable.ic_mine_head_default);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, itemNicknameText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.timeText, itemDateText);
        }
    }
}
