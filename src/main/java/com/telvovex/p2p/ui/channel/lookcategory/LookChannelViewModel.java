/*
 * Turns the channel browser into a tabbed category page. pick turns the server's type list into
 * tab items and opens the first type. A tab tap reruns showFilter with that entry, which rebuilds
 * the four rows, resets the choices to 全部 and reloads page one. The summary bar is prefixed with
 * the open type's name, and videoItems is the base class's results list under the name the layout
 * uses.
 */
package com.telvovex.p2p.ui.channel.lookcategory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.ui.channel.lookcategory.item.LookChannelFilterItem;
import app.ui.channel.lookcategory.item.LookChannelSortItem;
import app.ui.channel.lookcategory.item.LookChannelVideoItem;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.ChannnelFilterEntry;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.channel.ChannelBrowserViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The category browser: one tab per top-level type from /api/type/get_list (the first one open),
 * with the type's sort rows and result grid; the summary bar starts with the type's name.
 */
public class LookChannelViewModel extends ChannelBrowserViewModel<LookChannelSortItem, LookChannelVideoItem> {

    /**
     * The server's type list as last loaded. Tabs refer to its entries by position.
     */
    public List<ChannnelFilterEntry> filters = new ArrayList<>();

    /**
     * Tabs, one per entry of filters.
     */
    public ObservableList<LookChannelFilterItem> filterItems = new ObservableArrayList<>();
    public ObservableList<LookChannelSortItem> firstRowItems = new ObservableArrayList<>();
    public ObservableList<LookChannelSortItem> secondRowItems = new ObservableArrayList<>();
    public ObservableList<LookChannelSortItem> thirdRowItems = new ObservableArrayList<>();
    public ObservableList<LookChannelSortItem> fourthRowItems = new ObservableArrayList<>();
    public ObservableList<LookChannelVideoItem> videoItems = results;

    /**
     * Tabs, row cells and grid each have their own item layout.
     */
    public ItemBinding<LookChannelFilterItem> filterItemBinding = ItemBinding.of(12, R.layout.item_look_channnel_filter);
    public ItemBinding<LookChannelSortItem> sortItemBinding = ItemBinding.of(12, R.layout.item_look_channnel_filter_common);
    public ItemBinding<LookChannelVideoItem> videoItemBinding = ItemBinding.of(12, R.layout.item_look_channnel_search_result);

    /**
     * A tap on the collapsed summary bar asks the fragment to expand the app bar.
     */
    public BindingCommand expandCommand = new BindingCommand(() -> expandEvent.call());

    public LookChannelViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    @Override
    protected ObservableList<LookChannelSortItem> row(int type) {
        // Types other than 1 to 3 fall through to the sort row.
        return type == 1 ? firstRowItems : type == 2 ? secondRowItems : type == 3 ? thirdRowItems : fourthRowItems;
    }

    @Override
    protected LookChannelSortItem newRowItem(String value, int position, int type) {
        return new LookChannelSortItem(this, value, position, type);
    }

    @Override
    protected ObservableField<Boolean> mark(LookChannelSortItem item) {
        // selected is the field that shows a cell as its row's choice.
        return item.selected;
    }

    @Override
    protected LookChannelVideoItem newVideoItem(RecommandVideosEntity video) {
        return new LookChannelVideoItem(this, video);
    }

    @Override
    protected ChannnelFilterEntry pick(List<ChannnelFilterEntry> list) {
        // An empty list returns null, which makes the base class show the empty layout and leaves
        // the earlier tabs as they were.
        if (list.isEmpty()) {
            return null;
        }
        filters = list;
        // Tabs are rebuilt on every load, including a retry, so they never pile up. Each tab gets
        // its index and the tab count.
        filterItems.clear();
        for (int i = 0; i < filters.size(); i++) {
            filterItems.add(new LookChannelFilterItem(this, filters.get(i), i, filters.size()));
        }
        // The first type opens, and the base class then calls showFilter with it.
        return filters.get(0);
    }

    @Override
    protected String titlePrefix() {
        // showFilter sets filter before it calls reload, which calls this. The bar then reads type
        // name · sub-type · area · year · sort.
        return filter.type_name + " · ";
    }

    public void onFilterItemClick(int position, ChannnelFilterEntry entry) {
        // Only the tab at position stays selected.
        for (LookChannelFilterItem item : filterItems) {
            item.selected.set(item.position == position);
        }
        // Switching tabs drops the previous type's choices back to 全部.
        showFilter(entry);
    }

    public void onFirstRowItemClick(int position, String value) {
        // Row 1 is the sub-type row, where position 0 is 全部.
        onRowClick(1, position, value);
    }

    public void onSecondRowItemClick(int position, String value) {
        onRowClick(2, position, value);
    }

    public void onThirdRowItemClick(int position, String value) {
        onRowClick(3, position, value);
    }

    public void onFourthRowItemClick(int position, String value) {
        onRowClick(4, position, value);
    }

    public void onVideoItemClick(RecommandVideosEntity video) {
        // Goes through the base class's fast-tap guard to the video detail page.
        onVideoClick(video);
    }
}
