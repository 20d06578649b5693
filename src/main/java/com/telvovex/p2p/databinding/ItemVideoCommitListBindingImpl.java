/*
 * Binds one comment row by copying a CommentItemViewModel's observable fields, click commands and
 * reply list onto the row's views. Each observed field is registered in a numbered slot. A change
 * reported through onFieldChange sets that slot's bit in mDirtyFlags, and the library then
 * schedules a rebind. executeBindings takes and clears the bits under the lock and rewrites only
 * the views tied to the bits that were set. setViewModel and invalidateAll set bits that make
 * every slot re-register and every view refresh, so the views show no view model data until
 * setViewModel has run.
 */
package com.telvovex.p2p.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.main.home.video.comment.CommentReplyItemViewModel;
import app.ui.main.home.video.comment.CommentItemViewModel;

import com.green.hand.library.widget.EmojiTextview;
import com.huli.hlfilms.R;
import com.telvovex.p2p.widgets.CircularImageView;
import com.telvovex.p2p.widgets.rv.ChildRecycleView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;

/**
 * Binds one comment row to a CommentItemViewModel, tracking eleven observable fields through bits
 * in mDirtyFlags.
 */
public class ItemVideoCommitListBindingImpl extends ItemVideoCommitListBinding {

    /**
     * Null here means the row layout passes no included layouts to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no expression to their indexes in the bindings array, so
     * mapBindings places them at 14 and 15.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView replyText;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ChildRecycleView commentList;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final LinearLayout replyLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final EmojiTextview descText;
    // Bits 0x1-0x400 track the observable fields, 0x1000 the view model, 0x2000 a full rebind.
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_filter, 14);
        sViewsWithIds.put(R.id.iv_filter, 15);
    }

    public ItemVideoCommitListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's views into a 16-slot array: indexes 0 to 13 hold bound
        // views, and 14 and 15 hold the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ItemVideoCommitListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching local field ids 0 to 10 used by
        // updateRegistration and onFieldChange. The superclass receives six views taken from fixed
        // indexes of the bindings array.
        super(bindingComponent, root, 11
                , (android.widget.ImageView) bindings[15]
                , (CircularImageView) bindings[1]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        // invalidateAll at the end of the constructor replaces these bits, leaving only the
        // full-rebind bit 0x2000.
        this.mDirtyFlags = -1L;
        // Each bound view's tag is cleared after lookup, because mapBindings located these views
        // by their tags.
        this.avatarView.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.replyText = (TextView) bindings[10];
        this.replyText.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[11];
        this.headerLayout.setTag(null);
        this.commentList = (ChildRecycleView) bindings[12];
        this.commentList.setTag(null);
        this.contentText = (TextView) bindings[13];
        this.contentText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.moreIcon = (ImageView) bindings[5];
        this.moreIcon.setTag(null);
        this.replyLayout = (LinearLayout) bindings[7];
        this.replyLayout.setTag(null);
        this.nameText = (TextView) bindings[8];
        this.nameText.setTag(null);
        this.descText = (EmojiTextview) bindings[9];
        this.descText.setTag(null);
        this.usernameView.setTag(null);
        this.timeView.setTag(null);
        // setRootTag ties this binding to the root view so the binding can later be found from
        // that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests reads
        // those fields.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x2000 left by the constructor, means executeBindings still
        // has views to update.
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
            // Replaces the bits instead of OR-ing them in: 0x2000 alone already makes every block
            // in executeBindings run, because every test mask includes it.
            mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the two variable ids this layout declares, 1 for the adapter and
        // 12 for the view model. Other ids return false, so the caller can tell the variable is
        // not used here.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        } else if (12 == variableId) {
            setViewModel((CommentItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {

    }

    public void setViewModel(@Nullable CommentItemViewModel ViewModel) {
        // The view model is a plain field and is not observed; replacing it is detected only
        // through the 0x1000 bit set below.
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x1000 makes executeBindings re-read every field of the new view model, re-register
            // all eleven slots and re-apply the click commands and the more icon.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies this binding's own listeners that variable id 12 changed, before the views are
        // rebound.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so each case casts the
        // observable back to the type registered in that slot. An unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsTop((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsLiked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelDescription((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 5:
                return onChangeViewModelAvatarUrl((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelCommentList((ObservableList<CommentReplyItemViewModel>) object, fieldId);
            case 8:
                return onChangeViewModelTime((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelIsFilter((ObservableField<Boolean>) object, fieldId);
            case 10:
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets this field's dirty bit only when fieldId is 0, the id ObservableField reports when its
     * whole value is set. Any other id returns false, and no rebind is requested. The handlers
     * below follow the same pattern with bits 0x2 to 0x400.
     */
    public final boolean onChangeViewModelIsTop(ObservableField<Boolean> ViewModelIsTop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelIsLiked(ObservableField<Boolean> ViewModelIsLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelNickname(ObservableField<String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelDescription(ObservableField<SpannableStringBuilder> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelAvatarUrl(ObservableField<String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * List changes of any kind reach this handler with fieldId 0, so each one sets bit 0x80 and
     * makes the adapter block run again.
     */
    public final boolean onChangeViewModelCommentList(ObservableList<CommentReplyItemViewModel> ViewModelCommentList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }


    public final boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelIsFilter(ObservableField<Boolean> ViewModelIsFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under one lock. A change that arrives while the views
        // are being written therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, so a null view model or a null field writes null to its views.
        Boolean viewModelIsTopGet = null;
        java.lang.Boolean viewModelIsLikedGet = null;
        String viewModelAvatarUrlGet = null;
        java.lang.String viewModelNicknameGet = null;
        BindingCommand viewModelAvatarClickCommand = null;
        BindingCommand viewModelNameClickCommand = null;
        java.lang.String viewModelContentGet = null;
        java.lang.String viewModelTitleGet = null;
        BindingCommand viewModelContentClickCommand = null;
        ObservableList viewModelCommentList = null;
        android.text.SpannableStringBuilder viewModelDescriptionGet = null;
        Drawable viewModelMoreIconGet = null;
        java.lang.Boolean viewModelIsFilterGet = null;
        ItemBinding itemBinding = null;
        java.lang.String viewModelTimeGet = null;
        java.lang.String viewModelUserNameGet = null;
        BindingCommand viewModelMoreClickCommand = null;

        // Read once, so the whole pass works on one view model even if setViewModel replaces the
        // field meanwhile.
        CommentItemViewModel viewModel = this.viewModel;


        // 0x37ff is the eleven field bits 0x1 to 0x400 plus 0x1000 and 0x2000, so this block runs
        // whenever any view value may need reloading.
        if ((dirtyFlags & 0x37ffL) != 0) {
            // The click commands and moreIcon are plain fields, read only on a view model change
            // or a full rebind. Replacing them later on the same view model does not reach the
            // views until setViewModel or invalidateAll runs again.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                viewModelAvatarClickCommand = viewModel.avatarClickCommand;
                viewModelNameClickCommand = viewModel.nameClickCommand;
                viewModelMoreIconGet = viewModel.moreIcon;
                viewModelContentClickCommand = viewModel.contentClickCommand;
                viewModelMoreClickCommand = viewModel.moreClickCommand;
            }
            // Each block below reads one observable field when its own bit or either rebind bit is
            // set. For example, a change to isLiked sets 0x2, so only the 0x3002 block runs here,
            // and later only contentText's visibility is updated.
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableField<Boolean> viewModelIsTop = null;
                if (viewModel != null) {
                    viewModelIsTop = viewModel.isTop;
                }
                // updateRegistration points slot 0's listener at the current observable. It drops
                // the old listener when the view model has changed and unregisters when the field
                // is null, so onFieldChange keeps hearing the right object.
                updateRegistration(0, viewModelIsTop);
                if (viewModelIsTop != null) {
                    viewModelIsTopGet = viewModelIsTop.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableField<Boolean> viewModelIsLiked = null;
                if (viewModel != null) {
                    viewModelIsLiked = viewModel.isLiked;
                }
                updateRegistration(1, viewModelIsLiked);
                if (viewModelIsLiked != null) {
                    viewModelIsLikedGet = viewModelIsLiked.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableField<String> viewModelNickname = null;
                if (viewModel != null) {
                    viewModelNickname = viewModel.nickname;
                }
                updateRegistration(2, viewModelNickname);
                if (viewModelNickname != null) {
                    viewModelNicknameGet = viewModelNickname.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField<String> viewModelContent = null;
                if (viewModel != null) {
                    viewModelContent = viewModel.content;
                }
                updateRegistration(3, viewModelContent);
                if (viewModelContent != null) {
                    viewModelContentGet = viewModelContent.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableField<SpannableStringBuilder> viewModelDescription = null;
                if (viewModel != null) {
                    viewModelDescription = viewModel.description;
                }
                updateRegistration(4, viewModelDescription);
                if (viewModelDescription != null) {
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableField<String> viewModelAvatarUrl = null;
                if (viewModel != null) {
                    viewModelAvatarUrl = viewModel.avatarUrl;
                }
                updateRegistration(5, viewModelAvatarUrl);
                if (viewModelAvatarUrl != null) {
                    viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(6, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // The reply list and its itemBinding are fetched together, but only the list is
            // observed, through slot 7. The list object itself, not a value read from it, is
            // passed to the adapter.
            if ((dirtyFlags & 0x3080L) != 0) {
                if (viewModel != null) {
                    viewModelCommentList = viewModel.commentList;
                    itemBinding = viewModel.itemBinding;
                }
                updateRegistration(7, viewModelCommentList);


            }
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableField<String> viewModelTime = null;
                if (viewModel != null) {
                    viewModelTime = viewModel.time;
                }
                updateRegistration(8, viewModelTime);
                if (viewModelTime != null) {
                    viewModelTimeGet = viewModelTime.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableField<Boolean> viewModelIsFilter = null;
                if (viewModel != null) {
                    viewModelIsFilter = viewModel.isFilter;
                }
                updateRegistration(9, viewModelIsFilter);
                if (viewModelIsFilter != null) {
                    viewModelIsFilterGet = viewModelIsFilter.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableField<String> viewModelUserName = null;
                if (viewModel != null) {
                    viewModelUserName = viewModel.userName;
                }
                updateRegistration(10, viewModelUserName);
                if (viewModelUserName != null) {
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
        }
        // The avatar reloads only on bit 0x20 or a whole rebind, with R.drawable.ic_commennt_head
        // passed alongside the URL.
        if ((dirtyFlags & 0x3020L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.avatarView, viewModelAvatarUrlGet, R.drawable.ic_commennt_head);
        }
        // Commands are re-attached only with a new view model or a full rebind; the same
        // moreClickCommand serves both replyLayout and descText.
        if ((dirtyFlags & 0x3000L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contentLayout, viewModelAvatarClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.replyText, viewModelNameClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contentText, viewModelContentClickCommand, false);
            ImageViewBindingAdapter.setImageDrawable(this.moreIcon, viewModelMoreIconGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.replyLayout, viewModelMoreClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.descText, viewModelMoreClickCommand, false);
        }
        // isTop controls replyText's visibility.
        if ((dirtyFlags & 0x3001L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.replyText, viewModelIsTopGet);
        }
        // isFilter controls headerLayout's visibility.
        if ((dirtyFlags & 0x3200L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.headerLayout, viewModelIsFilterGet);
        }
        // Only the full-rebind bit reaches this block, so the linear layout manager is installed,
        // and descText's focus request made, once per invalidateAll rather than on each view model
        // change.
        if ((dirtyFlags & 0x2000L) != 0) {
            ViewAdapter.setLayoutManager(this.commentList, LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.requestFocusCommand(this.descText, true);
        }
        // Rebuilds the recycler adapter from itemBinding and the list whenever the list changes or
        // the view model is set; the remaining four arguments are passed as null.
        if ((dirtyFlags & 0x3080L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.commentList, itemBinding, viewModelCommentList, null, null, null, null);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, viewModelContentGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // isLiked controls contentText's visibility, while the content field sets its text
            // just above.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.contentText, viewModelIsLikedGet);

        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // The title field's text goes into timeText.
            TextViewBindingAdapter.setText(this.timeText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // The time field's text goes into nameText.
            TextViewBindingAdapter.setText(this.nameText, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // The SpannableStringBuilder is passed as a CharSequence, so its spans reach descText.
            TextViewBindingAdapter.setText(this.descText, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // nickname fills usernameView.
            TextViewBindingAdapter.setText(this.usernameView, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // userName fills timeView, the last of the eleven observed fields.
            TextViewBindingAdapter.setText(this.timeView, viewModelUserNameGet);
        }
    }
}
