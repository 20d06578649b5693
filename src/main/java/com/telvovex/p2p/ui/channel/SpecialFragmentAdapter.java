/*
 * A BindingRecyclerViewAdapter whose onBindBinding only passes each bind on to the library's
 * default handling; SpecialFragment attaches it to its list.
 */
package com.telvovex.p2p.ui.channel;

import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class SpecialFragmentAdapter extends BindingRecyclerViewAdapter {
    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);


    }
}
