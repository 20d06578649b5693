package app.ui.home.midnight;

import androidx.databinding.ObservableList;

import com.telvovex.p2p.entity.HomeMultipleVideoEntry;
import com.telvovex.p2p.ui.home.midnight.HomeMidNightMultipleListViewModel;

import lib.mvvm.core.base.FeedbackItemViewModel;
import lib.mvvm.core.binding.command.BindingCommand;
import lib.adapter.binding.ItemBinding;

/**
 * State holder with all fields null and a null parent view model from its protected constructor.
 */
public class MidNightMultipleVideoViewModel extends FeedbackItemViewModel<HomeMidNightMultipleListViewModel> {
    public HomeMultipleVideoEntry entity;
    public ObservableList<MidNightItemStateViewModel> items;
    public ItemBinding<MidNightItemStateViewModel> itemBinding;
    public BindingCommand clickCommand;

    /**
     * viewModel is null for this instance, so any command that reaches it would fail.
     */
    protected MidNightMultipleVideoViewModel() {
        super(null);
    }
}
