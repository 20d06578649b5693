/*
 * Builds one row of the completed-downloads list from a group of downloaded episodes. The
 * constructor fills the row's title, its episode-count label and the summed file size.
 * selectCommand only acts in the owner's edit mode, where it toggles the row and keeps the owner's
 * selectedItems list and select-all label in step. openCommand chooses between a second-level list
 * and direct playback by group size.
 */
package mine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.ad.reward.StorageUtils;

import com.telvovex.p2p.entity.table.VideoDownloadEntity;
import com.telvovex.p2p.ui.mine.DownloadCompleteSecondActivity;
import com.telvovex.p2p.ui.mine.DownloadCompleteViewModel;
import com.telvovex.p2p.ui.mine.DownloadVideoPlayActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import java.io.Serializable;
import java.util.List;

public class DownloadCompleteItem extends ItemViewModel<DownloadCompleteViewModel> {

    public DownloadCompleteViewModel viewModel;
    public List<VideoDownloadEntity> entities;


    /**
     * Field initializers run after super() and before the rest of this body, so the
     * ObservableFields declared further down already exist when they are set here.
     */
    public DownloadCompleteItem(@NonNull DownloadCompleteViewModel viewModel, List<VideoDownloadEntity> entry) {
        super(viewModel);

        this.viewModel = viewModel;
        this.entities = entry;

        // With one episode the row shows its complete name and no count. With several, for example
        // 4, it shows the first entity's name and "共4集". An empty list leaves both fields empty.
        if (entities.size() > 0) {
            if (entities.size() == 1) {
                selectAllText.set("");
                title.set(entry.get(0).getComplete_name());
            } else {
                selectAllText.set("共" + entities.size() + "集");
                title.set(entry.get(0).getName());
            }
        }

        // A long is used for the total so that several large file sizes can be summed, and the
        // total is then formatted once.
        long size = 0;
        for (int i = 0; i < entities.size(); i++) {
            size = size + entities.get(i).getSize();
        }

        totalSize.set(StorageUtils.formatSize(size));
    }


    public BindingCommand countCommand = new BindingCommand(() -> {
        return entities.size();
    });

    public ObservableField<Boolean> checked = new ObservableField<>(false);
    public BindingCommand selectCommand = new BindingCommand(() -> {
        if (viewModel.editMode.get()) {
            checked.set(!checked.get());
            if (checked.get()) {
                viewModel.selectedItems.add(this);
                // The label flips to "取消全选" once every row is selected. For example, with 3 rows,
                // checking the third makes both sizes 3.
                if (viewModel.downloadItems.size() == viewModel.selectedItems.size()) {
                    viewModel.selectAllText.set("取消全选");
                }
            } else {
                // Any single uncheck means not all rows are selected, so the label always goes
                // back to "全选".
                viewModel.selectedItems.remove(this);
                viewModel.selectAllText.set("全选");
            }
        }
    });

    public ObservableField<String> totalSize = new ObservableField<>("");

    public ObservableField<String> title = new ObservableField<>("");

    public ObservableField<String> selectAllText = new ObservableField<>("");


    // 多集进入二级列表，单集直接播放
    public BindingCommand openCommand = new BindingCommand(() -> {
        if (entities.size() > 1) {
            Bundle bundle = new Bundle();
            // The cast needs the list passed to the constructor to be a Serializable
            // implementation at runtime.
            bundle.putSerializable("entityList", (Serializable) entities);
            viewModel.startActivity(DownloadCompleteSecondActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("videoDownloadEntry", entities.get(0));
            bundle.putBoolean("flag", false);
            viewModel.startActivity(DownloadVideoPlayActivity.class, bundle);
        }
    });


}
