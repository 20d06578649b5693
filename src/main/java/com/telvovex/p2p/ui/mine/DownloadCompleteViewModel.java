/*
 * Builds the downloaded-titles list from every VideoDownloadEntity in VideoDownloadDao, one row
 * per distinct name, and runs the select and delete flow over those rows. Deleting takes two
 * steps: deleteCommand raises deleteDialogEvent, and the view's dialog answers through
 * confirmDeleteCommand, which deletes and posts true on deleteResult, or cancelDeleteCommand,
 * which posts false. selectedItems, each row's checked flag and selectAllText change together in
 * selectAllCommand, setEditMode, loadDownloads and deleteSelected, and emptyFlag follows whether
 * any row remains.
 */
package com.telvovex.p2p.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import mine.DownloadCompleteItem;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.data.local.VideoDownloadDao;
import com.telvovex.p2p.entity.table.VideoDownloadEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Downloaded titles: the episodes of VideoDownloadDao grouped by title, one row per title. In edit
 * mode rows are selected and deleted (after the delete dialog) with their files.
 */
public class DownloadCompleteViewModel extends BaseViewModel<AppRepository> {

    public ObservableArrayList<DownloadCompleteItem> downloadItems = new ObservableArrayList<>();
    public ItemBinding<DownloadCompleteItem> itemBinding = ItemBinding.of(12, R.layout.item_downnload_complete_video);
    /**
     * Rows chosen for deletion; deleteSelected works only on these.
     */
    public ArrayList<DownloadCompleteItem> selectedItems = new ArrayList<>();

    public ObservableBoolean editMode = new ObservableBoolean(false);
    /**
     * True when no title row exists; set after every load and every delete.
     */
    public ObservableBoolean emptyFlag = new ObservableBoolean(false);
    public ObservableField<String> selectAllText = new ObservableField<>("全选");

    public SingleLiveEvent<Void> deleteDialogEvent = new SingleLiveEvent<>();
    /**
     * Tells the view how the dialog ended: true after a delete, false after a cancel.
     */
    public SingleLiveEvent<Boolean> deleteResult = new SingleLiveEvent<>();

    public BindingCommand selectAllCommand = new BindingCommand(() -> {
        // While the label reads 全选 the tap checks all rows and fills selectedItems; any other
        // label unchecks all and leaves it empty.
        boolean all = "全选".equals(selectAllText.get());
        selectedItems.clear();
        for (DownloadCompleteItem item : downloadItems) {
            item.checked.set(all);
            if (all) {
                selectedItems.add(item);
            }
        }
        selectAllText.set(all ? "取消全选" : "全选");
    });

    /** Asks first; nothing to delete does nothing. */
    public BindingCommand deleteCommand = new BindingCommand(() -> {
        if (!selectedItems.isEmpty()) {
            deleteDialogEvent.call();
        }
    });

    public BindingCommand confirmDeleteCommand = new BindingCommand(() -> {
        // Deletes before posting true, so an observer of deleteResult already sees the updated
        // list.
        deleteSelected();
        deleteResult.setValue(true);
    });
    public BindingCommand cancelDeleteCommand = new BindingCommand(() -> deleteResult.setValue(false));

    public DownloadCompleteViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public void loadDownloads() {
        // LinkedHashMap keeps titles in the order their first episode comes from queryAll, and
        // each list keeps its episodes in query order; e.g. rows A1, B1, A2 give two rows, A with
        // A1 and A2, then B with B1.
        Map<String, List<VideoDownloadEntity>> titles = new LinkedHashMap<>();
        for (VideoDownloadEntity entity : VideoDownloadDao.getInstance().queryAll()) {
            List<VideoDownloadEntity> episodes = titles.get(entity.getName());
            if (episodes == null) {
                episodes = new ArrayList<>();
                titles.put(entity.getName(), episodes);
            }
            episodes.add(entity);
        }
        // Clearing the selection with the rows keeps selectedItems from holding rows no longer
        // shown.
        downloadItems.clear();
        selectedItems.clear();
        selectAllText.set("全选");
        for (List<VideoDownloadEntity> episodes : titles.values()) {
            downloadItems.add(new DownloadCompleteItem(this, episodes));
        }
        emptyFlag.set(downloadItems.isEmpty());
    }

    public void setEditMode(boolean on) {
        editMode.set(on);
        // Turning edit mode off unchecks every row and resets the selection and label; turning it
        // on leaves them as they are.
        if (!on) {
            for (DownloadCompleteItem item : downloadItems) {
                item.checked.set(false);
            }
            selectedItems.clear();
            selectAllText.set("全选");
        }
    }

    public void deleteSelected() {
        // Every episode of a selected title is removed, its VideoDownloadDao record and then its
        // file when down_url is set, before the title row itself leaves the list.
        for (DownloadCompleteItem item : selectedItems) {
            for (VideoDownloadEntity entity : item.entities) {
                VideoDownloadDao.getInstance().delete(entity);
                if (entity.down_url != null) {
                    new File(entity.down_url).delete();
                }
            }
            downloadItems.remove(item);
        }
        selectedItems.clear();
        selectAllText.set("全选");
        emptyFlag.set(downloadItems.isEmpty());
    }
}
