/*
 * Backs the topic-collection list screen. loadCollections asks the repository for the user's
 * collected topics and wraps each entry in a CollectionSpecialItem for the bound list, while the
 * loading, empty and error flags decide which layout is visible. In edit mode, the select-all and
 * delete commands share the selectedItems list. Delete removes the chosen items from the visible
 * list at once, then deleteCollections sends their ids to the server and, on success, removes them
 * from the local SpecialCollectionDao store. refreshCommand simply reruns the load.
 */
package com.telvovex.p2p.ui.mine.collection;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.rx.RxHelper;
import app.mine.collection.CollectionSpecialItem;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.data.local.SpecialCollectionDao;
import com.telvovex.p2p.entity.SpecialMineCollectionEntry;
import com.telvovex.p2p.ui.channel.SpecialDetailNewActivity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * 专题收藏
 */
public class CollectionSpecialViewModel extends BaseViewModel<AppRepository> {
    //数据加载失败的布局
    public ObservableBoolean showError = new ObservableBoolean(false);
    //加载中的布局
    public ObservableBoolean showLoading = new ObservableBoolean(true);
    //空数据的布局的显示和隐藏
    public ObservableBoolean showEmpty = new ObservableBoolean(false);
    //是否是编辑模式
    public ObservableBoolean isEditMode = new ObservableBoolean(false);
    //全选文字
    public ObservableField<String> selectAllText = new ObservableField<>("全选");
    //已选择的条目
    public List<String> selectedIds = new ArrayList<>();
    /**
     * Holds the item objects the user has marked; the delete and select-all commands read and
     * reset it, and items.remove below finds each one through equals.
     */
    public ObservableArrayList<CollectionSpecialItem> selectedItems = new ObservableArrayList<>();
    //bindingAdapter中items属性的ObservableList即可
    public ObservableArrayList<CollectionSpecialItem> items = new ObservableArrayList<>();
    //条目的布局绑定
    public ItemBinding<CollectionSpecialItem> itemBinding = ItemBinding.of(12, R.layout.item_mine_collection_special);
    //触发删除事件
    public BindingCommand deleteCommand = new BindingCommand(() -> {
        // selectedIds is rebuilt from scratch on every delete, so ids from an earlier delete are
        // never sent again.
        selectedIds.clear();
        for (CollectionSpecialItem item : selectedItems) {
            // Each selected item leaves the visible list before the server answers, and its entry
            // id is kept as a string for the comma-joined request.
            items.remove(item);
            selectedIds.add(item.entry.getId() + "");
        }
        selectedItems.clear();
        deleteCollections(selectedIds);
        // Once nothing is left in the list there is nothing to edit, so edit mode is switched off.
        if (items.size() == 0) {
            isEditMode.set(false);
        }
    });
    //触发全选事件
    public BindingCommand selectAllCommand = new BindingCommand(() -> {
        // The button label doubles as the toggle state: while it reads "全选" (select all) every
        // item is marked and added to selectedItems, and the label becomes "取消全选" (cancel select
        // all); otherwise every item is unmarked and selectedItems is emptied.
        if (selectAllText.get().equals("全选")) {
            for (CollectionSpecialItem item : items) {
                item.selected.set(true);
                selectedItems.add(item);
            }
            selectAllText.set("取消全选");
        } else {
            for (CollectionSpecialItem item : items) {
                item.selected.set(false);
                selectedItems.clear();
            }
            selectAllText.set("全选");
        }
    });
    //触发刷新事件
    public BindingCommand refreshCommand = new BindingCommand(() -> {
        loadCollections();
    });

    public CollectionSpecialViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);

    }

    /**
     * Opens the topic detail screen, passing the topic id under the key "id".
     */
    public void openSpecialDetail(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        startActivity(SpecialDetailNewActivity.class, bundle);
    }

    /**
     * 加载收藏数据
     */
    public void loadCollections() {
        Map<String, Object> paramsMap = new HashMap<>();
        // 1视频 2专题
        paramsMap.put("type", 2);//int
        // The request runs through the RxHelper scheduler and resumeOnError transformers before
        // the observer below sets the layout flags.
        model.getMineCollectionSpecial(paramsMap)
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<List<SpecialMineCollectionEntry>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows only the error layout.
                        showEmpty.set(false);
                        showError.set(true);
                        showLoading.set(false);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<SpecialMineCollectionEntry>> basePagingListEntry) {
                        // dismissDialog runs for every delivered response, whatever its content.
                        dismissDialog();

                        if (basePagingListEntry.isOk()) {  //  success
                            // A null or empty result shows the empty layout. items is cleared and
                            // rebuilt only when there is data, so for example 3 entries become
                            // exactly 3 items in server order.
                            if (null != basePagingListEntry.getResult() && basePagingListEntry.getResult().size() > 0) {
                                showEmpty.set(false);
                                showError.set(false);
                                showLoading.set(false);
                                items.clear();
                                for (int i = 0; i < basePagingListEntry.getResult().size(); i++) {
                                    CollectionSpecialItem item = new CollectionSpecialItem(CollectionSpecialViewModel.this, basePagingListEntry.getResult().get(i));
                                    items.add(item);
                                }
                            } else {
                                showEmpty.set(true);
                                showError.set(false);
                                showLoading.set(false);
                            }
                        } else {
                            // A response that is not ok is shown the same way as a failed request.
                            showEmpty.set(false);
                            showError.set(true);
                            showLoading.set(false);
                        }
                    }
                });
    }

    /**
     * 删除专题收藏
     */
    public void deleteCollections(List<String> ids) {
        // Joins the ids with commas and no trailing comma, for example ["4","9","12"] gives
        // "4,9,12"; an empty list gives an empty string.
        String videoIds = "";
        for (int i = 0; i < ids.size(); i++) {
            if (i == ids.size() - 1) {
                videoIds = videoIds + ids.get(i);
            } else {
                videoIds = videoIds + ids.get(i) + ",";
            }
        }
        Map<String, Object> paramsMap = new HashMap<>();
        // The joined string is sent under "topic_ids".
        paramsMap.put("topic_ids", videoIds);
        model.requestHomeVideoDetailDelCollection(paramsMap)
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<String> longBaseResponse) {

                        // After a response arrives, each id is parsed back to the int it came from
                        // and removed from the local topic collection store.
                        for (String id : ids) {
                            SpecialCollectionDao.getInstance().deleteById(Integer.parseInt(id));
                        }
                    }
                });
    }
}
