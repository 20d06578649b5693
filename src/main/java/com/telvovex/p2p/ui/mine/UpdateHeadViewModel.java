/*
 * Loads the list of available avatar URLs from the repository and shows them as selectable items,
 * with emptyState marking when there is nothing to show. loadHeadImages shows a progress dialog,
 * and every outcome of the request dismisses it. The save command posts a HeadSelectEvent for the
 * chosen item over RxBus and closes the screen. reloadCommand goes through loadEvent, so the
 * activity repeats the load with its stored URL.
 */
package com.telvovex.p2p.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.core.base.event.HeadSelectEvent;
import app.rx.RxHelper;
import mine.UpdateHeadItem;

import io.reactivex.SingleObserver;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.ui.toolbar.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

public class UpdateHeadViewModel extends ToolbarViewModel<AppRepository> {

    /**
     * Set to true after an error, a response that is not OK, or an empty result. It returns to
     * false only when a non-empty list arrives.
     */
    public ObservableField<Boolean> emptyState = new ObservableField<>(false);

    public SingleLiveEvent<Void> loadEvent = new SingleLiveEvent<>();

    public ObservableList<UpdateHeadItem> headItems  = new ObservableArrayList<>();
    /**
     * Every position shares one layout and binding variable 12, so the position and item arguments
     * go unused.
     */
    public ItemBinding<UpdateHeadItem> itemBinding = ItemBinding.of((itemBinding, position, item) ->
            itemBinding.set(12, R.layout.item_update_head));


    /**
     * Posts a HeadSelectEvent for each selected item and calls finish() on each one, so if several are
     * selected each one is posted.
     */
    public BindingCommand saveCommand = new BindingCommand(() -> {
        for(UpdateHeadItem headItem:headItems){
            if(headItem.selected.get()){
                me.goldze.mvvmhabit.bus.RxBus.getDefault().post(new HeadSelectEvent(headItem.value));
                finish();
            }
        }
    });

    /**
     * The activity observes loadEvent and calls loadHeadImages with its own headUrl, because this
     * view model does not keep that URL.
     */
    public BindingCommand reloadCommand = new BindingCommand(() -> loadEvent.call());


    public UpdateHeadViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        title.set("修改头像");
    }

    public void loadHeadImages(String headUrl) {
        // Shown before subscribing, and each branch below calls dismissDialog.
        showDialog();
        this.model.getHeadImageInfo()
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<List<String>>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Registering the disposable with the view model's subscriptions ties the
                        // request's lifetime to the view model.
                        UpdateHeadViewModel.this.addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<String>> listBaseResponse) {
                        if(listBaseResponse.isOk()){
                            // Only a non-empty result replaces the list: the old items are cleared
                            // and one UpdateHeadItem is built per URL, each given the current
                            // headUrl. For example, three URLs yield three items in response
                            // order.
                            if(listBaseResponse.getResult() != null && listBaseResponse.getResult().size()>0){
                                UpdateHeadViewModel.this.dismissDialog();
                                headItems.clear();
                                emptyState.set(false);
                                for(int i=0;i<listBaseResponse.getResult().size();i++){
                                    UpdateHeadItem item = new UpdateHeadItem(UpdateHeadViewModel.this,listBaseResponse.getResult().get(i),headUrl);
                                    headItems.add(item);
                                }
                            }else{
                                // An empty result keeps any items loaded earlier and sets
                                // emptyState.
                                UpdateHeadViewModel.this.dismissDialog();
                                emptyState.set(true);
                            }
                        }else{
                            UpdateHeadViewModel.this.dismissDialog();
                            emptyState.set(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request also keeps the old items and shows the empty state.
                        UpdateHeadViewModel.this.dismissDialog();
                        emptyState.set(true);
                    }
                });
    }
}
