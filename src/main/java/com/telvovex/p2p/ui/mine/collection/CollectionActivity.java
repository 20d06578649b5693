/*
 * Shows one category of saved videos as a single page of the collection screen; despite its name,
 * it is a fragment. newInstance stores the category in the arguments. initData reads the category
 * back, hands it to the view model and starts loading. initViewObservable then subscribes to
 * CollectionEvent posts on the RxBus. A post turns edit mode on only when its type equals this
 * page's position in the parent's pager and the list has items, so the parent's edit buttons drive
 * one page at a time.
 */
package com.telvovex.p2p.ui.mine.collection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.data.RepositoryProvider;
import shared.module.app.event.CollectionEvent;

import com.huli.hlfilms.R;
import com.telvovex.p2p.databinding.ActivityCollectionBinding;

import me.goldze.mvvmhabit.bus.RxBus;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

public class CollectionActivity extends BaseFragment<ActivityCollectionBinding, CollectionViewModel> {
    /**
     * Set from the arguments in initData, and initViewObservable branches on it. It must therefore
     * be set before that method runs; otherwise it stays 0 and no subscription is made.
     */
    public int  video_type ;

    public static CollectionActivity newInstance(int type) {
        CollectionActivity collectionActivity = new CollectionActivity();
        Bundle bundle = new Bundle();
        // initData reads this key back with a default of 0, a value for which initViewObservable
        // subscribes to nothing.
        bundle.putInt("resourceType" ,type);
        collectionActivity.setArguments(bundle);
        return collectionActivity;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.activity_collection;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public void initData() {
        super.initData();
        int video_type = getArguments().getInt("resourceType", 0);
        this.video_type =video_type;
        // The view model gets the category both as a field and as the load argument.
        viewModel.categoryId = video_type;
        viewModel.loadVideoCollections(video_type);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each tab listens only for edit events of its own page index
        if (video_type == 2) {
            addSubscribe(RxBus.getDefault().toObservable(CollectionEvent.class)
                    .subscribe(collectionEvent -> {
                        if (collectionEvent.type == 0) {
                            // An empty list never enters edit mode, even when the posted flag is
                            // true; every other combination turns edit mode off.
                            if (viewModel.items.size() > 0 && collectionEvent.selected.get()) {
                                viewModel.isEditMode.set(true);
                            } else {
                                viewModel.isEditMode.set(false);
                            }
                        }
                    }));

        }else if(video_type == 1){
            addSubscribe(RxBus.getDefault().toObservable(CollectionEvent.class)
                    .subscribe(collectionEvent -> {
                        if (collectionEvent.type == 1) {
                            if (viewModel.items.size() > 0 && collectionEvent.selected.get()) {
                                viewModel.isEditMode.set(true);
                            } else {
                                viewModel.isEditMode.set(false);
                            }
                        }
                    }));

        }else if (video_type == 3){
            addSubscribe(RxBus.getDefault().toObservable(CollectionEvent.class)
                    .subscribe(collectionEvent -> {
                        if (collectionEvent.type == 2) {
                            if (viewModel.items.size() > 0 && collectionEvent.selected.get()) {
                                viewModel.isEditMode.set(true);
                            } else {
                                viewModel.isEditMode.set(false);
                            }
                        }
                    }));
        }else if(video_type == 4){
            addSubscribe(RxBus.getDefault().toObservable(CollectionEvent.class)
                    .subscribe(collectionEvent -> {
                        if (collectionEvent.type == 3) {
                            if (viewModel.items.size() > 0 && collectionEvent.selected.get()) {
                                viewModel.isEditMode.set(true);
                            } else {
                                viewModel.isEditMode.set(false);
                            }
                        }
                    }));
        }

    }

    @Override
    public CollectionViewModel initViewModel() {
        return new CollectionViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

}
