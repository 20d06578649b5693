/*
 * Item model for one topic card in the special row. It picks one of four backgrounds from the
 * card's index, and a tap opens the topic detail screen with the block's topic id under "id".
 */
package app.home.item;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.BlockListEntry;
import com.telvovex.p2p.ui.channel.SpecialDetailNewActivity;
import com.telvovex.p2p.ui.home.HomeContentMultipleListViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HomeSpecialItemViewModel extends ItemViewModel<HomeContentMultipleListViewModel> {
    public BlockListEntry blockEntry;
    public Drawable background;
    public int index;

    public HomeSpecialItemViewModel(@NonNull HomeContentMultipleListViewModel viewModel, BlockListEntry blockEntry, int position, int code) {
        super(viewModel);
        this.blockEntry = blockEntry;
        // The index comes from the code argument, which the list passes as the loop index.
        this.index = code;
        // Cycle through the four backgrounds by item index
        int ranNum = code % 4;
        if (ranNum == 0) {
            background = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.bg_home_special_list_item1);
        } else if (ranNum == 1) {
            background = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.bg_home_special_list_item2);
        } else if (ranNum == 2) {
            background = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.bg_home_special_list_item3);
        } else if (ranNum == 3) {
            background = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.bg_home_special_list_item4);
        }
    }

    public BindingCommand onItemClick = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        // The topic id, not the index, identifies what the detail screen shows.
        bundle.putInt("id", blockEntry.getTopic_id());
        viewModel.startActivity(SpecialDetailNewActivity.class, bundle);
    });
}
