/*
 * Wraps one hot-search entry as a list item: the constructor picks a badge drawable from the
 * entry's hot_type, and a tap fills the search view model's keyword field with the entry's name
 * and runs its submit command.
 */
package app.ui.search.item;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.HotNewSearchEntry;
import com.telvovex.p2p.ui.home.videosearch.SearchVideoViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HotSearchItem extends ItemViewModel<SearchVideoViewModel> {
    public HotNewSearchEntry hotEntry;
    public Drawable icon;


    public HotSearchItem(@NonNull SearchVideoViewModel viewModel, HotNewSearchEntry hotEntry) {
        super(viewModel);
        this.hotEntry = hotEntry;
        // Types 1, 2 and 3 each load a different drawable; any other value leaves icon null.
        if (hotEntry.getHot_type() == 1) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_search_hot);
        } else if (hotEntry.getHot_type() == 2) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_search_new);
        } else if (hotEntry.getHot_type() == 3) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_search_recommd);
        }

    }


    public BindingCommand clickCommand = new BindingCommand(() -> {
        // The keyword is written before submitCommand executes, so the field already holds the
        // entry's name when the submit runs.
        viewModel.inputKeyword.set(hotEntry.getName());
        viewModel.submitCommand.execute();
    });
}
