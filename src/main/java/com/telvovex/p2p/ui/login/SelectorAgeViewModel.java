/*
 * Backs the age-selection screen. loadAgeList fills the bound items list from a cached age list,
 * or from a built-in list of six ranges when the cache is empty, and gives each SelectorAgeItem
 * this view model, the list and its index. saveUserInfo takes the sex chosen on the earlier screen
 * and the key of a selected item, then sends both to the repository's user-info edit call. A
 * successful response fires finishEvent. The command fields only pass clicks on to finish() or to
 * the two single-shot events that the screen observes.
 */
package com.telvovex.p2p.ui.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import app.rx.RxHelper;
import login.SelectorAgeItem;
import app.ad.reward.CacheUtils;

import io.reactivex.SingleObserver;
import io.reactivex.SingleTransformer;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.MineUserInfo;
import com.telvovex.p2p.entity.SelectorAgeEntry;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

public class SelectorAgeViewModel extends BaseViewModel<AppRepository> {
    /**
     * finishEvent fires from finishCommand and also after a successful save, so an observer cannot
     * tell which one happened.
     */
    public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> backEvent = new SingleLiveEvent<>();


    public ObservableList<SelectorAgeItem> items = new ObservableArrayList<>();
    /**
     * Every row uses the same layout, and ItemBinding binds each item to the layout variable with
     * id 12.
     */
    public ItemBinding<SelectorAgeItem> itemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(12, R.layout.item_selector_age));
    public BindingCommand backCommand = new BindingCommand<>(this::finish);
    public BindingCommand finishCommand = new BindingCommand<>(() -> {
        finishEvent.call();
    });

    public BindingCommand backEventCommand = new BindingCommand<>(() -> backEvent.call());

    public SelectorAgeViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }


    /**
     * Items are appended without clearing the list first, so a second call adds a second copy of
     * every row.
     */
    public void loadAgeList() {
        List<SelectorAgeEntry> sexList = CacheUtils.getCacheList("CACHE_AGE_LIST", SelectorAgeEntry.class);
        // A non-empty cache is used in full, and the built-in ranges below are used only when the
        // cache gives zero entries.
        if (sexList.size() > 0) {
            for (int i = 0; i < sexList.size(); i++) {
                SelectorAgeEntry sexListEntry = sexList.get(i);
                items.add(new SelectorAgeItem(this, sexListEntry,items,i));
            }
        } else {
            // Each index maps to one fixed range: K is the value later sent as "birthday" and V is
            // the label shown. For example, index 5 gives K "51-150".
            for (int i = 0; i < 6; i++) {
                SelectorAgeEntry selectorAge = new SelectorAgeEntry();

                if (i == 0) {
                    selectorAge.setK("0-17");
                    selectorAge.setV("18岁以下");
                } else if (i == 1) {
                    selectorAge.setK("18-23");
                    selectorAge.setV("18-23岁");
                } else if (i == 2) {
                    selectorAge.setK("24-30");
                    selectorAge.setV("24-30岁");
                } else if (i == 3) {
                    selectorAge.setK("31-40");
                    selectorAge.setV("31-40岁");
                } else if (i == 4) {
                    selectorAge.setK("41-50");
                    selectorAge.setV("41-50岁");
                } else if (i == 5) {
                    selectorAge.setK("51-150");
                    selectorAge.setV("50岁以上");
                }
                items.add(new SelectorAgeItem(this, selectorAge,items,i));
            }
        }
    }

    /**
     * A sex of -1 means nothing was chosen on the previous screen, so it is rejected with a toast
     * before the list is read. The age argument is only a fallback, because a selected item's key
     * replaces it.
     */
    public void saveUserInfo(int sex,String age){
        if(sex==-1){
            ToastUtils.showShort("请返回先选择你感兴趣内容");
            return;
        }
        // The loop never breaks, so if several items are flagged selected, the last one in list
        // order supplies the key.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).selected.get()) {
                age = items.get(i).entry.getK();
            }
        }

        // Age can only be empty here when no item is selected and the caller passed an empty or
        // null age.
        if(StringUtils.isEmpty(age)){
            ToastUtils.showShort("请选择年龄");
            return;
        }

        // The request is only sent once both checks above pass; dismissDialog() in each callback pairs with
        // this call.
        showDialog();
        // For example, sex 1 with the "24-30" row selected sends sex=1 and birthday="24-30".
        Map<String, Object> serializeObjectMap = new HashMap<>();
        serializeObjectMap.put("sex",sex);
        serializeObjectMap.put("birthday",age);
        ((AppRepository)model).getMineEditUserInfo(serializeObjectMap)
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<MineUserInfo>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<MineUserInfo> mineUserInfoBaseResponse) {
                        dismissDialog();
                        // A response that is not ok only dismisses the dialog, so the screen stays
                        // open and no toast is shown.
                        if(mineUserInfoBaseResponse.isOk()){
                            finishEvent.call();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An error that reaches this observer after resumeOnError closes the
                        // dialog and shows a generic failure toast.
                        dismissDialog();
                        ToastUtils.showShort("保存失败");
                    }
                });
    }
}
