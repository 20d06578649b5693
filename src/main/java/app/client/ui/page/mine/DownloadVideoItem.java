/*
 * Row view model for one unfinished download. The constructor copies the title, percent progress
 * and size text from the DownloadEntity once, and showStatus maps the entity's status into the
 * bound fields. A tap either changes the selection or flips the stored status between downloading
 * and paused. The selection is shared with the owning DownloadVideoViewModel through its
 * selectedItems and selectAllText.
 */
package app.client.ui.page.mine;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.ad.reward.StorageUtils;

import com.telvovex.p2p.data.local.DownloadDao;
import com.telvovex.p2p.download.DownloadEntity;
import com.telvovex.p2p.ui.mine.DownloadVideoViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A running download: title, progress, state text ("等待中", "已暂停", "下载失败") or, while
 * downloading, "下载中"; the sizes done / total.
 */
public class DownloadVideoItem extends ItemViewModel<DownloadVideoViewModel> {

    public DownloadVideoViewModel viewModel;
    public DownloadEntity entity;

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> cover = new ObservableField<>("");
    public ObservableField<Integer> status = new ObservableField<>(0);
    public ObservableField<Integer> progress = new ObservableField<>(0);
    public ObservableField<String> info = new ObservableField<>("");
    public ObservableField<String> secondaryText = new ObservableField<>("");
    public ObservableField<String> detailText = new ObservableField<>("");
    public ObservableField<Boolean> checked = new ObservableField<>(false);

    /** The check area (edit mode): select or unselect. */
    public BindingCommand rootCommand = new BindingCommand(() -> toggle());

    /** A tap: in edit mode select, else pause a running download or resume a stopped one. */
    public BindingCommand layoutCommand = new BindingCommand(() -> {
        // In edit mode a tap only changes the selection and never the download state.
        if (viewModel.editMode.get()) {
            toggle();
            return;
        }
        // Downloading becomes paused; any other status, including failed and waiting, becomes
        // downloading.
        int next = status.get() == DownloadVideoViewModel.STATUS_DOWNLOADING
                ? DownloadVideoViewModel.STATUS_PAUSED : DownloadVideoViewModel.STATUS_DOWNLOADING;
        // The database row is keyed by URL and file name and is written with the current position
        // and length before the in-memory entity changes.
        DownloadDao.getInstance().updateStatus(entity.getUrl(), entity.getFileName(), next, entity.getCurrPosition(), entity.getLength());
        entity.setStatus(next);
        showStatus();
    });

    /** A long press: edit mode with this row selected. */
    public BindingCommand layoutLongCommand = new BindingCommand(() -> {
        // A long press while edit mode is already on does nothing, so it cannot unselect a row.
        if (!viewModel.editMode.get()) {
            viewModel.setEditMode(true);
            toggle();
        }
    });

    public DownloadVideoItem(@NonNull DownloadVideoViewModel viewModel, DownloadEntity entity) {
        super(viewModel);
        this.viewModel = viewModel;
        this.entity = entity;
        title.set(DownloadVideoViewModel.titleOf(entity));
        // Gives a whole percent by integer division, multiplying before dividing: 30,000,000 of
        // 120,000,000 gives 25. A length of 0 or less gives 0 instead of dividing by zero.
        progress.set(entity.getLength() > 0 ? (int) (entity.getCurrPosition() * 100 / entity.getLength()) : 0);
        detailText.set(StorageUtils.formatSize(entity.getCurrPosition()) + "/" + StorageUtils.formatSize(entity.getLength()));
        showStatus();
    }

    public void showStatus() {
        status.set(entity.getStatus());
        // Downloading writes secondaryText; paused, failed and every other status write their
        // label into info instead.
        if (entity.getStatus() == DownloadVideoViewModel.STATUS_DOWNLOADING) {
            secondaryText.set("下载中");
        } else if (entity.getStatus() == DownloadVideoViewModel.STATUS_PAUSED) {
            info.set("已暂停");
        } else if (entity.getStatus() == DownloadVideoViewModel.STATUS_FAILED) {
            info.set("下载失败");
        } else {
            info.set("等待中");
        }
    }

    public void toggle() {
        // Outside edit mode a toggle is ignored, so rootCommand does nothing then.
        if (!viewModel.editMode.get()) {
            return;
        }
        checked.set(!checked.get());
        if (checked.get()) {
            viewModel.selectedItems.add(this);
            // Only when every row is selected does the button offer to clear the selection; any
            // unselect sets it back to select all.
            if (viewModel.selectedItems.size() == viewModel.items.size()) {
                viewModel.selectAllText.set("取消全选");
            }
        } else {
            viewModel.selectedItems.remove(this);
            viewModel.selectAllText.set("全选");
        }
    }
}
