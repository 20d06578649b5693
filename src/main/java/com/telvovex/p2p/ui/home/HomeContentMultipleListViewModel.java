/*
 * Turns a channel's modules into typed rows for a multi-type list. buildItems runs from
 * HomeModulesViewModel.loadData after itemList is cleared, and makes one row view model for each
 * supported module. itemBinding then picks each row's layout from the type string the row was
 * built with. Every row is given this view model, plus the module's blocks or entry and, for some
 * types, its index.
 */
package com.telvovex.p2p.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.HomeMultipleEntry;
import com.telvovex.p2p.entity.RecommandVideosEntity;

import java.util.List;

import app.home.item.HomeBlockEventViewModel;
import app.home.item.HomeContentMultipleCategoryViewModel;
import app.home.item.HomeHotVideoListViewModel;
import app.home.item.HomeNewVideoItem;
import app.home.item.HomeNewVideoListViewModel;
import app.home.item.HomeNoTitleVideoListViewModel;
import app.home.item.HomeSpecialListViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * A channel's content page: one row per module of /api/channel/get_info, by module type (1 slide,
 * 3 specials, 6 hot, 7 new, 8 no title, 9 category; others are dropped).
 */
public class HomeContentMultipleListViewModel extends HomeModulesViewModel {
    /**
     * Matches on the type string each row was built with in buildItems. The strings here and there
     * must stay identical, because a row whose type matches none gets no layout set.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        String type = String.valueOf(item.getItemType());
        if (type.equals("TYPE_HOME_SLIDE")) {
            itemBinding.set(12, R.layout.item_home_content_multiple_slide);
        } else if (type.equals("TYPE_HOME_SPECIAL")) {
            itemBinding.set(12, R.layout.item_home_content_multiple_special_list);
        } else if (type.equals("TYPE_HOME_HOT")) {
            itemBinding.set(12, R.layout.item_home_content_multiple_hot);
        } else if (type.equals("TYPE_HOME_NEW")) {
            itemBinding.set(12, R.layout.item_home_content_multiple_new);
        } else if (type.equals("TYPE_HOME_NO_TITLE")) {
            itemBinding.set(12, R.layout.item_home_content_multiple_no_title);
        } else if (type.equals("TYPE_HOME_CATEGORY")) {
            itemBinding.set(12, R.layout.item_home_content_multiple_category);
        }
    });

    public HomeContentMultipleListViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    @Override
    public void buildItems(List<HomeMultipleEntry> entries) {
        // i counts every module, skipped ones included, so the index given to a slide or special
        // row is its module's position in the answer, not in itemList.
        for (int i = 0; i < entries.size(); i++) {
            HomeMultipleEntry entry = entries.get(i);
            // A module without blocks has nothing to show.
            if (entry.getBlock_list() == null || entry.getBlock_list().isEmpty()) {
                continue;
            }
            if (entry.getType() == 1) {
                HomeBlockEventViewModel slide = new HomeBlockEventViewModel(this, entry.getBlock_list(), i, false, "TYPE_HOME_SLIDE");
                // A slide row starts on its first block's video; the block list is known to be
                // non-empty here.
                slide.videoEvent.setValue(entry.getBlock_list().get(0).getVod_info());
                itemList.add(slide);
            } else if (entry.getType() == 3) {
                itemList.add(new HomeSpecialListViewModel(this, entry.getBlock_list(), "TYPE_HOME_SPECIAL", i));
            } else if (entry.getType() == 6) {
                itemList.add(new HomeHotVideoListViewModel(this, entry, "TYPE_HOME_HOT"));
            } else if (entry.getType() == 7) {
                itemList.add(new HomeNewVideoListViewModel(this, entry, "TYPE_HOME_NEW"));
            } else if (entry.getType() == 8) {
                itemList.add(new HomeNoTitleVideoListViewModel(this, entry, "TYPE_HOME_NO_TITLE"));
            } else if (entry.getType() == 9) {
                itemList.add(new HomeContentMultipleCategoryViewModel(this, entry, "TYPE_HOME_CATEGORY"));
            }
        }
    }

    /** Change batch of a new-video row: the new cells replace the row's cells and its shown ids. */
    public void refreshVideoList(HomeNewVideoListViewModel group, int topicId, ObservableList<HomeNewVideoItem> items, String videoIds, int moduleId) {
        // Example: the row shows ids "3,8". changeBatch asks for videos outside those, and on a
        // non-empty answer the cells are cleared and rebuilt in the same list with moduleId.
        // group.videoIds then becomes the new ids, so the next change excludes those instead.
        changeBatch(topicId, videoIds, (videos, ids) -> {
            items.clear();
            for (RecommandVideosEntity video : videos) {
                items.add(new HomeNewVideoItem(this, video, moduleId));
            }
            group.videoIds = ids;
        });
    }
}
