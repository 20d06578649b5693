/*
 * List-row view model for one watch-history entry. The constructor turns duration minus play
 * position into a progress label. selectCommand toggles the row in the owner's edit mode and keeps
 * its selectedItems list and select-all label in step. openCommand passes the entry id to the
 * owner only outside edit mode, so in edit mode a tap only selects.
 */
package mine;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.ad.reward.DurationUtils;

import com.telvovex.p2p.entity.table.VideoLookHistoryEntry;
import com.telvovex.p2p.ui.mine.HistoryViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HistoryItem extends ItemViewModel<HistoryViewModel> {


    public VideoLookHistoryEntry historyEntry;

    public HistoryViewModel viewModel;

    public HistoryItem(@NonNull HistoryViewModel viewModel, VideoLookHistoryEntry entry) {
        super(viewModel);

        this.viewModel = viewModel;
        this.historyEntry = entry;


        // 剩余时长不超过100时不再显示剩余时间
        if (entry.getDuration() - entry.getContentPosition() <= 100) {
            if (entry.getDuration() - entry.getContentPosition() == 0) {
                progressText.set("已观看至00:00");
            } else {
                progressText.set("已看完");
            }
        } else {
            progressText.set("剩余" + DurationUtils.formatDuration(entry.getDuration() - entry.getContentPosition()) + "未看");
        }

    }

    public ObservableField<String> progressText = new ObservableField<>("");

    public ObservableField<Boolean> checked = new ObservableField<>(false);

    public BindingCommand selectCommand = new BindingCommand(() -> {
        if (viewModel.editMode.get()) {
            checked.set(!checked.get());
            if (checked.get()) {
                viewModel.selectedItems.add(this);
                // The owner's label switches to "取消全选" only when the count of selected rows
                // matches the number of history rows.
                if (viewModel.historyItems.size() == viewModel.selectedItems.size()) {
                    viewModel.selectAllText.set("取消全选");
                }
            } else {
                viewModel.selectedItems.remove(this);
                viewModel.selectAllText.set("全选");
            }
        }
    });


    public BindingCommand openCommand = new BindingCommand(() -> {
        if (!viewModel.editMode.get()) {
            viewModel.postVideoId(historyEntry.getId());
        }


    });


}
