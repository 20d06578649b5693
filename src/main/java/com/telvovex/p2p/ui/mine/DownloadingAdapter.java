package com.telvovex.p2p.ui.mine;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The adapter the download list (and the test list) set on their RecyclerView before binding; the
 * binding keeps an adapter already set and gives it the item binding and the rows.
 */
public class DownloadingAdapter<T> extends BindingRecyclerViewAdapter<T> {
}
