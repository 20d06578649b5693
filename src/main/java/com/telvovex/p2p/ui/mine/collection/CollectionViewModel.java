/*
 * Backs the video-collection list screen for one category. loadVideoCollections fetches collected
 * videos filtered by category and wraps each entry in a CollectionItem for the bound list, while
 * the loading, empty and error flags pick the visible layout. Edit-mode commands share the
 * selectedItems list. Delete drops the chosen items from the list immediately, then deleteVideos
 * sends their ids to the server and, on an ok reply, removes them from the local
 * VideoCollectionDao. Both requests hand their disposables to the base view model through
 * addSubscribe, and refreshCommand reloads using the categoryId field.
 */
package com.telvovex.p2p.ui.mine.collection;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.rx.RxHelper;
import app.mine.collection.CollectionItem;
import app.ad.reward.ScoreFormatter;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.data.local.VideoCollectionDao;
import com.telvovex.p2p.entity.VideoCollectionBeanEntry;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

public class CollectionViewModel extends BaseViewModel<AppRepository> {
    /**
     * Category reloaded by refreshCommand. loadVideoCollections takes its category as a parameter
     * and never writes this field, so a caller must set it for refresh to load the same category.
     */
    public int categoryId = 0;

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
     * The marked item objects; the delete and select-all commands read and reset this list, and
     * items.remove finds each one through equals.
     */
    public ObservableArrayList<CollectionItem> selectedItems = new ObservableArrayList<>();
    //bindingAdapter中items属性的ObservableList即可
    public ObservableArrayList<CollectionItem> items = new ObservableArrayList<>();
    //条目的布局绑定
    public ItemBinding<CollectionItem> itemBinding = ItemBinding.of( 12, R.layout.item_mine_collection);
    //触发删除事件
    public BindingCommand deleteCommand = new BindingCommand(() -> {
        // Cleared first so only the ids from this delete are joined into the request.
        selectedIds.clear();
        for (CollectionItem item : selectedItems) {
            // The item disappears from the list before the server replies; its entry id is kept as
            // a string for deleteVideos.
            items.remove(item);
            selectedIds.add(item.entry.getId() + "");
        }
        selectedItems.clear();
        deleteVideos(selectedIds);
        // With no items left, edit mode ends.
        if (items.size() == 0) {
            isEditMode.set(false);
        }
    });
    //触发全选事件
    public BindingCommand selectAllCommand = new BindingCommand(() -> {
        // The label text is the toggle state: "全选" (select all) marks and collects every item and
        // switches to "取消全选" (cancel select all); the other branch unmarks every item and empties
        // selectedItems.
        if (selectAllText.get().equals("全选")) {
            for (CollectionItem item : items) {
                item.selected.set(true);
                selectedItems.add(item);
            }
            selectAllText.set("取消全选");
        } else {
            for (CollectionItem item : items) {
                item.selected.set(false);
                selectedItems.clear();
            }
            selectAllText.set("全选");
        }
    });
    //触发刷新事件
    public BindingCommand refreshCommand = new BindingCommand(() -> {
        loadVideoCollections(categoryId);
    });

    public CollectionViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Opens the video play detail screen with the video id under the key "id".
     */
    public void openVideoDetail(int videoId){
        Bundle bundle = new Bundle();
        bundle.putInt("id",videoId);
        startActivity(VideoPlayDetailActivity.class,bundle);
    }

    /**
     * 加载收藏数据
     */
    public void loadVideoCollections(int categoryId) {

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", 1);
        // "type" 1 selects video collections, and "type_pid" restricts them to the given category.
        paramsMap.put("type_pid", categoryId);
        // The extra "uvgl" parameter is sent only while ScoreFormatter reports mode 18, and its
        // value comes from ScoreFormatter.getModeParam().
        if (ScoreFormatter.getMode() == 18) {
            paramsMap.put("uvgl",ScoreFormatter.getModeParam());
        }
        model.getVideoCollection(paramsMap)
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<List<VideoCollectionBeanEntry>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows only the error layout.
                        showLoading.set(false);
                        showError.set(true);
                        showEmpty.set(false);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        //  添加订阅信息
                        CollectionViewModel.this.addSubscribe(disposable);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<VideoCollectionBeanEntry>> basePagingListEntry) {
                        // The dialog is dismissed for every delivered response, ok or not.
                        dismissDialog();

                        if (basePagingListEntry.isOk()) {  //  success
                            // A null or empty result shows the empty layout and leaves items
                            // untouched. Otherwise items is cleared and refilled, one
                            // CollectionItem per entry in server order.
                            if (null != basePagingListEntry.getResult() && basePagingListEntry.getResult().size() > 0) {
                                showLoading.set(false);
                                showError.set(false);
                                showEmpty.set(false);
                                items.clear();

                                for (int i = 0; i < basePagingListEntry.getResult().size(); i++) {
                                    CollectionItem item = new CollectionItem(CollectionViewModel.this, basePagingListEntry.getResult().get(i));
                                    items.add(item);
                                }
                            } else {
                                showLoading.set(false);
                                showError.set(false);
                                showEmpty.set(true);
                            }
                        } else {
                            // A reply that is not ok is shown like a failed request.
                            showLoading.set(false);
                            showError.set(true);
                            showEmpty.set(false);
                        }
                    }
                });
    }

    /**
     * 删除视频收藏
     */
    public void deleteVideos(List<String> ids) {
        // Joins the ids with commas between them, for example ["5","8"] gives "5,8"; a single id
        // gives just that id, and an empty list gives an empty string.
        String videoIds = "";
        for (int i = 0; i < ids.size(); i++) {
            if (i == ids.size() - 1) {
                videoIds = videoIds + ids.get(i);
            } else {
                videoIds = videoIds + ids.get(i) + ",";
            }
        }

        Map<String, Object> paramsMap = new HashMap<>();
        // The joined ids go under "vod_ids".
        paramsMap.put("vod_ids", videoIds);
        model.requestDelCollectionVideo(paramsMap)
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        //  添加订阅信息
                        CollectionViewModel.this.addSubscribe(disposable);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<String> longBaseResponse) {
                        // The local store is changed only when the server reports ok. Each id is
                        // parsed back to an int and deleted from VideoCollectionDao.
                        if (longBaseResponse.isOk()) {
                            for (String id : ids) {
                                VideoCollectionDao.getInstance().delete(Integer.parseInt(id));
                            }
                        }

                    }
                });
    }
}
