/*
 * Row view model for one finished episode in the downloaded list. It shows the formatted size and
 * works through the owning DownloadCompleteSecondViewModel. When edit mode is off a tap plays the
 * entity; when it is on, the row joins the owner's shared selection and keeps selectedItems and
 * the select-all label in step.
 */
package app.common.ui.module.mine;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.ad.reward.StorageUtils;

import com.telvovex.p2p.entity.table.VideoDownloadEntity;
import com.telvovex.p2p.ui.mine.DownloadCompleteSecondViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One downloaded episode: its name and size; a tap plays it, or selects it in edit mode.
 */
public class DownloadCompleteSecondItem extends ItemViewModel<DownloadCompleteSecondViewModel> {

    public DownloadCompleteSecondViewModel viewModel;
    public VideoDownloadEntity entity;
    public ObservableField<Boolean> checked = new ObservableField<>(false);
    public ObservableField<String> subtitle = new ObservableField<>("");

    /** The check area. */
    public BindingCommand rootCommand = new BindingCommand(() -> toggle());

    public BindingCommand contentCommand = new BindingCommand(() -> {
        // Edit mode decides what a tap does: select while editing, otherwise hand the entity to
        // the owner's play.
        if (viewModel.editMode.get()) {
            toggle();
        } else {
            viewModel.play(entity);
        }
    });

    public DownloadCompleteSecondItem(@NonNull DownloadCompleteSecondViewModel viewModel, VideoDownloadEntity entity) {
        super(viewModel);
        this.viewModel = viewModel;
        this.entity = entity;
        subtitle.set(StorageUtils.formatSize(entity.getSize()));
    }

    public void toggle() {
        // Outside edit mode toggle returns without changing checked, so rootCommand does nothing
        // then.
        if (!viewModel.editMode.get()) {
            return;
        }
        checked.set(!checked.get());
        if (checked.get()) {
            viewModel.selectedItems.add(this);
            // Only a full selection switches the label to clear-all; removing any row sets it back
            // to select-all.
            if (viewModel.selectedItems.size() == viewModel.items.size()) {
                viewModel.selectAllText.set("取消全选");
            }
        } else {
            viewModel.selectedItems.remove(this);
            viewModel.selectAllText.set("全选");
        }
    }
}
