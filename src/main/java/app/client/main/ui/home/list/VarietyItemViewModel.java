/*
 * Item view model for one topic entry in a list. It keeps the entry, builds a count subtitle at
 * construction, and forwards taps to the owning view model through the nested SimilarClickHandler
 * interface.
 */
package app.client.main.ui.home.list;

import androidx.databinding.ObservableField;

import com.telvovex.p2p.entity.SpecialListEnntry;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One topic similar to the one shown (item_simplar_video_special), on the video detail page and on
 * a topic's page; a tap goes to the page's view model when it is a SimilarClickHandler.
 */
public class VarietyItemViewModel extends ItemViewModel<BaseViewModel> {
    public final SpecialListEnntry entry;
    public final ObservableField<String> subtitle = new ObservableField<>();

    public final BindingCommand clickCommand = new BindingCommand(() -> {
        // viewModel is the page view model given to the constructor; a page whose view model does
        // not implement the handler ignores the tap.
        if (viewModel instanceof SimilarClickHandler) {
            ((SimilarClickHandler) viewModel).onSimilarClick(getEntry());
        }
    });

    public VarietyItemViewModel(BaseViewModel viewModel, SpecialListEnntry entry) {
        super(viewModel);
        this.entry = entry;
        // The subtitle is built once from the count, so 12 gives "12部影片"; later changes to the
        // entry do not update it.
        this.subtitle.set(entry.getVod_num() + "部影片");
    }

    public SpecialListEnntry getEntry() {
        return entry;
    }

    public interface SimilarClickHandler {
        void onSimilarClick(SpecialListEnntry entry);
    }
}
