/*
 * Lists the DownloadDao entries whose status is not finished and lets the user select and delete
 * them in edit mode. loadDownloads rebuilds the rows from scratch and shows the bar's right button
 * only when a row exists. setEditMode is the single place that switches the mode and its button
 * label and, on exit, clears the checks. The static helpers unfinished and titleOf are also used
 * by DownloadViewModel to fill its summary row.
 */
package com.telvovex.p2p.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.client.ui.page.mine.DownloadVideoItem;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.data.local.DownloadDao;
import com.telvovex.p2p.download.DownloadEntity;
import com.telvovex.p2p.ui.toolbar.ToolbarViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * The downloads still running (DownloadDao rows not finished): pause / resume by tapping a row,
 * edit mode (the bar's right button or a long press) to select and delete.
 */
public class DownloadVideoViewModel extends ToolbarViewModel<AppRepository> {

    /** DownloadDao statuses: waiting, paused, downloading, finished, failed. */
    public static final int STATUS_WAITING = 0;
    public static final int STATUS_PAUSED = 1;
    public static final int STATUS_DOWNLOADING = 2;
    public static final int STATUS_FINISHED = 3;
    public static final int STATUS_FAILED = 4;

    public ObservableArrayList<DownloadVideoItem> items = new ObservableArrayList<>();
    public ItemBinding<DownloadVideoItem> itemBinding = ItemBinding.of(12, R.layout.item_downnloading_video);
    /**
     * Rows selected for deletion; only selectAllCommand adds to it in this class.
     */
    public ArrayList<DownloadVideoItem> selectedItems = new ArrayList<>();

    public ObservableBoolean editMode = new ObservableBoolean(false);
    public ObservableBoolean emptyFlag = new ObservableBoolean(false);
    public ObservableField<String> selectAllText = new ObservableField<>("全选");

    public BindingCommand selectAllCommand = new BindingCommand(() -> {
        // While the label reads 全选 every row is selected; any other label deselects all.
        boolean all = "全选".equals(selectAllText.get());
        selectedItems.clear();
        for (DownloadVideoItem item : items) {
            item.checked.set(all);
            if (all) {
                selectedItems.add(item);
            }
        }
        selectAllText.set(all ? "取消全选" : "全选");
    });

    public BindingCommand deleteCommand = new BindingCommand(() -> {
        for (DownloadVideoItem item : selectedItems) {
            // Deletes by URL and file name; what happens to the file itself is left to
            // DownloadDao.
            DownloadDao.getInstance().delete(item.entity.getUrl(), item.entity.getFileName());
            items.remove(item);
        }
        selectedItems.clear();
        selectAllText.set("全选");
        emptyFlag.set(items.isEmpty());
        // With nothing left, edit mode is closed so the bar returns to its 编辑 label.
        if (items.isEmpty()) {
            setEditMode(false);
        }
    });

    public DownloadVideoViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        title.set("正在缓存");
        rightText.set("编辑");
    }

    /**
     * Keeps every entry whose status differs from STATUS_FINISHED, in input order, so waiting,
     * paused, downloading and failed entries all count; e.g. statuses 2, 3, 4 keep the first and
     * third. An empty input gives an empty list.
     */
    public static List<DownloadEntity> unfinished(List<DownloadEntity> all) {
        List<DownloadEntity> result = new ArrayList<>();
        for (DownloadEntity entity : all) {
            if (entity.getStatus() != STATUS_FINISHED) {
                result.add(entity);
            }
        }
        return result;
    }

    public static String titleOf(DownloadEntity entity) {
        // Falls back to the stored file name when the original file name is empty.
        return StringUtils.isEmpty(entity.getOriginFileName()) ? entity.getFileName() : entity.getOriginFileName();
    }

    public void loadDownloads() {
        items.clear();
        selectedItems.clear();
        for (DownloadEntity entity : unfinished(DownloadDao.getInstance().queryList())) {
            items.add(new DownloadVideoItem(this, entity));
        }
        emptyFlag.set(items.isEmpty());
        // The edit button is hidden when there is nothing to edit.
        rightVisible.set(!items.isEmpty());
    }

    @Override
    public void onRightClick() {
        setEditMode(!editMode.get());
    }

    public void setEditMode(boolean on) {
        editMode.set(on);
        rightText.set(on ? "取消" : "编辑");
        if (!on) {
            for (DownloadVideoItem item : items) {
                item.checked.set(false);
            }
            selectedItems.clear();
            selectAllText.set("全选");
        }
    }
}
