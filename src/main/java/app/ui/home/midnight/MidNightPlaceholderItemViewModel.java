/*
 * Represents a midnight row with no data or commands of its own. The constructor only records the
 * parent view model and the tag used as its multiType.
 */
package app.ui.home.midnight;

import androidx.annotation.NonNull;

import com.telvovex.p2p.ui.home.midnight.HomeMidNightMultipleListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class MidNightPlaceholderItemViewModel extends MultiItemViewModel<HomeMidNightMultipleListViewModel> {
    public MidNightPlaceholderItemViewModel(@NonNull HomeMidNightMultipleListViewModel viewModel, String tag) {
        super(viewModel);
        this.multiType = tag;
    }
}
