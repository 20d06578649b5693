/*
 * Builds the history rows from VideoLookHistoryDao.queryHistory and runs the edit flow over them.
 * setEditMode is the one switch: it sets editMode and emptyFlag together, relabels the bar's right
 * button and, when leaving, unchecks rows and clears the selection. Deleting removes each selected
 * entry by id from the DAO and from the list, and the last deletion, or a reload that finds no
 * history, ends edit mode. postVideoId lets a row open VideoPlayDetailActivity for its video.
 */
package com.telvovex.p2p.ui.mine;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import mine.HistoryItem;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.data.local.VideoLookHistoryDao;
import com.telvovex.p2p.entity.table.VideoLookHistoryEntry;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;
import com.telvovex.p2p.ui.toolbar.ToolbarViewModel;

import java.util.ArrayList;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Watch history from VideoLookHistoryDao, newest first. The bar's right button switches edit mode,
 * in which rows are selected and deleted.
 */
public class HistoryViewModel extends ToolbarViewModel<AppRepository> {

    public ObservableArrayList<HistoryItem> historyItems = new ObservableArrayList<>();
    public ItemBinding<HistoryItem> itemBinding = ItemBinding.of(12, R.layout.item_mine_history);
    /**
     * The rows selected for deletion; only selectAllCommand adds to it in this class.
     */
    public ArrayList<HistoryItem> selectedItems = new ArrayList<>();

    public ObservableBoolean editMode = new ObservableBoolean(false);
    /** Shows the edit bar (select all, delete); follows editMode. */
    public ObservableBoolean emptyFlag = new ObservableBoolean(false);
    /** The delete button's label. */
    public ObservableField<String> titleText = new ObservableField<>("删除");
    public ObservableField<String> selectAllText = new ObservableField<>("全选");

    public BindingCommand selectAllCommand = new BindingCommand(() -> {
        // While the label reads 全选 every row is checked and selected; any other label unchecks
        // all.
        boolean all = "全选".equals(selectAllText.get());
        selectedItems.clear();
        for (HistoryItem item : historyItems) {
            item.checked.set(all);
            if (all) {
                selectedItems.add(item);
            }
        }
        selectAllText.set(all ? "取消全选" : "全选");
    });

    public BindingCommand deleteCommand = new BindingCommand(() -> {
        for (HistoryItem item : selectedItems) {
            // Each entry is removed from the DAO by its id, then its row leaves the list.
            VideoLookHistoryDao.getInstance().delete(item.historyEntry.getId());
            historyItems.remove(item);
        }
        selectedItems.clear();
        selectAllText.set("全选");
        // Emptying the list also ends edit mode and hides the edit bar.
        if (historyItems.isEmpty()) {
            setEditMode(false);
        }
    });

    public HistoryViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        title.set("观看历史");
        rightText.set("编辑");
    }

    public void loadHistory() {
        // The selection is cleared with the rows so it never holds rows from an earlier load.
        historyItems.clear();
        selectedItems.clear();
        for (VideoLookHistoryEntry entry : VideoLookHistoryDao.getInstance().queryHistory()) {
            historyItems.add(new HistoryItem(this, entry));
        }
        // The edit button shows only when there is history.
        rightVisible.set(!historyItems.isEmpty());
        // A reload that finds nothing ends edit mode, so the edit bar is not left showing over an
        // empty list.
        if (historyItems.isEmpty()) {
            setEditMode(false);
        }
    }

    @Override
    public void onRightClick() {
        setEditMode(!editMode.get());
    }

    public void setEditMode(boolean on) {
        editMode.set(on);
        emptyFlag.set(on);
        rightText.set(on ? "取消" : "编辑");
        if (!on) {
            for (HistoryItem item : historyItems) {
                item.checked.set(false);
            }
            selectedItems.clear();
            selectAllText.set("全选");
        }
    }

    /** Opens the video's detail page. */
    public void postVideoId(int videoId) {
        Bundle bundle = new Bundle();
        // VideoPlayDetailActivity gets the video id under the key "id".
        bundle.putInt("id", videoId);
        startActivity(VideoPlayDetailActivity.class, bundle);
    }
}
