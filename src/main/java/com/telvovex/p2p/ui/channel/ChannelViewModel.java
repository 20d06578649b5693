/*
 * Binds the shared channel browser to ChannelFragment's layout. It maps rows 1 to 4 to four cell
 * lists and picks the server entry whose type_id equals videoType. hint and sortItems are the very
 * objects error and results from the base class, assigned after its constructor has made them, so
 * whatever the base class sets shows through them. Row taps arrive through the numbered click
 * methods, and all of them go to onRowClick.
 */
package com.telvovex.p2p.ui.channel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.ui.channel.viewmodel.CategoryItemViewModel;
import app.ui.channel.viewmodel.VideoItemViewModel;
import app.ui.channel.viewmodel.VideoTypeItemViewModel;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.ChannnelFilterEntry;
import com.telvovex.p2p.entity.RecommandVideosEntity;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * One channel's browser (ChannelFragment): opens on the type whose type_id is video_type, under
 * that type's name.
 */
public class ChannelViewModel extends ChannelBrowserViewModel<VideoTypeItemViewModel, VideoItemViewModel> {

    /**
     * The page title, set to the picked type's name.
     */
    public ObservableField<String> title = new ObservableField<>("");
    /** The network error layout. */
    public ObservableField<Boolean> hint = error;

    // Rows 1 to 4: sub-types, areas, years, sort orders.
    public ObservableList<VideoTypeItemViewModel> topItems = new ObservableArrayList<>();
    public ObservableList<VideoTypeItemViewModel> videoItems = new ObservableArrayList<>();
    public ObservableList<VideoTypeItemViewModel> channelItems = new ObservableArrayList<>();
    public ObservableList<VideoTypeItemViewModel> typeItems = new ObservableArrayList<>();
    public ObservableList<CategoryItemViewModel> categoryItems = new ObservableArrayList<>();
    /** The result grid. */
    public ObservableList<VideoItemViewModel> sortItems = results;

    /**
     * All four filter rows share one cell layout. The grid uses the search-result layout.
     */
    public ItemBinding<VideoTypeItemViewModel> topItemViewBinding = ItemBinding.of(12, R.layout.item_channnel_filter_common);
    public ItemBinding<VideoTypeItemViewModel> videoItemViewBinding = ItemBinding.of(12, R.layout.item_channnel_filter_common);
    public ItemBinding<VideoTypeItemViewModel> channelItemViewBinding = ItemBinding.of(12, R.layout.item_channnel_filter_common);
    public ItemBinding<VideoTypeItemViewModel> typeItemViewBinding = ItemBinding.of(12, R.layout.item_channnel_filter_common);
    public ItemBinding<CategoryItemViewModel> categoryItemViewBinding = ItemBinding.of(12, R.layout.item_channnel_filter);
    public ItemBinding<VideoItemViewModel> sortItemViewBinding = ItemBinding.of(12, R.layout.item_channnel_search_result);

    /**
     * Closes the screen.
     */
    public BindingCommand backCommand = new BindingCommand(() -> finish());
    /**
     * Raises expandEvent, which ChannelFragment answers by expanding the app bar to show the
     * filter rows.
     */
    public BindingCommand errorCommand = new BindingCommand(() -> expandEvent.call());

    public ChannelViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    @Override
    protected ObservableList<VideoTypeItemViewModel> row(int type) {
        // Any type other than 1 to 3 falls through to the sort row.
        return type == 1 ? topItems : type == 2 ? videoItems : type == 3 ? channelItems : typeItems;
    }

    @Override
    protected VideoTypeItemViewModel newRowItem(String value, int position, int type) {
        return new VideoTypeItemViewModel(this, value, position, type);
    }

    @Override
    protected ObservableField<Boolean> mark(VideoTypeItemViewModel item) {
        // hidden is the field these row cells use as their chosen mark.
        return item.hidden;
    }

    @Override
    protected VideoItemViewModel newVideoItem(RecommandVideosEntity video) {
        return new VideoItemViewModel(this, video);
    }

    @Override
    protected ChannnelFilterEntry pick(List<ChannnelFilterEntry> filters) {
        // Cleared first so that the filter == null test below picks the first entry again on a
        // retry, when filter still holds the type shown last.
        filter = null;
        // Type 0 (from the recommend tab) opens on the first type the server lists.
        for (ChannnelFilterEntry entry : filters) {
            // For a non-zero videoType, the last entry with that id wins. For 0, only the first
            // entry is taken, because filter is no longer null after it.
            if (entry.type_id == videoType || videoType == 0 && filter == null) {
                filter = entry;
            }
        }
        if (filter != null) {
            // The title is left as it was when no entry matches. pick then returns null, and the
            // base class shows the empty layout.
            title.set(filter.type_name);
        }
        return filter;
    }

    public void onFirstTypeClick(int position, String typeName) {
        // Row 1 is the sub-type row. The tapped value becomes typeName in the summary bar.
        onRowClick(1, position, typeName);
    }

    public void onSecondTypeClick(int position, String typeName) {
        onRowClick(2, position, typeName);
    }

    public void onThirdTypeClick(int position, String typeName) {
        onRowClick(3, position, typeName);
    }

    public void onFourthTypeClick(int position, String typeName) {
        onRowClick(4, position, typeName);
    }
}
