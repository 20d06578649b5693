/*
 * Holds the episode rows of one downloaded title, built by setEntities from VideoDownloadEntity
 * rows, and lets the user play one or, in edit mode, check rows and delete them. selectedItems
 * stays in step with the rows' checked flags, and selectAllCommand, onRightClick and deleteCommand
 * rewrite it together with selectAllText, whose label doubles as the select-all state. A delete
 * removes the VideoDownloadDao record, the local file at down_url and the list row, and closes the
 * screen once no episode is left.
 */
package com.telvovex.p2p.ui.mine;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.common.ui.module.mine.DownloadCompleteSecondItem;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.data.local.VideoDownloadDao;
import com.telvovex.p2p.entity.table.VideoDownloadEntity;
import com.telvovex.p2p.ui.toolbar.ToolbarViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The downloaded episodes of one title: play one, or select and delete in edit mode.
 */
public class DownloadCompleteSecondViewModel extends ToolbarViewModel<AppRepository> {

    public ObservableArrayList<DownloadCompleteSecondItem> items = new ObservableArrayList<>();
    public ItemBinding<DownloadCompleteSecondItem> itemBinding = ItemBinding.of(12, R.layout.item_download_complete_second);
    /**
     * Filled only by selectAllCommand in this class; cleared when edit mode ends and after a
     * delete.
     */
    public ArrayList<DownloadCompleteSecondItem> selectedItems = new ArrayList<>();

    public ObservableBoolean editMode = new ObservableBoolean(false);
    public ObservableField<String> selectAllText = new ObservableField<>("全选");

    public BindingCommand selectAllCommand = new BindingCommand(() -> {
        // The label is the state: while it reads 全选 the tap checks every row, otherwise it
        // unchecks all; e.g. 3 rows under the label 全选 give 3 selected rows and the label 取消全选.
        boolean all = "全选".equals(selectAllText.get());
        selectedItems.clear();
        for (DownloadCompleteSecondItem item : items) {
            item.checked.set(all);
            if (all) {
                selectedItems.add(item);
            }
        }
        selectAllText.set(all ? "取消全选" : "全选");
    });

    public BindingCommand deleteCommand = new BindingCommand(() -> {
        // Each selected row loses its database record, then its file when down_url is set, then
        // its list row; the result of File.delete is not checked, so a file that cannot be removed
        // does not stop the loop.
        for (DownloadCompleteSecondItem item : selectedItems) {
            VideoDownloadDao.getInstance().delete(item.entity);
            if (item.entity.down_url != null) {
                new File(item.entity.down_url).delete();
            }
            items.remove(item);
        }
        selectedItems.clear();
        selectAllText.set("全选");
        // With no episode left the screen has nothing to show, so it closes.
        if (items.isEmpty()) {
            finish();
        }
    });

    public DownloadCompleteSecondViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        rightVisible.set(true);
        rightText.set("编辑");
    }

    public void setEntities(List<VideoDownloadEntity> entities) {
        items.clear();
        for (VideoDownloadEntity entity : entities) {
            items.add(new DownloadCompleteSecondItem(this, entity));
        }
        // The bar title is the first episode's name; an empty list gives an empty title.
        title.set(entities.isEmpty() ? "" : entities.get(0).getName());
    }

    @Override
    public void onRightClick() {
        boolean on = !editMode.get();
        editMode.set(on);
        rightText.set(on ? "取消" : "编辑");
        // Leaving edit mode unchecks every row and resets the selection and the label, so the next
        // edit session starts with nothing selected.
        if (!on) {
            for (DownloadCompleteSecondItem item : items) {
                item.checked.set(false);
            }
            selectedItems.clear();
            selectAllText.set("全选");
        }
    }

    public void play(VideoDownloadEntity entity) {
        Bundle bundle = new Bundle();
        // DownloadVideoPlayActivity reads both extras back under these keys.
        bundle.putSerializable("videoDownloadEntry", entity);
        bundle.putBoolean("flag", false);
        startActivity(DownloadVideoPlayActivity.class, bundle);
    }
}
