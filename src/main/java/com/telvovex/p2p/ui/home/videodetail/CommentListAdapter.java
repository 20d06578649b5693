/*
 * Binds comment rows through the binding-collection adapter and adds a menu to each row. After the
 * normal binding, the row's rl_filter view gets a click handler that opens a CommentMenuPopup for
 * that row's CommentItemViewModel. Picking a menu action dismisses the popup and posts a
 * CommentActionEvent on RxBus for any subscriber.
 */
package com.telvovex.p2p.ui.home.videodetail;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.base.event.CommentActionEvent;
import app.ui.main.home.video.comment.CommentItemViewModel;
import app.popup.CommentMenuPopup;

import com.huli.hlfilms.R;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ConvertUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class CommentListAdapter extends BindingRecyclerViewAdapter {
    public Context context;
    /**
     * The popup most recently opened from any row; each click replaces it with a new one.
     */
    public CommentMenuPopup filterPopup;
    public CommentListAdapter(Context context){
        this.context =context;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
        // The normal variable binding runs first; the handler set below replaces any handler left
        // on a recycled row.
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        CommentItemViewModel commentItem = (CommentItemViewModel)item;
        binding.getRoot().findViewById(R.id.rl_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup = new CommentMenuPopup(context,commentItem);
                // Drops the popup below the tapped view, shifted 35 dp to the left.
                filterPopup.showAsDropDown(v, ConvertUtils.dp2px(-35.0F), 0);
                filterPopup.setListener(new CommentMenuPopup.CommentMenuListener() {
                    @Override
                    public void onAction(CommentItemViewModel bean, int menuId) {
                        //发送消息
                        filterPopup.dismiss();
                        // The event carries the bean and menuId that the popup passes back.
                        RxBus.getDefault().post(new CommentActionEvent(bean,menuId));
                    }
                });
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Only delegates, passing the payloads through unchanged.
        super.onBindViewHolder(holder, position, payloads);
    }
}
