/*
 * Maps a cell layout into a three-slot view array and passes the slots to the abstract base. Since
 * nothing is declared for binding, every hook is a no-op and hasPendingBindings stays false.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huli.hlfilms.R;

/** A plain cell (its adapter fills it by hand): no variables, nothing to bind. */
public class ItemPopTvSetNumBindingImpl extends ItemPopTvSetNumBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // tv_name goes to slot 1 and iv_is_play to slot 2; slot 0 is left for the layout's tagged
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.iv_is_play, 2);
    }

    public ItemPopTvSetNumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 covers slots 0 to 2 from the table above, and null means there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public ItemPopTvSetNumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable is tracked. A wrong view type in any slot
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]);
        // Removes the tag that mapBindings used during lookup, leaving the view's tag unused.
        this.rlClick.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
