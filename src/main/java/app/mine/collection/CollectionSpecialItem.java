/*
 * Row model for one collected special in CollectionSpecialViewModel's list, showing the entry's
 * vod_num as a count. Its selection and click commands follow the same rules as the video
 * collection row, sharing the parent's items, selectedItems and selectAllText.
 */
package app.mine.collection;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvovex.p2p.entity.SpecialMineCollectionEntry;
import com.telvovex.p2p.ui.mine.collection.CollectionSpecialViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CollectionSpecialItem extends ItemViewModel<CollectionSpecialViewModel> {

    public ObservableField<String> countText = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public SpecialMineCollectionEntry entry;
    public CollectionSpecialViewModel viewModel;
    /**
     * Toggles this row in or out of selectedItems only in edit mode. The label flips once the
     * selected count equals items.size(), and any deselection restores it.
     */
    public BindingCommand selectCommand = new BindingCommand(() -> {
        if (viewModel.isEditMode.get()) {
            selected.set(!selected.get());
            if (selected.get()) {
                viewModel.selectedItems.add(CollectionSpecialItem.this);
                if (viewModel.items.size() == viewModel.selectedItems.size()) {
                    viewModel.selectAllText.set("取消全选");
                }
            } else {
                viewModel.selectedItems.remove(CollectionSpecialItem.this);
                viewModel.selectAllText.set("全选");
            }
        }
    });

    /**
     * Opens the special's detail by entry id only when not in edit mode.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> {
        if (!viewModel.isEditMode.get()) {
            viewModel.openSpecialDetail(entry.getId());
        }
    });

    public CollectionSpecialItem(@NonNull CollectionSpecialViewModel viewModel, SpecialMineCollectionEntry entry) {
        super(viewModel);
        this.entry = entry;
        this.viewModel = viewModel;
        // Wraps vod_num in fixed text; for example, 12 becomes 共12部.
        countText.set("共" + entry.getVod_num() + "部");
    }

}
