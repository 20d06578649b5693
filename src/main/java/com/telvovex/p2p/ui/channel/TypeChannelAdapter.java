package com.telvovex.p2p.ui.channel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The adapter fragment_channel takes as its typeAdapter variable (id 10): the plain binding
 * adapter, nothing added.
 */
public class TypeChannelAdapter<T> extends BindingRecyclerViewAdapter<T> {
}
