package com.telvovex.p2p.ui.home;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The adapter of a channel's content rows.
 */
public class HomeContentMultipleListAdapter<T> extends BindingRecyclerViewAdapter<T> {
}
