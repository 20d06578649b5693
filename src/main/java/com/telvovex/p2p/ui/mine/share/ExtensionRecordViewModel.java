/*
 * Fetches the user's promotion records and exposes them to data binding as an observable list plus
 * two visibility flags. loadRecords shows a loading dialog and runs the repository call through
 * the RxHelper scheduler and error-resume transformers. On success it either appends one
 * ExtensionRecordItem per invited entry or raises the empty flag; an error raises the error flag
 * instead. The subscription is passed to addSubscribe, and retryCommand reruns the same load.
 */
package com.telvovex.p2p.ui.mine.share;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.mine.share.ExtensionRecordItem;
import app.rx.RxHelper;

import io.reactivex.SingleObserver;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.ExtensionRecordEntry;
import com.telvovex.p2p.ui.toolbar.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

public class ExtensionRecordViewModel extends ToolbarViewModel<AppRepository> {
    /**
     * Whenever a branch sets one of these two flags it clears the other, so neither branch leaves
     * both true.
     */
    public ObservableField<Boolean> errorVisible = new ObservableField<>(false);
    public ObservableField<Boolean> emptyVisible = new ObservableField<>(false);
    public ObservableArrayList<ExtensionRecordItem> invitedItems = new ObservableArrayList<>();
    /**
     * Each list row is bound to item_extension_record under variable id 12.
     */
    public ItemBinding<ExtensionRecordItem> itemBinding = ItemBinding.of(12, R.layout.item_extension_record);
    /**
     * Retrying does not clear invitedItems, so rows from an earlier successful load stay and new
     * ones are appended after them.
     */
    public BindingCommand retryCommand = new BindingCommand(() -> {
        loadRecords();
    });

    public ExtensionRecordViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        title.set("推广记录");
    }

    public void loadRecords() {
        showDialog();
        model.getExtensionShareRecord()
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<ExtensionRecordEntry>>() {
                    @Override
                    public void onSuccess(BaseResponse<ExtensionRecordEntry> t) {
                        dismissDialog();
                        // When the response is not ok, the dialog closes but both flags keep their
                        // previous values; on a first load the screen then shows neither the empty
                        // nor the error state.
                        if (t.isOk()) {
                            if (t.getResult() != null) {
                                // A null list and a zero-length list are handled alike: both show
                                // the empty state.
                                if (t.getResult().getInvited_list() != null && t.getResult().getInvited_list().size() > 0) {
                                    emptyVisible.set(false);
                                    errorVisible.set(false);
                                    addInvitedItems(t.getResult().getInvited_list());
                                } else {
                                    emptyVisible.set(true);
                                    errorVisible.set(false);
                                }
                            } else {
                                emptyVisible.set(true);
                                errorVisible.set(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is dismissed on both the success and the error path, so the
                        // loading indicator always closes.
                        dismissDialog();
                        emptyVisible.set(false);
                        errorVisible.set(true);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        addSubscribe(d);
                    }
                });
    }

    /**
     * Wraps each entry together with a reference to this view model and appends it in order; an
     * empty list adds nothing.
     */
    public void addInvitedItems(List<ExtensionRecordEntry.InvitedList> list) {
        for (int i = 0; i < list.size(); i++) {
            invitedItems.add(new ExtensionRecordItem(this, list.get(i)));
        }
    }
}
