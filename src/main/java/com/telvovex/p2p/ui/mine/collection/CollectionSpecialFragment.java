/*
 * Shows the special-topic page of the collection screen, which is the pager's fifth page at
 * position 4. initData starts loading through the view model. initViewObservable subscribes to
 * CollectionEvent posts from CollectionListActivity and reacts only to type 4.
 */
package com.telvovex.p2p.ui.mine.collection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.data.RepositoryProvider;
import shared.module.app.event.CollectionEvent;

import com.huli.hlfilms.R;
import com.telvovex.p2p.databinding.ActivityCollectionSpecialBinding;

import me.goldze.mvvmhabit.bus.RxBus;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * The special-topic page, with its own binding and layout.
 */
public class CollectionSpecialFragment extends BaseFragment<ActivityCollectionSpecialBinding, CollectionSpecialViewModel> {

    public static CollectionSpecialFragment newInstance(int type) {
        CollectionSpecialFragment collectionActivity = new CollectionSpecialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("resourceType" ,type);
        collectionActivity.setArguments(bundle);
        return collectionActivity;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.activity_collection_special;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public void initData() {
        super.initData();
        // Loads without a category argument, unlike the video pages, which pass theirs to
        // loadVideoCollections.
        viewModel.loadCollections();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        addSubscribe(RxBus.getDefault().toObservable(CollectionEvent.class)
                    .subscribe(collectionEvent -> {
                        // The type is the pager position at the moment of posting, so only edit
                        // toggles sent while this page is showing reach this branch.
                        if (collectionEvent.type == 4) {
                            // Edit mode turns on only when there are saved items and the posted
                            // flag is true; an empty list or a false flag turns it off.
                            if (viewModel.items.size() > 0 && collectionEvent.selected.get()) {
                                viewModel.isEditMode.set(true);
                            } else {
                                viewModel.isEditMode.set(false);
                            }
                        }
                    }));

    }

    @Override
    public CollectionSpecialViewModel initViewModel() {
        return new CollectionSpecialViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }
}
